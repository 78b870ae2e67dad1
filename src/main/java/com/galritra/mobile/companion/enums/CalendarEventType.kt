/*
 * Maps calendar event type strings from JSON to constants. Serialization writes the value string,
 * and fromString reads it back ignoring case, falling back to SERVICETICKET instead of returning
 * null.
 */
package com.galritra.mobile.companion.enums

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class CalendarEventType(@get:JsonValue val value: String) {
    SERVICETICKET("ServiceTicket"),
    PROJECTISSUE("ProjectIssue"),
    PROJECTTICKET("ProjectTicket"),
    MEETINGINVITE("MeetingInvite"),
    OUTLOOKMEETING("OutlookMeeting"),
    SERVICETEMPLATE("ServiceTemplate"),
    SCHEDULEENTRY("ScheduleEntry"),
    ACTIVITY("Activity");

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromString(name: String?): CalendarEventType {
            // TextUtils.isEmpty is true for both null and "", so either one falls back to
            // SERVICETICKET.
            if(TextUtils.isEmpty(name))
                return SERVICETICKET

            // Unknown text, for example "Task", also falls back to SERVICETICKET, so callers
            // cannot tell it apart from a real service ticket.
            return values().firstOrNull { it.value.equals(name, ignoreCase = true) }?: SERVICETICKET
        }
    }
}
