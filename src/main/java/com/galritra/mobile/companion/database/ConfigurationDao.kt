/*
 * Reads and writes configurations and their questions. Configurations use the inherited save
 * methods. Questions sit in their own table, linked by configuration_id, and are written only
 * through saveConfigQuestions.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.ConfigurationQuestion
import io.reactivex.Maybe

@Dao
abstract class ConfigurationDao : BaseDao<Configuration>() {
    @Query("SELECT * FROM configuration WHERE id in (:ids)")
    abstract fun getConfigs(ids: IntArray): Maybe<List<Configuration>>

    @Query("SELECT * FROM configuration WHERE id = :id")
    abstract fun getConfig(id: Int): Maybe<Configuration>

    /**
     * Emits an empty list rather than completing empty when the configuration has no stored
     * questions.
     */
    @Query("SELECT * FROM configuration_question WHERE configuration_id = :configId")
    abstract fun getConfigQuestions(configId: Int): Maybe<List<ConfigurationQuestion>>

    /**
     * Replaces questions that share a key, so saving a configuration's questions again updates
     * them in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveConfigQuestions(questions: Array<ConfigurationQuestion>)
}
