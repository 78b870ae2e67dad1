package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.models.OpportunityType
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

/**
 * Fragment that displays a list of opportunity types for the user to choose one.
 */
class OpportunityTypePickerFragment: CwWidgetPickerListFragment<OpportunityType, OpportunityTypePickerViewModel>() {
    /**
     * The provider creates the view model once per fragment. The selection and showEmptySelection
     * passed here are used only on that first creation; later reads get the existing instance.
     */
    override fun getViewModelFromFactory(): OpportunityTypePickerViewModel = ViewModelProvider(this, OpportunityTypePickerViewModelFactory(initialSelectionId, showEmptySelection, activity as Context?)).get(OpportunityTypePickerViewModel::class.java)

    companion object {
        /**
         * Static method to create a [OpportunityTypePickerFragment] instance.
         * @param viewId The id of the calling view, used to identify the view later in the onItemSelected callback.
         * @param initialSelectionId The item that will be initially selected in the picker, optional, use null to disable initially selecting an item.
         * @return A [OpportunityTypePickerFragment] with the supplied arguments configured.
         */
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?, showEmptySelection: Boolean): OpportunityTypePickerFragment {
            val fragment = OpportunityTypePickerFragment()
            fragment.viewId = viewId
            // Null becomes 0, the same id the view model gives its "all" empty item.
            fragment.initialSelectionId = initialSelectionId ?: 0
            fragment.showEmptySelection = showEmptySelection
            return fragment
        }
    }
}
