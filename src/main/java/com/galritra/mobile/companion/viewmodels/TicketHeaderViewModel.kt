/*
 * Keeps the editable header of one service ticket as observable fields, loads related data in the
 * background, and turns the user's edits back into a saved ticket. onInit builds the repositories
 * and fills every field from the model, then starts downloads of configurations, products, tasks
 * and sign-off security. bindModelToViewModel refreshes the fields from a newer model and reloads
 * custom fields. updateCopyForSave copies the fields onto a clone, and the create, update and
 * download calls store each returned ticket in the local ticket table. Several callbacks read
 * hasChanges and restore it after writing fields, so that background loads do not mark the form as
 * edited.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.format.DateUtils
import android.util.Log

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.StopwatchDao
import com.galritra.mobile.companion.database.StopwatchDatabase
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.endpoints.ServiceApi
import com.galritra.mobile.companion.endpoints.ServiceBoardApi
import com.galritra.mobile.companion.endpoints.SystemApi
import com.galritra.mobile.companion.endpoints.TicketApi
import com.galritra.mobile.companion.enums.CommunicationTypeEnum
import com.galritra.mobile.companion.enums.CwSecurityLevel
import com.galritra.mobile.companion.enums.ProductClass
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.events.OnStopwatchChange
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.Board
import com.galritra.mobile.companion.models.BoardStatus
import com.galritra.mobile.companion.models.BoardSubtype
import com.galritra.mobile.companion.models.BoardType
import com.galritra.mobile.companion.models.BoardTypeSubtypeItemAssociation
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.CompanySite
import com.galritra.mobile.companion.models.CompanyStatus
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.CustomField
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Priority
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.Stopwatch
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.models.TicketOwnerModel
import com.galritra.mobile.companion.models.helpers.PatchOperation
import com.galritra.mobile.companion.repositories.ConfigurationRepository
import com.galritra.mobile.companion.repositories.CwSecurityRepository
import com.galritra.mobile.companion.repositories.ProductComponentRepository
import com.galritra.mobile.companion.repositories.ProductRepository
import com.galritra.mobile.companion.repositories.ScheduleRepository
import com.galritra.mobile.companion.repositories.TaskRepository
import com.galritra.mobile.companion.repositories.TicketConfigLinkRepository
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.views.service.events.OnNavigateToCompany
import com.galritra.mobile.companion.widgets.CwObservableField
import com.galritra.mobile.companion.wrappers.CallbackWrapper
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Two constructors are offered. The second also attaches a schedule entry and may acknowledge it
 * on the server.
 */
class TicketHeaderViewModel : BaseSaveableViewModel<Ticket> {
    /**
     * Filled by setDefaultSignOff with the board's sign-off id, or with the first sign-off flagged
     * as default when the board has none. Holds 0 when neither lookup gives an id.
     */
    var defaultSignOffId: ObservableField<Int> = ObservableField()
    /**
     * Starts false. getSignOffSecurity sets it true only when the first sign-off security entry
     * has an inquire level other than NONE.
     */
    var hasSignOffSecurity: ObservableField<Boolean> = ObservableField(false)
    lateinit var ticketNumber: ObservableField<Int>
    lateinit var summary: CwObservableField<String>
    lateinit var site: ObservableField<GenericObject<CompanySite>>
    lateinit var address: ObservableField<String>
    lateinit var siteLine1: ObservableField<String>
    lateinit var siteLine2: ObservableField<String>
    lateinit var siteCityStateZip: ObservableField<String>
    lateinit var country: ObservableField<String>
    lateinit var status: ObservableField<GenericObject<BoardStatus>>
    lateinit var priority: ObservableField<GenericObject<Priority>>
    /**
     * Image link read from the priority's _info "image_href" entry. It is an empty string when the
     * priority or the entry is missing.
     */
    val priorityUrl: ObservableField<String> = ObservableField()
    lateinit var board: ObservableField<GenericObject<Board>>
    /**
     * An id of 0 means the ticket has no linked contact record, and the name then comes from the
     * ticket's free-text contactName. getUpdateCall checks for this 0.
     */
    lateinit var contact: ObservableField<GenericObject<Contact>>
    lateinit var contactName: ObservableField<String>
    lateinit var company: ObservableField<GenericObject<Company>>
    lateinit var agreement: ObservableField<GenericObject<BaseModel>>
    lateinit var type: ObservableField<GenericObject<BoardType>>
    lateinit var subtype: ObservableField<GenericObject<BoardSubtype>>
    lateinit var item: ObservableField<GenericObject<BoardTypeSubtypeItemAssociation>>
    lateinit var project: ObservableField<GenericObject<BaseModel>>
    lateinit var phase: ObservableField<GenericObject<BaseModel>>
    lateinit var wbsCode: ObservableField<String>
    lateinit var phoneNumber: ObservableField<String>
    lateinit var scheduleEntry: ObservableField<ScheduleEntry>
    lateinit var stopwatch: ObservableField<Stopwatch>
    lateinit var customFields: ObservableField<List<CustomField>>
    lateinit var owner: ObservableField<GenericObject<TicketOwnerModel>>


