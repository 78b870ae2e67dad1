/*
 * Form widget for choosing a ServiceLocation. When the list is needed, it opens a
 * WherePickerFragment seeded with this view's id and the current value's id. That fragment's view
 * model downloads all service locations to choose from.
 */
package com.galritra.mobile.companion.views.resource.widgets

import android.content.Context
import android.util.AttributeSet
import com.galritra.mobile.companion.models.ServiceLocation
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class WherePicker : CwWidgetPicker<ServiceLocation> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Passes 0 as the starting selection when there is no value or its id is null. The fragment is
     * returned as whatever view-model type the caller asks for.
     */
    override fun <U : CwWidgetPickerListViewModel<ServiceLocation>> getPickerFragment(): CwWidgetPickerListFragment<ServiceLocation, U> {
        return WherePickerFragment.newInstance(id, if (value?.id != null) value?.id else 0) as CwWidgetPickerListFragment<ServiceLocation, U>
    }
}
