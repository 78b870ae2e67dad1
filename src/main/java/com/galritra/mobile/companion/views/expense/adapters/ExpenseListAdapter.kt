/*
 * Supplies expense list rows to BaseListAdapter with one fixed row layout. Before handing each new
 * list to the base class, it flags the final row view model through its isLast observable.
 */
package com.galritra.mobile.companion.views.expense.adapters

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseListAdapter
import com.galritra.mobile.companion.viewmodels.ExpenseRowViewModel

class ExpenseListAdapter(itemClickListener: ((ExpenseRowViewModel) -> Unit)?) :
    BaseListAdapter<ExpenseRowViewModel>(itemClickListener) {

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.row_expense_list
    }

    override var list: List<ExpenseRowViewModel>?
        get() {
            return super.list
        }
        set(value) {
            // Null or empty lists skip the flag. For three rows, only index 2 gets isLast set to
            // true, and earlier rows are not reset.
            if (value != null && value.size > 0) {
                value[value.size - 1].isLast.set(true)
            }
            super.list = value
        }


}
