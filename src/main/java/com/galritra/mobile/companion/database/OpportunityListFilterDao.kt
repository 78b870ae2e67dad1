/*
 * Loads the one stored opportunity list filter. As a Room Single, it signals an error rather than
 * completing empty when no filter row exists.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.OpportunityListFilter
import io.reactivex.Single

@Dao
abstract class OpportunityListFilterDao: BaseDao<OpportunityListFilter>() {
    @Query("SELECT * FROM opportunity_list_filter LIMIT 1")
    abstract fun getOpportunityListFilter(): Single<OpportunityListFilter>
}
