/*
 * Four note filters whose toString yields a localized label from string resources rather than the
 * stored code.
 */
package com.galritra.mobile.companion.enums

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R

enum class NoteFilter(private val value: String) {

    ALL_NOTES("all"),
    DISCUSSION_NOTES("discussion"),
    INTERNAL_NOTES("internal"),
    RESOLUTION_NOTES("resolution");

    /**
     * Needs ManageCompanion.context to be set, because the !! throws a NullPointerException when
     * it is null; RESOLUTION_NOTES gets its label through the else branch.
     */
    override fun toString() =
            ManageCompanion.context!!.getString(when (value) {
                ALL_NOTES.value -> R.string.ticket_notes_all
                DISCUSSION_NOTES.value -> R.string.ticket_notes_discussion
                INTERNAL_NOTES.value -> R.string.ticket_notes_internal
                else -> R.string.ticket_notes_resolution
            })
}
