/*
 * Maps cycle type strings to the two constants for JSON, and fromString matches the text ignoring
 * case.
 */
package com.galritra.mobile.companion.enums

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class CycleType(@get:JsonValue val value: String) {
    CALENDAR_YEAR("CalendarYear"),
    CONTRACT_YEAR("ContractYear")
    ;

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(name: String?): CycleType? {
            // Null or unknown text gives null, because equals with a null argument is false.
            return values().firstOrNull { it.value.equals(name, ignoreCase = true) }
        }
    }
}
