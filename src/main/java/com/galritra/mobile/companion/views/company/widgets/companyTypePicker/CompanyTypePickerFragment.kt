/*
 * List fragment shown by CompanyTypePicker. newInstance builds a fresh instance and stores the
 * owning view's id and the initial selection ids on it. The view model getter then passes those
 * ids, together with the activity, to CompanyTypePickerViewModelFactory.
 */
package com.galritra.mobile.companion.views.company.widgets.companyTypePicker

import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.CompanyTypeInfo
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.CwWidgetMultiPickerListFragment

class CompanyTypePickerFragment : CwWidgetMultiPickerListFragment<CompanyTypeInfo, CompanyTypePickerViewModel>() {
    /**
     * The title is null while the fragment has no context, for example when it is detached.
     */
    override fun getTitle(): String? = context?.getString(R.string.type)

    /**
     * ViewModelProvider is scoped to this fragment, so every read returns the same instance after
     * the first one. The factory, and the initialSelectionIds it is given, only take effect when
     * the view model is first created.
     */
    override val viewModelFromFactory: CompanyTypePickerViewModel get() =
            ViewModelProvider(this, CompanyTypePickerViewModelFactory(initialSelectionIds, activity))
                    .get(CompanyTypePickerViewModel::class.java)

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionIds: IntArray): CompanyTypePickerFragment {
            return CompanyTypePickerFragment().apply {
                this.viewId = viewId
                this.initialSelectionIds = initialSelectionIds
            }
        }
    }
}
