/*
 * Builds the picker list fragment for market descriptions. newInstance sets the view id and
 * starting selection, and getViewModelFromFactory creates the matching view model from them.
 */
package com.galritra.mobile.companion.views.company.widgets.marketDescription

import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.models.MarketDescription
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class MarketDescriptionPickerFragment : CwWidgetPickerListFragment<MarketDescription, MarketDescriptionPickerViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?): MarketDescriptionPickerFragment {
            val fragment = MarketDescriptionPickerFragment()
            fragment.viewId = viewId
            // A null starting selection is stored as 0, the same id the view model gives its empty
            // item.
            fragment.initialSelectionId = initialSelectionId ?: 0
            return fragment
        }
    }

    override fun getViewModelFromFactory(): MarketDescriptionPickerViewModel {
        // ViewModelProvider scoped to this fragment returns any view model already held for it, so
        // the factory and its selection id are used only on first creation.
        return ViewModelProvider(this, MarketDescriptionPickerViewModelFactory(this.initialSelectionId, activity)).get(MarketDescriptionPickerViewModel::class.java)
    }
}
