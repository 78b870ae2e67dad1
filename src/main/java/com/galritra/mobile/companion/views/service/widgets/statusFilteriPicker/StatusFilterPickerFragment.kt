/*
 * Hosts the status multi-picker list and passes the preselected ids and the board id from
 * newInstance into the view model factory.
 */
package com.galritra.mobile.companion.views.service.widgets.statusFilteriPicker

import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.BoardStatus
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.CwWidgetMultiPickerListFragment

class StatusFilterPickerFragment : CwWidgetMultiPickerListFragment<BoardStatus, StatusFilterPickerViewModel>() {

    /**
     * Set only by newInstance; it keeps 0 when no board is given.
     */
    private var boardId: Int = 0

    override val viewModelFromFactory: StatusFilterPickerViewModel
        get() = ViewModelProvider(this, StatusFilterPickerViewModelFactory(initialSelectionIds, boardId, activity)).get(StatusFilterPickerViewModel::class.java)

    override fun getTitle(): String? = context?.getString(R.string.ticket_detail_status)

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionIds: IntArray, boardId: Int): StatusFilterPickerFragment {
            return StatusFilterPickerFragment().apply {
                this.viewId = viewId
                this.initialSelectionIds = initialSelectionIds
                this.boardId = boardId
            }
        }
    }
}
