/*
 * Orders ticket notes by time, oldest first: a note tied to a time entry is keyed by its start
 * time, any other note by its creation date.
 */
package com.galritra.mobile.companion.views.service

import com.galritra.mobile.companion.models.TicketNote

class TicketNoteTimeComparator : Comparator<TicketNote> {
    override fun compare(first: TicketNote, second: TicketNote): Int {
        val leftTime = if (first.timeEntry != null) first.timeStart else first.dateCreated
        val rightTime = if (second.timeEntry != null) second.timeStart else second.dateCreated

        return leftTime.compareTo(rightTime)
    }
}
