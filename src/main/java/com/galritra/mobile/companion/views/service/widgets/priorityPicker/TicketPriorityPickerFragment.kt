/*
 * Shows the single-choice priority picker list; its view model is built by a factory from the
 * initial selection id, the empty-selection flag and the host activity.
 */
package com.galritra.mobile.companion.views.service.widgets.priorityPicker

import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.models.Priority
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class TicketPriorityPickerFragment : CwWidgetPickerListFragment<Priority, TicketPriorityPickerViewModel>() {
    /**
     * ViewModelProvider uses the factory only when this fragment has no view model yet, so the
     * selection and flag must be set before this runs.
     */
    override fun getViewModelFromFactory(): TicketPriorityPickerViewModel = ViewModelProvider(this, TicketPriorityPickerViewModelFactory(initialSelectionId, showEmptySelection, activity)).get(TicketPriorityPickerViewModel::class.java)

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?): TicketPriorityPickerFragment {
            return TicketPriorityPickerFragment().apply {
                this.viewId = viewId
                // A null selection is stored as 0, the id of the view model's empty item.
                this.initialSelectionId = initialSelectionId ?: 0
            }
        }
    }
}
