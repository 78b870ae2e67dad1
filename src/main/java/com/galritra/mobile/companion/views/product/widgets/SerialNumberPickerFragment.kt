/*
 * A picker list fragment for serial numbers whose filter ids are handed in by newInstance.
 * newInstance stores the view id, the initial selection and the catalog item, warehouse and bin
 * ids as fields. viewModelFromFactory passes these fields and the activity to a factory.
 * ViewModelProvider then supplies the view model for this fragment.
 */
package com.galritra.mobile.companion.views.product.widgets

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.OnHandSerialNumber
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.CwWidgetMultiPickerListFragment

import kotlin.jvm.JvmStatic

class SerialNumberPickerFragment : CwWidgetMultiPickerListFragment<OnHandSerialNumber, SerialNumberPickerViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(viewId: Int,
                        initialSelectionIds: IntArray,
                        catalogItemId: Int,
                        warehouseId: Int,
                        warehouseBinId: Int): SerialNumberPickerFragment {
            // The values go straight onto fields, so they are there before the view model is first
            // requested.
            val fragment = SerialNumberPickerFragment()
            fragment.viewId = viewId
            fragment.initialSelectionIds = initialSelectionIds
            fragment.catalogItemId = catalogItemId
            fragment.warehouseId = warehouseId
            fragment.warehouseBinId = warehouseBinId
            return fragment
        }
    }

    /**
     * Each id stays 0 unless newInstance sets it.
     */
    private var catalogItemId: Int = 0
    private var warehouseId: Int = 0
    private var warehouseBinId: Int = 0

    override fun getTitle(): String? = context?.getString(R.string.product_pick_ship_add_serial_numbers)

    override val viewModelFromFactory: SerialNumberPickerViewModel get() {
        // ViewModelProvider returns the existing view model for this fragment when there is one.
        // The factory's arguments therefore count only when the view model is first created.
        return ViewModelProvider(this, SerialNumberPickerViewModelFactory(initialSelectionIds, catalogItemId, warehouseId, warehouseBinId, activity as Context?))
                .get(SerialNumberPickerViewModel::class.java)
    }
}
