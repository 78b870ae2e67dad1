/*
 * A BaseModel that adds only a name, parcelled after the base fields and used as its own string
 * description.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

class MarketDescription : BaseModel {
    var name: String = ""

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes empty, so name is never null.
        name = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(name)
    }


    override fun getStringDescription(): String = name


    companion object CREATOR : Parcelable.Creator<MarketDescription> {
        override fun createFromParcel(parcel: Parcel): MarketDescription {
            return MarketDescription(parcel)
        }

        override fun newArray(size: Int): Array<MarketDescription?> {
            return arrayOfNulls(size)
        }
    }
}
