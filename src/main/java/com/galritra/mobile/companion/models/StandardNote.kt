/*
 * Holds a note with a name, body text and three optional references, and moves it across Parcel
 * boundaries. The parcel constructor reads its fields in exactly the order writeToParcel writes
 * them, after BaseModel's own fields, so any added field must take the same slot on both sides.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

class StandardNote :  BaseModel {

    var name: String = ""
    var contents: String = ""

    var location: ChildObjectReference? = null

    var department: ChildObjectReference? = null

    var board: ChildObjectReference? = null

    constructor()

    /**
     * A missing string falls back to empty, while a null reference written by writeParcelable
     * comes back as null.
     */
    constructor(parcel: Parcel): super(parcel) {
        name = parcel.readString() ?: ""
        contents = parcel.readString() ?: ""
        location = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        department = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        board = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(contents)
        dest.writeParcelable(location, 0)
        dest.writeParcelable(department, 0)
        dest.writeParcelable(board, 0)
    }

    override fun describeContents(): Int = 0

    override fun getStringDescription(): String = name

    companion object CREATOR : Parcelable.Creator<StandardNote> {
        override fun createFromParcel(parcel: Parcel): StandardNote {
            return StandardNote(parcel)
        }

        override fun newArray(size: Int): Array<StandardNote?> {
            return arrayOfNulls(size)
        }
    }
}
