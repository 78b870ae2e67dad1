/*
 * Turns one ScheduleEntry into the display fields of a resource row. init first computes the sort
 * date, then sets the member name and location, then fills the start and end strings and the
 * duration. When start or end is missing, setScheduleDateStrings marks the row as not scheduled.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.utilities.DateUtils

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

class ResourceRowViewModel(
    val scheduleEntry: ScheduleEntry,
    context: Context
) : BaseViewModel<ScheduleEntry>(scheduleEntry, context) {

    var scheduledAmount: Double? = null
    var date: Date
    val memberName = ObservableField<String>()
    val scheduleStartString = ObservableField<String>()
    val scheduleEndString = ObservableField<String>()
    val location = ObservableField<String>()
    val duration = ObservableField<String>()
    /**
     * Starts true and only becomes false when dateStart or dateEnd is null.
     */
    var isScheduled: Boolean? = true

    init {
        // Uses the first non-null of dateStart, dateEntered and lastUpdated.
        val scheduledDate = (scheduleEntry.dateStart?.time
            ?: scheduleEntry.dateEntered?.time
            ?: scheduleEntry.lastUpdated.time)
            .let { Instant.ofEpochMilli(it) }
        // A start that differs from the end is kept as the exact date. Otherwise the date is the
        // last instant of that local day. For example, an entry whose start equals its end at
        // 09:00 sorts as 23:59:59.999999999 of that day, after the timed entries of that day.
        date =
            if (scheduleEntry.dateStart != null && scheduleEntry.dateStart != scheduleEntry.dateEnd) {
                scheduleEntry.dateStart!!
            } else {
                DateUtils.asDate(
                    scheduledDate.atZone(ZoneId.systemDefault()).toLocalDate().atTime(LocalTime.MAX)
                )
            }
        // Falls back to the member's identifier, then to an empty string when there is no member.
        memberName.set(
            scheduleEntry.member?.name ?: scheduleEntry.member?.identifier ?: ""
        )
        location.set(scheduleEntry.where?.name)
        setScheduleDateStrings()
        setDuration()
    }

    private fun setScheduleDateStrings() {
        // If both times are set, each string shows a date and a short time. If both dates exist
        // but either one falls on midnight, the strings show only the date.
        if (getScheduleHasStartEndTimes()) {
            scheduleStartString.set(
                context?.getString(
                    R.string.resource_start_end_date,
                    DateUtils.getDateString(scheduleEntry.dateStart),
                    DateUtils.getShortTimeString(scheduleEntry.dateStart)
                )
            )
            scheduleEndString.set(
                context?.getString(
                    R.string.resource_start_end_date,
                    DateUtils.getDateString(scheduleEntry.dateEnd),
                    DateUtils.getShortTimeString(scheduleEntry.dateEnd)
                )
            )
        } else if (scheduleEntry.dateStart != null && scheduleEntry.dateEnd != null) {
            scheduleStartString.set(DateUtils.getDateString(scheduleEntry.dateStart))
            scheduleEndString.set(DateUtils.getDateString(scheduleEntry.dateEnd))
        } else {
            isScheduled = false
        }
    }

    private fun getScheduleHasStartEndTimes(): Boolean {
        val TIME_FORMAT = "HH:mm:ss"
        val sdf = SimpleDateFormat(TIME_FORMAT)

        // The times are formatted in the default time zone. For example, an 08:00 start with a
        // 00:00:00 end counts as date-only.
        return if (scheduleEntry.dateStart != null && scheduleEntry.dateEnd != null) {
            val start = sdf.format(scheduleEntry.dateStart)
            val end = sdf.format(scheduleEntry.dateEnd)
            if (start != "00:00:00" && end != "00:00:00") {
                return true
            }
            false
        } else {
            false
        }
    }

    private fun setDuration() {
        val dec = DecimalFormat("##.##")
        // When dateStart is null, scheduledAmount stays null and duration is never set.
        if (scheduleEntry.dateStart != null) {
            scheduledAmount = scheduleEntry.hours
            duration.set(
                context?.getString(R.string.hour_label)?.let {
                    // The hour_label text acts as the format pattern. The pattern "##.##" keeps at
                    // most two decimals, so 8.0 shows as "8" and 7.333 shows as "7.33".
                    String.format(it, dec.format(scheduledAmount!!))
                }
            )
        }
    }
}
