/*
 * JSON log entry whose four sections Jackson serializes under the names Event, Host, Resource and
 * Service. Every section is built in init, so each CwLog captures its timestamp, device and
 * service data at construction.
 */
package com.galritra.mobile.companion.models.logging

import com.fasterxml.jackson.annotation.JsonProperty

class CwLog {
    @field:JsonProperty("Event")
    val event: CwLogEvent

    @field:JsonProperty("Host")
    val host: CwLogHost

    @field:JsonProperty("Resource")
    val resource: CwLogResource

    @field:JsonProperty("Service")
    val service: CwLogService

    init {
        event = CwLogEvent()
        host = CwLogHost()
        resource = CwLogResource()
        service = CwLogService()
    }
}
