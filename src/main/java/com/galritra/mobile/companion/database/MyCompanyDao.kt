/*
 * Reads the my_company_other_raw table as one record. With LIMIT 1 and no ordering, it returns
 * whichever row the table yields first.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.MyCompanyOther
import io.reactivex.Maybe

@Dao
abstract class MyCompanyDao : BaseDao<MyCompanyOther>() {
    @Query("SELECT * FROM my_company_other_raw LIMIT 1")
    abstract fun getOther(): Maybe<MyCompanyOther>
}
