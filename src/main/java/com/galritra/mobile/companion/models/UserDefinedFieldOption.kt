/*
 * Holds one selectable value of a user-defined field, with default and inactive flags and a sort
 * position. It is parcelled after BaseModel's data in the same order its Parcel constructor reads,
 * and is copied through BaseModel's clone.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class UserDefinedFieldOption : BaseModel {
    var optionValue: String = ""
    var defaultFlag: Boolean = false
    var inactiveFlag: Boolean = false
    var sortOrder: Int = 0

    constructor() {}

    /**
     * Builds an option from just its value, leaving both flags false and sortOrder 0.
     */
    constructor(value: String) {
        this.optionValue = value
    }

    constructor(parcel: Parcel) : super(parcel) {
        optionValue = parcel.readString() ?: ""
        defaultFlag = parcel.readBool()
        inactiveFlag = parcel.readBool()
        sortOrder = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(optionValue)
        dest.writeBool(defaultFlag)
        dest.writeBool(inactiveFlag)
        dest.writeInt(sortOrder)
    }

    override fun getStringDescription(): String {
        return optionValue
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): UserDefinedFieldOption {
        // All four properties declared here are strings or primitives, so the copy needs no extra
        // deep copying for them.
        return super.clone() as UserDefinedFieldOption
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDefinedFieldOption> = object : Parcelable.Creator<UserDefinedFieldOption> {
            override fun createFromParcel(source: Parcel): UserDefinedFieldOption {
                return UserDefinedFieldOption(source)
            }

            override fun newArray(size: Int): Array<UserDefinedFieldOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
