/*
 * Models an opportunity stage with a name, an optional probability reference, an optional colour
 * string and an optional sequence number. Fields are parcelled in one fixed order, and clone gives
 * the copy its own probability reference.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeNullableInt

class OpportunityStage : BaseModel {

    var name: String = ""
    var probability: ChildObjectReference? = null
    var color: String? = null
    var sequenceNumber: Int? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Must read name, probability, colour and sequence number in the order writeToParcel
        // writes them. A null name becomes an empty string, while colour may stay null.
        name = parcel.readString() ?: ""
        probability = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        color = parcel.readString()
        sequenceNumber = parcel.readNullableInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeParcelable(probability, 0)
        parcel.writeString(color)
        parcel.writeNullableInt(sequenceNumber)
    }

    override fun getStringDescription(): String {
        return name
    }

    override fun clone(): OpportunityStage {
        val clone = super.clone() as OpportunityStage
        // The other fields are strings and boxed integers, which are immutable, so only
        // probability is cloned.
        clone.probability = probability?.clone()
        return clone
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpportunityStage> {
            override fun createFromParcel(parcel: Parcel): OpportunityStage {
                return OpportunityStage(parcel)
            }

            override fun newArray(size: Int): Array<OpportunityStage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
