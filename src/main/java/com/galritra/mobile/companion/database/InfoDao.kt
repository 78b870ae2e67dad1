/*
 * Stores the info_raw table, read as one record, and the license_bit table. getInfo takes the
 * first row via LIMIT 1. getLicenseBits reads every bit. saveLicenseBits overwrites bits that
 * share a key.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galritra.mobile.companion.models.Info
import com.galritra.mobile.companion.models.LicenseBit
import io.reactivex.Maybe

@Dao
abstract class InfoDao : BaseDao<Info>() {
    @Query("SELECT * FROM info_raw LIMIT 1")
    abstract fun getInfo(): Maybe<Info>

    @Query("SELECT * FROM license_bit")
    abstract fun getLicenseBits(): Maybe<List<LicenseBit>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveLicenseBits(questions: Array<LicenseBit>)
}
