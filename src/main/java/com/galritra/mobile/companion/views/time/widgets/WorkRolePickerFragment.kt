/*
 * Builds the work role list screen for one location. newInstance stores the host view id, starting
 * selection and location id, and getViewModelFromFactory passes the selection and location to
 * WorkRolePickerViewModel. Rows are keyed by the nested workRole's id and name rather than by the
 * LocationWorkRole itself, and that same id is what a tap selects.
 */
package com.galritra.mobile.companion.views.time.widgets

import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.LocationWorkRole
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListAdapter
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class WorkRolePickerFragment : CwWidgetPickerListFragment<LocationWorkRole, WorkRolePickerViewModel>() {
    private var locationId: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?, locationId: Int): WorkRolePickerFragment {
            val fragment = WorkRolePickerFragment()
            fragment.viewId = viewId
            fragment.initialSelectionId = initialSelectionId ?: 0
            fragment.locationId = locationId
            return fragment
        }
    }

    override fun getTitle(): String? {
        return context?.getString(R.string.time_work_role)
    }

    override fun getViewModelFromFactory(): WorkRolePickerViewModel {
        val factory = WorkRolePickerViewModelFactory(initialSelectionId, locationId, activity)
        return ViewModelProvider(this, factory).get(WorkRolePickerViewModel::class.java)
    }

    override fun getAdapter(): CwWidgetPickerListAdapter<LocationWorkRole> {
        // A tap selects model.model.workRole.id, the same id WorkRolePickerViewModel.isMatch
        // compares against, so selection and matching use one key.
        return CwWidgetPickerListAdapter { model -> run { viewModel?.setSelection(model.model.workRole.id) } }
    }

    override fun getWrappedModel(model: LocationWorkRole): GenericObject<LocationWorkRole> {
        return GenericObject(model.workRole.id, model.workRole.name, model)
    }
}
