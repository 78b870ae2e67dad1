/*
 * Provides the priority list for the single picker: the download call asks the ticket endpoint for
 * priorities, and the empty item has id 0 and the "all" label.
 */
package com.galritra.mobile.companion.views.service.widgets.priorityPicker

import android.content.Context
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.TicketApi
import com.galritra.mobile.companion.models.Priority
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

class TicketPriorityPickerViewModel(initialSelectionId: Int,
                                    showEmptySelection: Boolean,
                                    context: Context) : CwWidgetPickerListViewModel<Priority>(initialSelectionId, context, showEmptySelection) {

    init {
        // Loading starts as soon as the factory builds the view model; getDownloadCall reads no
        // fields of this class, so nothing here is still unset when it runs.
        getData()
    }

    override fun getDownloadCall(): Observable<List<Priority>> = RestService.MANAGE.get(TicketApi::class.java).getPriorities()

    override fun getEmptyItem(): Priority {
        // Id 0 matches the value the fragment stores for a null initial selection.
        return Priority(0, context.getString(R.string.all))
    }
}
