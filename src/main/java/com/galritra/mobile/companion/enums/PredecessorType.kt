/*
 * Distinguishes ticket and phase predecessors, mapped to and from JSON strings through the value
 * getter and fromString.
 */
package com.galritra.mobile.companion.enums

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class PredecessorType constructor(@get:JsonValue val value: String?) {

    TICKET("Ticket"),
    PHASE("Phase");

    companion object {

        /**
         * Never returns null: a null name or unmatched text falls back to TICKET, and matching
         * ignores case.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(name: String?): PredecessorType = values()
                .firstOrNull {
                    it.value.equals(name, ignoreCase =  true)
                } ?: TICKET
    }
}
