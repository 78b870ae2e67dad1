/*
 * Picker widget for company note types; it is open and is extended by CompanyNoteTypeFilterPicker.
 * getPickerFragment opens CompanyNoteTypePickerFragment with this view's id and the current
 * value's id, or null when nothing is picked. It casts the fragment to the generic type the base
 * picker asks for. The three constructors follow the standard View forms used by code and XML
 * inflation.
 */
package com.galritra.mobile.companion.views.company.widgets.companyNoteType

import android.content.Context
import android.util.AttributeSet

import com.galritra.mobile.companion.models.CompanyNoteType
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

open class CompanyNoteTypePicker : CwWidgetPicker<CompanyNoteType> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun <U : CwWidgetPickerListViewModel<CompanyNoteType>> getPickerFragment(): CwWidgetPickerListFragment<CompanyNoteType, U> {
        @Suppress("UNCHECKED_CAST")
        return CompanyNoteTypePickerFragment.newInstance(id, value?.id) as CwWidgetPickerListFragment<CompanyNoteType, U>
    }
}
