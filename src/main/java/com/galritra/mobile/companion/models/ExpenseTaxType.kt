/*
 * Id-and-name tax type reference that can be passed in a Parcel and cloned. writeToParcel writes
 * the id, then the name. CREATOR reads them back in that order through the two-argument
 * constructor. clone is Object.clone's field-by-field copy.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The tax type of an expense tax: a reference by id and name.
 */
class ExpenseTaxType() : Parcelable, Cloneable {
    var id: Int = 0
    var name: String? = null

    constructor(id: Int, name: String?) : this() {
        this.id = id
        this.name = name
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    public override fun clone(): ExpenseTaxType = super.clone() as ExpenseTaxType

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpenseTaxType> = object : Parcelable.Creator<ExpenseTaxType> {
            // The read order must match writeToParcel: the int first, then the string.
            override fun createFromParcel(source: Parcel): ExpenseTaxType = ExpenseTaxType(source.readInt(), source.readString())
            override fun newArray(size: Int): Array<ExpenseTaxType?> = arrayOfNulls(size)
        }
    }
}
