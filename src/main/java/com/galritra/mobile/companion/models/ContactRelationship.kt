/*
 * Stores a named contact relationship on top of BaseModel state, parcelable and cloneable. Its
 * only own field, name, is written after the base fields and also serves as the display
 * description.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

class ContactRelationship : BaseModel {

    var name: String = ""

    constructor() : super()

    /**
     * A null string read from the Parcel becomes an empty name, so name is never null.
     */
    constructor(input: Parcel) : super(input) {

        this.name = input.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        dest.writeString(name)
    }

    override fun getStringDescription(): String {
        return name
    }

    //region Cloneable
    @Throws(CloneNotSupportedException::class)
    override fun clone(): ContactRelationship {
        // A shallow copy is enough because name is an immutable string.
        return super.clone() as ContactRelationship
    }
    //endregion Cloneable

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContactRelationship> = object : Parcelable.Creator<ContactRelationship> {
            override fun createFromParcel(parcel: Parcel): ContactRelationship {
                return ContactRelationship(parcel)
            }

            override fun newArray(size: Int): Array<ContactRelationship?> {
                return arrayOfNulls(size)
            }
        }
    }
}
