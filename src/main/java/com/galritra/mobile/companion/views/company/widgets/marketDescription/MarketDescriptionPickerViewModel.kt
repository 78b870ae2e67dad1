/*
 * Supplies market descriptions to the generic picker list, downloading them from the company API
 * and adding a blank empty entry.
 */
package com.galritra.mobile.companion.views.company.widgets.marketDescription

import android.content.Context
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.models.MarketDescription
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel
import io.reactivex.Observable

/**
 * Passes true as the third base argument, the slot SitePickerViewModel fills with its
 * showEmptySelection flag.
 */
class MarketDescriptionPickerViewModel(selectionId: Int, context: Context) : CwWidgetPickerListViewModel<MarketDescription>(selectionId, context, true) {

    init {
        // Calls the base getData during construction, so loading starts as soon as the factory
        // builds the model.
        getData()
    }

    override fun getDownloadCall(): Observable<List<MarketDescription>> {
        return RestService.MANAGE.get(CompanyApi::class.java).getMarketDescriptions()
    }

    /**
     * The empty entry has id 0, matching the 0 that the fragment stores for a null selection.
     */
    override fun getEmptyItem(): MarketDescription {
        return MarketDescription().apply {
            id = 0
            name = ""
        }
    }
}
