/*
 * Holds a department's name and identifier and carries them across Android parcels. They are
 * written identifier first, then name, after the base fields, and read back in that same order.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

class Department : BaseModel {

    var name: String = ""
    var identifier: String = ""

    constructor() : super()

    /**
     * A null string read from the parcel becomes empty, so both fields stay non-null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        identifier = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
    }

    override fun getStringDescription(): String = name

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(identifier)
        dest.writeString(name)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Department = super.clone() as Department

    companion object CREATOR : Parcelable.Creator<Department> {
        override fun createFromParcel(parcel: Parcel): Department = Department(parcel)
        override fun newArray(size: Int): Array<Department?> = arrayOfNulls(size)
    }
}