    /**
     * Set only when the company's status has its notify flag on. These fields are for display and
     * are never copied into the saved ticket.
     */
    val companyStatusMessage: ObservableField<String> = ObservableField()
    val companyStatusName: ObservableField<String> = ObservableField()

    private lateinit var ticketConfigLinkRepo: TicketConfigLinkRepository
    private lateinit var configRepo: ConfigurationRepository
    private lateinit var productRepo: ProductRepository
    private lateinit var productComponentRepo: ProductComponentRepository
    private lateinit var taskRepo: TaskRepository
    private lateinit var scheduleRepo: ScheduleRepository
    private lateinit var securityRepo: CwSecurityRepository
    private lateinit var stopwatchDao: StopwatchDao

    /**
     * Null when the ticket has no entry date. Otherwise it is a span relative to the current time,
     * such as "3 hours ago", so it is computed again on every read.
     */
    val age: String?
        get() = model.dateEntered?.let {
            DateUtils.getRelativeTimeSpanString(it.time).toString()
        }

    constructor(ticket: Ticket, context: Context) : super(ticket, context)

    /**
     * Relies on onInit having already assigned the lateinit scheduleEntry field during the
     * delegated constructor call. Otherwise the set would throw.
     */
    constructor(ticket: Ticket, scheduleEntry: ScheduleEntry, context: Context) : this(ticket, context) {
        this.scheduleEntry.set(scheduleEntry)
        // Acknowledges the entry automatically only when it belongs to the current user and is not
        // yet acknowledged. Entries owned by other users are left alone.
        if (scheduleEntry.isMySchedule && scheduleEntry.isAcknowledgedFlag.not()) {
            updateAcknowledgedFlag()
        }
    }

    /**
     * The repositories are created before any field is assigned, because the four downloads
     * started at the end use them. Every nullable reference falls back to id 0 with an empty name,
     * or to an empty GenericObject, so the bound views never receive null objects. context must be
     * non-null here, or the first line throws.
     */
    override fun onInit() {
        ticketConfigLinkRepo = TicketConfigLinkRepository(context!!)
        configRepo = ConfigurationRepository(context)
        productRepo = ProductRepository(context)
        productComponentRepo = ProductComponentRepository(context)
        taskRepo = TaskRepository(context)
        scheduleRepo = ScheduleRepository(context)
        securityRepo = CwSecurityRepository(context)
        stopwatchDao = StopwatchDatabase.getDatabase(context).stopwatchDao()
        ticketNumber = ObservableField(model.id)
        summary = CwObservableField(model.summary)
        site = ObservableField(GenericObject.fromChildObjectReference(model.site))
        address = ObservableField(model.ticketAddress)
        siteLine1 = ObservableField(model.addressLine1)
        siteLine2 = ObservableField(model.addressLine2)
        // For city "Springfield", state "IL" and zip "62701" this gives "Springfield, IL 62701".
        siteCityStateZip = ObservableField(getCityStateZipLine(model.city, model.stateIdentifier, model.zip))
        country = ObservableField(model.country?.name ?: "")
        status = ObservableField(GenericObject(
                model.status?.id ?: 0,
                model.status?.name ?: ""
        ))
        priority = ObservableField(GenericObject(
                model.priority?.id ?: 0,
                model.priority?.name ?: ""
        ))
        board = ObservableField(GenericObject(
                model.board?.id ?: 0,
                model.board?.name ?: ""
        ))
        // When there is no linked contact, the free-text contact name is kept with id 0, so it
        // still shows in the view.
        contact = ObservableField(if (model.contact != null) {
            GenericObject(model.contact.id, model.contact.name)
        } else {
            GenericObject(0, model.contactName)
        })
        company = ObservableField(GenericObject(
                model.company.id,
                model.company.name
        ))
        // Agreement, type, subtype, item, project and phase use an empty GenericObject rather than
        // id 0, so "no value" is told apart from a named value.
        agreement = ObservableField(if (model.agreement != null) {
            GenericObject(model.agreement.id, model.agreement.name)
        } else {
            GenericObject()
        })
        type = ObservableField(if (model.type != null) {
            GenericObject(model.type.id, model.type.name)
        } else {
            GenericObject()
        })
        subtype = ObservableField(if (model.subType != null) {
            GenericObject(model.subType.id, model.subType.name)
        } else {
            GenericObject()
        })
        item = ObservableField(if (model.item != null) {
            GenericObject(model.item.id, model.item.name)
        } else {
            GenericObject()
        })
        phoneNumber = ObservableField(model.contactPhoneNumber)
        scheduleEntry = ObservableField()
        project = ObservableField(if (model.project != null) {
            GenericObject(model.project.id, model.project.name)
        } else {
            GenericObject()
        })
        phase = ObservableField(if (model.phase != null) {
            GenericObject(model.phase.id, model.phase.name)
        } else {
            GenericObject()
        })
        wbsCode = ObservableField(model.wbsCode)
        stopwatch = ObservableField()
        customFields = ObservableField()
        owner = ObservableField()
        // These loads run in the background and fill local repositories. Their results do not feed
        // any field of this view model, and their errors are swallowed.
        downloadConfigs()
        downloadProducts()
        downloadTasks()
        getSignOffSecurity()
    }

