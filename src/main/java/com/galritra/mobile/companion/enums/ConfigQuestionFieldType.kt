/*
 * Maps configuration question field type strings to constants. The value string is both what JSON
 * carries and what toString returns, and fromString reverses it ignoring case.
 */
package com.galritra.mobile.companion.enums

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class ConfigQuestionFieldType(@get:JsonValue val value: String) {
    CHECKBOX("Checkbox"),
    CURRENCY("Currency"),
    DATE("Date"),
    HYPERLINK("Hyperlink"),
    /**
     * The JSON form is "IPAddress", not the constant name, so fromString("IP_ADDRESS") finds
     * nothing and gives null.
     */
    IP_ADDRESS("IPAddress"),
    NUMBER("Number"),
    PASSWORD("Password"),
    PERCENT("Percent"),
    TEXT("Text"),
    TEXT_AREA("TextArea"),;

    override fun toString(): String {
        return value
    }

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(name: String): ConfigQuestionFieldType? {
            // Empty text returns null, and so does any value not in the list.
            if (TextUtils.isEmpty(name)) {
                return null
            }
            return values().firstOrNull { type -> type.value.equals(name, ignoreCase = true) }
        }
    }
}
