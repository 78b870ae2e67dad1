/*
 * Links a company to a team member or contact with a role, location and department, plus flags
 * that mark the link as account manager, tech or sales. Instances travel through a Parcel: the
 * constructor reads the references and flags in the order writeToParcel writes them after the
 * BaseModel part. clone gives each reference its own copy.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class CompanyTeam : BaseModel, Cloneable, Parcelable
{
    // All six references are declared nullable, but after a parcel round trip each one is
    // non-null, because the Parcel constructor puts in an empty ChildObjectReference wherever none
    // was written.
    var company: ChildObjectReference? = null
    var teamRole: ChildObjectReference? = null
    var location: ChildObjectReference? = null
    var department: ChildObjectReference? = null
    var member: ChildObjectReference? = null
    var contact: ChildObjectReference? = null
    var accountManagerFlag: Boolean = false
    var techFlag: Boolean = false
    var salesFlag: Boolean = false

    constructor() : super()

    constructor(id: Int) : super()
    {
        this.id = id
    }

    constructor(parcel: Parcel) : super(parcel)
    {
        company = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        teamRole = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        location = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        department = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        member = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        contact = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        accountManagerFlag = parcel.readBool()
        techFlag = parcel.readBool()
        salesFlag = parcel.readBool()
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(company, 0)
        dest.writeParcelable(teamRole, 0)
        dest.writeParcelable(location, 0)
        dest.writeParcelable(department, 0)
        dest.writeParcelable(member, 0)
        dest.writeParcelable(contact, 0)
        dest.writeBool(accountManagerFlag)
        dest.writeBool(techFlag)
        dest.writeBool(salesFlag)
    }

    // Returns zero since no file descriptors are written.
    override fun describeContents(): Int = 0

    // The team entry is shown by the name on its member reference.
    override fun getStringDescription(): String
    {
        return member?.name.toString()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): CompanyTeam
    {
        // The local copy is named company, so company.company is the copy's own company reference,
        // cloned from this one.
        val company = super<BaseModel>.clone() as CompanyTeam
        company.company = this.company?.clone()
        company.teamRole = this.teamRole?.clone()
        company.location = this.location?.clone()
        company.department = this.department?.clone()
        company.member = this.member?.clone()
        company.contact = this.contact?.clone()

        return company
    }

    // A companion named CREATOR becomes the static CREATOR field that Android uses to rebuild
    // CompanyTeam objects.
    companion object CREATOR : Parcelable.Creator<CompanyTeam>
    {
        override fun createFromParcel(parcel: Parcel): CompanyTeam
        {
            return CompanyTeam(parcel)
        }

        override fun newArray(size: Int): Array<CompanyTeam?>
        {
            return arrayOfNulls(size)
        }
    }
}
