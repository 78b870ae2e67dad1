/*
 * Tracks elapsed work time against a ticket or project ticket and turns it into a TimeEntry. A
 * stopwatch is built from a Ticket or a ProjectTicket, or restored from a Parcel whose field order
 * must mirror writeToParcel. That order includes the class-name tag that decides how the reference
 * object is read back. endTime and isOvernightBlocked cap a single-day stopwatch at the end of its
 * start day, and asTimeEntry uses startTime, pauseTime and deductMillis to fill the entry.
 */
package com.galritra.mobile.companion.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.galritra.mobile.companion.enums.ChargeToType
import com.galritra.mobile.companion.enums.StopwatchType
import com.galritra.mobile.companion.models.helpers.ChargeToReference
import com.galritra.mobile.companion.utilities.DateUtils
import com.galritra.mobile.companion.utilities.ParcelUtils
import java.util.Date
import java.util.UUID
import org.threeten.bp.ZoneId

class Stopwatch() : Parcelable {
    var id: String = UUID.randomUUID().toString()
    var referenceId = 0
    var referenceType = StopwatchType.SERVICE_TICKET
    var name = "New Stopwatch"
    var startTime = System.currentTimeMillis()
    var pauseTime = 0L
    var isForSingleDay = true
    var deductMillis = 0L
    var isRunning = false
    var referenceObject: BaseModel? = null

    constructor(ticket: Ticket) : this() {
        this.referenceId = ticket.id
        // A ticket whose project has an id above zero counts as a project ticket; a missing
        // project or an id of 0 makes it a service ticket.
        this.referenceType = if ((ticket.project?.id ?: 0) > 0) StopwatchType.PROJECT_TICKET else StopwatchType.SERVICE_TICKET
        this.referenceObject = ticket
        this.name = ticket.summary
        this.isRunning = true
    }

    constructor(projectTicket: ProjectTicket) : this() {
        this.referenceId = projectTicket.id
        this.referenceType = StopwatchType.PROJECT_TICKET
        this.referenceObject = projectTicket
        this.name = projectTicket.summary
        this.isRunning = true
    }

    constructor(parcel: Parcel): this() {
        id = parcel.readString() ?: ""
        referenceId = parcel.readInt()
        referenceType = StopwatchType.fromString(parcel.readString() ?: "")
        name = parcel.readString() ?: ""
        startTime = parcel.readLong()
        // isRunning sits between startTime and pauseTime here because writeToParcel writes it in
        // that position.
        isRunning = ParcelUtils.getBoolForByte(parcel.readByte())
        pauseTime = parcel.readLong()
        deductMillis = parcel.readLong()

        // An empty class name means no reference object was written
        val type = when (parcel.readString()) {
            "Ticket" -> Ticket::class.java.classLoader
            "ProjectTicket" -> ProjectTicket::class.java.classLoader
            "" -> null
            else -> BaseModel::class.java.classLoader
        }

        if (type != null) {
            referenceObject = parcel.readParcelable(type)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(referenceId)
        dest.writeString(referenceType.toString())
        dest.writeString(name)
        dest.writeLong(startTime)
        dest.writeByte(ParcelUtils.getByteForBool(isRunning))
        dest.writeLong(pauseTime)
        dest.writeLong(deductMillis)

        // The simple class name is written as a tag so the reader can pick a class loader; with no
        // reference object the tag is empty and nothing else follows.
        val simpleName = referenceObject?.javaClass?.simpleName ?: ""
        dest.writeString(simpleName)
        if (!TextUtils.isEmpty(simpleName)) {
            dest.writeParcelable(referenceObject, 0)
        }
    }

    override fun describeContents(): Int = 0

    fun asTimeEntry(): TimeEntry {

        val start = Date(startTime)
        val end = Date(pauseTime)
        // Converts milliseconds to hours, e.g. 5,400,000 ms becomes 5,400 s, then 90 min, then 1.5
        // hours.
        val hoursDeduct = ((deductMillis.toDouble() / 1000.0) / 60.0) / 60.0

        val timeEntry: TimeEntry =  when (referenceObject) {
            is Ticket -> TimeEntry(referenceObject as Ticket, start, end)
            is ProjectTicket -> TimeEntry((referenceObject as ProjectTicket).asTicket(), start, end)
            else -> TimeEntry(start, end)
        }

        // Only PROJECT_TICKET maps to a project charge; every other stopwatch type is charged as a
        // service ticket.
        val chargeType = when (referenceType) {
            StopwatchType.PROJECT_TICKET -> ChargeToType.PROJECT_TICKET
            else -> ChargeToType.SERVICE_TICKET
        }

        timeEntry.setChargeTo(ChargeToReference(referenceId, name, chargeType, referenceObject))
        timeEntry.setHoursDeduct(hoursDeduct)
        timeEntry.setStopwatchGuid(id)
        return timeEntry
    }

    val endTime: Long
        get() = if (isOvernightBlocked) {
            DateUtils.asLocalDateTime(Date(startTime)).toLocalDate().atTime(23, 59).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        } else {
            System.currentTimeMillis()
        }


    /**
     * True for a single-day stopwatch once the current local date differs from the start date,
     * e.g. one started at 22:00 and checked at 01:00 the next day.
     */
    val isOvernightBlocked: Boolean
        get() = isForSingleDay &&
                DateUtils.asLocalDateTime(Date()).toLocalDate() !=
                DateUtils.asLocalDateTime(Date(startTime)).toLocalDate()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stopwatch> = object : Parcelable.Creator<Stopwatch> {
            override fun createFromParcel(parcel: Parcel): Stopwatch {
                return Stopwatch(parcel)
            }

            override fun newArray(size: Int): Array<Stopwatch?> {
                return arrayOfNulls(size)
            }
        }
    }
}
