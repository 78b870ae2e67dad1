/*
 * A list row for one company site. The constructor copies the name and address parts into
 * observable fields and builds the combined city, state and zip line. It sets hasAddress when the
 * text returned by getCompanyAddress(false) is not empty.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.models.CompanySite

class SiteRowViewModel : BaseViewModel<CompanySite> {
    val name = ObservableField<String>()
    val siteLine1 = ObservableField<String>()
    val siteLine2 = ObservableField<String>()
    val siteCityStateZip = ObservableField<String>()
    val country = ObservableField<String>()
    val hasAddress = ObservableField(false)

    constructor(site: CompanySite, context: Context) : super(site, context) {
        name.set(site.name)
        siteLine1.set(site.addressLine1)
        siteLine2.set(site.addressLine2)
        siteCityStateZip.set(getCityStateZipLine(site.city, site.state, site.zip))
        country.set(site.country?.name)
        hasAddress.set(site.getCompanyAddress(false).isNotEmpty())
    }

    /**
     * Follows the same rule as the picker row: null or empty parts are dropped with their
     * separators, and trim then removes the trailing space. For example, a city and zip with no
     * state give "Austin, 78701".
     */
    private fun getCityStateZipLine(city: String?, state: String?, zip: String?): String {
        val city = if (city.isNullOrEmpty()) "" else "$city, "
        val state = if (state.isNullOrEmpty()) "" else "$state "
        val zip = zip ?: ""

        return "$city$state$zip".trim()
    }
}
