/*
 * Maps communication channel strings to constants. The private stringValue reaches JSON through
 * toString, and fromString parses text back without regard to case.
 */
package com.galritra.mobile.companion.enums

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class CommunicationTypeEnum(private val stringValue: String) {

    Phone("Phone"),
    Fax("Fax"),
    Email("Email");

    @JsonValue
    override fun toString() = stringValue
    companion object {

        @JvmStatic
        @JsonCreator
        fun fromString(name: String?): CommunicationTypeEnum? {
            // Only a null name returns here. An empty name passes on to the lookup, which matches
            // no value and also gives null.
            if (name == null && TextUtils.isEmpty(name)){
                return null
            }
            // "email" and "EMAIL" both give Email.
            return values().firstOrNull { it.stringValue.equals(name, ignoreCase = true) }
        }
    }

}
