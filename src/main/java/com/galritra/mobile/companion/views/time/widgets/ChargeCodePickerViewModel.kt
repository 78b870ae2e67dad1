/*
 * Loads the charge codes shown by ChargeCodePickerFragment, choosing the endpoint from the context
 * it was built with.
 */
package com.galritra.mobile.companion.views.time.widgets

import android.content.Context
import com.galritra.mobile.companion.endpoints.TimeApi
import com.galritra.mobile.companion.enums.ChargeCodeContext
import com.galritra.mobile.companion.models.ChargeCode
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

class ChargeCodePickerViewModel(private val pickerContext: ChargeCodeContext, initialSelectionId: Int?, context: Context) : CwWidgetPickerListViewModel<ChargeCode>(initialSelectionId, context) {
    init {
        // Runs in this subclass's init, after pickerContext is assigned, so getDownloadCall can
        // read it. Each new view model starts loading without the fragment asking.
        getData()
    }

    override fun getDownloadCall(): Observable<List<ChargeCode>> {
        val timeApi = RestService.MANAGE.get(TimeApi::class.java)
        // TIME fetches time charge codes, and every other context falls through to the expense
        // list.
        return if (pickerContext == ChargeCodeContext.TIME) {
            timeApi.getTimeChargeCodes()
        } else {
            timeApi.getExpenseChargeCodes()
        }
    }
}
