/*
 * Shared base for repositories that pair a local cache with a remote source and write remote
 * results back. Subclasses supply their DAO through getDao. storeInDb uses that DAO to save on the
 * io scheduler and keeps each save subscription in disposeBag until dispose clears it.
 * getRecordObservable and getRecordListObservable merge a cached stream and an API stream into one
 * result stream.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context
import android.util.Log

import com.galritra.mobile.companion.database.BaseDao
import com.galritra.mobile.companion.models.BaseModel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

abstract class BaseRepository<T: BaseModel> (val context: Context) {
    /**
     * Holds the save subscriptions started by storeInDb, so dispose can cancel any that are still
     * running.
     */
    protected val disposeBag = CompositeDisposable()

    abstract protected  fun getDao(): BaseDao<T>


    // Emits the cached record first, then the API result; API errors are logged and dropped.
    protected fun getRecordObservable(dbCall: Observable<T>, apiCall: Observable<T>) : Observable<T> {
        // concatArrayEager subscribes to both sources at once but emits everything from dbCall
        // before anything from apiCall. The trailing debounce then drops any value followed by
        // another within 400 ms, so a fast API reply can replace the cached value before the
        // caller ever sees it.
        return Observable.concatArrayEager(dbCall,
                apiCall.materialize()
                        .observeOn(Schedulers.io())
                        .map { notification ->
                            notification.error?.run {
                                Log.d("RepositoryError", "Repository Error: " + notification.error!!.message )
                            }
                            notification
                        }
                        .filter { notification -> !notification.isOnError }
                        .dematerialize<T>()
        ).debounce(400, TimeUnit.MILLISECONDS)
    }

    // List variant of getRecordObservable.
    protected fun getRecordListObservable(dbCall: Observable<List<T>>, apiCall: Observable<List<T>>) : Observable<List<T>> {
        return Observable.concatArrayEager<List<T>>(dbCall,
                apiCall.materialize()
                        .observeOn(Schedulers.io())
                        .map { notification ->
                            notification.error?.run {
                                Log.d("RepositoryError", "Repository Error: " + notification.error!!.message )
                            }
                            notification
                        }
                        .filter { notification -> !notification.isOnError }
                        .dematerialize<List<T>>()
        ).debounce(400, TimeUnit.MILLISECONDS)
    }

    protected fun storeInDb(model: T) {
        // Wraps the single record in a one-element list so both overloads share the same save
        // path.
        storeInDb(mutableListOf(model))
    }

    protected fun storeInDb(models: List<T>) {
        // saveAll runs on the io scheduler without blocking the caller. Failures are only logged,
        // so the stream that triggered the save is never told about them.
        val disposable = Observable.fromCallable { getDao().saveAll(models) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        {
                            Log.d("BaseRepository", "Saved " + models.size + " records.")
                        },
                        { error ->
                            Log.d("BaseRepository", "Error saving records: " + error.message)
                            error.printStackTrace()
                        }
                )
        disposeBag.add(disposable)
    }

    fun dispose()
    {
        // clear disposes every pending save and empties the bag but leaves the CompositeDisposable
        // usable, so storeInDb still works after dispose.
        disposeBag.clear()
    }
}
