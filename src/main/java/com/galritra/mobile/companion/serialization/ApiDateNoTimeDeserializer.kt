/*
 * Reads an ISO instant string and keeps only its calendar day in UTC. It returns local midnight of
 * that day in the device zone. An instant at 23:00 UTC on day D therefore gives local midnight of
 * D, even on a UTC+2 device where that instant already falls on D+1.
 */
package com.galritra.mobile.companion.serialization

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

import java.io.IOException
import java.util.Date

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

class ApiDateNoTimeDeserializer : JsonDeserializer<Date>() {

    @Throws(IOException::class, JsonProcessingException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Date? {
        val dateString = p.readValueAs(String::class.java)
        val utcInstant = Instant.parse(dateString)
        // Fixing the offset to UTC makes the extracted day independent of the device zone.
        val utcOffsetTime = utcInstant.atOffset(ZoneOffset.UTC)
        val utcLocalDate = LocalDate.from(utcOffsetTime)
        val instant = utcLocalDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
        return Date(instant.toEpochMilli())
    }
}
