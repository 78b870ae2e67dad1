/*
 * Gathers a ticket's notes together with its time entries flagged for detail description, internal
 * analysis or resolution. It then splits them into one list per note flag and sorts every list
 * newest first. All work happens in the constructor, and only allNotes is visible outside.
 */
package com.galritra.mobile.companion.views.service

import com.galritra.mobile.companion.models.TicketNote
import com.galritra.mobile.companion.models.TimeEntry
import java.util.ArrayList
import java.util.Collections

class TicketNotesHelper(ticketNotes: List<TicketNote>, timeEntries: List<TimeEntry>) {
    var allNotes: ArrayList<TicketNote>
    private var detailDescriptionNotes: ArrayList<TicketNote>
    private var internalAnalysisNotes: ArrayList<TicketNote>
    private var resolutionNotes: ArrayList<TicketNote>

    init {
        allNotes = ArrayList()
        detailDescriptionNotes = ArrayList()
        internalAnalysisNotes = ArrayList()
        resolutionNotes = ArrayList()

        allNotes.addAll(ticketNotes)

        // A time entry with none of the three add flags is left out; one that has any of them is
        // converted with asTicketNote and joins allNotes.
        for (entry in timeEntries) {
            if (entry.isAddToDetailDescriptionFlag || entry.isAddToInternalAnalysisFlag
                || entry.isAddToResolutionFlag
            ) {
                allNotes.add(entry.asTicketNote())
            }
        }

        // Buckets are chosen from each note's own flags, not from the time entry's add flags, and
        // a note with several flags lands in every matching list.
        for (note in allNotes) {
            if (note.detailDescriptionFlag) {
                detailDescriptionNotes.add(note)
            }
            if (note.internalAnalysisFlag) {
                internalAnalysisNotes.add(note)
            }
            if (note.resolutionFlag) {
                resolutionNotes.add(note)
            }
        }

        // Newest notes first
        val itemComparator = TicketNoteTimeComparator()
        // Reversing the ascending time comparator puts, for example, a note timed at 10:00 ahead
        // of one timed at 09:00.
        val comparator = Collections.reverseOrder(itemComparator)
        Collections.sort(detailDescriptionNotes, comparator)
        Collections.sort(internalAnalysisNotes, comparator)
        Collections.sort(resolutionNotes, comparator)
        Collections.sort(allNotes, comparator)
    }
}
