/*
 * Wraps Jackson's default TimeEntry deserializer and, after it builds the entry, copies the
 * member's image link out of the member's info map into memberPhotoHref.
 */
package com.galritra.mobile.companion.serialization

import com.galritra.mobile.companion.models.TimeEntry
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.core.JsonParser
import java.io.IOException

class TimeEntryDeserializer(private val defaultDeserializer: JsonDeserializer<*>) :
    StdDeserializer<TimeEntry>(TimeEntry::class.java), ResolvableDeserializer {
    @Throws(IOException::class, JsonProcessingException::class)
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): TimeEntry? {
        // The default deserializer does all field mapping. A null result or a missing member, info
        // map or "image_href" key leaves memberPhotoHref null, and textValue() gives null for
        // non-text nodes.
        val te = defaultDeserializer.deserialize(jp, ctxt) as TimeEntry?
        te?.memberPhotoHref = te?.member?._info?.get("image_href")?.textValue()
        return te
    }

    @Throws(JsonMappingException::class)
    override fun resolve(ctxt: DeserializationContext) {
        (defaultDeserializer as ResolvableDeserializer).resolve(ctxt)
    }

    companion object {
        private const val serialVersionUID = 7923585097068641766L
    }
}
