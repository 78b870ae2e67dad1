/*
 * Describes a kind of contact, with a default flag and an optional service alert message. It is
 * carried through a Parcel after the BaseModel fields, and its description doubles as the display
 * text.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class ContactType : BaseModel {

    var description: String = ""
    var defaultFlag: Boolean = false
    var serviceAlertFlag: Boolean = false
    var serviceAlertMessage: String? = null

    /**
     * Reads description, the two flags and then the message, in the order writeToParcel writes
     * them; a null description becomes an empty string.
     */
    constructor(input: Parcel) : super(input) {

        this.description = input.readString() ?: ""
        this.defaultFlag = input.readBool()
        this.serviceAlertFlag = input.readBool()
        this.serviceAlertMessage = input.readString()
    }

    constructor() : super()

    /**
     * Any field added here needs a read in the same position in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        dest.writeString(description)
        dest.writeBool(defaultFlag)
        dest.writeBool(serviceAlertFlag)
        dest.writeString(serviceAlertMessage)
    }

    override fun getStringDescription(): String {
        return description
    }

    companion object CREATOR : Parcelable.Creator<ContactType> {
        override fun createFromParcel(parcel: Parcel): ContactType {
            return ContactType(parcel)
        }

        override fun newArray(size: Int): Array<ContactType?> {
            return arrayOfNulls(size)
        }
    }
}
