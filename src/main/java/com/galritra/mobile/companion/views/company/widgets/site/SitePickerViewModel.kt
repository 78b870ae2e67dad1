/*
 * Downloads the active sites of one company and turns each into a site row for the generic picker.
 * The empty entry reads as the localized "all" string when the picker filters, and is blank
 * otherwise.
 */
package com.galritra.mobile.companion.views.company.widgets.site

import android.content.Context
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.models.CompanySite
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.viewmodels.SitePickerRowViewModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel
import io.reactivex.Observable

class SitePickerViewModel(
    private val companyId: Int,
    initialSelectionId: Int,
    context: Context,
    showEmptySelection: Boolean,
    val isFilterPicker: Boolean
) :
        CwWidgetPickerListViewModel<CompanySite>(initialSelectionId, context, showEmptySelection) {

    /**
     * Loading starts at construction, using the companyId fixed at creation.
     */
    init {
        getData()
    }

    override fun getDownloadCall(): Observable<List<CompanySite>> {
        // The condition string is sent to the server so that inactive sites are left out of the
        // list.
        return RestService.MANAGE.get(CompanyApi::class.java).getCompanySites(companyId, "inactiveFlag = false")
    }

    override fun getRowViewModel(model: CompanySite): CwWidgetPickerRowViewModel<CompanySite> {
        // Compares with initialSelectionId, so a row is marked selected only if it matches the
        // starting selection, not later picks. For example, with a starting id of 5, only the site
        // with id 5 is marked.
        val isSelected = model.id == initialSelectionId
        return SitePickerRowViewModel(model, isSelected, context)
    }

    override fun getEmptyItem(): CompanySite {
        // Id 0 with the label from R.string.all when isFilterPicker is true, otherwise an empty
        // name.
        return CompanySite(0, if (isFilterPicker) context.getString(R.string.all) else "")
    }
}
