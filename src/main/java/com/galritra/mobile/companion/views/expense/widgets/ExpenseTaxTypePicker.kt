/*
 * Picker widget for expense tax types. Its three constructors follow the standard View forms used
 * by code and XML inflation. getPickerFragment builds ExpenseTaxTypePickerFragment from this
 * view's id and the current selection's id, and casts it to the generic fragment type the base
 * picker requests.
 */
package com.galritra.mobile.companion.views.expense.widgets

import android.content.Context
import android.util.AttributeSet

import com.galritra.mobile.companion.models.ExpenseTaxTypeInfo
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class ExpenseTaxTypePicker : CwWidgetPicker<ExpenseTaxTypeInfo> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * value?.id passes null when no tax type has been picked yet.
     */
    override fun <U : CwWidgetPickerListViewModel<ExpenseTaxTypeInfo>> getPickerFragment(): CwWidgetPickerListFragment<ExpenseTaxTypeInfo, U> {
        @Suppress("UNCHECKED_CAST")
        return ExpenseTaxTypePickerFragment.newInstance(id, value?.id) as CwWidgetPickerListFragment<ExpenseTaxTypeInfo, U>
    }
}
