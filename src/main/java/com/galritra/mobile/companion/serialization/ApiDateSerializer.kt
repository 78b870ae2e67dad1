/*
 * Writes a Date as an ISO-8601 instant string in UTC.
 */
package com.galritra.mobile.companion.serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer

import java.io.IOException
import java.util.Date

import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoField

class ApiDateSerializer(date: Class<Date>? = null) : StdSerializer<Date>(date) {

    @Throws(IOException::class)
    override fun serialize(value: Date, gen: JsonGenerator, provider: SerializerProvider) {
        // A Date carries milliseconds, and they are held in the nano field, so they are dropped
        // too. 12:00:00.250 is written as "...T12:00:00Z".
        val desiredDate = Instant.ofEpochMilli(value.time)
                .with(ChronoField.NANO_OF_SECOND, 0) // remove nanoseconds from the end
        gen.writeString(desiredDate.toString())
    }
}
