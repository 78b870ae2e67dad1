/*
 * Shows a list picker of configuration statuses. newInstance records the host view's id and the
 * starting selection. getViewModelFromFactory then builds a ConfigurationStatusPickerViewModel
 * from that selection and the activity.
 */
package com.galritra.mobile.companion.views.company.widgets.configStatus

import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.ConfigurationStatus
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

/**
 * This picker fragment represents the configuration status picker view.
 */
class ConfigurationStatusPickerFragment : CwWidgetPickerListFragment<ConfigurationStatus, ConfigurationStatusPickerViewModel>() {

    /**
     * Returns null while the fragment has no context, so the title is only read from resources
     * once the fragment is attached.
     */
    override fun getTitle(): String? {
        context ?: return null
        return context!!.getString(R.string.config_status_header)
    }

    override fun getViewModelFromFactory(): ConfigurationStatusPickerViewModel {
        // The provider is scoped to this fragment, so later calls return the same view model while
        // its store lives. The factory is needed because the view model's constructor takes
        // arguments.
        return ViewModelProvider(this, ConfigurationStatusPickerViewModelFactory(initialSelectionId, activity))
                .get(ConfigurationStatusPickerViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?)
                :com.galritra.mobile.companion.views.company.widgets.configStatus.ConfigurationStatusPickerFragment {
            val fragment = com.galritra.mobile.companion.views.company.widgets.configStatus.ConfigurationStatusPickerFragment()
            fragment.viewId = viewId

            // A null selection becomes 0, so the view model always receives an Int.
            fragment.initialSelectionId = initialSelectionId ?: 0

            return fragment
        }
    }
}
