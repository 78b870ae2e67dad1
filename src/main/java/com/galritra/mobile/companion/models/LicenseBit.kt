/*
 * Pairs a name with an active flag and carries both across Parcels. The flag is written as a
 * single byte through ParcelUtils. The Parcel constructor reads the two values back in write
 * order.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.ParcelUtils

class LicenseBit : Parcelable {

    var name = ""

    var activeFlag: Boolean = false

    constructor() {
        name = ""
    }

    /**
     * Reads the name, then the flag byte, matching writeToParcel. A null name becomes an empty
     * string.
     */
    constructor(parcel: Parcel) {
        name = parcel.readString() ?: ""
        activeFlag = ParcelUtils.getBoolForByte(parcel.readByte())
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeByte(ParcelUtils.getByteForBool(activeFlag))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LicenseBit> = object : Parcelable.Creator<LicenseBit> {
            override fun createFromParcel(parcel: Parcel): LicenseBit {
                return LicenseBit(parcel)
            }

            override fun newArray(size: Int): Array<LicenseBit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
