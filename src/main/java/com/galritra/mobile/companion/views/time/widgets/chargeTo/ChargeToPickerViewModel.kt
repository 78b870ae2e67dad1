/*
 * Drives a picker for choosing what work is charged to: a charge code, or a company or scheduled
 * object. getData downloads company statuses and the member's schedule entries.
 * processScheduleEntries then fetches the tickets, project tickets, activities, details and charge
 * codes those entries refer to. setList turns the results into row view models for three lists:
 * charge codes, companies taken from schedule objects, and the schedule rows themselves.
 * switchList shows the charge-code or company list according to chargeToTab, search replaces the
 * company list with server results, and selection lives in each row's isSelected flag, read back
 * by getSelection.
 */
package com.galritra.mobile.companion.views.time.widgets.chargeTo

import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.database.MergeCursor
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.Constants
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.endpoints.TimeApi
import com.galritra.mobile.companion.enums.ChargeCodeContext
import com.galritra.mobile.companion.enums.ChargeToTab
import com.galritra.mobile.companion.enums.ChargeToType
import com.galritra.mobile.companion.events.OnSearch
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.ChargeCode
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.models.RecentSuggestion
import com.galritra.mobile.companion.models.ScheduleDetail
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.models.helpers.ChargeToReference
import com.galritra.mobile.companion.repositories.ActivityRepository
import com.galritra.mobile.companion.repositories.ProjectTicketRepository
import com.galritra.mobile.companion.repositories.ScheduleDetailRepository
import com.galritra.mobile.companion.repositories.ScheduleRepository
import com.galritra.mobile.companion.repositories.TicketRepository
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utility.OnSearchLoad
import com.galritra.mobile.companion.viewmodels.BaseListViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.Date

/**
 * initialSelection pairs an id with a type: a null type means the id is a company, CHARGE_CODE
 * means a charge code, and any other type is matched against a schedule row's chargeToType.
 * allowCompany gates the company tab, and chargeCodeContext picks time or expense charge codes.
 */
