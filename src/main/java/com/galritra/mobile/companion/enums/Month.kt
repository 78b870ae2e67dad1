/*
 * Twelve month constants that Jackson serializes as their English names: toString supplies the
 * JSON string and fromString parses it back.
 */
package com.galritra.mobile.companion.enums

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class Month(private val value: String) {

    January("January"),
    February("February"),
    March("March"),
    April("April"),
    May("May"),
    June("June"),
    July("July"),
    August("August"),
    September("September"),
    October("October"),
    November("November"),
    December("December");

    @JsonValue
    override fun toString() = value

    companion object {

        /**
         * The match ignores case, so "march" yields March; an empty name, or one that matches no
         * month, returns null instead of throwing.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(name: String) = if (TextUtils.isEmpty(name)) null else {
            values()
                    .firstOrNull {
                        it.value.equals(name, ignoreCase = true)
                    }
        }
    }
}
