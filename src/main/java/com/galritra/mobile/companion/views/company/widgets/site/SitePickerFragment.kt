/*
 * Shows the site list for one company in a picker fragment. newInstance stores the company id in a
 * field, not in the arguments bundle. The fragment saves it in onSaveInstanceState and reads it
 * back in onCreate. The company id, together with the base selection and flags, goes to the view
 * model factory. Row clicks update the selection on that view model.
 */
package com.galritra.mobile.companion.views.company.widgets.site

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.models.CompanySite
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListAdapter
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class SitePickerFragment : CwWidgetPickerListFragment<CompanySite, SitePickerViewModel>() {
    /**
     * Defaults to 0 when neither newInstance nor a saved state supplied a value.
     */
    private var companyId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // Bundle.getInt returns 0 if the key is absent.
            companyId = savedInstanceState.getInt(COMPANY_ID_KEY)
        }
    }

    override fun getAdapter(): CwWidgetPickerListAdapter<CompanySite> {
        return SitePickerAdapter {
            // The safe cast yields null if the view model is missing or of another type, and in
            // that case the click is ignored.
            val sitePickerViewModel: CwWidgetPickerListViewModel<CompanySite>? = viewModel as? CwWidgetPickerListViewModel<CompanySite>
            sitePickerViewModel?.setSelection(it.model.id)
        }
    }

    override fun getViewModelFromFactory(): SitePickerViewModel {
        // Besides companyId, forwards the base fragment's showEmptySelection and isFilterPicker
        // flags so the view model can shape its empty entry.
        return ViewModelProvider(this, SitePickerViewModelFactory(companyId, initialSelectionId, activity, showEmptySelection, isFilterPicker)).get(SitePickerViewModel::class.java)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super, so the value sits in the same bundle that the restore in onCreate
        // reads.
        outState.putInt(COMPANY_ID_KEY, companyId)
        super.onSaveInstanceState(outState)
    }

    companion object {

        private const val COMPANY_ID_KEY = "company_id"

        @JvmStatic
        fun newInstance(companyId: Int, viewId: Int, initialSelectionId: Int?): SitePickerFragment {
            val fragment = SitePickerFragment()
            fragment.companyId = companyId
            fragment.viewId = viewId
            fragment.initialSelectionId = initialSelectionId ?: 0
            return fragment
        }
    }
}
