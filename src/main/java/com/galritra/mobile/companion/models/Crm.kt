package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeBool
import com.galritra.mobile.companion.utilities.writeNullableInt

/**
 * The CRM model.
 */
class Crm : BaseModel
{
    /**
     * The company list count.
     */
    var companyListCount: Int? = 0

    /**
     * If true, the management of probability is locked.
     * If false, allow the probability to be modified.
     */
    var lockProbabilityFlag = false

    /**
     * The [ChildObjectReference] for the role in the company which is the account manager.
     */
    var accountManagerRole = ChildObjectReference()

    /**
     * The [ChildObjectReference] for the role in the company which is the technical contact.
     */
    var technicalContactRole = ChildObjectReference()

    /**
     * The [ChildObjectReference] for the role in the company which is the sales representative.
     */
    var salesRepRole = ChildObjectReference()

    /**
     * If true, automatically generate the identifier of the company.
     * If false, allow the user to generate the company identifier.
     */
    var companyIdGenerationFlag = false

    /**
     * If true, generate the companyId without any spaces.
     * If false, do not remove spaces.
     */
    var excludeSpacesFlag = false



    /**
     * The custom field captions.
     */
    var field1Caption: String? = null
    var field2Caption: String? = null
    var field3Caption: String? = null
    var field4Caption: String? = null
    var field5Caption: String? = null
    var field6Caption: String? = null
    var field7Caption: String? = null
    var field8Caption: String? = null
    var field9Caption: String? = null
    var field10Caption: String? = null

    var primaryRepCaption: String? = null
    var secondaryRepCaption: String? = null

    var other1Caption: String? = null
    var other2Caption: String? = null

    /**
     * Flag for defaulting the year.
     */
    var defaultYear = false

    constructor() : super()

    // Reads fields in exactly the order writeToParcel writes them, after the base class has read
    // its own. Any field added, removed or moved must change in both places at the same position.
    constructor(parcel: Parcel) : super(parcel) {
        // Pairs with writeNullableInt, so a null count survives the round trip instead of becoming
        // 0.
        companyListCount = parcel.readNullableInt()
        lockProbabilityFlag = parcel.readBool()
        // A null from the parcel is replaced with an empty reference, so the three role properties
        // are never null after unparcelling.
        accountManagerRole = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        technicalContactRole = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        salesRepRole = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        companyIdGenerationFlag = parcel.readBool()
        excludeSpacesFlag = parcel.readBool()
        field1Caption = parcel.readString()
        field2Caption = parcel.readString()
        field3Caption = parcel.readString()
        field4Caption = parcel.readString()
        field5Caption = parcel.readString()
        field6Caption = parcel.readString()
        field7Caption = parcel.readString()
        field8Caption = parcel.readString()
        field9Caption = parcel.readString()
        field10Caption = parcel.readString()
        primaryRepCaption = parcel.readString()
        secondaryRepCaption = parcel.readString()
        other1Caption = parcel.readString()
        other2Caption = parcel.readString()
        defaultYear = parcel.readBool()
    }

    // super.clone() copies fields shallowly. Strings, booleans and the Int? are immutable and can
    // be shared; the three role references are mutable objects, so each is cloned to keep the copy
    // from editing the original's roles.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Crm {
        val clone = super.clone() as Crm
        clone.accountManagerRole = accountManagerRole.clone()
        clone.technicalContactRole = technicalContactRole.clone()
        clone.salesRepRole = salesRepRole.clone()

        return clone
    }

    override fun getStringDescription(): String?
    {
        return "CRM"
    }

    // Write order must mirror the parcel constructor one-for-one.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeNullableInt(companyListCount)
        dest.writeBool(lockProbabilityFlag)
        // Nested objects get flags 0 rather than the outer flags.
        dest.writeParcelable(accountManagerRole, 0)
        dest.writeParcelable(technicalContactRole, 0)
        dest.writeParcelable(salesRepRole, 0)
        dest.writeBool(companyIdGenerationFlag)
        dest.writeBool(excludeSpacesFlag)
        dest.writeString(field1Caption)
        dest.writeString(field2Caption)
        dest.writeString(field3Caption)
        dest.writeString(field4Caption)
        dest.writeString(field5Caption)
        dest.writeString(field6Caption)
        dest.writeString(field7Caption)
        dest.writeString(field8Caption)
        dest.writeString(field9Caption)
        dest.writeString(field10Caption)
        dest.writeString(primaryRepCaption)
        dest.writeString(secondaryRepCaption)
        dest.writeString(other1Caption)
        dest.writeString(other2Caption)
        dest.writeBool(defaultYear)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Crm> = object : Parcelable.Creator<Crm> {
            override fun createFromParcel(source: Parcel): Crm = Crm(source)
            override fun newArray(size: Int): Array<Crm?> = arrayOfNulls(size)
        }
    }
}
