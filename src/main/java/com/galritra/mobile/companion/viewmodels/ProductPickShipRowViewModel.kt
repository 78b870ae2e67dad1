/*
 * Shows one pick/ship record as display strings fixed at construction. Deleting only posts an
 * OnDelete event with the record's id, and a bus subscriber carries out the deletion.
 */
package com.galritra.mobile.companion.viewmodels

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.events.OnDelete
import com.galritra.mobile.companion.models.ProductPickingShippingDetail

class ProductPickShipRowViewModel(model: ProductPickingShippingDetail) : BaseViewModel<ProductPickingShippingDetail>(model, null) {
    val warehouse = ObservableField<String>(model.warehouse.name)
    val warehouseBin = ObservableField<String>(model.warehouseBin.name)
    val picked = ObservableField<String>(model.pickedQuantity.toString())
    val shipped = ObservableField<String>(model.shippedQuantity.toString())
    /**
     * Starts false and is not changed in this class.
     */
    val isDeleting = ObservableField<Boolean>(false)

    fun deletePickShipRecord() {
        ManageCompanion.bus.post(OnDelete(this.model.id))
    }
}
