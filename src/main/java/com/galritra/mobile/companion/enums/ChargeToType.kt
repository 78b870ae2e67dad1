/*
 * Maps charge target types to their JSON strings. The value field is private, so toString carries
 * the string for both serialization and display.
 */
package com.galritra.mobile.companion.enums

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class ChargeToType(private val value: String) {
    SERVICE_TICKET("ServiceTicket"),
    PROJECT_TICKET("ProjectTicket"),
    ACTIVITY("Activity"),
    CHARGE_CODE("ChargeCode");


    /**
     * Because toString is the JsonValue, changing it changes the JSON that is written. For
     * example, CHARGE_CODE is written as "ChargeCode".
     */
    @JsonValue
    override fun toString() = value

    companion object {
        @JsonCreator
        fun fromString(name: String): ChargeToType? {
            // Matching ignores case, and unknown text gives null.
            return values().firstOrNull { it.value.equals(name, ignoreCase = true) }
        }
    }

}
