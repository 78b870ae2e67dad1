/*
 * Four pricing modes carried in JSON as their camel-case value strings, written by the value
 * getter and read by fromString.
 */
package com.galritra.mobile.companion.enums

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class PriceAttribute constructor(@get:JsonValue val value: String) {

    FIXED_FEE("FixedFee"),
    NOT_TO_EXCEED("NotToExceed"),
    TIME_AND_MATERIALS("TimeAndMaterials"),
    OVERRIDE_RATE("OverrideRate");

    companion object {

        /**
         * There is no default here, so a null or unmatched name yields null and callers must
         * handle a missing attribute; "fixedfee" matches FIXED_FEE.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(name: String?): PriceAttribute? = PriceAttribute.values()
                .firstOrNull {
                    it.value.equals(name, ignoreCase = true)
                }
    }
}
