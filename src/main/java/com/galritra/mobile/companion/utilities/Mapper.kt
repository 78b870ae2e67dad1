/*
 * Holds one configured Jackson ObjectMapper and gives out readers, writers and JavaTypes built
 * from it. Every reader and writer shares the same settings: unknown properties are ignored, and
 * Dates go through the API date serializer and deserializer.
 */
package com.galritra.mobile.companion.utilities

import com.galritra.mobile.companion.serialization.ApiDateDeserializer
import com.galritra.mobile.companion.serialization.ApiDateSerializer
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import com.fasterxml.jackson.databind.ObjectWriter
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.module.SimpleModule
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * This mapper will ignore unexpected/unmapped fields in the JSON, and will not write dates as timestamps
 *
 * If you need to change either of these, you will need to instantiate a mapper in the calling code
 */
object Mapper {
    private val mapper = ObjectMapper()

    init {
        // Unknown JSON fields are skipped instead of failing deserialization.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        mapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)
        val module = SimpleModule()
        // Dates are written by ApiDateSerializer instead of as numeric timestamps.
        module.addSerializer(Date::class.java, ApiDateSerializer())
        module.addDeserializer(Date::class.java, ApiDateDeserializer())
        mapper.registerModule(module);
    }

    @JvmStatic
    fun getReader(c: Class<*>) : ObjectReader {
        // ObjectReader and ObjectWriter are immutable, so callers may cache and share them across
        // threads.
        return mapper.readerFor(c)
    }

    @JvmStatic
    fun getReader(reference: TypeReference<*>) : ObjectReader {
        return mapper.readerFor(reference)
    }

    @JvmStatic
    fun getReader(t: JavaType) : ObjectReader {
        return mapper.readerFor(t)
    }

    @JvmStatic
    fun getWriter(c: Class<*>) : ObjectWriter{
        return mapper.writerFor(c)
    }

    @JvmStatic
    fun getWriter(reference: TypeReference<*>) : ObjectWriter {
        return mapper.writerFor(reference)
    }

    @JvmStatic
    fun <T> getListType(cls: Class<T>) : JavaType {
        // Example: getListType(Foo::class.java) yields the JavaType List<Foo>, for use with
        // getReader(JavaType).
        return mapper.getTypeFactory().constructCollectionType(MutableList::class.java, cls)
    }

    @JvmStatic
    fun <T> getObjectType(cls: Class<T>) : JavaType {
        return mapper.constructType(cls)
    }
}
