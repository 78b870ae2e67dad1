/*
 * Single-choice status list fragment. newInstance stores the board id, view id, selection and
 * flags in fields. onSaveInstanceState writes the board id, save-icon flag and closed-status flag
 * to the bundle, and onCreate reads them back after recreation, so a recreated fragment queries
 * the same board with the same closed-status rule.
 */
package com.galritra.mobile.companion.views.service.widgets.statusPicker

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.BoardStatus
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class StatusPickerFragment : CwWidgetPickerListFragment<BoardStatus, StatusPickerViewModel>() {

    companion object {

        /**
         * Bundle keys for the three fields this class saves; viewId, initialSelectionId and
         * showEmptySelection belong to the superclass and are not written here.
         */
        const val BOARD_ID_KEY = "board_id"
        const val USE_SAVE_ICON_KEY = "use_save_icon"
        const val SHOW_CLOSED_STATUSES_KEY = "show_closed_statuses"

        @JvmStatic
        fun newInstance(boardId: Int, viewId: Int, initialSelectionId: Int?, useSaveIcon: Boolean, showEmptySelection: Boolean, showClosedStatuses: Boolean): StatusPickerFragment {

            return StatusPickerFragment().apply {
                this.boardId = boardId
                this.viewId = viewId
                // A null selection is stored as 0, the id of the empty item.
                this.initialSelectionId = initialSelectionId ?: 0
                this.useSaveIcon = useSaveIcon
                this.showEmptySelection = showEmptySelection
                this.showClosedStatuses = showClosedStatuses
            }
        }
    }

    private var boardId: Int = 0
    private var useSaveIcon: Boolean = false
    /**
     * Defaults to true, the same fallback used when a restored bundle lacks the key.
     */
    private var showClosedStatuses = true

    override fun getTitle(): String? = context?.getString(R.string.ticket_detail_status)

    /**
     * All values passed to the factory must be set before this runs; ViewModelProvider calls the
     * factory only when this fragment has no view model yet.
     */
    override fun getViewModelFromFactory(): StatusPickerViewModel = ViewModelProvider(this, StatusPickerViewModelFactory(boardId, showEmptySelection, showClosedStatuses, initialSelectionId, activity)).get(StatusPickerViewModel::class.java)

    /**
     * When useSaveIcon is true the save icon is shown, otherwise the check mark.
     */
    override fun getSaveButtonDrawableId(): Int = if (useSaveIcon) R.drawable.ic_action_save else R.drawable.ic_check

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            boardId = it.getInt(BOARD_ID_KEY)
            useSaveIcon = it.getBoolean(USE_SAVE_ICON_KEY)
            // If a key is missing, closed statuses fall back to shown, while the board id falls
            // back to 0 and the icon flag to false.
            showClosedStatuses = it.getBoolean(SHOW_CLOSED_STATUSES_KEY, true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putInt(BOARD_ID_KEY, boardId)
            putBoolean(USE_SAVE_ICON_KEY, useSaveIcon)
            putBoolean(SHOW_CLOSED_STATUSES_KEY, showClosedStatuses)
        }
        // The keys of this class are written first, then the base Fragment saves its own state
        // into the same bundle.
        super.onSaveInstanceState(outState)
    }
}
