/*
 * Describes a named date-range choice used for filtering and supplies two fixed, localised lists
 * of them. Each entry pairs a numeric id, a label taken from string resources and a DateRangeEnum.
 * The factory functions build fresh objects on every call with the given Context, so labels follow
 * that Context's resources. Parceling carries only the BaseModel part and the name, so enumValue
 * and value come back at their defaults after a round trip.
 */
package com.galritra.mobile.companion.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.DateRangeEnum

class DateRange : BaseModel {
    var name: String = ""
    /**
     * Defaults to All. An unparcelled instance also ends up with this value, since the enum is not
     * written to the parcel.
     */
    var enumValue: DateRangeEnum = DateRangeEnum.All
    /**
     * Empty unless passed through the four-argument constructor; neither list factory sets it.
     */
    var value: String = ""

    constructor() : super()

    /**
     * Reads only the name after the BaseModel fields, mirroring writeToParcel. Any field added to
     * the parcel must be read here at the same position.
     */
    constructor(source: Parcel) : super(source) {
        name = source.readString() ?: ""
    }

    /**
     * Runs the no-argument constructor first, then overwrites id, which comes from BaseModel, and
     * the three local fields.
     */
    constructor(id: Int, name: String, enumValue: DateRangeEnum, value: String = "") : this() {
        this.id = id
        this.name = name
        this.enumValue = enumValue
        this.value = value
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(name)
    }

    override fun getStringDescription(): String = name

    /**
     * Delegates to the superclass clone and narrows the result to DateRange. It can throw
     * CloneNotSupportedException if the superclass does not permit cloning.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): DateRange {
        return super.clone() as DateRange
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateRange> = object : Parcelable.Creator<DateRange> {
            override fun createFromParcel(source: Parcel): DateRange = DateRange(source)

            override fun newArray(size: Int): Array<DateRange?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun getDateRangeList(context: Context): List<DateRange> {
            // Builds 25 entries whose ids run from 0 to 24 and match their list position, so index
            // 5 is ThisWeek with id 5.
            return listOf(
                    DateRange(0, context.getString(R.string.all), DateRangeEnum.All),
                    DateRange(1, context.getString(R.string.date_range_past_due), DateRangeEnum.PastDue),
                    DateRange(2, context.getString(R.string.date_range_today), DateRangeEnum.Today),
                    DateRange(3, context.getString(R.string.date_range_tomorrow), DateRangeEnum.Tomorrow),
                    DateRange(4, context.getString(R.string.date_range_this_friday), DateRangeEnum.ThisFriday),
                    DateRange(5, context.getString(R.string.date_range_this_week), DateRangeEnum.ThisWeek),
                    DateRange(6, context.getString(R.string.date_range_this_month), DateRangeEnum.ThisMonth),
                    DateRange(7, context.getString(R.string.date_range_this_quarter), DateRangeEnum.ThisQuarter),
                    DateRange(8, context.getString(R.string.date_range_this_year), DateRangeEnum.ThisYear),
                    DateRange(9, context.getString(R.string.date_range_next_month), DateRangeEnum.NextMonth),
                    DateRange(10, context.getString(R.string.date_range_next_quarter), DateRangeEnum.NextQuarter),
                    DateRange(11, context.getString(R.string.date_range_last_30_days), DateRangeEnum.Last30Days),
                    DateRange(12, context.getString(R.string.date_range_last_month), DateRangeEnum.LastMonth),
                    DateRange(13, context.getString(R.string.date_range_last_quarter), DateRangeEnum.LastQuarter),
                    DateRange(14, context.getString(R.string.date_range_by_the_end_of_the_month), DateRangeEnum.ByTheEndOfTheMonth),
                    DateRange(15, context.getString(R.string.date_range_by_the_end_of_the_next_month), DateRangeEnum.ByTheEndOfTheNextMonth),
                    DateRange(16, context.getString(R.string.date_range_by_the_end_of_the_quarter), DateRangeEnum.ByTheEndOfTheQuarter),
                    DateRange(17, context.getString(R.string.date_range_by_the_end_of_the_year), DateRangeEnum.ByTheEndOfTheYear),
                    DateRange(18, context.getString(R.string.date_range_next_7_days), DateRangeEnum.Next7Days),
                    DateRange(19, context.getString(R.string.date_range_next_14_days), DateRangeEnum.Next14Days),
                    DateRange(20, context.getString(R.string.date_range_next_21_days), DateRangeEnum.Next21Days),
                    DateRange(21, context.getString(R.string.date_range_next_30_days), DateRangeEnum.Next30Days),
                    DateRange(22, context.getString(R.string.date_range_next_60_days), DateRangeEnum.Next60Days),
                    DateRange(23, context.getString(R.string.date_range_next_90_days), DateRangeEnum.Next90Days),
                    DateRange(24, context.getString(R.string.date_range_more_than_90_days_in_the_future), DateRangeEnum.MoreThan90DaysInTheFuture))
        }

        @JvmStatic
        fun getActivitiesDateRange(context: Context): List<DateRange> {
            // Ids here are also positional, 0 to 5, so the same enum gets a different id than in
            // getDateRangeList: Last30Days is 1 here but 11 there. Entries from the two lists
            // should be compared by enumValue, not by id.
            return listOf(
                    DateRange(0, context.getString(R.string.all), DateRangeEnum.All),
                    DateRange(1, context.getString(R.string.date_range_last_30_days), DateRangeEnum.Last30Days),
                    DateRange(2, context.getString(R.string.date_range_today), DateRangeEnum.Today),
                    DateRange(3, context.getString(R.string.date_range_tomorrow), DateRangeEnum.Tomorrow),
                    DateRange(4, context.getString(R.string.date_range_this_week), DateRangeEnum.ThisWeek),
                    DateRange(5, context.getString(R.string.date_range_next_30_days), DateRangeEnum.Next30Days))
        }
    }
}
