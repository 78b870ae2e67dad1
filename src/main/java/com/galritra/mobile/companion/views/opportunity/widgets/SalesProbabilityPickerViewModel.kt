/*
 * Supplies sales probabilities to the generic list picker. The base view model holds the initial
 * selection and context, and this subclass only names the SalesApi probabilities request that it
 * works with.
 */
package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context

import com.galritra.mobile.companion.endpoints.SalesApi
import com.galritra.mobile.companion.models.SalesProbability
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import io.reactivex.Observable

/**
 * View model for the [SalesProbabilityPickerFragment]
 */
class SalesProbabilityPickerViewModel(initialSelectionId: Int, context: Context)
    : CwWidgetPickerListViewModel<SalesProbability>(initialSelectionId, context) {

    /**
     * Runs after the base constructor finishes, so each view model calls getData once at creation.
     */
    init {
        super.getData()
    }

    override fun getDownloadCall(): Observable<List<SalesProbability>> = RestService.MANAGE.get(SalesApi::class.java).getSalesProbabilities()
}
