/*
 * Maps billing method text used in JSON to enum constants. Serialization writes each constant's
 * value string, and fromString turns incoming text back into a constant without regard to case.
 */
package com.galritra.mobile.companion.enums

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class BillingMethod(@get:JsonValue val value: String) {
    ACTUAL_RATES("ActualRates"),
    FIXED_FEE("FixedFee"),
    NOT_TO_EXCEED("NotToExceed"),
    OVERRIDE_RATE("OverrideRate");

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromString(name: String?): BillingMethod? {
            // Text that matches no value, including null, gives null rather than an error.
            return values().firstOrNull { it.value.equals(name, ignoreCase = true) }
        }
    }
}
