/*
 * Checks two converters. DateConverter writes a Date as ISO-8601 UTC text with a Z suffix and
 * parses it back, giving null for null or unparseable text. NullableIdConverter, registered as
 * Jackson's serializer for Integer, writes 0 as JSON null and leaves other ids as numbers.
 */
package com.galritra.mobile.companion.database.converters

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

class ConvertersTest {
    @Test
    fun dateIsStoredAsUtcTextAndReadBack() {
        val converter = DateConverter()
        assertEquals("1970-01-01T00:00:01Z", converter.toString(Date(1000)))
        assertEquals(Date(1000), converter.toDate("1970-01-01T00:00:01Z"))
        assertNull(converter.toDate(null))
        assertNull(converter.toDate("not a date"))
    }

    @Test
    fun nullableIdWritesZeroAsNull() {
        val mapper = ObjectMapper().registerModule(SimpleModule().addSerializer(Int::class.javaObjectType, NullableIdConverter()))
        assertEquals("[42,null]", mapper.writeValueAsString(listOf(42, 0)))
    }
}
