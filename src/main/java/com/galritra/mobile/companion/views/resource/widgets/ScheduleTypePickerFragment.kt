/*
 * Picker list screen for schedule types. newInstance stores the owning view's id and the starting
 * selection, and getViewModelFromFactory hands that selection to
 * ScheduleTypePickerViewModelFactory to build the view model that supplies the list.
 */
package com.galritra.mobile.companion.views.resource.widgets

import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.ScheduleType
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class ScheduleTypePickerFragment : CwWidgetPickerListFragment<ScheduleType, ScheduleTypePickerViewModel>() {

    override fun getTitle(): String? = context?.getString(R.string.resource_type_header)

    override fun getViewModelFromFactory(): ScheduleTypePickerViewModel {
        // ViewModelProvider scopes the view model to this fragment, so it survives configuration
        // changes and the factory is used only when none exists yet.
        return ViewModelProvider(this, ScheduleTypePickerViewModelFactory(initialSelectionId, activity)).get(ScheduleTypePickerViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?): ScheduleTypePickerFragment {
            val fragment = ScheduleTypePickerFragment()
            fragment.viewId = viewId
            // A null selection is stored as 0, the same value the picker sends when it has no
            // selected id.
            fragment.initialSelectionId = initialSelectionId ?: 0
            return fragment
        }
    }
}
