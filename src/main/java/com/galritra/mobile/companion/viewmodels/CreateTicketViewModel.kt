/*
 * Backs the new-ticket form. It maps a Ticket into observable fields, and on construction it loads
 * a default board, that board's default status and custom fields, and the company's address and
 * default contact. save() then rebuilds a Ticket from those fields and creates it. After creation
 * it runs the optional schedule entry and configuration attachment together, and only then reports
 * success to the listener. Programmatic updates save and restore hasChanges so that loaded
 * defaults do not mark the form dirty. Each network step posts a keyed OnShowMask event to show a
 * progress mask and a matching one to hide it.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.endpoints.MemberApi
import com.galritra.mobile.companion.endpoints.ScheduleApi
import com.galritra.mobile.companion.endpoints.ServiceBoardApi
import com.galritra.mobile.companion.endpoints.SystemApi
import com.galritra.mobile.companion.endpoints.TicketApi
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.events.OnShowMessage
import com.galritra.mobile.companion.models.Board
import com.galritra.mobile.companion.models.BoardStatus
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.CompanySite
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.CustomField
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.models.TicketNote
import com.galritra.mobile.companion.models.helpers.ReportModel
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.widgets.CwObservableField
import com.galritra.mobile.companion.wrappers.CallbackWrapper
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * View model for creating a new ticket
 */
