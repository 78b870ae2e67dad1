/*
 * OpportunityType is a parcelable model for an opportunity type: a description and an inactive
 * flag on top of the BaseModel fields. The description also serves as its display text.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class OpportunityType : BaseModel {
    var description = ""
    var inactiveFlag: Boolean = false

    constructor() : super()

    /**
     * Fields are read after the base fields, in the order writeToParcel writes them. A null
     * description becomes "".
     */
    constructor(parcel: Parcel) : super(parcel) {
        description = parcel.readString() ?: ""
        inactiveFlag = parcel.readBool()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(description)
        dest.writeBool(inactiveFlag)
    }

    /**
     * Returns the description, so a type with an empty description shows as blank text.
     */
    override fun getStringDescription(): String {
        return description
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): OpportunityType {
        return super.clone() as OpportunityType
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpportunityType> = object : Parcelable.Creator<OpportunityType> {

            override fun createFromParcel(source: Parcel): OpportunityType {
                return OpportunityType(source)
            }

            override fun newArray(size: Int): Array<OpportunityType?> {
                return arrayOfNulls<OpportunityType>(size)
            }
        }
    }
}
