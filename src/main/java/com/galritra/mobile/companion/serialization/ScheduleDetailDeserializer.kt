/*
 * Builds a schedule detail with the default deserializer, then converts its raw start and end
 * strings into date values through DateUtils.
 */
package com.galritra.mobile.companion.serialization

import com.galritra.mobile.companion.models.ScheduleDetail
import com.galritra.mobile.companion.utilities.DateUtils
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

class ScheduleDetailDeserializer(private val defaultDeserializer: JsonDeserializer<*>) : StdDeserializer<ScheduleDetail>(ScheduleDetail::class.java), ResolvableDeserializer {
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): ScheduleDetail? {
        val scheduleDetail = defaultDeserializer.deserialize(jp, ctxt) as ScheduleDetail?

        if (scheduleDetail?.dateStartRaw != null && scheduleDetail.dateEndRaw != null) {
            // True whenever the start and end raw strings differ, and false when they are
            // identical. The one flag is passed to both conversions, so the two dates are always
            // parsed the same way.
            val hasNullTime = scheduleDetail.dateStartRaw!!.compareTo(scheduleDetail.dateEndRaw!!) != 0

            scheduleDetail.dateStart = DateUtils.getDateTimeFromManageApi(scheduleDetail.dateStartRaw, hasNullTime)
            scheduleDetail.dateEnd = DateUtils.getDateTimeFromManageApi(scheduleDetail.dateEndRaw, hasNullTime)
        }

        return scheduleDetail
    }

    override fun resolve(ctxt: DeserializationContext) {
        (defaultDeserializer as ResolvableDeserializer).resolve(ctxt)
    }

    companion object {
        private val serialVersionUID = 7923585097068641765L
    }
}
