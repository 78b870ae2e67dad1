/*
 * Loads the State list for a picker, filtered by country when the country id is positive, and
 * supplies a "none" entry with id 0. Loading starts as soon as the view model is constructed.
 */
package com.galritra.mobile.companion.views.company.widgets.state

import android.content.Context

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.models.State
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import io.reactivex.Observable

class StatePickerViewModel(
        private val countryId: Int,
        initialSelectionId: Int,
        context: Context
) : CwWidgetPickerListViewModel<State>(initialSelectionId, context, true) {

    init {
        // countryId is a constructor property, so it is already assigned when this init block runs
        // getData.
        getData()
    }

    override fun getDownloadCall(): Observable<List<State>> {
        // For example, countryId 12 gives "country/id = 12 OR country/id = NULL", which also keeps
        // states with no country. An id of 0 or below passes a null query.
        val query = if (countryId > 0) {
            "country/id = $countryId OR country/id = NULL"
        } else {
            null
        }
        return RestService.MANAGE.get(CompanyApi::class.java).getStates(query)
    }

    override fun getEmptyItem(): State {
        return State().apply {
            // Id 0 matches the 0 that StatePicker and StatePickerFragment use for "no selection".
            id = 0
            identifier = context.getString(R.string.none)
        }
    }
}
