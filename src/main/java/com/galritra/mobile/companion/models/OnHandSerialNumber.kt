/*
 * Describes one serial-numbered item on hand, tied to a catalog item, warehouse and bin through
 * ChildObjectReference fields. It writes the BaseModel part, then serial and the three references,
 * to a Parcel, and the Parcel constructor reads them back in that order. clone deep-copies the
 * references.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

class OnHandSerialNumber : BaseModel {
    var serial = ""
    var catalogItem = ChildObjectReference()
    var warehouse = ChildObjectReference()
    var warehouseBin = ChildObjectReference()

    /**
     * Reads mirror the writeToParcel order; a null string or reference becomes an empty string or
     * an empty ChildObjectReference.
     */
    constructor(`in`: Parcel) : super(`in`) {
        serial = `in`.readString() ?: ""
        catalogItem = `in`.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        warehouse = `in`.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        warehouseBin = `in`.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
    }

    constructor() : super() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(serial)
        dest.writeParcelable(catalogItem, 0)
        dest.writeParcelable(warehouse, 0)
        dest.writeParcelable(warehouseBin, 0)
    }

    override fun getStringDescription(): String {
        return serial
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): OnHandSerialNumber {
        // super.clone gives a shallow copy; the references below are swapped for clones so the
        // copy can change independently.
        val onHandSerialNumber = super.clone() as OnHandSerialNumber
        onHandSerialNumber.catalogItem = catalogItem.clone()
        onHandSerialNumber.warehouse = warehouse.clone()
        onHandSerialNumber.warehouseBin = warehouseBin.clone()
        return onHandSerialNumber
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnHandSerialNumber> = object : Parcelable.Creator<OnHandSerialNumber> {
            override fun createFromParcel(`in`: Parcel): OnHandSerialNumber {
                return OnHandSerialNumber(`in`)
            }

            override fun newArray(size: Int): Array<OnHandSerialNumber?> {
                return arrayOfNulls(size)
            }
        }
    }
}
