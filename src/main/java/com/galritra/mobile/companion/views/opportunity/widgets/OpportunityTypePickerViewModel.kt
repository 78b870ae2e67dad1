/*
 * Loads active opportunity types for the list picker. For the base class's showEmptySelection
 * option, it supplies a placeholder type labelled with the localized "all" string.
 */
package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.SalesApi
import com.galritra.mobile.companion.models.OpportunityType
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import io.reactivex.Observable

/**
 * View model for the [OpportunityTypePickerFragment]
 */
class OpportunityTypePickerViewModel(initialSelectionId: Int, showEmptySelection: Boolean, context: Context)
    : CwWidgetPickerListViewModel<OpportunityType>(initialSelectionId, context, showEmptySelection) {

    init {
        super.getData()
    }

    /**
     * The query string limits results to types whose inactive flag is false.
     */
    override fun getDownloadCall(): Observable<List<OpportunityType>> = RestService.MANAGE.get(SalesApi::class.java).getOpportunityTypes("inactiveFlag = false")

    override fun getEmptyItem(): OpportunityType {
            val type = OpportunityType()
            // Id 0 matches what the picker and fragment pass as initialSelectionId when no type is
            // chosen.
            type.id = 0
            type.description = context.getString(R.string.all)
            return type
        }
}
