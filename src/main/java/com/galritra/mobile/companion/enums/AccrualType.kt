/*
 * Maps accrual kinds to their JSON strings, writing value when serializing and reading back
 * through fromString.
 */
package com.galritra.mobile.companion.enums

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class AccrualType(@get:JsonValue val value: String) {
    HOLIDAY("Holiday"),
    PTO("PTO"),
    SICK("Sick"),
    VACATION("Vacation");

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(name: String): AccrualType? {
            // An empty name yields null, and an unmatched one does too. Matching ignores case, so
            // "vacation" gives VACATION.
            if (TextUtils.isEmpty(name)) {
                return null
            }
            return AccrualType.values().find { it.value.equals(name, true) }
        }
    }
}
