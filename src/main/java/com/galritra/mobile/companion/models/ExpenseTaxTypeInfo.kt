/*
 * Holds a tax type's name and inactive flag, moves them through Android parcels after the base
 * fields, and offers a typed clone.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class ExpenseTaxTypeInfo : BaseModel {
    var name: String = ""
    var inactive: Boolean = false

    constructor() : super()

    /**
     * The flag uses the readBool extension, paired with writeBool in writeToParcel, so both sides
     * must keep name before flag; a null name becomes empty.
     */
    constructor(source: Parcel) : super(source) {
        name = source.readString() ?: ""
        inactive = source.readBool()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeBool(inactive)
    }

    override fun getStringDescription(): String = name

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ExpenseTaxTypeInfo = super.clone() as ExpenseTaxTypeInfo

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpenseTaxTypeInfo> = object : Parcelable.Creator<ExpenseTaxTypeInfo> {
            override fun createFromParcel(source: Parcel): ExpenseTaxTypeInfo = ExpenseTaxTypeInfo(source)
            override fun newArray(size: Int): Array<ExpenseTaxTypeInfo?> = arrayOfNulls(size)
        }
    }
}
