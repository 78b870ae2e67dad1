/*
 * Models an opportunity rating with a name and an optional sort order. It is parcelled in one
 * fixed field order and cloned through the base model.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeNullableInt

class OpportunityRating : BaseModel {

    var name: String = ""
    /**
     * Stays null when no order is given, and writeNullableInt and readNullableInt carry that null
     * through the parcel.
     */
    var sortOrder: Int? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // An absent name in the parcel becomes an empty string.
        name = parcel.readString() ?: ""
        sortOrder = parcel.readNullableInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeNullableInt(sortOrder)
    }

    override fun getStringDescription(): String {
        return name
    }

    override fun clone(): OpportunityRating {
        return super.clone() as OpportunityRating
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpportunityRating> {
            override fun createFromParcel(parcel: Parcel): OpportunityRating {
                return OpportunityRating(parcel)
            }

            override fun newArray(size: Int): Array<OpportunityRating?> {
                return arrayOfNulls(size)
            }
        }
    }
}
