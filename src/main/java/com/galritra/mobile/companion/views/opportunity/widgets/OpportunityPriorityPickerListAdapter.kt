/*
 * Adapts the priority rows of the priority picker list to their layout, passing each row's tap
 * handler to the base picker adapter.
 */
package com.galritra.mobile.companion.views.opportunity.widgets

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.OpportunityPriority
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListAdapter
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel

class OpportunityPriorityPickerListAdapter(handler: (CwWidgetPickerRowViewModel<OpportunityPriority>) -> Unit) : CwWidgetPickerListAdapter<OpportunityPriority>(handler) {

    override fun getLayoutIdForPosition(position: Int): Int {
        // Every position uses the same priority row layout.
        return R.layout.row_widget_opportunity_priority_picker
    }
}
