/*
 * Builds the work type list screen. newInstance records the host view id and starting selection,
 * and getViewModelFromFactory passes the selection to WorkTypePickerViewModel, which needs no
 * other input.
 */
package com.galritra.mobile.companion.views.time.widgets

import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.WorkType
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class WorkTypePickerFragment : CwWidgetPickerListFragment<WorkType, WorkTypePickerViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?): WorkTypePickerFragment {
            val fragment = WorkTypePickerFragment()
            fragment.viewId = viewId
            // A null selection is stored as 0.
            fragment.initialSelectionId = initialSelectionId ?: 0
            return fragment
        }
    }

    override fun getTitle(): String? {
        return context?.getString(R.string.time_work_type)
    }

    override fun getViewModelFromFactory(): WorkTypePickerViewModel {
        val factory = WorkTypePickerViewModelFactory(initialSelectionId, activity)
        // An existing view model in this fragment's store is reused, so the factory only runs when
        // none exists.
        return ViewModelProvider(this, factory).get(WorkTypePickerViewModel::class.java)
    }
}
