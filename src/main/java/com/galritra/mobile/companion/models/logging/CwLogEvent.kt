/*
 * Event section of a log entry. It is stamped at construction with the current date-time,
 * formatted by DateUtils.getApiDateString. It defaults to the INFO type name and an empty id,
 * while id and mobileAttributes stay writable so callers can fill them before serialization.
 */
package com.galritra.mobile.companion.models.logging

import com.galritra.mobile.companion.utilities.DateUtils
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

import org.threeten.bp.LocalDateTime

class CwLogEvent {
    @field:JsonProperty("Date") val date: String?

    @field:JsonProperty("Type") val eventType: String

    @field:JsonProperty("Id")
    var id: String

    @field:JsonProperty("MobileAttributes")
    var mobileAttributes: JsonNode? = null

    init {
        // LocalDateTime has no zone, so the stamp is in the device's local time.
        val date = LocalDateTime.now()

        this.date = DateUtils.getApiDateString(date)
        id = ""
        eventType = CwLogEventType.INFO.eventName
    }
}
