/*
 * Describes a communication type by name, with default, phone, fax and email flags, and carries it
 * across a Parcel. The Parcel constructor reads the base class's data and then these fields in the
 * same order that writeToParcel writes them.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class CommunicationType : BaseModel {
    var name: String = ""

    var defaultFlag: Boolean = false

    var phoneFlag: Boolean = false

    var faxFlag: Boolean = false

    var emailFlag: Boolean = false

    constructor()

    constructor(source: Parcel) : super(source) {
        // A null string from the Parcel becomes an empty name, so name stays non-null.
        this.name = source.readString() ?: ""
        this.defaultFlag = source.readBool()
        this.phoneFlag = source.readBool()
        this.faxFlag = source.readBool()
        this.emailFlag = source.readBool()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(this.name)
        dest.writeBool(this.defaultFlag)
        dest.writeBool(this.phoneFlag)
        dest.writeBool(this.faxFlag)
        dest.writeBool(this.emailFlag)
    }

    override fun getStringDescription(): String {
        return name
    }

    override fun clone(): CommunicationType {
        // The base clone's result is returned as is; every field declared here is a String or
        // Boolean, which can't be changed in place, so no nested copy is needed.
        return super.clone() as CommunicationType
    }

    companion object CREATOR : Parcelable.Creator<CommunicationType> {
        override fun createFromParcel(`in`: Parcel): CommunicationType {
            return CommunicationType(`in`)
        }

        override fun newArray(size: Int): Array<CommunicationType?> {
            return arrayOfNulls(size)
        }
    }
}
