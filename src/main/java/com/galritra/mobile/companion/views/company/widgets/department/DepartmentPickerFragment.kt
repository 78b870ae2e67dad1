/*
 * Hosts the department list picker and builds its DepartmentPickerViewModel through a factory from
 * the initial selection id and the host activity.
 */
package com.galritra.mobile.companion.views.company.widgets.department

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.models.Department
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class DepartmentPickerFragment : CwWidgetPickerListFragment<Department, DepartmentPickerViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?): DepartmentPickerFragment {
            val result = DepartmentPickerFragment()
            result.viewId = viewId
            // A null selection is stored as 0, the id the view model gives its empty item.
            result.initialSelectionId = initialSelectionId ?: 0
            return result
        }
    }

    override fun getViewModelFromFactory(): DepartmentPickerViewModel {
        val factory = DepartmentPickerViewModelFactory(initialSelectionId, activity as Context?)
        // The provider reuses a view model already held for this fragment, so the factory runs
        // only when none exists.
        return ViewModelProvider(this, factory).get(DepartmentPickerViewModel::class.java)
    }
}