    /**
     * Refreshes the shared fields from the current model. Phone number, project, phase, WBS code,
     * schedule entry, stopwatch and owner keep their earlier values here. It ends by reloading
     * custom fields, which shows the loading mask.
     */
    override fun bindModelToViewModel() {
        ticketNumber.set(model.id)
        summary.setValue(model.summary)
        site.set(GenericObject.fromChildObjectReference(model.site))
        address.set(model.ticketAddress)
        siteLine1.set(model.addressLine1)
        siteLine2.set(model.addressLine2)
        siteCityStateZip.set(getCityStateZipLine(model.city, model.stateIdentifier, model.zip))
        country.set(model.country?.name)
        status.set(GenericObject(
                model.status.id,
                model.status.name
        ))
        val priorityGenericObject = GenericObject<Priority>(
            model.priority?.id ?: 0,
            model.priority?.name ?: ""
        )
        priority.set(priorityGenericObject)
        board.set(GenericObject(
                model.board.id,
                model.board.name
        ))
        contact.set(if (model.contact != null) {
            GenericObject(model.contact.id, model.contact.name)
        } else {
            GenericObject(0, model.contactName)
        })
        company.set(GenericObject(
                model.company.id,
                model.company.name
        ))
        agreement.set(if (model.agreement != null) {
            GenericObject(model.agreement.id, model.agreement.name)
        } else {
            GenericObject()
        })
        type.set(if (model.type != null) {
            GenericObject(model.type.id, model.type.name)
        } else {
            GenericObject()
        })
        subtype.set(if (model.subType != null) {
            GenericObject(model.subType.id, model.subType.name)
        } else {
            GenericObject()
        })
        item.set(if (model.item != null) {
            GenericObject(model.item.id, model.item.name)
        } else {
            GenericObject()
        })
        // The priority image link comes from the raw _info map, so it is refreshed here and in
        // afterSaveSuccess rather than built in onInit.
        val imageHref = model.priority?._info?.get("image_href")?.textValue() ?: ""
        priorityUrl.set(imageHref)
        // Custom fields depend on the model's location, business unit and stored values, so they
        // are downloaded again each time the model is bound.
        downloadCustomFields()
    }

    /**
     * Each part is added only when present, and the trailing space or comma is trimmed at the end.
     * For example, city null, state "IL" and zip null gives "IL". City "Austin" alone gives
     * "Austin,". All three null give "".
     */
    fun getCityStateZipLine(city: String?, state: String?, zip: String?) : String {
        var result = ""
        if (city.isNullOrEmpty().not()) {
            result += "$city, "
        }
        if (state.isNullOrEmpty().not()) {
            result += "$state "
        }
        result += zip ?: ""
        return result.trim()
    }

