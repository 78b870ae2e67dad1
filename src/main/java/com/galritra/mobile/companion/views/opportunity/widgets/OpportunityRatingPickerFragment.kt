/*
 * Lists opportunity ratings for a picker. newInstance stores the view id and initial selection,
 * and the factory builds the rating view model from that selection.
 */
package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.models.OpportunityRating
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class OpportunityRatingPickerFragment : CwWidgetPickerListFragment<OpportunityRating, OpportunityRatingPickerViewModel>() {

    override fun getViewModelFromFactory(): OpportunityRatingPickerViewModel {
        // ViewModelProvider reuses the existing view model for this fragment, so the factory runs
        // only when none exists.
        return ViewModelProvider(this, OpportunityRatingPickerViewModelFactory(initialSelectionId, activity as Context)).get(OpportunityRatingPickerViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?): OpportunityRatingPickerFragment {
            val fragment = OpportunityRatingPickerFragment()
            fragment.viewId = viewId
            // A null selection is stored as 0.
            fragment.initialSelectionId = initialSelectionId ?: 0

            return fragment
        }
    }
}
