/*
 * Loads the choices for the expense type picker: the init block starts the inherited getData as
 * soon as the view model is built, and getDownloadCall names the API request to use.
 */
package com.galritra.mobile.companion.views.expense.widgets

import android.content.Context
import com.galritra.mobile.companion.endpoints.ExpenseApi
import com.galritra.mobile.companion.models.ExpenseType
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

class ExpenseTypePickerViewModel(initialSelectionId: Int?, context: Context) :
    CwWidgetPickerListViewModel<ExpenseType>(initialSelectionId, context) {

    init {
        getData()
    }

    override fun getDownloadCall(): Observable<List<ExpenseType>> {
        return RestService.MANAGE.get(ExpenseApi::class.java)
            .getExpenseTypes("inactiveFlag = false")
    }
}
