/*
 * Maps custom field types to JSON strings. fromString reads either a one-letter code or the full
 * value string, and returns null when neither matches.
 */
package com.galritra.mobile.companion.enums

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class CustomFieldType(@get:JsonValue val value: String) {
    BUTTON("Button"),
    CHECKBOX("Checkbox"),
    DATE("Date"),
    HYPERLINK("Hyperlink"),
    NUMBER("Number"),
    PERCENT("Percent"),
    TEXT("Text"),
    TEXT_AREA("TextArea"),
    ;

    override fun toString(): String {
        return value
    }

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(name: String): CustomFieldType? {
            if (TextUtils.isEmpty(name)) return null
            // The letter table is checked first and is case-sensitive. CHECKBOX uses "K" and
            // TEXT_AREA uses "A", so a letter is not always the first letter of the value, and
            // lowercase "k" finds nothing.
            return when (name) {
                "T" -> return TEXT
                "H" -> return HYPERLINK
                "K" -> return CHECKBOX
                "P" -> return PERCENT
                "N" -> return NUMBER
                "A" -> return TEXT_AREA
                "D" -> return DATE
                "B" -> return BUTTON
                else -> {
                    // Full names match in any case; for example, "textarea" gives TEXT_AREA.
                    return values().firstOrNull { type -> type.value.equals(name, ignoreCase = true) }
                }
            }
        }
    }
}
