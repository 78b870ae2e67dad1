/*
 * Holds one warehouse record as a model that can travel between Android components inside a
 * Parcel. The parcel constructor reads fields in exactly the order writeToParcel writes them,
 * after the base class has handled its own part, so the two must always be edited together. The
 * CREATOR companion lets the platform rebuild instances from a parcel and can also build a minimal
 * instance from a ChildObjectReference. clone returns a copy whose nested references are cloned
 * rather than shared.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.ParcelUtils

class Warehouse : BaseModel {

    companion object CREATOR: Parcelable.Creator<Warehouse> {
        /**
         * Builds a stub carrying only the reference's id and name; every other field keeps its
         * default, so location stays an empty ChildObjectReference and all three flags stay false.
         */
        fun get(childObjRef: ChildObjectReference): Warehouse {
            with (Warehouse()) {
                id = childObjRef.id
                name = childObjRef.name
                return this
            }
        }

        override fun createFromParcel(parcel: Parcel): Warehouse {
            return Warehouse(parcel)
        }

        override fun newArray(size: Int): Array<Warehouse?> {
            return arrayOfNulls(size)
        }
    }

    var name: String = ""
    var location: ChildObjectReference = ChildObjectReference()
    var department: ChildObjectReference = ChildObjectReference()
    /**
     * Declared nullable, but the parcel constructor replaces a null read with an empty
     * ChildObjectReference, so company, manager, site and currency come back non-null after a
     * parcel round trip.
     */
    var company: ChildObjectReference? = null
    var manager: ChildObjectReference? = null
    var site: ChildObjectReference? = null
    var locationXref: String? = null
    var locationDefaultFlag: Boolean = false
    var overallDefaultFlag: Boolean = false
    var inactiveFlag: Boolean = false
    var currency: ChildObjectReference? = null

    /**
     * Construct a default instance.
     */
    constructor() : super()

    /**
     * Construct an instance with values read from a parcel.
     */
    constructor(parcel: Parcel): super(parcel) {
        // Read order mirrors writeToParcel field by field: name, company, location, department,
        // manager, site, locationXref, three flag bytes, currency; inserting or reordering on one
        // side alone shifts every later read onto the wrong field.
        name = parcel.readString() ?: ""
        company = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        location = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        department = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        manager = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        site = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        locationXref = parcel.readString()
        // Each flag travels as a single byte converted through ParcelUtils, in the order
        // locationDefaultFlag, overallDefaultFlag, inactiveFlag.
        locationDefaultFlag = ParcelUtils.getBoolForByte(parcel.readByte())
        overallDefaultFlag = ParcelUtils.getBoolForByte(parcel.readByte())
        inactiveFlag = ParcelUtils.getBoolForByte(parcel.readByte())
        currency = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
    }

    /**
     * Specific Parcelable method.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Base fields are written first because the parcel constructor calls super(parcel) before
        // reading this class's fields.
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeParcelable(company, 0)
        dest.writeParcelable(location, 0)
        dest.writeParcelable(department, 0)
        dest.writeParcelable(manager, 0)
        dest.writeParcelable(site, 0)
        dest.writeString(locationXref)
        dest.writeByte(ParcelUtils.getByteForBool(locationDefaultFlag))
        dest.writeByte(ParcelUtils.getByteForBool(overallDefaultFlag))
        dest.writeByte(ParcelUtils.getByteForBool(inactiveFlag))
        dest.writeParcelable(currency, 0)
    }

    override fun getStringDescription(): String {
        return this.name
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): BaseModel {
        // Starts from the base clone and then overwrites each field; nested references are cloned
        // so the copy and the original do not share them, while strings and flags are assigned
        // directly.
        with (super.clone() as Warehouse) {
            name = this@Warehouse.name
            company = this@Warehouse.company?.clone() ?: null
            location = this@Warehouse.location.clone()
            department = this@Warehouse.department.clone()
            manager = this@Warehouse.manager?.clone()
            site = this@Warehouse.site?.clone()
            locationXref = this@Warehouse.locationXref
            locationDefaultFlag = this@Warehouse.locationDefaultFlag
            overallDefaultFlag = this@Warehouse.overallDefaultFlag
            inactiveFlag = this@Warehouse.inactiveFlag
            currency = this@Warehouse.currency?.clone() ?: null

            return this
        }
    }
}
