/*
 * Holds one company site record (its address, phone and fax, tax code, default-use flags and
 * references to related objects) and passes it between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must handle the fields in one identical order after the
 * BaseModel part, so a new field has to go in at the same position in both. clone copies the
 * BaseModel part and then gives every ChildObjectReference field its own copy. getCompanyAddress
 * joins the address fields into one display line.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.readNullableDouble
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.utilities.writeNullableDouble
import com.galritra.mobile.companion.utilities.writeNullableInt
import com.fasterxml.jackson.annotation.JsonIgnore

class CompanySite : BaseModel, Cloneable, Parcelable
{
    var name: String = ""
    var mobileGuid: String = ""
    // Never null: the Parcel constructor puts in an empty reference when none was written, and
    // clone always copies it.
    var company: ChildObjectReference = ChildObjectReference()
    var addressLine1: String? = null
    var addressLine2: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var country: ChildObjectReference? = null
    var addressFormat: String? = null
    var phoneNumber: String? = null
    var faxNumber: String? = null
    var taxCodeId: Int? = null
    var entityType: ChildObjectReference? = null
    var expenseReimbursement: Double? = null
    var primaryAddressFlag: Boolean = false
    var defaultShippingFlag: Boolean = false
    var defaultBillingFlag: Boolean = false
    var defaultMailingFlag: Boolean = false
    var inactiveFlag: Boolean = false
    var calendar: ChildObjectReference? = null
    var timeZone: ChildObjectReference? = null

    constructor() : super()

    // Builds a site with only its id and name set; every other field keeps its default.
    constructor(id: Int, name: String) : super()
    {
        this.id = id
        this.name = name
    }

    // Reads the fields in exactly the order writeToParcel writes them. mobileGuid and company come
    // after the flags rather than in declaration order, and any mismatch would shift every later
    // value.
    constructor(parcel: Parcel) : super(parcel)
    {
        // A null string from the parcel becomes empty, so name stays non-null.
        name = parcel.readString() ?: ""
        addressLine1 = parcel.readString()
        addressLine2 = parcel.readString()
        city = parcel.readString()
        state = parcel.readString()
        zip = parcel.readString()
        country = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        addressFormat = parcel.readString()
        phoneNumber = parcel.readString()
        faxNumber = parcel.readString()
        // Nullable numbers use project helpers that pair with writeNullableInt and
        // writeNullableDouble on the writing side.
        taxCodeId = parcel.readNullableInt()
        entityType = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        expenseReimbursement = parcel.readNullableDouble()
        primaryAddressFlag = parcel.readBool()
        defaultShippingFlag = parcel.readBool()
        defaultBillingFlag = parcel.readBool()
        defaultMailingFlag = parcel.readBool()
        inactiveFlag = parcel.readBool()
        mobileGuid = parcel.readString() ?: ""
        calendar = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        timeZone = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        company = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
    }

    // Writes the BaseModel fields first and then this class's fields, so the Parcel constructor
    // can call super(parcel) before reading its own.
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(addressLine1)
        dest.writeString(addressLine2)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(zip)
        dest.writeParcelable(country, 0)
        dest.writeString(addressFormat)
        dest.writeString(phoneNumber)
        dest.writeString(faxNumber)
        dest.writeNullableInt(taxCodeId)
        dest.writeParcelable(entityType, 0)
        dest.writeNullableDouble(expenseReimbursement)
        dest.writeBool(primaryAddressFlag)
        dest.writeBool(defaultShippingFlag)
        dest.writeBool(defaultBillingFlag)
        dest.writeBool(defaultMailingFlag)
        dest.writeBool(inactiveFlag)
        dest.writeString(mobileGuid)
        dest.writeParcelable(calendar, 0)
        dest.writeParcelable(timeZone, 0)
        dest.writeParcelable(company, 0)
    }

    // Returns zero because no file descriptors are written.
    override fun describeContents(): Int = 0

    override fun getStringDescription(): String
    {
        return name
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): CompanySite
    {
        // super<BaseModel> picks the BaseModel clone; that copy is shallow and would share
        // references, so each reference is replaced below.
        val site = super<BaseModel>.clone() as CompanySite
        site.country = this.country?.clone()
        site.entityType = this.entityType?.clone()
        site.calendar = this.calendar?.clone()
        site.timeZone = this.timeZone?.clone()
        site.company = this.company.clone()

        return site
    }

    // Builds a line such as "12 Oak St Suite 4, Reno, NV 89501, USA". addressLine2 is added only
    // when addressLine1 is present, and the country name only when withCountry is true and the
    // reference has a non-empty name.
    @JsonIgnore
    fun getCompanyAddress(withCountry: Boolean): String
    {
        val addressBuilder = StringBuilder("")

        if (!TextUtils.isEmpty(addressLine1))
        {
            addressBuilder.append(addressLine1)
            if (!TextUtils.isEmpty(addressLine2))
            {
                addressBuilder.append(" ")
                addressBuilder.append(addressLine2)
            }
        }
        if (!TextUtils.isEmpty(city))
        {
            addressBuilder.append(", ")
            addressBuilder.append(city)
        }
        if (!TextUtils.isEmpty(state))
        {
            addressBuilder.append(", ")
            addressBuilder.append(state)
        }
        if (!TextUtils.isEmpty(zip))
        {
            addressBuilder.append(" ")
            addressBuilder.append(zip)
        }
        if (withCountry)
        {
            if (country != null)
            {
                if (!TextUtils.isEmpty(country!!.name))
                {
                    addressBuilder.append(", ")
                    addressBuilder.append(country!!.name)
                }
            }
        }

        // Each later part starts with its own separator, so an empty addressLine1 leaves a leading
        // ", ". For example, city Reno and state NV give ", Reno, NV", which is trimmed here to
        // "Reno, NV".
        return addressBuilder.removePrefix(", ").toString()
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to rebuild instances from a parcel.
    companion object CREATOR : Parcelable.Creator<CompanySite>
    {
        override fun createFromParcel(parcel: Parcel): CompanySite
        {
            return CompanySite(parcel)
        }

        override fun newArray(size: Int): Array<CompanySite?>
        {
            return arrayOfNulls(size)
        }
    }
}
