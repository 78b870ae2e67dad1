package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.endpoints.ConfigApi
import com.galritra.mobile.companion.enums.ConfigQuestionEntryType
import com.galritra.mobile.companion.enums.CwSecurityLevel
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.CompanySite
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.ConfigurationQuestion
import com.galritra.mobile.companion.models.ConfigurationStatus
import com.galritra.mobile.companion.models.ConfigurationType
import com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Manufacturer
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.repositories.CwSecurityRepository
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.toFractionalString
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.widgets.CwObservableField
import com.fasterxml.jackson.databind.JsonNode
import com.google.common.net.InetAddresses

import io.reactivex.Observable as RxObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

/**
 * Configuration View Model
 * Contains Logic for the Configuration items
 */
class CreateConfigurationViewModel(configuration: Configuration, context: Context) : BaseSaveableViewModel<Configuration>(configuration, context) {

    //region Binding Fields
    //North Pod
    val name = CwObservableField<String>()
    /**
     * name, company, type, status and ipAddress are CwObservableFields, read through value,
     * because validate() marks them with setIsError.
     */
    val company = CwObservableField<GenericObject<Company>>()
    val contact = ObservableField<GenericObject<Contact>>()
    val site = ObservableField<GenericObject<CompanySite>>()
    val siteLine1 = ObservableField<String>()
    val siteLine2 = ObservableField<String>()
    val siteCityStateZip = ObservableField<String>()
    val country = ObservableField<String>()
    val type = CwObservableField<GenericObject<ConfigurationType>>()
    val status = CwObservableField<GenericObject<ConfigurationStatus>>()

    //West Pod
    val manufacturer = ObservableField<GenericObject<Manufacturer>>()
    val mfgPartNumber = ObservableField<String>()
    val modelNumber = ObservableField<String>()
    val serialNumber = ObservableField<String>()
    val tagNumber = ObservableField<String>()
    val vendor = ObservableField<GenericObject<Company>>()
    val purchaseDate = ObservableField<Date>()
    val expirationDate = ObservableField<Date>()
    val installDate = ObservableField<Date>()
    val installedBy = ObservableField<GenericObject<MemberInfo>>()
    val billCustomer = ObservableField<Boolean>()
    val needsRenewal = ObservableField<Boolean>()
    val notes = ObservableField<String>()
    val vendorNotes = ObservableField<String>()

    //Backup Stats
    val isBackupStats = ObservableField(false)
    val successfulBackups = ObservableField<Double>()
    val incompleteBackups = ObservableField<Double>()
    val failedBackups = ObservableField<Double>()
    val failedRestores = ObservableField<Double>()
    val protectedDeviceList = ObservableField<String>()
    val backupServerName = ObservableField<String>()
    val lastBackup = ObservableField<Date>()
    val billableSpace = ObservableField<Double>()
    val year = ObservableField<Double>()
    val month = ObservableField<Double>()

    //Device Info
    val isDeviceInfo = ObservableField(false)
    val ipAddress = CwObservableField<String>()
    val defaultGateway = ObservableField<String>()
    val cpuSpeed = ObservableField<String>()
    val physicalMemory = ObservableField<String>()
    val localDrives = ObservableField<String>()
    val deviceId = ObservableField<String>()
    val macAddress = ObservableField<String>()
    val osType = ObservableField<String>()
    val osInfo = ObservableField<String>()
    val lastLoginName = ObservableField<String>()

    //Questions
    val questions = ObservableField<List<ConfigurationQuestion>>()
    /**
     * This is filled from a background thread inside the init doOnNext.
     */
    val vendorTypeIds = ObservableField<List<Int>>()
    //endregion Binding Fields

    //question values
    var questionValues : List<ConfigurationTypeQuestionValue> = mutableListOf()

    //security
    private val securityRepo = CwSecurityRepository(context)
    /**
     * This defaults to NONE. An existing configuration takes the "configpass" inquire level, which
     * stays NONE on error or when that entry is absent. A new configuration is set to ALL.
     */
    var passwordSecurity = CwSecurityLevel.NONE

    //region Callbacks for CwObservableFields

