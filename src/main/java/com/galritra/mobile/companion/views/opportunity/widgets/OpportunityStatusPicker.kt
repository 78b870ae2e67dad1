/*
 * Custom view for choosing an opportunity status. When the base picker asks for a fragment, this
 * view builds an OpportunityStatusPickerFragment. It passes this view's id and either the current
 * value's id or a fallback that depends on isFilterPicker.
 */
package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context
import android.util.AttributeSet

import com.galritra.mobile.companion.models.OpportunityStatus
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

/**
 * View that displays the Opportunity Status picker fragment when clicked
 */
class OpportunityStatusPicker: CwWidgetPicker<OpportunityStatus> {
    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun <U : CwWidgetPickerListViewModel<OpportunityStatus>> getPickerFragment(): CwWidgetPickerListFragment<OpportunityStatus, U> {
        // Filter pickers fall back to -1 when nothing is selected
        val defaultId = if (isFilterPicker) -1 else 0
        // Example: a filter picker with no value passes -1, and newInstance keeps it because only
        // null becomes 0. An ordinary picker passes 0. The cast to U is unchecked.
        return OpportunityStatusPickerFragment.newInstance(id, value?.id ?: defaultId) as CwWidgetPickerListFragment<OpportunityStatus, U>
    }
}
