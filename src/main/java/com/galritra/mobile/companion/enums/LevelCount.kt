/*
 * Five level constants that Jackson writes and reads as plain strings through toString and
 * fromString.
 */
package com.galritra.mobile.companion.enums

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class LevelCount(private val value: String) {

    Level1("Level1"),
    Level2("Level2"),
    Level3("Level3"),
    Level4("Level4"),
    Level5("Level5");

    @JsonValue
    override fun toString() = value

    companion object {

        /**
         * Returns null for an empty name or for one that matches no value; the comparison ignores
         * case, so "level3" gives Level3.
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
