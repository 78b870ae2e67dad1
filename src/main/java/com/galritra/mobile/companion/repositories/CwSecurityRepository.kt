/*
 * Serves the current user's security entries per module function, caching them and recording the
 * refresh time in the shared CwSecurity.lastUpdated. getSecurityFor merges a cached-or-remote read
 * with a remote read. Each non-null remote result refreshes lastUpdated and saves the entries
 * locally.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context

import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.CwSecurityDao
import com.galritra.mobile.companion.endpoints.SystemApi
import com.galritra.mobile.companion.models.CwSecurity
import com.galritra.mobile.companion.services.RestService

import io.reactivex.Observable

import java.util.Calendar
import java.util.Date

class CwSecurityRepository(context: Context) : BaseRepository<CwSecurity>(context) {
    private val systemApi = RestService.MANAGE.get(SystemApi::class.java)
    private val dao = AppDatabase.getDatabase(context).cwSecurityDao()
    override fun getDao(): CwSecurityDao {
        return dao
    }

    fun getMySecurity(condtions: String) : Observable<List<CwSecurity>> {
        return systemApi.getMySecurity(condtions)
                .doOnNext {
                    if (it != null) {
                        // The timestamp is set before the asynchronous save finishes, so it marks
                        // when the data arrived, not when it was stored.
                        CwSecurity.lastUpdated = Date()
                        storeInDb(it)
                    }
                }
                .doOnError { error -> print(error) }
    }

    fun getSecurityFor(moduleFunctionName: String): Observable<List<CwSecurity>> {
        return getRecordListObservable(getSecurityForDb(moduleFunctionName)
                .doOnNext{
                    if (it.size <= 0) {
                        getSecurityForApi(moduleFunctionName = moduleFunctionName)
                    }
                }, getSecurityForApi(moduleFunctionName = moduleFunctionName)
        )
    }

    // Cached security is used for 8 hours after the last refresh.
    private fun getSecurityForDb(moduleFunctionName: String) : Observable<List<CwSecurity>> {
        val cal = Calendar.getInstance()
        cal.time = CwSecurity.lastUpdated
        // For example, a refresh at 09:00 gives a cutoff of 17:00. Reads before the cutoff use the
        // DAO, and later reads go to the API.
        cal.add(Calendar.HOUR, 8)

        // When the cache is stale, this branch is itself an API call, so getSecurityFor then
        // requests the same data from the API on both sides of its merge.
        return if (cal.time > Date()) {
            getDao().getSecurityFor(moduleFunctionName).toObservable()
        } else {
            getSecurityForApi(moduleFunctionName)
        }
    }

    private fun getSecurityForApi(moduleFunctionName: String): Observable<List<CwSecurity>> {
        // The module function name is wrapped in double quotes inside the condition, so Foo
        // becomes moduleFunctionName = "Foo".
        return getMySecurity("moduleFunctionName = \"" + moduleFunctionName + "\"")
    }
}
