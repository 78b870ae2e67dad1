/*
 * Stores LevelCount in Room using toString() and reads it back with fromString, which may return
 * null for unmatched text.
 */
package com.galritra.mobile.companion.database.converters

import androidx.room.TypeConverter
import com.galritra.mobile.companion.enums.LevelCount

class LevelCountConverter {
    @TypeConverter
    fun toLevelCount(levelCount: String): LevelCount? {
        return LevelCount.fromString(levelCount)
    }

    @TypeConverter
    fun toString(levelCount: LevelCount): String {
        return levelCount.toString()
    }
}
