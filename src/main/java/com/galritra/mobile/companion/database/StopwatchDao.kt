/*
 * Persists stopwatches in their own database. It declares its own save, saveAll and delete instead
 * of extending BaseDao.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galritra.mobile.companion.models.Stopwatch
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
abstract class StopwatchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(model: Stopwatch)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAll(models: List<Stopwatch>)

    @Delete
    abstract fun delete(model: Stopwatch)

    /**
     * Returns a Single, so when no stopwatch has this reference_id the subscriber receives an
     * error rather than an empty completion.
     */
    @Query("SELECT * FROM stopwatch WHERE reference_id = :referenceId LIMIT 1")
    abstract fun getStopwatchForReference(referenceId: Int): Single<Stopwatch>

    @Query("SELECT * FROM stopwatch")
    abstract fun getAllStopwatches(): Maybe<List<Stopwatch>>

    /**
     * Deletes by the uid column alone, for callers that hold only the id and not the model.
     */
    @Query("DELETE FROM stopwatch WHERE uid = :id")
    abstract fun delete(id: String)
}
