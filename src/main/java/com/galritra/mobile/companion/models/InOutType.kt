/*
 * Holds a single description, parcelled after the base fields and returned as the display string.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

class InOutType : BaseModel {

    var description: String = ""

    constructor() : super()

    /**
     * A null description read from the parcel becomes empty, matching the non-null default.
     */
    constructor(parcel: Parcel) : super(parcel) {
        description = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(description)
    }

    override fun getStringDescription(): String = description

    companion object {
        /**
         * Exposed through JvmField so Android can find the creator when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InOutType> = object : Parcelable.Creator<InOutType> {
            override fun createFromParcel(parcel: Parcel): InOutType = InOutType(parcel)
            override fun newArray(size: Int): Array<InOutType?> = arrayOfNulls(size)
        }
    }
}
