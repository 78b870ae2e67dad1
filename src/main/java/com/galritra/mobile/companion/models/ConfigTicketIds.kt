/*
 * Carries a grid of string rows, read from JSON under the row_values key and passed through a
 * Parcel after the base model's fields.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class ConfigTicketIds : BaseModel {
    @JsonProperty("row_values")
    var rowValues = emptyArray<Array<String>>()

    constructor() : super()

    /**
     * If the parcel holds no array, rowValues falls back to an empty array rather than null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // Rows are written with writeArray, so each element comes back as a String array
        @Suppress("UNCHECKED_CAST")
        rowValues = parcel.readArray(Array<String>::class.java.classLoader)
                ?.map { it as Array<String> }?.toTypedArray() ?: emptyArray()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Writes the outer array as one value, so the matching readArray in the parcel constructor
        // gets the rows back in the same order.
        parcel.writeArray(rowValues)
    }

    override fun getStringDescription(): String {
        return ""
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigTicketIds> = object : Parcelable.Creator<ConfigTicketIds> {
            override fun createFromParcel(source: Parcel): ConfigTicketIds {
                return ConfigTicketIds(source)
            }

            override fun newArray(size: Int): Array<ConfigTicketIds?> {
                return arrayOfNulls(size)
            }
        }
    }
}
