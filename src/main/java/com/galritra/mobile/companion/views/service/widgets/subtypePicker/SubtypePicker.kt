/*
 * A picker widget for board subtypes that holds the board and board type it filters by, both set
 * from layout data binding through the "board" and "type" adapters. When the base picker asks for
 * its list fragment, getPickerFragment hands SubtypePickerFragment the board id, type id, view id,
 * empty text and current value id, with 0 standing in for any null object.
 */
package com.galritra.mobile.companion.views.service.widgets.subtypePicker

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.BindingAdapter

import com.galritra.mobile.companion.models.Board
import com.galritra.mobile.companion.models.BoardSubtype
import com.galritra.mobile.companion.models.BoardType
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class SubtypePicker : CwWidgetPicker<BoardSubtype> {
    var board: GenericObject<Board>? = null
    // Only replaced when the type id actually changes
    var type: GenericObject<BoardType>? = null
        set(type) = if ((field?.id ?: 0) != (type?.id ?: 0)) {
            field = type
        } else Unit

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun <U : CwWidgetPickerListViewModel<BoardSubtype>> getPickerFragment() =
            SubtypePickerFragment.newInstance(board?.id ?: 0, type?.id ?: 0, id, getEmptyText(), value?.id ?: 0)
                as CwWidgetPickerListFragment<BoardSubtype, U>

    companion object {
        @BindingAdapter("type")
        @JvmStatic
        fun setTypeValue(view: SubtypePicker, value: GenericObject<BoardType>?) {
            // Assignment is skipped when GenericObject.equals reports a match, so repeated binding
            // passes with the same value leave the field untouched.
            if (!GenericObject.equals(view.type, value)) {
                view.type = value
            }
        }

        @BindingAdapter("board")
        @JvmStatic
        fun setBoardValue(view: SubtypePicker, value: GenericObject<Board>?) {
            if (!GenericObject.equals(view.board, value)) {
                view.board = value
            }
        }
    }
}
