/*
 * Loads the signed-in member's time sheets for a window around today, picks one as the current
 * sheet, and turns that sheet's time entries into sorted row view models. The flow is getData,
 * then updateTimeEntries, then entriesObserver, then finishProcessingTimeEntries. getData queries
 * and sorts the sheets and publishes them. updateTimeEntries pairs the sheet's entries with a
 * fresh report of the sheet. entriesObserver looks up display names for each charge-to kind.
 * finishProcessingTimeEntries fills the rows and publishes the entries. isCalling, rejected,
 * errorMessages, currentTimeSheet and timeSheetList are shared by these steps, and subscriptions
 * go into disposeBag. submitTimeSheet and the row-building step dereference currentTimeSheet, so a
 * sheet must be current before they run.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.ActivityApi
import com.galritra.mobile.companion.endpoints.ProjectApi
import com.galritra.mobile.companion.endpoints.TicketApi
import com.galritra.mobile.companion.endpoints.TimeApi
import com.galritra.mobile.companion.enums.ChargeToType
import com.galritra.mobile.companion.enums.TimeExpenseStatus
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.events.OnShowMessage
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.ChargeCode
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.models.TimeEntry
import com.galritra.mobile.companion.models.TimeSheet
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.GenericComparator
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.wrappers.CallbackWrapper
import com.fasterxml.jackson.databind.JsonNode

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale

/**
 * The two colors are not used here; they are handed unchanged to every TimeSheetEntryRowViewModel.
 * Construction starts a network load straight away through init.
 */
