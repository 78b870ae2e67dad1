/*
 * Loads the configuration statuses offered by the status picker, fetched from ConfigApi through
 * RestService.MANAGE.
 */
package com.galritra.mobile.companion.views.company.widgets.configStatus

import android.content.Context
import com.galritra.mobile.companion.endpoints.ConfigApi
import com.galritra.mobile.companion.models.ConfigurationStatus
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

class ConfigurationStatusPickerViewModel(initialSelectionId: Int, context: Context)
    : CwWidgetPickerListViewModel<ConfigurationStatus>(initialSelectionId, context) {
    /**
     * Calling getData from init starts loading as soon as the provider creates the view model, so
     * the list is requested once per view model instance.
     */
    init {
        getData()
    }

    override fun getDownloadCall()
            : Observable<List<ConfigurationStatus>> {
        return RestService.MANAGE.get(ConfigApi::class.java).getConfigStatuses()
    }
}
