/*
 * Board picker view that reads a board type and an empty-selection flag from XML attributes in
 * finishSetup, then turns them, with its own view id and the current value's id, into a
 * BoardPickerFragment whenever the base picker asks for one.
 */
package com.galritra.mobile.companion.views.service.widgets.boardPicker

import android.content.Context
import android.util.AttributeSet
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.BoardPickerType
import com.galritra.mobile.companion.models.Board
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class BoardPicker : CwWidgetPicker<Board> {

    private var boardType: BoardPickerType? = null
    private var showEmptySelection = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)

        // Without attributes the type stays null and showEmptySelection stays false.
        attrs?.let {
            val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.BoardPicker, 0, 0)

            try {
                boardType = BoardPickerType.fromInt(attributes.getInt(0, 2))
                showEmptySelection = attributes.getBoolean(1, false)
            } finally {
                // Recycling in finally releases the TypedArray even if fromInt throws.
                attributes.recycle()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <U : CwWidgetPickerListViewModel<Board>> getPickerFragment(): CwWidgetPickerListFragment<Board, U> {
        // Falls back to BOTH when no XML type was read, and to 0 when no value is set. The cast is
        // unchecked because the fragment's view model type is fixed to BoardPickerViewModel.
        return BoardPickerFragment.newInstance(boardType ?: BoardPickerType.BOTH,
                showEmptySelection, this.id, value?.id ?: 0) as CwWidgetPickerListFragment<Board, U>
    }
}
