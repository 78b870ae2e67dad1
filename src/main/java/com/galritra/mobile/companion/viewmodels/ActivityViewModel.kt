/*
 * Binds an Activity record to observable form fields, fills in defaults for new records, keeps
 * company, contact and phone numbers in step, and builds the copy that is sent on save. The init
 * block calls bindModelToViewModel, which copies model values into the fields and then merges
 * network lookups for the current member, the default status and type, and the full company and
 * contact. Each callback that writes a loaded or default value saves and restores hasChanges, so
 * these writes do not count as user edits. The company and contact handlers download the other
 * side and end in setPhoneNumbers. On save, the date and end time are defaulted first, validate
 * checks required fields and time order, and updateCopyForSave turns each selection into an id
 * reference.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.endpoints.ActivityApi
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.endpoints.ContactApi
import com.galritra.mobile.companion.endpoints.ServiceLocationApi
import com.galritra.mobile.companion.enums.CommunicationTypeEnum
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.ActivityStatus
import com.galritra.mobile.companion.models.ActivityType
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.ContactCommunicationItem
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.ServiceLocation
import com.galritra.mobile.companion.repositories.MemberRepository
import com.galritra.mobile.companion.repositories.ScheduleRepository
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.DateUtils
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.widgets.CwObservableField
import com.fasterxml.jackson.databind.JsonNode

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * View model that handles the binding and saving logic for an [Activity].
 * ScheduleEntry is for saving the viewmodels acknowledgement logic
 */
class ActivityViewModel(activity: Activity, context: Context) : BaseSaveableViewModel<Activity>(activity, context) {

    /**
     * Supplies getMyMember for new records and is disposed in onCleared.
     */
    private val memberRepo = MemberRepository(context)
    /**
     * Only used to set the acknowledged flag on the schedule entry, and is disposed in onCleared.
     */
    private val scheduleRepo = ScheduleRepository(context)

    /**
     * Assigned only by the secondary constructor, which runs after the init block has already
     * called bindModelToViewModel.
     */
    var scheduleEntry: ScheduleEntry? = null
    /**
     * When set, the member lookup for a new record uses it for assignTo instead of the current
     * user's member.
     */
    var defaultMember: MemberInfo? = null

    // Fields to bind directly to components in xml
    val summary = CwObservableField<String>()
    /**
     * onCompanyChanged and setPhoneNumbers read the tag, so details such as defaultContact and
     * phoneNumber are seen only once a downloaded Company has been set.
     */
    val company = ObservableField<GenericObject<Company>>()
    val contact = ObservableField<GenericObject<Contact>>()
    /**
     * Holds the day only; on save it is combined with startTime and endTime through
     * DateUtils.getDateTime.
     */
    val date = ObservableField<Date>()
    val startTime = CwObservableField<Date>()
    val endTime = CwObservableField<Date>()
    val type = ObservableField<GenericObject<ActivityType>>()
    val where = ObservableField<GenericObject<ServiceLocation>>()
    /**
     * CwObservableField is used where validate needs setIsError, as for summary, times, status and
     * assignTo.
     */
    val status = CwObservableField<GenericObject<ActivityStatus>>()
    val assignTo = CwObservableField<GenericObject<MemberInfo>?>()
    val notes = ObservableField<String>()


    // Contact data
    val contactPhoneNumbers = ObservableField<List<ContactCommunicationItem>>(emptyList())
    /**
     * These phone fields are display values derived from company and contact, and
     * getChangeIgnoreList excludes them from change tracking.
     */
    val companyPhoneNumber = ObservableField<String?>()
    val sitePhoneNumber = ObservableField<String?>()

    /**
     * Runs before any secondary constructor body, so scheduleEntry and defaultMember are still
     * null here.
     */
    init {
        bindModelToViewModel()
    }

