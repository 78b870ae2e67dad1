/*
 * Provides the server's Info record and its license bits from the local database and the system
 * API, combined through the base class's getRecordObservable. The API path saves the Info on the
 * io scheduler. Once that save succeeds, it saves the license bits in a second background write
 * tracked in disposeBag. The database path reads the stored Info back.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context
import android.util.Log
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.InfoDao
import com.galritra.mobile.companion.endpoints.SystemApi
import com.galritra.mobile.companion.models.Info
import com.galritra.mobile.companion.models.LicenseBit
import com.galritra.mobile.companion.services.RestService
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class InfoRepository(context: Context) : BaseRepository<Info>(context) {

    private val systemApi = RestService.MANAGE.get(SystemApi::class.java)

    private val dao: InfoDao = AppDatabase.getDatabase(context).infoDao()

    override fun getDao(): InfoDao = dao

    fun getInfo(): Observable<Info> {
        return getRecordObservable(getInfoFromDb(), getInfoFromApi())
    }

    private fun getInfoFromDb(): Observable<Info> {
        return getDao().getInfo()
                .map { info ->
                    getDao().getLicenseBits().map { info.licenseBits = it.toTypedArray() }
                    info
                }
                .toObservable()
    }

    fun getInfoFromApi(): Observable<Info> {
        return systemApi.getInfo()
                .doOnNext { info ->
                    info?.let {
                        // The write is a separate subscription, so the API emission reaches
                        // subscribers without waiting for it, and a failed save is only logged and
                        // never reaches the returned stream.
                        Observable.fromCallable { getDao().save(info) }
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe({
                                    Log.d("InfoRepository", "Saved 1 Info record.")
                                    // License bits are written only after the Info row is saved,
                                    // and a null or empty array writes nothing.
                                    info.licenseBits?.let { licenseBits ->
                                        if (licenseBits.isNotEmpty())
                                            storeLicenseBitsInDb(licenseBits)
                                    }
                                },
                                        { error ->
                                            Log.d("InfoRepository", "Error saving record: ${error.message}")
                                            error.printStackTrace()
                                        })
                    }
                }
    }

    /**
     * Writes the license bits on the io scheduler, logs the count on success and the message on
     * failure, and adds the subscription to disposeBag.
     */
    private fun storeLicenseBitsInDb(licenseBits: Array<LicenseBit>) {
        val newSaveBits = Observable
                .fromCallable { getDao().saveLicenseBits(licenseBits) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    Log.d("InfoRepository", "Saved ${licenseBits.size} license bits.")
                },
                        { error ->
                            Log.d("InfoRepository", "Error saving records: ${error.message}")
                            error.printStackTrace()
                        })
        disposeBag.add(newSaveBits)
    }
}
