/*
 * Multi-select status picker view whose list is limited to a board set through data binding. When
 * it is opened, it builds a StatusFilterPickerFragment from its view id, the ids of the current
 * selection and the board id, and the fragment passes the ids and board on to its view model.
 */
package com.galritra.mobile.companion.views.service.widgets.statusFilteriPicker

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.models.Board
import com.galritra.mobile.companion.models.BoardStatus
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.CwWidgetMultiPicker
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.CwWidgetMultiPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.viewModels.CwWidgetMultiPickerListViewModel

class StatusFilterPicker : CwWidgetMultiPicker<BoardStatus> {

    var board: GenericObject<Board>? = null

    companion object {
        @BindingAdapter("board")
        @JvmStatic
        fun setBoardValue(view: StatusFilterPicker, value: GenericObject<Board>?) {
            // The board is assigned only when GenericObject.equals reports a difference, so
            // binding the same value again leaves the field as it is.
            if (!GenericObject.equals(view.board, value)) {
                view.board = value
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun <U : CwWidgetMultiPickerListViewModel<BoardStatus>> getPickerFragment(): CwWidgetMultiPickerListFragment<BoardStatus, U> {
        // value is asserted non-null, so the picker must hold a list, even an empty one, before it
        // opens; a missing board is sent as id 0. The unchecked cast lets the concrete fragment
        // satisfy the generic return type.
        return StatusFilterPickerFragment.newInstance(id, value!!.map { it.id }.toIntArray(), board?.id ?: 0) as CwWidgetMultiPickerListFragment<BoardStatus, U>
    }
}
