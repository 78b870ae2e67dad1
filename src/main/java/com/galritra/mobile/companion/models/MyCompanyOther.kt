/*
 * Holds a company's settings as a model that can pass through an Android Parcel and be
 * deep-copied. The Parcel constructor and writeToParcel both handle the BaseModel part first
 * through super, then this class's fields in one fixed order, so the two must change together.
 * clone copies the BaseModel state, then gives the copy its own ChildObjectReference instances.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.ParcelUtils

class MyCompanyOther : BaseModel, Parcelable, Cloneable {
    /**
     * Unlike the other references this may be null; it is written as a null parcelable and read
     * back as null.
     */
    var defaultLdap: ChildObjectReference? = null
    var defaultFromAddress = ""
    var portalUrlOverride = ""
    var siteUrl = ""
    var logoPath: String? = null
    var contactSync: String? = null
    /**
     * Non-null references start as empty ChildObjectReference instances, so callers need no null
     * checks.
     */
    var serverTimeZone = ChildObjectReference()
    var defaultCalendar = ChildObjectReference()
    var defaultAddressFormat = ChildObjectReference()
    var useSslFlag = false
    var syncLeadsFlag = false
    var includePortalLinkFlag = false
    var useExpandedFormatTimeFlag = false
    var useExpandedFormatActivityFlag = false
    var updateMemberTimeZonesFlag = false

    constructor() : super() {}

    override fun getStringDescription(): String = siteUrl

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): MyCompanyOther {
        // super<BaseModel> picks BaseModel's clone, a shallow copy that still shares this object's
        // references; the lines below replace them so edits to the copy do not reach this object.
        val myCompanyOther = super<BaseModel>.clone() as MyCompanyOther
        myCompanyOther.defaultLdap = if (defaultLdap != null) defaultLdap!!.clone() else null
        myCompanyOther.serverTimeZone = serverTimeZone.clone()
        myCompanyOther.defaultCalendar = defaultCalendar.clone()
        myCompanyOther.defaultAddressFormat = defaultAddressFormat.clone()
        return myCompanyOther
    }

    /**
     * Reads must follow exactly the order writeToParcel writes; one missing or swapped step shifts
     * every later value.
     */
    constructor(`in`: Parcel) : super(`in`) {
        defaultLdap = `in`.readParcelable(ChildObjectReference::class.java.classLoader)
        // A null string read back falls back to empty so the non-null fields stay non-null, while
        // logoPath and contactSync keep null.
        defaultFromAddress = `in`.readString() ?: ""

        portalUrlOverride = `in`.readString() ?: ""

        siteUrl = `in`.readString() ?: ""

        logoPath = `in`.readString()
        contactSync = `in`.readString()
        // A null parcelable here becomes a fresh empty reference, keeping the field non-null.
        serverTimeZone = `in`.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        defaultCalendar = `in`.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        defaultAddressFormat = `in`.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        // Each flag is one byte converted through ParcelUtils, in the same six-flag order as
        // writeToParcel.
        useSslFlag = ParcelUtils.getBoolForByte(`in`.readByte())
        syncLeadsFlag = ParcelUtils.getBoolForByte(`in`.readByte())
        includePortalLinkFlag = ParcelUtils.getBoolForByte(`in`.readByte())
        useExpandedFormatTimeFlag = ParcelUtils.getBoolForByte(`in`.readByte())
        useExpandedFormatActivityFlag = ParcelUtils.getBoolForByte(`in`.readByte())
        updateMemberTimeZonesFlag = ParcelUtils.getBoolForByte(`in`.readByte())
    }

    /**
     * BaseModel data goes first because the Parcel constructor calls super(in) before reading
     * these fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(defaultLdap, flags)
        dest.writeString(defaultFromAddress)
        dest.writeString(portalUrlOverride)
        dest.writeString(siteUrl)
        dest.writeString(logoPath)
        dest.writeString(contactSync)
        dest.writeParcelable(serverTimeZone, flags)
        dest.writeParcelable(defaultCalendar, flags)
        dest.writeParcelable(defaultAddressFormat, flags)
        dest.writeByte(ParcelUtils.getByteForBool(useSslFlag))
        dest.writeByte(ParcelUtils.getByteForBool(syncLeadsFlag))
        dest.writeByte(ParcelUtils.getByteForBool(includePortalLinkFlag))
        dest.writeByte(ParcelUtils.getByteForBool(useExpandedFormatTimeFlag))
        dest.writeByte(ParcelUtils.getByteForBool(useExpandedFormatActivityFlag))
        dest.writeByte(ParcelUtils.getByteForBool(updateMemberTimeZonesFlag))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin exposes a companion object named CREATOR as a static CREATOR field, where Android
     * looks for the factory when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<MyCompanyOther> {
        override fun createFromParcel(parcel: Parcel): MyCompanyOther {
            return MyCompanyOther(parcel)
        }

        override fun newArray(size: Int): Array<MyCompanyOther?> {
            return arrayOfNulls(size)
        }
    }
}
