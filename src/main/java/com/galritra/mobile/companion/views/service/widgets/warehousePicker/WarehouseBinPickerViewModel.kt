/*
 * Loads active bins for the picker: either one fixed bin, or the bins matching the selection and
 * warehouse. It also supplies an id-0 entry labelled with R.string.all.
 */
package com.galritra.mobile.companion.views.service.widgets.warehousePicker

import android.content.Context

import com.galritra.mobile.companion.Constants
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.WarehouseBinApi
import com.galritra.mobile.companion.models.WarehouseBin
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import io.reactivex.Observable

class WarehouseBinPickerViewModel(initialSelectionId: Int, private val warehouseId: Int, private val restrictedId: Int, context: Context) : CwWidgetPickerListViewModel<WarehouseBin>(initialSelectionId, context) {

    init {
        // The download starts at construction; restrictedId and warehouseId are already assigned
        // because constructor properties are set before init runs.
        getData()
    }

    override fun getDownloadCall(): Observable<List<WarehouseBin>> {
            // With restrictedId 5 this yields id = 5 AND inactiveFlag = false. With restrictedId
            // 0, selection 12 and warehouse 3 it yields (id = 12 OR warehouse/id = NULL OR
            // warehouse/id = 3) AND inactiveFlag = false, which keeps the current bin and any bin
            // with no warehouse.
            val conditions = (if (restrictedId > 0) "id = $restrictedId" else "(id = $initialSelectionId OR warehouse/id = NULL OR warehouse/id = $warehouseId)") +
                            " AND inactiveFlag = false"

            return RestService.MANAGE.get(WarehouseBinApi::class.java).getWarehouseBins(conditions, Constants.MAX_API_PAGE_SIZE,
                "name")
        }

    override fun getEmptyItem(): WarehouseBin {
            val emptyItem = WarehouseBin()
            emptyItem.id = 0
            emptyItem.name = context.getString(R.string.all)
            return emptyItem
        }
}
