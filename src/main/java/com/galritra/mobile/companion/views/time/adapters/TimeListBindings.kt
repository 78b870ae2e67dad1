/*
 * Lets a layout hand time sheet entry rows to a RecyclerView through the timeSheetListItems
 * attribute.
 */
package com.galritra.mobile.companion.views.time.adapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galritra.mobile.companion.viewmodels.TimeSheetEntryRowViewModel

/**
 * Binding methods for Time adapters.
 */

@BindingAdapter("timeSheetListItems")
fun setItems(recyclerView: RecyclerView, items: List<TimeSheetEntryRowViewModel>?) {
    // This is null only when no adapter is attached yet, and then the items are dropped.
    val adapter = recyclerView.adapter as TimeSheetEntryListAdapter?
    adapter?.let {
        it.list = items
        adapter.notifyDataSetChanged()
    }
}
