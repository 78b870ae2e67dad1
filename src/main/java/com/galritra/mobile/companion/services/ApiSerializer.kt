/*
 * Holds a target class together with a Jackson serializer and deserializer for it, all
 * replaceable.
 */
package com.galritra.mobile.companion.services

import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.ser.std.StdSerializer

class ApiSerializer(
    var klass: Class<*>,
    var serializer: StdSerializer<*>,
    var deserializer: StdDeserializer<*>
)
