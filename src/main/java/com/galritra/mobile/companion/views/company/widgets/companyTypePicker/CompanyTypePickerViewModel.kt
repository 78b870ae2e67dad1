/*
 * View model for the company type list. The base class's getData is called once, from init. Each
 * read of downloadCall builds a new company type request against the manage REST service.
 */
package com.galritra.mobile.companion.views.company.widgets.companyTypePicker

import android.content.Context
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.models.CompanyTypeInfo
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.viewModels.CwWidgetMultiPickerListViewModel
import io.reactivex.Observable

class CompanyTypePickerViewModel(initialSelectionIds: IntArray, context: Context) : CwWidgetMultiPickerListViewModel<CompanyTypeInfo>(initialSelectionIds, context) {
    init {
        getData()
    }

    override val downloadCall: Observable<List<CompanyTypeInfo>>
        get() = RestService.MANAGE.get(CompanyApi::class.java).getCompanyTypeInfos()
}
