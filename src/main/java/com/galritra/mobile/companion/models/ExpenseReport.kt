/*
 * Holds one expense period for a member with its total, status, due date and raw start and end
 * date strings, and turns those dates into a readable range. Jackson fills the raw strings from
 * the JSON keys dateStart and dateEnd. getDateStart and getDateEnd parse them on every call, and
 * getStringDescription builds on both.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable

import com.galritra.mobile.companion.enums.TimeExpenseStatus
import com.galritra.mobile.companion.utilities.DateUtils
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

class ExpenseReport : BaseModel {

    var member: ChildObjectReference? = null
    var year: Int = 0
    var period: Int = 0
    var total: Double = 0.0
    var status: TimeExpenseStatus? = null

    @JsonProperty("dateStart")
    private var dateStartRaw: String? = null

    @JsonProperty("dateEnd")
    private var dateEndRaw: String? = null

    var dueDate: String = ""

    constructor() : super()

    /**
     * Reads member, year, period, total and due date after the base fields, in the order
     * writeToParcel writes them; a null due date becomes empty.
     */
    constructor(source: Parcel) : super(source) {
        member = source.readParcelable(ChildObjectReference::class.java.classLoader)
        year = source.readInt()
        period = source.readInt()
        total = source.readDouble()
        dueDate = source.readString() ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(member, flags)
        dest.writeInt(year)
        dest.writeInt(period)
        dest.writeDouble(total)
        dest.writeString(dueDate)
    }

    /**
     * Yields "start - end" from DateUtils.getMonthDate only when both dates parse to non-null; if
     * either is missing, the description is empty.
     */
    override fun getStringDescription(): String =
        if (getDateStart() != null && getDateEnd() != null) {
            val dateStart = DateUtils.getMonthDate(getDateStart()!!.time)
            val dateEnd = DateUtils.getMonthDate(getDateEnd()!!.time)
            "$dateStart - $dateEnd"
        } else ""

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExpenseReport> {
        override fun createFromParcel(parcel: Parcel): ExpenseReport = ExpenseReport(parcel)
        override fun newArray(size: Int): Array<ExpenseReport?> = arrayOfNulls(size)
    }

    fun getDateStart(): Date? = dateStartRaw?.let { DateUtils.getDateTimeFromManageApi(it, false) }

    fun getDateEnd(): Date? = dateEndRaw?.let { DateUtils.getDateTimeFromManageApi(it, false) }
}
