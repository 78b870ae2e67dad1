/*
 * Rate adjustment kinds exchanged with JSON through the value getter and fromString.
 */
package com.galritra.mobile.companion.enums

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class RateType constructor(@get:JsonValue val value: String?) {

    ADJUSTABLE("AdjAmount"),
    CUSTOM("Custom"),
    MULTIPLIER("Multiplier");

    companion object {

        /**
         * Matches value, not the constant name: "adjamount" gives ADJUSTABLE, but "adjustable"
         * gives null, as does an empty name.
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
