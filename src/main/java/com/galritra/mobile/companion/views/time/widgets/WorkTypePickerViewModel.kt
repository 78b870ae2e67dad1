/*
 * Loads the full list of work types for WorkTypePickerFragment. The request takes no filter, so
 * every instance asks for the same list.
 */
package com.galritra.mobile.companion.views.time.widgets

import android.content.Context
import com.galritra.mobile.companion.endpoints.TimeApi
import com.galritra.mobile.companion.models.WorkType
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

class WorkTypePickerViewModel(initialSelectionId: Int, context: Context) : CwWidgetPickerListViewModel<WorkType>(initialSelectionId, context) {
    init {
        // Starts loading as soon as the factory builds the view model.
        getData()
    }

    override fun getDownloadCall(): Observable<List<WorkType>> {
        return RestService.MANAGE.get(TimeApi::class.java).getWorkTypes()
    }
}
