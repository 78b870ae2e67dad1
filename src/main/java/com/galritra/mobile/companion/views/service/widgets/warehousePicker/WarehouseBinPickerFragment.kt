/*
 * Bin list dialog whose view model is built from values that newInstance stores on the fragment.
 * getViewModelFromFactory hands the selected id, warehouse id and restriction to
 * WarehouseBinPickerViewModelFactory, with the hosting activity as context.
 */
package com.galritra.mobile.companion.views.service.widgets.warehousePicker

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.WarehouseBin
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

import kotlin.jvm.JvmStatic

class WarehouseBinPickerFragment : CwWidgetPickerListFragment<WarehouseBin, WarehouseBinPickerViewModel>() {

    private var warehouseId = 0
    private var restrictedId = 0

    override fun getTitle(): String? {
        return context?.getString(R.string.warehouse_bin_picker_header)
    }

    override fun getViewModelFromFactory(): WarehouseBinPickerViewModel {
        // The provider is scoped to this fragment and returns the stored view model on later
        // calls. The factory, and the ids it receives, are used only when no view model exists
        // yet.
        return ViewModelProvider(this, WarehouseBinPickerViewModelFactory(initialSelectionId, warehouseId, restrictedId, activity))[WarehouseBinPickerViewModel::class.java]
    }

    companion object {

        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?, warehouseId: Int, restrictedId: Int): WarehouseBinPickerFragment {
            val f =  WarehouseBinPickerFragment()
            f.viewId = viewId
            f.initialSelectionId = initialSelectionId ?: 0
            f.warehouseId = warehouseId
            f.restrictedId = restrictedId
            return f
        }
    }
}
