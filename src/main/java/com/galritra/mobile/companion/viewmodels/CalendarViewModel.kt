/*
 * Loads the scheduled entries of one member for a date range and turns them into a sorted list of
 * calendar event view models. Construction sets a seven-day default range, looks up the signed-in
 * member and then calls getData. getData queries the schedule repository, and classObserver hands
 * each emitted batch to processScheduleEntries. That method fetches tickets, project tickets,
 * activities and schedule details in ID chunks, attaches them to the entries, and lets setList
 * split the entries into per-detail or per-day events before publishing them. The loading flag
 * isCalling and isEntryRetrievalComplete are shared between these steps, and fetchDisposables lets
 * a new getData cancel the previous fetch.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.util.Log

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.models.ScheduleDetail
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.repositories.ActivityRepository
import com.galritra.mobile.companion.repositories.MemberRepository
import com.galritra.mobile.companion.repositories.ProjectTicketRepository
import com.galritra.mobile.companion.repositories.ScheduleDetailRepository
import com.galritra.mobile.companion.repositories.ScheduleRepository
import com.galritra.mobile.companion.repositories.TicketRepository
import com.galritra.mobile.companion.utilities.DateUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.NoSuchElementException

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

/**
 * Each entry becomes one or more CalendarEventViewModel rows in the inherited list.
 */
class CalendarViewModel(context: Context) : BaseListViewModel<CalendarEventViewModel>(context) {

    private val TAG = "CalendarViewModel"

    val lastUpdated = ObservableField<String>("")
    /**
     * The tag identifier of the selected member is sent as the member filter in getData and
     * compared against the signed-in credentials in isMyMember.
     */
    val member = ObservableField<GenericObject<MemberInfo>>()

    private val memberRepo: MemberRepository = MemberRepository(context)
    private val scheduleRepo: ScheduleRepository = ScheduleRepository(context)
    private val scheduleDetailRepo: ScheduleDetailRepository = ScheduleDetailRepository(context)
    private val ticketRepo: TicketRepository = TicketRepository(context)
    private val projectRepo: ProjectTicketRepository = ProjectTicketRepository(context)
    private val activityRepo: ActivityRepository = ActivityRepository(context)

    /**
     * These are API-format range bounds read by getData; they are written in init and by
     * getDataFrom.
     */
    var mStartDate: String = ""
    var mEndDate: String = ""

    /**
     * This emits true at the start of every getData; hide() exposes it only as an Observable, so
     * callers cannot push values into it.
     */
    private val dataLoadingSubject = PublishSubject.create<Boolean>()
    fun getOnDataLoading(): Observable<Boolean> = dataLoadingSubject.hide()

    /**
     * This colour resource is passed unchanged to every event view model that setList builds.
     */
    var primaryTextColor: Int = R.color.colorGrayLight

    /**
     * setList replaces this list wholesale and does not merge into it, so events from an earlier
     * batch are dropped.
     */
    private var masterEventList: MutableList<CalendarEventViewModel> = mutableListOf()

    /**
     * This is reset by getData and set by onComplete, so setList keeps the loading flag on while
     * the schedule stream may still emit.
     */
    private var isEntryRetrievalComplete = false

    /**
     * This holds only the current fetch's subscriptions, so getData can dispose them without
     * touching other entries in disposeBag.
     */
    private val fetchDisposables = CompositeDisposable()

