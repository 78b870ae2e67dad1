/*
 * Hosts the opportunity status list. newInstance records the calling view's id and the initial
 * selection. getViewModelFromFactory later builds the view model from those values plus the base
 * fragment's isFilterPicker and showEmptySelection flags.
 */
package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.models.OpportunityStatus
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class OpportunityStatusPickerFragment: CwWidgetPickerListFragment<OpportunityStatus, OpportunityStatusPickerViewModel>() {
    /**
     * ViewModelProvider scoped to this fragment returns an existing instance if there is one, so
     * the factory's arguments apply only on first creation.
     */
    override fun getViewModelFromFactory(): OpportunityStatusPickerViewModel = ViewModelProvider(this, OpportunityStatusPickerViewModelFactory(initialSelectionId, isFilterPicker, showEmptySelection, activity as Context?)).get(OpportunityStatusPickerViewModel::class.java)

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?): OpportunityStatusPickerFragment {
            val fragment = OpportunityStatusPickerFragment()
            fragment.viewId = viewId
            fragment.initialSelectionId = initialSelectionId ?: 0
            return fragment
        }
    }
}
