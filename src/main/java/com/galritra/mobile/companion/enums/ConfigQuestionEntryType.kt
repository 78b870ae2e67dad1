/*
 * Maps configuration question entry type strings to constants. The value string is what gets
 * written to JSON and what fromString matches, ignoring case.
 */
package com.galritra.mobile.companion.enums

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class ConfigQuestionEntryType(@get:JsonValue val value: String) {
    ENTRY_FIELD("EntryField"),
    LIST("List"),
    OPTION("Option"),
    DATE("Date"),;

    override fun toString(): String {
        return value
    }

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(name: String): ConfigQuestionEntryType? {
            // Empty text returns null at once.
            if (TextUtils.isEmpty(name)) {
                return null
            }
            // Unknown text also gives null, so callers must handle null. For example, "list" gives
            // LIST.
            return values().firstOrNull { type -> type.value.equals(name, ignoreCase = true) }
        }
    }
}