    /**
     * Works on a clone, so the live model stays unchanged until the save succeeds. Any exception,
     * such as a null company selection hitting the !! below, is printed and turned into a null
     * return.
     */
    override fun updateCopyForSave(): Ticket? {
        try {
            val updatedTicket = model.clone()
            updatedTicket.site = site.get()?.toChildObjectReference()
            updatedTicket.board = board.get()?.toChildObjectReference()
            updatedTicket.status = status.get()?.toChildObjectReference()
            updatedTicket.company.id = company.get()!!.id
            if (contact.get() != null) {
                // Missing ids count as 0. For example, an old contact of 5 and a selection of 7
                // count as changed, while no old contact and a selection of id 0 do not.
                val contactChanged = (updatedTicket.contact?.id ?: 0) != (contact.get()?.id ?: 0)
                updatedTicket.contact = ChildObjectReference(contact.get()!!.id)
                val site = contact.get()?.tag?.site
                // Site, phone and email are pulled from the selected contact's tag only when the
                // contact actually changed. Saving a ticket with the same contact keeps its
                // current site and details.
                if (contactChanged) {
                    if (site != null) {
                        updatedTicket.site = site
                    }

                    // Only the contact's default phone is used. Without one, the earlier phone
                    // number and extension stay on the ticket.
                    val phone = contact.get()?.tag?.communicationItems?.firstOrNull {
                        it.communicationType == CommunicationTypeEnum.Phone && it.defaultFlag
                    }
                    if (phone != null) {
                        updatedTicket.contactPhoneNumber = phone.value
                        updatedTicket.contactPhoneExtension = phone.extension
                    }

                    val email = contact.get()?.tag?.communicationItems?.firstOrNull {
                        it.communicationType == CommunicationTypeEnum.Email && it.defaultFlag
                    }
                    if (email != null) {
                        updatedTicket.contactEmailAddress = email.value
                    } else {
                        updatedTicket.contactEmailAddress = ""
                    }
                }
            }
            // Type, subtype, item and priority are sent as id-only references. An empty
            // GenericObject therefore becomes a reference with whatever id it holds, not null.
            updatedTicket.type = type.get()?.let {
                ChildObjectReference(it.id)
            }
            updatedTicket.subType = subtype.get()?.let {
                ChildObjectReference(it.id)
            }
            updatedTicket.item = item.get()?.let {
                ChildObjectReference(it.id)
            }
            updatedTicket.priority = priority.get()?.let {
                ChildObjectReference(it.id)
            }
            return updatedTicket
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * The side effects in doOnNext run only when the base class subscribes. They start the company
     * status lookup and cache the fetched ticket locally.
     */
    override fun getDownloadCall(): Observable<Ticket> {
        return RestService.MANAGE.get(TicketApi::class.java)
                .getTicket(model.id)
                .doOnNext {
                    if (it != null) {
                        getCompanyStatus(it.company.id)

                        val db = AppDatabase.getDatabase(context)
                        db.ticketDao().save(it)
                    }
                }
    }

    override fun getUpdateCall(patch: JsonNode): Observable<Ticket> {
        // Without a linked contact, a remove operation on contactName is appended to the patch.
        // This requires the patch to be a JSON array node, because of the cast below.
        if ((contact.get()?.id ?: 0) == 0) {
            val removeContact = PatchOperation()
            removeContact.op = "remove"
            removeContact.path = "contactName"
            val node = RestService.MANAGE.mapper.valueToTree<JsonNode>(removeContact)
            (patch as ArrayNode).add(node)
        }

        // As with create and download, the ticket returned by the server replaces the cached copy
        // in the local ticket table.
        return RestService.MANAGE.get(TicketApi::class.java)
                .saveTicket(model.id, patch)
                .doOnNext {
                    if (it != null) {
                        val db = AppDatabase.getDatabase(context)
                        db.ticketDao().save(it)
                    }
                }
    }

    override fun getCreateCall(updatedModel: Ticket): Observable<Ticket> {
        return RestService.MANAGE.get(TicketApi::class.java)
                .createTicket(updatedModel)
                .doOnNext {
                    if (it != null) {
                        val db = AppDatabase.getDatabase(context)
                        db.ticketDao().save(it)
                    }
                }
    }

    /**
     * The stopwatch is saved on an io thread. The observable field is set only after the save
     * succeeds, still off the main thread.
     */
    fun startStopwatch() {
        val stopwatch = Stopwatch(model)
        disposeBag.addAll(
                Observable.fromCallable { stopwatchDao.save(stopwatch) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({
                            Log.d("BaseRepository", "Saved 1 record.")
                            this.stopwatch.set(stopwatch)
                        }, {
                            Log.d("BaseRepository", "Error saving record: ${it.message}")
                            it.printStackTrace()
                        })
        )
    }

    /**
     * Looks up the stopwatch stored for this ticket's id and posts OnStopwatchChange either way.
     * An error clears the field and posts null, so listeners can tell that no stopwatch is
     * running.
     */
    fun loadStopwatch() {
        disposeBag.add(
                stopwatchDao.getStopwatchForReference(model.id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The stored record does not keep the ticket object, so the current model is
                    // attached before the stopwatch is published.
                    it.referenceObject = model
                    this.stopwatch.set(it)
                    ManageCompanion.bus.post(OnStopwatchChange(it))
                }, {
                    this.stopwatch.set(null)
                    ManageCompanion.bus.post(OnStopwatchChange(null))
                })
        )
    }

    /**
     * Two steps are chained. The first fetches the ticket's configuration links, and inside that a
     * second download runs for the listed configurations. The nested subscription goes into the
     * same disposeBag, so onCleared disposes it as well.
     */
    private fun downloadConfigs() {
        disposeBag.add(
                ticketConfigLinkRepo.getConfigsForTicketFromApi(model.id)
                        .doOnNext { link ->
                            link?.configList?.let {
                                // An empty or missing configuration list skips the second request
                                // completely.
                                if (it.isEmpty().not()) {
                                    disposeBag.add(
                                            configRepo.getConfigurationsFromApi(it)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(Schedulers.io())
                                                    .subscribe({
                                                    }, {

                                                    })
                                    )
                                }
                            }
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({
                        }, {

                        })
        )
    }

    /**
     * Resolves a sign-off id in two steps. First it uses the board's own sign-off reference, and
     * only when that id is 0 does it query sign-offs filtered on defaultFlag = true and take the
     * first one. Errors are only printed, so defaultSignOffId then keeps its earlier value.
     */
    fun setDefaultSignOff() {
        disposeBag.add(RestService.MANAGE.get(ServiceBoardApi::class.java)
                .getBoard(board.get()?.id ?: 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A missing board, missing reference or missing id all become 0, and 0 is what
                    // triggers the fallback query.
                    val boardSignOffId = it?.signOffReference?.id ?: 0;
                    if (boardSignOffId == 0) {
                        RestService.MANAGE.get(ServiceApi::class.java)
                                .getSignOffs("defaultFlag = true")
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    defaultSignOffId.set(it?.first()?.id ?: 0)
                                }, {
                                    print(it.localizedMessage)
                                })
                    } else {
                        defaultSignOffId.set(boardSignOffId)
                    }
                }, {
                    print(it.localizedMessage)
                }))
    }

