/*
 * Bin picker that opens a list fragment filtered by the chosen warehouse and an optional fixed
 * bin. Data binding sets warehouse and restrictedId through the companion adapters. Each time
 * getPickerFragment builds the fragment, it reads those values and the current value's id and
 * passes them to WarehouseBinPickerFragment.
 */
package com.galritra.mobile.companion.views.service.widgets.warehousePicker

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.BindingAdapter

import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Warehouse
import com.galritra.mobile.companion.models.WarehouseBin
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import kotlin.jvm.JvmStatic

class WarehouseBinPicker : CwWidgetPicker<WarehouseBin> {

    /**
     * Its id narrows the bin list, and null is sent as 0.
     */
    var warehouse: GenericObject<Warehouse>? = null

    /**
     * A value above 0 limits the list to that one bin; 0 leaves the list unrestricted.
     */
    private var restrictedId = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @Suppress("UNCHECKED_CAST")
    override fun <U: CwWidgetPickerListViewModel<WarehouseBin>> getPickerFragment(): CwWidgetPickerListFragment<WarehouseBin, U> {
        return WarehouseBinPickerFragment.newInstance(
                id,
                value?.id ?: 0,
                warehouse?.id ?: 0,
                restrictedId
        ) as CwWidgetPickerListFragment<WarehouseBin, U>
    }

    companion object {
        @JvmStatic
        @BindingAdapter("warehouse")
        fun setWarehouse(view: WarehouseBinPicker, value: GenericObject<Warehouse>?) {
            // The field is assigned only when GenericObject.equals reports a difference, so
            // rebinding an equal warehouse leaves it untouched.
            if (!GenericObject.equals(view.warehouse, value)) {
                view.warehouse = value
            }
        }

        @JvmStatic
        @BindingAdapter("restrictedId")
        fun setRestrictedId(view: WarehouseBinPicker, restrictedId: Int?) {
            view.restrictedId = restrictedId ?: 0
        }
    }
}
