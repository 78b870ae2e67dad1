package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.models.OpportunityStage
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

/**
 * Fragment that displays a list of opportunity stages for the user to choose one.
 */
class OpportunityStagePickerFragment: CwWidgetPickerListFragment<OpportunityStage, OpportunityStagePickerViewModel>() {
    /**
     * ViewModelProvider creates the view model only once per fragment and returns that instance on
     * later reads, so the factory's arguments take effect only the first time.
     */
    override fun getViewModelFromFactory(): OpportunityStagePickerViewModel = ViewModelProvider(this, OpportunityStagePickerViewModelFactory(initialSelectionId, activity as Context?)).get(OpportunityStagePickerViewModel::class.java)

    companion object {
        /**
         * Static method to create a [OpportunityStagePickerFragment] instance.
         * @param viewId The id of the calling view, used to identify the view later in the onItemSelected callback.
         * @param initialSelectionId The item that will be initially selected in the picker, optional, use null to disable initially selecting an item.
         * @return A [OpportunityStagePickerFragment] with the supplied arguments configured.
         */
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?): OpportunityStagePickerFragment {
            val fragment = OpportunityStagePickerFragment()
            fragment.viewId = viewId
            // A null selection is stored as 0, the value the view model then receives.
            fragment.initialSelectionId = initialSelectionId ?: 0
            return fragment
        }
    }
}
