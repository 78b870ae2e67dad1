/*
 * Adds one integer probability to the BaseModel fields. The Parcel constructor reads that int only
 * after super(parcel) has consumed the base fields, matching writeToParcel, which writes it after
 * super.writeToParcel.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

/**
 * SalesProbability represents a sales probability value
 */
class SalesProbability : BaseModel {

    var probability = 0

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        probability = parcel.readInt()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): SalesProbability {
        // A shallow copy is enough here because the only field this class adds is a primitive Int.
        return super.clone() as SalesProbability
    }

    /**
     * The description is just the number, so 75 becomes "75".
     */
    override fun getStringDescription(): String {
        return probability.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(probability)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalesProbability?> = object : Parcelable.Creator<SalesProbability?> {
            override fun createFromParcel(source: Parcel): SalesProbability? {
                return SalesProbability(source)
            }

            override fun newArray(size: Int): Array<SalesProbability?> {
                return arrayOfNulls(size)
            }
        }
    }
}
