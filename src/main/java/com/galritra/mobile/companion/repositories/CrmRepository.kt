/*
 * Provides the single company record, emitting the cached copy first and the API copy after it.
 * The API copy is also saved locally for later reads.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context

import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.CrmDao
import com.galritra.mobile.companion.endpoints.MyCompanyApi
import com.galritra.mobile.companion.models.Crm
import com.galritra.mobile.companion.services.RestService

import io.reactivex.Observable

class CrmRepository(context: Context) : BaseRepository<Crm>(context) {
    private val myCompanyApi = RestService.MANAGE.get(MyCompanyApi::class.java)
    private val dao = AppDatabase.getDatabase(context).crmDao()
    override fun getDao(): CrmDao { return dao }


    fun getCrm() : Observable<Crm> {
        val crm = getCrmFromApi()
        val crmLocal = getCrmFromDb()
        // Both streams are only built here and do nothing until the caller subscribes. The base
        // merge then subscribes to them together.
        return getRecordObservable(crmLocal, crm)
    }

    private fun getCrmFromDb() : Observable<Crm> {
        return dao.getCrm().toObservable()
    }

    private fun getCrmFromApi() : Observable<Crm> {
        return myCompanyApi.getCrm().doOnNext {
            if (it != null) {
                // Wrapping the record in a list calls the list overload directly, with the same
                // effect as the single-record storeInDb.
                storeInDb(mutableListOf(it))
            }
        }
    }


}
