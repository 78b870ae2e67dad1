/*
 * Fetches cached documents for a batch of ids. Ids with no stored row are simply absent from the
 * returned list.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.Document
import io.reactivex.Maybe

@Dao
abstract class DocumentDao : BaseDao<Document>() {
    @Query("SELECT * FROM document WHERE id in (:ids)")
    abstract fun getDocuments(ids: IntArray): Maybe<List<Document>>
}
