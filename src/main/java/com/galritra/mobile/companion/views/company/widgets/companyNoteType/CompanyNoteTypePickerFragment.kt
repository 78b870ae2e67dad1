/*
 * Shows a picker list of company note types. newInstance records the target view id and the
 * starting selection. The view model comes from a factory built with that selection, the empty-row
 * flag and the host activity.
 */
package com.galritra.mobile.companion.views.company.widgets.companyNoteType

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.CompanyNoteType
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

class CompanyNoteTypePickerFragment : CwWidgetPickerListFragment<CompanyNoteType, CompanyNoteTypePickerViewModel>() {

    override fun getViewModelFromFactory(): CompanyNoteTypePickerViewModel {
        // Scoped to this fragment, so the provider returns the existing view model while the
        // fragment's store lives.
        return ViewModelProvider(this,
                CompanyNoteTypePickerViewModelFactory(
                        initialSelectionId,
                        showEmptySelection,
                        activity as Context?)).get(CompanyNoteTypePickerViewModel::class.java)
    }

    override fun getTitle(): String? {
        return context?.getString(R.string.type)
    }

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?) : CompanyNoteTypePickerFragment {
            val fragment = CompanyNoteTypePickerFragment()
            fragment.viewId = viewId
            // A null selection becomes 0, the id of the view model's empty item.
            fragment.initialSelectionId = initialSelectionId ?: 0
            return fragment
        }
    }
}
