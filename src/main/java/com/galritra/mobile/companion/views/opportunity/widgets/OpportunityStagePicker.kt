/*
 * Opportunity-stage picker on top of CwWidgetPicker, whose list screen comes from
 * getPickerFragment: OpportunityStagePickerFragment receives this view's id and the id of the
 * stage now shown, or null if there is none.
 */
package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context
import android.util.AttributeSet

import com.galritra.mobile.companion.models.OpportunityStage
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class OpportunityStagePicker : CwWidgetPicker<OpportunityStage> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun <U : CwWidgetPickerListViewModel<OpportunityStage>> getPickerFragment(): CwWidgetPickerListFragment<OpportunityStage, U> {
        // Only the raw fragment type is known here; the U argument is assumed, as erasure leaves
        // nothing to check at run time.
        @Suppress("UNCHECKED_CAST")
        return OpportunityStagePickerFragment.newInstance(id, value?.id) as CwWidgetPickerListFragment<OpportunityStage, U>
    }
}
