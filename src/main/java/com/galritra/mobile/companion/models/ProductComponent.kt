/*
 * Models one component line of a product: its sequence, quantity, catalog item, four flags for
 * hiding parts of the line, an optional vendor, optional price and cost, and references to the
 * parent product item and its own product item. It round-trips through an Android Parcel:
 * writeToParcel appends these fields after BaseModel's data, and the Parcel constructor reads them
 * back in exactly the same order, so any new field must be added to both at the same position.
 * clone starts from BaseModel's copy and then gives each ChildObjectReference field its own clone.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.utilities.ParcelUtils

class ProductComponent : BaseModel, Parcelable, Cloneable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductComponent> = object : Parcelable.Creator<ProductComponent> {
            override fun createFromParcel(source: Parcel): ProductComponent {
                return ProductComponent(source)
            }

            override fun newArray(size: Int): Array<ProductComponent?> {
                return arrayOfNulls(size)
            }
        }
    }

    var sequenceNumber: Double = 0.toDouble()
    var quantity: Double = 0.toDouble()
    var catalogItem = ChildObjectReference()
    /**
     * Each hide flag travels as a single byte converted by ParcelUtils in both directions.
     */
    var hidePriceFlag: Boolean = false
    var hideItemIdentifierFlag: Boolean = false
    var hideDescriptionFlag: Boolean = false
    var hideQuantityFlag: Boolean = false
    var vendor: ChildObjectReference? = null
    var price: Double? = null
    var cost: Double? = null
    var parentProductItem: ChildObjectReference = ChildObjectReference()
    var productItem: ChildObjectReference = ChildObjectReference()

    override fun getStringDescription(): String {
        return "ProductComponent"
    }

    /**
     * super(parcel) must run first because writeToParcel writes BaseModel's data before this
     * class's fields.
     */
    constructor(parcel: Parcel) : super(parcel) {
        sequenceNumber = parcel.readDouble()
        quantity = parcel.readDouble()
        // readParcelable can yield null, so the non-null reference fields fall back to a fresh
        // ChildObjectReference, while vendor keeps a null as null.
        catalogItem = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        hidePriceFlag = ParcelUtils.getBoolForByte(parcel.readByte())
        hideItemIdentifierFlag = ParcelUtils.getBoolForByte(parcel.readByte())
        hideDescriptionFlag = ParcelUtils.getBoolForByte(parcel.readByte())
        hideQuantityFlag = ParcelUtils.getBoolForByte(parcel.readByte())
        vendor = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        parentProductItem = parcel.readParcelable(
                ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        productItem = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()

        // A presence byte precedes each optional amount, and the double follows only when that
        // byte is true, so a null price or cost reads back as null rather than 0.
        if (ParcelUtils.getBoolForByte(parcel.readByte())) {
            price = parcel.readDouble()
        }
        if (ParcelUtils.getBoolForByte(parcel.readByte())) {
            cost = parcel.readDouble()
        }
    }

    constructor() : super()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeDouble(sequenceNumber)
        dest.writeDouble(quantity)
        dest.writeParcelable(catalogItem, 0)
        dest.writeByte(ParcelUtils.getByteForBool(hidePriceFlag))
        dest.writeByte(ParcelUtils.getByteForBool(hideItemIdentifierFlag))
        dest.writeByte(ParcelUtils.getByteForBool(hideDescriptionFlag))
        dest.writeByte(ParcelUtils.getByteForBool(hideQuantityFlag))
        dest.writeParcelable(vendor, 0)
        dest.writeParcelable(parentProductItem, 0)
        dest.writeParcelable(productItem, 0)
        // For example, a price of 12.5 writes a true byte then 12.5, while a null cost writes only
        // a false byte.
        dest.writeByte(ParcelUtils.getByteForBool(price != null))
        if (price != null) {
            dest.writeDouble(price!!)
        }
        dest.writeByte(ParcelUtils.getByteForBool(cost != null))
        if (cost != null) {
            dest.writeDouble(cost!!)
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ProductComponent {
        // The call is qualified with BaseModel because Cloneable also declares clone.
        val result = super<BaseModel>.clone() as ProductComponent
        result.catalogItem = catalogItem.clone()
        result.vendor = vendor?.clone()
        result.parentProductItem = parentProductItem.clone()
        result.productItem = productItem.clone()
        return result
    }
}
