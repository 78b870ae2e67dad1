/*
 * Parcelable model for a list of document ids, written after BaseModel's parcel data as a flag
 * byte followed by the array when the list is non-empty. The parcel constructor consumes the same
 * bytes in the same order. This keeps the parcel position aligned with what writeToParcel
 * produced.
 */
package com.galritra.mobile.companion.models.helpers

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.models.BaseModel

class TicketDocumentLink : BaseModel, Parcelable, Cloneable {

    /**
     * Always null on an instance recreated from a parcel, because that constructor skips the
     * written array instead of keeping it.
     */
    var documentList: IntArray? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // NOTE: Do not create object from parcel!
        if (parcel.readByte().toInt() == 1) {
            // The array is still read so that the parcel position moves past it. The check matches
            // the single byte 1 written below.
            parcel.createIntArray()
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val dataListLocal = documentList
        // Null and empty lists both write flag 0, so the reader skips the array read.
        if (dataListLocal != null && dataListLocal.isNotEmpty()) {
            dest.writeByte(1)
            dest.writeIntArray(documentList)
        } else {
            dest.writeByte(0)
        }
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): TicketDocumentLink {
        return super<BaseModel>.clone() as TicketDocumentLink
    }

    override fun getStringDescription(): String {
        return ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the CREATOR name when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<TicketDocumentLink> {
        override fun createFromParcel(parcel: Parcel): TicketDocumentLink {
            return TicketDocumentLink(parcel)
        }

        override fun newArray(size: Int): Array<TicketDocumentLink?> {
            return arrayOfNulls(size)
        }
    }

}
