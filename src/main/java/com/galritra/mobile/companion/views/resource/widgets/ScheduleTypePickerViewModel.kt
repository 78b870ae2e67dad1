/*
 * Supplies the schedule-type list for the picker by giving the base list view model the REST call
 * to run.
 */
package com.galritra.mobile.companion.views.resource.widgets

import android.content.Context
import com.galritra.mobile.companion.endpoints.ScheduleApi
import com.galritra.mobile.companion.models.ScheduleType
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

class ScheduleTypePickerViewModel(initialSelectionId: Int?, context: Context) : CwWidgetPickerListViewModel<ScheduleType>(initialSelectionId, context) {

    init {
        // Loading starts as soon as the view model is constructed, so each new instance fetches
        // once without the fragment asking.
        getData()
    }

    /**
     * Builds the request against the MANAGE REST service's ScheduleApi, passing the filter as a
     * condition string.
     */
    override fun getDownloadCall(): Observable<List<ScheduleType>> {
        // Only schedule types that are not system-defined
        return RestService.MANAGE.get(ScheduleApi::class.java).getScheduleTypes("systemFlag = false")
    }
}
