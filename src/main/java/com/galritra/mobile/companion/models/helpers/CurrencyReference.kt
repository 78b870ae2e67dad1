/*
 * Holds a currency's id, symbol, ISO code and name, parcels them as one int followed by three
 * strings in a fixed order, and can be cloned. JSON input may supply the ISO code under the name
 * currencyCode through a write-only setter.
 */
package com.galritra.mobile.companion.models.helpers

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class CurrencyReference() : Parcelable, Cloneable {
    var id: Int = 0
    var symbol: String = ""
    var isoCode: String = ""
    var name: String = ""

    /**
     * WRITE_ONLY means Jackson uses this only when reading JSON; a null code is stored as an empty
     * string.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY, value = "currencyCode")
    fun setCurrencyCode(currencyCode: String?) {
        isoCode = currencyCode ?: ""
    }

    // region Parcelable

    internal constructor(source: Parcel) : this() {
        id = source.readInt()
        // Null strings are read back as empty strings, keeping the non-null fields non-null.
        symbol = source.readString() ?: ""
        isoCode = source.readString() ?: ""
        name = source.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(symbol)
        dest.writeString(isoCode)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyReference> = object : Parcelable.Creator<CurrencyReference> {
            override fun createFromParcel(source: Parcel): CurrencyReference = CurrencyReference(source)
            override fun newArray(size: Int): Array<CurrencyReference?> = arrayOfNulls(size)
        }
    }
    // endregion

    // region Cloning

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): CurrencyReference {
        // Object.clone copies each field; since they are an Int and Strings, which cannot be
        // changed, the copy shares no mutable state.
        return super.clone() as CurrencyReference
    }

    // endregion
}
