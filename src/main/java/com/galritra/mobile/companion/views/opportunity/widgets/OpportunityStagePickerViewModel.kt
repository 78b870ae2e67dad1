/*
 * Supplies opportunity stages to the generic list picker. The base view model keeps the initial
 * selection and context, and this subclass only names the SalesApi stages request that it works
 * with.
 */
package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context

import com.galritra.mobile.companion.endpoints.SalesApi
import com.galritra.mobile.companion.models.OpportunityStage
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import io.reactivex.Observable

/**
 * View model for the [OpportunityStagePickerFragment]
 */
class OpportunityStagePickerViewModel(initialSelectionId: Int, context: Context)
    : CwWidgetPickerListViewModel<OpportunityStage>(initialSelectionId, context) {

    /**
     * Runs right after the base constructor, so getData is called once for every instance created.
     */
    init {
        super.getData()
    }

    override fun getDownloadCall(): Observable<List<OpportunityStage>> = RestService.MANAGE.get(SalesApi::class.java).getOpportunityStages()
}
