/*
 * Puts a work role field in a layout that opens WorkRolePickerFragment for one location. The
 * location id comes from the data binding locationId attribute through setLocationId.
 * getPickerFragment reads it each time it builds the list, so it must be bound before the picker
 * is opened.
 */
package com.galritra.mobile.companion.views.time.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.models.LocationWorkRole
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

class WorkRolePicker : CwWidgetPicker<LocationWorkRole> {
    var locationId: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        @BindingAdapter("locationId")
        @JvmStatic
        fun setLocationId(view: WorkRolePicker, locationId: Int?) {
            // A null location becomes 0, which is also the value when nothing was bound.
            view.locationId = locationId ?: 0
        }
    }

    override fun <U : CwWidgetPickerListViewModel<LocationWorkRole>> getPickerFragment(): CwWidgetPickerListFragment<LocationWorkRole, U> {
        return WorkRolePickerFragment.newInstance(id, value?.id ?: 0, locationId) as CwWidgetPickerListFragment<LocationWorkRole, U>
    }
}
