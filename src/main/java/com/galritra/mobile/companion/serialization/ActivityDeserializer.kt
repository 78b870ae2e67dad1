/*
 * Wraps the default Jackson deserializer for Activity. The default fills in the object first, then
 * dateStart and dateEnd are rebuilt from the raw strings through DateUtils. resolve forwards to
 * the wrapped deserializer, so it must be a ResolvableDeserializer or the cast throws.
 */
package com.galritra.mobile.companion.serialization

import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.utilities.DateUtils
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

import java.io.IOException

class ActivityDeserializer constructor(private val defaultDeserializer: JsonDeserializer<*>)
    : StdDeserializer<Activity>(Activity::class.java), ResolvableDeserializer {

    companion object {
        private val serialVersionUID = 7923585097068641766L
    }

    @Throws(IOException::class, JsonProcessingException::class)
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): Activity {
        val activity = defaultDeserializer.deserialize(jp, ctxt) as Activity

        // isNoTime is true for a 10-character start string, a missing end, or a start equal to the
        // end. A null start with an end present yields false, because the safe calls give null,
        // not 10 or 0. The negated value goes to DateUtils for both dates.
        val isNoTime = (activity.dateStartRaw?.length == 10) || activity.dateEndRaw == null || activity.dateStartRaw?.compareTo(activity.dateEndRaw!!) == 0
        activity.dateStart = DateUtils.getDateTimeFromManageApi(activity.dateStartRaw, !isNoTime)
        activity.dateEnd = DateUtils.getDateTimeFromManageApi(activity.dateEndRaw, !isNoTime)

        return activity
    }

    @Throws(JsonMappingException::class)
    override fun resolve(ctxt: DeserializationContext) {
        (defaultDeserializer as ResolvableDeserializer).resolve(ctxt)
    }
}
