/*
 * Loads the stored ticket list filter for one for_type value. As a Room Single, it errors instead
 * of completing empty when none is saved.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.TicketListFilter
import io.reactivex.Single

@Dao
abstract class TicketListFilterDao: BaseDao<TicketListFilter>() {
    @Query("SELECT * FROM ticket_list_filter WHERE for_type = :forType LIMIT 1")
    abstract fun getTicketListFilter(forType: String): Single<TicketListFilter>
}
