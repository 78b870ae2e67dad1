/*
 * Builds the agenda rows for a member by loading the member, fetching their schedule entries,
 * looking up the tickets, project tickets, activities and schedule details those entries point to,
 * attaching them, and then splitting multi-day entries into one row per day. Control runs from
 * init to getData, then scheduleObserver.onNext, processScheduleEntries, the merged lookups,
 * attachObjectsToScheduleEntries, setList and finally displayList. masterAgendaList holds every
 * built row, and displayList filters it into the bound list by the selected AgendaMode, so
 * changing the mode never refetches. isCalling drives the loading state, and
 * isEntryRetrievalComplete decides whether that state stays on after a list is built.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.format.DateFormat
import android.util.Log

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.enums.AgendaMode
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Member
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
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.Locale

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

class AgendaViewModel(context: Context) : BaseListViewModel<AgendaRowViewModel>(context) {
    /**
     * The tag's identifier chooses whose entries getData requests, and isMyMember compares it with
     * the signed-in member.
     */
    val member = ObservableField<GenericObject<MemberInfo>>()
    private val memberRepo = MemberRepository(context)
    private val scheduleRepo = ScheduleRepository(context)
    private val scheduleDetailRepo = ScheduleDetailRepository(context)
    private val ticketRepo = TicketRepository(context)
    private val projectRepo = ProjectTicketRepository(context)
    private val activityRepo = ActivityRepository(context)
    private var agendaMode: AgendaMode = AgendaMode.SCHEDULED
    /**
     * Set to true by the schedule stream's onComplete and reset by each getData call; setList
     * keeps isCalling on while it is false.
     */
    private var isEntryRetrievalComplete = false
    private val dataLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * hide() lets subscribers listen without pushing values; getData emits true each time a fetch
     * starts.
     */
    val onDataLoading: Observable<Boolean>
        get() = dataLoadingSubject.hide()
    val lastUpdated = ObservableField<String>("")

    init {
        // Loading is shown from construction, before the member lookup returns.
        isCalling.set(true)
        disposeBag.add(
            memberRepo
                .getMyMember()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { item: Member? ->
                        if (item != null) {
                            // Null first name, last name and identifier are stored as empty
                            // strings, so later identifier comparisons never see null from these
                            // fields.
                            val memberInfo = MemberInfo()
                            memberInfo.id = item.id
                            memberInfo.fullName = item.stringDescription
                            memberInfo.firstName = item.firstName ?: ""
                            memberInfo.middleInitial = item.middleInitial
                            memberInfo.lastName = item.lastName ?: ""
                            memberInfo.identifier = item.identifier ?: ""
                            memberInfo.licenseClass = item.licenseClass
                            memberInfo.inactiveFlag = item.inactiveFlag
                            member.set(GenericObject.convertFromBaseModel(memberInfo))
                            // The fetch starts only after the member is set, so the request
                            // carries this member's identifier; a null item starts no fetch here.
                            getData()
                        }
                    },
                    { e: Throwable ->
                        Log.d("AgendaViewModel", "Could not download member: " + e.message)
                        // The agenda is still fetched when the member lookup fails, with no member
                        // set, so a null identifier is passed.
                        getData()
                    }
                )
        )

        // Set time stamp for when agenda was last updated
        disposeBag.add(
            scheduleRepo
                .getOldestSyncedScheduleEntry()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { scheduleEntry ->
                        setLastUpdatedText(scheduleEntry?.syncDate)
                    },
                    {
                        // When the oldest synced entry cannot be read, the current time is shown
                        // instead.
                        setLastUpdatedText(Date())
                    })
        )

        agendaMode = AgendaMode.SCHEDULED
    }

    /**
     * Reports true while no member is loaded; otherwise it compares the Credentials memberId with
     * the member identifier ignoring case, and the !! assumes the tag is present.
     */
    val isMyMember: Boolean
        get() {
            var myMember = true
            if (member.get() != null) {
                myMember = Credentials.getInstance().memberId.equals(member.get()!!.tag!!.identifier, ignoreCase = true)
            }
            return myMember
        }
    /**
     * Each access builds a new Observer, and onSubscribe registers its disposable in disposeBag so
     * the subscription ends with the view model.
     */
    private val scheduleObserver: Observer<List<ScheduleEntry>>
        get() = object : Observer<List<ScheduleEntry>> {
            override fun onSubscribe(disposable: Disposable) {
                disposeBag.add(disposable)
            }

            // Every emitted list triggers a full lookup and rebuild, so a repository that emits
            // several lists rebuilds the agenda several times.
            override fun onNext(scheduleEntries: List<ScheduleEntry>) {
                processScheduleEntries(scheduleEntries)
            }

            // On error, loading stops and the current list stays as it was.
            override fun onError(e: Throwable) {
                isCalling.set(false)
            }

            override fun onComplete() {
                isEntryRetrievalComplete = true
            }
        }

    override fun getData() {
        isEntryRetrievalComplete = false
        isCalling.set(true)
        dataLoadingSubject.onNext(true)
        // Both subscribeOn and observeOn use the io scheduler, so the lookups and row building all
        // run off the main thread.
        scheduleRepo.getScheduleEntriesForAgenda(member.get()?.tag?.identifier)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(scheduleObserver)
    }

    private fun processScheduleEntries(scheduleEntries: List<ScheduleEntry>) {
        val ticketIds: ArrayList<Int> = ArrayList()
        val activityIds: ArrayList<Int> = ArrayList()
        val salesOrderIds: List<Int> = ArrayList()
        val ticketList: ArrayList<Ticket> = ArrayList()
        val projectTicketList: ArrayList<ProjectTicket> = ArrayList()
        val activityList: ArrayList<Activity> = ArrayList()
        val scheduleDetailList: ArrayList<ScheduleDetail> = ArrayList()


        //Collect the ids of each object type to be retrieved and attached to the schedule.
        for (entry in scheduleEntries) {
            // Types "s" and "p" are looked up as tickets, and "c" as activities; any other type
            // gets no object lookup. For example, entries typed S, c and x put the first id in
            // ticketIds and the second in activityIds, and the third is skipped.
            when (entry.type.identifier.lowercase(Locale.getDefault())) {
                "s", "p" -> ticketIds.add(entry.objectId)
                "c" -> activityIds.add(entry.objectId)
                else -> {}
            }
        }

        // The lookups are merged with at most 10 subscribed at once. mergeDelayError lets the
        // remaining lookups finish before reporting an error, and ignoreElements leaves only
        // completion, because each doOnNext has already filled its list.
        val observables: MutableList<Observable<out Any?>> = ArrayList()

        // Query in batches sized by the array limit
        for (ids in createSplitArray(ticketIds)) {
            // Each ticket-id batch is queried in both the ticket and the project ticket
            // repositories, because an "s" entry can resolve to either kind.
            observables.add(ticketRepo
                                .getTicketsForSchedule(ids)
                                .doOnNext {   ticketList.addAll(it) })
            observables
                .add(projectRepo
                         .getTicketsForSchedule(ids)
                         .doOnNext {   projectTicketList.addAll(it) })
        }

        for (ids in createSplitArray(activityIds)) {
            observables
                .add(activityRepo
                         .getActivitiesForSchedule(ids)
                         .doOnNext { activityList.addAll(it) })
        }

        // Details are requested for every entry id, whatever the entry type.
        val scheduleEntriesIds = scheduleEntries.map { it.id }.toCollection(ArrayList())
        for (ids in createSplitArray(scheduleEntriesIds)) {
            observables
                .add(scheduleDetailRepo
                         .getScheduleDetails(ids)
                         .doOnNext { scheduleDetailList.addAll(it) })
        }

        //Wait for all ticket, activity and schedule detail lookups to finish
        disposeBag.add(Observable.mergeDelayError(observables, 10)
                           .ignoreElements()
                           .subscribeOn(Schedulers.io())
                           .observeOn(Schedulers.io())
                           .subscribe(
                               {
                                   //Attach data objects to schedule items
                                   attachObjectsToScheduleEntries(
                                       ticketList.toList(),
                                       projectTicketList.toList(),
                                       activityList.toList(),
                                       scheduleDetailList.toList(),
                                       scheduleEntries
                                   )
                                   // Rows are built only after all lookups complete and objects
                                   // are attached.
                                   setList(scheduleEntries)
                               },
                               {
                                   // If any lookup fails, no rows are built and loading stops.
                                   isCalling.set(false)
                               }
                           )
                      )
    }

    private fun attachObjectsToScheduleEntries(tickets: List<Ticket>?, projectTickets: List<ProjectTicket>?, activities: List<Activity>?, scheduleDetails: List<ScheduleDetail>?, scheduleEntries: List<ScheduleEntry>) {
        // The early return happens only when all four lists are null; the caller here always
        // passes lists, possibly empty.
        if (tickets == null && activities == null && scheduleDetails == null && projectTickets == null) return

        for (entry in scheduleEntries) {
            // A detail with no schedule entry is treated as entry id 0.
            val entryDetails = scheduleDetails?.filter { (it.scheduleEntry?.id ?: 0) == entry.id }?.toTypedArray()
            entry.details = entryDetails

            val scheduleType = entry.type.identifier
            // Branch order matters. A "c" entry needs a non-empty activity list. An "s" entry with
            // tickets tries a ticket first and then a project ticket with the same id. An "s"
            // entry with an empty ticket list, like any "p" entry, falls through to the project
            // ticket branch.
            if ("c".equals(scheduleType, ignoreCase = true) && activities.isNullOrEmpty().not()) {
                try {
                    val activity = activities?.firstOrNull { it.id == entry.objectId }
                    entry.setObject(activity)
                } catch (e: NoSuchElementException) {
                    Log.d("AgendaViewModel", "Could not find activity while attaching to schedule entry!")
                }
            } else if ("s".equals(scheduleType, ignoreCase = true) && tickets?.isEmpty() == false) {
                try {
                    // firstOrNull gives null when no id matches, which leaves the entry without an
                    // object, and setList then drops it.
                    val ticket = tickets.firstOrNull { it.id == entry.objectId }
                    entry.setObject(ticket)
                    if (entry.getObject() == null) {
                        val projectTicket = projectTickets?.firstOrNull { it.id == entry.objectId }
                        entry.setObject(projectTicket)
                    }
                } catch (e: NoSuchElementException) {
                    Log.d("AgendaViewModel", "Could not find ticket while attaching to schedule entry!")
                }
            } else if (("s".equals(scheduleType, ignoreCase = true) || "p".equals(scheduleType, ignoreCase = true)) && projectTickets?.isEmpty() == false) {
                try {
                    val projectTicket = projectTickets.firstOrNull { it.id == entry.objectId }
                    entry.setObject(projectTicket)
                } catch (e: NoSuchElementException) {
                    Log.d("AgendaViewModel", "Could not find project ticket while attaching to schedule entry!")
                }
            }
        }
    }

    @Throws(CloneNotSupportedException::class)
    private fun setList(scheduleEntries: List<ScheduleEntry>) {
        //Convert the schedule entries to agenda row view models
        val list: MutableList<AgendaRowViewModel> = ArrayList()
        for (scheduleEntry in scheduleEntries) {
            // Entries typed c, s or p whose object was not found are skipped; entries of other
            // types are kept even without an object.
            if (scheduleEntry.getObject() == null && (
                        scheduleEntry.type.identifier.equals("c", ignoreCase = true) || scheduleEntry.type.identifier.equals(
                            "s",
                            ignoreCase = true
                        ) || scheduleEntry.type.identifier.equals(
                            "p",
                            ignoreCase = true
                        )
                    )
            ) {
                continue
            }
            // An entry with details and a span other than "O" becomes one cloned row per detail,
            // using that detail's dates. A null span also counts as not "O". "O" entries skip this
            // step and go through the date expansion below.
            if (scheduleEntry.details.isNullOrEmpty().not() && scheduleEntry.span?.identifier.equals(
                    "O",
                    ignoreCase = true
                ).not()
            ) {
                for (detail in scheduleEntry.details) {
                    val newEntry = scheduleEntry.clone()
                    newEntry.dateStart = detail.dateStart
                    newEntry.dateEnd = detail.dateEnd
                    val viewModel = AgendaRowViewModel(newEntry, primaryTextColor, context)
                    list.add(viewModel)
                }
                continue
            }

            // Expansion is clamped to a window from 7 days before today to 14 days after, so long
            // entries produce at most that many daily rows.
            if (scheduleEntry.dateStart != null && scheduleEntry.dateEnd != null) {
                val defaultRangeStart = LocalDate.now().minusDays(7)
                val defaultRangeEnd = LocalDate.now().plusDays(14)
                val startInstant = Instant.ofEpochMilli(scheduleEntry.dateStart.time)
                val endInstant = Instant.ofEpochMilli(scheduleEntry.dateEnd.time)
                val startDate = startInstant.atZone(ZoneId.systemDefault()).toLocalDate()
                val endDate = endInstant.atZone(ZoneId.systemDefault()).toLocalDate()
                val startRange = if (startDate.isBefore(defaultRangeStart)) defaultRangeStart else startDate
                val endRange = if (endDate.isAfter(defaultRangeEnd)) defaultRangeEnd else endDate
                // This counts the day boundaries crossed, and the inclusive loop makes count + 1
                // rows. For example, Mon 9:00 to Wed 17:00 gives 2, so there are rows for j = 0, 1
                // and 2.
                val countDays2 = startRange.until(endRange, ChronoUnit.DAYS).toShort()
                if (countDays2 > 0) {
                    for (j in 0..countDays2) {
                        val newEntry = scheduleEntry.clone()
                        // On the first day, the row starts at the original start time on
                        // startRange. "O" and "B" spans run to the end of the day; other spans end
                        // on the same day at the original end time. In the example, that row is
                        // Mon 9:00 to 17:00.
                        if (j == 0) {
                            newEntry.dateStart = DateUtils.asDate(startRange.atTime(LocalTime.from(startInstant.atZone(ZoneId.systemDefault()))))
                            if (scheduleEntry.span?.identifier.equals("O", ignoreCase = true)
                                || scheduleEntry.span?.identifier.equals("B", ignoreCase = true)
                            ) {
                                newEntry.dateEnd = DateUtils.asDate(startRange.atTime(LocalTime.MAX))
                            } else {
                                val span = endRange.atTime(endInstant.atZone(ZoneId.systemDefault()).toLocalTime())
                                // Subtracting countDays2 days from the end date-time brings
                                // endRange back to startRange's date while keeping the end time.
                                val endDateAfterSubtractingDays = span.minus(countDays2.toLong(), ChronoUnit.DAYS).atZone(ZoneId.systemDefault()).toLocalDateTime()
                                newEntry.dateEnd = DateUtils.asDate(endDateAfterSubtractingDays)
                            }
                        } else if (j == countDays2.toInt()) {
                            newEntry.dateEnd = DateUtils.asDate(endRange.atTime(endInstant.atZone(ZoneId.systemDefault()).toLocalTime()))
                            if (scheduleEntry.span?.identifier.equals("O", ignoreCase = true)
                                || scheduleEntry.span?.identifier.equals("B", ignoreCase = true)
                            ) {
                                newEntry.dateStart = DateUtils.asDate(endRange.atStartOfDay())
                            } else {
                                val span = startRange.atTime(startInstant.atZone(ZoneId.systemDefault()).toLocalTime())
                                val startDateAdditionDays = span.plus(j.toLong(), ChronoUnit.DAYS).atZone(ZoneId.systemDefault()).toLocalDateTime()
                                newEntry.dateStart = DateUtils.asDate(startDateAdditionDays)
                            }
                        } else {
                            // Middle days are full days for "O" and "B" spans; otherwise they
                            // repeat the original start and end times, so the example gives Tue
                            // 9:00 to 17:00.
                            val interDate = startRange.plusDays(j.toLong())
                            if (scheduleEntry.span?.identifier.equals("O", ignoreCase = true)
                                || scheduleEntry.span?.identifier.equals("B", ignoreCase = true)
                            ) {
                                val interDateStart = interDate.atStartOfDay()
                                val interDateEnd = interDate.atTime(LocalTime.MAX)
                                newEntry.dateStart = DateUtils.asDate(interDateStart)
                                newEntry.dateEnd = DateUtils.asDate(interDateEnd)
                            } else {
                                val startTime = startInstant.atZone(ZoneId.systemDefault()).toLocalTime()
                                val endTime = endInstant.atZone(ZoneId.systemDefault()).toLocalTime()
                                newEntry.dateStart = DateUtils.asDate(interDate.atTime(startTime))
                                newEntry.dateEnd = DateUtils.asDate(interDate.atTime(endTime))
                            }
                        }
                        val viewModel = AgendaRowViewModel(newEntry, primaryTextColor, context)
                        list.add(viewModel)
                    }
                } else {
                    // A zero or negative day count, such as a same-day entry or one clamped
                    // entirely outside the window, keeps the entry unchanged as a single row.
                    val viewModel = AgendaRowViewModel(scheduleEntry, primaryTextColor, context)
                    list.add(viewModel)
                }
            } else {
                // An entry missing either date is kept as is; with no dateStart, it appears only
                // outside SCHEDULED mode.
                val viewModel = AgendaRowViewModel(scheduleEntry, primaryTextColor, context)
                list.add(viewModel)
            }
        }

        // Rows are ordered by their displayed date, and rows with the same date are ordered by end
        // date.
        list.sortWith(compareBy<AgendaRowViewModel> { it.date.get() }.thenBy { it.model.dateEnd })

        // The full row set is kept so that mode changes can re-filter without fetching again.
        masterAgendaList = list.toMutableList()
        // Only display items matching the selected mode
        displayList()

        // The timestamp comes from the first entry's syncDate, or from the current time when there
        // are no entries.
        setLastUpdatedText(scheduleEntries.firstOrNull()?.syncDate)

        // Loading stays on if this list arrived before the schedule stream completed.
        isCalling.set(!isEntryRetrievalComplete)
    }

    /**
     * The setter recolours rows that are already built; rows built later take the value current at
     * their construction.
     */
    var primaryTextColor: Int = R.color.colorGrayLight
        set(value) {
            field = value
            for (model in masterAgendaList) {
                model.textColor.set(value)
            }
        }

    private var masterAgendaList: List<AgendaRowViewModel> = ArrayList()

    /**
     * Uses the locale's best pattern for month, day, year and time; a null date shows the current
     * time.
     */
    private fun setLastUpdatedText(date: Date?) {
        lastUpdated.set(
            String.format(
                context.getString(
                    R.string.agenda_last_updated,
                    DateFormat.format(
                        DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMM d, yyyy h:mm a"),
                        date ?: Date()
                    )
                )
            )
        )
    }

    /**
     * Choosing the current mode again does nothing; otherwise only the filter is reapplied.
     */
    fun selectMode(agendaMode: AgendaMode) {
        if (this.agendaMode != agendaMode) {
            this.agendaMode = agendaMode
            displayList()
        }
    }

    fun getMode(): AgendaMode {
        return agendaMode
    }

    /**
     * Disposes the schedule, detail, ticket and activity repositories before the base cleanup.
     */
    override fun onCleared() {
        scheduleRepo.dispose()
        scheduleDetailRepo.dispose()
        ticketRepo.dispose()
        activityRepo.dispose()
        super.onCleared()
    }

    /**
     * SCHEDULED keeps rows that have a dateStart; any other mode keeps only rows without one.
     */
    private fun displayList() {
        list.set(
            masterAgendaList.filter { model ->
                if (agendaMode == AgendaMode.SCHEDULED) model.model.dateStart != null else model.model.dateStart == null
            }.toMutableList()
        )
    }

    // Splits the ids into batches no larger than the array limit
    private fun createSplitArray(arrayList: ArrayList<Int>): ArrayList<IntArray> {
        // calculateArrayLimit is given the ids before their count is compared with arrayLimit.
        // Lists within the limit stay as one batch, so with a non-negative limit an empty list
        // still yields one empty batch and one lookup per repository.
        calculateArrayLimit(arrayList)
        var list = ArrayList<IntArray>()
        if (arrayList.size > arrayLimit) {
            list = trimIdList(arrayList.toIntArray(), ArrayList())
        } else {
            list.add(arrayList.toIntArray())
        }
        return list
    }

    /**
     * Flattens each element, cast to a List, into one read-only list in order; an element that is
     * not a List fails the cast.
     */
    private fun combineIntoOneList(anyList: Array<Any>): List<Any> {
        val list = ArrayList<Any>()
        for (any in anyList) {
            for (item in (any as List<Any>).toList()) {
                list.add(item)
            }
        }
        return list.toList()
    }

}
