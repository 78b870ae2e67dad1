/*
 * Lists opportunity priorities for OpportunityPriorityPicker. newInstance stores the view id, the
 * initial selection and the empty-choice flag on the fragment. getViewModelFromFactory builds the
 * view model from these values. Tapping a row sets that row's priority id as the selection in the
 * view model.
 */
package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.models.OpportunityPriority
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListAdapter
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class OpportunityPriorityPickerFragment : CwWidgetPickerListFragment<OpportunityPriority, OpportunityPriorityPickerViewModel>() {

    override fun getAdapter(): CwWidgetPickerListAdapter<OpportunityPriority> {
        // The view model may be null, in which case the tap does nothing.
        return OpportunityPriorityPickerListAdapter { item -> viewModel?.setSelection(item.model.id) }
    }

    override fun getViewModelFromFactory(): OpportunityPriorityPickerViewModel {
        // ViewModelProvider returns the existing instance for this fragment if there is one, so
        // the factory arguments matter only the first time.
        return ViewModelProvider(this, OpportunityPriorityPickerViewModelFactory(initialSelectionId, showEmptySelection, activity as Context)).get(OpportunityPriorityPickerViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?, showEmptySelection: Boolean): OpportunityPriorityPickerFragment {
            val fragment = OpportunityPriorityPickerFragment()
            fragment.viewId = viewId

            // A null selection is stored as 0.
            fragment.initialSelectionId = initialSelectionId ?: 0
            fragment.showEmptySelection = showEmptySelection

            return fragment
        }
    }
}
