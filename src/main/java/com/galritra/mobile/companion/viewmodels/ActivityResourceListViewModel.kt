/*
 * Loads the open "C"-type schedule entries of one activity and exposes them as row view models.
 * The fetch starts from init and can be repeated through getData. isCalling marks a request in
 * flight, and list receives a fresh set of rows on the main thread.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import com.galritra.mobile.companion.endpoints.ScheduleApi
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.services.RestService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ActivityResourceListViewModel(private val activity: Activity, context: Context) : BaseListViewModel<ActivityResourceRowViewModel>(context) {
    init {
        this.getData()
    }

    fun getActivity(): Activity {
        return activity
    }


    override fun getData() {
        isCalling.set(true)
        // For an activity with id 42 the filter reads objectId = 42 AND type/identifier="C" AND
        // doneFlag = false, ordered by member name ascending.
        disposeBag.add(RestService.MANAGE.get(ScheduleApi::class.java)
                .getScheduleEntriesObservable("objectId = " + activity.id + " AND type/identifier=\"C\" AND doneFlag = false", "member/name ASC")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ scheduleEntries ->
                    val activityResourceRowViewModels = ArrayList<ActivityResourceRowViewModel>()
                    for (scheduleEntry in scheduleEntries) {
                        activityResourceRowViewModels.add(ActivityResourceRowViewModel(scheduleEntry, context))
                    }
                    // The whole list is replaced at once rather than appended to, so each call
                    // shows only the latest results.
                    list.set(activityResourceRowViewModels)
                    isCalling.set(false)
                }) { isCalling.set(false) })
    }
}
