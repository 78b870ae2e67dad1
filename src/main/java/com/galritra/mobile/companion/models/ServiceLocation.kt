/*
 * A named service location with a where string and a default flag. These are parcelled after the
 * BaseModel fields in the order name, where, defaultFlag. The flag uses the readBool and writeBool
 * extensions, so the reader and the writer must use the same pair. The display description is the
 * name.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class ServiceLocation : BaseModel {
    companion object CREATOR : Parcelable.Creator<ServiceLocation?> {
        override fun createFromParcel(parcel: Parcel): ServiceLocation? {
            return ServiceLocation(parcel)
        }

        override fun newArray(size: Int): Array<ServiceLocation?> {
            return arrayOfNulls(size)
        }
    }

    var name = ""
    var where = ""
    var defaultFlag = false

    constructor() : super()

    /**
     * Null strings from the parcel become "". The reads must follow the order in writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        name = parcel.readString() ?: ""
        where = parcel.readString() ?: ""
        defaultFlag = parcel.readBool()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeString(where)
        parcel.writeBool(defaultFlag)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getStringDescription(): String {
        return name
    }
}
