/*
 * Wraps the default Configuration deserializer. After mapping, it copies the configuration's id
 * into configId on each of its questions, so every question records its parent. A null result or
 * an empty question list passes through unchanged. resolve forwards to the wrapped deserializer,
 * which must be a ResolvableDeserializer.
 */
package com.galritra.mobile.companion.serialization

import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.ConfigurationQuestion
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

import java.io.IOException

class ConfigurationDeserializer constructor(private val defaultDeserializer: JsonDeserializer<*>)
    : StdDeserializer<Configuration>(Configuration::class.java), ResolvableDeserializer {

    @Throws(IOException::class, JsonProcessingException::class)
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): Configuration? {
        // The nullable cast lets a null from the default deserializer pass through instead of
        // throwing.
        val configuration = defaultDeserializer.deserialize(jp, ctxt) as Configuration?

        if (configuration?.questions != null && configuration.questions?.isNotEmpty() == true) {
            // add configId to each question after mapping.
            configuration.questions?.forEach { question: ConfigurationQuestion ->
                question.configId = configuration.id
            }
        }

        // The questions are updated in place, so the returned object carries the ids without being
        // copied.
        return configuration
    }

    @Throws(JsonMappingException::class)
    override fun resolve(ctxt: DeserializationContext) {
        (defaultDeserializer as ResolvableDeserializer).resolve(ctxt)
    }

    companion object {
        private val serialVersionUID = 7923585097068641766L
    }
}
