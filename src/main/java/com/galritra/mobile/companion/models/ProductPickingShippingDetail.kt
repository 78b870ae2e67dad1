/*
 * Records where and how much of a product was picked and shipped: warehouse and bin, picked and
 * shipped counts, an optional shipment method, serial and tracking data, the product item, a line
 * number and a quantity. The Product-based constructor prepares a detail for an open quantity, and
 * the Parcel constructor and writeToParcel keep one field order after BaseModel's data. clone
 * gives each reference field its own clone.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeNullableInt

class ProductPickingShippingDetail : BaseModel {
    var warehouse: ChildObjectReference = ChildObjectReference()
    var warehouseBin: ChildObjectReference = ChildObjectReference()
    var pickedQuantity: Int = 0
    var shippedQuantity: Int = 0
    var shipmentMethod: ChildObjectReference? = null
    var serialNumber: String? = null
    var serialNumberIds: IntArray? = null
    var trackingNumber: String? = null
    var productItem: ChildObjectReference? = null
    var lineNumber: Int? = null
    var quantity: Int? = null

    constructor() : super()

    /**
     * Both counts start at the open quantity, so openQuantity 5 gives picked 5 and shipped 5.
     */
    constructor(product: Product, openQuantity: Int) : super() {
        this.pickedQuantity = openQuantity
        this.shippedQuantity = openQuantity
        // A null warehouse or bin id becomes 0, paired with the product's warehouse or bin value.
        this.warehouse = ChildObjectReference(product.warehouseId ?: 0, product.warehouse)
        this.warehouseBin = ChildObjectReference(product.warehouseBinId ?: 0, product.warehouseBin)
        this.productItem = ChildObjectReference(product.id)
    }

    constructor(source: Parcel) : super(source) {
        pickedQuantity = source.readInt()
        shippedQuantity = source.readInt()
        // The !! relies on writeToParcel having written warehouse and warehouseBin, which are
        // non-null properties.
        warehouse = source.readParcelable(ChildObjectReference::class.java.classLoader)!!
        warehouseBin = source.readParcelable(ChildObjectReference::class.java.classLoader)!!
        shipmentMethod = source.readParcelable(ChildObjectReference::class.java.classLoader)
        serialNumber = source.readString()
        // createIntArray returns null when writeIntArray was given null, so serialNumberIds keeps
        // its null state.
        serialNumberIds = source.createIntArray()
        trackingNumber = source.readString()
        productItem = source.readParcelable(ChildObjectReference::class.java.classLoader)
        // readNullableInt must stay paired with writeNullableInt in the same position as on the
        // write side.
        lineNumber = source.readNullableInt()
        quantity = source.readNullableInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(pickedQuantity)
        dest.writeInt(shippedQuantity)
        dest.writeParcelable(warehouse, 0)
        dest.writeParcelable(warehouseBin, 0)
        dest.writeParcelable(shipmentMethod, 0)
        dest.writeString(serialNumber)
        dest.writeIntArray(serialNumberIds)
        dest.writeString(trackingNumber)
        dest.writeParcelable(productItem, 0)
        dest.writeNullableInt(lineNumber)
        dest.writeNullableInt(quantity)
    }

    /**
     * Builds text such as "<warehouse name>, <bin name>; Picked: 3, Shipped: 2" from the two
     * references' getName results and the counts.
     */
    override fun getStringDescription(): String {
        return warehouse.getName() +
                ", " + warehouseBin.getName() + "; Picked: " + pickedQuantity + ", Shipped: " + shippedQuantity
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ProductPickingShippingDetail {
        val result = super.clone() as ProductPickingShippingDetail
        result.warehouse = warehouse.clone()
        result.warehouseBin = warehouseBin.clone()
        // The optional references are cloned only when present and otherwise stay null.
        result.shipmentMethod = shipmentMethod?.clone()
        result.productItem = productItem?.clone()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPickingShippingDetail> =
            object : Parcelable.Creator<ProductPickingShippingDetail> {
                override fun createFromParcel(source: Parcel): ProductPickingShippingDetail {
                    return ProductPickingShippingDetail(source)
                }

                override fun newArray(size: Int): Array<ProductPickingShippingDetail?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
