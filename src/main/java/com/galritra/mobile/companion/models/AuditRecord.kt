/*
 * Holds one audit entry: the member who made a change, its source and type, a message, and a value
 * with its old and new forms. Parceling writes and reads the fields in one fixed order. clone
 * returns a copy with its own member reference, so edits to the copy's member do not reach the
 * original.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

class AuditRecord : Parcelable, Cloneable {
    var id: Int = 0

    var member: ChildObjectReference = ChildObjectReference()

    var source: String = ""

    var type: String = ""

    var message: String = ""

    var value: String = ""

    var oldValue: String = ""

    var newValue: String = ""

    constructor()

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // A null result would throw through the !! operator; writeToParcel always writes the
        // non-null member field, so a matching parcel has one here.
        member = parcel.readParcelable<ChildObjectReference>(ChildObjectReference::class.java.classLoader)!!
        // Null strings from the parcel become empty strings, so every text field stays non-null.
        source = parcel.readString() ?: ""
        type = parcel.readString() ?: ""
        message = parcel.readString() ?: ""
        value = parcel.readString() ?: ""
        oldValue = parcel.readString() ?: ""
        newValue = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(id)
            it.writeParcelable(member, 0)
            it.writeString(source)
            it.writeString(type)
            it.writeString(message)
            it.writeString(value)
            it.writeString(oldValue)
            it.writeString(newValue)
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): AuditRecord {
        // super.clone copies fields shallowly; the strings are immutable, so only the member
        // reference needs its own copy.
        val includeInAuditLogRecord = super.clone() as AuditRecord
        includeInAuditLogRecord.member = this.member.clone()
        return includeInAuditLogRecord
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuditRecord> {
        override fun createFromParcel(parcel: Parcel): AuditRecord {
            return AuditRecord(parcel)
        }

        override fun newArray(size: Int): Array<AuditRecord?> {
            return arrayOfNulls(size)
        }
    }
}
