/*
 * Reverses ApiDateNoTimeDeserializer. It takes the Date's calendar day in the device zone and
 * writes midnight of that day in UTC as an ISO instant string. On a UTC-5 device, local midnight
 * of day D is D 05:00 UTC and is written as D at 00:00Z. The deserializer turns that back into
 * local midnight of D.
 */
package com.galritra.mobile.companion.serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

import java.io.IOException
import java.util.Date

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

class ApiDateNoTimeSerializer : JsonSerializer<Date>() {

    @Throws(IOException::class, JsonProcessingException::class)
    override fun serialize(value: Date?, gen: JsonGenerator, serializers: SerializerProvider) {
        // A null Date becomes JSON null rather than being skipped.
        if (value == null) {
            gen.writeNull()
            return
        }
        // The calendar day is read using the device's zone rules at the stored date.
        val localDate = LocalDate.from(Instant.ofEpochMilli(value.time).atZone(ZoneId.systemDefault()))
        val localDateToMidnight = LocalDateTime.of(localDate, LocalTime.MIDNIGHT)
        // Converting the local midnight through the UTC zone keeps the day number and drops the
        // device offset.
        gen.writeObject(Instant.from(localDateToMidnight.atZone(ZoneId.of("UTC"))).toString())
    }
}
