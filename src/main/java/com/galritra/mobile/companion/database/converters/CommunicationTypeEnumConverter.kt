/*
 * Converts CommunicationTypeEnum for Room through static companion functions: it is written with
 * toString() and read back with fromString.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.CommunicationTypeEnum

class CommunicationTypeEnumConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun toCommunicationTypeEnum(communicationTypeEnum: String): CommunicationTypeEnum {
            // An unmatched string falls back to Phone rather than null, so reading never fails but
            // any unknown stored text comes back as Phone.
            return CommunicationTypeEnum.fromString(communicationTypeEnum) ?: CommunicationTypeEnum.Phone
        }

        @TypeConverter
        @JvmStatic
        fun toString(communicationTypeEnum: CommunicationTypeEnum): String {
            return communicationTypeEnum.toString()
        }
    }
}