class ChargeToPickerViewModel(
    initialSelection: Pair<Int, ChargeToType?>?,
    private val chargeCodeContext: ChargeCodeContext,
    private val allowCompany: Boolean,
    context: Context
) : BaseListViewModel<ChargeToPickerRowViewModel>(context) {

    /**
     * Rows built from schedule entries; switchList never puts them into list, so they are reached
     * only through this field, setSelection and getSelection.
     */
    val scheduleList = ObservableField<List<ChargeToPickerRowViewModel>>(ArrayList())
    val lastUpdated = ObservableField<String>("")
    val member = ObservableField<GenericObject<MemberInfo>>()
    val chargeToTab = ObservableField(ChargeToTab.CHARGECODE)

    /**
     * Content of the charge-code tab; setList appends to it.
     */
    private var chargeCodeRowList: MutableList<ChargeToPickerRowViewModel> = ArrayList()
    private var companyRowList: MutableList<ChargeToPickerRowViewModel> = ArrayList()
    /**
     * Snapshot of the schedule-derived companies after sorting, used by onQueryTextChange to
     * restore the company tab when the search text is cleared.
     */
    private var copyCompanyRowList: ArrayList<ChargeToPickerRowViewModel> = ArrayList()

    private val scheduleRepo = ScheduleRepository(context)
    private val scheduleDetailRepo = ScheduleDetailRepository(context)
    private val ticketRepo = TicketRepository(context)
    private val projectRepo = ProjectTicketRepository(context)
    private val activityRepo = ActivityRepository(context)

    private val dataLoadingSubject = PublishSubject.create<Boolean>()
    /**
     * Set true once getData's downloads succeed; setList derives isCalling from it, so loading
     * ends only after rows are built.
     */
    private var isEntryRetrievalComplete = false
    private var emptyList = ArrayList<ChargeToPickerRowViewModel>()
    private var mSearchLoadListener: OnSearchLoad? = null
    /**
     * Search text split on single spaces; null when the query is null.
     */
    var queryText: List<String>? = kotlin.collections.emptyList()
    private var searchText: String? = ""
    /**
     * Ids of company statuses whose disallowSavingFlag is set, filled during getData.
     */
    private var excludedStatusIds: List<Int>? = null
    private val initialSelection: Pair<Int, ChargeToType?>? = initialSelection

    init {
        isCalling.set(true)
        // This runs after the fields above are initialized, so member is still empty and the
        // schedule lookup receives a null identifier.
        getData()
    }

    fun onTabSelected(tabPosition: Int) {
        val selectedTab = ChargeToTab.fromInt(tabPosition)
        // The company tab is refused when allowCompany is false; chargeToTab and the shown list
        // then stay as they were.
        if (allowCompany || selectedTab != ChargeToTab.COMPANY) {
            chargeToTab.set(selectedTab)
            switchList()
        }
    }

    /**
     * Both downloads only record their results through doOnNext. mergeDelayError waits for both
     * and holds any error until both end, and ignoreElements leaves only completion or error. On
     * completion the entries go on to processScheduleEntries on the io thread; on error isCalling
     * is cleared and no list is built.
     */
    override fun getData() {
        isEntryRetrievalComplete = false
        isCalling.set(true)
        dataLoadingSubject.onNext(true)
        var scheduleEntries: List<ScheduleEntry>? = null

        val companyDownload = RestService.MANAGE.get(CompanyApi::class.java)
            .getCompanyStatuses().doOnNext { statuses ->
                excludedStatusIds = statuses.filter { it.disallowSavingFlag }.map { it.id }
            }

        // scheduleEntries is captured by this doOnNext and read in the completion handler; if the
        // source completes without emitting, an empty list is processed.
        val scheduleEntryDownload = scheduleRepo.getScheduleEntriesForAgenda(member.get()?.tag?.identifier)
            .doOnNext { scheduleEntries = it }

        disposeBag.add(Observable.mergeDelayError(
            listOf(companyDownload, scheduleEntryDownload),
            2
        ).ignoreElements().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(
            {
                isEntryRetrievalComplete = true
                processScheduleEntries(scheduleEntries ?: listOf())
            },
            { error ->
                Log.d("ChargeToPickerViewModel", "Something went wrong: ${error.message}")
                isCalling.set(false)
            }
        ))
    }

    /**
     * Collects the object ids the schedule entries point to, issues batched lookups for them plus
     * the charge-code download, and only when every lookup has finished attaches the results and
     * builds the lists. Results accumulate in the local lists through doOnNext side effects.
     */
    private fun processScheduleEntries(scheduleEntries: List<ScheduleEntry>) {
        val ticketConditions = ArrayList<Int>()
        val activityConditions = ArrayList<Int>()
        val chargeCodeConditions = ArrayList<Int>()
        val tickets = ArrayList<Ticket>()
        val projectTickets = ArrayList<ProjectTicket>()
        val activities = ArrayList<Activity>()
        val scheduleDetails = ArrayList<ScheduleDetail>()
        var chargeCodes: List<ChargeCode>? = null
        val observableList = ArrayList<Observable<*>>()

        for (scheduleEntry in scheduleEntries) {
            // Types are compared lowercased. Both 's' and 'p' ids go to the ticket and
            // project-ticket lookups, because attachObjectsToScheduleEntries may fall back from
            // one to the other; 'c' ids are activities, and other types add no lookup.
            when (scheduleEntry.type.identifier.lowercase()) {
                "s", "p" -> {
                    ticketConditions.add(scheduleEntry.objectId)
                }
                "c" -> {
                    activityConditions.add(scheduleEntry.objectId)
                }
            }
        }

        // Tickets
        val ticketCallArrays = createSplitArray(ticketConditions)
        // Each id batch from createSplitArray becomes one request per repository, so two batches
        // give two ticket and two project-ticket requests.
        ticketCallArrays.forEach {
            observableList.add(
                ticketRepo
                    .getTicketsForSchedule(it)
                    .doOnNext {
                        tickets.addAll(it)
                    }
            )
            observableList.add(
                projectRepo
                    .getTicketsForSchedule(it)
                    .doOnNext {
                        projectTickets.addAll(it)
                    }
            )
        }
        // Activities
        val activityCallArrays = createSplitArray(activityConditions)
        activityCallArrays.forEach {
            observableList.add(
                activityRepo
                    .getActivitiesForSchedule(it)
                    .doOnNext {
                        activities.addAll(it)
                    }
            )
        }

        // Details
        val scheduleEntryIds = scheduleEntries.map { it.id }
        // Details are looked up by schedule entry id, not by object id.
        val detailsArrays = createSplitArray(scheduleEntryIds.toCollection(ArrayList()))

        detailsArrays.forEach { array ->
            observableList.add(
                scheduleDetailRepo
                    .getScheduleDetails(array)
                    .doOnNext { details ->
                        scheduleDetails.addAll(details)
                    }
            )
        }

        // Charge Codes
        val api = RestService.MANAGE.get(TimeApi::class.java)
        // Only the TIME context selects time charge codes; any other context gets expense codes.
        val observable = if (chargeCodeContext == ChargeCodeContext.TIME) api.getTimeChargeCodes() else api.getExpenseChargeCodes()

        observableList.add(
            observable.doOnNext {
                chargeCodes = it
            }
        )

        // Up to 10 sources run at once. A failure in any of them lands in the error handler, so no
        // list is built and isCalling is cleared.
        disposeBag.add(Observable.mergeDelayError(observableList, 10).ignoreElements().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                // toList() copies each accumulated list at completion, so attachment works on
                // fixed lists.
                attachObjectsToScheduleEntries(tickets.toList(), projectTickets.toList(), activities.toList(), scheduleDetails.toList(), scheduleEntries)
                setList(scheduleEntries, chargeCodes)
            }, {
                isCalling.set(false)
            }))
    }

    /**
     * Gives each schedule entry its details and the object that its objectId and type point to.
     * The early return triggers only when every list is null.
     */
    private fun attachObjectsToScheduleEntries(
        tickets: List<Ticket>?,
        projectTickets: List<ProjectTicket>?,
        activities: List<Activity>?,
        scheduleDetails: List<ScheduleDetail>?,
        scheduleEntries: List<ScheduleEntry>
    ) {
        if (tickets == null && activities == null && scheduleDetails == null && projectTickets == null)
            return

        for (scheduleEntry in scheduleEntries) {
            // Attach Details
            val details = scheduleDetails?.filter { (it.scheduleEntry?.id ?: 0) == scheduleEntry.id }?.toTypedArray()
            scheduleEntry.details = details

            // Attach Objects
            val identifier = scheduleEntry.type.identifier
            // Each branch also requires a non-empty list, so an entry whose matching list is empty
            // keeps whatever object it already had.
            if ("c".equals(identifier, ignoreCase = true) && activities != null && activities.isNotEmpty()) {
                try {
                    scheduleEntry.`object` = activities.firstOrNull { it.id == scheduleEntry.objectId }
                } catch (e: NoSuchElementException) {
                    Log.d("ChargeToPickerViewModel", "Could not find activity while attaching to schedule entry!")
                }
            } else if ("s".equals(identifier, ignoreCase = true) && tickets != null && tickets.isNotEmpty()) {
                try {
                    scheduleEntry.`object` = tickets.firstOrNull { it.id == scheduleEntry.objectId }
                    // Fall back to project tickets
                    if (scheduleEntry.`object` == null) {
                        scheduleEntry.`object` = projectTickets?.firstOrNull { it.id == scheduleEntry.objectId }
                    }
                } catch (e: NoSuchElementException) {
                    Log.d("ChargeToPickerViewModel", "Could not find ticket while attaching to schedule entry!")
                }
            } else if ("p".equals(identifier, ignoreCase = true) && projectTickets != null && projectTickets.isNotEmpty()) {
                try {
                    scheduleEntry.`object` = projectTickets.firstOrNull { it.id == scheduleEntry.objectId }
                } catch (e: NoSuchElementException) {
                    Log.d("ChargeToPickerViewModel", "Could not find project ticket while attaching to schedule entry!")
                }
            }
        }
    }

    /**
     * Builds the three row lists and ends loading. Example: initialSelection (42, null) selects
     * company 42; (7, CHARGE_CODE) selects charge code 7; (15, SERVICE_TICKET) selects the
     * schedule row whose object id is 15 with that type.
     */
    private fun setList(scheduleEntries: List<ScheduleEntry>, chargeCodes: List<ChargeCode>?) {
        val (entryId, selectionType) = initialSelection ?: Pair(null, null)
        // Entries for the same object and type collapse into one group, so an object scheduled
        // several times yields one row.
        val groupedScheduleEntryList = scheduleEntries.groupBy { Pair(it.objectId, it.type.identifier.lowercase()) }
        // Schedule Entries / Companies

        val selectionCompanySparseArray = SparseArray<Pair<String?, Boolean>>()
        val scheduleEntryList = mutableListOf<ChargeToPickerRowViewModel>()

        for (groupedKey in groupedScheduleEntryList.keys) {
            val groupedList = groupedScheduleEntryList[groupedKey]?.sortedBy { it.dateStart }
            // After the ascending sort by dateStart, index 0 is the entry with the earliest start.
            val latestScheduleEntry = groupedList?.get(0)
            val type = latestScheduleEntry?.chargeToType

            // Only activity and ticket types produce rows; an activity whose attached object has
            // no company is skipped entirely.
            if (latestScheduleEntry != null && (type == ChargeToType.ACTIVITY
                        || type == ChargeToType.SERVICE_TICKET
                        || type == ChargeToType.PROJECT_TICKET)) {
                if (type == ChargeToType.ACTIVITY && latestScheduleEntry.`object` != null) {
                    val activity = latestScheduleEntry.`object` as Activity

                    if (activity.company == null) {
                        continue
                    }
                }

                var isSelected = initialSelection != null && entryId == latestScheduleEntry.objectId && selectionType == latestScheduleEntry.chargeToType

                // The row kind follows the runtime class of the attached object; an entry with no
                // attached object adds neither a row nor a company.
                when (latestScheduleEntry.`object`) {
                    is Ticket -> {
                        val ticket = latestScheduleEntry.`object` as Ticket
                        val company = (latestScheduleEntry.`object` as Ticket).company

                        // Companies are keyed by id in the SparseArray, so a company seen on
                        // several entries keeps one entry, and keys stay in ascending id order.
                        selectionCompanySparseArray.append(company.id, Pair(company.name, (entryId == company.id && selectionType == null)))
                        scheduleEntryList.add(ChargeToPickerRowViewModel(ChargeToReference(ticket.id, ticket.stringDescription, ChargeToType.SERVICE_TICKET, ticket), isSelected, context))
                    }
                    is ProjectTicket -> {
                        val ticket = latestScheduleEntry.`object` as ProjectTicket
                        val company = (latestScheduleEntry.`object` as ProjectTicket).company!!

                        selectionCompanySparseArray.append(company.id, Pair(company.name, (entryId == company.id && selectionType == null)))
                        scheduleEntryList.add(ChargeToPickerRowViewModel(ChargeToReference(ticket.id, ticket.stringDescription, ChargeToType.PROJECT_TICKET, ticket), isSelected, context))
                    }
                    is Activity -> {
                        val activity = latestScheduleEntry.`object` as Activity
                        val company = (latestScheduleEntry.`object` as Activity).company!!

                        selectionCompanySparseArray.append(company.id, Pair(company.name, (entryId == company.id && selectionType == null)))
                        scheduleEntryList.add(ChargeToPickerRowViewModel(ChargeToReference(activity.id, activity.stringDescription, ChargeToType.ACTIVITY, activity), isSelected, context))
                    }
                }
            }
        }

        // Charge Codes
        chargeCodes?.let {
            for (chargeCode in chargeCodes) {
                // Rows fall back to an empty name when the charge code has none; selection also
                // requires the CHARGE_CODE type.
                val row = ChargeToPickerRowViewModel(ChargeToReference(chargeCode.id, chargeCode.name ?: "", ChargeToType.CHARGE_CODE, chargeCode), (entryId == chargeCode.id && selectionType == ChargeToType.CHARGE_CODE), context)
                chargeCodeRowList.add(row)
            }
        }

        // Import Selected Companies
        copyCompanyRowList.clear()
        // A company row is selected only when the initial selection has a null type and its id
        // equals the company id.
        for (i in 0 until selectionCompanySparseArray.size()) {
            val company = Company()
            company.id = selectionCompanySparseArray.keyAt(i)
            company.name = selectionCompanySparseArray.valueAt(i).first
            val selected = entryId == company.id && selectionType == null
            companyRowList.add(ChargeToPickerRowViewModel(ChargeToReference(company.id, company.name
                ?: "", null, company), selected, context))
        }

        // Sort Companies
        companyRowList.sortWith(compareBy { it.model?.name?.lowercase() ?: "" })
        copyCompanyRowList = ArrayList(companyRowList)

        scheduleList.set(scheduleEntryList)

        switchList()
        // isCalling becomes the inverse of isEntryRetrievalComplete; after getData's downloads
        // succeed that flag is true, so loading ends here.
        isCalling.set(!isEntryRetrievalComplete)
    }

    override fun onCleared() {
        // The repositories created at construction are disposed before the base class cleanup
        // runs.
        scheduleRepo.dispose()
        scheduleDetailRepo.dispose()
        ticketRepo.dispose()
        activityRepo.dispose()
        super.onCleared()
    }

    private fun switchList() {
        val selectedTab = chargeToTab.get()

        // Only the charge-code and company tabs change list; any other tab value leaves the
        // current list shown.
        if (selectedTab == ChargeToTab.CHARGECODE) {
            list.set(chargeCodeRowList)
        } else if (selectedTab == ChargeToTab.COMPANY) {
            list.set(companyRowList)
        }
    }

    private fun createSplitArray(arrayList: ArrayList<Int>) : ArrayList<IntArray> {
        // Id lists longer than arrayLimit, as set by calculateArrayLimit for this list, are passed
        // to trimIdList; otherwise the whole list becomes one array.
        calculateArrayLimit(arrayList)

        var returnArray = ArrayList<IntArray>()

        if (arrayList.size > arrayLimit) {
            returnArray = trimIdList(arrayList.toIntArray(), ArrayList())
        } else {
            returnArray.add(arrayList.toIntArray())
        }

        return returnArray
    }

    /**
     * Clears every selected row in all three lists, then marks the first row in the target list
     * whose model id equals selectionId. A selectionId of 0 or less only clears. Example:
     * setSelection(42, null) selects company 42, while setSelection(5, ACTIVITY) looks among the
     * schedule rows.
     */
    fun setSelection(selectionId: Int, selectionType: ChargeToType?) {
        // Clear all selected
        clearSelectedFromList(chargeCodeRowList)
        clearSelectedFromList(companyRowList)
        clearSelectedFromList(scheduleList.get() ?: ArrayList())

        // Set selected
        if (selectionId > 0) {
            val targetList = when (selectionType) {
                null -> companyRowList
                ChargeToType.CHARGE_CODE -> chargeCodeRowList
                else -> scheduleList.get()
            }

            val row = targetList?.find { it?.model?.id == selectionId }
            row?.isSelected?.set(true)
        }
    }

    private fun clearSelectedFromList(targetList: List<ChargeToPickerRowViewModel?>) {
        for (row in targetList) {
            val selected = row?.isSelected

            if (selected?.get() == true) {
                selected.set(false)
            }
        }
    }

    /**
     * Searches charge codes first, then companies, then schedule rows, and returns the model of
     * the first selected row found, or null when none is selected.
     */
    fun getSelection(): ChargeToReference? {
        fun getReferenceFromList(targetList: List<ChargeToPickerRowViewModel?>?) : ChargeToReference? {
            val selectedRow = targetList?.find { it?.isSelected?.get() == true }

            return selectedRow?.model
        }

        return getReferenceFromList(chargeCodeRowList) ?: getReferenceFromList(companyRowList) ?: getReferenceFromList(scheduleList.get() ?: ArrayList())
    }

    fun onSearch(queryText: String?): Boolean {
        this.queryText = queryText?.split(" ")
        searchText = queryText
        // While isCalling is true the company search is skipped, though the text is still stored.
        // The method returns false in every case.
        if (isCalling.get() == false) {
            getCompanyData()
            ManageCompanion.bus.post(OnSearch())
        }
        return false
    }

    fun onQueryTextChange(queryText: String?): Boolean {
        this.queryText = queryText?.split(" ")
        searchText = queryText

        // Clearing the text restores the schedule-derived companies from copyCompanyRowList and
        // shows them, telling the listener the rows did not come from the server.
        if (TextUtils.isEmpty(queryText)) {
            list.set(emptyList)
            companyRowList.removeAll(companyRowList)
            companyRowList.addAll(copyCompanyRowList)
            setCompanyList(restForCompany = false)
        }
        return true
    }

    /**
     * Queries companies whose name or identifier starts with the search text, excluding deleted
     * ones, sorted by name and capped at Constants.MAX_API_PAGE_SIZE. On success the company list
     * is replaced by the results; on failure only isCalling is cleared.
     */
    private fun getCompanyData() {
        isCalling.set(true)
        val columns = getLikeConditions(listOf("name", "identifier"))
        val where = "($columns) AND deletedFlag = false"
        val orderBy = "name ASC"
        val response = RestService.MANAGE.get(CompanyApi::class.java).getCompanies(where, Constants.MAX_API_PAGE_SIZE, orderBy)
        disposeBag.add(response.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).subscribe({ contacts: List<Company> ->
                isEntryRetrievalComplete = true
                companyRowList.removeAll(companyRowList)
                onResults(contacts)
            }) {
                Log.d("ChargeToPickerViewModel", it.message.toString())
                isCalling.set(false)
            })
    }

    private fun getLikeConditions(keys: List<String>): String {
        // A null searchText returns an empty string. Example: searchText O'Brien gives name LIKE
        // 'O\'Brien*' OR identifier LIKE 'O\'Brien*'.
        val search = escapeConditionValue(searchText ?: return "")
        val list = ArrayList<String>()
        for (s in keys) {
            list.add("$s LIKE '$search*'")
        }
        return list.joinToString(" OR ")
    }

    private fun escapeConditionValue(value: String): String {
        // Backslashes are doubled before quotes are escaped; in the other order, the backslash
        // added for each quote would be doubled too.
        return value.replace("\\", "\\\\").replace("'", "\\'")
    }

    fun setSearchDataLoadedListener(searchLoadListener: OnSearchLoad?) {
        mSearchLoadListener = searchLoadListener
    }

    /**
     * Server results are rebuilt as fresh Company objects carrying only id and name. Selection
     * here compares only the id with initialSelection, whatever its type.
     */
    private fun onResults(listCompany: List<Company>) {
        for (company in listCompany) {
            val ticketMember = Company()
            ticketMember.id = company.id
            ticketMember.name = company.name
            val selected = initialSelection?.first == ticketMember.id
            companyRowList.add(ChargeToPickerRowViewModel(ChargeToReference(ticketMember.id, ticketMember.name
                ?: "", null, ticketMember), selected, context))
        }
        setCompanyList(true)
        isCalling.set(false)
    }

    /**
     * restForCompany tells the listener whether the rows came from the server search (true) or
     * from the restored schedule companies (false).
     */
    private fun setCompanyList(restForCompany: Boolean) {
        list.set(companyRowList)
        mSearchLoadListener?.onSearchLoaded(restForCompany)
    }

    /**
     * An objectId of -1 deletes every suggestion of this type; any other value deletes just that
     * suggestion. The remaining suggestions matching searchText are then queried and handed to the
     * listener as a cursor on the UI thread.
     */
    fun deleteSuggestion(suggestion: RecentSuggestion, listener: (cursor: Cursor) -> Unit) {
        val dao = AppDatabase.getDatabase(context).recentSuggestionDao()
        val types = listOf(suggestion.type)

        disposeBag.add(
            Observable.fromCallable {
                if (suggestion.objectId == -1) dao.deleteAll(types) else dao.delete(suggestion)
            }
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe({
                    val recent = dao.getSuggestions(searchText ?: "", types)
                    val c = MatrixCursor(arrayOf("_id", "objectId", "name", "type", "dateAccessed"))
                    if (recent.count > 0) {
                        // When suggestions remain, one extra row with objectId -1 and the
                        // suggestion's type follows them, carrying the same id that makes this
                        // method delete all suggestions of that type.
                        c.addRow(arrayOf<Any>(-1L, -1, "", types[0].value, Date().time))
                    }
                    val cursor = MergeCursor(arrayOf<Cursor>(recent, c))
                    ManageCompanion.runOnUiThread { listener(cursor) }
                }, {
                    it.printStackTrace()
                })
        )
    }

    fun getSuggestedObject(suggestion: RecentSuggestion, listener: (company: BaseModel) -> Unit) {
        val companyObservable = RestService.MANAGE.get(CompanyApi::class.java).getCompany(suggestion.objectId)
        // The mask is shown before the download and hidden on both success and failure; the
        // listener runs only on success, on the main thread.
        ManageCompanion.bus.post(OnShowMask(true))
        disposeBag.add(companyObservable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            ManageCompanion.bus.post(OnShowMask(false))
            listener(it)
        }, {
            Log.d("ChargeToPickerViewModel", "Could not download suggestion object: ${it.message}")
            ManageCompanion.bus.post(OnShowMask(false))
        }))
    }
}
