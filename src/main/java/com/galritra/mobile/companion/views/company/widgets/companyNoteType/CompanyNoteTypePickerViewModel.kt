/*
 * Loads company note types for the picker. Construction starts getData at once, and its download
 * is the CompanyApi call on RestService.MANAGE. A built entry with id 0, named by R.string.all,
 * serves as the empty item.
 */
package com.galritra.mobile.companion.views.company.widgets.companyNoteType

import android.content.Context
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.models.CompanyNoteType
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

class CompanyNoteTypePickerViewModel
constructor(initialSelectionId: Int,
            showEmptySelection: Boolean,
            context: Context)
    : CwWidgetPickerListViewModel<CompanyNoteType>(initialSelectionId, context, showEmptySelection) {

    // Runs on construction, so creating the view model through its factory is enough to start the
    // load.
    init {
        getData()
    }

    override fun getDownloadCall(): Observable<List<CompanyNoteType>> {
        return RestService.MANAGE.get(CompanyApi::class.java).getCompanyNoteTypes()
    }

    override fun getEmptyItem(): CompanyNoteType? {
        val type = CompanyNoteType()
        type.id = 0
        type.name = context.getString(R.string.all)
        return type
    }
}
