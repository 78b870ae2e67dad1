/*
 * Warehouse list dialog that keeps the selected id and restriction set by newInstance and passes
 * them, with the hosting activity, to WarehousePickerViewModelFactory.
 */
package com.galritra.mobile.companion.views.service.widgets.warehousePicker

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Warehouse
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPickerListFragment

import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.JvmStatic

class WarehousePickerFragment : CwWidgetPickerListFragment<Warehouse, WarehousePickerViewModel>() {

    private var restrictedId = 0

    override fun getTitle(): String? {
        return context?.getString(R.string.warehouse_picker_header)
    }

    override fun getViewModelFromFactory(): WarehousePickerViewModel {
        // The provider is scoped to this fragment, so an existing view model is reused and the
        // factory runs only when none is stored yet.
        return ViewModelProvider(this, WarehousePickerViewModelFactory(initialSelectionId, restrictedId, activity))[WarehousePickerViewModel::class.java]
    }

    companion object {

        @JvmStatic
        fun newInstance(viewId: Int, initialSelectionId: Int?, restrictedId: Int): WarehousePickerFragment {
            val f =  WarehousePickerFragment()
            f.viewId = viewId
            // A null selection becomes 0.
            f.initialSelectionId = initialSelectionId ?: 0
            f.restrictedId = restrictedId
            return f
        }
    }
}
