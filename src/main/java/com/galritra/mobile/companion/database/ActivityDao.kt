/*
 * Reads cached Activity rows by id, singly or in a batch, and inherits save and delete from
 * BaseDao. The single lookup completes empty when no row has the id.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.Activity
import io.reactivex.Maybe

@Dao
abstract class ActivityDao : BaseDao<Activity>() {
    @Query("SELECT * FROM activity WHERE id in (:ids)")
    abstract fun getActivities(ids: IntArray): Maybe<List<Activity>>

    @Query("SELECT * FROM activity WHERE id = :id LIMIT 1")
    abstract fun getActivity(id: Int): Maybe<Activity>
}
