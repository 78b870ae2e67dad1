/*
 * Holds the shared write operations that every typed DAO here inherits. Both save methods replace
 * any row with the same key, so saving a synced model again overwrites it in place.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.galritra.mobile.companion.models.BaseModel

@Dao
abstract class BaseDao<in T : BaseModel> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(model: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAll(models: List<T>)

    @Delete
    abstract fun delete(model: T)
}
