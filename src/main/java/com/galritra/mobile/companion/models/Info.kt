/*
 * Holds a version string, a cloud flag, a time-zone string, an optional LicenseBit array and a
 * region string, and carries them across Android Parcels. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them. The boolean travels as one byte through
 * ParcelUtils. CREATOR rebuilds instances on the receiving side.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.ParcelUtils

class Info : BaseModel, Parcelable {

    var version = ""

    var isCloud: Boolean = false

    var serverTimeZone = ""

    var licenseBits: Array<LicenseBit>? = null
    var cloudRegion = ""

    constructor() {
        id = 1
    }

    /**
     * Reads in the same order writeToParcel writes. A null string comes back as an empty string,
     * while licenseBits comes back null if it was written as null.
     */
    constructor(parcel: Parcel) {
        version = parcel.readString() ?: ""
        isCloud = ParcelUtils.getBoolForByte(parcel.readByte())
        serverTimeZone = parcel.readString() ?: ""
        licenseBits = parcel.createTypedArray(LicenseBit.CREATOR)
        cloudRegion = parcel.readString() ?: ""
    }

    override fun getStringDescription(): String {
        return ""
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order in step with the Parcel constructor. A new field must go at the same
     * position in both, or every later read is shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
        dest.writeByte(ParcelUtils.getByteForBool(isCloud))
        dest.writeString(serverTimeZone)
        dest.writeTypedArray(licenseBits, 0)
        dest.writeString(cloudRegion)
    }

    companion object

    {
        // @JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
        @JvmField
        val CREATOR: Parcelable.Creator<Info> = object : Parcelable.Creator<Info>
        {
            override fun createFromParcel(`in`: Parcel): Info
            {
                return Info(`in`)
            }

            override fun newArray(size: Int): Array<Info?>
            {
                return arrayOfNulls<Info>(size)
            }
        }
    }

}
