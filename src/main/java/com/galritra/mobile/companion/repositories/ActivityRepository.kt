/*
 * Loads the activities for a schedule by id, merging a local DAO query with a remote query through
 * the base class so callers see cached rows first and fresher rows later. Each remote result is
 * also written back to the local store.
 */
package com.galritra.mobile.companion.repositories

import android.content.Context

import com.galritra.mobile.companion.database.ActivityDao
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.endpoints.ActivityApi
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.services.RestService

import io.reactivex.Observable

class ActivityRepository(context: Context) : BaseRepository<Activity>(context) {
    private val activityApi = RestService.MANAGE.get(ActivityApi::class.java)
    private val dao = AppDatabase.getDatabase(context).activityDao()

        override fun getDao(): ActivityDao { return dao }

    fun getActivitiesForSchedule(ids: IntArray) : Observable<List<Activity>> {
        val list = getActivitiesForScheduleFromApi(ids)
        val listLocal = getActivitiesForScheduleFromDb(ids)
        return getRecordListObservable(listLocal, list)
    }

    private fun getActivitiesForScheduleFromApi(ids: IntArray) : Observable<List<Activity>> {
        // The ids are joined into a condition string, so [3, 7, 9] becomes id in (3,7,9).
        return activityApi.getActivities("id in (" + ids.joinToString(separator = ",") + ")")
                .doOnNext {
                    // Each non-null response is saved in the background through storeInDb and then
                    // passed on unchanged, so later cached reads include it.
                    if (it != null) {
                        storeInDb(it)
                    }
                }
    }

    fun getActivitiesForScheduleFromDb(ids: IntArray) : Observable<List<Activity>> {
        return dao.getActivities(ids).toObservable()
    }
}
