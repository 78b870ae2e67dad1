/*
 * Jackson serializer for Int ids that writes JSON null for both a null id and zero, and writes the
 * number otherwise. For example, 0 becomes null and 42 becomes 42.
 */
package com.galritra.mobile.companion.database.converters

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

class NullableIdConverter: JsonSerializer<Int>() {
    override fun serialize(option: Int?, generator: JsonGenerator, provider: SerializerProvider) {
        if (option != null && option != 0) {
            generator.writeNumber(option)
        } else {
            generator.writeNull()
        }
    }
}