class CreateTicketViewModel(ticket: Ticket, private val defaultMember: MemberInfo?, val config: Configuration?, context: Context)
    : BaseSaveableViewModel<Ticket>(ticket, context) {

    //Model
    lateinit var company: CwObservableField<GenericObject<Company>?>
    /**
     * Address text shown for the ticket; updateCopyForSave never reads it and takes the site from
     * siteObject instead.
     */
    lateinit var site: ObservableField<String?>
    lateinit var contact: ObservableField<GenericObject<Contact>?>
    lateinit var summary: CwObservableField<String?>
    lateinit var board: CwObservableField<GenericObject<Board>?>
    lateinit var status: CwObservableField<GenericObject<BoardStatus>?>

    //Outliers
    lateinit var schedule: ObservableField<ScheduleEntry?>
    /**
     * Holds the first note; its text becomes the ticket's initial description, and setBoardOptions
     * copies the board's note flags onto it.
     */
    lateinit var initialDescription: ObservableField<TicketNote?>
    /**
     * Custom fields allowed for the selected board; downloadCustomFields fills it.
     */
    lateinit var customFields: CwObservableField<List<CustomField>?>

    //Helpers
    lateinit var defaultScheduleMember: ObservableField<MemberInfo?>
    lateinit var companyObject: ObservableField<GenericObject<Company>?>
    lateinit var siteObject: ObservableField<GenericObject<CompanySite>?>
    /**
     * Starts true; checkAddResourcePermission sets it false only when the schedule test call fails
     * with a permission message.
     */
    lateinit var isAddResourceAllowed: ObservableField<Boolean?>
    /**
     * Keeps the error messages from the last failed schedule permission test call.
     */
    lateinit var mErrorMessageList: List<String>

    /**
     * Must run before bindModelToViewModel, which the init block calls; otherwise reading these
     * lateinit fields throws.
     */
    override fun onInit() {
        company = CwObservableField(null)
        site = ObservableField("")
        contact = ObservableField()
        summary = CwObservableField("")
        board = CwObservableField(null)
        status = CwObservableField(null)

        schedule = ObservableField()
        // Starts with an empty TicketNote so that setBoardOptions has an object to set flags on
        // and updateCopyForSave has text to read.
        initialDescription = ObservableField(TicketNote())
        customFields = CwObservableField()

        defaultScheduleMember = ObservableField()
        companyObject = ObservableField()
        siteObject = ObservableField()
        isAddResourceAllowed = ObservableField(true)
    }

    /**
     * Converts the model value to a displayable value in the view model
     */
    override fun bindModelToViewModel() {
        // With a null model the form fields keep their onInit defaults, and only the default
        // schedule member is set.
        if (model != null) {
            // Each reference is reduced to an id and name pair for the pickers; a missing
            // reference leaves the field null.
            company.value = model.company?.let { GenericObject(model.company.id, model.company.name) }
            site.set(model.getTicketAddress(false))
            siteObject.set(model.site?.let { GenericObject(it.id, it.name) })
            contact.set(model.contact?.let { GenericObject(model.contact.id, model.contact.name) })
            board.value = model.board?.let { GenericObject(model.board.id, model.board.name) }
            status.value = model.status?.let { GenericObject(model.status.id, model.status.name) }
            summary.value = model.summary
        }
        //Outliers
        defaultScheduleMember.set(defaultMember)
    }

    /**
     * Sends a sample schedule entry to the create endpoint and reads the outcome. The result
     * reaches the UI through isAddResourceAllowed, and init ignores the returned value.
     */
    private fun checkAddResourcePermission(): Boolean {
        var canEditSchedule = false
        isAddResourceAllowed.set(true)

        //Use a test call to the schedule api to check for a permission error
        var callback = object : CallbackWrapper<ScheduleEntry?>() {
            override fun onSuccess(model: ScheduleEntry?) {
                canEditSchedule = true
            }

            // Any error counts as allowed unless the first message mentions "permission". For
            // example, "Member is required" leaves the flag true, while "You do not have
            // permission" sets it false.
            override fun onError(errorMessageList: List<String>) {
                canEditSchedule = true
                mErrorMessageList = errorMessageList
                if (errorMessageList[0].length > 0 &&
                        errorMessageList[0].toLowerCase(Locale.ROOT).contains("permission")) {
                    isAddResourceAllowed.set(false)
                    canEditSchedule = false
                }
            }
        }
        val testScheduleEntry = ScheduleEntry()
        // Schedule type 4, as used for non-project tickets
        testScheduleEntry.type = ChildObjectReference().apply {
            id = 4
        }
        val call = RestService.MANAGE.get(ScheduleApi::class.java).createSchedule(testScheduleEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        call.subscribe(callback)

        return canEditSchedule
    }

    /**
     * Sets the status to the default status of the given board
     */
    fun setDefaultStatus(boardId: Int) {
        // The mask key "getStatus" pairs this show event with the hide event posted on both the
        // success and error paths.
        ManageCompanion.bus.post(OnShowMask(true, "getStatus"))
        disposeBag.add(RestService.MANAGE.get(ServiceBoardApi::class.java)
                .getStatuses(boardId, "defaultFlag = true")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (!(result.isNullOrEmpty())) {
                        val boardStatus = result.first()
                        // The dirty flag is captured before the status is set and restored after
                        // it, so a default filled in by code does not count as a user edit.
                        val hasChanged = hasChanges.get()
                        status.value = GenericObject(boardStatus.id, boardStatus.name, boardStatus)
                        hasChanges.set(hasChanged)
                    }

                    ManageCompanion.bus.post(OnShowMask(false, "getStatus"))
                }, { error ->
                    error.printStackTrace()

                    ManageCompanion.bus.post(OnShowMask(false, "getStatus"))

                }))
    }

    /**
     * Ensures that when a board is selected, or set, that the options are set as well
     */
    fun setBoardOptions(board: GenericObject<Board>) {
        // When the picker object carries the full Board in its tag, that Board is used directly;
        // otherwise the board is fetched by id first. Both paths end in the private Board
        // overload.
        if (board.tag != null) {
            val tagBoard: Board = board.tag as Board
            setBoardOptions(tagBoard)
        } else {
            // The "getBoard" mask is hidden on both the success and error paths.
            ManageCompanion.bus.post(OnShowMask(true, "getBoard"))
            disposeBag.add(RestService.MANAGE.get(ServiceBoardApi::class.java)
                    .getBoard(board.id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        result?.let { setBoardOptions(it) }

                        ManageCompanion.bus.post(OnShowMask(false, "getBoard"))
                    }, { error ->
                        error.printStackTrace()

                        ManageCompanion.bus.post(OnShowMask(false, "getBoard"))
                    }))
        }
    }

    /**
     * Ensures that when a board is selected, or set, that the options are set as well
     */
    private fun setBoardOptions(board: Board) {
        // Copies the board's time entry discussion, internal analysis and resolution flags onto
        // the initial note, then reloads the custom fields for this board.
        initialDescription.get()?.apply {
            setDetailDescriptionFlag(board.isTimeEntryDiscussionFlag)
        }
        initialDescription.get()?.apply {
            setInternalAnalysisFlag(board.isTimeEntryInternalAnalysisFlag)
        }
        initialDescription.get()?.apply {
            setResolutionFlag(board.isTimeEntryResolutionFlag)
        }

        downloadCustomFields(board)
    }

    /**
     * Converts the display values back from the view model into a mode object
     */
    override fun updateCopyForSave(): Ticket {
        // Builds a fresh Ticket that holds only references and values, not the bound model. A
        // missing company, board or status becomes id 0, which validate rejects.
        val copy = Ticket()

        copy.company = ChildObjectReference(company.value?.id ?: 0)
        // A contact is sent only when one was picked.
        if (contact.get() != null) {
            copy.contact = ChildObjectReference(contact.get()?.id ?: 0)
        }
        copy.summary = summary.value
        copy.board = ChildObjectReference(board.value?.id ?: 0)
        copy.status = ChildObjectReference(status.value?.id ?: 0)
        copy.initialDescription = initialDescription.get()?.text
        // The site is the one the site picker shows; the site text field is display only.
        copy.site = siteObject.get()?.let { ChildObjectReference(it.id, it.name) }
        copy.customFields = customFields.value?.toTypedArray()

        return copy
    }

    /**
     * Checks the ticket's required fields from the UI
     */
    override fun validate(): Boolean {
        // Marks each failing required field as in error and counts the failures; it does not clear
        // flags from earlier runs. A summary of only spaces, such as "   ", has a trimmed length
        // of 0 and fails.
        var errorCount = 0

        if (company.value == null || company.value?.id == 0) {
            errorCount++
            company.setIsError(true)
        }
        if (TextUtils.isEmpty(summary.value) || TextUtils.getTrimmedLength(summary.value) == 0) {
            errorCount++
            summary.setIsError(true)
        }
        if (board.value == null || board.value?.id == 0) {
            errorCount++
            board.setIsError(true)
        }
        if (status.value == null || status.value?.id == 0) {
            errorCount++
            status.setIsError(true)
        }

        return errorCount == 0
    }

    /**
     * Returns the call creating the schedule entry for the ticket, or null if no schedule entry is set
     */
    private fun createScheduleFor(ticket: Ticket): Observable<ScheduleEntry>? {
        // Get schedule entry
        // If null - return null
        val schedule: ScheduleEntry = schedule.get() ?: return null


        // Set type
        // project tickets and issues - 3 | others - 4
        val type = ChildObjectReference()
        // For example, a ticket whose recordType is "ProjectIssue" gets schedule type 3, while any
        // other record type, including null, gets 4.
        type.id = when (ticket.recordType) {
            "ProjectTicket", "ProjectIssue" -> 3
            else -> 4
        }

        // Set ticket data
        schedule.apply {
            // Links the form's schedule entry to the ticket that was just created; the entry
            // object itself is changed, not a copy.
            objectId = ticket.id
            setType(type)
        }

        // return call
        return RestService.MANAGE.get(ScheduleApi::class.java)
                .createSchedule(schedule)
                .doOnNext {
                    // Only store the entry locally if it belongs to the current member
                    val currentMemberId = Credentials.getInstance().memberId
                    // The member comparison ignores case, so "ABC" matches "abc". No entry is
                    // saved locally when the current member id is null.
                    val shouldSave = currentMemberId != null && currentMemberId.equals(schedule.member?.identifier, ignoreCase = true)
                    if (shouldSave) {
                        AppDatabase.getDatabase(context).scheduleEntryDao().save(it)
                    }
                }
                .doOnError { Log.d("CreateTicketViewModel", "Could not create schedule entry for ticket: ${it.message}") }
    }

    /**
     * Fetches in two steps. First, the user-defined field report for screen 'sr100' gives the pod
     * ids. Then the fields in those pods are fetched and kept only when they are shown on screen
     * and list both the board's location and its department. Both requests are observed on io
     * threads, so UI updates are posted through runOnUiThread.
     */
    private fun downloadCustomFields(board: Board) {
        ManageCompanion.bus.post(OnShowMask(true, "getCustomFields"))
        disposeBag.add(RestService.MANAGE.get(SystemApi::class.java)
                .getUserDefinedFieldReport("ScreenIdentifier = 'sr100'")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ reportModel: ReportModel ->
                    val reportFields = reportModel.asUserDefinedFieldList()
                    // The set drops duplicate pod ids, so pod ids 5, 5 and 7 give the filter
                    // "podId IN (5,7)".
                    val podIds = reportFields.map { reportField -> reportField.podId }.toHashSet()
                    disposeBag.add(RestService.MANAGE.get(SystemApi::class.java)
                            .getUserDefinedFields("podId IN (${podIds.joinToString(",")})")
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe({ userDefinedFields ->
                                val allowedFields = ArrayList<CustomField>()
                                // A field that is hidden, or that has null location or business
                                // unit lists, is left out.
                                for (field in userDefinedFields) {
                                    if (field.displayOnScreenFlag) {
                                        //Check location
                                        if (field.locationIds != null && field.locationIds!!.contains(board.location.id)) {
                                            //Check business unit
                                            if (field.businessUnitIds != null && field.businessUnitIds!!.contains(board.department.id)) {
                                                //Add it
                                                val customField = field.asCustomField()
                                                // Takes the value from the ticket's existing custom
                                                // field with the same id, so a value already on the
                                                // model survives a board change; with no match the
                                                // value is null.
                                                val model = model.customFields?.let {
                                                    it.firstOrNull { it.id == customField.id }
                                                }
                                                customField.value = model?.value
                                                allowedFields.add(customField)
                                            }
                                        }
                                    }
                                }
                                // Sets the list without changing the dirty flag and hides the
                                // "getCustomFields" mask.
                                ManageCompanion.runOnUiThread {
                                    val hasChanged = hasChanges.get()
                                    customFields.value = allowedFields
                                    hasChanges.set(hasChanged)
                                    ManageCompanion.bus.post(OnShowMask(false, "getCustomFields"))
                                }
                            }, { error ->
                                ManageCompanion.runOnUiThread {
                                    // Either request failing only logs the error and hides the
                                    // mask; the custom field list keeps its previous value.
                                    Log.d("CreateTicketViewModel", "Could not download userDefinedFields: ${error.message}")
                                    ManageCompanion.bus.post(OnShowMask(false, "getCustomFields"))
                                }
                            }))
                }, { error ->
                    ManageCompanion.runOnUiThread {
                        Log.d("CreateTicketViewModel", "Could not download UserDefinedField report: ${error.message}")
                        ManageCompanion.bus.post(OnShowMask(false, "getCustomFields"))
                    }
                }))
    }

    /**
     * Push the model changes to the REST service
     */
    override fun save(listener: SaveListener<Ticket>?) {
        //Set saving
        isCalling.set(true)
        //Update model
        val updatedModel = updateCopyForSave()
        //Clear errors
        clearErrors()
        //Set observable
        val call = object : CallbackWrapper<Ticket>() {
            // Updates the bound model only. The listener and the success message are handled by
            // afterSave, which the doOnNext below triggers before this callback runs.
            override fun onSuccess(model: Ticket) {
                ManageCompanion.bus.post(OnShowMask(false))

                updateModel(model)
            }

            // Turns each server error into a validation message for display and clears the saving
            // state.
            override fun onError(errorMessageList: List<String>) {
                ManageCompanion.bus.post(OnShowMask(false))

                isCalling.set(false)
                listener?.onError(SaveError())

                val messages = ArrayList<SystemMessage>()
                errorMessageList.forEach {
                    messages.add(SystemMessage.getValidationMessage(it))
                }
                errorMessages.set(messages)
            }
        }

        // Posts a mask with no key; afterSave and both callback paths hide it.
        ManageCompanion.bus.post(OnShowMask(true))

        //Call the endpoint
        getCreateCall(updatedModel)
                .doOnNext { ticket ->
                    val batch = ArrayList<Observable<out Any>>()

                    // Add schedule entry
                    createScheduleFor(ticket)?.let {
                        // Null is returned when no schedule entry is set, so nothing is added.
                        batch.add(it)
                    }

                    // Attach config
                    attachConfig(ticket)?.let {
                        batch.add(it)
                    }

                    // At most two follow-up calls run at once. mergeDelayError lets one call's
                    // failure wait until the other finishes, and both the completion and error
                    // paths call afterSave. A failed schedule entry or configuration attachment
                    // therefore still reports the ticket as saved.
                    if (batch.isNotEmpty()) {
                        Observable.mergeDelayError(batch, 2).ignoreElements()
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    afterSave(ticket, listener)
                                }, {
                                    afterSave(ticket, listener)
                                })
                    } else {
                        afterSave(ticket, listener)
                    }
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call)
    }

    private fun afterSave(ticket: Ticket, listener: SaveListener<Ticket>?) {
        // The listener is called 55 ms later on the main looper, after the saving state, mask and
        // success message below have already been handled.
        Handler(Looper.getMainLooper()).postDelayed({
            listener?.onSuccess(ticket)
        }, 55)

        isCalling.set(false)
        ManageCompanion.bus.post(OnShowMask(false))

        //Show success message
        ManageCompanion.bus.post(OnShowMessage(context!!.getString(creationMessage), false))
    }

    private fun attachConfig(it: Ticket): Observable<ChildObjectReference>? {
        // With no configuration, no attach call is made.
        val config = config ?: return null
        return RestService.MANAGE.get(TicketApi::class.java)
                .attachConfig(it.id, ChildObjectReference(config.id))
                .doOnError { Log.d("CreateTicketViewModel", "Could not attach config to ticket: ${it.message}") }
    }

    /**
     * Makes the endpoint call to create the ticket
     */
    override fun getCreateCall(updatedModel: Ticket?): Observable<Ticket> {
        //Call the endpoint
        return RestService.MANAGE.get(TicketApi::class.java)
                .createTicket(updatedModel!!)
                .doOnNext {
                    // Each created ticket is also stored in the local database before downstream
                    // handlers see it.
                    AppDatabase.getDatabase(context).ticketDao().save(it)
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Nothing to reload or patch for a ticket that does not exist on the server yet, so these
     * operations do nothing or return null.
     */
    override fun refresh() {
    }

    override fun getDownloadCall(): Observable<Ticket>? {
        return null
    }

    override fun getUpdateCall(patch: JsonNode?): Observable<Ticket>? {
        return null
    }

    /**
     * Returns a creation message string resource id
     */
    override fun getCreationMessage(): Int {
        return R.string.ticket_create_success
    }

    /**
     * Loads the default board and the company data
     */
    init {
        // Binding first fills board.value from the passed ticket, which decides whether the
        // member's default board has to be fetched below.
        bindModelToViewModel()
        val callGroup = mutableListOf<Observable<out Any>>()

        // Get member board if none is specified
        if (board.value == null) {
            // The member's service default board, when present, becomes the board. hasChanges is
            // reset, and the default status and board options load from it. With no default board,
            // nothing changes.
            callGroup.add(RestService.MANAGE.get(MemberApi::class.java)
                    .getMyMember()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        if (it.serviceDefaultBoard != null) {
                            board.value = GenericObject(it.serviceDefaultBoard!!.id, it.serviceDefaultBoard!!.name)
                            hasChanges.set(false)
                            setDefaultStatus(it.serviceDefaultBoard!!.id)
                            setBoardOptions(board.value!!)
                        }
                    })
        } else {
            // A board that came with the ticket has its options loaded at once.
            setBoardOptions(board.value!!)
        }

        // Get company data
        when {
            // Elvis binds tighter than the comparison, so this reads (company id or 0) <= 0. With
            // no company nothing is fetched. With company 12 and site 3 the site address is
            // fetched. With company 12 and no site the company address and default contact are
            // fetched.
            ticket.company?.id ?: 0 <= 0 -> Unit
            // Check if we have a site
            ticket.site?.id ?: 0 > 0 -> callGroup.add(RestService
                    .MANAGE
                    .get(CompanyApi::class.java)
                    .getCompanySite(ticket.company?.id ?: 0, ticket.site?.id ?: 0)
                    .doOnNext {
                        // Loading the address resets the dirty flag so that the form does not open
                        // as edited.
                        site.set(it.getCompanyAddress(false))
                        hasChanges.set(false)
                    })
            // Just get the company
            else -> callGroup.add(RestService
                    .MANAGE
                    .get(CompanyApi::class.java)
                    .getCompany(ticket.company?.id ?: 0)
                    .doOnNext {
                        site.set(it.getCompanyAddress(false))
                        // The company's default contact only fills an empty contact field and
                        // never replaces one that the ticket already had.
                        if (contact.get() == null) {
                            contact.set(it.defaultContact?.let { GenericObject(it.id, it.name) })
                        }
                        hasChanges.set(false)
                    })
        }

        // Runs up to three default loads at once. Errors are delayed and then ignored, and either
        // way the "getDefaults" mask is hidden.
        disposeBag.add(Observable.mergeDelayError(callGroup, 3)
                .ignoreElements()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ManageCompanion.bus.post(OnShowMask(false, "getDefaults"))
                }, { error ->
                    ManageCompanion.bus.post(OnShowMask(false, "getDefaults"))
                }))

        // Runs the schedule permission test on every construction, independent of the default
        // loads above.
        checkAddResourcePermission()
    }
}
