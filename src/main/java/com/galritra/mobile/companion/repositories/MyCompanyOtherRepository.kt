/*
 * Fetches the MyCompanyOther records from the REST API and caches each emitted list in the local
 * database through the base class's storeInDb, using the DAO from the app database.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context
import android.util.Log

import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.MyCompanyDao
import com.galritra.mobile.companion.endpoints.MyCompanyApi
import com.galritra.mobile.companion.models.MyCompanyOther
import com.galritra.mobile.companion.services.RestService

import io.reactivex.Observable

class MyCompanyOtherRepository(context: Context) : BaseRepository<MyCompanyOther>(context) {

    private val myCompanyApi = RestService.MANAGE.get(MyCompanyApi::class.java)
    override fun getDao(): MyCompanyDao = AppDatabase.getDatabase(context).myCompanyDao()

    fun getMyCompanyOtherFromApi(): Observable<List<MyCompanyOther>> {
        // Each emitted list is stored before subscribers receive it; errors are only logged here
        // and still reach the subscriber.
        return myCompanyApi.getMyCompanyOther().doOnNext {
            it?.let {
                storeInDb(it)
            }

        }.doOnError {
            Log.d("MyCompanyRepo", "Error: ${it.message}")
        }
    }
}
