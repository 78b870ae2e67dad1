/*
 * Maps custom field entry types to JSON strings. fromString accepts either a one-letter code or
 * the full value string.
 */
package com.galritra.mobile.companion.enums

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class CustomFieldEntryType(@get:JsonValue val value: String) {
    ENTRY_FIELD("EntryField"),
    LIST("List"),
    OPTION("Option"),
    DATE("Date"),
    ;

    override fun toString(): String {
        return value
    }

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(name: String): CustomFieldEntryType? {
            if (TextUtils.isEmpty(name)) return null
            // One-letter codes are checked first and are case-sensitive. "O" gives OPTION, but "o"
            // falls through to the full-name lookup and gives null.
            return when (name) {
                "O" -> return OPTION
                "E" -> return ENTRY_FIELD
                "L" -> return LIST
                "D" -> return DATE
                else -> {
                    // Full names match in any case; for example, "entryfield" gives ENTRY_FIELD.
                    // Anything else gives null.
                    return values().firstOrNull { type -> type.value.equals(name, ignoreCase = true) }
                }
            }
        }
    }
}
