/*
 * Keeps recently opened items as search suggestions and serves them as raw Cursors. It does not
 * extend BaseDao, so it declares its own save, saveAll and delete.
 */
package com.galritra.mobile.companion.database

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galritra.mobile.companion.enums.SuggestionType
import com.galritra.mobile.companion.models.RecentSuggestion

@Dao
abstract class RecentSuggestionDao {
    /**
     * rowid is aliased to _id because Android's CursorAdapter requires that column. The LIKE
     * pattern matches the query anywhere in the name, so an empty query returns every suggestion
     * of the type, and % or _ typed by the user act as wildcards. The caller must close the
     * returned Cursor.
     */
    @Query("SELECT rowid AS _id, objectId, name, type, dateAccessed " +
            "FROM RecentSuggestion " +
            "WHERE name LIKE '%' || :query || '%' " +
            "AND type = :type " +
            "ORDER BY name ASC")
    abstract fun getSuggestions(query : String, type: SuggestionType) : Cursor

    @Query("SELECT rowid AS _id, objectId, name, type, dateAccessed " +
            "FROM RecentSuggestion " +
            "WHERE name LIKE '%' || :query || '%' " +
            "AND type IN (:types) " +
            "ORDER BY name ASC")
    abstract fun getSuggestions(query : String, types: List<SuggestionType>) : Cursor

    /**
     * REPLACE overwrites the row of the same key, so opening an item again refreshes its suggestion.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(suggestion: RecentSuggestion)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAll(suggestions: List<RecentSuggestion>)

    @Delete
    abstract fun delete(suggestion: RecentSuggestion)

    /**
     * Clears suggestions of the listed types only, leaving other types intact.
     */
    @Query("DELETE FROM RecentSuggestion WHERE type IN (:types)")
    abstract fun deleteAll(types: List<SuggestionType>)
}
