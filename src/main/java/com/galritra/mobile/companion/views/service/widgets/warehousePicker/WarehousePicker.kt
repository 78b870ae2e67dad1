/*
 * Warehouse picker whose list can be narrowed to one warehouse through the restrictedId binding.
 * Each time getPickerFragment builds the list fragment, it passes the view id, the current value's
 * id (0 when unset) and that restriction to WarehousePickerFragment.
 */
package com.galritra.mobile.companion.views.service.widgets.warehousePicker

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.BindingAdapter

import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Warehouse
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import kotlin.jvm.JvmStatic

class WarehousePicker : CwWidgetPicker<Warehouse> {

    /**
     * Values above 0 limit the list to that warehouse. A null binding is stored as 0, which means
     * no limit.
     */
    private var restrictedId = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @Suppress("UNCHECKED_CAST")
    override fun <U: CwWidgetPickerListViewModel<Warehouse>> getPickerFragment(): CwWidgetPickerListFragment<Warehouse, U> {
        return WarehousePickerFragment.newInstance(id, value?.id ?: 0, restrictedId) as CwWidgetPickerListFragment<Warehouse, U>
    }

    companion object {

        @JvmStatic
        @BindingAdapter("restrictedId")
        fun setRestrictedId(view: WarehousePicker, restrictedId: Int?) {
            view.restrictedId = restrictedId ?: 0
        }
    }
}
