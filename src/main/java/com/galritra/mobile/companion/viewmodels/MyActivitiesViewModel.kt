/*
 * Builds the paged list of the signed-in member's activities, filtered by date range and by
 * whether closed activities are shown. The constructor loads the closed status ids and the member
 * record in parallel, then calls getData whether or not either load failed. getData queries one
 * page of schedule entries for the member, filters them again on the device, then fetches the
 * activities for the remaining entries and wraps each in a row view model. refreshData and
 * fetchNextPage move currentPage before calling getData. Page 1 replaces the list and later pages
 * append to it.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.util.Log

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.Constants
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.endpoints.ActivityApi
import com.galritra.mobile.companion.endpoints.ScheduleApi
import com.galritra.mobile.companion.enums.DateRangeEnum
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.Member
import com.galritra.mobile.companion.repositories.MemberRepository
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.DateUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

class MyActivitiesViewModel(context: Context) : BaseListViewModel<MyActivitiesRowViewModel>(context) {
    val showClosed: ObservableField<Boolean> = ObservableField(false)
    val dateRange: ObservableField<DateRangeEnum> = ObservableField(DateRangeEnum.ThisWeek)
    val isAppendingData: ObservableField<Boolean> = ObservableField(false)
    val isPagingFinished: ObservableField<Boolean> = ObservableField(false)

    /**
     * One-based page number sent to getPagedScheduleEntries; fetchNextPage raises it before the
     * request, and a failed request on a later page lowers it again so a retry asks for the same
     * page.
     */
    private var currentPage = 1
    /**
     * Stays null until the member load succeeds, and getData then falls back to the member id from
     * Credentials.
     */
    private var myMember: Member? = null
    /**
     * Ids of statuses flagged closed; if their download fails this stays empty and no activity is
     * hidden as closed.
     */
    private var closedStatuses: List<Int> = listOf()

    init {
        ManageCompanion.bus.register(this)

        // Set at once so loading shows while the two prerequisite requests run, before getData
        // sets it again.
        isCalling.set(true)

        // doOnNext stores the ids as a side effect; the merged stream below only waits for
        // completion and ignores the items.
        val closedStatusObservable = RestService.MANAGE.get(ActivityApi::class.java)
                .getActivityStatuses("closedFlag = true")
                .doOnNext { statuses -> closedStatuses = statuses.map { it.id } }
                .doOnError { e -> Log.d("MyActivitiesViewModel", "Couldn't download closed statuses: ${e.message}") }

        val myMemberObservable = MemberRepository(context)
                .getMyMember()
                .doOnNext { myMember = it }
                .doOnError { e -> Log.d("MyActivitiesViewModel", "Couldn't download my member: ${e.message}") }

        // Load the closed statuses and my member
        // Then once they are both done, get the data
        disposeBag.add(
                Observable.mergeDelayError(listOf(closedStatusObservable, myMemberObservable))
                        .ignoreElements()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ getData() }, { getData() }))
    }

    override fun getData() {
        isCalling.set(true)

        // All conditions are joined with AND; with no date range the result is "type/identifier =
        // 'C' AND member/identifier = '<id>'".
        val conditions = mutableListOf(
                "type/identifier = 'C'",
                "member/identifier = '${myMember?.identifier ?: Credentials.getInstance().memberId}'"
        )

        //Add the date range
        val activityDateRange = dateRange.get()
        // A null range or All adds no date condition to the server query.
        if (activityDateRange != null && activityDateRange != DateRangeEnum.All) {
            val dateParts = mutableListOf<String>()
            val range = activityDateRange.toDateRange()

            // Lower bound: the entry starts at or after the from date, or its start and end both
            // equal the from date in the format returned by getApiDateString(it, false).
            range.first?.let {
                val fromDateString = DateUtils.getApiDateString(it, true)
                val fromLooseString = DateUtils.getApiDateString(it, false)

                dateParts.add("((dateStart >= [$fromDateString]) OR (dateStart = [$fromLooseString] AND dateEnd = [$fromLooseString]))")
            }

            // Upper bound mirrors the lower one: the entry ends at or before the to date, or its
            // start and end both equal the to date in the getApiDateString(it, false) format.
            range.second?.let {
                val toDateString = DateUtils.getApiDateString(it, true)
                val toLooseString = DateUtils.getApiDateString(it, false)

                dateParts.add("((dateEnd <= [$toDateString]) OR (dateStart = [$toLooseString] AND dateEnd = [$toLooseString]))")
            }


            // The bounds are wrapped in parentheses so that they join the type and member
            // conditions as one AND term.
            conditions.add("(${dateParts.joinToString(" AND ")})")
        }
        val condition = conditions.joinToString(" AND ")

        disposeBag.add(
                RestService.MANAGE.get(ScheduleApi::class.java)
                        .getPagedScheduleEntries(condition, "dateStart ASC", currentPage)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ schedules ->
                            val dateFilter = activityDateRange?.toDateRange()

                            // Filter out schedules outside of the date range
                            val filteredSchedules = schedules.filter { s ->
                                val startInstant = Instant.ofEpochMilli(s.dateStart?.time ?: s.dateEntered?.time ?: s.lastUpdated.time)

                                // Entries without a distinct start are compared at the end of their day
                                val checkDate = if (s.dateStart != null && s.dateStart != s.dateEnd) s.dateStart
                                else DateUtils.asDate(startInstant.atZone(ZoneId.systemDefault()).toLocalDate().atTime(LocalTime.of(23, 59)))

                                // Both bounds are inclusive: a checkDate equal to fromDate or
                                // toDate passes, and a null bound is open. Without a filter every
                                // entry passes.
                                if (dateFilter != null) {
                                    val fromDate = dateFilter.first
                                    val toDate = dateFilter.second

                                    return@filter ((fromDate == null) || checkDate.after(fromDate) || checkDate == fromDate)
                                            && ((toDate == null) || checkDate.before(toDate) || checkDate == toDate)
                                }

                                return@filter true
                            }

                            // Builds an IN list from the kept entries' objectIds, for example "id
                            // IN (12, 40)". When no entry is kept the list is "0", so the query
                            // stays complete.
                            val scheduleIds = "id IN (${if (filteredSchedules.isNotEmpty()) filteredSchedules.joinToString { s -> s.objectId.toString() } else "0"})"

                            disposeBag.add(
                                    RestService.MANAGE.get(ActivityApi::class.java)
                                            .getActivities(scheduleIds)
                                            .subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({ activities ->
                                                isPagingFinished.set(schedules.size < Constants.LAZY_LOAD_LIST_SIZE) // No more pages if we have less than the max page size

                                                // isPagingFinished is judged on the unfiltered page
                                                // size. Activities with a closed status are dropped
                                                // unless showClosed is true, and each kept activity
                                                // is paired with the schedule from this page whose
                                                // objectId equals its id.
                                                val activityWrappers = mutableListOf<MyActivitiesRowViewModel>()
                                                for (activity in activities) {
                                                    val invalidState = (showClosed.get() != true) && closedStatuses.contains(activity.status.id)

                                                    if (!invalidState) {
                                                        val schedule = schedules.first { it.objectId == activity.id }

                                                        activityWrappers.add(MyActivitiesRowViewModel(activity, schedule, context))
                                                    }
                                                }

                                                // Sort by appointment order
                                                activityWrappers.sortBy { ActivityWrapper -> ActivityWrapper.model?.dateStartRaw }

                                                // Set list
                                                val listCopy = activityWrappers.toMutableList()
                                                // The first page replaces the list. Later pages set
                                                // a new list, made of the current rows plus this
                                                // page, with isAppendingData raised while that
                                                // happens.
                                                if (currentPage == 1) {
                                                    // Reset list
                                                    list.set(listCopy)
                                                } else {
                                                    // Append data
                                                    isAppendingData.set(true)

                                                    val updatedList = list.get()?.toMutableList()
                                                    updatedList?.addAll(listCopy)

                                                    list.set(updatedList)

                                                    isAppendingData.set(false)
                                                }

                                                // Cleared only after the list is set, so observers
                                                // see the loading state end with the new rows in
                                                // place.
                                                isCalling.set(false)
                                            }, { e ->
                                                Log.d("MyActivitiesViewModel", "Couldn't get activities: ${e.message}")
                                                // Undoes fetchNextPage's increment; page 1 is never
                                                // lowered.
                                                if (currentPage > 1) currentPage--

                                                isCalling.set(false)
                                            }))
                        }, { e ->
                            Log.d("MyActivitiesViewModel", "Couldn't get schedule entries: ${e.message}")
                            if (currentPage > 1) currentPage--

                            isCalling.set(false)
                        }))
    }

    fun refreshData() {
        // Resets to the first page so the response replaces the list instead of appending.
        currentPage = 1
        getData()
    }

    fun fetchNextPage() {
        // Advances before the request; the error handlers in getData step it back if the request
        // fails.
        currentPage += 1
        getData()
    }

    override fun onCleared() {
        // Matches the bus registration in init, so the bus stops referencing this view model once
        // it is cleared.
        ManageCompanion.bus.unregister(this)

        super.onCleared()
    }
}
