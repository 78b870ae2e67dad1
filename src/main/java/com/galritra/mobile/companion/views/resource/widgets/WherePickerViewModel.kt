/*
 * Supplies the service-location list for the picker by giving the base list view model the REST
 * call to run.
 */
package com.galritra.mobile.companion.views.resource.widgets

import android.content.Context
import com.galritra.mobile.companion.endpoints.ServiceLocationApi
import com.galritra.mobile.companion.models.ServiceLocation
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

class WherePickerViewModel(initialSelectionId: Int?, context: Context) : CwWidgetPickerListViewModel<ServiceLocation>(initialSelectionId, context) {

    init {
        // Loading starts as soon as the view model is constructed, so each new instance fetches
        // once on its own.
        getData()
    }

    override fun getDownloadCall(): Observable<List<ServiceLocation>> {
        // Requests every service location from the MANAGE REST service, with no filter applied.
        return RestService.MANAGE.get(ServiceLocationApi::class.java).getServiceLocations()
    }
}
