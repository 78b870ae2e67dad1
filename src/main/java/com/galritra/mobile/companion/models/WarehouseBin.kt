/*
 * Holds one warehouse bin record, with quantity limits, dimensions, a quantity on hand and links
 * to its warehouse, overflow bin and transfer bin, as a model passed through an Android Parcel.
 * Writing and reading go field by field in the same sequence after the base class, so both sides
 * must change together. Nullable numbers go through the nullable read and write extensions, while
 * references are nested parcelables. The CREATOR companion rebuilds instances from parcels or
 * builds a stub from a ChildObjectReference, and clone copies the record with its references
 * cloned.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.ParcelUtils
import com.galritra.mobile.companion.utilities.readNullableDouble
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeNullableDouble
import com.galritra.mobile.companion.utilities.writeNullableInt

class WarehouseBin: BaseModel {

    companion object CREATOR: Parcelable.Creator<WarehouseBin> {
        /**
         * Stub with only id and name taken from the reference; quantities, dimensions and
         * quantityOnHand stay null and both flags stay false.
         */
        fun get(childObjRef: ChildObjectReference): WarehouseBin {
            with (WarehouseBin()) {
                id = childObjRef.id
                name = childObjRef.name
                return this
            }
        }

        override fun createFromParcel(parcel: Parcel): WarehouseBin {
            return WarehouseBin(parcel)
        }

        override fun newArray(size: Int): Array<WarehouseBin?> {
            return arrayOfNulls(size)
        }
    }

    var name: String = ""
    var location: ChildObjectReference = ChildObjectReference()
    var department: ChildObjectReference = ChildObjectReference()
    /**
     * Declared nullable, yet each nullable reference read from a parcel falls back to an empty
     * ChildObjectReference, so warehouse, manager, overflowBin and transferBin come back non-null
     * after a round trip.
     */
    var warehouse: ChildObjectReference? = null
    var manager: ChildObjectReference? = null
    /**
     * Kept nullable so an unset limit stays distinct from 0.0.
     */
    var minQuantity: Double? = null
    var maxQuantity: Double? = null
    var overflowBin: ChildObjectReference? = null
    var length: Double? = null
    var width: Double? = null
    var height: Double? = null
    var weight: Double? = null
    var defaultFlag: Boolean = false
    var inactiveFlag: Boolean = false
    /**
     * Int? rather than Int, sent with the nullable-int extensions instead of the double ones.
     */
    var quantityOnHand: Int? = null
    var transferBin: ChildObjectReference? = null

    /**
     * Construct a default instance.
     */
    constructor() : super()

    /**
     * Construct an instance with values read from a parcel.
     */
    constructor(parcel: Parcel): super(parcel) {
        // Sequence must match writeToParcel: name, warehouse, location, department, manager, min
        // and max quantity, overflowBin, length, width, height, weight, two flag bytes,
        // quantityOnHand, transferBin; the four dimensions are all doubles, so swapping two of
        // them would still read without error but put values in the wrong fields.
        name = parcel.readString() ?: ""
        warehouse = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        location = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        department = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        manager = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        minQuantity = parcel.readNullableDouble()
        maxQuantity = parcel.readNullableDouble()
        overflowBin = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        length = parcel.readNullableDouble()
        width = parcel.readNullableDouble()
        height = parcel.readNullableDouble()
        weight = parcel.readNullableDouble()
        defaultFlag = ParcelUtils.getBoolForByte(parcel.readByte())
        inactiveFlag = ParcelUtils.getBoolForByte(parcel.readByte())
        quantityOnHand = parcel.readNullableInt()
        transferBin = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
    }

    /**
     * Specific Parcelable method.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Base fields go first, matching the super(parcel) call in the reading constructor.
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeParcelable(warehouse, 0)
        dest.writeParcelable(location, 0)
        dest.writeParcelable(department, 0)
        dest.writeParcelable(manager, 0)
        dest.writeNullableDouble(minQuantity)
        dest.writeNullableDouble(maxQuantity)
        dest.writeParcelable(overflowBin, 0)
        dest.writeNullableDouble(length)
        dest.writeNullableDouble(width)
        dest.writeNullableDouble(height)
        dest.writeNullableDouble(weight)
        dest.writeByte(ParcelUtils.getByteForBool(defaultFlag))
        dest.writeByte(ParcelUtils.getByteForBool(inactiveFlag))
        dest.writeNullableInt(quantityOnHand)
        dest.writeParcelable(transferBin, 0)
    }

    override fun getStringDescription(): String {
        return this.name
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): BaseModel {
        // Nested references are cloned so the copy does not share them with the original; numbers,
        // strings and flags are assigned directly.
        with (super.clone() as WarehouseBin) {
            name = this@WarehouseBin.name
            warehouse = this@WarehouseBin.warehouse?.clone() ?: null
            location = this@WarehouseBin.location.clone()
            department = this@WarehouseBin.department.clone()
            manager = this@WarehouseBin.manager?.clone()
            minQuantity = this@WarehouseBin.minQuantity
            maxQuantity = this@WarehouseBin.maxQuantity
            overflowBin = this@WarehouseBin.overflowBin?.clone() ?: null
            length = this@WarehouseBin.length
            width = this@WarehouseBin.width
            height = this@WarehouseBin.height
            weight = this@WarehouseBin.weight
            defaultFlag = this@WarehouseBin.defaultFlag
            inactiveFlag = this@WarehouseBin.inactiveFlag
            quantityOnHand = this@WarehouseBin.quantityOnHand
            transferBin = this@WarehouseBin.transferBin?.clone() ?: null

            return this
        }
    }
}
