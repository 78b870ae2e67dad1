/*
 * Presents the expense type list picker using the shared CwWidgetPickerListFragment base. The
 * companion factory sets the view id and the initial selection on the fresh instance. The view
 * model factory receives that selection and the host activity, and the title comes from a string
 * resource when a context is available.
 */
package com.galritra.mobile.companion.views.expense.widgets

import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.ExpenseType
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class ExpenseTypePickerFragment : CwWidgetPickerListFragment<ExpenseType, ExpenseTypePickerViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?): ExpenseTypePickerFragment {
            return ExpenseTypePickerFragment().apply {
                this.viewId = viewId
                // null becomes 0, so the fragment never holds a null selection.
                this.initialSelectionId = initialSelectionId ?: 0
            }
        }
    }

    override fun getViewModelFromFactory(): ExpenseTypePickerViewModel {
        // The provider is keyed to this fragment, so a view model that already exists is returned
        // and the factory is not used again.
        return ViewModelProvider(this,
                ExpenseTypePickerViewModelFactory(initialSelectionId, activity))
                .get(ExpenseTypePickerViewModel::class.java)
    }

    override fun getTitle(): String? {
        return context?.getString(R.string.expense_expense_type)
    }
}
