/*
 * Board list fragment for the picker. newInstance copies the picker's settings into fields, and
 * the factory hands them to BoardPickerViewModel. Only the board type is written to the
 * saved-state bundle and read back from it.
 */
package com.galritra.mobile.companion.views.service.widgets.boardPicker

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.BoardPickerType
import com.galritra.mobile.companion.models.Board
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class BoardPickerFragment : CwWidgetPickerListFragment<Board, BoardPickerViewModel>() {

    private var boardType: BoardPickerType = BoardPickerType.BOTH

    companion object {
        @JvmField
        val BOARD_TYPE_KEY = "board_type"

        @JvmStatic
        fun newInstance(boardType: BoardPickerType, showEmptySelection: Boolean, viewId: Int, initialSelectionId: Int?): BoardPickerFragment{
            with(BoardPickerFragment()){
                this.boardType = boardType
                this.showEmptySelection = showEmptySelection
                this.viewId = viewId
                this.initialSelectionId = initialSelectionId ?: 0
                return this
            }
        }
    }

    override fun getTitle(): String? {
        // PROJECT gets the project-board filter title, and every other type, BOTH included, gets
        // the service-board title. The result is null while no context is attached.
        return context?.getString(if (boardType == BoardPickerType.PROJECT) R.string.filter_project_board else R.string.select_service_board)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            // A fresh instance has no bundle, so the type set by newInstance stays.
            boardType = BoardPickerType.fromInt(it.getInt(BOARD_TYPE_KEY))
        }
    }

    /**
     * ViewModelProvider reuses an existing view model for this fragment, so the factory and its
     * arguments only take effect the first time the view model is created.
     */
    override fun getViewModelFromFactory(): BoardPickerViewModel =
            ViewModelProvider(this, BoardPickerViewModelFactory(boardType, showEmptySelection, initialSelectionId,
                    activity as Context?)).get(BoardPickerViewModel::class.java)

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(BOARD_TYPE_KEY, this.boardType.value)
        super.onSaveInstanceState(outState)
    }
}
