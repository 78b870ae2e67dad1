/*
 * Links a catalog item to a warehouse and a bin, each held as an optional ChildObjectReference,
 * with an on-hand count. It parcels BaseModel's part first through super, then its own fields. The
 * Parcel constructor reads them back in the same sequence. Its description is the catalog item's
 * name.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

class InventoryByWarehouse : BaseModel {
    var catalogItem: ChildObjectReference? = null
    var warehouse: ChildObjectReference? = null
    var warehouseBin: ChildObjectReference? = null
    var onHand: Int = 0

    constructor() : super()

    /**
     * super(parcel) must run first so BaseModel's fields are read before these. Any of the three
     * references may come back null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        catalogItem = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        warehouse = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        warehouseBin = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        onHand = parcel.readInt()
    }

    /**
     * The order here must mirror the Parcel constructor exactly, with the base part first and
     * onHand last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(catalogItem, flags)
        parcel.writeParcelable(warehouse, flags)
        parcel.writeParcelable(warehouseBin, flags)
        parcel.writeInt(onHand)
    }

    override fun getStringDescription(): String {
        // Returns an empty string when the catalog item or its name is missing.
        return catalogItem?.name ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Parcelable looks up.
     */
    companion object CREATOR : Parcelable.Creator<InventoryByWarehouse> {
        override fun createFromParcel(parcel: Parcel): InventoryByWarehouse {
            return InventoryByWarehouse(parcel)
        }

        override fun newArray(size: Int): Array<InventoryByWarehouse?> {
            return arrayOfNulls(size)
        }
    }
}
