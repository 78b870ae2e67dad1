/*
 * Loads the country list from CompanyApi through RestService.MANAGE as soon as the view model is
 * created. It also supplies an empty item that stands for no country.
 */
package com.galritra.mobile.companion.views.company.widgets.country

import android.content.Context
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.models.Country
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

class CountryPickerViewModel(initialSelectionId: Int, context: Context) : CwWidgetPickerListViewModel<Country>(initialSelectionId, context, true) {
    init {
        getData()
    }

    override fun getDownloadCall(): Observable<List<Country>> {
        return RestService.MANAGE.get(CompanyApi::class.java).getCountries()
    }

    /**
     * The empty item has id 0 and the none label. This is the same 0 that CountryPicker and the
     * fragment pass when no country is chosen.
     */
    override fun getEmptyItem() = Country().also {
        it.id = 0
        it.name = context.getString(R.string.none)
    }
}
