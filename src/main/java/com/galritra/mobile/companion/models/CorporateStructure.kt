/*
 * Holds company-wide settings: the fiscal year start, captions, base currency, up to five level
 * names and optional references to key roles. The Parcel constructor and writeToParcel must agree
 * on one field order, which differs from the declaration order, so both have to change together.
 * clone deep-copies every reference field so that edits on a copy stay local.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.enums.LevelCount
import com.galritra.mobile.companion.enums.Month
import com.galritra.mobile.companion.models.helpers.CurrencyReference

class CorporateStructure : BaseModel {

    var fiscalYearStart: Month = Month.January
    var locationCaption: String = ""
    var groupCaption: String = ""
    var baseCurrency: CurrencyReference = CurrencyReference()
    /**
     * Null means no level count is set; fromString may also give null for text it does not
     * recognise.
     */
    var levelCount: LevelCount? = null
    var level1Name: String? = null
    var level2Name: String? = null
    var level3Name: String? = null
    var level4Name: String? = null
    var level5Name: String? = null
    var president: ChildObjectReference? = null
    var chiefOperatingOfficer: ChildObjectReference? = null
    var controller: ChildObjectReference? = null
    var dispatcher: ChildObjectReference? = null
    var serviceManager: ChildObjectReference? = null
    var dutyManager: ChildObjectReference? = null

    constructor() : super()

    constructor(input: Parcel) : super(input) {
        // levelCount is written with toString and can be null, so a missing value is read as ""
        // and passed to fromString.
        this.levelCount = LevelCount.fromString(input.readString() ?: "")
        this.level1Name = input.readString()
        this.level2Name = input.readString()
        this.level3Name = input.readString()
        this.level4Name = input.readString()
        this.level5Name = input.readString()
        // Text that does not parse as a month falls back to January, matching the field default.
        this.fiscalYearStart = Month.fromString(input.readString() ?: "") ?: Month.January
        this.locationCaption = input.readString() ?: ""
        this.groupCaption = input.readString() ?: ""
        // A missing currency becomes an empty CurrencyReference, so baseCurrency is never null;
        // the role references below stay null when they were not written.
        this.baseCurrency = input.readParcelable(CurrencyReference::class.java!!.getClassLoader()) ?: CurrencyReference()
        this.president = input.readParcelable(ChildObjectReference::class.java!!.getClassLoader())
        this.chiefOperatingOfficer = input.readParcelable(ChildObjectReference::class.java!!.getClassLoader())
        this.controller = input.readParcelable(ChildObjectReference::class.java!!.getClassLoader())
        this.dispatcher = input.readParcelable(ChildObjectReference::class.java!!.getClassLoader())
        this.serviceManager = input.readParcelable(ChildObjectReference::class.java!!.getClassLoader())
        this.dutyManager = input.readParcelable(ChildObjectReference::class.java!!.getClassLoader())
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        // The write order (level count, level names, fiscal start, captions, currency, roles) is
        // the contract the Parcel constructor follows.
        dest.writeString(levelCount?.toString())
        dest.writeString(level1Name)
        dest.writeString(level2Name)
        dest.writeString(level3Name)
        dest.writeString(level4Name)
        dest.writeString(level5Name)
        dest.writeString(fiscalYearStart.toString())
        dest.writeString(locationCaption)
        dest.writeString(groupCaption)
        dest.writeParcelable(baseCurrency, 0)
        dest.writeParcelable(president, 0)
        dest.writeParcelable(chiefOperatingOfficer, 0)
        dest.writeParcelable(controller, 0)
        dest.writeParcelable(dispatcher, 0)
        dest.writeParcelable(serviceManager, 0)
        dest.writeParcelable(dutyManager, 0)
    }

    //region Cloneable
    @Throws(CloneNotSupportedException::class)
    override fun clone(): CorporateStructure {
        // The string and enum fields can be shared, so only the currency and the six nullable role
        // references get their own clones, using a safe call for the roles.
        val copy = super.clone() as CorporateStructure
        copy.baseCurrency = baseCurrency.clone()
        copy.president = president?.clone()
        copy.chiefOperatingOfficer = chiefOperatingOfficer?.clone()
        copy.controller = controller?.clone()
        copy.dispatcher = dispatcher?.clone()
        copy.serviceManager = serviceManager?.clone()
        copy.dutyManager = dutyManager?.clone()
        return copy
    }
    //endregion Cloneable

    override fun getStringDescription(): String {
        // Every instance shows the same fixed label.
        return "Corporate Structure"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CorporateStructure> = object : Parcelable.Creator<CorporateStructure> {
            override fun createFromParcel(source: Parcel): CorporateStructure {
                return CorporateStructure(source)
            }

            override fun newArray(size: Int): Array<CorporateStructure?> {
                return arrayOfNulls(size)
            }
        }
    }
}
