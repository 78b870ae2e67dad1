/*
 * Three-way choice of which agenda items apply: scheduled, unscheduled or all.
 */
package com.galritra.mobile.companion.enums

enum class AgendaMode {
    SCHEDULED,
    UNSCHEDULED,
    ALL
}