    /**
     * After the ticket's products are downloaded, the ids of any bundle products are collected,
     * and their component lists are fetched as a follow-up.
     */
    private fun downloadProducts() {
        disposeBag.add(
                productRepo.getProductsForTicketFromApi(model.id, "ticket")
                        .doOnNext { products ->
                            products?.let {
                                if (it.isEmpty().not()) {
                                    // Only products of class BUNDLE have components to fetch. For
                                    // example, a list of three products with one bundle gives a
                                    // single id.
                                    val bundleProductIds = it.filter { it.productClass == ProductClass.BUNDLE }
                                            .map { it.id }
                                    if (bundleProductIds.isNotEmpty()) {
                                        downloadBundleProducts(bundleProductIds)
                                    }
                                }
                            }
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({
                        }, {

                        })
        )
    }

    /**
     * Downloads the components of every given bundle. Results are discarded through
     * ignoreElements, because the repository stores them.
     */
    private fun downloadBundleProducts(productIds: List<Int>) {
        disposeBag.add(
                Observable.mergeDelayError(
                        Observable.fromIterable(productIds)
                                .map {
                                    productComponentRepo.getProductComponentsFromApi(it)
                                            .subscribeOn(Schedulers.newThread())
                                            .observeOn(Schedulers.newThread())
                                }, 5
                )
                        .ignoreElements()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(Schedulers.newThread())
                        .subscribe(
                                {
                                },
                                {
                                }
                        )
        )
    }

    private fun downloadTasks() {
        disposeBag.add(
                taskRepo.getTasksFromApi(model.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({
                        }, {

                        })
        )
    }

    /**
     * The loading mask tagged "getCompany" is hidden on both success and failure. Only success
     * posts the navigation event with the downloaded company.
     */
    fun getCompanyForNavigation() {
        disposeBag.add(
                RestService.MANAGE.get(CompanyApi::class.java)
                        .getCompany(model.company?.id ?: 0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            ManageCompanion.bus.post(OnShowMask(false, "getCompany"))
                            ManageCompanion.bus.post(OnNavigateToCompany(it))
                        }, {
                            ManageCompanion.bus.post(OnShowMask(false, "getCompany"))
                            Log.d("TicketHeaderViewModel", "Could not download company: ${it.message}")
                        })
        )
    }

    /**
     * The result is written inside doOnNext on an io thread. Errors, including an empty security
     * list making first() throw, end in the empty error handler, so the flag stays false.
     */
    private fun getSignOffSecurity() {
        disposeBag.add(
                securityRepo.getSecurityFor("signoff")
                        .doOnNext {
                            hasSignOffSecurity.set(it.first().inquireLevel != CwSecurityLevel.NONE)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({
                        }, {
                        })
        )
    }

    /**
     * Custom fields are loaded in two requests. The first gets the report of user-defined fields
     * for screen "sr100", and the second gets the full field definitions for the pod ids that
     * report names. The mask shown here is hidden on every outcome: success, or an error in either
     * request.
     */
    private fun downloadCustomFields() {
        ManageCompanion.bus.post(OnShowMask(true))
        disposeBag.add(
                RestService.MANAGE.get(SystemApi::class.java)
                        .getUserDefinedFieldReport("ScreenIdentifier = 'sr100'")
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({
                            val fields = it.asUserDefinedFieldList()
                            // Collecting the ids into a hash set removes duplicates. For example,
                            // pods 3, 3 and 7 give the filter "podId IN (3,7)".
                            val ids = fields.map { it.podId }.toHashSet()
                            disposeBag.add(
                                    RestService.MANAGE.get(SystemApi::class.java)
                                            .getUserDefinedFields("podId IN (${ids.joinToString(",")})")
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(Schedulers.io())
                                            .subscribe({
                                                val customFields = arrayListOf<CustomField>()
                                                it.forEach {
                                                    // A field is kept only when it is shown on screen
                                                    // and its lists include both this ticket's location
                                                    // and its business unit. A missing list counts as
                                                    // not included.
                                                    if (it.displayOnScreenFlag) {
                                                        if (it.locationIds?.contains(model.locationId) == true) {
                                                            if (it.businessUnitIds?.contains(model.businessUnitId) == true) {
                                                                val customField = it.asCustomField()
                                                                // The stored value is matched by field id. A field
                                                                // the ticket has never saved gets a null value.
                                                                customField.value = model.customFields
                                                                        ?.firstOrNull { it.id == customField.id }
                                                                        ?.value
                                                                customFields.add(customField)
                                                            }
                                                        }
                                                    }
                                                }
                                                ManageCompanion.runOnUiThread {
                                                    // Setting customFields would otherwise count as a
                                                    // user edit, so hasChanges is saved first and then
                                                    // restored.
                                                    val change = hasChanges.get()
                                                    this.customFields.set(customFields)
                                                    hasChanges.set(change)
                                                    ManageCompanion.bus.post(OnShowMask(false))
                                                }
                                            }, {
                                                ManageCompanion.runOnUiThread {
                                                    Log.d("TicketHeaderViewModel", "Could not download userDefinedFields: ${it.message}")
                                                    ManageCompanion.bus.post(OnShowMask(false))
                                                }
                                            })
                            )
                        }, {
                            ManageCompanion.runOnUiThread {
                                Log.d("TicketHeaderViewModel", "Could not download UserDefinedField report: ${it.message}")
                                ManageCompanion.bus.post(OnShowMask(false))
                            }
                        })
        )
    }

    /**
     * Marks the attached schedule entry as acknowledged on the server and stores the returned
     * entry. The subscription is not added to disposeBag, and errors are ignored.
     */
    private fun updateAcknowledgedFlag() {
        scheduleRepo.updateAcknowledgedFlag(scheduleEntry.get()!!.id, true)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<ScheduleEntry> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: ScheduleEntry) {
                        // Replacing the entry is not a user edit, so the earlier dirty state is
                        // kept.
                        val change = hasChanges.get()
                        scheduleEntry.set(t)
                        hasChanges.set(change)
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * After the base class handles the save, the phone number and priority image link are taken
     * from the ticket the server returned. A null model clears the phone and sets an empty link.
     */
    override fun afterSaveSuccess(model: Ticket?, listener: SaveListener<Ticket>?) {
        super.afterSaveSuccess(model, listener)
        phoneNumber.set(model?.contactPhoneNumber)
        val imageHref = model?.priority?._info?.get("image_href")?.textValue() ?: ""
        priorityUrl.set(imageHref)
    }

    override fun getChangeIgnoreList(): List<String>? {
        // Starting or loading a stopwatch changes the stopwatch field, and the sign-off lookups
        // answer after the form is marked clean; neither counts as an unsaved ticket edit.
        return mutableListOf("stopwatch", "defaultSignOffId", "hasSignOffSecurity")
    }

    /**
     * Each repository is disposed before the base class clears its own state.
     */
    override fun onCleared() {
        ticketConfigLinkRepo.dispose()
        configRepo.dispose()
        productRepo.dispose()
        productComponentRepo.dispose()
        taskRepo.dispose()
        scheduleRepo.dispose()
        securityRepo.dispose()
        super.onCleared()
    }

    /**
     * Sets the ownerFlag on the schedule entry with this id. The mask is then cleared through
     * hideMask, with different dirty-state handling for success and failure.
     */
    fun updateTicketOwner(id: Int) {
        scheduleRepo.updateFlag(id, true, "ownerFlag")
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<ScheduleEntry> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                // Success leaves the form clean and shows the success message.
                override fun onNext(t: ScheduleEntry) {
                    hideMask(true)
                }

                // On failure the form stays marked as changed, and resetStateFromModel is called
                // right away on this io thread. The mask is hidden later on the UI thread.
                override fun onError(e: Throwable) {
                    hideMask(false)
                    resetStateFromModel()
                }
            })
    }

    /**
     * Runs on the UI thread. hasChanges becomes the opposite of isFromSuccess, so a failed update
     * leaves the form marked as changed.
     */
    private fun hideMask(isFromSuccess: Boolean) {
        ManageCompanion.runOnUiThread {
            hasChanges.set(!isFromSuccess)
            ManageCompanion.bus.post(OnShowMask(false))
            if (isFromSuccess) {
                showSuccessMessage()
            }
        }
    }

    /**
     * No header field is checked before a save, so every save attempt passes this step.
     */
    override fun validate(): Boolean {
        return true
    }

    /**
     * Fetches the ticket's company to learn its status id, then asks getCompanyStatusDetail for
     * that status. Errors in either step are dropped without changing any field.
     */
    private fun getCompanyStatus(companyId: Int) {
        val networkObservable = RestService.MANAGE.get(CompanyApi::class.java)
                .getCompany(companyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val networkWrapper = object : CallbackWrapper<Company>() {
            override fun onError(errorMessageList: MutableList<String>) {
            }

            override fun onSuccess(model: Company?) {
                val status: ChildObjectReference? = model?.status
                // A company without a status passes null, and that stops the chain in
                // getCompanyStatusDetail.
                getCompanyStatusDetail(status?.id)
            }
        }
        networkObservable.subscribe(networkWrapper)
    }

    /**
     * Returns at once for a null id, so no request is made when the company has no status.
     */
    private fun getCompanyStatusDetail(statusId: Int?) {
        if (statusId == null) return
        val networkObservable = RestService.MANAGE.get(CompanyApi::class.java)
            .getCompanyStatusDetail(statusId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        val networkWrapper = object : CallbackWrapper<CompanyStatus>() {
            override fun onError(errorMessageList: MutableList<String>) {
            }

            override fun onSuccess(model: CompanyStatus?) {
                // Name and message are set only for statuses that ask to notify. hasChanges is
                // then restored to its earlier value, because these are display-only
                // fields.
                if (model != null && model.notifyFlag) {
                    val change = hasChanges.get()
                    companyStatusName.set(model.name)
                    companyStatusMessage.set(model.notificationMessage)
                    hasChanges.set(change)
                }
            }
        }
        networkObservable.subscribe(networkWrapper)
    }
}
