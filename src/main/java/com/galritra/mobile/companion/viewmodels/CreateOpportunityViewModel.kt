/*
 * Backs a screen that creates or edits a sales opportunity. On construction it copies the model's
 * references into observable fields. It then fetches the site, the current user's member record
 * and the contact as extras to fill defaults, and those fills do not alter hasChanges. Before
 * saving, validate flags missing required fields, and updateCopyForSave builds a cloned model from
 * the fields. After a successful create or update, save posts any note as a separate request.
 * Every network step shows a loading mask through the bus and hides it with the same tag on both
 * success and error.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.endpoints.ContactApi
import com.galritra.mobile.companion.endpoints.MemberApi
import com.galritra.mobile.companion.endpoints.SalesApi
import com.galritra.mobile.companion.enums.CommunicationTypeEnum
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.CompanySite
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Member
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.models.Opportunity
import com.galritra.mobile.companion.models.OpportunityNote
import com.galritra.mobile.companion.models.OpportunityPriority
import com.galritra.mobile.companion.models.OpportunityRating
import com.galritra.mobile.companion.models.OpportunityStage
import com.galritra.mobile.companion.models.OpportunityStatus
import com.galritra.mobile.companion.models.OpportunityType
import com.galritra.mobile.companion.models.SalesProbability
import com.galritra.mobile.companion.repositories.CrmRepository
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.ErrorProcessor
import com.galritra.mobile.companion.widgets.CwObservableField
import com.galritra.mobile.companion.wrappers.CallbackWrapper
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * The base class supplies model, hasChanges and disposeBag, and it calls the overridden create,
 * update and download hooks below.
 */
