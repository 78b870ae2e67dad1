/*
 * Data binding adapter for the expenseReportListItems layout attribute: it pushes a row list into
 * the RecyclerView's ExpenseReportEntryListAdapter and redraws it.
 */
package com.galritra.mobile.companion.views.expense.adapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galritra.mobile.companion.viewmodels.ExpenseReportEntryRowViewModel

object ExpenseListBindings {

    @JvmStatic
    @BindingAdapter("expenseReportListItems")
    fun setItems(recyclerView: RecyclerView, items: List<ExpenseReportEntryRowViewModel>?) {
        // With a different adapter, or none, the safe cast yields null and the items are ignored.
        val adp: ExpenseReportEntryListAdapter? =
            recyclerView.adapter as? ExpenseReportEntryListAdapter
        adp?.run {
            this.list = items
            notifyDataSetChanged()
        }
    }

}
