/*
 * Provides a picker view for company sites whose list depends on a chosen company. Data binding
 * sets the company through the company attribute. When the picker asks for its fragment, the
 * current company id, this view's id and the selected site id are passed to SitePickerFragment.
 */
package com.galritra.mobile.companion.views.company.widgets.site

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.CompanySite
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class SitePicker : CwWidgetPicker<CompanySite> {
    /**
     * Read only when a fragment is created, so changing it does not affect a fragment that is
     * already open.
     */
    var company: GenericObject<Company>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun <U : CwWidgetPickerListViewModel<CompanySite>> getPickerFragment(): CwWidgetPickerListFragment<CompanySite, U> {
        // With no company or no value, 0 is passed for the missing id. The cast is unchecked
        // because the fragment's view model type is fixed to SitePickerViewModel.
        return SitePickerFragment.newInstance(company?.id ?: 0, id, value?.id ?: 0) as CwWidgetPickerListFragment<CompanySite, U>
    }

    companion object {
        @JvmStatic
        @BindingAdapter("company")
        // Only update the company when it actually changed.
        fun setCompanyValue(view: SitePicker, value: GenericObject<Company>?) {
            // Uses GenericObject.equals so a rebind with an equal object does not replace the
            // stored instance.
            if (!GenericObject.equals(view.company, value)) {
                view.company = value
            }
        }
    }
}
