/*
 * Multi-select picker view for company types. When the base picker asks for its list screen, this
 * class reduces the current selection to an id array and hands that array, with this view's id, to
 * CompanyTypePickerFragment.
 */
package com.galritra.mobile.companion.views.company.widgets.companyTypePicker

import android.content.Context
import android.util.AttributeSet
import com.galritra.mobile.companion.models.CompanyTypeInfo
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.CwWidgetMultiPicker
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.CwWidgetMultiPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.viewModels.CwWidgetMultiPickerListViewModel

class CompanyTypePicker : CwWidgetMultiPicker<CompanyTypeInfo> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun <U : CwWidgetMultiPickerListViewModel<CompanyTypeInfo>> getPickerFragment(): CwWidgetMultiPickerListFragment<CompanyTypeInfo, U> {
        // The selected values are mapped to their ids. For example, selected values with ids 3 and
        // 7 become intArrayOf(3, 7). The fragment is then cast to whatever view model type U the
        // caller asks for.
        return CompanyTypePickerFragment.newInstance(id, value.map { it.id }.toIntArray()) as CwWidgetMultiPickerListFragment<CompanyTypeInfo, U>
    }
}
