/*
 * Stores BillableOption values in Room as their value string and reads them back through
 * fromString, whose nullable result is passed straight through.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.BillableOption

class BillableOptionConverter {
    @TypeConverter
    fun toBillableOption(billableOption: String): BillableOption? {
        return BillableOption.fromString(billableOption)
    }

    @TypeConverter
    fun toString(option: BillableOption): String {
        return option.value
    }
}
