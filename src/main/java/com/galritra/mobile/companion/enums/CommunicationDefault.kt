/*
 * Maps default contact channel text to constants. toString and the JsonValue getter both give the
 * value string, and fromString parses it back ignoring case.
 */
package com.galritra.mobile.companion.enums

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class CommunicationDefault(@get:JsonValue val value: String) {
    OFFICE("Office"),
    MOBILE("Mobile"),
    HOME("Home"),;

    override fun toString(): String {
        return value
    }

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(name: String): CommunicationDefault? {
            // Empty text returns null before the lookup, and unmatched text such as "Work" also
            // ends in null.
            if (TextUtils.isEmpty(name)) {
                return null
            }
            return values().firstOrNull { type -> type.value.equals(name, ignoreCase = true) }
        }
    }
}
