/*
 * A named schedule type with an identifier, two optional ChildObjectReference links and a system
 * flag. These fields are parcelled after the BaseModel fields, and the flag travels as a byte
 * through ParcelUtils. clone copies the two references and shares the immutable strings.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.ParcelUtils

class ScheduleType : BaseModel {
    /**
     * Naming the companion CREATOR gives the class a static field of that name, which is the field
     * Parcelable lookup reads.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleType?> {
        override fun createFromParcel(parcel: Parcel): ScheduleType? {
            return ScheduleType(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleType?> {
            return arrayOfNulls(size)
        }
    }

    var name = ""
    var identifier = ""
    var chargeCode: ChildObjectReference? = null
    var where: ChildObjectReference? = null
    var systemFlag = false

    constructor() : super()

    /**
     * The read order must match writeToParcel: name, identifier, chargeCode, where, flag. Null
     * strings are read as "".
     */
    constructor(parcel: Parcel) : super(parcel) {
        name = parcel.readString() ?: ""
        identifier = parcel.readString() ?: ""
        chargeCode = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        where = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        systemFlag = ParcelUtils.getBoolForByte(parcel.readByte())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(identifier)
        // Either reference may be null, and writeParcelable with flags 0 accepts that.
        parcel.writeParcelable(chargeCode, 0)
        parcel.writeParcelable(where, 0)
        parcel.writeByte(ParcelUtils.getByteForBool(systemFlag))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getStringDescription(): String {
        return name
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ScheduleType {
        // Each non-null reference is cloned so the copy does not share it with the original.
        val clone = super.clone() as ScheduleType
        clone.chargeCode = if (chargeCode == null) null else chargeCode!!.clone()
        clone.where = if (where == null) null else where!!.clone()
        return clone
    }
}
