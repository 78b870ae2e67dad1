/*
 * Supplies opportunity ratings to the generic list picker. The base view model takes the initial
 * selection and context, and this subclass names the SalesApi ratings request that it works with.
 */
package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context

import com.galritra.mobile.companion.endpoints.SalesApi
import com.galritra.mobile.companion.models.OpportunityRating
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import io.reactivex.Observable

/**
 * View model for the [OpportunityRatingPickerFragment]
 */
class OpportunityRatingPickerViewModel(initialSelectionId: Int, context: Context)
    : CwWidgetPickerListViewModel<OpportunityRating>(initialSelectionId, context) {

    /**
     * Runs during construction, after the base constructor, so each new instance calls getData
     * exactly once.
     */
    init {
        super.getData()
    }

    override fun getDownloadCall(): Observable<List<OpportunityRating>> = RestService.MANAGE.get(SalesApi::class.java).getOpportunityRatings()
}
