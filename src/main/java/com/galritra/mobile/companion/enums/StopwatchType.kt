/*
 * Two stopwatch kinds whose toString gives the value text; fromString matches that text ignoring
 * case and falls back to SERVICE_TICKET for unknown names.
 */
package com.galritra.mobile.companion.enums

enum class StopwatchType constructor(private val value: String) {

    SERVICE_TICKET("ServiceTicket"),
    PROJECT_TICKET("ProjectTicket");

    override fun toString() = value

    companion object {

        fun fromString(name: String) = values()
                .firstOrNull {
                    it.value.equals(name, ignoreCase = true)
                } ?: SERVICE_TICKET
    }
}
