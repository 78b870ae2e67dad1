package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.readNullableInt
import com.galritra.mobile.companion.utilities.writeNullableInt
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The TimeEntryDefaults class is the model implementation of TimeEntry Defaults objects, used for identified default values for time entrys.
 *
 * @property workTypeRecId: Int Identifier record ID of the work type.
 * @property workTypeName: String The name of the Work Type.
 * @property workRoleRecId: Int Identifier record ID of the work role.
 * @property workRoleName: String The name of the Work Role.
 * @property locationId: Int Identifier record ID of the Location.
 * @property departmentId: Int Identifier record ID of the Department.
 */
class TimeEntryDefaults: BaseModel {

    /**
     * The JSON keys differ from the property names, so renaming a property does not affect the
     * mapping but changing a key does.
     */
    @JsonProperty("ActivityTypeRecID") var workTypeRecId: Int? = null
    @JsonProperty("ActivityTypeDescription") var workTypeName: String? = null

    @JsonProperty("ActivityClassRecID")
    var workRoleRecId: Int? = null
    @JsonProperty("ActivityClassDescription")
    var workRoleName: String? = null

    @JsonProperty("OwnerLevelRecID")
    var locationId: Int? = null
    @JsonProperty("BillingUnitRecID")
    var departmentId: Int? = null

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The order and the nullable-int helpers must mirror the Parcel constructor. Writing a plain
     * int where readNullableInt is expected would shift every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeNullableInt(workTypeRecId)
        parcel.writeString(workTypeName)
        parcel.writeNullableInt(workRoleRecId)
        parcel.writeString(workRoleName)
        parcel.writeNullableInt(locationId)
        parcel.writeNullableInt(departmentId)
    }

    constructor(): super()

    constructor(parcel: Parcel) : super(parcel) {
        workTypeRecId = parcel.readNullableInt()
        workTypeName = parcel.readString()
        workRoleRecId = parcel.readNullableInt()
        workRoleName = parcel.readString()
        locationId = parcel.readNullableInt()
        departmentId = parcel.readNullableInt()
    }

    /**
     * A null name appears as the text "null" in this description.
     */
    override fun getStringDescription(): String = "$workTypeName, $workRoleName"

    companion object CREATOR : Parcelable.Creator<TimeEntryDefaults> {
        override fun createFromParcel(parcel: Parcel): TimeEntryDefaults = TimeEntryDefaults(parcel)
        override fun newArray(size: Int): Array<TimeEntryDefaults?> = arrayOfNulls(size)
    }
}
