/*
 * Builds a body for sending time-entry defaults from an existing TimeEntry, copying only its id,
 * company, start time, member, and charge-to id and type. Jackson skips the inherited chargeTo,
 * department, location and stability properties, so the charge-to target is sent as flat fields.
 * The private constructor makes getFromTimeEntry the only way to create one from outside the
 * class.
 */
package com.galritra.mobile.companion.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(
        value = [
            "chargeTo",
            "department",
            "location",
            "stability"
        ])
class TimeEntryDefaultsPostBody private constructor(): TimeEntry() {

    // Getter renamed so it does not clash with the inherited charge-to accessor
    @get:JvmName("getChargeToId_2")
    var chargeToId: Int? = null

    companion object {
        @JvmStatic
        fun getFromTimeEntry(entry: TimeEntry): TimeEntryDefaultsPostBody {
            val defaultsPostBody = TimeEntryDefaultsPostBody()
            defaultsPostBody.id = entry.id
            defaultsPostBody.chargeToId = entry.chargeTo?.id
            defaultsPostBody.chargeToType = entry.chargeTo?.type
            defaultsPostBody.company = entry.company
            defaultsPostBody.timeStart = entry.timeStart
            defaultsPostBody.member = entry.member
            return defaultsPostBody
        }
    }
}