class CreateOpportunityViewModel(opportunity: Opportunity, context: Context) :
        BaseSaveableViewModel<Opportunity>(opportunity, context) {
    /**
     * Company, contact, name and primarySalesRep use CwObservableField because validate marks them
     * with setIsError. The plain ObservableField ones are optional and are read with get and set
     * instead of value.
     */
    val company = CwObservableField<GenericObject<Company>>()
    val address = ObservableField<String>()
    val contact = CwObservableField<GenericObject<Contact>>()
    val name = CwObservableField<String>()
    val site = ObservableField<GenericObject<CompanySite>>()
    val expectedCloseDate = CwObservableField<Date>()
    val status = CwObservableField<GenericObject<OpportunityStatus>>()
    val stage = CwObservableField<GenericObject<OpportunityStage>>()
    val type = ObservableField<GenericObject<OpportunityType>>()
    val primarySalesRep = CwObservableField<GenericObject<MemberInfo>>()
    val note = ObservableField<OpportunityNote>()
    val rating = ObservableField<GenericObject<OpportunityRating>>()
    val probability = ObservableField<GenericObject<SalesProbability>>()
    val priority = ObservableField<GenericObject<OpportunityPriority>>()
    /**
     * Starts with the string resource and is replaced only when the CRM record carries a non-empty
     * primaryRepCaption.
     */
    val primarySalesRepCaption = ObservableField<String>(context.getString(R.string.primary_sales_rep))

    /**
     * Filled only from the chosen contact's default phone communication item, and set to null
     * whenever no default contact or phone is found.
     */
    val phoneNumber = ObservableField<String>()
    private val crmRepository = CrmRepository(context)
    /**
     * Keeps address in step with site: whenever site changes and the selected item has a
     * CompanySite tag, the address is derived from it. A null site or a missing tag leaves the
     * previous address in place.
     */
    private val siteCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (site.get()?.tag != null)
                setAddress(site.get()!!.tag as CompanySite)
        }
    }

    /**
     * bindModelToViewModel runs before the callback is registered, so the synchronous site.set
     * during binding does not fill address. Only sites set afterwards trigger it.
     */
    init {
        bindModelToViewModel()
        site.addOnPropertyChangedCallback(siteCallback)
        //måste hämta system regarding label för primary sales rep
        ManageCompanion.bus.post(OnShowMask(true, "getCaption"))
        // Errors here are logged and otherwise ignored, so the default caption stays. The mask is
        // hidden in both branches so it is never left showing.
        disposeBag.add(
                crmRepository.getCrm()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    if (it != null && !it.primaryRepCaption.isNullOrEmpty()) {
                                        primarySalesRepCaption.set(it.primaryRepCaption)
                                    }
                                    ManageCompanion.bus.post(OnShowMask(false, "getCaption"))
                                },
                                {
                                    ManageCompanion.bus.post(OnShowMask(false, "getCaption"))

                                    //No crm record, it's fine.
                                    // Just need the caption. Use the default value.
                                    var errorMessage = it.message
                                    // Messages extracted from the response replace the raw
                                    // throwable message when there are any.
                                    val errors = ErrorProcessor.processResponseError(it)
                                    if (errors.isNotEmpty()) errorMessage = errors.joinToString(", ")

                                    Log.d("CreateOpportunityVM", "Could not get Crm record: $errorMessage")
                                }
                        ))
    }

    /**
     * Each child reference becomes a GenericObject for the pickers. The extra lookups are started
     * only after every field is set, because their results overwrite site, primarySalesRep and
     * contact.
     */
    override fun bindModelToViewModel() {
        company.value = GenericObject.fromChildObjectReference(model.company)
        contact.value = GenericObject.fromChildObjectReference(model.contact)
        name.value = model.name
        site.set(GenericObject.fromChildObjectReference(model.site))
        expectedCloseDate.value = model.expectedCloseDate
        status.value = GenericObject.fromChildObjectReference(model.status)
        stage.value = GenericObject.fromChildObjectReference(model.stage)
        type.set(GenericObject.fromChildObjectReference(model.type))
        primarySalesRep.value = GenericObject.fromChildObjectReference(model.primarySalesRep)
        rating.set(GenericObject.fromChildObjectReference(model.rating))
        probability.set(GenericObject.fromChildObjectReference(model.probability))
        priority.set(GenericObject.fromChildObjectReference(model.priority))
        //The note is saved separately after the opportunity is created
        downloadExtras()
    }

    /**
     * Collects up to three lookups depending on the model. For example, company id 12 with no
     * site, rep id 0 and contact id 0 queues the primary-site search and getMyMember, but no
     * contact call.
     */
    private fun downloadExtras() {
        val observables = mutableListOf<io.reactivex.Observable<out BaseModel>>()
        val companyId = model.company.id
        // A missing site maps to 0, which makes getSiteCall search for the company's primary
        // active site instead of fetching by id.
        val siteId = model.site?.id ?: 0
        if (companyId > 0) {
            observables.add(getSiteCall(companyId, siteId))
        }

        // A new opportunity defaults its primary sales rep to the signed-in member only when none
        // is set yet.
        if (model.primarySalesRep.id == 0) {
            observables.add(getMyMemberCall())
        }

        // Called only with a positive contact id, so getContactCall always takes its direct-fetch
        // branch from here.
        if (model.contact.id > 0) {
            observables.add(getContactCall(model.company.id, model.contact.id))
        }

        if (observables.size > 0) {
            ManageCompanion.bus.post(OnShowMask(true, "downloadExtras"))
            // mergeDelayError runs up to five sources at once and delays any error until all have
            // finished, so one failing lookup does not cancel the others. ignoreElements drops the
            // values because each call applies its result in doOnNext.
            disposeBag.add(io.reactivex.Observable.mergeDelayError(observables, 5)
                    .ignoreElements()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                ManageCompanion.bus.post(OnShowMask(false, "downloadExtras"))
                            },
                            {
                                ManageCompanion.bus.post(OnShowMask(false, "downloadExtras"))
                                // Each call already handles its own error.
                            }
                    ))
        }
    }

    /**
     * The signed-in member is wrapped in MemberInfo so it fits the primarySalesRep field type.
     * hasChanges is saved before the set and restored after it.
     */
    private fun getMyMemberCall(): io.reactivex.Observable<Member> {
        return RestService.MANAGE.get(MemberApi::class.java).getMyMember()
                .doOnNext {
                    val state = hasChanges.get()
                    primarySalesRep.value = GenericObject.convertFromBaseModel(MemberInfo(it))
                    //Don't want to change hasChanges by setting the primarySalesRep
                    // from my member record.
                    hasChanges.set(state)
                }
                .doOnError {
                    var errorMessage = it.message
                    val errors = ErrorProcessor.processResponseError(it)
                    if (errors.isNotEmpty()) errorMessage = errors.joinToString(", ")

                    Log.d("CreateOpportunityVM", "Could not get Member record: $errorMessage")
                }
    }

    /**
     * With a positive siteId the site is fetched directly. Otherwise the company's sites are
     * filtered and the first one is taken, so an empty result makes it[0] throw, and that error
     * reaches doOnError and is logged.
     */
    private fun getSiteCall(companyId: Int, siteId: Int = 0): io.reactivex.Observable<CompanySite> {
        val call = if (siteId > 0) {
            RestService.MANAGE.get(CompanyApi::class.java).getCompanySite(companyId, siteId)
        } else {
            RestService.MANAGE.get(CompanyApi::class.java).getCompanySites(companyId, "primaryAddressFlag = true AND inactiveFlag = false")
                    .map {
                        it[0]
                    }
        }

        return call
                .doOnNext {
                    val state = hasChanges.get()
                    // Setting site fires siteCallback, which refreshes address from the new site's
                    // tag.
                    site.set(GenericObject.convertFromBaseModel(it))
                    hasChanges.set(state)
                }
                .doOnError {
                    var errorMessage = it.message
                    val errors = ErrorProcessor.processResponseError(it)
                    if (errors.isNotEmpty()) errorMessage = errors.joinToString(", ")

                    Log.d("CreateOpportunityVM", "Could not get CompanySite record: $errorMessage")
                }
    }

    /**
     * With no contactId, the contacts search for the company passes an order string that puts
     * defaultFlag first, and the first result is taken. An empty list throws at it[0] and goes to
     * doOnError.
     */
    private fun getContactCall(companyId: Int, contactId: Int = 0): io.reactivex.Observable<Contact> {
        val call = if (contactId > 0) {
            RestService.MANAGE.get(ContactApi::class.java).getContact(contactId)
        } else {
            RestService.MANAGE.get(ContactApi::class.java).searchContacts("company/id = $companyId AND inactiveFlag = false", 1, "defaultFlag DESC, id ASC")
                    .map {
                        it[0]
                    }
        }
        return call
                .doOnNext {
                    val state = hasChanges.get()
                    // contObj stays null for a searched contact without the default flag. In that
                    // case contact is cleared rather than left at a non-default pick, and phone
                    // ends up null.
                    var contObj: GenericObject<Contact>? = null
                    // A searched contact is only used when it is the company's default contact
                    if (contactId > 0 || it.defaultFlag == true) {
                        contObj = GenericObject.convertFromBaseModel(it)
                    }
                    contact.value = contObj
                    var phone: String? = null
                    if (contObj != null) {
                        // The inner lambda's it is the communication item, which shadows the
                        // contact. The first item that is both default and of phone type supplies
                        // the number.
                        val default = it.communicationItems?.find {
                            it.defaultFlag == true && it.communicationType == CommunicationTypeEnum.Phone
                        }
                        default?.run {
                            phone = value
                        }
                    }

                    phoneNumber.set(phone)

                    // Restoring the saved state keeps these automatic fills from looking like user
                    // edits.
                    hasChanges.set(state)
                }
                .doOnError {
                    var errorMessage = it.message
                    val errors = ErrorProcessor.processResponseError(it)
                    if (errors.isNotEmpty()) errorMessage = errors.joinToString(", ")

                    Log.d("CreateOpportunityVM", "Could not get Contact record: $errorMessage")
                    // The contact and phone are cleared only for an unsaved opportunity (id 0). An
                    // existing one keeps the contact it was bound with.
                    if (model.id == 0) {
                        val state = hasChanges.get()

                        contact.value = null

                        phoneNumber.set(null)

                        hasChanges.set(state)
                    }
                }
    }

    /**
     * Clears site first. siteCallback ignores the null, so address keeps its old text until the
     * new site arrives. A missing company becomes id 0, and both default lookups are still issued
     * with it.
     */
    fun getDefaultCompanySiteAndContact() {
        val companyId = company.value?.id ?: 0
        site.set(null)
        val observables = listOf(
                getSiteCall(companyId),
                getContactCall(companyId)
        )
        ManageCompanion.bus.post(OnShowMask(true, "getDefaultCompanySite"))
        // Both lookups are searches here because neither call is given an id. The same merge rules
        // as downloadExtras apply, with a concurrency of two.
        disposeBag.add(io.reactivex.Observable.mergeDelayError(observables, 2)
                .ignoreElements()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            ManageCompanion.bus.post(OnShowMask(false, "getDefaultCompanySite"))
                        },
                        {
                            ManageCompanion.bus.post(OnShowMask(false, "getDefaultCompanySite"))
                            // Each call already handles its own error.
                        }
                ))
    }

    /**
     * A null site is ignored, so address is never cleared through this path.
     */
    private fun setAddress(site: CompanySite?) {
        if (site != null)
            address.set(site.getCompanyAddress(false))
    }

    override fun getDownloadCall(): io.reactivex.Observable<Opportunity> {
        return RestService.MANAGE.get(SalesApi::class.java).getOpportunity(model.id)
    }

    override fun getCreateCall(updatedModel: Opportunity): io.reactivex.Observable<Opportunity> {
        return RestService.MANAGE.get(SalesApi::class.java).createOpportunity(updatedModel)
    }

    /**
     * Before sending, an operation whose path is /probability/id is edited in place. Its path
     * becomes probability/name and its value becomes the selected probability's name, or an empty
     * string when none is selected.
     */
    override fun getUpdateCall(patch: JsonNode): io.reactivex.Observable<Opportunity> {
        try {
            val arrayNode = patch as? ArrayNode
            // An element without a path field makes it["path"] null, so the call throws. The empty
            // catch then lets the patch go out as it stands.
            val probPatchQ = arrayNode?.find { it["path"].asText() == "/probability/id" }
            if (probPatchQ  != null){
                val probPatch = probPatchQ as ObjectNode
                probPatch.put("path", "probability/name")
                val name = probability.get()?.name ?: ""
                probPatch.put("value", name)
            }
        } catch(e: Exception ) { }
        return RestService.MANAGE.get(SalesApi::class.java).updateOpportunity(model.id, patch)
    }

    /**
     * Works on a clone, so model keeps its loaded values until the base class replaces it.
     * Required references fall back to id 0 when unset, while optional ones become null through
     * the safe call.
     */
    override fun updateCopyForSave(): Opportunity {
        val updatedModel = model.clone()

        updatedModel.company = ChildObjectReference(company.value?.id ?: 0)
        updatedModel.contact = ChildObjectReference(contact.value?.id ?: 0)
        updatedModel.name = name.value ?: ""
        updatedModel.site = site.get()?.toChildObjectReference()
        updatedModel.expectedCloseDate = expectedCloseDate.value
        updatedModel.status = ChildObjectReference(status.value?.id ?: 0)
        updatedModel.stage = ChildObjectReference(stage.value?.id ?: 0)
        updatedModel.type = type.get()?.toChildObjectReference()
        updatedModel.primarySalesRep = ChildObjectReference(primarySalesRep.value?.id ?: 0)
        updatedModel.probability = probability.get()?.toChildObjectReference()
        updatedModel.rating = rating.get()?.toChildObjectReference()
        updatedModel.priority = priority.get()?.toChildObjectReference()

        return updatedModel
    }

    /**
     * Wraps the caller's listener so the note is posted only after the opportunity save succeeds,
     * using the returned id, or 0 if no model came back. The caller gets onSuccess whether the
     * note request succeeds or fails. Only the opportunity save's own failure reaches onError.
     */
    override fun save(listener: SaveListener<Opportunity>?) {
        super.save(object : SaveListener<Opportunity> {
            override fun onSuccess(currentModel: Opportunity?) {
                if (note.get() != null) {
                    val callback = object : CallbackWrapper<OpportunityNote>() {
                        override fun onSuccess(model: OpportunityNote) {
                            listener?.onSuccess(currentModel)
                        }

                        override fun onError(errorMessages: MutableList<String>) {
                            listener?.onSuccess(currentModel)
                        }
                    }

                    RestService.MANAGE.get(SalesApi::class.java).createOpportunityNote(currentModel?.id ?: 0, note.get()!!).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback)

                } else {
                    listener?.onSuccess(currentModel)
                }
            }

            override fun onError(t: Throwable) {
                listener?.onError(t)
            }
        })
    }

    /**
     * Checks every required field instead of stopping at the first failure, so all bad fields are
     * flagged together. For example, a null company and a name of three spaces flag both and
     * return false. Error flags are only ever set to true here.
     */
    override fun validate(): Boolean {
        var isError = false
        //Contact is required
        //Company is required
        //PrimarySalesRep is required
        //Opportunity Name is required
        if (company.value != null) {
            // The elvis binds before ==, so both a null id and an id of 0 count as missing.
            if (company.value?.id ?: 0 == 0) {
                company.setIsError(true)
                isError = true
            }
        } else {
            company.setIsError(true)
            isError = true
        }

        if (contact.value != null) {
            if (contact.value?.id ?: 0 == 0) {
                contact.setIsError(true)
                isError = true
            }
        } else {
            contact.setIsError(true)
            isError = true
        }

        // Trimming means a name made only of whitespace counts as empty.
        if (TextUtils.isEmpty(name.value?.trim())) {
            name.setIsError(true)
            isError = true
        }

        if (primarySalesRep.value != null) {
            if (primarySalesRep.value?.id ?: 0 == 0) {
                primarySalesRep.setIsError(true)
                isError = true
            }
        } else {
            primarySalesRep.setIsError(true)
            isError = true
        }

        return !isError
    }

    /**
     * Lists the three display-only properties that are filled from server lookups rather than by
     * user edits. The strings must match the property names above.
     */
    override fun getChangeIgnoreList(): MutableList<String> {
        return mutableListOf("primarySalesRepCaption", "address", "phoneNumber")
    }

    override fun getCreationMessage(): Int {
        return R.string.opportunity_created
    }

    override fun getUpdateMessage(): Int {
        return R.string.opportunity_updated
    }

    /**
     * Releases the repository and removes the site listener before the base cleanup runs.
     */
    override fun onCleared() {
        crmRepository.dispose()
        site.removeOnPropertyChangedCallback(siteCallback)
        super.onCleared()
    }
}
