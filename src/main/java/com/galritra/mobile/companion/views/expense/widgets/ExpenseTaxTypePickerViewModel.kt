/*
 * Feeds the tax type picker: construction at once calls the inherited getData, and getDownloadCall
 * gives the RxJava request that returns the tax types from the expense API.
 */
package com.galritra.mobile.companion.views.expense.widgets

import android.content.Context
import com.galritra.mobile.companion.endpoints.ExpenseApi
import com.galritra.mobile.companion.models.ExpenseTaxTypeInfo
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

class ExpenseTaxTypePickerViewModel(initialSelectionId: Int?, context: Context) : CwWidgetPickerListViewModel<ExpenseTaxTypeInfo>(initialSelectionId, context) {
    init {
        getData()
    }

    override fun getDownloadCall(): Observable<List<ExpenseTaxTypeInfo>> {
        // The condition string is the only difference from the expense type request, which filters
        // on inactiveFlag instead of inactive.
        return RestService.MANAGE.get(ExpenseApi::class.java)
            .getExpenseTaxTypeInfos("inactive = false")
    }
}