    constructor(activity: Activity, scheduleEntry: ScheduleEntry? = null, defaultMember: MemberInfo? = null, context: Context) : this(activity, context) {
        this.scheduleEntry = scheduleEntry
        this.defaultMember = defaultMember

        // Schedule entry is acknowledged by the user by viewing the item. So we mark it as such uppon opening the viewmodel.
        if (scheduleEntry != null && scheduleEntry.isMySchedule && !scheduleEntry.isAcknowledgedFlag) {
            // Only entries on the user's own schedule that are not yet acknowledged are updated,
            // so reopening an acknowledged entry sends nothing.
            updateAcknowledgedFlag(scheduleEntry)
        }
    }


    /**
     * Every path hides the "getCompany" mask it showed. A failure still refreshes phone numbers
     * from whatever company is already set.
     */
    fun downloadCompany(id: Int) {
        ManageCompanion.bus.post(OnShowMask(true, "getCompany"))
        disposeBag.add(
            getCompanyCall(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ c ->
                    // Force updating company without marking changed. We dont want to mark changed when company was just updated
                    val hasPendingChanges = hasChanges.get() == true
                    company.set(GenericObject(c.id, c.name, c))
                    hasChanges.set(hasPendingChanges)

                    setPhoneNumbers()
                    ManageCompanion.bus.post(OnShowMask(false, "getCompany"))
                }) { e ->
                    Log.d("ActivityViewModel", "Could not download company: " + e.message)
                    setPhoneNumbers()
                    ManageCompanion.bus.post(OnShowMask(false, "getCompany"))
                })
    }

    /**
     * Returns the bare call without schedulers, because bindModelToViewModel merges it and adds
     * threading itself.
     */
    private fun getCompanyCall(companyId: Int): Observable<Company> {
        return RestService.MANAGE.get(CompanyApi::class.java).getCompany(companyId)
    }

    /**
     * Called when company field is changed. When the company id differs from the contact's company
     * id, loads the company's default contact or clears the contact.
     */
    fun onCompanyChanged() {
        val companyId = company.get()?.id ?: 0
        val contactCompanyId = contact.get()?.tag?.company?.id ?: 0
        val defaultContactId = company.get()?.tag?.defaultContact?.id ?: 0

        // Example: company 5 with a contact of company 7 and default contact 12 downloads contact
        // 12; with no default contact, the contact is cleared. A null contact gives 0, so any
        // company with a nonzero id counts as different.
        if (companyId != contactCompanyId) {
            if (defaultContactId > 0) {
                downloadContact(defaultContactId)
            } else {
                contact.set(null)
                setPhoneNumbers()
            }
        } else {
            setPhoneNumbers()
        }
    }

    /**
     * Mirrors downloadCompany, but labels the contact with fullName and uses the "getContact" mask
     * tag.
     */
    fun downloadContact(id: Int) {
        ManageCompanion.bus.post(OnShowMask(true, "getContact"))
        disposeBag.add(
            getContactCall(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ c ->
                    // Force updating contact without marking changed. We dont want to mark changed when contact was just updated
                    val hasPendingChanges = hasChanges.get() == true
                    contact.set(GenericObject(c.id, c.fullName, c))
                    hasChanges.set(hasPendingChanges)

                    setPhoneNumbers()
                    ManageCompanion.bus.post(OnShowMask(false, "getContact"))
                }) { e ->
                    Log.d("ActivityViewModel", "Could not download contact: " + e.message)
                    setPhoneNumbers()
                    ManageCompanion.bus.post(OnShowMask(false, "getContact"))
                })
    }

    private fun getContactCall(contactId: Int): Observable<Contact> {
        return RestService.MANAGE.get(ContactApi::class.java).getContact(contactId)
    }

    /**
     * Called when contact field is changed. Reloads the company when a contact is set and its
     * company id differs from the company id, in order to display correct phone numbers.
     */
    fun onContactChanged() {
        val companyId = company.get()?.id ?: 0
        val contactCompanyId = contact.get()?.tag?.company?.id ?: 0
        // Example: a contact of company 9 with company 4 selected downloads company 9, whose
        // success path refreshes phone numbers. A contact without a company gives 0 and only
        // refreshes phone numbers.
        if (contactCompanyId > 0 && contactCompanyId != companyId) {
            downloadCompany(contactCompanyId)
        } else {
            setPhoneNumbers()
        }
    }

    /**
     * With no contact, or a contact without communication items, contactPhoneNumbers becomes null
     * rather than an empty list.
     */
    fun setPhoneNumbers() {
        val c = company.get()?.tag
        companyPhoneNumber.set(c?.phoneNumber)

        val con = contact.get()?.tag
        contactPhoneNumbers.set(con?.communicationItems?.filter { it.communicationType == CommunicationTypeEnum.Phone })

        val siteId = con?.site?.id ?: 0
        // The site lookup happens only when the contact has a site. It uses the contact's own
        // company id, not the selected company. When there is no site, sitePhoneNumber is
        // cleared.
        if (siteId > 0) {
            // A failed site lookup only hides the mask, so sitePhoneNumber keeps its previous
            // value.
            ManageCompanion.bus.post(OnShowMask(true, "getCompanySite"))
            disposeBag.add(
                RestService.MANAGE.get(CompanyApi::class.java).getCompanySite(con?.company?.id ?: 0, con?.site?.id ?: 0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ site ->
                    sitePhoneNumber.set(site.phoneNumber)
                    ManageCompanion.bus.post(OnShowMask(false, "getCompanySite"))
                }){
                    ManageCompanion.bus.post(OnShowMask(false, "getCompanySite"))})
        } else {
            sitePhoneNumber.set(null)
        }
    }

    /**
     * Called when startTime field is changed. Updates endTime accordingly.
     */
    fun onStartTimeChanged() {
        // When both times are already set, nothing changes, so moving the start does not shift an
        // existing end. Example: start 9:10:45 with no end gives an end of 9:40:00.
        if (startTime.value == null && endTime.value != null) {
            // Start time was removed, so also endTime must be removed
            endTime.value = null
        } else if (startTime.value != null && endTime.value == null) {
            // Start time was added, so set end time to 30 minutes after start time
            val calendar = Calendar.getInstance()


            calendar.time = startTime.value
            calendar.add(Calendar.MINUTE, 30)
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0

            endTime.value = calendar.time
        }
    }

    /**
     * Copies the model into the fields, then starts the lookups for defaults and full objects, all
     * under one "getDefaults" mask.
     */
    override fun bindModelToViewModel() {
        summary.value = model.name

        company.set(GenericObject.fromChildObjectReference(model.company))
        contact.set(GenericObject.fromChildObjectReference(model.contact))

        // Falls back to parsing the raw start value through DateUtils when getDateStart returns
        // null.
        date.set(model.getDateStart() ?: DateUtils.getDateTimeFromManageApi(model.dateStartRaw, false))
        // The start time is shown only when both start and end exist, so a start with no end fills
        // only the date field.
        startTime.value = if (model.getDateStart() != null && model.getDateEnd() != null) model.getDateStart() else null
        endTime.value = model.getDateEnd()

        type.set(GenericObject.fromChildObjectReference(model.type))
        where.set(GenericObject.fromChildObjectReference(model.where))
        status.value = GenericObject.fromChildObjectReference(model.status)
        assignTo.value = GenericObject.fromChildObjectReference(model.assignTo)

        notes.set(model.notes)

        // Retrieve defaults for new items. Don't need to do this when item has already been created
        val calls = ArrayList<Observable<out Any>>()

        // Defaults are fetched only for a record that has not been created yet, which is marked by
        // id 0.
        if (model.id == 0) {
            calls.add(
                memberRepo.getMyMember()
                    .doOnNext { member ->
                        if (member != null) {
                            // assignedBy is written straight onto the model, not through a bound
                            // field, and is carried into the clone on save.
                            model.assignedBy = ChildObjectReference(member.id)

                            val hasPendingChanges = hasChanges.get() == true
                            // A defaultMember given to the constructor takes priority over the
                            // current member for assignTo.
                            assignTo.value = defaultMember?.let { GenericObject(it.id, it.fullName, it) } ?: GenericObject(member.id, member.stringDescription)

                            // Use the member's service location, otherwise fetch the default one
                            val serviceLocation: GenericObject<ServiceLocation>? = GenericObject.fromChildObjectReference(member.serviceLocation)
                            // The member's own service location is preferred; only when it is
                            // missing is the location with defaultFlag set requested.
                            if (serviceLocation != null) {
                                where.set(serviceLocation)
                            } else {
                                ManageCompanion.bus.post(OnShowMask(true, "getWhere"))
                                disposeBag.add(RestService.MANAGE.get(ServiceLocationApi::class.java)
                                    .getServiceLocations("defaultFlag = true")
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ serviceLocations ->
                                        val defaultLocation = serviceLocations?.get(0)
                                        // Only the first returned location is used. hasChanges is
                                        // saved again because this callback runs later, after the
                                        // outer restore below has already run.
                                        defaultLocation?.let { l ->
                                            val hasPendingChanges2 = hasChanges.get() == true
                                            where.set(GenericObject(l.id, l.stringDescription, l))
                                            hasChanges.set(hasPendingChanges2)
                                        }
                                        ManageCompanion.bus.post(OnShowMask(false, "getWhere"))
                                    }, { e ->
                                        Log.d("ActivityViewModel", "Could not download default where: " + e.message)
                                        ManageCompanion.bus.post(OnShowMask(false, "getWhere"))
                                    })
                                )
                            }
                            // Restores the flag after the assignTo and where writes above, so
                            // defaults leave a new record unchanged.
                            hasChanges.set(hasPendingChanges)
                        }
                    }
                    .doOnError { e -> Log.d("ActivityViewModel", "Could not download my member: " + e.message) }
            )

            calls.add(
                RestService.MANAGE.get(ActivityApi::class.java)
                    .getActivityStatuses("inactiveFlag = false AND defaultFlag = true")
                    .doOnNext { result ->
                        val defaultStatus = result?.get(0)
                        // Only the first default status returned is used.
                        defaultStatus?.let { status ->
                            // Force updating status without marking changed. We dont want to mark changed for defaults
                            val hasPendingChanges = hasChanges.get() == true
                            // this is needed because the lambda parameter shadows the status
                            // field.
                            this.status.value = GenericObject(status.id, status.stringDescription, status)
                            hasChanges.set(hasPendingChanges)
                        }
                    }
                    .doOnError { e -> Log.d("ActivityViewModel", "Could not download default status: " + e.message) }
            )

            calls.add(
                RestService.MANAGE.get(ActivityApi::class.java)
                    .getActivityTypes("inactiveFlag = false AND defaultFlag = true")
                    .doOnNext { result ->
                        val defaultType = result?.get(0)
                        // Only the first default type returned is used, without marking the record
                        // changed.
                        defaultType?.let {
                            // Force updating type without marking changed. We dont want to mark changed for defaults
                            val hasPendingChanges = hasChanges.get() == true
                            type.set(GenericObject(it.id, it.stringDescription, it))
                            hasChanges.set(hasPendingChanges)
                        }
                    }
                    .doOnError { e -> Log.d("ActivityViewModel", "Could not download default type: " + e.message) }
            )
        }

        // Retrieve full company and contact when they are set
        if (company.get()?.id ?: 0 > 0) {
            // The company and contact downloads here label the object with stringDescription,
            // while downloadCompany and downloadContact use name and fullName.
            calls.add(
                getCompanyCall(company.get()!!.id)
                    .doOnNext({ c ->
                        // Force updating company without marking changed. We dont want to mark changed when company was just updated
                        val hasPendingChanges = hasChanges.get() == true
                        company.set(GenericObject(c.id, c.stringDescription, c))
                        hasChanges.set(hasPendingChanges)
                    })
                    .doOnError { e -> Log.d("ActivityViewModel", "Could not download company: " + e.message) })
        }

        if (contact.get()?.id ?: 0 > 0) {
            calls.add(
                getContactCall(contact.get()!!.id)
                    .doOnNext { c ->
                        // Force updating contact without marking changed. We dont want to mark changed when contact was just updated
                        val hasPendingChanges = hasChanges.get() == true
                        contact.set(GenericObject(c.id, c.stringDescription, c))
                        hasChanges.set(hasPendingChanges)
                    }
                    .doOnError { e -> Log.d("ActivityViewModel", "Could not download contact: " + e.message) })
        }

        // If no calls were added, for example an existing record with no company or contact, the
        // merge completes at once and the mask is shown and hidden right away.
        ManageCompanion.bus.post(OnShowMask(true, "getDefaults"))
        // mergeDelayError runs up to 6 calls at once and reports an error only after all of them
        // finish. ignoreElements leaves only completion or error, and both paths refresh phone
        // numbers and hide the mask.
        disposeBag.add(
            Observable.mergeDelayError(calls, 6)
            .ignoreElements()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setPhoneNumbers()
                ManageCompanion.bus.post(OnShowMask(false, "getDefaults"))
            }) {
                setPhoneNumbers()
                ManageCompanion.bus.post(OnShowMask(false, "getDefaults")) })
    }

    /**
     * Works on a clone, so the bound model stays unchanged. Any exception while building it gives
     * null.
     */
    override fun updateCopyForSave(): Activity? {
        try {
            // model is dereferenced with !!, so a null model throws here and is caught below,
            // which returns null.
            val updatedModel = model!!.clone()

            updatedModel.name = summary.value

            // Company
            updatedModel.company = company.get()?.let {
                ChildObjectReference(it.id)
            }

            // Contact
            updatedModel.contact = contact.get()?.let {
                ChildObjectReference(it.id)
            }

            // The start is always built from the date and startTime, even when startTime is null,
            // so a record can save a date without a time.
            updatedModel.setDateStart(DateUtils.getDateTime(date.get(), startTime.value, true))
            // The end is dropped entirely when no end time is set, rather than being combined with
            // the date.
            updatedModel.setDateEnd(if(endTime.value != null) DateUtils.getDateTime(date.get(), endTime.value) else null)

            // Type
            updatedModel.type = type.get()?.let {
                ChildObjectReference(it.id)
            }

            // Where
            updatedModel.where = where.get()?.let {
                ChildObjectReference(it.id)
            }

            // Status
            updatedModel.status = status.value?.let {
                ChildObjectReference(it.id)
            }

            // Assign to
            updatedModel.assignTo = assignTo.value?.let {
                ChildObjectReference(it.id)
            }

            updatedModel.notes = notes.get()

            return updatedModel

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * The fetched activity is saved to the local database before it is delivered on the main
     * thread.
     */
    override fun getDownloadCall(): Observable<Activity> {
        // Create an instance of the API communication services
        return RestService.MANAGE.get(ActivityApi::class.java).getActivity(model!!.id)
            .doOnNext { activity -> AppDatabase.getDatabase(context).activityDao().save(activity) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun updateAcknowledgedFlag(scheduleEntry: ScheduleEntry) {
        // Runs entirely on io threads, and both handlers are empty, so a failed update is silent.
        val disposable = scheduleRepo.updateFlag(scheduleEntry.id, true, "acknowledgedFlag")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({  }, { })

        disposeBag.add(disposable)
    }

    override fun getUpdateCall(patch: JsonNode): Observable<Activity> {
        // Create an instance of the API communication services
        val call = RestService.MANAGE.get(ActivityApi::class.java).updateActivity(model!!.id, patch)
        // Updated activities returned by the server are saved locally before the main thread sees
        // them.
        val dao = AppDatabase.getDatabase(context).activityDao()
        return call
            .doOnNext { activity -> dao.save(activity) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCreateCall(updatedModel: Activity): Observable<Activity> {
        // Create an instance of the API communication services
        val call = RestService.MANAGE.get(ActivityApi::class.java).createActivity(updatedModel)
        // Same local save as updates, but applied to the activity returned by the create call.
        val dao = AppDatabase.getDatabase(context).activityDao()
        return call
            .doOnNext { activity -> dao.save(activity) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Defaults are applied before super.save so the base save sees a filled date and end time.
     */
    override fun save(listener: SaveListener<Activity>?) {
        // Today at midnight, used when no date was set
        val calendar = Calendar.getInstance()
        // Example: a save during the afternoon with no date set stores today at 00:00:00.000.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val todayDate = calendar.time

        if (date.get() == null) {
            // No date was set, so default to today
            date.set(todayDate)
        }

        // onStartTimeChanged acts in exactly this case, giving the end time as start plus 30
        // minutes.
        if (startTime.value != null && endTime.value == null) {
            // No end time was set, but start time was, so call onStartTimeChanged() to determine end time
            onStartTimeChanged()
        }

        super.save(listener)
    }

    /**
     * Checks every rule instead of stopping at the first failure. Fields are only ever set to an
     * error state here, never cleared.
     */
    override fun validate(): Boolean {
        var hasError = false
        val systemMessages = ArrayList<SystemMessage>()

        // Summary is required
        if (TextUtils.isEmpty(summary.value)) {
            summary.setIsError(true)
            hasError = true
        }

        // Status is required
        if (status.value != null) {
            // A status with id 0 counts as missing, the same as a null status.
            if (status.value?.id ?: 0 == 0) {
                status.setIsError(true)
                hasError = true
            }
        } else {
            status.setIsError(true)
            hasError = true
        }

        // AssignTo is required if it is a new item
        if (model!!.id == 0) {
            if (assignTo.value != null) {
                if (assignTo.value?.id ?: 0 == 0) {
                    assignTo.setIsError(true)
                    hasError = true
                }
            } else {
                assignTo.setIsError(true)
                hasError = true
            }
        }

        // Start time must be earlier than end time
        if (startTime.value != null && endTime.value != null) {
            // Equal start and end times pass. Example: start 10:00 with end 9:30 marks both fields
            // and adds a message.
            if (startTime.value?.after(endTime.value) == true) {
                startTime.setIsError(true)
                endTime.setIsError(true)
                // Only the time-order rule adds a message; the other rules only mark their fields.
                val message = context?.getString(R.string.error_activity_end_time_before_start_time) ?: ""
                systemMessages.add(SystemMessage.getValidationMessage(message))
                hasError = true
            }
        }

        // Replaces the list on every call, so messages from an earlier validation are dropped.
        errorMessages.set(systemMessages)
        return !hasError
    }

    override fun getCreationMessage(): Int {
        return R.string.activity_created
    }

    override fun getUpdateMessage(): Int {
        return R.string.activity_updated
    }

    /**
     * Adds the derived phone fields to the base list, so background phone lookups never mark the
     * record changed.
     */
    override fun getChangeIgnoreList(): List<String> {
        val ignoreList = super.getChangeIgnoreList()
        ignoreList.addAll(listOf("companyPhoneNumber", "sitePhoneNumber", "contactPhoneNumbers"))
        return ignoreList
    }

    override fun onCleared() {
        // The repositories are disposed before the base cleanup runs.
        scheduleRepo.dispose()
        memberRepo.dispose()
        super.onCleared()
    }
}
