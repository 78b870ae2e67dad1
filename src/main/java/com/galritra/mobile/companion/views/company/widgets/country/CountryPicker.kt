/*
 * A country picker view that opens CountryPickerFragment to make the choice. It shows the none
 * string when no country is set.
 */
package com.galritra.mobile.companion.views.company.widgets.country

import android.content.Context
import android.util.AttributeSet
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Country
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class CountryPicker : CwWidgetPicker<Country> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun <U : CwWidgetPickerListViewModel<Country>> getPickerFragment(): CwWidgetPickerListFragment<Country, U> {
        // Passes this view's id and the current country id, or 0 when unset. The cast to the
        // caller's U is unchecked, because the fragment's view model is always
        // CountryPickerViewModel.
        return CountryPickerFragment.newInstance(id, value?.id ?: 0) as CwWidgetPickerListFragment<Country, U>
    }

    override fun getEmptyText(): String {
        return context.getString(R.string.none)
    }
}
