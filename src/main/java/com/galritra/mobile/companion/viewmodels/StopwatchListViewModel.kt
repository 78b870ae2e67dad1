/*
 * Loads every stopwatch from the local database as soon as it is constructed and publishes them as
 * row view models in the inherited list, with isCalling true while the query runs. removeStopwatch
 * changes only the in-memory list and leaves the database alone.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import com.galritra.mobile.companion.database.StopwatchDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StopwatchListViewModel(context: Context) : BaseListViewModel<StopwatchListRowViewModel>(context) {

    init {
        getData()
    }

    override fun getData() {
        isCalling.set(true)
        disposeBag.add(
            StopwatchDatabase
                .getDatabase(context)
                .stopwatchDao()
                .getAllStopwatches()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    list.set(it.map { StopwatchListRowViewModel(it, context) }.toMutableList())
                    isCalling.set(false)
                }, {
                    isCalling.set(false)
                })
        )
    }

    fun removeStopwatch(guid: String) {
        // A null list counts as empty, null rows are dropped, and every row whose model id equals
        // guid is removed, so duplicate ids all go.
        list.set((list.get() ?: mutableListOf()).filterNotNull().filter { it.model.id != guid }.toMutableList())
    }
}
