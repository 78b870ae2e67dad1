/*
 * Turns one schedule entry into bindable display fields for an agenda row, and computes all of
 * them once in the constructor. The init block picks a display date and builds the time and title
 * text. It then derives an hours duration, overlays company and ticket or activity details from
 * the entry's attached object, and picks an icon and background color by schedule type. A done
 * check mark replaces the icon as the last step. isConflicted and isLast are never written by this
 * class and keep their false defaults unless a caller sets them.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.utilities.DateUtils
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

class AgendaRowViewModel(scheduleEntry: ScheduleEntry,
                                                     textColor: Int,
                                                     context: Context) : BaseViewModel<ScheduleEntry>(scheduleEntry, context) {
    /**
     * Starts as the current time, but init always overwrites it in one of the two date branches.
     */
    val date = ObservableField<Date>(Date())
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
    /**
     * Holds a color resource id, not a resolved color; the type switch in init always replaces
     * this default.
     */
    val backgroundColor = ObservableField(android.R.color.black)
    val textColor = ObservableField(R.color.colorGrayLight)
    val isConflicted = ObservableField(false)
    val isLast = ObservableField(false)

    init {
        // Falls back from dateStart to dateEntered to lastUpdated, so there is always a start
        // instant, even for unscheduled entries.
        val startInstant = Instant.ofEpochMilli(scheduleEntry.dateStart?.time
                ?: scheduleEntry.dateEntered?.time ?: scheduleEntry.lastUpdated.time)
        val endInstant = scheduleEntry.dateEnd?.time?.let { Instant.ofEpochMilli(it) }

        when {
            // An entry with no start, or with a start equal to its end, is dated at the last
            // instant of its start day in the device zone. For example, an entry entered at 10:00
            // on a given day gets 23:59:59.999 on that day.
            scheduleEntry.dateStart == null || scheduleEntry.dateStart == scheduleEntry.dateEnd -> {
                val localDateTime = LocalDateTime.of(startInstant.atZone(ZoneId.systemDefault()).toLocalDate(), LocalTime.MAX)
                date.set(DateUtils.asDate(localDateTime))
            }
            else -> date.set(scheduleEntry.dateStart)
        }

        // When the interval string comes back empty, the unscheduled label is shown instead.
        scheduledTime.set(
                DateUtils.getDateTimeIntervalString(scheduleEntry.dateStart, scheduleEntry.dateEnd)
                        .takeIf { TextUtils.isEmpty(it).not() } ?: context.getString(R.string.agenda_unscheduled))
        // A null or blank name shows the no-description label; for tickets this line is replaced
        // again below.
        line1.set(scheduleEntry.name.takeUnless { it.isNullOrBlank() } ?: context.getString(R.string.agenda_no_description))
        where.set(scheduleEntry.where?.name)
        this.textColor.set(textColor)

        // Only do duration if scheduleEntry has a start time and an end time
        if (scheduleEntry.dateStart != null && endInstant != null) {
            // Calculate duration from dateStart and dateEnd
            val durationLong = startInstant.until(endInstant, ChronoUnit.MINUTES).toDouble() / 60
            // Whole minutes are divided by 60, so 9:00 to 10:45 gives 105 / 60 = 1.75 hours. An
            // end before the start gives a negative amount.
            scheduledAmount.set(durationLong)
            // The hour label is a format string filled with the amount formatted by
            // TimeSheetEntryRowViewModel's shared decimalFormat.
            duration.set(context.getString(R.string.hour_label).format(TimeSheetEntryRowViewModel.decimalFormat.format(durationLong)))
        }

        // Any other object type leaves company, line2, project and phase at their empty defaults.
        when (scheduleEntry.`object`) {
            is Ticket, is ProjectTicket -> {
                // A ProjectTicket is converted with asTicket so both cases share one Ticket path;
                // the plain cast is reached only when the object is a Ticket.
                val ticket = (scheduleEntry.`object` as? ProjectTicket)?.asTicket()
                        ?: scheduleEntry.`object` as Ticket
                company.set(ticket.company.name)
                // Replaces the entry name with the ticket number label, and the ticket summary
                // moves to line2.
                line1.set(context.getString(R.string.agenda_ticket_number).format(ticket.id))
                line2.set(ticket.summary)
                projectName.set(ticket.project?.name)
                phaseName.set(ticket.phase?.name)
            }
            is Activity -> {
                val activity = scheduleEntry.`object` as Activity
                company.set(activity.company?.name)
            }
        }

        // Set icon and color by schedule type
        when (scheduleEntry.type.identifier.toLowerCase()) {
            "r", "s" -> { // Ticket or service
                // True only for project tickets; it switches both the icon and the color away from
                // the ticket defaults.
                val isInvert = scheduleEntry.`object` is ProjectTicket
                image.set(ContextCompat.getDrawable(context,
                        when {
                            // The meeting flag wins over the project check, so only non-meeting
                            // project tickets get the project icon.
                            scheduleEntry.isMeetingFlag -> R.drawable.ic_tickets
                            !isInvert -> R.drawable.ic_tickets
                            else -> R.drawable.ic_project
                        }))

                backgroundColor.set(
                        when {
                            // Color precedence runs meeting, then project ticket, then type "s",
                            // and anything else (type "r") gets the service template color.
                            scheduleEntry.isMeetingFlag -> R.color.scheduleColorMeetingInvite
                            isInvert -> R.color.scheduleColorProjectTicket
                            scheduleEntry.type.identifier.equals("s", true)-> R.color.blue_a400
                            else -> R.color.scheduleColorServiceTemplate
                        })

            }
            "p" -> { // Project
                image.set(ContextCompat.getDrawable(context, R.drawable.ic_project))
                backgroundColor.set(R.color.yellow_a700)
            }
            "c" -> { // Activity
                image.set(ContextCompat.getDrawable(context, R.drawable.ic_activity))
                backgroundColor.set(R.color.green_500)
            }
            else -> {
                image.set(ContextCompat.getDrawable(context, R.drawable.ic_calendar))
                backgroundColor.set(R.color.scheduleColorOther)
            }
        }


        // Show check mark if entry is done
        if (scheduleEntry.isDoneFlag) {
            // Runs after the type switch, so a done entry always shows the check icon while
            // keeping its type's background color.
            image.set(ContextCompat.getDrawable(context, R.drawable.ic_check))
        }
    }

    /**
     * The JvmName gives binding expressions a getIsTicket accessor. The value depends only on the
     * attached object, not on the schedule type.
     */
    @get:JvmName("getIsTicket")
    val isTicket: Boolean
        get() = model.`object` is Ticket || model.`object` is ProjectTicket
}
