/*
 * Data-binding adapter for the "items" attribute that assigns a list to whichever of the four
 * known adapter types the RecyclerView currently holds.
 */
package com.galritra.mobile.companion.adapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galritra.mobile.companion.viewmodels.AgendaRowViewModel
import com.galritra.mobile.companion.viewmodels.BaseViewModel
import com.galritra.mobile.companion.viewmodels.ResourceRowViewModel
import com.galritra.mobile.companion.views.agenda.adapters.AgendaAdapter
import com.galritra.mobile.companion.views.resource.adapters.ResourceListAdapter
import com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPickerRowViewModel
import com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPickerScheduleListAdapter

@BindingAdapter("items")
fun <T : BaseViewModel<*>> setItems(recyclerView: RecyclerView, items: List<T>?) {
    // Does nothing when no adapter is set yet.
    recyclerView.adapter?.also { adapter ->
        when (adapter) {
            is BaseListAdapter<*> -> (adapter as BaseListAdapter<T>).list = items
            is AgendaAdapter -> adapter.list = items as List<AgendaRowViewModel>?
            is ResourceListAdapter -> adapter.list = items as List<ResourceRowViewModel>?
            is ChargeToPickerScheduleListAdapter -> adapter.list = items as List<ChargeToPickerRowViewModel>?
        }
        // Runs for any adapter present, including types not matched above, which get a refresh but
        // no new items.
        adapter.notifyDataSetChanged()
    }
}
