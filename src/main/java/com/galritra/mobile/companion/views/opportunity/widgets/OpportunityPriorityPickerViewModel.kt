/*
 * Supplies priority picker data. It loads the list from OpportunityPriority.getPriorityList with
 * no network call. Each priority is wrapped in a row view model that starts selected when its id
 * equals the initial selection id. It supplies an empty item for the base class to use when empty
 * selection is enabled.
 */
package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.OpportunityPriority
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel
import io.reactivex.Observable

class OpportunityPriorityPickerViewModel(initialSelectionId: Int, showEmptySelection: Boolean, context: Context) : CwWidgetPickerListViewModel<OpportunityPriority>(initialSelectionId, context, showEmptySelection) {

    init {
        // Starts loading in init, so the list is requested as soon as the view model is
        // constructed.
        getData()
    }

    override fun getDownloadCall(): Observable<List<OpportunityPriority>> {
        // Observable.just emits the list already built from context, then completes.
        return Observable.just(OpportunityPriority.getPriorityList(context))
    }

    override fun getRowViewModel(model: OpportunityPriority): CwWidgetPickerRowViewModel<OpportunityPriority> {
        // For example, with initialSelectionId 2 only a priority whose id is 2 starts selected.
        return OpportunityPriorityPickerRowViewModel(model, model.id == initialSelectionId, context)
    }

    override fun getEmptyItem(): OpportunityPriority {
        // Id 0 matches the 0 used when no priority is selected, so that case marks this item.
        return OpportunityPriority(0, context.getString(R.string.all))
    }
}
