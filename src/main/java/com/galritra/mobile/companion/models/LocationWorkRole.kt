/*
 * Ties a work role to a location, each held as a ChildObjectReference, with a flag marking the
 * work role inactive. It parcels BaseModel's part first, then location, workRole and the flag, and
 * the Parcel constructor reads them in that order. clone() gives copies their own reference
 * objects.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readBool
import com.galritra.mobile.companion.utilities.writeBool

class LocationWorkRole : BaseModel
{
    var location: ChildObjectReference = ChildObjectReference()
    var workRole: ChildObjectReference = ChildObjectReference()
    var workRoleInactiveFlag: Boolean = false;

    constructor() {
        this.workRole = ChildObjectReference()
    }

    // Builds only the work role side from an id and name. location stays an empty reference and
    // the inactive flag stays false.
    constructor(workRoleId: Int, workRoleName: String) {
        this.workRole = ChildObjectReference()
        workRole.id = workRoleId
        workRole.name = workRoleName
    }

    // A null reference read from the Parcel falls back to an empty ChildObjectReference, so both
    // stay non-null.
    constructor(parcel: Parcel) : super(parcel) {
        this.location = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        this.workRole = parcel.readParcelable(ChildObjectReference::class.java.classLoader) ?: ChildObjectReference()
        this.workRoleInactiveFlag = parcel.readBool()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(location, 0)
        dest.writeParcelable(workRole,0)
        dest.writeBool(workRoleInactiveFlag)
    }

    override fun getStringDescription(): String {
        // workRole.name may be null, in which case the description is empty.
        return workRole.name ?: ""
    }


    @Throws(CloneNotSupportedException::class)
    public override fun clone(): LocationWorkRole {
        // The copy from super.clone() would otherwise keep pointing at this instance's location
        // and workRole objects. Replacing them with their own clone() results means that editing
        // the copy's references leaves the original untouched.
        val clone: LocationWorkRole = super.clone() as LocationWorkRole

        // Clone member models
        clone.location = location.clone()
        clone.workRole = workRole.clone()

        return clone
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationWorkRole> = object : Parcelable.Creator<LocationWorkRole> {
            override fun createFromParcel(source: Parcel): LocationWorkRole {
                return LocationWorkRole(source)
            }

            override fun newArray(size: Int): Array<LocationWorkRole?> {
                return arrayOfNulls(size)
            }

        }
    }
}
