/*
 * Single-choice status picker view, set up from XML attributes and a data-bound board. finishSetup
 * reads three flags from the StatusPicker styleable. getPickerFragment hands those flags, with the
 * board id, view id and current status id, to StatusPickerFragment, which uses them for its save
 * icon and its view model's status query.
 */
package com.galritra.mobile.companion.views.service.widgets.statusPicker

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Board
import com.galritra.mobile.companion.models.BoardStatus
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class StatusPicker : CwWidgetPicker<BoardStatus> {

    var board: GenericObject<Board>? = null

    private var useSaveIcon: Boolean = false
    private var showEmptySelection: Boolean = false
    /**
     * The field starts as false, but when attributes are supplied and the flag is absent it
     * becomes true, because finishSetup reads it with a true default.
     */
    private var showClosedStatuses: Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)

        // A view built without attributes keeps the field defaults above.
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.StatusPicker, 0, 0)
            try {
                useSaveIcon = a.getBoolean(R.styleable.StatusPicker_useSaveIcon, false)
                showEmptySelection = a.getBoolean(R.styleable.StatusPicker_showEmpty, false)
                showClosedStatuses = a.getBoolean(R.styleable.StatusPicker_showClosedStatuses, true)

            } finally {
                // recycle is in finally, so the TypedArray is released even if a read throws.
                a.recycle()
            }
        }
    }

    override fun <U : CwWidgetPickerListViewModel<BoardStatus>> getPickerFragment(): CwWidgetPickerListFragment<BoardStatus, U> {
        // A missing board or selection is sent as 0; the unchecked cast satisfies the generic
        // return type.
        return StatusPickerFragment.newInstance(board?.id ?: 0, id, value?.id
                ?: 0, useSaveIcon, showEmptySelection, showClosedStatuses) as CwWidgetPickerListFragment<BoardStatus, U>
    }

    companion object {
        @BindingAdapter("board")
        @JvmStatic
        fun setBoardValue(view: StatusPicker, value: GenericObject<Board>?) {
            // The board is assigned only on a change reported by GenericObject.equals; the new
            // board is used the next time getPickerFragment builds a fragment.
            if (!GenericObject.equals(view.board, value)) {
                view.board = value
            }
        }
    }
}