    //callback for type to update the layout if the type changes based on selecting a new id
    private val typeCallback = object : Observable.OnPropertyChangedCallback() {
        // This runs on any property change of type. It passes true so the answers left from the
        // old type's pods are cleared.
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            //grab the current type
            type.value?.tag?.let { updateLayoutForType(it, true) }
        }
    }

    //callback for selecting a new company to update the company
    private val companyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            //only continue if the company changed
            if (company.value?.tag != null) {
                //retrieve the company and set our default contact
                val companyObject = company.value!!.tag!!
                // Choosing a company replaces the contact with that company's default contact,
                // which fires contactCallback.
                contact.set(GenericObject.fromChildObjectReference(companyObject.defaultContact))

                //once we have a new company we need to get the default address
                ManageCompanion.bus.post(OnShowMask(true))

                // Only sites with inactiveFlag false are requested, ordered so the primary address
                // comes first.
                disposeBag.add(RestService.MANAGE.get(CompanyApi::class.java)
                        .getCompanySites(companyObject.id, "inactiveFlag = false", "primaryAddressFlag DESC, id ASC")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Sites come back sorted primaryAddressFlag DESC, then id ASC, so the
                            // first entry is the primary address or else the lowest id.
                            val site = it?.get(0)
                            if (site != null) {
                                // Setting the default site here is not a user edit, so the change
                                // flag is saved and restored around it to keep the form clean.
                                val changes = hasChanges.get()
                                this@CreateConfigurationViewModel.site.set(GenericObject.convertFromBaseModel(site))
                                hasChanges.set(changes)
                            }
                            ManageCompanion.bus.post(OnShowMask(false))
                        }, {
                            // A failed site lookup leaves the current site as it is and still
                            // hides the mask.
                            Log.d("CreateConfigVM", "Could not get the default company site: ${it.message}")
                            ManageCompanion.bus.post(OnShowMask(false))
                        }))
            }
        }
    }

    //callback to update the parent company if contact's company is changed
    private val contactCallback = object : Observable.OnPropertyChangedCallback() {
        // The id comparison stops company from being set again when it already matches. Setting it
        // fires companyCallback, which resets the contact and downloads sites.
        override fun onPropertyChanged(sender: Observable, p1: Int) {
            //if none of the cascading objects are null
            if (contact.get()?.tag != null && contact.get()?.tag?.company != null
                    //and if the contact company id is different then company id
                    && contact.get()?.tag?.company?.id != company.value?.id)
            //update the company object of the contact
                company.value = GenericObject.fromChildObjectReference(contact.get()?.tag?.company)
        }
    }

    /**
     * Site loads are kept apart from disposeBag so a new selection can cancel the previous request
     * without disposing the other work.
     */
    private val siteDisposables = CompositeDisposable()

    //callback to load site when changed
    private val siteCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, p1: Int) {

            // The site's tag holds the full site record. If it is missing, the download below sets
            // a site that has the tag, which fires this callback again and takes the address
            // branch.
            val siteOption: CompanySite? = site.get()?.tag

            //if there is a site option
            if (siteOption != null) {
                //update the address fields for this site
                updateAddress(siteOption)
            } else { //if there is not site option
                //download the site info
                siteDisposables.clear() //only one at a time
                ManageCompanion.bus.post(OnShowMask(true, "getSite")) //only show loading for this method
                siteDisposables.add(RestService.MANAGE.get(CompanyApi::class.java)
                        .getCompanySite(company.value?.id
                                ?: 0, site.get()?.id ?: 0)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The downloaded site replaces the reference without counting as a
                            // user change.
                            val changes = hasChanges.get()
                            site.set(GenericObject.convertFromBaseModel(it))
                            hasChanges.set(changes)
                            ManageCompanion.bus.post(OnShowMask(false, "getSite"))
                        },
                                {
                                    Log.d("CreateConfigVM", "Could not get Site: ${it.message}")
                                    ManageCompanion.bus.post(OnShowMask(false, "getSite"))
                                },
                                {
                                    // The mask is hidden on completion and on error, so every
                                    // outcome releases the "getSite" key.
                                    ManageCompanion.bus.post(OnShowMask(false, "getSite"))
                                })
                )
            }
        }
    }
    //endregion Callbacks

    /**
     * Init Block
     */
    init {

        //region view setup
        //make sure to bind the model
        bindModelToViewModel()

        //set up for downloading additional stuff
        val ds = mutableListOf<RxObservable<*>>()

        //retrieve the companyTypeIds for vendor types
        ds.add(RestService.MANAGE.get(CompanyApi::class.java)
                .getCompanyTypes("vendorFlag = true")
                .doOnNext {
                    //store the typeIds
                    vendorTypeIds.set(it.map { it.id })
                }
                .doOnError {
                    //log
                    Log.d("CreateConfigVM", "Could not get vendor typeIds")
                }
        )

        //if this is an existing configuration
        if (configuration.id > 0) {
            //retrieve security information about this user
            ds.add(securityRepo.getMySecurity("")
                    .doOnNext {
                        //retrieve the assets password security level
                        passwordSecurity = it
                                .firstOrNull { it.moduleFunctionName.equals("configpass", ignoreCase = true) }
                                ?.inquireLevel ?: CwSecurityLevel.NONE
                    }
                    .doOnError {
                        //log
                        Log.d("CreateConfigVM", "Could not get user security levels: ${it.message}")
                        //deny access
                        passwordSecurity = CwSecurityLevel.NONE
                    }
            )
        } else { //for a new configuration
            //assume full permissions
            passwordSecurity = CwSecurityLevel.ALL

            //download the default configuration status
            ds.add(RestService.MANAGE.get(ConfigApi::class.java)
                    .getConfigStatuses("defaultFlag = true")
                    .doOnNext {
                        //if we have a status
                        if (it.isNotEmpty()) {
                            //store for later
                            val changes = hasChanges.get()
                            // The default status for a new configuration is not a user edit, so
                            // the change flag is restored afterwards.
                            status.value = GenericObject.convertFromBaseModel(it[0])
                            hasChanges.set(changes)
                        }
                    }
                    .doOnError { Log.d("CreateConfigVM", "Could not get Config Status: ${it.message}") }
            )
        }

        //only do this second stuff if we have a type already
        if ((configuration.type?.id ?: 0) > 0) {
            //retrieve the full config type
            ds.add(RestService.MANAGE.get(ConfigApi::class.java)
                    .getConfigType(configuration.type!!.id)
                    .doOnNext {
                        //update the layout based on from query
                        updateLayoutForType(it, false)
                    }
                    .doOnError { Log.d("CreateConfigVM", "Could not get Config Type: ${it.message}") }
            )
        }

        //show loading until the dses are done
        ManageCompanion.bus.post(OnShowMask(true, "getAdditionalData"))
        // Up to four calls run at once, and mergeDelayError holds back any error until all of them
        // finish, so one failed lookup does not cancel the others. Their doOnNext blocks run on
        // the background thread, before observeOn. Only completion matters here, so both outcomes
        // hide the same "getAdditionalData" mask.
        disposeBag.add(RxObservable.mergeDelayError(ds, 4)
                .ignoreElements()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ManageCompanion.bus.post(OnShowMask(false, "getAdditionalData")) }, { ManageCompanion.bus.post(OnShowMask(false, "getAdditionalData")) }))

        //endregion view setup

        //region Bind Callbacks for CwObservableFields
        type.addOnPropertyChangedCallback(typeCallback)
        // The callbacks are attached only after bindModelToViewModel, so the values loaded from
        // the model do not start the default-contact, site or question lookups.
        company.addOnPropertyChangedCallback(companyCallback)
        contact.addOnPropertyChangedCallback(contactCallback)
        site.addOnPropertyChangedCallback(siteCallback)
        //endregion Bind Callbacks
    }

    /**
     * Updates the City/State/Zip Line given the separate city, state and zip values
     * @param city City of the address
     * @param state State of the address
     * @param zip Zip of the address
     * @return CSZ string
     */
    private fun getCityStateZipLine(city: String?, state: String?, zip: String?): String {
        //build a string
        val citySection = (if ((city ?: "").isNotEmpty()) "$city, " else "")
        // For example, "Springfield", "IL", "62701" gives "Springfield, IL 62701". A city alone
        // gives "Springfield," and a zip alone gives "62701", because trim removes the trailing
        // space.
        val stateSection = (if ((state ?: "").isNotEmpty()) "$state " else "")
        val zipSection = (zip ?: "")
        return "$citySection$stateSection$zipSection".trim()
    }

    /**
     * Specifies a list of field names to ignore when checking for changes
     * @return List of field names
     */
    override fun getChangeIgnoreList(): MutableList<String> = mutableListOf("siteLine1", "siteLine2", "siteCityStateZip", "country", "isBackupStats", "isDeviceInfo", "vendorTypeIds")

    /**
     * Updates the layout for the given type, specifically whether or not to show the backup pods or not
     * @param configType Configuration Type of the new selected answer
     * @param clearSpecialAnswers Whether the backup and device answers are cleared first
     */
    private fun updateLayoutForType(configType: ConfigurationType, clearSpecialAnswers : Boolean) {
        //run on the UI thread
        Handler(Looper.getMainLooper()).post {
            //ensure special answers are blank
            if (clearSpecialAnswers) {
                // This clears answers from the previous type's backup and device pods.
                // typeCallback passes true here, while the initial type lookup passes false, which
                // keeps the saved answers.
                clearSpecialPodAnswers()
            }

            //set whether we need to show device info
            isDeviceInfo.set(configType.systemFlag == true && (configType.name == "Managed Server" || configType.name == "Managed Workstation"))

            //set whether we need to show backups info
            isBackupStats.set(configType.systemFlag == true && configType.name == "Backup Stats")

            //get the questions for this type
            ManageCompanion.bus.post(OnShowMask(true, "getQuestions"))
            disposeBag.add(RestService.MANAGE.get(ConfigApi::class.java)
                    .getConfigTypeQuestions(configType.id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        //create question list based on hidden questions logic
                        val updateForExisting = model.id != 0
                        // This starts as the question list as it was before the server response
                        // is applied.
                        var downloadList = questions.get()
                        if (!updateForExisting) { //if we are dealing with a new config, just load all the questions
                            downloadList = it.map { it.toConfigurationQuestion() }
                            questions.set(downloadList)
                        } else { //otherwise, we need to hide/show the appropriate answers
                            // For an existing configuration, keep only the stored questions whose
                            // questionId still appears on the server's list for this type.
                            downloadList = downloadList?.filter { exQ -> it.any { fQ -> fQ.id == exQ.questionId } }
                            // Replacing the question list should not mark the form as changed, so
                            // the flag is restored, with null read as false.
                            val changes = hasChanges.get() ?: false
                            questions.set(downloadList) //use the full question list to get values for
                            hasChanges.set(changes)
                        }

                        //persist as we load the values for each question
                        if (downloadList?.isNotEmpty() == true) {

                            //holder of values
                            val qvDls = mutableListOf<RxObservable<List<ConfigurationTypeQuestionValue>>>()

                            //go through each question in our full list
                            downloadList.forEach { q ->
                                //set the proper entry type
                                if (updateForExisting) { //only reset type when you shouldn't have it before
                                    // The server decides the entry type. A question missing from
                                    // the server list falls back to ENTRY_FIELD.
                                    val serverQuestion = it.firstOrNull { it.id == q.questionId }
                                    q.entryType = serverQuestion?.entryType ?: ConfigQuestionEntryType.ENTRY_FIELD
                                }

                                //only need values for list/option question types
                                if (q.entryType == ConfigQuestionEntryType.LIST || q.entryType == ConfigQuestionEntryType.OPTION) {
                                    // Only LIST and OPTION questions have a set of values to
                                    // choose from, so only they get a value request.
                                    qvDls.add(getQuestionValueCall(configType.id, q.questionId))
                                }
                            }

                            //if we have question value observables
                            if (qvDls.isNotEmpty()) {
                                // This collects the values from all question requests before they
                                // are published.
                                val qvs = mutableListOf<ConfigurationTypeQuestionValue>()
                                //retrieve the values currently
                                ManageCompanion.bus.post(OnShowMask(true, "getValues"))
                                // Up to ten value requests run at once. Results collect into qvs,
                                // and questionValues is replaced only when every request succeeds.
                                // On error the previous values stay.
                                disposeBag.add(RxObservable.mergeDelayError(qvDls, 10)
                                        .doOnNext {
                                            //add all these retrieved items to the qv list
                                            qvs += it
                                        }
                                        .ignoreElements()
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({
                                            //store for presenting
                                            questionValues = qvs

                                            //done loading
                                            ManageCompanion.bus.post(OnShowMask(false, "getValues"))
                                        }, {
                                            //log
                                            Log.d("CreateConfigVM", "Could not download config question values: ${it.message}")

                                            //done loading
                                            ManageCompanion.bus.post(OnShowMask(false, "getValues"))
                                        })
                                )
                            }
                        }
                        // This mask closes as soon as the value requests are queued, because they
                        // show their own "getValues" mask.
                        ManageCompanion.bus.post(OnShowMask(false, "getQuestions"))
                    }, {
                        //log
                        Log.d("CreateConfigVM", "Could not download config questions: ${it.message}")
                        ManageCompanion.bus.post(OnShowMask(false, "getQuestions"))
                    })
            )
        }
    }

    /**
     * Updates the address pieces of the UI based on the given Site
     * @param siteObj Definition of a site
     */
    private fun updateAddress(siteObj: CompanySite?) {
        //update the fields for the address area
        siteLine1.set(siteObj?.addressLine1)
        siteLine2.set(siteObj?.addressLine2)
        siteCityStateZip.set(getCityStateZipLine(siteObj?.city, siteObj?.state, siteObj?.zip))
        country.set(siteObj?.country?.name)
    }

    //HACK: clear the special fields out when the type changes.
    private fun clearSpecialPodAnswers() {
        successfulBackups.set(null)
        incompleteBackups.set(null)
        failedBackups.set(null)
        failedRestores.set(null)
        protectedDeviceList.set(null)
        backupServerName.set(null)
        lastBackup.set(null)
        billableSpace.set(null)
        year.set(null)
        month.set(null)
        // ipAddress is a CwObservableField, so it is cleared through value.
        ipAddress.value = null
        defaultGateway.set(null)
        cpuSpeed.set(null)
        physicalMemory.set(null)
        localDrives.set(null)
        deviceId.set(null)
        macAddress.set(null)
        osType.set(null)
        osInfo.set(null)
        lastLoginName.set(null)
    }

    /**
     * Retrieves a call for the question values
     * @param typeId Type of the config
     * @param questionId Question Id to get the values for
     * @return Observable
     */
    private fun getQuestionValueCall(typeId: Int, questionId: Int) : RxObservable<List<ConfigurationTypeQuestionValue>> {
        return RestService.MANAGE.get(ConfigApi::class.java)
                .getConfigTypeQuestionValues(typeId, questionId)
    }

    /**
     * Binds the Model to the View Model
     */
    override fun bindModelToViewModel() {
        name.value = model.name
        company.value = GenericObject.fromChildObjectReference(model.company)
        contact.set(GenericObject.fromChildObjectReference(model.contact))
        site.set(GenericObject.fromChildObjectReference(model.site))
        type.value = GenericObject.fromChildObjectReference(model.type)
        status.value = GenericObject.fromChildObjectReference(model.status)

        manufacturer.set(GenericObject.fromChildObjectReference(model.manufacturer))
        mfgPartNumber.set(model.manufacturerPartNumber)
        modelNumber.set(model.modelNumber)
        serialNumber.set(model.serialNumber)
        tagNumber.set(model.tagNumber)
        vendor.set(GenericObject.fromChildObjectReference(model.vendor))
        purchaseDate.set(model.purchaseDate)
        expirationDate.set(model.warrantyExpirationDate)
        installDate.set(model.installationDate)
        installedBy.set(GenericObject.fromChildObjectReference(model.installedBy))
        billCustomer.set(model.isBillFlag)
        needsRenewal.set(model.needsRenewalFlag)
        notes.set(model.notes)
        vendorNotes.set(model.vendorNotes)

        // These Int values become Double for the bound fields, and updateCopyForSave turns them
        // back to Int.
        successfulBackups.set(model.backupSuccesses.toDouble())
        incompleteBackups.set(model.backupIncomplete.toDouble())
        failedBackups.set(model.backupFailed.toDouble())
        failedRestores.set(model.backupRestores.toDouble())
        protectedDeviceList.set(model.backupProtectedDeviceList)
        backupServerName.set(model.backupServerName)
        lastBackup.set(model.lastBackupDate)
        billableSpace.set(model.backupBillableSpaceGb)
        year.set(model.backupYear.toDouble())
        month.set(model.backupMonth.toDouble())

        ipAddress.value = model.ipAddress
        defaultGateway.set(model.defaultGateway)
        cpuSpeed.set(model.cpuSpeed)
        physicalMemory.set(model.ram)
        localDrives.set(model.localHardDrives)
        deviceId.set(model.deviceIdentifier)
        macAddress.set(model.macAddress)
        osType.set(model.osType)
        osInfo.set(model.osInfo)
        lastLoginName.set(model.lastLoginName)

        //retrieve questions/answer details
        val qList = model.questions
        // The model's question array is copied into a list for binding, and updateCopyForSave
        // turns the list back into an array.
        questions.set(qList?.toList())
    }

    /**
     * Download the object from the RestService given the model's current DAO element
     * @return Observable which returns the Configuration
     */
    override fun getDownloadCall(): RxObservable<Configuration> {
        // This reloads the configuration by its current id.
        return RestService.MANAGE.get(ConfigApi::class.java)
                .getConfig(model.id)
    }

    /**
     * Update the existing object given the specified patch
     * @return Observable which returns the Configuration
     */
    override fun getUpdateCall(patch: JsonNode): RxObservable<Configuration> {
        return RestService.MANAGE.get(ConfigApi::class.java)
                .updateConfig(model.id, patch)
    }

    /**
     * Create the specified object
     * @return Observable which returns the Configuration
     */
    override fun getCreateCall(updatedModel: Configuration): RxObservable<Configuration> {
        // This sends the copy from updateCopyForSave, not model.
        return RestService.MANAGE.get(ConfigApi::class.java)
                .createConfig(updatedModel)
    }

    /**
     * Updates a copy for saving.
     * @return an updated copy.
     */
    override fun updateCopyForSave(): Configuration {
        //make a copy of the existing model
        val temp = model.clone()

        //update the fields
        temp.name = name.value
        temp.company = company.value?.toChildObjectReference()
        temp.contact = contact.get()?.toChildObjectReference()
        temp.site = site.get()?.toChildObjectReference()
        temp.type = type.value?.toChildObjectReference()
        temp.status = status.value?.toChildObjectReference()

        temp.manufacturer = manufacturer.get()?.toChildObjectReference()
        temp.manufacturerPartNumber = mfgPartNumber.get()
        temp.modelNumber = modelNumber.get()
        temp.serialNumber = serialNumber.get()
        temp.tagNumber = tagNumber.get()
        temp.vendor = vendor.get()?.toChildObjectReference()
        temp.purchaseDate = purchaseDate.get()
        temp.warrantyExpirationDate = expirationDate.get()
        temp.installationDate = installDate.get()
        temp.installedBy = installedBy.get()?.toChildObjectReference()
        // An unset checkbox saves as false. needsRenewal is passed through as it is.
        temp.isBillFlag = billCustomer.get() ?: false
        temp.needsRenewalFlag = needsRenewal.get()
        temp.notes = notes.get()
        temp.vendorNotes = vendorNotes.get()

        // Counts are held as Double for binding. toInt drops the fraction, so 3.7 saves as 3, and
        // an empty field saves as 0.
        temp.backupSuccesses = successfulBackups.get()?.toInt() ?: 0
        temp.backupIncomplete = incompleteBackups.get()?.toInt() ?: 0
        temp.backupFailed = failedBackups.get()?.toInt() ?: 0
        temp.backupRestores = failedRestores.get()?.toInt() ?: 0
        temp.backupProtectedDeviceList = protectedDeviceList.get()
        temp.backupServerName = backupServerName.get()
        temp.lastBackupDate = lastBackup.get()
        // An empty billable space saves as 0.0.
        temp.backupBillableSpaceGb = billableSpace.get()?.toDouble() ?: 0.0
        temp.backupYear = year.get()?.toInt() ?: 0
        temp.backupMonth = month.get()?.toInt() ?: 0

        temp.ipAddress = ipAddress.value
        temp.defaultGateway = defaultGateway.get()
        temp.cpuSpeed = cpuSpeed.get()
        temp.ram = physicalMemory.get()
        temp.localHardDrives = localDrives.get()
        temp.deviceIdentifier = deviceId.get()
        temp.macAddress = macAddress.get()
        temp.osType = osType.get()
        temp.osInfo = osInfo.get()
        temp.lastLoginName = lastLoginName.get()

        //set the questions
        temp.questions = questions.get()?.toTypedArray()

        return temp
    }

    /**
     * Run a validation check on the current values present in the viewmodel
     * for this specific model
     * @return Boolean indicating if the values are valid
     */
    override fun validate(): Boolean {
        //holder of errors
        var hasErrors = false
        val errors = mutableListOf<SystemMessage>()

        //ensure the name is not blank
        if (name.value.isNullOrBlank()) {
            // These flags only mark the field. Messages go into errors just for the IP address and
            // question checks.
            name.setIsError(true)
            hasErrors = true
        }

        //ensure company is set
        if ((company.value?.id ?: 0) == 0) {
            company.setIsError(true)
            hasErrors = true
        }

        //ensure type is set
        if ((type.value?.id
                        ?: 0) == 0) {
            type.setIsError(true)
            hasErrors = true
        }

        //ensure status is set
        if ((status.value?.id
                        ?: 0) == 0) {
            status.setIsError(true)
            hasErrors = true
        }

        //ensure IP Address is a valid IP Address if its there
        if (!ipAddress.value.isNullOrBlank() && !InetAddresses.isInetAddress(ipAddress.value ?: "")) {
            //error
            ipAddress.setIsError(true)
            hasErrors = true
            // With no context the message text is empty, but the error still counts.
            errors.add(SystemMessage.getValidationMessage(context?.getString(R.string.error_config_ip_address) ?: ""))
        }

        //make sure all the questions are entered correctly
        val qs = questions.get()
        if (!qs.isNullOrEmpty()) {
            val err = context?.getString(R.string.error_config_question_required) ?: ""
            qs.forEach { q ->
                //check for required fields only
                if (q.isRequiredFlag) {
                    //grab the answer
                    val ans = q.answer ?: ""
                    // Only null or empty answers fail. Unlike the name check, an answer made only
                    // of spaces passes.
                    if (ans.isNullOrEmpty()) {
                        // The sequence number is shown with up to two fraction digits and no
                        // trailing zeros, for example 2.0 as "2" and 1.25 as "1.25".
                        errors.add(SystemMessage.getValidationMessage(String.format(err, q.sequenceNumber.toFractionalString(minimumDigits = 0, maximumDigits = 2))))
                        hasErrors = true
                    }
                }
            }
        }

        //save errors for later if needed
        errorMessages.set(errors)

        //pass the error flag
        return !hasErrors
    }

    /**
     * Perform any clean up that must be done when this viewmodel is no longer used
     */
    override fun onCleared() {
        //remove listeners
        type.removeOnPropertyChangedCallback(typeCallback)
        // Removing the callbacks stops later field changes from starting requests after the view
        // model is cleared.
        company.removeOnPropertyChangedCallback(companyCallback)
        contact.removeOnPropertyChangedCallback(contactCallback)
        site.removeOnPropertyChangedCallback(siteCallback)

        //dispose of security repo
        securityRepo.dispose()
        // Site requests live in their own container, so they are disposed here.
        siteDisposables.clear()

        //pass-through
        super.onCleared()
    }
}
