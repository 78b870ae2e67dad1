/*
 * Shows a picker for State values whose list is tied to the currently bound country.
 * getPickerFragment passes four things to StatePickerFragment: the country's id, this view's id,
 * the current value's id and the country's state caption. Data binding sets the country through
 * the "country" adapter.
 */
package com.galritra.mobile.companion.views.company.widgets.state

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.BindingAdapter

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Country
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.State
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class StatePicker : CwWidgetPicker<State> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Within this class this is read only in getPickerFragment. A change therefore affects the
     * next list fragment that is built, not one that is already open.
     */
    var country: GenericObject<Country>? = null

    /**
     * A null country or value becomes 0. With country id 0, StatePickerViewModel fetches states
     * without a country filter.
     */
    override fun <U : CwWidgetPickerListViewModel<State>> getPickerFragment(): CwWidgetPickerListFragment<State, U> {
        // The fragment's view model type is fixed as StatePickerViewModel, while the caller
        // chooses U, so the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        return StatePickerFragment.newInstance(
                country?.id ?: 0, id, value?.id ?: 0, country?.tag?.stateCaption
        ) as CwWidgetPickerListFragment<State, U>
    }

    override fun getEmptyText(): String {
        return context.getString(R.string.none)
    }

    companion object {

        @BindingAdapter("country")
        @JvmStatic
        fun setCountryValue(view: StatePicker, value: GenericObject<Country>?) {
            // The assignment is skipped when GenericObject.equals reports the bound value is the
            // same as the current one.
            if (!GenericObject.equals(view.country, value)) {
                view.country = value
            }
        }
    }
}
