/*
 * Shows a list picker of countries. newInstance records the host view's id and the starting
 * selection. getViewModelFromFactory builds a CountryPickerViewModel from that selection and the
 * activity.
 */
package com.galritra.mobile.companion.views.company.widgets.country

import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Country
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

/**
 * This picker fragment represents the country picker view.
 */
class CountryPickerFragment : CwWidgetPickerListFragment<Country, CountryPickerViewModel>() {
    override fun getTitle(): String? {
        // Returns null until the fragment is attached, so no resource lookup is attempted without
        // a context.
        context ?: return null
        return context!!.getString(R.string.country)
    }

    override fun getViewModelFromFactory(): CountryPickerViewModel {
        return ViewModelProvider(this, CountryPickerViewModelFactory(initialSelectionId, activity))
                .get(CountryPickerViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?)
                :com.galritra.mobile.companion.views.company.widgets.country.CountryPickerFragment {
            val fragment = com.galritra.mobile.companion.views.company.widgets.country.CountryPickerFragment()
            fragment.viewId = viewId

            // A null selection is stored as 0, which matches the id of the view model's empty
            // item.
            fragment.initialSelectionId = initialSelectionId ?: 0

            return fragment
        }
    }
}
