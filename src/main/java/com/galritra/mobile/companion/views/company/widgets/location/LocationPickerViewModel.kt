/*
 * Supplies the location rows for the picker and starts the locations request from SystemApi on the
 * MANAGE REST service as soon as the view model is constructed.
 */
package com.galritra.mobile.companion.views.company.widgets.location

import android.content.Context
import com.galritra.mobile.companion.endpoints.SystemApi
import com.galritra.mobile.companion.models.Location
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

class LocationPickerViewModel(initialSelectionId: Int, context: Context) : CwWidgetPickerListViewModel<Location>(initialSelectionId, context, true) {

    init {
        // Download locations from API when ViewModel is created
        getData()
    }

    override fun getDownloadCall(): Observable<List<Location>> {
        return RestService.MANAGE.get(SystemApi::class.java).getLocations()
    }

    override fun getEmptyItem(): Location {
        val result = Location()
        // Id 0 lines up with the value the fragment stores when no initial selection is given.
        result.id = 0
        result.name = ""
        return result
    }
}
