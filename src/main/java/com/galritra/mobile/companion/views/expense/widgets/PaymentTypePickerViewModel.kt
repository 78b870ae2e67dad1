/*
 * Backs the payment type picker: it starts loading through the inherited getData during
 * construction, and getDownloadCall returns the payment types request from the expense API.
 */
package com.galritra.mobile.companion.views.expense.widgets

import android.content.Context
import com.galritra.mobile.companion.endpoints.ExpenseApi
import com.galritra.mobile.companion.models.PaymentType
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

class PaymentTypePickerViewModel(initialSelectionId: Int?, context: Context) : CwWidgetPickerListViewModel<PaymentType>(initialSelectionId, context) {
    init {
        getData()
    }

    override fun getDownloadCall(): Observable<List<PaymentType>> {
        // Unlike the tax type and expense type requests, this call passes no filter condition.
        return RestService.MANAGE.get(ExpenseApi::class.java).getPaymentTypes()
    }
}
