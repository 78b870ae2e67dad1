/*
 * Shows a list picker for expense tax types on top of CwWidgetPickerListFragment. newInstance
 * stores the target view id and the starting selection on the new fragment before returning it.
 * getViewModelFromFactory passes that selection to the view model that loads and marks the list,
 * and getTitle supplies the screen heading.
 */
package com.galritra.mobile.companion.views.expense.widgets

import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.ExpenseTaxTypeInfo
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class ExpenseTaxTypePickerFragment : CwWidgetPickerListFragment<ExpenseTaxTypeInfo, ExpenseTaxTypePickerViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?): ExpenseTaxTypePickerFragment {
            return ExpenseTaxTypePickerFragment().apply {
                this.viewId = viewId
                // A null starting selection is stored as 0.
                this.initialSelectionId = initialSelectionId ?: 0
            }
        }
    }

    override fun getViewModelFromFactory(): ExpenseTaxTypePickerViewModel {
        // ViewModelProvider scoped to this fragment keeps one view model across configuration
        // changes, so the factory's selection only takes effect when that view model is first
        // created.
        return ViewModelProvider(this,
                ExpenseTaxTypePickerViewModelFactory(initialSelectionId, activity))
                .get(ExpenseTaxTypePickerViewModel::class.java)
    }

    override fun getTitle(): String? {
        return context?.getString(R.string.expense_tax_type)
    }
}
