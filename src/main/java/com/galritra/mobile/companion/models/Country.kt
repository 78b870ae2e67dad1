/*
 * Describes a country: its name, currency, address captions, postal code minimum length, dialing
 * prefix, address format reference and code. The Parcel constructor reads fields in the same order
 * writeToParcel writes them, after the BaseModel part. clone copies the two object references so
 * that a copy shares no mutable parts.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.models.helpers.CurrencyReference
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.utilities.writeNullableInt

class Country : BaseModel {

    /**
     * These two have no initializer, so every constructor must assign both.
     */
    var name: String
    var currency: CurrencyReference
    var defaultFlag: Boolean = false
    var cityCaption: String? = null
    var stateCaption: String? = null
    var zipCaption: String? = null
    /**
     * Null means no minimum; it goes through the paired nullable-int Parcel helpers, so the read
     * and write sides must keep using both.
     */
    var zipMinimumLength: Int? = null
    var dialingPrefix: String? = null
    var addressFormat: ChildObjectReference? = null
    var countryCode: String? = null

    constructor() : super() {
        name = ""
        currency = CurrencyReference()
    }

    constructor(input: Parcel) : super(input) {
        name = input.readString() ?: ""
        defaultFlag = input.readBool()
        // A missing currency becomes an empty reference, so currency stays non-null; addressFormat
        // below may come back as null.
        currency = input.readParcelable(CurrencyReference::class.java.classLoader) ?: CurrencyReference()
        cityCaption = input.readString()
        stateCaption = input.readString()
        zipCaption = input.readString()
        zipMinimumLength = input.readNullableInt()
        dialingPrefix = input.readString()
        addressFormat = input.readParcelable(ChildObjectReference::class.java.classLoader)
        countryCode = input.readString()
    }

    /**
     * Changing this order without changing the Parcel constructor the same way corrupts every
     * field that follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        dest.writeString(name)
        dest.writeBool(defaultFlag)
        dest.writeParcelable(currency, 0)
        dest.writeString(cityCaption)
        dest.writeString(stateCaption)
        dest.writeString(zipCaption)
        dest.writeNullableInt(zipMinimumLength)
        dest.writeString(dialingPrefix)
        dest.writeParcelable(addressFormat, 0)
        dest.writeString(countryCode)
    }

    override fun getStringDescription(): String {
        return name
    }

    //region Cloneable
    @Throws(CloneNotSupportedException::class)
    override fun clone(): BaseModel {
        val copy = super.clone() as Country
        copy.currency = currency.clone()
        copy.addressFormat = addressFormat?.clone()
        return copy
    }
    //endregion Cloneable

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel): Country {
                return Country(parcel)
            }

            override fun newArray(size: Int): Array<Country?> {
                return arrayOfNulls(size)
            }
        }
    }
}
