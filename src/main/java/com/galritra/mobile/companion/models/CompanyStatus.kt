/*
 * Describes a company status: its name, its default, inactive, notify and saving flags, an
 * optional notification message and an optional track reference. It is carried across Android
 * components through a Parcel. The Parcel constructor reads the fields in the same order
 * writeToParcel writes them after the BaseModel part, and clone copies the track reference so the
 * copy does not share it.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class CompanyStatus : BaseModel
{
    var name: String = ""
    var defaultFlag: Boolean = false
    var inactiveFlag: Boolean = false
    var notifyFlag: Boolean = false
    var disallowSavingFlag: Boolean = false
    var notificationMessage: String? = null
    var customNoteFlag: Boolean = false
    var cancelOpenTracksFlag: Boolean = false
    var track: ChildObjectReference? = null

    constructor() : super()

    // The read order must match writeToParcel field for field, and a null name becomes empty.
    constructor(parcel: Parcel) : super(parcel)
    {
        name = parcel.readString() ?: ""
        defaultFlag = parcel.readBool()
        inactiveFlag = parcel.readBool()
        notifyFlag = parcel.readBool()
        disallowSavingFlag = parcel.readBool()
        notificationMessage = parcel.readString()
        customNoteFlag = parcel.readBool()
        cancelOpenTracksFlag = parcel.readBool()
        track = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeBool(defaultFlag)
        dest.writeBool(inactiveFlag)
        dest.writeBool(notifyFlag)
        dest.writeBool(disallowSavingFlag)
        dest.writeString(notificationMessage)
        dest.writeBool(customNoteFlag)
        dest.writeBool(cancelOpenTracksFlag)
        dest.writeParcelable(track, 0)
    }

    override fun getStringDescription(): String
    {
        return name
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): CompanyStatus
    {
        // The base clone is shallow, so track is replaced with its own copy below.
        val expToClone = super.clone() as CompanyStatus

        expToClone.track = this.track?.clone()

        return expToClone
    }

    companion object
    {
        // @JvmField exposes CREATOR as a static field, which Android needs in order to find the
        // creator.
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyStatus>
        {
            override fun createFromParcel(source: Parcel): CompanyStatus = CompanyStatus(source)
            override fun newArray(size: Int): Array<CompanyStatus?> = arrayOfNulls(size)
        }
    }
}
