/*
 * Reads cached security rows. getMySecurity returns the whole table. getSecurityFor narrows it to
 * rows whose module_function_nm exactly equals the given name.
 */
package com.galritra.mobile.companion.database

import androidx.room.Dao
import androidx.room.Query
import com.galritra.mobile.companion.models.CwSecurity
import io.reactivex.Maybe

@Dao
abstract class CwSecurityDao : BaseDao<CwSecurity>() {
    @Query("SELECT * FROM cw_security")
    abstract fun getMySecurity(): Maybe<List<CwSecurity>>

    @Query("SELECT * FROM cw_security WHERE module_function_nm = :moduleFunctionName")
    abstract fun getSecurityFor(moduleFunctionName: String): Maybe<List<CwSecurity>>
}
