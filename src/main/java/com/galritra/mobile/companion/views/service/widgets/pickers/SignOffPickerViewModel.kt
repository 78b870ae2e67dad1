/*
 * Supplies the sign-off templates for the picker. It starts the download as soon as it is
 * constructed and relies on the base class's getData to run the download call.
 */
package com.galritra.mobile.companion.views.service.widgets.pickers

import android.content.Context

import com.galritra.mobile.companion.endpoints.ServiceApi
import com.galritra.mobile.companion.models.SignOff
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import io.reactivex.Observable

class SignOffPickerViewModel(
        initialSelectionId: Int,
        context: Context
) : CwWidgetPickerListViewModel<SignOff>(initialSelectionId, context) {
    init {
        getData()
    }

    override fun getDownloadCall(): Observable<List<SignOff>> = RestService.MANAGE.get(ServiceApi::class.java).getSignOffs("")
}
