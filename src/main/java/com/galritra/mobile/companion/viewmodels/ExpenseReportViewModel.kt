/*
 * Loads the signed-in member's expense reports, picks one as current, and turns that report's
 * expense entries into row view models with readable charge-to names. getData fetches reports near
 * today, chooses the current report, publishes the report list, then requests entries. Entry
 * results from getExpenseEntries or updateExpenseReportAndEntries both go to one shared observer,
 * which batches name lookups per charge type before finishProcessingExpenseEntries fills the list.
 * The current report, the report list and the rejected flag are shared state that getData,
 * selectExpenseReport, submitExpenseReport and the combined refresh all rewrite. A busy flag and a
 * screen mask are raised at the start of each flow and lowered when entries finish or fail.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.ActivityApi
import com.galritra.mobile.companion.endpoints.ExpenseApi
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
import com.galritra.mobile.companion.models.ExpenseEntry
import com.galritra.mobile.companion.models.ExpenseReport
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.models.Ticket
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
import java.util.Date
import java.util.Locale

class ExpenseReportViewModel(context: Context) : BaseListViewModel<ExpenseReportEntryRowViewModel>(context) {

    /**
     * Set by getData, then replaced with a fresh copy by updateExpenseReportAndEntries whenever a
     * refreshed report matches an id in it.
     */
    var expenseReportList: List<ExpenseReport>? = null
        private set
    var currentExpenseReport: ExpenseReport? = null
        private set

    /**
     * Exposed only through hide(), so callers can observe but not emit; as a PublishSubject it
     * gives subscribers only the lists emitted after they subscribe.
     */
    private val expenseReportLoadedSubject: PublishSubject<List<ExpenseReport>> = PublishSubject.create()

    val onExpenseReportsLoaded: Observable<List<ExpenseReport>>
        get() {
            return expenseReportLoadedSubject.hide()
        }

    private val expenseEntriesLoadedSubject: PublishSubject<List<ExpenseEntry>> = PublishSubject.create()

    val onExpenseEntriesLoaded: Observable<List<ExpenseEntry>>
        get() {
            return expenseEntriesLoadedSubject.hide()
        }

    /**
     * True when the current report's status counts as rejected; selectExpenseReport also uses it
     * to add the rejection message.
     */
    var rejected = ObservableField<Boolean>(false)
        private set
    /**
     * Set true when the report query returns nothing or fails, and reset at the start of each
     * getData.
     */
    var noExpenseReports = ObservableField<Boolean>(false)
        private set

    /**
     * Loading starts as soon as the view model is built, so no separate call is needed to fill the
     * screen.
     */
    init {
        getData()
    }

    override fun getData() {

        // Locale.US keeps the digits in the query dates ASCII whatever the device locale is.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        isCalling.set(true)
        noExpenseReports.set(false)
        // The window spans one month either side of now: on 15 March, reports that start on or
        // before 15 April and end on or after 15 February match.
        val tooOldDate = Calendar.getInstance()
        tooOldDate.add(Calendar.MONTH, -1)

        val tooNewDate = Calendar.getInstance()
        tooNewDate.add(Calendar.MONTH, 1)
        // The OR id clause keeps an already selected report in the result even if it falls outside
        // the window; before any selection it uses id 0.
        RestService.MANAGE.get(ExpenseApi::class.java)
                .getExpenseReports("(dateStart<=[${format.format(tooNewDate.time)}] AND dateEnd>=[${format.format(tooOldDate.time)}] " +
                        "AND member/identifier='${Credentials.getInstance().getMemberId()}') OR id = ${currentExpenseReport?.id ?: 0}")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<ExpenseReport>> {
                    override fun onSubscribe(d: Disposable) {
                        disposeBag.add(d)
                    }

                    override fun onNext(reportList: List<ExpenseReport>) {
                        // Sorted in place by the dateStartRaw property before it is stored or
                        // emitted, so every subscriber sees the same order.
                        Collections.sort(reportList, GenericComparator(false, "dateStartRaw"))
                        expenseReportList = reportList
                        if (reportList.size > 0) {

                            //if current expense report is not set, pick the one covering today or else the first report
                            if (currentExpenseReport == null) {
                                // With a single report there is nothing to choose between, so the
                                // date check is skipped.
                                if (reportList.size == 1) {
                                    currentExpenseReport = reportList[0]
                                } else {
                                    //Current Date inside StartDate and EndDate
                                    currentExpenseReport = reportList.firstOrNull { Date().compareTo(it.getDateStart()) > 0 && Date().compareTo(it.getDateEnd()) < 0 }
                                    // The date match uses strict comparisons, so a moment exactly
                                    // at a start or end date finds no report and the first sorted
                                    // report is used instead.
                                    if (currentExpenseReport == null)
                                        currentExpenseReport = reportList[0]
                                }

                                // Only evaluated when a current report was chosen just now; on a
                                // reload with a report already selected, the existing flag is
                                // kept.
                                rejected.set(currentExpenseReport!!.status == TimeExpenseStatus.REJECTED ||
                                        currentExpenseReport!!.status == TimeExpenseStatus.REJECTED_TIER_TWO)
                            }
                            // Subscribers get the report list before its entries arrive; the entry
                            // request then finishes the busy state.
                            expenseReportLoadedSubject.onNext(reportList)
                            getExpenseEntries()
                        } else {
                            // No entries are requested on this path, so the busy flag must be
                            // cleared here.
                            isCalling.set(false)
                            noExpenseReports.set(true)
                            expenseReportLoadedSubject.onNext(reportList)
                        }
                    }

                    // Nothing is emitted on the report subject on failure; the screen only sees
                    // the busy flag drop and the empty-state flag rise.
                    override fun onError(e: Throwable) {
                        isCalling.set(false)
                        noExpenseReports.set(true)
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Replaces all error messages with either the single rejection message or an empty list, then
     * reloads this report and its entries together.
     */
    fun selectExpenseReport(expenseReport: ExpenseReport) {
        currentExpenseReport = expenseReport
        rejected.set(expenseReport.status == TimeExpenseStatus.REJECTED ||
                currentExpenseReport!!.status == TimeExpenseStatus.REJECTED_TIER_TWO)
        val listError = ArrayList<SystemMessage>()
        if (rejected.get() == true) {
            val msg = context.getString(R.string.expense_report_rejected_message)
            listError.add(SystemMessage("rejected", msg))
        }
        errorMessages.set(listError)
        updateExpenseReportAndEntries()
    }

    /**
     * True only when the rows list exists and holds at least one entry.
     */
    fun canSubmitExpenseReport(): Boolean {
        return this@ExpenseReportViewModel.list.get() != null &&
                !this@ExpenseReportViewModel.list.get()!!.isEmpty()
    }

    /**
     * Raises the mask first; on success the mask is lowered later by the entry refresh, while the
     * failure branches lower it themselves.
     */
    fun submitExpenseReport() {

        ManageCompanion.bus.post(OnShowMask(true))

        val callback = object : CallbackWrapper<JsonNode>() {
            override fun onSuccess(model: JsonNode?) {
                // Success requires a "success" field that reads as true; a missing field or a null
                // body takes the error branch.
                if (model != null &&
                        model.get("success")?.asBoolean(false) == true) {
                    ManageCompanion.bus.post(OnShowMessage(context.getString(R.string.expense_report_submitted_successfully), false))
                    // Marks the matching report in the cached list as pending approval so the list
                    // can be re-emitted at once, before the server copy arrives through the
                    // refresh.
                    val replaceReport = expenseReportList?.filter { it.id == currentExpenseReport!!.id }?.get(0)
                    replaceReport?.status = TimeExpenseStatus.PENDING_APPROVAL
                    rejected.set(false)
                    expenseReportLoadedSubject.onNext(expenseReportList!!)
                    updateExpenseReportAndEntries()
                } else {
                    // Uses the response's "message" text, or an empty string when there is none.
                    this@ExpenseReportViewModel.setErrorMessage(model?.get("message")?.textValue() ?: "")
                    ManageCompanion.bus.post(OnShowMask(false))
                }
            }

            override fun onError(errorMessages: List<String>) {
                this@ExpenseReportViewModel.setErrorMessage(context.getString(R.string.error_please_retry))
                ManageCompanion.bus.post(OnShowMask(false))
            }
        }
        RestService.MANAGE.get(ExpenseApi::class.java)
                .submitExpenseReport(currentExpenseReport!!.id!!)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback)
    }

    /**
     * Drops any earlier messages with id "validation" but keeps others, such as the "rejected"
     * one, then appends the new validation message.
     */
    fun setErrorMessage(messageText: String) {
        val listError = ArrayList<SystemMessage>()
        errorMessages.get()?.filter { it.id != "validation" }?.forEach { listError.add(it) }
        val msg = SystemMessage.getValidationMessage(messageText)
        listError.add(msg)
        errorMessages.set(listError)
    }

    /**
     * Does nothing when no report is current; results go to entriesObserver, which clears the busy
     * flag.
     */
    fun getExpenseEntries() {
        if (currentExpenseReport != null) {
            isCalling.set(true)
            RestService.MANAGE.get(ExpenseApi::class.java)
                    .getExpenseEntries("expenseReport/id=${currentExpenseReport!!.id}", "date desc")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entriesObserver)
        }
    }

    /**
     * Fetches the current report's entries and the report itself in parallel, so status changes
     * such as after a submit appear alongside fresh entries.
     */
    fun updateExpenseReportAndEntries() {
        if (currentExpenseReport != null) {
            isCalling.set(true)
            val expenseEntriesObservable = RestService.MANAGE.get(ExpenseApi::class.java)
                    .getExpenseEntries("expenseReport/id=${currentExpenseReport!!.id}", "date desc")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            val expenseReportObservable = RestService.MANAGE.get(ExpenseApi::class.java)
                    .getExpenseReport(currentExpenseReport!!.id!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // combineLatest waits until both requests have emitted; the function refreshes the
            // cached report and passes only the entries on to entriesObserver.
            Observable.combineLatest<List<ExpenseEntry>, ExpenseReport, List<ExpenseEntry>>(
            expenseEntriesObservable, expenseReportObservable, BiFunction<List<ExpenseEntry>, ExpenseReport, List<ExpenseEntry>> { entries, report ->
                expenseReportList?.let {
                    // With cached ids [4, 7, 9] and a refreshed report 7, index is 1 and only slot
                    // 1 of a copied list is replaced; an unknown id leaves the list and current
                    // report unchanged.
                    val index = expenseReportList!!.indexOfFirst { it.id == report.id }
                    if (index > -1) {
                        val newExpenseList = expenseReportList!!.toMutableList()
                        // Here the flag follows the status's isRejected property, and a null
                        // status counts as not rejected.
                        rejected.set(report.status != null && report.status!!.isRejected)
                        newExpenseList[index] = report
                        expenseReportList = newExpenseList
                        currentExpenseReport = report
                        expenseReportLoadedSubject.onNext(newExpenseList)
                    }
                    entries
                } ?: entries
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entriesObserver)
        }
    }

    /**
     * Shared by both entry loads; every subscription is added to disposeBag so it is disposed with
     * the other work of this view model.
     */
    private val entriesObserver = object : Observer<List<ExpenseEntry>> {
        override fun onSubscribe(d: Disposable) {
            disposeBag.add(d)
        }

        override fun onNext(expenseList: List<ExpenseEntry>) {

            // Sets remove duplicate ids so each referenced ticket, activity or code is requested
            // once however many entries share it.
            val ticketIds = HashSet<Int>() //for charge to service ticket
            val projectTicketIds = HashSet<Int>() // for charge to project ticket
            val activityIds = HashSet<Int>() //charge to activity
            val chargeCodeIds = HashSet<Int>() //for other charge codes
            val ticketList = ArrayList<Ticket>()
            val projectTicketList = ArrayList<ProjectTicket>()
            val activityList = ArrayList<Activity>()
            val chargeCodeList = ArrayList<ChargeCode>()

            val requestList = ArrayList<Observable<*>>()


            for (expense in expenseList) {
                // Entries of any other charge type are skipped; the four listed types require a
                // non-null chargeToId.
                when (expense.chargeToType) {
                    ChargeToType.SERVICE_TICKET -> {
                        ticketIds.add(expense.chargeToId!!)
                    }
                    ChargeToType.PROJECT_TICKET -> {
                        projectTicketIds.add(expense.chargeToId!!)
                    }
                    ChargeToType.ACTIVITY -> activityIds.add(expense.chargeToId!!)
                    ChargeToType.CHARGE_CODE -> chargeCodeIds.add(expense.chargeToId!!)
                    else -> {}
                }
            }

            // Service-ticket entries charged to 5, 5 and 8 give the condition "id in (5,8)" (set
            // order may vary); each type sends one request only when it has ids.
            if (ticketIds.isNotEmpty()) {

                // doOnNext copies results into lists captured from this call, so the final step
                // reads them after all requests end.
                val observableTickets = RestService.MANAGE.get(TicketApi::class.java)
                        .getTickets("id in (${ticketIds.joinToString(",")})")
                        .doOnNext { tickets -> ticketList.addAll(tickets) }

                requestList.add(observableTickets)
            }
            if (projectTicketIds.isNotEmpty()) {
                val observableProjectTickets = RestService.MANAGE.get(ProjectApi::class.java)
                        .getTickets("id in (${projectTicketIds.joinToString(",")})")
                        .doOnNext { tickets -> projectTicketList.addAll(tickets) }

                requestList.add(observableProjectTickets)
            }

            if (activityIds.isNotEmpty()) {
                val observableActivities = RestService.MANAGE.get(ActivityApi::class.java)
                        .getActivities("id in (${activityIds.joinToString(",")})")
                        .doOnNext { activities -> activityList.addAll(activities) }

                requestList.add(observableActivities)
            }
            if (chargeCodeIds.isNotEmpty()) {
                val observableCharCodes = RestService.MANAGE.get(TimeApi::class.java)
                        .getTimeChargeCodes("id in (${chargeCodeIds.joinToString(",")})")
                        .doOnNext { codes -> chargeCodeList.addAll(codes) }

                requestList.add(observableCharCodes)
            }

            // mergeDelayError runs the lookups together and reports errors only after all have
            // ended; both outcomes finish processing with whatever was collected, so a failed
            // lookup just leaves those names empty, and an empty request list finishes at once.
            disposeBag.add((Observable.mergeDelayError(requestList,10).ignoreElements())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        finishProcessingExpenseEntries(expenseList, ticketList, projectTicketList, activityList, chargeCodeList)
                    }, {
                        finishProcessingExpenseEntries(expenseList, ticketList, projectTicketList, activityList, chargeCodeList)
                    })
            )
        }

        // On failure the subject emits an empty list and the busy flag and mask are cleared, but
        // the rows already shown are left as they are.
        override fun onError(e: Throwable) {
            isCalling.set(false)
            expenseEntriesLoadedSubject.onNext(emptyList())
            ManageCompanion.bus.post(OnShowMask(false))
        }

        override fun onComplete() {

        }
    }

    /**
     * Fills charge-to names from the lookup results, builds one row per entry, publishes the rows
     * and ends the busy state and mask.
     */
    private fun finishProcessingExpenseEntries(expenseList: List<ExpenseEntry>,
                                               ticketList: List<Ticket>,
                                               projectTicketList: List<ProjectTicket>,
                                               activityList: List<Activity>,
                                               chargeCodeList: List<ChargeCode>) {


        val modelList = ArrayList<ExpenseReportEntryRowViewModel>()

        for (expense in expenseList) {
            when (expense.chargeToType) {
                ChargeToType.SERVICE_TICKET -> {
                    // An entry whose id was not found gets a null name; an entry with a null
                    // chargeTo is left as it is.
                    expense.chargeTo?.name = ticketList.firstOrNull { it.id == expense.chargeToId }?.summary
                }
                ChargeToType.PROJECT_TICKET -> {
                    expense.chargeTo?.name = projectTicketList.firstOrNull { it.id == expense.chargeToId }?.summary
                }
                ChargeToType.ACTIVITY -> {
                    expense.chargeTo?.name = activityList.firstOrNull { it.id == expense .chargeToId }?.name
                }
                ChargeToType.CHARGE_CODE -> {
                    expense.chargeTo?.name = chargeCodeList.firstOrNull { it.id == expense.chargeToId }?.name
                }
                else -> {}
            }
            // Every entry becomes a row, including those with charge types that got no name
            // lookup.
            modelList.add(ExpenseReportEntryRowViewModel(expense, context))
        }

        // Rows are sorted ascending by date whatever order the server returned, so dates of the
        // 3rd then the 1st show as the 1st then the 3rd; each entry needs a non-null date.
        modelList.sortWith(Comparator { item, other ->
            return@Comparator item.model.date!!.time.compareTo(other.model.date!!.time)
        })

        // The rows are set as a copy, so later changes to modelList do not reach the observed
        // list.
        list.set(modelList.toMutableList())
        isCalling.set(false)
        // Subscribers receive the entries in the order received, not the sorted row order.
        expenseEntriesLoadedSubject.onNext(expenseList)
        ManageCompanion.bus.post(OnShowMask(false))
    }
}
