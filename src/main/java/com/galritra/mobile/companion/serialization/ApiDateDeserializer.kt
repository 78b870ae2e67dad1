/*
 * Turns API date strings into java.util.Date. The exact string "1900-01-01T00:00:00Z" becomes
 * null. A 10-character string is read as a calendar date at local midnight. Anything else is
 * parsed as an ISO instant.
 */
package com.galritra.mobile.companion.serialization

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

import java.io.IOException
import java.util.Date

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class ApiDateDeserializer(date: Class<Date>? = null) : StdDeserializer<Date>(date) {

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext?): Date? {
        val dateString = p.text
        // Only this exact text maps to null; any other representation of the same moment is parsed
        // normally.
        return if (dateString == "1900-01-01T00:00:00Z"){
            null
        } else{
            if (dateString.length == 10){
                // pure date.
                val localDate = LocalDate.parse(dateString)
                // Midnight is taken in the device's default zone, so the epoch value stored for
                // the same date differs between devices in different zones.
                Date(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
            }else{
                // date time
                Date(Instant.parse(dateString).toEpochMilli())
            }
        }
    }
}
