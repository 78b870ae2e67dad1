/*
 * Schedule categories, each tagged with a one-letter id, plus a mapping from a model object to its
 * category.
 */
package com.galritra.mobile.companion.enums

import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.Ticket

enum class ScheduleType(val id: String) {

    ACTIVITY("C"),
    PROJECT("P"),
    SERVICE("S"),
    TEMPLATE("R");

    companion object {

        /**
         * A Ticket maps to SERVICE and an Activity to ACTIVITY; null and any other model also
         * yield SERVICE.
         */
        @JvmStatic
        fun <T : BaseModel> fromModel(model: T?) = when (model) {
            is Ticket -> SERVICE
            is Activity -> ACTIVITY
            else -> SERVICE
        }
    }
}
