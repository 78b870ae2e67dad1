/*
 * Converts CommunicationDefault for Room through static companion functions: it is written as its
 * value property and read back with fromString.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.CommunicationDefault

class CommunicationDefaultConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun toCommunicationDefault(communicationDefault: String): CommunicationDefault {
            // The return type is non-null, so a stored string that fromString cannot match throws
            // a NullPointerException here instead of yielding null.
            return CommunicationDefault.fromString(communicationDefault)!!
        }

        @TypeConverter
        @JvmStatic
        fun toString(communicationDefault: CommunicationDefault) : String {
            return communicationDefault.value
        }
    }
}
