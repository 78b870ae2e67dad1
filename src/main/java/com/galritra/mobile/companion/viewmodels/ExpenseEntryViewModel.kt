/*
 * Edits one expense entry. Observable fields are filled from the model, and the entry's location
 * and department are defaulted from the server using its charge-to target or the signed-in member.
 * Custom fields are then loaded that match that location and department. A cloned entry or a JSON
 * patch is built back from the fields for saving. Network work goes through disposeBag, and each
 * request shows and hides a loading mask on the event bus using a shared string tag. Most results
 * run as side effects inside the returned observables rather than in subscribers. locationId and
 * departmentId link the charge-to handlers to downloadCustomFields, which reads them when its
 * response arrives.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.endpoints.DocumentApi
import com.galritra.mobile.companion.endpoints.ExpenseApi
import com.galritra.mobile.companion.endpoints.MemberApi
import com.galritra.mobile.companion.endpoints.ProjectApi
import com.galritra.mobile.companion.endpoints.SystemApi
import com.galritra.mobile.companion.endpoints.TicketApi
import com.galritra.mobile.companion.endpoints.TimeApi
import com.galritra.mobile.companion.enums.ChargeToType
import com.galritra.mobile.companion.enums.DocumentType
import com.galritra.mobile.companion.enums.TimeExpenseStatus
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.AuditRecord
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.ChargeCode
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.CustomField
import com.galritra.mobile.companion.models.ExpenseEntry
import com.galritra.mobile.companion.models.ExpenseTax
import com.galritra.mobile.companion.models.ExpenseType
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Member
import com.galritra.mobile.companion.models.PaymentType
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.models.helpers.ChargeToReference
import com.galritra.mobile.companion.models.helpers.DocumentFile
import com.galritra.mobile.companion.repositories.MemberRepository
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.widgets.CwObservableField
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.Date

/**
 * expenseType becomes the tag of the bound type value, which is where getFormattedAmountCaption
 * reads its caption. showChargeTo is one of the conditions that switches the charge-to picker on.
 */
