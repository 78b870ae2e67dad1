/*
 * Loads the on-hand serial numbers for one catalog item, warehouse and bin to fill the
 * multi-picker list. Loading begins in the init block through getData, and downloadCall builds the
 * request from the three ids.
 */
package com.galritra.mobile.companion.views.product.widgets

import android.content.Context

import com.galritra.mobile.companion.endpoints.ProductApi
import com.galritra.mobile.companion.models.OnHandSerialNumber
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.viewModels.CwWidgetMultiPickerListViewModel

import io.reactivex.Observable

class SerialNumberPickerViewModel(initialSelectionIds: IntArray,
                                  private val catalogItemId: Int,
                                  private val warehouseId: Int,
                                  private val warehouseBinId: Int,
                                  context: Context) : CwWidgetMultiPickerListViewModel<OnHandSerialNumber>(initialSelectionIds, context, false) {

    /**
     * Constructor properties are assigned before this block runs, so the three ids are already set
     * when getData starts.
     */
    init {
        getData()
    }

    override val downloadCall: Observable<List<OnHandSerialNumber>> get() {
        // For example, item 12, warehouse 3 and no bin give "catalogItem/id = 12 AND warehouse/id
        // = 3 AND warehouseBin/id = 0".
        val condition = "catalogItem/id = $catalogItemId AND warehouse/id = $warehouseId AND warehouseBin/id = $warehouseBinId"
        return RestService.MANAGE.get(ProductApi::class.java).getOnHandSerialNumbers(condition)
    }
}
