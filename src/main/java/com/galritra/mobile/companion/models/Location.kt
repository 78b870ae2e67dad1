/*
 * Holds a location record: a name, references to its structure level, manager, reporting parent,
 * time zone, calendar and override country, override address and contact strings, two flags, and
 * arrays of work role and department ids. It parcels BaseModel's fields through super first, then
 * its own fields in a fixed order. The Parcel constructor must read them back in that same order.
 * The wire order differs from the declaration order, since both flags go before the two id arrays.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class Location : BaseModel {

    var ownerLevelId: Int = 0
    /**
     * structureLevel, timeZoneSetup and calendar are never null. Reading null from a Parcel
     * replaces them with a fresh empty reference.
     */
    var structureLevel = ChildObjectReference()
    var name = ""
    var manager : ChildObjectReference? = null
    var reportsTo : ChildObjectReference? = null
    var salesRep: String? = null
    var timeZoneSetup = ChildObjectReference()
    var calendar = ChildObjectReference()
    var overrideAddressLine1: String? = null
    var overrideAddressLine2: String? = null
    var overrideCity: String? = null
    var overrideState : String? = null
    var overrideZip : String? = null
    var overrideCountry : ChildObjectReference? = null
    var overridePhoneNumber: String? = null
    var overrideFaxNumber: String? = null
    var owaUrl: String? = null
    var payrollXref: String? = null
    /**
     * Starts as an empty array rather than null. The Parcel constructor keeps that rule by falling
     * back to IntArray(0).
     */
    var workRoleIds = IntArray(0);
    var departmentIds = IntArray(0);
    var locationFlag = false;
    var clientFlag = false;

    constructor()

    /**
     * Follows the write order field by field. For example, locationFlag and clientFlag are read
     * before workRoleIds and departmentIds because they were written before them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        ownerLevelId = parcel.readInt()
        structureLevel = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        name = parcel.readString() ?: ""
        manager = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        reportsTo = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        salesRep = parcel.readString()
        timeZoneSetup = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        calendar = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        overrideAddressLine1 = parcel.readString()
        overrideAddressLine2 = parcel.readString()
        overrideCity = parcel.readString()
        overrideState = parcel.readString()
        overrideZip = parcel.readString()
        overrideCountry = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        overridePhoneNumber = parcel.readString()
        overrideFaxNumber = parcel.readString()
        owaUrl = parcel.readString()
        payrollXref = parcel.readString()
        locationFlag = parcel.readBool()
        clientFlag = parcel.readBool()
        workRoleIds = parcel.createIntArray() ?: IntArray(0)
        departmentIds = parcel.createIntArray() ?: IntArray(0)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(ownerLevelId)
        // Nested references are written with flags 0 rather than the flags passed in. Nullable
        // ones such as manager may be written as null.
        dest.writeParcelable(structureLevel, 0)
        dest.writeString(name)
        dest.writeParcelable(manager, 0)
        dest.writeParcelable(reportsTo, 0)
        dest.writeString(salesRep)
        dest.writeParcelable(timeZoneSetup, 0)
        dest.writeParcelable(calendar, 0)
        dest.writeString(overrideAddressLine1)
        dest.writeString(overrideAddressLine2)
        dest.writeString(overrideCity)
        dest.writeString(overrideState)
        dest.writeString(overrideZip)
        dest.writeParcelable(overrideCountry, 0)
        dest.writeString(overridePhoneNumber)
        dest.writeString(overrideFaxNumber)
        dest.writeString(owaUrl)
        dest.writeString(payrollXref)
        // The flags go before the arrays, and the constructor depends on that position.
        dest.writeBool(locationFlag)
        dest.writeBool(clientFlag)
        dest.writeIntArray(workRoleIds)
        dest.writeIntArray(departmentIds)
    }

    override fun getStringDescription(): String {
        // The description is the plain name, with no reference fields added.
        return name
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
