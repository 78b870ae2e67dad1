/*
 * Stores CwSecurityLevel in Room as its value string and reads it back with fromString, whose
 * result is used directly as a non-null level.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.CwSecurityLevel

class CwSecurityLevelConverter {
    @TypeConverter
    fun toCwSecuritylevel(securityLevel: String): CwSecurityLevel {
        return CwSecurityLevel.fromString(securityLevel)
    }

    @TypeConverter
    fun toString(securityLevel: CwSecurityLevel): String {
        return securityLevel.value
    }
}
