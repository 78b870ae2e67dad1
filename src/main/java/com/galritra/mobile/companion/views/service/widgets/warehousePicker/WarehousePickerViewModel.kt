/*
 * Loads active warehouses for the picker, optionally just one, and supplies an id-0 entry labelled
 * with R.string.all.
 */
package com.galritra.mobile.companion.views.service.widgets.warehousePicker

import android.content.Context

import com.galritra.mobile.companion.Constants
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.WarehouseApi
import com.galritra.mobile.companion.models.Warehouse
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel

import io.reactivex.Observable

class WarehousePickerViewModel(initialSelectionId: Int, private val restrictedId: Int, context: Context) : CwWidgetPickerListViewModel<Warehouse>(initialSelectionId, context) {

    init {
        // The download starts at construction; restrictedId is already assigned because
        // constructor properties are set before init runs.
        getData()
    }

    override fun getDownloadCall(): Observable<List<Warehouse>> {
            // The whole if-expression is the right operand of +. restrictedId 7 gives inactiveFlag
            // = false AND id = 7, and 0 leaves inactiveFlag = false with its trailing space.
            val conditions = "inactiveFlag = false " + if (restrictedId > 0) "AND id = $restrictedId" else ""

            return RestService.MANAGE.get(WarehouseApi::class.java).getWarehouses(conditions, Constants.MAX_API_PAGE_SIZE,
                "name")
        }

    override fun getEmptyItem(): Warehouse {
            val emptyItem = Warehouse()
            emptyItem.id = 0
            emptyItem.name = context.getString(R.string.all)
            return emptyItem
        }
}
