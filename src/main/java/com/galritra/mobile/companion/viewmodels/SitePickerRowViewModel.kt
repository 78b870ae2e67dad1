/*
 * A row in a site picker that splits a CompanySite's address into separate observable lines for
 * binding. Selection state is handled by the parent class.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.models.CompanySite
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel

class SitePickerRowViewModel : CwWidgetPickerRowViewModel<CompanySite> {

    val siteLine1 = ObservableField<String>()
    val siteLine2 = ObservableField<String>()
    val siteCityStateZip = ObservableField<String>()
    val country = ObservableField<String>()

    constructor(site: CompanySite, isSelected: Boolean, context: Context) : super(site, isSelected, context) {
        siteLine1.set(site.addressLine1)
        siteLine2.set(site.addressLine2)
        siteCityStateZip.set(getCityStateZipLine(site.city, site.state, site.zip))
        country.set(site.country?.name)

    }

    /**
     * Builds "city, state zip" and drops empty parts together with their separators. For example,
     * Austin, TX and 78701 give "Austin, TX 78701", and a state of TX alone gives "TX". A city of
     * Austin alone gives "Austin," because trim removes spaces but not the comma.
     */
    private fun getCityStateZipLine(city: String?, state: String?, zip: String?): String {
        val city = if (city.isNullOrEmpty()) "" else "$city, "
        val state = if (state.isNullOrEmpty()) "" else "$state "
        val zip = zip ?: ""

        return "$city$state$zip".trim()
    }

}
