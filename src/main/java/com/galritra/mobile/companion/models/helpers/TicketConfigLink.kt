/*
 * Parcelable model that carries a list of config ids after BaseModel's own parcel data.
 * writeToParcel writes BaseModel's data first, then a one-byte flag, then the array only when it
 * is non-empty. The parcel constructor reads in that same order, so the two must change together.
 * A null and an empty list both write flag 0 and come back as null.
 */
package com.galritra.mobile.companion.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.utilities.ParcelUtils

class TicketConfigLink : BaseModel, Parcelable, Cloneable {

    var configList: IntArray? = null


    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // The flag byte is always consumed first, so the array is read only when writeToParcel put
        // one there.
        if (ParcelUtils.getBoolForByte(parcel.readByte())) configList = parcel.createIntArray()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val configListLocal = configList
        // The local copy keeps the null check valid inside the block.
        configListLocal?.run {
            if (isNotEmpty()) {
                dest.writeByte(1)
                dest.writeIntArray(configList)
            } else {
                dest.writeByte(0)
            }
        } ?: run {
            dest.writeByte(0)
        }
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): TicketConfigLink {
        return super<BaseModel>.clone() as TicketConfigLink
    }

    override fun getStringDescription(): String {
        return ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name when rebuilding instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<TicketConfigLink> {

        override fun createFromParcel(parcel: Parcel): TicketConfigLink {
            return TicketConfigLink(parcel)
        }

        override fun newArray(size: Int): Array<TicketConfigLink?> {
            return arrayOfNulls(size)
        }
    }

}
