/*
 * Backs a form for creating or editing one picking/shipping record of a product. It copies the
 * record into observable fields, lets the user change warehouse, bin, quantities and serial
 * numbers, checks them, and builds a cloned record that is saved through the product endpoints.
 * When it is constructed, it fills the fields and then fetches the current member to learn the
 * default and restricted warehouse and bin, which it applies only to new records. Picking a
 * warehouse through getBinForWarehouse replaces the bin with the first bin returned for it. Each
 * network call shows a mask first and hides it on both success and failure.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.util.Log

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.Constants
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.MemberApi
import com.galritra.mobile.companion.endpoints.ProductApi
import com.galritra.mobile.companion.endpoints.WarehouseBinApi
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.OnHandSerialNumber
import com.galritra.mobile.companion.models.Product
import com.galritra.mobile.companion.models.ProductPickingShippingDetail
import com.galritra.mobile.companion.models.Warehouse
import com.galritra.mobile.companion.models.WarehouseBin
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.widgets.CwObservableField
import com.fasterxml.jackson.databind.JsonNode

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductAddPickShipViewModel(
    pickShipDetail: ProductPickingShippingDetail,
    val product: Product,
    private val isSerialized: Boolean,
    context: Context
) : BaseSaveableViewModel<ProductPickingShippingDetail>(pickShipDetail, context) {

    val warehouse = CwObservableField<GenericObject<Warehouse>>()
    val warehouseBin = CwObservableField<GenericObject<WarehouseBin>>()
    val pickedQty = CwObservableField(0.0)
    val shippedQty = CwObservableField(0.0)
    /**
     * On save, the ids of these serial numbers become serialNumberIds, and validate checks their
     * count against the picked quantity.
     */
    val serialNumbers = CwObservableField<List<GenericObject<OnHandSerialNumber>>>(emptyList())
    val catalogItemId = ObservableField(0)
    val isProductSerialized = ObservableField(false)
    val isWarehouseRestricted = ObservableField(false)
    val isWarehouseBinRestricted = ObservableField(false)
    /**
     * Filled only from the member response and named in getChangeIgnoreList, together with the two
     * restriction flags, because they come from member settings rather than from user input.
     */
    val defaultWarehouse = ObservableField<GenericObject<Warehouse>>()
    val defaultWarehouseBin = ObservableField<GenericObject<WarehouseBin>>()

    init {
        bindModelToViewModel()

        // Both the success and the error branch post OnShowMask(false), so the mask is hidden
        // whatever the outcome.
        ManageCompanion.bus.post(OnShowMask(true))
        disposeBag.add(
            RestService.MANAGE.get(MemberApi::class.java)
                .getMyMember()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    defaultWarehouse.set(GenericObject.fromChildObjectReference(it.warehouse))
                    defaultWarehouseBin.set(GenericObject.fromChildObjectReference(it.warehouseBin))

                    // Applying the member's restricted defaults must not count as a user change
                    val hasChanges = hasChanges.get()
                    // Only unsaved records, with id 0, get the restricted defaults, so an existing
                    // record keeps its stored warehouse and bin.
                    if (model.id == 0 && it.restrictDefaultWarehouseFlag) {
                        warehouse.value = defaultWarehouse.get()
                    }
                    if (model.id == 0 && it.restrictDefaultWarehouseBinFlag) {
                        warehouseBin.value = defaultWarehouseBin.get()
                    }
                    this.hasChanges.set(hasChanges)

                    isWarehouseRestricted.set(it.restrictDefaultWarehouseFlag)
                    isWarehouseBinRestricted.set(it.restrictDefaultWarehouseBinFlag)

                    ManageCompanion.bus.post(OnShowMask(false))
                }, {
                    // If the call fails, the defaults stay unset and both restriction flags stay
                    // false.
                    ManageCompanion.bus.post(OnShowMask(false))
                    Log.d("ProductAddPickShipVM", "Could not download my member: ${it.message}")
                })
        )
    }

    override fun bindModelToViewModel() {
        warehouse.value = GenericObject.fromChildObjectReference(model.warehouse)
        warehouseBin.value = GenericObject.fromChildObjectReference(model.warehouseBin)
        pickedQty.value = model.pickedQuantity.toDouble()
        shippedQty.value = model.shippedQuantity.toDouble()
        catalogItemId.set(product.catalogItem?.id ?: 0)
        isProductSerialized.set(isSerialized)
    }

    fun getBinForWarehouse(warehouseId: Int?) {
        // A null, zero or negative id returns before any request is made and before the mask is
        // shown, so the current bin is left as it is.
        if ((warehouseId ?: 0) <= 0) {
            return
        }
        ManageCompanion.bus.post(OnShowMask(true))

        val condition = "warehouse/id = $warehouseId"
        // Bins flagged as default sort first, so the first result is the warehouse's default bin
        // when one exists and otherwise the bin whose name comes first.
        val orderBy = "defaultFlag DESC, name ASC"
        disposeBag.add(
            RestService.MANAGE.get(WarehouseBinApi::class.java)
                .getWarehouseBins(condition, Constants.MAX_API_PAGE_SIZE, orderBy)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty result clears the bin to null, which updateCopyForSave then sends
                    // as ChildObjectReference(0).
                    warehouseBin.value = it.firstOrNull()?.let { GenericObject.convertFromBaseModel(it) }
                    ManageCompanion.bus.post(OnShowMask(false))
                }, {
                    ManageCompanion.bus.post(OnShowMask(false))
                    Log.d("ProductAddPickShipVM", "Could not download default bin for warehouse Id $warehouseId: ${it.message}")
                })
        )
    }

    override fun getDownloadCall(): Observable<ProductPickingShippingDetail> = RestService.MANAGE.get(ProductApi::class.java).getPickingShippingDetail(product.id, model.id)

    override fun getCreateCall(updatedModel: ProductPickingShippingDetail): Observable<ProductPickingShippingDetail> = RestService.MANAGE.get(ProductApi::class.java).createPickingShippingDetail(product.id, updatedModel)

    /**
     * A create posts the whole record, while an update sends only a JSON patch for model.id; both
     * are scoped to product.id.
     */
    override fun getUpdateCall(patch: JsonNode): Observable<ProductPickingShippingDetail> = RestService.MANAGE.get(ProductApi::class.java).updatePickingShippingDetail(product.id, model.id, patch)

    /**
     * Edits are written onto a clone rather than onto model. If cloning throws
     * CloneNotSupportedException, null is returned. Quantities are truncated toward zero by toInt,
     * so 2.9 becomes 2 and -1.5 becomes -1.
     */
    override fun updateCopyForSave(): ProductPickingShippingDetail? = try {
        model.clone().apply {
            pickedQuantity = this@ProductAddPickShipViewModel.pickedQty.value?.toInt() ?: 0
            shippedQuantity = this@ProductAddPickShipViewModel.shippedQty.value?.toInt() ?: 0
            warehouse = this@ProductAddPickShipViewModel.warehouse.value?.toChildObjectReference() ?: ChildObjectReference(0)
            warehouseBin = this@ProductAddPickShipViewModel.warehouseBin.value?.toChildObjectReference() ?: ChildObjectReference(0)
            serialNumberIds = this@ProductAddPickShipViewModel.serialNumbers.value?.map { it.id }?.toIntArray()
        }
    } catch (e: CloneNotSupportedException) {
        null
    }

    override fun validate(): Boolean {
        var isInvalid = false

        val validationErrors = mutableListOf<SystemMessage>()

        // Because && binds tighter than ||, this fails only when the picked quantity has the
        // opposite sign to the product quantity. For example, a product quantity of 5 with a
        // picked quantity of -1 fails. A product quantity of 0, or a picked quantity of 0, never
        // fails.
        if (product.quantity > 0.0 && pickedQty.value!! < 0.0 || product.quantity < 0.0 && pickedQty.value!! > 0.0) {
            isInvalid = true
            pickedQty.setIsError(true)
            validationErrors.add(SystemMessage.getValidationMessage(context?.getString(R.string.error_pick_ship_picked_must_match_sign) ?: ""))
        }

        // The comparison is made on signed values, so picked 3 with shipped 4 fails, and so does
        // picked -3 with shipped -1.
        if (pickedQty.value!! < shippedQty.value!!) {
            isInvalid = true
            pickedQty.setIsError(true)
            shippedQty.setIsError(true)
            validationErrors.add(SystemMessage.getValidationMessage(context?.getString(R.string.error_pick_ship_shipped_greater_than_picked) ?: ""))
        }

        // At least as many serials as the absolute picked quantity are required. Picked -3 needs 3
        // serials, and picked 2.5 also needs 3, because a count of 2 is less than 2.5.
        if (isSerialized && (serialNumbers.value?.size ?: 0) < Math.abs(pickedQty.value!!)) {
            isInvalid = true
            serialNumbers.setIsError(true)
            validationErrors.add(SystemMessage.getValidationMessage(context?.getString(R.string.error_pick_ship_serial_count) ?: ""))
        }

        // The list is set even when it is empty, which replaces any messages from an earlier
        // validate call.
        errorMessages.set(validationErrors)
        return !isInvalid
    }

    /**
     * Lists, by property name, the four fields that are filled from the member response.
     */
    override fun getChangeIgnoreList(): List<String> = mutableListOf(
        ProductAddPickShipViewModel::isWarehouseRestricted.name,
        ProductAddPickShipViewModel::isWarehouseBinRestricted.name,
        ProductAddPickShipViewModel::defaultWarehouse.name,
        ProductAddPickShipViewModel::defaultWarehouseBin.name
    )

    override fun getCreationMessage(): Int = R.string.create_successful
}
