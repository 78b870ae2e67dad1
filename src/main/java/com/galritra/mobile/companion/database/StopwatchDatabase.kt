/*
 * Builds a separate Room database holding only stopwatches, registered with date and stopwatch
 * type converters. It hands out one lazily created instance through getDatabase.
 */
package com.galritra.mobile.companion.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galritra.mobile.companion.database.converters.DateConverter
import com.galritra.mobile.companion.database.converters.StopwatchTypeConverter
import com.galritra.mobile.companion.models.Stopwatch

/**
 * Because of fallbackToDestructiveMigration, raising version without a migration drops and
 * recreates the table, and all stored stopwatches are lost.
 */
@Database(
        entities = [(Stopwatch::class)],
        version = 4,
        exportSchema = false
)
@TypeConverters(DateConverter::class, StopwatchTypeConverter::class)
abstract class StopwatchDatabase : RoomDatabase() {
    abstract fun stopwatchDao(): StopwatchDao

    companion object {
        private var instance: StopwatchDatabase? = null

        /**
         * The context is needed only on the first call, where a null one throws. Later calls
         * ignore it. The application context is used so the database never keeps an activity
         * alive.
         */
        @JvmStatic
        fun getDatabase(context: Context?): StopwatchDatabase {
            if (instance == null) {
                instance = Room.databaseBuilder(context!!.applicationContext, StopwatchDatabase::class.java, "manage_mobile_stopwatch_db")
                        .fallbackToDestructiveMigration()
                        .build()
            }
            return instance!!
        }
    }
}
