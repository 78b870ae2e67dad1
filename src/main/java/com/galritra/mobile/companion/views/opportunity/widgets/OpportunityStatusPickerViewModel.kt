/*
 * Loads active opportunity statuses for the list picker. When used as a filter, it puts an "all
 * open" entry at the top of the list. It also gives the base class, which receives
 * showEmptySelection, an "all" entry as its empty item.
 */
package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context

import com.galritra.mobile.companion.endpoints.SalesApi
import com.galritra.mobile.companion.models.OpportunityStatus
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import io.reactivex.Observable

class OpportunityStatusPickerViewModel(initialSelectionId: Int, private val isFilterPicker: Boolean, showEmptySelection: Boolean, context: Context)
    : CwWidgetPickerListViewModel<OpportunityStatus>(initialSelectionId, context, showEmptySelection) {

    /**
     * isFilterPicker is a constructor property, so it is already assigned when this block runs.
     */
    init {
        super.getData()
    }

    override fun getDownloadCall(): Observable<List<OpportunityStatus>> = RestService.MANAGE.get(SalesApi::class.java).getOpportunityStatuses("inactiveFlag = false")
                .map { currentData ->
                    val listWithAllPendingSelection = currentData.toMutableList()
                    // Example: a filter picker that receives [A, B] produces [all open, A, B]. An
                    // empty response stays empty, so no lone extra entry appears.
                    if (currentData.isNotEmpty() && isFilterPicker) {
                        listWithAllPendingSelection.add(0, OpportunityStatus.getAllOpenSelection(context))
                    }
                    // toList turns the mutable working list back into a read-only List for the
                    // Observable.
                    listWithAllPendingSelection.toList() // Copy the list
                }

    override fun getEmptyItem(): OpportunityStatus = OpportunityStatus.getAllSelection(context)
}
