/*
 * A named sign-off with a default flag. It is parcelled after the BaseModel fields, with the flag
 * encoded as a byte through ParcelUtils. Instances order by name alone, and the description is
 * also the name.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.ParcelUtils

class SignOff : BaseModel, Comparable<SignOff> {
    companion object CREATOR : Parcelable.Creator<SignOff?> {
        override fun createFromParcel(parcel: Parcel): SignOff? {
            return SignOff(parcel)
        }

        override fun newArray(size: Int): Array<SignOff?> {
            return arrayOfNulls(size)
        }
    }

    var name = ""
    var defaultFlag = false

    constructor() : super()

    /**
     * The reads mirror writeToParcel: name first, then the flag byte.
     */
    constructor(parcel: Parcel) : super(parcel) {
        name = parcel.readString() ?: ""
        defaultFlag = ParcelUtils.getBoolForByte(parcel.readByte())
    }

    override fun getStringDescription(): String {
        return name
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeByte(ParcelUtils.getByteForBool(defaultFlag))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This uses String.compareTo, which is case-sensitive, so "Zed" sorts before "adam". Two
     * sign-offs with the same name compare as 0 whatever their flags.
     */
    override fun compareTo(other: SignOff): Int {
        return name.compareTo(other.name)
    }
}
