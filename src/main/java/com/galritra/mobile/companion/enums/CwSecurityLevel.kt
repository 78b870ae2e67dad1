/*
 * Maps security level strings to the constants ALL, MY and NONE. fromString never returns null and
 * turns anything it does not recognize into NONE.
 */
package com.galritra.mobile.companion.enums

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class CwSecurityLevel(@get:JsonValue val value: String) {
    ALL("All"),
    MY("My"),
    NONE("None"),
    ;

    override fun toString(): String {
        return value
    }

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(name: String): CwSecurityLevel {
            // Empty text gives NONE, and so does unknown text such as "Some". A misspelled level
            // therefore reads as NONE rather than failing.
            if (TextUtils.isEmpty(name)) return NONE
            return values().firstOrNull { type -> type.value.equals(name, ignoreCase = true) } ?: NONE
        }
    }
}
