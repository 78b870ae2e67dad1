package com.galritra.mobile.companion.views.opportunity.widgets

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.models.SalesProbability
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

/**
 * Fragment that displays a list of sales probabilities for the user to choose one.
 */
class SalesProbabilityPickerFragment: CwWidgetPickerListFragment<SalesProbability, SalesProbabilityPickerViewModel>() {
    /**
     * ViewModelProvider builds this once per fragment and returns the same instance afterwards, so
     * the initial selection given to the factory is used only at first creation.
     */
    override fun getViewModelFromFactory(): SalesProbabilityPickerViewModel = ViewModelProvider(this, SalesProbabilityPickerViewModelFactory(initialSelectionId, activity as Context?)).get(SalesProbabilityPickerViewModel::class.java)

    companion object {
        /**
         * Static method to create a [SalesProbabilityPickerFragment] instance.
         * @param viewId The id of the calling view, used to identify the view later in the onItemSelected callback.
         * @param initialSelectionId The item that will be initially selected in the picker, optional, use null to disable initially selecting an item.
         * @return A [SalesProbabilityPickerFragment] with the supplied arguments configured.
         */
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?): SalesProbabilityPickerFragment {
            val fragment = SalesProbabilityPickerFragment()
            fragment.viewId = viewId
            // A missing selection is stored as 0 and passed to the view model as is.
            fragment.initialSelectionId = initialSelectionId ?: 0
            return fragment
        }
    }
}
