package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a set of hours per weekday, with an optional holiday list.
 */
class Calendar : BaseModel, Cloneable, Parcelable {

    /**
     * The name of the calendar.
     */
    var name = ""

    /**
     * The ChildObjectReference for the holiday list.
     */
    var holidayList: ChildObjectReference? = null

    /**
     * The start time for Monday.
     */
    var mondayStartTime = ""

    /**
     * The End time for Monday.
     */
    var mondayEndTime = ""

    /**
     * The start time for Tuesday.
     */
    var tuesdayStartTime = ""

    /**
     * The End time for Tuesday.
     */
    var tuesdayEndTime = ""

    /**
     * The start time for Wednesday.
     */
    var wednesdayStartTime = ""

    /**
     * The end time for Wednesday.
     */
    var wednesdayEndTime = ""

    /**
     * The start time for Thursday.
     */
    var thursdayStartTime = ""

    /**
     * The end time for Thursday.
     */
    var thursdayEndTime = ""

    /**
     * The start time for Friday.
     */
    var fridayStartTime = ""

    /**
     * The end time for Friday.
     */
    var fridayEndTime = ""

    /**
     * The start time for Saturday.
     */
    var saturdayStartTime = ""

    /**
     * The end time for Saturday.
     */
    var saturdayEndTime = ""

    /**
     * The start time for Sunday.
     */
    var sundayStartTime = ""

    /**
     * The end time for Sunday.
     */
    var sundayEndTime = ""

    constructor() : super()

    /**
     * Reads the name, the holiday list, then start and end times Monday through Sunday, the same
     * order writeToParcel uses. The fourteen time strings look alike in the parcel, so a swapped
     * pair would not fail, it would just land in the wrong day.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.name = parcel.readString() ?: ""
        // A null holiday list is kept as null, with no empty reference substituted.
        this.holidayList = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        this.mondayStartTime = parcel.readString() ?: ""
        this.mondayEndTime = parcel.readString() ?: ""
        this.tuesdayStartTime = parcel.readString() ?: ""
        this.tuesdayEndTime = parcel.readString() ?: ""
        this.wednesdayStartTime = parcel.readString() ?: ""
        this.wednesdayEndTime = parcel.readString() ?: ""
        this.thursdayStartTime = parcel.readString() ?: ""
        this.thursdayEndTime = parcel.readString() ?: ""
        this.fridayStartTime = parcel.readString() ?: ""
        this.fridayEndTime = parcel.readString() ?: ""
        this.saturdayStartTime = parcel.readString() ?: ""
        this.saturdayEndTime = parcel.readString() ?: ""
        this.sundayStartTime = parcel.readString() ?: ""
        this.sundayEndTime = parcel.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeParcelable(holidayList, 0)
        dest.writeString(mondayStartTime)
        dest.writeString(mondayEndTime)
        dest.writeString(tuesdayStartTime)
        dest.writeString(tuesdayEndTime)
        dest.writeString(wednesdayStartTime)
        dest.writeString(wednesdayEndTime)
        dest.writeString(thursdayStartTime)
        dest.writeString(thursdayEndTime)
        dest.writeString(fridayStartTime)
        dest.writeString(fridayEndTime)
        dest.writeString(saturdayStartTime)
        dest.writeString(saturdayEndTime)
        dest.writeString(sundayStartTime)
        dest.writeString(sundayEndTime)
    }

    override fun getStringDescription(): String {
        return name
    }

    /**
     * 0 means no contents need special handling, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Calendar {
        // super.clone copies fields as they are. The time strings are immutable and can be shared,
        // so only the holiday list needs its own copy.
        val copy = super<BaseModel>.clone() as Calendar
        // The copy's holiday list stays null when this calendar has none.
        copy.holidayList = holidayList?.clone()

        return copy
    }

    /**
     * Parcelable needs this CREATOR to rebuild a Calendar through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Calendar> {
        override fun createFromParcel(parcel: Parcel): Calendar {
            return Calendar(parcel)
        }

        override fun newArray(size: Int): Array<Calendar?> {
            return arrayOfNulls(size)
        }
    }
}
