/*
 * Writes a CustomField as JSON with fixed metadata and a "value" whose JSON type follows the field
 * type. PERCENT and NUMBER give a number, CHECKBOX gives a boolean, and every other type gives a
 * string. The wrapped defaultSerializer is never called.
 */
package com.galritra.mobile.companion.serialization

import com.galritra.mobile.companion.enums.CustomFieldType
import com.galritra.mobile.companion.models.CustomField
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

import java.io.IOException

class CustomFieldSerializer(private val defaultSerializer: JsonSerializer<Any>) : JsonSerializer<CustomField>() {
    @Throws(IOException::class)
    override fun serialize(customField: CustomField, gen: JsonGenerator, provider: SerializerProvider) {
        gen.writeStartObject()
        gen.writeNumberField("id", customField.id)
        gen.writeStringField("caption", customField.caption)
        gen.writeStringField("type", customField.type.value)
        gen.writeStringField("entryMethod", customField.entryMethod.value)
        gen.writeNumberField("numberOfDecimals", customField.numberOfDecimals)

        // A null value leaves the "value" key out of the object entirely.
        when {
            customField.value != null -> {
                when {
                    customField.type == CustomFieldType.PERCENT || customField.type == CustomFieldType.NUMBER -> {
                        // Text that does not parse, such as "12a", gives null, and the key is left
                        // out. "12.5" is written as the number 12.5.
                        val doubleValue = customField.value?.toDoubleOrNull()
                        doubleValue?.let {
                            gen.writeNumberField("value", it)
                        }
                    }
                    // toBoolean is true only for "true" in any letter case, so "yes" or "1" is
                    // written as false.
                    customField.type == CustomFieldType.CHECKBOX -> gen.writeBooleanField("value", customField.value.toBoolean())
                    else -> gen.writeStringField("value", customField.value)
                }
            }
        }
        gen.writeEndObject()
    }
}
