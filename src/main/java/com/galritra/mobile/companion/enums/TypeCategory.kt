/*
 * Enumerates the Reactive and Proactive categories, which Jackson serializes as their value
 * string, with REACTIVE as the fallback whenever the input does not match.
 */
package com.galritra.mobile.companion.enums

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class TypeCategory private constructor(@get:JsonValue val value: String) {
    REACTIVE("Reactive"),
    PROACTIVE("Proactive");

    override fun toString(): String {
        return value
    }

    companion object {

        @JsonCreator
        @JvmStatic
        fun fromString(name: String): TypeCategory {
            // TextUtils.isEmpty also treats null from Java callers as empty.
            if (TextUtils.isEmpty(name)) {
                return REACTIVE
            }
            for (category in TypeCategory.values()) {
                if (category.value.equals(name, ignoreCase = true)) {
                    return category
                }
            }
            // Unmatched text such as "Scheduled" becomes REACTIVE, so parsing never fails.
            return REACTIVE
        }
    }
}
