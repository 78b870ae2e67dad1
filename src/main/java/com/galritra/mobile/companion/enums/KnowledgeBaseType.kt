/*
 * Maps knowledge-base record kinds to wire strings for Jackson: the getter on value supplies the
 * JSON string, and fromString turns incoming text back into a constant without ever returning
 * null.
 */
package com.galritra.mobile.companion.enums

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonValue

@JsonFormat(shape = JsonFormat.Shape.STRING)
enum class KnowledgeBaseType constructor(@get:JsonValue val value: String?) {

    SERVICETICKET("ServiceTicket"),
    PROJECTTICKET("ProjectTicket"),
    PROJECTISSUE("ProjectIssue"),
    KBARTICLE("KnowledgeBaseArticle"),
    TIME("Time"),
    ACTIVITY("Activity");

    companion object {

        /**
         * Null, empty or unmatched input all fall back to SERVICETICKET, and matching ignores
         * case, so "knowledgebasearticle" yields KBARTICLE.
         */
        @JvmStatic
        @JsonCreator
        fun fromString(name: String?): KnowledgeBaseType =
                if (TextUtils.isEmpty(name)) SERVICETICKET else values()
                        .firstOrNull {
                            it.value.equals(name, ignoreCase = true)
                        } ?: SERVICETICKET
    }
}
