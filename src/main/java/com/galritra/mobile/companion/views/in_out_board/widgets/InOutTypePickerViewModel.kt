/*
 * View model for the InOutType picker list; its download call fetches the types from the SystemApi
 * endpoint through RestService.MANAGE.
 */
package com.galritra.mobile.companion.views.in_out_board.widgets

import android.content.Context

import com.galritra.mobile.companion.endpoints.SystemApi
import com.galritra.mobile.companion.models.InOutType
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import io.reactivex.Observable

class InOutTypePickerViewModel(initialSelectionId: Int?, context: Context) : CwWidgetPickerListViewModel<InOutType>(initialSelectionId, context) {
    init {
        // getData is called during construction, so loading starts as soon as the factory creates
        // this view model.
        this.getData()
    }

    override fun getDownloadCall(): Observable<List<InOutType>> {
        return RestService.MANAGE.get(SystemApi::class.java).getInOutTypes()
    }
}
