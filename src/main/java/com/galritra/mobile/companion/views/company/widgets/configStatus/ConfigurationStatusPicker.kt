/*
 * Picker widget for configuration statuses, built on CwWidgetPicker. Its three constructors follow
 * the standard View forms used by code and XML inflation. getPickerFragment opens
 * ConfigurationStatusPickerFragment with this view's id and the id of the current value, or null
 * when nothing is picked.
 */
package com.galritra.mobile.companion.views.company.widgets.configStatus

import android.content.Context
import android.util.AttributeSet

import com.galritra.mobile.companion.models.ConfigurationStatus
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class ConfigurationStatusPicker : CwWidgetPicker<ConfigurationStatus> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun <U : CwWidgetPickerListViewModel<ConfigurationStatus>> getPickerFragment(): CwWidgetPickerListFragment<ConfigurationStatus, U> {
        // The cast is unchecked: the caller chooses U, and nothing at runtime checks the
        // fragment's view model type.
        @Suppress("UNCHECKED_CAST")
        return ConfigurationStatusPickerFragment.newInstance(id, value?.id) as CwWidgetPickerListFragment<ConfigurationStatus, U>
    }
}
