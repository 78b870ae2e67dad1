/*
 * Builds the display state of one calendar schedule entry from a ScheduleEntry, all within the
 * constructor. The init block copies the entry's dates, name and id. It then derives a sort date,
 * a time range label, a duration in hours, ticket or activity details from the attached object,
 * and an icon and background color chosen from the type identifier. These fields are set once at
 * construction; only isTicket reads the model again on each access.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.utilities.DateUtils

import java.util.Date

import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

class CalendarEventViewModel(scheduleEntry: ScheduleEntry, textColor: Int, context: Context) : BaseViewModel<ScheduleEntry>(scheduleEntry, context) {
    val dateStart = ObservableField(Date())
    val dateEnd = ObservableField(Date())
    val name = ObservableField("")
    val id = ObservableField(0)
    val type = ObservableField<ChildObjectReference>()
    val date = ObservableField(Date())
    val line1 = ObservableField("")
    val line2 = ObservableField("")
    val company = ObservableField("")
    val duration = ObservableField("")
    val scheduledTime = ObservableField("")
    val where = ObservableField("")
    val phaseName = ObservableField("")
    val projectName = ObservableField("")
    val scheduledAmount = ObservableField(0.0)
    val image = ObservableField<Drawable>()
    val backgroundColor = ObservableField(android.R.color.black)
    val textColor = ObservableField(R.color.colorGrayLight)
    val isConflicted = ObservableField(false)
    val isLast = ObservableField(false)

    init {
        dateStart.set(scheduleEntry.dateStart)
        dateEnd.set(scheduleEntry.dateEnd)
        name.set(scheduleEntry.name)
        id.set(scheduleEntry.id)
        type.set(scheduleEntry.type)

        // The start falls back to dateEntered and then to lastUpdated, so startInstant exists even
        // for an entry with no start date.
        val start = scheduleEntry.dateStart?.time ?: (scheduleEntry.dateEntered?.time
                ?: scheduleEntry.lastUpdated.time)
        val startInstant = Instant.ofEpochMilli(start)

        val endInstant = scheduleEntry.dateEnd?.let { Instant.ofEpochMilli(it.time) }

        // Create dates maxTime yyyy-MM-dd:23:59:59.999 if same or dates not specified
        if (scheduleEntry.dateStart == null || scheduleEntry.dateStart == scheduleEntry.dateEnd) {
            // An entry with no start, or whose start equals its end, gets LocalTime.MAX (the last
            // moment) of its start day in the device's zone instead of its own time of day.
            date.set(DateUtils.asDate(startInstant.atZone(ZoneId.systemDefault()).toLocalDate().atTime(LocalTime.MAX)))
        }

        // Else the dates keep their normal start date
        else {
            date.set(scheduleEntry.dateStart)
        }

        val rangeString = DateUtils.getDateTimeIntervalString(scheduleEntry.dateStart, scheduleEntry.dateEnd)
        // An empty range string shows the unscheduled label instead.
        scheduledTime.set(if (TextUtils.isEmpty(rangeString)) context.getString(R.string.agenda_unscheduled) else rangeString)

        // Set first from the name; for Ticket and ProjectTicket objects the block below replaces
        // it with the formatted ticket number.
        line1.set(if (scheduleEntry.name.isNullOrBlank()) context.getString(R.string.agenda_no_description) else scheduleEntry.name)

        where.set(scheduleEntry.where?.name)

        // The constructor parameter shadows the field, so this. is needed to write the field; the
        // color passed in replaces the default.
        this.textColor.set(textColor)

        if (scheduleEntry.dateStart != null && endInstant != null) {
            // Only done when both dates are set. Partial minutes are truncated, so 90
            // minutes 40 seconds gives 90 minutes, which is 1.5 hours.
            val scheduledMinutes = startInstant.until(endInstant!!, ChronoUnit.MINUTES)
            val scheduledHours = scheduledMinutes.toDouble().div(60)
            scheduledAmount.set(scheduledHours)
            // The hours value goes through the decimal format shared with
            // TimeSheetEntryRowViewModel and is inserted into the hour label string.
            duration.set(String.format(context.getString(R.string.hour_label), TimeSheetEntryRowViewModel.decimalFormat.format(scheduledHours)))
        }

        when (val `object` = scheduleEntry.`object`) {
            is Ticket, is ProjectTicket -> {
                // A ProjectTicket is converted with asTicket so both object kinds fill the same
                // fields.
                val ticket = if (`object` is ProjectTicket) `object`.asTicket() else `object` as Ticket

                company.set(ticket.company.name)
                line1.set(String.format(context.getString(R.string.agenda_ticket_number), ticket.id))
                line2.set(ticket.summary)
                projectName.set(ticket.project?.name)
                phaseName.set(ticket.phase?.name)
            }
            is Activity -> {
                company.set(`object`.company?.name)
            }
        }

        // Lowercasing makes the match case-insensitive, so an identifier of "S" takes the same
        // branch as "s".
        when (scheduleEntry.type.identifier.toLowerCase()) {
            "c" -> {
                image.set(ContextCompat.getDrawable(context, R.drawable.ic_activity))
                backgroundColor.set(R.color.green_500)
            }
            "p" -> {
                image.set(ContextCompat.getDrawable(context, R.drawable.ic_project))
                backgroundColor.set(R.color.yellow_a700)
            }
            "r", "s" -> {
                val projectTicket = scheduleEntry.`object` is ProjectTicket
                val meetingInvite = scheduleEntry.isMeetingFlag
                // The project icon appears only for a ProjectTicket that is not a meeting invite;
                // other entries in this branch get the tickets icon.
                image.set(ContextCompat.getDrawable(context, if (meetingInvite || !projectTicket) R.drawable.ic_tickets else R.drawable.ic_project))
                // Conditions are checked in order, so a meeting invite wins over a project ticket.
                // For example, a flagged ProjectTicket with identifier "s" gets the meeting invite
                // color, not blue.
                backgroundColor.set(when {
                    meetingInvite -> R.color.scheduleColorMeetingInvite
                    projectTicket -> R.color.scheduleColorProjectTicket
                    scheduleEntry.type.identifier.equals("s", ignoreCase = true) -> R.color.blue_a400
                    else -> R.color.scheduleColorServiceTemplate
                })
            }
            else -> {
                image.set(ContextCompat.getDrawable(context, R.drawable.ic_calendar))
                backgroundColor.set(R.color.scheduleColorOther)
            }
        }

        //Set to Check for completed SE regardless of TypeIdentifier assignment
        if (scheduleEntry.isDoneFlag)
            // Runs after the type branch, so only the icon is replaced and the background color
            // chosen above stays.
            image.set(ContextCompat.getDrawable(context, R.drawable.ic_check))
    }

    /**
     * The JVM getter is named getIsTicket instead of the default isTicket; the value is computed
     * from the model's object on each read.
     */
    @get:JvmName("getIsTicket")
    val isTicket: Boolean
        get() = model.`object` is Ticket || model.`object` is ProjectTicket
}