    init {
        isCalling.set(true)
        // Default range: today through six days ahead
        val today = LocalDate.now()
        // For example, if today is a Monday, the range runs from Monday at 00:00 to the end of the
        // following Sunday.
        val startDate = today.atTime(LocalTime.MIN)
        mStartDate = DateUtils.getApiDateString(DateUtils.asDate(startDate), true)
        val endDate = today.plusDays(6).atTime(LocalTime.MAX)
        mEndDate = DateUtils.getApiDateString(DateUtils.asDate(endDate), true)
        // The member is read on a new thread and applied on the main thread; if the emitted member
        // is null, no fetch starts from here.
        disposeBag.add(memberRepo.getMyMember()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ myMember ->
                    myMember?.let { mem ->
                        val selectedMember = MemberInfo().also {
                            it.id = mem.id
                            it.fullName = mem.stringDescription
                            it.firstName = mem.firstName ?: ""
                            it.middleInitial = mem.middleInitial
                            it.lastName = mem.lastName ?: ""
                            it.identifier = mem.identifier ?: ""
                            it.licenseClass = mem.licenseClass
                            it.inactiveFlag = mem.inactiveFlag
                        }
                        // The copied member must be set before getData, which reads its identifier
                        // as the query filter.
                        member.set(GenericObject.convertFromBaseModel(selectedMember))
                        getData()
                    }
                }, {
                    Log.d(TAG, "Could not download events: ${it.message}")
                    // On failure, entries are still fetched, with a null member identifier.
                    getData()
                })
        )
    }

    /**
     * This compares the credentials' member ID with the selected member's identifier, ignoring
     * case, and returns true when no member is set. The !! throws if the member is present but has
     * no tag.
     */
    fun isMyMember(): Boolean {
        return member.get()?.let {
            Credentials.getInstance().memberId.equals(it.tag!!.identifier, true)
        } ?: true
    }

    /**
     * This is a getter, so each access builds a new observer; getData subscribes a fresh one on
     * every call.
     */
    private val classObserver: Observer<List<ScheduleEntry>> get() = object : Observer<List<ScheduleEntry>> {
        override fun onSubscribe(d: Disposable) {
            // Adding the subscription to both containers lets the next getData cancel it through
            // fetchDisposables.
            disposeBag.add(d)
            fetchDisposables.add(d)
        }
        override fun onNext(it: List<ScheduleEntry>) {
            // Each emitted list is processed on its own; the flag set just after this can be
            // turned on again by setList while the stream is unfinished.
            processScheduleEntries(it)
            isCalling.set(false)
        }
        override fun onError(e: Throwable) {
            isCalling.set(false)
        }
        override fun onComplete() {
            // Marking completion here lets the setList of the last batch turn the loading flag
            // off.
            isEntryRetrievalComplete = true
        }
    }

    /**
     * This groups IDs by the entry type identifier, ignoring case. "s" and "p" go to the ticket
     * lookups, "c" goes to activities, and every entry's own ID goes to the detail lookup.
     */
    private fun processScheduleEntries(scheduleEntries: List<ScheduleEntry>) {
        val ticketIds = arrayListOf<Int>()
        val activityIds = arrayListOf<Int>()
        val scheduleIds = arrayListOf<Int>()

        //Responses
        val fetchedTickets = mutableListOf<Ticket>()
        val fetchedProjectTicket = mutableListOf<ProjectTicket>()
        val fetchedActivities = mutableListOf<Activity>()
        val fetchedTaskDetails = mutableListOf<ScheduleDetail>()

        val requests = arrayListOf<Observable<*>>()

        for (scheduleEntry: ScheduleEntry in scheduleEntries) {
            scheduleIds.add(scheduleEntry.id)
            when(scheduleEntry.type.identifier.toLowerCase()){
                "s", "p" -> //Ticket or Project Ticket
                    ticketIds.add(scheduleEntry.objectId)
                "c" -> //Activity
                    activityIds.add(scheduleEntry.objectId)
            }
        }

        // Each ticket chunk is sent to both repositories, because attachObjectsToScheduleEntries
        // may resolve an "s" entry from the project tickets.
        val ticketSplits = createSplitArray(ticketIds)
        for (list in ticketSplits) {
            val getTicketsQuery = ticketRepo.getTicketsForSchedule(list)
                    .doOnNext { fetchedTickets.addAll(it) }
            requests.add(getTicketsQuery)
            //Project tickets share the ticket ID list, so query both repositories with the same IDs
            val getProjectsQuery = projectRepo.getTicketsForSchedule(list)
                    .doOnNext { fetchedProjectTicket.addAll(it) }
            requests.add(getProjectsQuery)
        }
        val activitySplits = createSplitArray(activityIds)
        for (list in activitySplits) {
            val getActivitiesQuery = activityRepo.getActivitiesForSchedule(list)
                    .doOnNext { fetchedActivities.addAll(it) }
            requests.add(getActivitiesQuery)
        }
        val scheduleSplits = createSplitArray(ArrayList(scheduleIds))
        for (list in scheduleSplits) {
            val getScheduleDetailsQuery = scheduleDetailRepo.getScheduleDetails(list)
                    .doOnNext { fetchedTaskDetails.addAll(it) }
            requests.add(getScheduleDetailsQuery)
        }

        // mergeDelayError runs at most 10 lookups at once and reports an error only after all have
        // finished. Any failure skips the attach and list steps and only clears the loading flag.
        disposeBag.add(Observable.mergeDelayError(requests, 10)
                .ignoreElements()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    // Results arrive through the doOnNext side effects, so ignoreElements waits
                    // for completion only; toList passes snapshots of what was gathered.
                    attachObjectsToScheduleEntries(
                        fetchedTickets.toList(),
                        fetchedProjectTicket.toList(),
                        fetchedActivities.toList(),
                        fetchedTaskDetails.toList(),
                        scheduleEntries)
                    setList(scheduleEntries)
                }, {
                    isCalling.set(false)
                }).also { fetchDisposables.add(it) })
    }

    /**
     * This sets the details and object of each entry in place; the entries themselves are later
     * passed to setList.
     */
    private fun attachObjectsToScheduleEntries(tickets: List<Ticket>?, projectTickets: List<ProjectTicket>?, activities: List<Activity>?, scheduleDetails: List<ScheduleDetail>?, scheduleEntries: List<ScheduleEntry>) {
        if (tickets == null && activities == null && scheduleDetails == null && projectTickets == null) return
        for (scheduleEntry in scheduleEntries) {
            // When details were fetched, an entry with none matching gets an empty array, not
            // null.
            val detailsForThisSchedule = scheduleDetails?.filter { (it.scheduleEntry?.id ?: 0) == scheduleEntry.id }?.toTypedArray()
            scheduleEntry.details = detailsForThisSchedule

            when{
                "c".equals(scheduleEntry.type.identifier, true) -> { //Activity
                    if (activities != null && activities.isNotEmpty()) {
                        try { scheduleEntry.`object` = activities.firstOrNull { it.id == scheduleEntry.objectId } }
                        catch (e: NoSuchElementException) { Log.d(TAG, "Could not find activity while attaching to schedule entry!") }
                    }
                }
                "s".equals(scheduleEntry.type.identifier, true) -> { //Ticket
                    // Type "s" looks in tickets first and falls back to project tickets with the
                    // same ID; when there are no tickets at all, it uses the project tickets
                    // alone.
                    if (tickets != null && tickets.isNotEmpty()) {
                        try {
                            scheduleEntry.`object` = tickets.firstOrNull { it.id == scheduleEntry.objectId }
                            if (scheduleEntry.`object` == null) {
                                scheduleEntry.`object` = projectTickets?.firstOrNull { it.id == scheduleEntry.objectId }
                            }
                        }
                        catch (e: NoSuchElementException) { Log.d(TAG, "Could not find ticket while attaching to schedule entry!") }
                    }
                    else if (projectTickets != null && projectTickets.isNotEmpty()) {
                        try { scheduleEntry.`object` = projectTickets.firstOrNull { it.id == scheduleEntry.objectId }
                        } catch (e: NoSuchElementException) { Log.d(TAG, "Could not find project ticket while attaching to schedule entry!") }
                    }
                }
                "p".equals(scheduleEntry.type.identifier, true) -> { //Project Ticket
                    // Type "p" is matched only against project tickets, and the object becomes
                    // null when none matches.
                    scheduleEntry.`object` = projectTickets?.firstOrNull { it.id == scheduleEntry.objectId }
                }
            }
        }
    }

    /**
     * This builds a new event list from the entries, sorts it, publishes it and updates the
     * loading flag.
     */
    private fun setList(scheduleEntries: List<ScheduleEntry>) {
        val newEventList = mutableListOf<CalendarEventViewModel>()

        for (scheduleEntry: ScheduleEntry in scheduleEntries) {
            var splitEntry = false
            //Filter irrelevant objects
            if (scheduleEntry.`object` == null) {
                // Activity, ticket and project entries with no attached object are dropped;
                // entries of any other type are kept even without one.
                if ("c".equals(scheduleEntry.type.identifier, true) //Activity
                        || "s".equals(scheduleEntry.type.identifier, true) //Ticket
                        || "p".equals(scheduleEntry.type.identifier, true)) continue //Project
            }
            // When an entry has details and its span identifier is not "O", it becomes one event
            // per detail, using the detail's start and end times. An "O" span goes on to the day
            // split instead.
            if (scheduleEntry.details?.isNotEmpty() == true && !"O".equals(scheduleEntry.span?.identifier, true)) {
                //It's split
                for (scheduleDetail: ScheduleDetail in scheduleEntry.details!!) {
                    val splitSchedule = scheduleEntry.clone().also { it.dateStart = scheduleDetail.dateStart; it.dateEnd = scheduleDetail.dateEnd }
                    newEventList += CalendarEventViewModel(splitSchedule, primaryTextColor, context)
                }
                continue
            }
            
            //Entries whose range covers more than one day are split into one event per day
            if (scheduleEntry.dateStart != null && scheduleEntry.dateEnd != null) {
                val start = Instant.ofEpochMilli(scheduleEntry.dateStart!!.time)
                val end = Instant.ofEpochMilli(scheduleEntry.dateEnd!!.time)
                val startDate = start.atZone(ZoneId.systemDefault()).toLocalDate()
                val endDate = end.atZone(ZoneId.systemDefault()).toLocalDate()
                // This counts calendar-day boundaries in the system zone; for example, an entry
                // from Monday 22:00 to Wednesday 02:00 gives 2.
                val dateSpan = startDate.until(endDate, ChronoUnit.DAYS).toShort() //Number of days the entry crosses
                // In that example 02:00 is before 22:00, so the entry is treated as running
                // straight through: Monday 22:00 to end of day, all of Tuesday, and Wednesday
                // 00:00 to 02:00.
                val endsBeforeStartTime = end.atZone(ZoneId.systemDefault()).toLocalTime().isBefore(start.atZone(ZoneId.systemDefault()).toLocalTime())
                if (dateSpan > 0) {
                    //This schedule entry spans multiple days, separate into split entries
                    for (i in 0..dateSpan) {
                        val splitSchedule = scheduleEntry.clone()
                        // Because dateSpan is above zero here, the branch for the first day (0)
                        // and the branch for the last day (dateSpan) never coincide.
                        when (i) {
                            0 -> {
                                splitSchedule.dateStart = DateUtils.asDate(startDate.atTime(LocalTime.from(start.atZone(ZoneId.systemDefault()))))
                                when {
                                    "O".equals(scheduleEntry.span?.identifier, true) || "B".equals(scheduleEntry.span?.identifier, true) || endsBeforeStartTime -> {
                                        splitSchedule.dateEnd = DateUtils.asDate(startDate.atTime(LocalTime.MAX))
                                    }
                                    else -> {
                                        // This takes the end date and time and moves it back
                                        // dateSpan days. For example, Monday 09:00 to Wednesday
                                        // 17:00 gives a first piece ending Monday 17:00.
                                        val currentDay = endDate.atTime(end.atZone(ZoneId.systemDefault()).toLocalTime()).minus(dateSpan.toLong(), ChronoUnit.DAYS).atZone(ZoneId.systemDefault()).toLocalDateTime()
                                        splitSchedule.dateEnd = DateUtils.asDate(currentDay)
                                    }
                                }
                            }
                            dateSpan.toInt() -> {
                                splitSchedule.dateEnd = DateUtils.asDate(endDate.atTime(end.atZone(ZoneId.systemDefault()).toLocalTime()))
                                when {
                                    "O".equals(scheduleEntry.span?.identifier, true) || "B".equals(scheduleEntry.span?.identifier, true) || endsBeforeStartTime -> {
                                        splitSchedule.dateStart = DateUtils.asDate(startDate.plus(i.toLong(), ChronoUnit.DAYS).atStartOfDay())
                                    }
                                    else -> {
                                        // In the same example this moves the start time forward i
                                        // days, so the last piece runs from Wednesday 09:00 to
                                        // 17:00.
                                        val currentDay = startDate.atTime(start.atZone(ZoneId.systemDefault()).toLocalTime()).plus(i.toLong(), ChronoUnit.DAYS).atZone(ZoneId.systemDefault()).toLocalDateTime()
                                        splitSchedule.dateStart = DateUtils.asDate(currentDay)
                                    }
                                }
                            }
                            else -> {
                                val currentDay = startDate.plusDays(i.toLong())
                                when {
                                    "O".equals(scheduleEntry.span?.identifier, true) || "B".equals(scheduleEntry.span?.identifier, true) || endsBeforeStartTime -> {
                                        val fullStart = currentDay.atStartOfDay()
                                        val fullEnd = currentDay.atTime(LocalTime.MAX)
                                        splitSchedule.dateStart = DateUtils.asDate(fullStart)
                                        splitSchedule.dateEnd = DateUtils.asDate(fullEnd)
                                    }
                                    else -> {
                                        // The middle days of the example become Tuesday 09:00 to
                                        // 17:00.
                                        val dayStart = currentDay.atTime(start.atZone(ZoneId.systemDefault()).toLocalTime())
                                        val dayEnd = currentDay.atTime(end.atZone(ZoneId.systemDefault()).toLocalTime())
                                        splitSchedule.dateStart = DateUtils.asDate(dayStart)
                                        splitSchedule.dateEnd = DateUtils.asDate(dayEnd)
                                    }
                                }
                            }
                        }
                        newEventList += CalendarEventViewModel(splitSchedule, primaryTextColor, context)
                    }
                    splitEntry = true
                }
            }

            //If we already turned this into a list of splits, don't add another event to the list
            if (!splitEntry) {
                newEventList += CalendarEventViewModel(scheduleEntry, primaryTextColor, context)
            }
        }
        // Events are sorted by their date field, with ties ordered by the model's end time.
        masterEventList = newEventList.sortedWith(
                compareBy<CalendarEventViewModel> { it.date.get() }.thenBy { it.model.dateEnd }).toMutableList()
        displayList()
        // The loading flag stays on until the schedule stream has completed.
        isCalling.set(!isEntryRetrievalComplete)
    }

    /**
     * Takes an array of IDs, then trims them down into an array of arrays
     * so that each query stays within the array limit.
     */
    private fun createSplitArray(ticketIds: ArrayList<Int>): ArrayList<IntArray> {
        // The limit is computed from this ID list before the size check. An empty list still
        // yields one empty chunk, so each repository gets one query with no IDs.
        calculateArrayLimit(ticketIds)
        return if (ticketIds.size > arrayLimit) {
            // Lists over the limit are cut into several arrays by trimIdList.
            trimIdList(ticketIds.toIntArray(), ArrayList())
        } else {
            val singleArray: ArrayList<IntArray> = ArrayList()
            singleArray.add(ticketIds.toIntArray())
            singleArray
        }
    }

    override fun getData() {
        // Disposing the previous fetch's subscriptions keeps results from an older range from
        // overwriting this one.
        fetchDisposables.clear()
        isEntryRetrievalComplete = false
        isCalling.set(true)
        dataLoadingSubject.onNext(true)
        // The identifier is null when no member is set; the subscription reaches the bags through
        // classObserver.onSubscribe.
        scheduleRepo.getCalendarScheduledEntries(member.get()?.tag?.identifier, mStartDate, mEndDate)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(classObserver)
    }

    /**
     * Both strings go to the schedule query unchanged, so they should match the format built in
     * init by DateUtils.getApiDateString.
     */
    fun getDataFrom(startDate: String, endDate: String) {
        mStartDate = startDate
        mEndDate = endDate
        getData()
    }

    private fun displayList() {
        // This publishes the sorted master list to the inherited list field.
        list.set(masterEventList)
    }

    override fun onCleared() {
        // The schedule repository is disposed before the base cleanup runs.
        scheduleRepo.dispose()
        super.onCleared()
    }
}
