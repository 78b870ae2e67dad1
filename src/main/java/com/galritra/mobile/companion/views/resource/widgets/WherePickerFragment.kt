/*
 * Picker list screen for service locations. newInstance stores the owning view's id and the
 * starting selection, and getViewModelFromFactory passes that selection to
 * WherePickerViewModelFactory to build the list's view model.
 */
package com.galritra.mobile.companion.views.resource.widgets

import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.ServiceLocation
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class WherePickerFragment : CwWidgetPickerListFragment<ServiceLocation, WherePickerViewModel>() {

    override fun getTitle(): String? = context?.getString(R.string.resource_where)

    override fun getViewModelFromFactory(): WherePickerViewModel {
        // ViewModelProvider scopes the view model to this fragment, so the factory is used only
        // when no instance exists yet, for example not after rotation.
        return ViewModelProvider(this, WherePickerViewModelFactory(initialSelectionId, activity)).get(WherePickerViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?): WherePickerFragment {
            val fragment = WherePickerFragment()
            fragment.viewId = viewId
            // A null selection is stored as 0, matching what the picker sends when it has no
            // selected id.
            fragment.initialSelectionId = initialSelectionId ?: 0
            return fragment
        }
    }
}
