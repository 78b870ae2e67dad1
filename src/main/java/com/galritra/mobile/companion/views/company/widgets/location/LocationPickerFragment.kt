/*
 * Hosts the location list picker and builds its LocationPickerViewModel through a factory from the
 * initial selection id and the host activity.
 */
package com.galritra.mobile.companion.views.company.widgets.location

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.models.Location
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class LocationPickerFragment : CwWidgetPickerListFragment<Location, LocationPickerViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?): LocationPickerFragment {
            val result = LocationPickerFragment()
            result.viewId = viewId
            // A null selection is stored as 0, the same id as the view model's empty location.
            result.initialSelectionId = initialSelectionId ?: 0
            return result
        }
    }

    override fun getViewModelFromFactory(): LocationPickerViewModel {
        val factory = LocationPickerViewModelFactory(initialSelectionId, activity as Context?)
        // The provider reuses a view model already held for this fragment, so the factory and its
        // download run only on first creation.
        return ViewModelProvider(this, factory).get(LocationPickerViewModel::class.java)
    }
}
