/*
 * Builds a schedule entry with the default deserializer, then derives dateStart and dateEnd from
 * the raw strings. It decides once whether time of day matters, and it skips any raw value equal
 * to the null-date sentinel, leaving that date unset.
 */
package com.galritra.mobile.companion.serialization

import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.utilities.DateUtils
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

class ScheduleEntryDeserializer(private val defaultDeserializer: JsonDeserializer<*>) : StdDeserializer<ScheduleEntry>(ScheduleEntry::class.java), ResolvableDeserializer {

    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): ScheduleEntry? {
        val scheduleEntry = defaultDeserializer.deserialize(jp, ctxt) as? ScheduleEntry

        if (scheduleEntry?.dateStartRaw != null && scheduleEntry.dateEndRaw != null) {
            // Drops the first ten characters, which are the yyyy-MM-dd part in the sentinel's
            // layout, leaving the time portion. A raw string shorter than ten characters throws
            // StringIndexOutOfBoundsException.
            val dateStartTime = scheduleEntry.dateStartRaw!!.substring(10)
            val dateStartTimeEnd = scheduleEntry.dateEndRaw!!.substring(10)

            var isTimeRequired = false
            // Identical raw strings keep the flag false. Differing ones set it true unless the
            // span identifier is "N" (in any case) and both time portions match. For example, two
            // different days at the same time on an "N" span give false. A missing span or
            // identifier yields "", which never equals "N".
            if (scheduleEntry.dateStartRaw!!.compareTo(scheduleEntry.dateEndRaw!!) != 0) {
                isTimeRequired = true

                val spanIdentifier = if(scheduleEntry.span != null && scheduleEntry.span!!.identifier != null)  scheduleEntry.span!!.identifier else ""
                if ("N".compareTo(spanIdentifier, ignoreCase = true) == 0
                    && dateStartTime.compareTo(dateStartTimeEnd) == 0) {
                    isTimeRequired = false
                }
            }

            if (dotNetNullDateString != scheduleEntry.dateStartRaw) {
                scheduleEntry.dateStart = DateUtils.getDateTimeFromManageApi(scheduleEntry.dateStartRaw, isTimeRequired)
            }

            if (dotNetNullDateString != scheduleEntry.dateEndRaw) {
                scheduleEntry.dateEnd = DateUtils.getDateTimeFromManageApi(scheduleEntry.dateEndRaw, isTimeRequired)
            }
        }

        return scheduleEntry
    }

    override fun resolve(ctxt: DeserializationContext) {
        (defaultDeserializer as ResolvableDeserializer).resolve(ctxt)
    }

    companion object {
        private val serialVersionUID = 7923585097068641765L
        private val dotNetNullDateString = "1900-01-01T00:00:00Z"
    }

}