class ExpenseEntryViewModel(record: ExpenseEntry, private val expenseType: ExpenseType?,
                            private val showChargeTo: Boolean, ctx: Context) : BaseSaveableViewModel<ExpenseEntry>(record, ctx) {

    val odometerStart = ObservableField<Double>(null)
    /**
     * The custom-field filter in downloadCustomFields reads locationId, and updateCopyForSave
     * writes it back as the entry's location. departmentId plays the same role for business unit
     * and department.
     */
    lateinit var locationId: ObservableField<Int?>
    lateinit var departmentId: ObservableField<Int?>
    /**
     * Filled from the member that the server returns in init. getChangeIgnoreList names it.
     */
    lateinit var allowExpenseAgainstCompany: ObservableField<Boolean>

    /**
     * A new entry (id 0 or below) always shows the picker while it is open and showChargeTo is
     * true. For an existing entry, the charge-to type must also be CHARGE_CODE. For example, saved
     * entry 42 charged to a service ticket gives false.
     */
    val showChargeCodePicker: Boolean
        get() {
            return this.isOpen && this.showChargeTo && (model.id <= 0 || model.chargeTo?.type == ChargeToType.CHARGE_CODE)
        }

    /**
     * A null status counts as open, so an entry with no status stays editable.
     */
    val isOpen: Boolean
        get() {
            return this.status.get()?.isOpenStatus ?: true
        }

    lateinit var chargeTo: CwObservableField<GenericObject<ChargeToReference>?>
    lateinit var date: ObservableField<Date>
    lateinit var amount: CwObservableField<Double?>
    lateinit var taxes: ObservableField<List<ExpenseTaxViewModel>?>
    lateinit var type: CwObservableField<GenericObject<ExpenseType>?>
    lateinit var paymentType: CwObservableField<GenericObject<PaymentType>?>
    lateinit var notes: ObservableField<String>
    lateinit var status: ObservableField<TimeExpenseStatus>
    lateinit var customFields: CwObservableField<List<CustomField>?>
    lateinit var attachmentFiles: ObservableField<ArrayList<DocumentFile>>

    private lateinit var memberRepo: MemberRepository

    /**
     * bindModelToViewModel reads the lateinit fields, so onInit must have assigned them before it
     * runs. The charge-to value is bound only when the picker shows. The order of preference is
     * the model's charge-to with an id above 0, then its company, then null.
     */
    override fun bindModelToViewModel() {
        model?.let {
            if (this.showChargeCodePicker) {
                if (it.chargeTo?.id ?: 0 > 0) {
                    chargeTo.value = GenericObject(it.chargeTo.id, it.chargeTo.name, it.chargeTo)
                } else if (it.company?.id ?: 0 > 0) {
                    // A null type marks this reference as a company. updateCopyForSave relies on
                    // that to write the company back instead of a charge-to.
                    val ctrt = ChargeToReference(it.company.id, it.company.name, null, null)
                    chargeTo.value = GenericObject(ctrt.id, ctrt.name, ctrt)
                } else {
                    chargeTo.value = null
                }
            }
            date.set(it.date)
            amount.value = it.amount
            when {
                // Each tax gets its own view model, and validate and hasTaxChanges later walk
                // those view models. A null or empty tax array becomes an empty list, never null.
                it.taxes != null && it.taxes.isNotEmpty() -> taxes.set(it.taxes.map { ExpenseTaxViewModel(it, context!!) })
                else -> taxes.set(emptyList())
            }
            // The tag is the constructor's expenseType, not an object built from the model's type
            // reference.
            type.value = if (it.type != null) GenericObject(it.type.id, it.type.name, expenseType) else null
            paymentType.value = if (it.paymentMethod != null) GenericObject(it.paymentMethod.id, it.paymentMethod.name) else null
            notes.set(it.notes)
            status.set(it.status)
            locationId.set(it.locationId)
            departmentId.set(it.businessUnitId)
            // Only saved entries load custom fields here. For new entries, the defaults flow in
            // init loads them after location and department are known.
            if (it.id > 0) {
                downloadCustomFields()
            }
        }
    }

    /**
     * Default state before binding: today's date, OPEN status, no amount, and empty attachment and
     * tax lists.
     */
    override fun onInit() {
        chargeTo = CwObservableField()
        date = ObservableField(Date())
        amount = CwObservableField(null)
        type = CwObservableField()
        paymentType = CwObservableField()
        notes = ObservableField("")
        status = ObservableField(TimeExpenseStatus.OPEN)
        attachmentFiles = ObservableField(ArrayList())
        taxes = ObservableField(emptyList())
        customFields = CwObservableField()
        locationId = ObservableField()
        departmentId = ObservableField()
        allowExpenseAgainstCompany = ObservableField(false)
        status.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable, propertyId: Int) {
            }
        })
    }

    /**
     * The model is bound first, because the later steps read isOpen, status and the id that
     * binding sets up.
     */
    init {
        bindModelToViewModel()
        memberRepo = MemberRepository(ctx)

        // Rejected entries show the reason they were rejected
        if (model.status != null && model.status.isRejected) {
            getRejectReason()
        }

        // Get AllowExpenseAgainstCompanies Flag from Serverside member.
        disposeBag.add(memberRepo.getMyMemberFromApi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { member ->
                    allowExpenseAgainstCompany.set(member?.allowExpensesEnteredAgainstCompaniesFlag ?: false)
                }) { e ->
                    e.printStackTrace()
                }
        )

        // Only new entries fetch defaults. Saved entries load their image thumbnails instead.
        if (model.id == 0) {
            val calls = ArrayList<Observable<out Any>>()

            // Both ids must be non-zero to skip the lookup. In that case only the payment-type
            // call runs, and custom fields load right away.
            if (model.location?.id ?: 0 != 0 && model.department?.id ?: 0 != 0) {
                downloadCustomFields()
            } else {
                val chargeToType = model.chargeTo?.type

                // The charge-to type selects which server object supplies location and department.
                // A missing type falls back to the signed-in member.
                when(chargeToType) {
                    ChargeToType.SERVICE_TICKET -> calls.add(getDefaultsFromTicketCall(model.chargeTo.id))
                    ChargeToType.PROJECT_TICKET -> calls.add(getDefaultsFromProjectTicketCall(model.chargeTo.id))
                    ChargeToType.CHARGE_CODE -> calls.add(getDefaultsFromChargeCodeCall(model.chargeTo.id))
                    else -> calls.add(getDefaultsFromMyMemberCall(false))
                }
            }

            // Default payment type
            calls.add(getDefaultPaymentType())

            ManageCompanion.bus.post(OnShowMask(true, "getDefaults"))
            // mergeDelayError runs at most 2 calls at a time and reports any error only after
            // every call has finished, so the mask is hidden exactly once. ignoreElements drops
            // the values, because each call already applies its result in doOnNext. That doOnNext
            // runs upstream of observeOn, so it is not moved onto the main thread.
            disposeBag.add(Observable.mergeDelayError(calls,2).ignoreElements()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( {
                        ManageCompanion.bus.post(OnShowMask(false, "getDefaults"))
                    }) { e ->
                        Log.d("ExpenseEntryViewModel", "Unable to get defaults: ${e.message}")
                        ManageCompanion.bus.post(OnShowMask(false, "getDefaults"))
                    })
        }
        else {
            downloadThumbnails()
        }

        // Closed entries get a single info message saying they cannot be edited.
        if (!isOpen) {
            ArrayList<SystemMessage>().apply {
                this.add(SystemMessage.getMessage(ctx.getString(R.string.expense_not_editable)))
                infoMessages.set(this)
            }
        }
    }

    /**
     * The default is filled in only if no payment type has been picked yet, using the first type
     * flagged as default.
     */
    private fun getDefaultPaymentType() : Observable<List<PaymentType>> {
        return RestService.MANAGE.get(ExpenseApi::class.java)
                .getPaymentTypes()
                .doOnNext {
                    if (paymentType.value == null) {
                        it.firstOrNull { m -> m.isDefaultFlag }?.let { m ->
                            paymentType.value = GenericObject(m.id, m.name, m)
                        }
                    }
                    // hasChanges is reset after every response, so filling in a default does not
                    // mark the form as edited.
                    hasChanges.set(false)
                }
    }

    /**
     * A service ticket's location and business unit become the defaults, and custom fields are
     * then loaded for them.
     */
    private fun getDefaultsFromTicketCall(id: Int) : Observable<Ticket> {
        return RestService.MANAGE.get(TicketApi::class.java)
                .getTicket(id)
                .doOnNext {
                    locationId.set(it.locationId)
                    departmentId.set(it.businessUnitId)
                    downloadCustomFields()
                }
    }

    /**
     * A project ticket supplies nested location and department references, and either may be null.
     */
    private fun getDefaultsFromProjectTicketCall(id: Int) : Observable<ProjectTicket> {
        return RestService.MANAGE.get(ProjectApi::class.java)
                .getTicket(id)
                .doOnNext {
                    locationId.set(it.location?.id)
                    departmentId.set(it.department?.id)
                    downloadCustomFields()
                }
    }

    /**
     * When alreadyHasLocation is true, only the department comes from the member, so a location
     * already taken from a charge code is kept.
     */
    private fun getDefaultsFromMyMemberCall(alreadyHasLocation: Boolean) : Observable<Member> {
        return RestService.MANAGE.get(MemberApi::class.java)
                .getMyMember()
                .doOnNext {
                    // Don't overwrite a previously set location
                    if (!alreadyHasLocation) {
                        locationId.set(it.defaultLocation.id)
                    }
                    departmentId.set(it.defaultDepartment.id)
                    downloadCustomFields()
                }
    }

    /**
     * Runs the member lookup on its own, with its own "getMember" mask tag, for callers that are
     * not inside the merged defaults call.
     */
    private fun updateLocationDepartmentFromMember(alreadyHasLocation: Boolean) {
        ManageCompanion.bus.post(OnShowMask(true, "getMember"))
        disposeBag.add(getDefaultsFromMyMemberCall(alreadyHasLocation)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    ManageCompanion.bus.post(OnShowMask(false, "getMember"))
                }) { e ->
                    Log.d("ExpenseEntryViewModel", "Could not get member: ${e.message}")
                    ManageCompanion.bus.post(OnShowMask(false, "getMember"))
                })
    }

    /**
     * The location is taken only when its id is above 0. For example, charge code location 5 with
     * department 0 sets locationId to 5. It then asks the member for the department with
     * alreadyHasLocation true, so 5 is not overwritten.
     */
    private fun getDefaultsFromChargeCodeCall(id: Int) : Observable<ChargeCode> {
        return RestService.MANAGE.get(TimeApi::class.java)
                .getChargeCode(id)
                .doOnNext {
                    val updatedLocation = it.location?.id ?: 0 > 0
                    if (updatedLocation) {
                        locationId.set(it.location?.id)
                    }
                    if (it.department?.id ?: 0 > 0) {
                        departmentId.set(it.department?.id)
                        downloadCustomFields()
                    } else {
                        // Take the missing defaults from the member
                        updateLocationDepartmentFromMember(updatedLocation)
                    }
                }
    }

    /**
     * A two-step load. The user-defined field report for the my_expenses screen gives a set of pod
     * ids, and those ids fetch the fields themselves. For example, report pods 3, 7, 3 produce the
     * filter "podId IN (3,7)". The mask is posted on the UI thread, and the success path and both
     * error paths all hide it.
     */
    private fun downloadCustomFields() {
        ManageCompanion.runOnUiThread {
            ManageCompanion.bus.post(OnShowMask(true, "getCustomFields"))
            val call = RestService.MANAGE.get(SystemApi::class.java)
                    .getUserDefinedFieldReport("ScreenIdentifier = 'my_expenses'")
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            disposeBag.add(call.subscribe({ report ->
                val podIds = report.asUserDefinedFieldList().map { udf -> udf.podId }.toHashSet()
                disposeBag.add(RestService.MANAGE.get(SystemApi::class.java)
                        .getUserDefinedFields("podId IN (${podIds.joinToString(",")})")
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({
                            val customFields = ArrayList<CustomField>()
                            // A field is kept only if it is displayed and its location and
                            // business-unit lists contain the current ids, with null ids compared
                            // as 0. A field with a null list is left out.
                            it.forEach { udf ->
                                if (udf.displayOnScreenFlag
                                        && udf.locationIds?.contains(locationId.get() ?: 0) ?: false
                                        && udf.businessUnitIds?.contains(departmentId.get() ?: 0) ?: false) {
                                    val cf = udf.asCustomField()
                                    // Values already saved on the model are carried over by
                                    // matching field id. New fields start with a null value.
                                    cf.value = model.customFields?.firstOrNull { existing -> existing.id == cf.id }?.value
                                    customFields.add(cf)
                                }
                            }

                            ManageCompanion.runOnUiThread {
                                // hasChanges is saved and restored around the assignment, so
                                // loading fields does not count as an edit. It must be non-null
                                // here.
                                val changes = hasChanges.get()!!
                                this@ExpenseEntryViewModel.customFields.value = customFields
                                hasChanges.set(changes)
                                ManageCompanion.bus.post(OnShowMask(false, "getCustomFields"))
                            }
                        }) { e ->
                            ManageCompanion.runOnUiThread {
                                Log.d("CreateTicketViewModel", "Could not download userDefinedFields: ${e.message}")
                                ManageCompanion.bus.post(OnShowMask(false, "getCustomFields"))
                            }
                        })
            }){ e ->
                ManageCompanion.runOnUiThread {
                    Log.d("CreateTicketViewModel", "Could not download UserDefinedField report: ${e.message}")
                    ManageCompanion.bus.post(OnShowMask(false, "getCustomFields"))
                }
            })
        }
    }

    /**
     * The new tax carries the entry id, or 0 for a new entry. A new list is set instead of
     * changing the old one, so the field holds a different reference.
     */
    fun addTax(){
        val list = taxes.get()?.toMutableList() ?: mutableListOf()
        ExpenseTax(model?.id ?: 0).let {
            val vm = ExpenseTaxViewModel(it, context!!)
            list.add(vm)
        }
        taxes.set(list)
    }

    /**
     * Called when the user picks a charge-to. If the picked object already carries a location, it
     * is used directly. Otherwise the full object is fetched by id. A null or unknown type, such
     * as a company entry, falls back to the member's defaults.
     */
    fun onChargeCodeChanged(change: GenericObject<ChargeToReference>?) {
        when (change?.tag?.type) {
            ChargeToType.SERVICE_TICKET -> {
                val ticket = change?.tag?.chargeToObject as? Ticket

                // A ticket with a location above 0 takes both of its ids at once. A ticket with
                // neither a location nor an id above 0 leaves location and department unchanged.
                if (ticket?.locationId ?: 0 > 0) {
                    locationId.set(ticket?.locationId)
                    departmentId.set(ticket?.businessUnitId)
                    downloadCustomFields()
                } else if (ticket?.id ?: 0 > 0) {
                    ManageCompanion.bus.post(OnShowMask(true, "getTicket"))
                    disposeBag.add(getDefaultsFromTicketCall(ticket?.id ?: 0)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                ManageCompanion.bus.post(OnShowMask(false, "getTicket"))
                            }) { e ->
                                Log.d("ExpenseEntryViewModel", "Could not download ticket: ${e.message}")
                                ManageCompanion.bus.post(OnShowMask(false, "getTicket"))
                            })
                }
            }

            ChargeToType.PROJECT_TICKET -> {
                val ticket = change?.tag?.chargeToObject as? ProjectTicket

                if (ticket?.location?.id ?: 0 > 0) {
                    locationId.set(ticket?.location?.id)
                    departmentId.set(ticket?.department?.id)
                    downloadCustomFields()
                } else if (ticket?.id ?: 0 > 0) {
                    ManageCompanion.bus.post(OnShowMask(true, "getTicket"))
                    disposeBag.add(getDefaultsFromProjectTicketCall(ticket?.id ?: 0)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                ManageCompanion.bus.post(OnShowMask(false, "getTicket"))
                            }) { e ->
                                Log.d("ExpenseEntryViewModel", "Could not download ticket: ${e.message}")
                                ManageCompanion.bus.post(OnShowMask(false, "getTicket"))
                            })
                }
            }

            ChargeToType.CHARGE_CODE -> {
                // The tag may carry no ChargeCode object. In that case the charge code is fetched
                // by the tag's id, and getDefaultsFromChargeCodeCall applies the same location and
                // department rules.
                val cc = change?.tag?.chargeToObject as? ChargeCode?
                if (cc != null) {
                    // A charge code without a location takes both values from the member, and any
                    // department it has is ignored.
                    if (cc.location?.id ?: 0 > 0) {
                        locationId.set(cc.location?.id)

                        if (cc.department?.id ?: 0 > 0) {
                            departmentId.set(cc.department?.id)
                            downloadCustomFields()
                        } else {
                            // Take the missing department from the member
                            updateLocationDepartmentFromMember(true)
                        }
                    } else {
                        updateLocationDepartmentFromMember(false)
                    }
                } else {
                    ManageCompanion.bus.post(OnShowMask(true, "getChargeCode"))
                    disposeBag.add(getDefaultsFromChargeCodeCall(change?.tag?.id ?: 0)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                ManageCompanion.bus.post(OnShowMask(false, "getChargeCode"))
                            }) { e ->
                                Log.d("ExpenseEntryViewModel", "Could not download charge code: ${e.message}")
                                ManageCompanion.bus.post(OnShowMask(false, "getChargeCode"))
                            })
                }
            }
            else -> {
                // Fall back to the member's default location and department
                updateLocationDepartmentFromMember(false)
            }
        }
    }

    /**
     * A full Observer is used so the disposable can be added to disposeBag in onSubscribe. The
     * first audit record's value becomes the reject reason, and it is placed ahead of any existing
     * error messages.
     */
    private fun getRejectReason() {
        ManageCompanion.bus.post(OnShowMask(true, "getRejectReason"))
        RestService.MANAGE.get(ExpenseApi::class.java)
                .getExpenseEntryRejectAudits(model.id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: Observer<List<AuditRecord>> {
                    override fun onSubscribe(d: Disposable) {
                        disposeBag.add(d)
                    }

                    override fun onNext(t: List<AuditRecord>) {
                        if (t.isNotEmpty()) {
                            val msgArr = ArrayList<SystemMessage>()
                            msgArr.add(SystemMessage("rejected", t[0].value,
                                    context?.getString(R.string.expense_entry_rejected)))
                            msgArr.addAll(errorMessages.get()?.map { it } ?: listOf())
                            errorMessages.set(msgArr)
                        }
                        // The mask is hidden whether or not any audit records came back.
                        ManageCompanion.bus.post(OnShowMask(false, "getRejectReason"))
                    }

                    override fun onError(e: Throwable) {
                        Log.d("ExpenseEntryViewModel", "Error getting reject reason: ${e.message}")
                        ManageCompanion.bus.post(OnShowMask(false, "getRejectReason"))
                    }

                    override fun onComplete() { }
                })
    }

    /**
     * Only documents with imageFlag set are added. They are appended to a copy of the current
     * list, and hasChanges is kept, so loading thumbnails does not mark the entry as edited.
     */
    private fun downloadThumbnails() {
        disposeBag.add(RestService.MANAGE.get(DocumentApi::class.java)
                .getDocumentsFor(DocumentType.EXPENSE.value, model.id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val files = it
                            .filter { doc -> doc.imageFlag }
                            .map { doc -> DocumentFile(doc, null) }
                    val current = attachmentFiles.get()?.let { existing -> ArrayList(existing) } ?: ArrayList()
                    current.addAll(files)
                    val pen = hasChanges.get()
                    attachmentFiles.set(current)
                    hasChanges.set(pen)
                }) { e ->
                    Log.d("ExpenseEntryViewModel", "Error downloading documents for Expense #${model.id}: ${e.message}")
                })
    }

    /**
     * Each File emitted becomes a local DocumentFile appended to a copy of the list. Unlike
     * downloadThumbnails, this does not restore hasChanges.
     */
    val imageObserver = (object: Observer<File> {
        override fun onNext(value: File) {
            val current = attachmentFiles.get()?.let { existing -> ArrayList(existing) } ?: ArrayList()
            current.add(DocumentFile(null, value))
            attachmentFiles.set(current)
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
        }

        override fun onSubscribe(d: Disposable) {
            disposeBag.add(d)
        }

        override fun onComplete() { }
    })

    /**
     * The parameter shadows the constructor's expenseType. The caption comes from the picked
     * type's tag, then the default string resource, then an empty string when no context is
     * available.
     */
    fun getFormattedAmountCaption(expenseType: GenericObject<ExpenseType>?) : String? {
        var name = expenseType?.tag?.amountCaption
        if (name == null) {
            name = ManageCompanion.context?.getString(R.string.expense_amount) ?: ""
        }
        return name
    }


    override fun getCreationMessage(): Int {
        return R.string.expense_entry_created
    }

    override fun getDeleteMessage(): Int {
        return R.string.expense_entry_deleted
    }

    override fun getUpdateMessage(): Int {
        return R.string.expense_entry_updated
    }

    /**
     * The changes are applied to a clone, so the bound model is not touched until a save succeeds.
     * Any exception while building the copy returns null.
     */
    override fun updateCopyForSave(): ExpenseEntry? {
        try {
            model.clone()?.let {
                if (this.showChargeCodePicker && this.chargeTo.value != null) {
                    // A tag with a null type is a company, as built in bindModelToViewModel. In
                    // that case chargeTo is cleared and only a company reference is sent.
                    this.chargeTo.value?.tag?.let { tag ->
                        if (tag.type == null) {
                            it.chargeTo = null
                            it.company = ChildObjectReference(tag.id)
                        } else {
                            it.chargeTo = tag
                        }
                    }
                }
                it.date = date.get()
                it.notes = notes.get()
                // An empty amount is saved as 0.0, although validate rejects a null amount before
                // this point.
                it.amount = amount.value ?: 0.0
                val taxArr = ArrayList<ExpenseTax>()
                taxes.get()?.forEach {
                    taxArr.add(it.updatedModel())
                }
                it.taxes = taxArr.toTypedArray()
                // Payment type, type, location and department overwrite the clone only when a
                // value is present. Otherwise the clone keeps the model's values.
                if (paymentType.value != null) {
                    it.paymentMethod = ChildObjectReference(paymentType.value!!.id)
                }
                if (type.value != null) {
                    it.type = ChildObjectReference(type.value!!.id)
                }
                if (locationId.get() != null) {
                    it.location = ChildObjectReference(locationId.get() ?: 0)
                }
                if (departmentId.get() != null) {
                    it.department = ChildObjectReference(departmentId.get() ?: 0)
                }
                // Custom fields are written only once they have loaded. Before that, the clone
                // keeps the model's array.
                customFields.value?.let { cfs -> it.customFields = cfs.toTypedArray() }
                return it
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override fun getDownloadCall(): Observable<ExpenseEntry> {
        return RestService.MANAGE.get(ExpenseApi::class.java)
                .getExpenseEntry(model.id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Every incoming patch operation whose path mentions customFields is removed, and one replace
     * operation carrying the full current list is added. For example, ops on notes and
     * customFields/0/value become a notes op plus one customFields replace. The filtered patch is
     * sent when it is non-empty. If it ends up empty, for instance because an exception happened
     * before the loop, the original patch is sent.
     */
    override fun getUpdateCall(patch: JsonNode): Observable<ExpenseEntry> {
        val mapper = RestService.MANAGE.mapper
        val newPatch = mapper.createArrayNode()
        try {
            val cfJson = """{"op": "replace","path": "customFields","value": %s}"""
                    .format(mapper.writeValueAsString(customFields.value))
            val customFieldsPatch = mapper.readTree(cfJson)
            for (i in 0 until patch.size()) {
                val iPath = patch[i]["path"].asText()
                if (!iPath.contains("customFields")) {
                    newPatch.add(patch[i])
                }
            }
            // With no custom fields loaded, the customFields ops are dropped and no replacement is
            // added.
            if (customFields.value != null) {
                newPatch.add(customFieldsPatch)
            }
        } catch (e: Exception) {
            Log.d("TimeEntryViewModel", "Could not add customFields: ${e.message}")
        }
        return RestService.MANAGE.get(ExpenseApi::class.java)
                .updateExpenseEntry(model.id, if (newPatch.size() > 0) newPatch else patch)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCreateCall(updatedModel: ExpenseEntry): Observable<ExpenseEntry> {
        return RestService.MANAGE.get(ExpenseApi::class.java)
                .createExpenseEntry(updatedModel)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The local database row is deleted only after the server confirms the delete.
     */
    override fun getDeleteCall(): Completable {
        return RestService.MANAGE.get(ExpenseApi::class.java)
                .deleteExpenseEntry(model.id)
                .doOnComplete {
                    AppDatabase.getDatabase(context).expenseEntryDao().delete(model)
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Every check runs instead of stopping at the first failure, so all invalid fields are flagged
     * at once. The charge-to check applies only while the picker is shown, and an id of 0 counts
     * as empty.
     */
    override fun validate(): Boolean {
        var valid = true

        if (amount.value == null) {
            amount.setIsError(true)
            valid = false
        }
        if (type.value == null) {
            type.setIsError(true)
            valid = false
        }
        if (this.showChargeCodePicker && (chargeTo.value == null || chargeTo.value?.id == 0)) {
            chargeTo.setIsError(true)
            valid = false
        }

        //validate taxes
        if (!taxes.get().isNullOrEmpty()) {
            // A tax whose type is null or has id 0 counts as unselected.
            taxes.get()!!.forEach { tax ->
                if (tax.taxType.value == null || tax.taxType.value!!.id == 0) {
                    tax.taxType.setIsError(true)
                    valid = false
                }
            }
        }
        return valid
    }

    /**
     * Returns true on the first tax view model whose hasChanges is true, and a null hasChanges
     * counts as false. The return inside forEach leaves the whole function, because forEach is
     * inline.
     */
    fun hasTaxChanges(): Boolean {
        taxes.get()?.let {
            it.forEach { tvm ->
                if (tvm.hasChanges.get() ?: false) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Lists allowExpenseAgainstCompany, which init sets from a server response rather than from
     * user input.
     */
    override fun getChangeIgnoreList(): List<String> {
        return arrayListOf("allowExpenseAgainstCompany")
    }

    /**
     * The member repository is disposed before the base class clears its own state.
     */
    override fun onCleared() {
        memberRepo.dispose()
        super.onCleared()
    }
}
