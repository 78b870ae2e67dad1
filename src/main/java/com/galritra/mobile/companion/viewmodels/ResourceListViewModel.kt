/*
 * Loads the schedule entries linked to a source record through ScheduleRepository and exposes them
 * as a sorted list of ResourceResourceRowViewModel rows. The fetch starts from init and sets
 * isCalling to true. The callback clears isCalling whether the call succeeds or fails. On success,
 * each entry becomes a row, the rows are sorted by row date and then by the entry's end date, and
 * the result replaces list. onCleared disposes the repository before the parent cleanup runs.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context

import com.galritra.mobile.companion.enums.ScheduleType
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.repositories.ScheduleRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResourceListViewModel<T : BaseModel>(context: Context, var sourceRecord: T?) :
    BaseListViewModel<ResourceRowViewModel>(context) {

    private val scheduleRepo = ScheduleRepository(context)

    init {
        getData()
    }

    override fun getData() {
        this.isCalling.set(true)
        val scheduleType = ScheduleType.fromModel(sourceRecord)
        // A null sourceRecord requests id 0.
        scheduleRepo.getScheduleEntriesForRecord(
            sourceRecord?.id ?: 0,
            scheduleType,
            object : Callback<List<ScheduleEntry>> {
                override fun onResponse(
                    call: Call<List<ScheduleEntry>>,
                    response: Response<List<ScheduleEntry>>?
                ) {
                    val dataList = arrayListOf<ResourceRowViewModel>()
                    // A null response or body leaves dataList empty, so the shown list is cleared
                    // rather than kept.
                    response?.body()?.forEach {
                        dataList.add(ResourceRowViewModel(it, context))
                    }
                    //Set the data list.
                    dataList.sortWith(compareBy({ it.date }, { it.model.dateEnd }))
                    list.set(dataList.toMutableList())
                    this@ResourceListViewModel.isCalling.set(false)
                }

                override fun onFailure(call: Call<List<ScheduleEntry>>, t: Throwable) {
                    // On failure the previous list stays unchanged and only the loading flag is
                    // reset.
                    this@ResourceListViewModel.isCalling.set(false)
                }
            })
    }

    override fun onCleared() {
        scheduleRepo.dispose()
        super.onCleared()
    }

}
