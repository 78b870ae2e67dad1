/*
 * Holds a schedule entry reference plus a start and an end. Each bound is kept twice: as a raw
 * string that Jackson maps to "dateStart" or "dateEnd", and as a Date that Jackson ignores.
 * Nothing here converts between the two forms, so they can disagree. Parceling appends the fields
 * after the BaseModel fields in a fixed order, with the dates encoded as longs through
 * ParcelUtils. clone deep-copies the reference and both Dates.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.utilities.ParcelUtils
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * ScheduleDetail represents a schedule entry with its start and end dates.
 */
class ScheduleDetail : BaseModel, Parcelable, Cloneable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleDetail> {
            override fun createFromParcel(parcel: Parcel): ScheduleDetail {
                return ScheduleDetail(parcel)
            }

            override fun newArray(size: Int): Array<ScheduleDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The field starts non-null, but reading a parcel can replace it with null, so callers must
     * handle null.
     */
    var scheduleEntry: ChildObjectReference? = ChildObjectReference()
    @JsonProperty("dateStart")
    var dateStartRaw: String? = null
    @JsonIgnore
    var dateStart: Date? = null
    @JsonProperty("dateEnd")
    var dateEndRaw: String? = null
    @JsonIgnore
    var dateEnd: Date? = null

    override fun getStringDescription(): String {
        return ""
    }

    constructor() : super() {}
    /**
     * The reads must follow writeToParcel exactly: reference, start string, start long, end
     * string, end long. Any mismatch shifts every later field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        scheduleEntry = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        dateStartRaw = parcel.readString()
        dateStart = ParcelUtils.getDateFromParcelableLong(parcel.readLong())
        dateEndRaw = parcel.readString()
        dateEnd = ParcelUtils.getDateFromParcelableLong(parcel.readLong())
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(scheduleEntry, 0)
        dest.writeString(dateStartRaw)
        dest.writeLong(ParcelUtils.getParcelableLongFromDate(dateStart))
        dest.writeString(dateEndRaw)
        dest.writeLong(ParcelUtils.getParcelableLongFromDate(dateEnd))
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ScheduleDetail {
        // super<BaseModel> picks BaseModel's clone among the listed supertypes. The raw strings
        // are immutable, so the clone can share them.
        val clone = super<BaseModel>.clone() as ScheduleDetail
        clone.scheduleEntry = if (scheduleEntry == null) null else scheduleEntry!!.clone()
        // Date is mutable, so copying it by its time value keeps a change to one object's Date
        // from showing up in the other.
        clone.dateStart = if (dateStart != null) Date(dateStart!!.time) else null
        clone.dateEnd = if (dateEnd != null) Date(dateEnd!!.time) else null
        return clone
    }
}