class TimeSheetViewModel(
        private val rowHeaderColor: Int,
        private val rowPropertyColor: Int,
        context: Context
) : BaseListViewModel<TimeSheetEntryRowViewModel>(context) {
    //<editor-fold desc="Public Properties">
    var currentTimeSheet: TimeSheet? = null
        private set
    /**
     * Replaced by the sorted result of getData and by a copy holding the refreshed report, so
     * earlier references keep the old list.
     */
    var timeSheetList: List<TimeSheet>? = null
        private set
    /**
     * Emits the whole sheet list after each load, submit or report refresh; subscribers see it
     * only through onTimeSheetsLoaded.
     */
    private val timeSheetLoadedSubject = PublishSubject.create<List<TimeSheet>>()

    /**
     * Emits the raw entries once their rows are built, or an empty list when loading entries or
     * the report fails.
     */
    internal val timeEntriesLoadedSubject = PublishSubject.create<List<TimeEntry>>()

    //<editor-fold desc="Field Observables">
    val rejected = ObservableField<Boolean>(false)
    /**
     * Cleared at the start of each getData and set again when the query returns nothing or fails.
     */
    val noTimeSheets = ObservableField<Boolean>(false)
    //</editor-fold>
    //</editor-fold>

    //<editor-fold desc="Constructors">
    init {
        getData()
    }
    //</editor-fold>

    //<editor-fold desc="Observables">
    val onTimeSheetsLoaded: Observable<List<TimeSheet>>
        get() = timeSheetLoadedSubject.hide()

    val onTimeEntriesLoaded: Observable<List<TimeEntry>>
        get() = timeEntriesLoadedSubject.hide()
    //</editor-fold>

    public override fun getData() {
        // The short format bounds the end date by day only, while the full format bounds the start
        // at a time of day.
        val simpleDateFormatShort = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

        isCalling.set(true)
        noTimeSheets.set(false)

        // The start bound is the same day of the previous month at 23:59:59. On the 31st, stepping
        // back into a 30-day month lands on the 30th, because Calendar clamps the day.
        val startCal = Calendar.getInstance()
        startCal.add(Calendar.MONTH, -1)

        startCal[Calendar.HOUR_OF_DAY] = 23
        startCal[Calendar.MINUTE] = 59
        startCal[Calendar.SECOND] = 59

        // The end bound is one month ahead; only its date part goes into the query.
        val endCal = Calendar.getInstance()
        endCal.add(Calendar.MONTH, 1)

        // Matches sheets that overlap the window for the signed-in member, or the id of the
        // current sheet, so a selected sheet outside the window is still returned. Before any
        // selection, id 0 is sent.
        val observable = RestService.MANAGE.get(TimeApi::class.java)
                .getTimeSheets("(dateStart<=[${simpleDateFormatShort.format(endCal.time)}] AND dateEnd>=[${sdf.format(startCal.time)}] AND member/identifier='${Credentials.getInstance().memberId}') OR id = ${if (currentTimeSheet != null) currentTimeSheet!!.id else 0}")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(object : Observer<List<TimeSheet>> {
            override fun onSubscribe(d: Disposable) {
                // Kept in disposeBag so the request can be disposed together with the view model's
                // other subscriptions.
                disposeBag.add(d)
            }

            override fun onNext(timeSheetList: List<TimeSheet>) {
                // Sorts the received list in place by dateStartRaw; this order decides which sheet
                // is index 0 and which overlapping period is matched first.
                Collections.sort(timeSheetList, GenericComparator(false, "dateStartRaw"))

                this@TimeSheetViewModel.timeSheetList = timeSheetList

                if (timeSheetList.isNotEmpty()) {
                    // A sheet is chosen only on the first load; later reloads keep the existing
                    // currentTimeSheet object and do not recompute rejected here.
                    if (currentTimeSheet == null) {
                        if (timeSheetList.size != 1) {
                            // Prefer the time sheet whose period contains today
                            val today = Calendar.getInstance()
                            var calTimeSheet: Calendar
                            calTimeSheet = Calendar.getInstance()
                            // clear() before set() leaves today at midnight with no time of day. A
                            // sheet whose dateEnd is today at 00:00 therefore still contains it.
                            calTimeSheet.clear()
                            calTimeSheet.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))

                            val timeSheet = timeSheetList.firstOrNull { calTimeSheet.time >= it.dateStart && calTimeSheet.time <= it.dateEnd }

                            currentTimeSheet = timeSheet

                            // When no period contains today, the first sheet in sorted order is
                            // used.
                            if (currentTimeSheet == null) {
                                currentTimeSheet = timeSheetList[0]
                            }
                        } else {
                            currentTimeSheet = timeSheetList[0]
                        }

                        // Each branch above has just assigned currentTimeSheet, so the status
                        // check reads the sheet that was chosen.
                        rejected.set(currentTimeSheet!!.status == TimeExpenseStatus.REJECTED || currentTimeSheet!!.status == TimeExpenseStatus.REJECTED_TIER_TWO)
                    }

                    timeSheetLoadedSubject.onNext(timeSheetList)
                    // isCalling stays true here; it is cleared only once the entries have been
                    // turned into rows or have failed.
                    updateTimeEntries()
                } else {
                    // With no sheets, no entry load follows, so the busy flag is cleared here and
                    // subscribers still receive the empty list.
                    isCalling.set(false)
                    noTimeSheets.set(true)
                    timeSheetLoadedSubject.onNext(timeSheetList)
                }
            }

            // A failed query is shown the same way as an empty result; onTimeSheetsLoaded emits
            // nothing in this case.
            override fun onError(e: Throwable) {
                isCalling.set(false)
                noTimeSheets.set(true)
            }

            override fun onComplete() {}
        })
    }

    /**
     * Replaces errorMessages as a whole: it holds either the single rejected notice or nothing,
     * which also drops earlier validation messages. It then reloads entries for the chosen sheet.
     */
    fun selectTimesheet(timeSheet: TimeSheet) {
        currentTimeSheet = timeSheet
        rejected.set(currentTimeSheet!!.status == TimeExpenseStatus.REJECTED || currentTimeSheet!!.status == TimeExpenseStatus.REJECTED_TIER_TWO)
        val errorMessages = ArrayList<SystemMessage>()

        if (rejected.get() == true) {
            val messageContent = context.getString(R.string.time_sheet_rejected_message)
            errorMessages.add(SystemMessage("rejected", messageContent))
        }

        this@TimeSheetViewModel.errorMessages.set(errorMessages)
        updateTimeEntries()
    }

    /**
     * True only once rows have been built for the current sheet and at least one exists.
     */
    fun canSubmitTimeSheet(): Boolean {
        return list.get() != null && !list.get()!!.isEmpty()
    }

    /**
     * Needs a current sheet. The mask is hidden here on failure; on success it is hidden by
     * finishProcessingTimeEntries or entriesObserver.onError after the reload.
     */
    fun submitTimeSheet() {
        ManageCompanion.bus.post(OnShowMask(true))

        val callback = object : CallbackWrapper<JsonNode>() {
            override fun onSuccess(model: JsonNode?) {
                // A missing or non-boolean "success" field counts as failure.
                val success = model?.get("success")?.asBoolean(false) ?: false
                if (success) {
                    errorMessages.set(ArrayList())

                    ManageCompanion.bus.post(OnShowMessage(context.getString(R.string.time_sheet_submitted_successfully), false))

                    // Sets the matching sheet to PENDING_APPROVAL locally, so the new status is
                    // published before the report refresh replaces the sheet.
                    val timeSheet = timeSheetList?.filter { t -> t.id == currentTimeSheet!!.id }?.get(0)
                    timeSheet?.status = TimeExpenseStatus.PENDING_APPROVAL

                    rejected.set(false)

                    timeSheetLoadedSubject.onNext(timeSheetList!!)
                    updateTimeEntries()
                } else {
                    // A missing "message" gives an empty validation message.
                    val messageString = model?.get("message")?.textValue()
                    setErrorMessage(messageString ?: "")
                    ManageCompanion.bus.post(OnShowMask(false))
                }
            }

            // The server's message list is not shown; a generic retry text is used instead.
            override fun onError(errorMessages: List<String>) {
                setErrorMessage(context.getString(R.string.error_please_retry))
                ManageCompanion.bus.post(OnShowMask(false))
            }
        }

        val observable = RestService.MANAGE.get(TimeApi::class.java)
                .submitTimeSheet(currentTimeSheet!!.id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(callback)
    }

    /**
     * Keeps every message whose id is not "validation" and appends the one built by
     * getValidationMessage. Repeated calls therefore replace the previous validation message
     * rather than stacking.
     */
    fun setErrorMessage(messageText: String) {
        val errorMessages = ArrayList<SystemMessage>()
        for (message in this@TimeSheetViewModel.errorMessages.get()?.filter { t -> t.id != "validation" } ?: emptyList()) {
            errorMessages.add(message)
        }
        errorMessages.add(SystemMessage.getValidationMessage(messageText))
        this@TimeSheetViewModel.errorMessages.set(errorMessages)
    }

    /**
     * Passing false shows the not-editable notice; passing true clears infoMessages.
     */
    fun setInfoMessage(hideRibbon: Boolean) {
        val messages = ArrayList<SystemMessage>()
        if (!hideRibbon) {
            messages.add(SystemMessage.getMessage(context.getString(R.string.time_expense_not_editable)))
        }
        infoMessages.set(messages)
    }

    /**
     * Without a current sheet nothing is requested and isCalling is left unchanged.
     */
    fun updateTimeEntries() {
        if (this.currentTimeSheet != null) {
            this.isCalling.set(true)

            val timeEntryObservable = RestService.MANAGE.get(TimeApi::class.java)
                    .getTimeEntries(
                            "timeSheet/id=${currentTimeSheet!!.id}"
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            val timeSheetObservable = RestService.MANAGE.get(TimeApi::class.java)
                    .getTimeSheetReport(currentTimeSheet!!.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // Each source answers once, so combineLatest emits once both the entries and the
            // report have arrived. The entries pass through unchanged, while the report refreshes
            // the sheet as a side effect.
            Observable.combineLatest<List<TimeEntry>, TimeSheet, List<TimeEntry>>(
                    timeEntryObservable,
                    timeSheetObservable,
                    BiFunction<List<TimeEntry>, TimeSheet, List<TimeEntry>> { timeList, report ->
                        if (timeSheetList != null) {
                            // Example: with three sheets and the report's id at index 1, only
                            // index 1 is replaced and the report becomes current. If the id is
                            // absent, nothing is replaced and rejected is left alone.
                            var index = timeSheetList!!.indexOfFirst { element -> element.id == report.id }
                            if (index > -1) {
                                // This copy shadows the field, so the swap never mutates the list
                                // that subscribers already hold.
                                val timeSheetList = timeSheetList!!.toMutableList()

                                rejected.set(report.status != null && report.status!!.isRejected)

                                timeSheetList[index] = report
                                this@TimeSheetViewModel.timeSheetList = timeSheetList
                                currentTimeSheet = report

                                timeSheetLoadedSubject.onNext(timeSheetList)
                            }
                        }

                        timeList
                    }
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entriesObserver)
        }
    }

    //<editor-fold desc="Observers">
    private val entriesObserver = object : Observer<List<TimeEntry>> {
        override fun onSubscribe(d: Disposable) {
            disposeBag.add(d)
        }

        // Ids are gathered into sets per charge-to kind so that each id is fetched once. For
        // example, three entries on ticket 5 and one on ticket 7 give the filter "id in (5,7)".
        // Entries of any other kind get no name lookup.
        override fun onNext(timeList: List<TimeEntry>) {
            val tickets = ArrayList<Ticket>()
            val projectTickets = ArrayList<ProjectTicket>()
            val activities = ArrayList<Activity>()
            val chargeCodes = ArrayList<ChargeCode>()

            val ticketIds = HashSet<Int>()
            val projectIds = HashSet<Int>()
            val activityIds = HashSet<Int>()
            val chargeCodeIds = HashSet<Int>()

            for (timeEntry in timeList) {
                when (timeEntry.chargeToType) {
                    ChargeToType.SERVICE_TICKET -> ticketIds.add(timeEntry.chargeToId)
                    ChargeToType.PROJECT_TICKET -> projectIds.add(timeEntry.chargeToId)
                    ChargeToType.ACTIVITY -> activityIds.add(timeEntry.chargeToId)
                    ChargeToType.CHARGE_CODE -> chargeCodeIds.add(timeEntry.chargeToId)
                    else -> {
                    }
                }
            }

            // Holds up to four lookups, one for each kind that has ids.
            val callObservables = ArrayList<Observable<out Any>>()

            if (ticketIds.isNotEmpty()) {
                val observable = RestService.MANAGE.get(TicketApi::class.java)
                        .getTickets("id in (${ticketIds.joinToString(",")})")
                        .doOnNext { t -> addTickets(tickets, t) }
                callObservables.add(observable)
            }

            if (projectIds.isNotEmpty()) {
                val observable = RestService.MANAGE.get(ProjectApi::class.java)
                        .getTickets("id in (${projectIds.joinToString(",")})")
                        .doOnNext { t -> addProjectTickets(projectTickets, t) }
                callObservables.add(observable)
            }

            if (activityIds.isNotEmpty()) {
                val observable = RestService.MANAGE.get(ActivityApi::class.java)
                        .getActivities("id in (${activityIds.joinToString(",")})")
                        .doOnNext { t -> addActivities(activities, t) }
                callObservables.add(observable)
            }

            if (chargeCodeIds.isNotEmpty()) {
                val observable = RestService.MANAGE.get(TimeApi::class.java)
                        .getTimeChargeCodes("id in (${chargeCodeIds.joinToString(",")})")
                        .doOnNext { t -> addChargeCodes(chargeCodes, t) }
                callObservables.add(observable)
            }

            // Runs the lookups in parallel, and ignoreElements keeps only termination. The success
            // and error paths both call finishProcessingTimeEntries, so a failed lookup leaves
            // only its own names null. With no lookups, the merge completes at once and rows are
            // still built.
            disposeBag.add(Observable.mergeDelayError(callObservables, 10)
                    .ignoreElements()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { finishProcessingTimeEntries(timeList, tickets, projectTickets, activities, chargeCodes) },
                            { finishProcessingTimeEntries(timeList, tickets, projectTickets, activities, chargeCodes) }
                    ))
        }

        // Rows in list are left as they were; subscribers get an empty entry list and the mask is
        // hidden.
        override fun onError(e: Throwable) {
            isCalling.set(false)
            timeEntriesLoadedSubject.onNext(emptyList())
            ManageCompanion.bus.post(OnShowMask(false))
        }

        override fun onComplete() {}
    }
    //</editor-fold>

    //<editor-fold desc="Methods">
    private fun addTickets(ticketList: MutableList<Ticket>, list: List<Ticket>) {
        ticketList.addAll(list)
    }

    private fun addProjectTickets(projectTicketList: MutableList<ProjectTicket>, list: List<ProjectTicket>) {
        projectTicketList.addAll(list)
    }

    private fun addActivities(activityList: MutableList<Activity>, list: List<Activity>) {
        activityList.addAll(list)
    }

    private fun addChargeCodes(chargeCodeList: MutableList<ChargeCode>, list: List<ChargeCode>) {
        chargeCodeList.addAll(list)
    }

    /**
     * Writes each entry's chargeTo name from the first looked-up item with the same id. The name
     * becomes null when no item matches, and nothing is written when chargeTo is null. It then
     * builds one row per entry against currentTimeSheet.
     */
    internal fun finishProcessingTimeEntries(
            timeList: List<TimeEntry>,
            ticketList: List<Ticket>,
            projectTicketList: List<ProjectTicket>,
            activityList: List<Activity>,
            chargeCodeList: List<ChargeCode>
    ) {
        val timeSheetEntryRowViewModels = ArrayList<TimeSheetEntryRowViewModel>()
        for (timeEntry in timeList) {
            when (timeEntry.chargeToType) {
                ChargeToType.SERVICE_TICKET -> timeEntry.chargeTo?.name = ticketList.firstOrNull { t -> t.id == timeEntry.chargeToId }?.summary

                ChargeToType.PROJECT_TICKET -> timeEntry.chargeTo?.name = projectTicketList.firstOrNull{ t -> t.id == timeEntry.chargeToId }?.summary

                ChargeToType.ACTIVITY -> timeEntry.chargeTo?.name = activityList.firstOrNull{ t -> t.id == timeEntry.chargeToId }?.name

                ChargeToType.CHARGE_CODE -> timeEntry.chargeTo?.name = chargeCodeList.firstOrNull{ t -> t.id == timeEntry.chargeToId }?.name

                else -> {
                }
            }

            timeSheetEntryRowViewModels.add(TimeSheetEntryRowViewModel(timeEntry, currentTimeSheet!!, rowHeaderColor, rowPropertyColor, context))
        }

        // Orders rows by start time ascending using epoch milliseconds; every entry must have a
        // timeStart.
        timeSheetEntryRowViewModels.sortWith(Comparator { o1, o2 -> o1.model.timeStart!!.time.compareTo(o2.model.timeStart!!.time) })

        // Rows are published before the busy flag clears and the entries are emitted.
        list.set(timeSheetEntryRowViewModels.toMutableList())
        isCalling.set(false)
        timeEntriesLoadedSubject.onNext(timeList)
        ManageCompanion.bus.post(OnShowMask(false))
    }
    //</editor-fold>
}
