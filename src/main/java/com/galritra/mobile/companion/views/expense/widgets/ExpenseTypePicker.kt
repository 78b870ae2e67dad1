/*
 * Expense-type version of the shared single-value picker: every constructor passes straight to
 * CwWidgetPicker, and the picker gets its list screen from getPickerFragment, which hands
 * ExpenseTypePickerFragment this view's id and the chosen type's id, or null while none is chosen.
 */
package com.galritra.mobile.companion.views.expense.widgets

import android.content.Context
import android.util.AttributeSet

import com.galritra.mobile.companion.models.ExpenseType
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class ExpenseTypePicker : CwWidgetPicker<ExpenseType> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun <U : CwWidgetPickerListViewModel<ExpenseType>> getPickerFragment(): CwWidgetPickerListFragment<ExpenseType, U> {
        // Generic types are erased at run time, so the cast cannot check U.
        @Suppress("UNCHECKED_CAST")
        return ExpenseTypePickerFragment.newInstance(id, value?.id) as CwWidgetPickerListFragment<ExpenseType, U>
    }
}
