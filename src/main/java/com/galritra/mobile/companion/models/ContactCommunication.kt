/*
 * Extends a communication item with the owning contact's id and an identifier string, and carries
 * both through Parcels after the base item's fields.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.enums.CommunicationTypeEnum
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeNullableInt
import java.util.UUID

class ContactCommunication : ContactCommunicationItem {
    /**
     * Nullable even though it starts at 0, because readNullableInt can restore null from a parcel.
     */
    var contactId: Int? = 0
    /**
     * Each new instance gets a fresh random UUID string.
     */
    var mobileGuid: String = UUID.randomUUID().toString()

    constructor() : super() {}

    override fun clone(): ContactCommunication {
        return super.clone() as ContactCommunication
    }

    /**
     * Builds a type reference that holds only the given name.
     */
    constructor(name: String, value: String, typeEnum: CommunicationTypeEnum) : super() {
        super.type = ChildObjectReference().apply { this.name = name }
        super.value = value
        super.communicationType = typeEnum
    }

    companion object CREATOR : Parcelable.Creator<ContactCommunication> {
        override fun createFromParcel(parcel: Parcel): ContactCommunication {
            return ContactCommunication(parcel)
        }

        override fun newArray(size: Int): Array<ContactCommunication?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The base item's fields come first, followed by contactId and mobileGuid. The Parcel
        // constructor reads them back in the same order.
        super.writeToParcel(dest, flags)
        dest.writeNullableInt(contactId)
        dest.writeString(mobileGuid)
    }

    constructor(parcel: Parcel) : super(parcel) {
        parcel.apply {
            contactId = readNullableInt()
            // Generates a new UUID if the parcel held a null string, so mobileGuid is never null.
            mobileGuid = readString() ?: UUID.randomUUID().toString()
        }
    }
}
