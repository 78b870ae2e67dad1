/*
 * Holds a crm_raw table read as a single record. With LIMIT 1 and no ordering, getCrm returns
 * whichever row comes first, and completes empty if the table is empty.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.Crm
import io.reactivex.Maybe

@Dao
abstract class CrmDao : BaseDao<Crm>() {
    @Query("SELECT * FROM crm_raw LIMIT 1")
    abstract fun getCrm(): Maybe<Crm>
}
