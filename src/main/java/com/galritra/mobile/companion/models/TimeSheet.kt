/*
 * Models a time sheet for one member over a year and period, read from JSON in which the start and
 * end dates arrive as raw strings. The raw strings are what gets stored, cloned and parcelled, and
 * the public Date views are parsed from them on every read through DateUtils. getStringDescription
 * joins those two parsed dates into a range label. Parcelling appends these fields after
 * BaseModel's own data, and the Parcel constructor reads them back in the same order, so the two
 * must change together.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.enums.TimeExpenseStatus
import com.galritra.mobile.companion.utilities.DateUtils
import com.fasterxml.jackson.annotation.JsonProperty
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeSheet : BaseModel {
    var member: ChildObjectReference? = null
    var year: Int = 0
    var period: Int = 0

    /**
     * Parsed again on each access, so a change to the raw string shows at once; null while no
     * start date was received.
     */
    val dateStart: Date?
        get() {
            val dateStartRaw = this.dateStartRaw
            return if (dateStartRaw != null) DateUtils.getDateTimeFromManageApi(dateStartRaw, false) else null
        }

    val dateEnd: Date?
        get() {
            val dateEndRaw = this.dateEndRaw
            return if (dateEndRaw != null) DateUtils.getDateTimeFromManageApi(dateEndRaw, false) else null
        }

    /**
     * Jackson fills this private field from the JSON key dateStart, which leaves the public name
     * free for the parsed Date.
     */
    @JsonProperty("dateStart")
    private var dateStartRaw: String? = null

    @JsonProperty("dateEnd")
    private var dateEndRaw: String? = null

    var status: TimeExpenseStatus? = null
    var hours: Double = 0.toDouble()
    var deadline: String = ""

    constructor() {}

    constructor(parcel: Parcel) : super(parcel) {
        member = parcel.readParcelable(ChildObjectReference::class.java.classLoader)
        year = parcel.readInt()
        period = parcel.readInt()
        this.dateStartRaw = parcel.readString()
        this.dateEndRaw = parcel.readString()
        // writeToParcel stores a null status as an empty string, so that case reaches fromString
        // as an empty string.
        status = TimeExpenseStatus.fromString(parcel.readString() ?: "")
        hours = parcel.readDouble()
        deadline = parcel.readString() ?: ""
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): TimeSheet {
        val timeSheet = super.clone() as TimeSheet
        // Cloning member gives the copy its own reference object instead of sharing this one.
        timeSheet.member = if (member != null) member!!.clone() else null
        timeSheet.year = year
        timeSheet.period = period
        timeSheet.dateStartRaw = this.dateStartRaw
        timeSheet.dateEndRaw = this.dateEndRaw
        timeSheet.status = status
        timeSheet.hours = hours
        timeSheet.deadline = deadline

        return timeSheet
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(member, 0)
        parcel.writeInt(year)
        parcel.writeInt(period)
        parcel.writeString(this.dateStartRaw)
        parcel.writeString(this.dateEndRaw)
        parcel.writeString(status?.value ?: "")
        parcel.writeDouble(hours)
        parcel.writeString(deadline)
    }

    override fun getStringDescription(): String {
        val start = dateStart
        val end = dateEnd
        var stringDescription = ""

        // If either date is null the description stays empty rather than showing half a range.
        if (start != null && end != null) {
            stringDescription += DateUtils.getMonthDate(start.time)
            stringDescription += " - "
            stringDescription += DateUtils.getMonthDate(end.time)
        }

        return stringDescription
    }

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Parcel looks up when
     * rebuilding a TimeSheet.
     */
    companion object CREATOR : Parcelable.Creator<TimeSheet> {
        @JvmStatic
        val toStringDateFormat: SimpleDateFormat = SimpleDateFormat("MMM dd", Locale.getDefault())

        override fun createFromParcel(parcel: Parcel): TimeSheet {
            return TimeSheet(parcel)
        }

        override fun newArray(size: Int): Array<TimeSheet?> {
            return arrayOfNulls<TimeSheet>(size)
        }
    }
}
