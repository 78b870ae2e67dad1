/*
 * A multi-select picker of on-hand serial numbers, filtered by a catalog item, a warehouse and a
 * bin. Data binding writes those three values onto the view through the companion adapters. When
 * getPickerFragment is called, it packs them into a SerialNumberPickerFragment together with the
 * view id and the ids of the current selection. The values are read only at that moment, so they
 * must be bound before the picker list is opened.
 */
package com.galritra.mobile.companion.views.product.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.BindingAdapter

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.OnHandSerialNumber
import com.galritra.mobile.companion.models.Warehouse
import com.galritra.mobile.companion.models.WarehouseBin
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.CwWidgetMultiPicker
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.CwWidgetMultiPickerListFragment
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.viewModels.CwWidgetMultiPickerListViewModel

import kotlin.jvm.JvmStatic

class SerialNumberPicker : CwWidgetMultiPicker<OnHandSerialNumber> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Stays 0 until binding sets it, and a 0 is then passed on to the fragment unchanged.
     */
    var catalogItemId: Int = 0
    var warehouse: GenericObject<Warehouse>? = null
    var warehouseBin: GenericObject<WarehouseBin>? = null

    companion object {
        @BindingAdapter("catalogItemId")
        @JvmStatic
        fun setCatalogItemId(view: SerialNumberPicker, value: Int) {
            view.catalogItemId = value
        }

        @BindingAdapter("warehouse")
        @JvmStatic
        fun setWarehouse(view: SerialNumberPicker, value: GenericObject<Warehouse>?) {
            // Assigns only when GenericObject.equals reports a difference, which lets it compare
            // values that may be null. Rebinding an equal warehouse leaves the existing object in
            // place.
            if (!GenericObject.equals(view.warehouse, value)) {
                view.warehouse = value
            }
        }

        @BindingAdapter("warehouseBin")
        @JvmStatic
        fun setWarehouseBin(view: SerialNumberPicker, value: GenericObject<WarehouseBin>?) {
            if (!GenericObject.equals(view.warehouseBin, value)) {
                view.warehouseBin = value
            }
        }
    }

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this view as the root attaches the inflated layout to the picker itself, and
        // inflate then returns the picker.
        return inflater.inflate(R.layout.widget_label_value_multiline, this)
    }

    override fun <U : CwWidgetMultiPickerListViewModel<OnHandSerialNumber>> getPickerFragment(): CwWidgetMultiPickerListFragment<OnHandSerialNumber, U> {
        // A missing warehouse or bin is sent as 0. For example, warehouse id 3 with no bin gives
        // warehouseId 3 and warehouseBinId 0. The cast is needed because the fragment is fixed to
        // SerialNumberPickerViewModel while the caller picks U.
        @Suppress("UNCHECKED_CAST")
        return SerialNumberPickerFragment.newInstance(id, value?.map { it.id }!!.toIntArray(), catalogItemId, warehouse?.id ?: 0, warehouseBin?.id ?: 0) as CwWidgetMultiPickerListFragment<OnHandSerialNumber, U>
    }
}
