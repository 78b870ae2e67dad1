/*
 * Backs a form for creating or editing a company, with fields for the company, its address and an
 * optional default contact. The constructor registers a country listener that swaps the address
 * captions, then copies the Company model into the fields and downloads the country, state and
 * communication types in parallel, showing a mask until they finish. Saving goes through the base
 * class using the download, create and update calls supplied here. After a successful save, a
 * default contact is created when a first name was entered, and the caller is told of success
 * whether or not that contact call works.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.endpoints.ContactApi
import com.galritra.mobile.companion.endpoints.SystemApi
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.CommunicationType
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.ContactCommunicationItem
import com.galritra.mobile.companion.models.Country
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.State
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.widgets.CwObservableField
import com.galritra.mobile.companion.wrappers.CallbackWrapper
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreateCompanyViewModel(company: Company, context: Context) : BaseSaveableViewModel<Company>(company, context) {

    val companyName = CwObservableField<String>()
    val companyId = CwObservableField<String>()
    val companyPhoneNumber = ObservableField<String>()

    //Address
    val addressLine1 = CwObservableField<String>()
    val addressLine2 = CwObservableField<String>()
    val zipCaption = ObservableField<String>()
    val zip = CwObservableField<String>()
    val cityCaption = ObservableField<String>()
    val city = CwObservableField<String>()
    val stateCaption = ObservableField<String>()
    val state = CwObservableField<GenericObject<State>>()
    val country = CwObservableField<GenericObject<Country>>()

    val contactFirstName = CwObservableField<String>()
    val contactLastName = ObservableField<String>()
    val contactPhoneNumber = ObservableField<String>()
    val contactEmail = CwObservableField<String>()

    /**
     * Stays null until the communication type report arrives; save attaches phone or email items
     * only when this list is non-null and non-empty.
     */
    var communicationTypes: List<CommunicationType>? = null

    /**
     * Names the caption fields, which the country callback rewrites whenever the country changes,
     * whatever the user has typed.
     */
    override fun getChangeIgnoreList(): List<String> {
        val list = ArrayList<String>()
        list.add("cityCaption")
        list.add("stateCaption")
        list.add("zipCaption")
        return list
    }

    /**
     * The callback is registered before binding so that the country set during binding also
     * updates the captions.
     */
    init {
        country.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // With no country or no tag, each caption falls back to the generic city, state or
                // zip string.
                val selectedCountry = if (country.value != null) country.value!!.getTag() else null

                cityCaption.set(selectedCountry?.cityCaption ?: context.getString(R.string.city))
                stateCaption.set(selectedCountry?.stateCaption ?: context.getString(R.string.state))
                zipCaption.set(selectedCountry?.zipCaption ?: context.getString(R.string.zip))
            }
        })

        bindModelToViewModel()
    }

    /**
     * Plain text fields are copied at once; country, state and communication types come from
     * requests whose results are applied as each one emits.
     */
    override fun bindModelToViewModel() {
        companyName.value = model.name
        companyId.value = model.identifier
        companyPhoneNumber.set(model.phoneNumber)
        addressLine1.value = model.addressLine1
        addressLine2.value = model.addressLine2
        this.city.value = model.city
        this.zip.value = model.zip

        // Download objects so we have the tags when binding
        val downloadObservables = arrayListOf<io.reactivex.Observable<*>>()

        if (model.country != null) {
            val countryReference = model.country!!

            // If we need to download the country
            if (country.value == null || countryReference.id != country.value!!.id) {
                downloadObservables.add(RestService.MANAGE.get(CompanyApi::class.java)
                        .getCountry(countryReference.id)
                        .doOnNext { fullCountry ->
                            val previousValue = hasChanges.get()
                            country.value = GenericObject.convertFromBaseModel(fullCountry)
                            hasChanges.set(previousValue)  //Make sure the conversion code didn't change this
                        }.doOnError {
                            Log.d("CreateCompanyViewModel", "Could not download country model. " + it.message)
                        })
            }
        } else {
            ManageCompanion.bus.post(OnShowMask(true))
            // When the company has no country, the first country matching the default filter is
            // used; an empty result leaves country null.
            downloadObservables.add(RestService.MANAGE.get(CompanyApi::class.java)
                    .getCountries("defaultFlag = true")
                    .doOnNext { result ->
                        if (result.size > 0) {
                            val previousValue = hasChanges.get()
                            country.value = GenericObject.convertFromBaseModel(result[0])
                            hasChanges.set(previousValue)  //Make sure the conversion code didn't change this
                        }
                    }.doOnError {
                        Log.d("CreateCompanyViewModel", "Could not download default country model. " + it.message)
                    })
        }

        // The model keeps the state as an identifier string, so it is looked up with an identifier
        // filter and the first match becomes the selected state.
        if (!TextUtils.isEmpty(model.state)) {
            downloadObservables.add(RestService.MANAGE.get(CompanyApi::class.java)
                    .getStates("identifier = '" + model.state + "'").doOnNext { result ->
                        if (result.size > 0) {
                            val previousValue = hasChanges.get()
                            state.value = GenericObject.convertFromBaseModel(result[0])
                            hasChanges.set(previousValue)  //Make sure the conversion code didn't change this
                        }
                    }.doOnError {
                        Log.d("CreateCompanyViewModel", "Could not download state model. " + it.message)
                    })
        }

        // The communication types are fetched on every bind because save needs them to build the
        // contact's phone and email items.
        downloadObservables.add(RestService.MANAGE.get(SystemApi::class.java)
                .getCommunicationTypeReport()
                .doOnNext { communicationTypesReportModel -> communicationTypes = communicationTypesReportModel.asCommunicationTypeList() }
                .doOnError { e -> e.printStackTrace() })

        ManageCompanion.bus.post(OnShowMask(true))
        // mergeDelayError runs up to 5 downloads at once and holds back errors until all end, so
        // one failed request does not cancel the others. ignoreElements keeps only completion, and
        // both completion and error hide the mask.
        disposeBag.add(io.reactivex.Observable.mergeDelayError(io.reactivex.Observable.fromIterable(downloadObservables), 5)
                .ignoreElements()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { ManageCompanion.bus.post(OnShowMask(false)) },
                        { ManageCompanion.bus.post(OnShowMask(false)) }))
    }

    /**
     * Works on a clone, so the model keeps its values until the base class takes the saved result;
     * siteName is always written as "Main".
     */
    override fun updateCopyForSave(): Company {
        val updatedCompany = model.clone()

        updatedCompany.name = companyName.value
        updatedCompany.identifier = companyId.value
        updatedCompany.phoneNumber = companyPhoneNumber.get()
        updatedCompany.siteName = "Main"
        updatedCompany.addressLine1 = addressLine1.value
        updatedCompany.addressLine2 = addressLine2.value
        updatedCompany.city = city.value
        // A state with an id above 0 writes its name; a null state counts as id 0 and, like any id
        // of 0 or below, writes "".
        updatedCompany.state = if ((if (state.value != null) state.value!!.getId() else 0) > 0) if (state.value != null) state.value!!.getName() else null else ""
        updatedCompany.zip = zip.value
        // The selected country is stored as a child reference, or null when none is chosen.
        updatedCompany.country = if (country.value != null) country.value!!.toChildObjectReference() else null

        return updatedCompany
    }

    /**
     * Wraps the caller's listener so that contact creation can run between the company save and
     * the success report.
     */
    override fun save(listener: BaseSaveableViewModel.SaveListener<Company>?) {
        super.save(object : BaseSaveableViewModel.SaveListener<Company> {
            override fun onSuccess(company: Company?) {
                //If there is data to create a default contact, do so
                if (contactFirstName.value != null) {
                    val contact = Contact()
                    // A null company or id gives a reference to id 0.
                    contact.company = ChildObjectReference(company?.id ?: 0)
                    contact.defaultFlag = true
                    contact.firstName = contactFirstName.value
                    contact.lastName = contactLastName.get()

                    //If there is data for  communication items
                    if (communicationTypes != null && !communicationTypes!!.isEmpty()
                            && (!TextUtils.isEmpty(contactPhoneNumber.get()) || !TextUtils.isEmpty(contactEmail.value))) {
                        val communicationItems = ArrayList<ContactCommunicationItem>()

                        // Each item uses the first type flagged as both phone (or email) and
                        // default; if no such type exists, that item is left out.
                        val defaultContactPhoneType = communicationTypes!!.firstOrNull { it.phoneFlag && it.defaultFlag }
                        val defaultContactEmailType = communicationTypes!!.firstOrNull { it.emailFlag && it.defaultFlag }


                        if (defaultContactPhoneType != null && !TextUtils.isEmpty(contactPhoneNumber.get())) {
                            val item = ContactCommunicationItem(ChildObjectReference(defaultContactPhoneType.id), contactPhoneNumber.get()!!)
                            item.defaultFlag = true
                            communicationItems.add(item)
                        }

                        if (defaultContactEmailType != null && !TextUtils.isEmpty(contactEmail.value)) {
                            val item = ContactCommunicationItem(ChildObjectReference(defaultContactEmailType.id), contactEmail.value!!)
                            item.defaultFlag = true
                            communicationItems.add(item)
                        }

                        contact.communicationItems = communicationItems
                    }

                    // The created contact is not used. Both callbacks report the company's
                    // success, so a failed contact never turns a saved company into a save error.
                    RestService.MANAGE.get(ContactApi::class.java).createContact(contact).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : CallbackWrapper<Contact>() {
                                override fun onSuccess(model: Contact) {
                                    listener?.onSuccess(company)
                                }

                                override fun onError(errorMessages: List<String>) {
                                    listener?.onSuccess(company)
                                }
                            })
                } else {
                    listener?.onSuccess(company)
                }
            }

            // Company save failures go to the caller unchanged, and no contact is attempted.
            override fun onError(t: Throwable) {
                listener?.onError(t)
            }
        })
    }

    /**
     * Supplies the fetch, create and patch requests that the base save flow runs; fetch and patch
     * use the current model's id.
     */
    override fun getDownloadCall(): io.reactivex.Observable<Company> {
        return RestService.MANAGE.get(CompanyApi::class.java).getCompany(model.id)
    }

    override fun getCreateCall(updatedModel: Company): io.reactivex.Observable<Company> {
        return RestService.MANAGE.get(CompanyApi::class.java).createCompany(updatedModel)
    }

    override fun getUpdateCall(patch: JsonNode): io.reactivex.Observable<Company> {
        return RestService.MANAGE.get(CompanyApi::class.java).updateCompany(model.id, patch)
    }

    /**
     * Flags each failing field with setIsError and collects messages for errorMessages. Only
     * company name and id errors add no message of their own.
     */
    override fun validate(): Boolean {
        var hasError = false
        val validationMessages = arrayListOf<SystemMessage>()
        if (TextUtils.isEmpty(companyName.value)) {
            companyName.setIsError(true)
            hasError = true
        }

        // The address needs at least one filled part. State and country count only with an id
        // above 0, so an entry with id 0 counts as empty.
        if (TextUtils.isEmpty(addressLine1.value) &&
                TextUtils.isEmpty(addressLine2.value) &&
                TextUtils.isEmpty(city.value) &&
                (if (state.value != null) state.value!!.getId() else 0) <= 0 &&
                TextUtils.isEmpty(zip.value) &&
                (if (country.value != null) country.value!!.getId() else 0) <= 0) {
            addressLine1.setIsError(true)
            addressLine2.setIsError(true)
            city.setIsError(true)
            state.setIsError(true)
            zip.setIsError(true)
            country.setIsError(true)
            hasError = true
            validationMessages.add(SystemMessage.getValidationMessage(context?.getString(R.string.error_company_address_needs_at_least_one_field).orEmpty()))
        }

        // The company identifier is required just as the name is.
        if (TextUtils.isEmpty(companyId.value)) {
            companyId.setIsError(true)
            hasError = true
        }

        // If first name is empty, but a last name or phone or email is present, error out
        if (TextUtils.isEmpty(contactFirstName.value) &&
                (!TextUtils.isEmpty(contactLastName.get()) ||
                !TextUtils.isEmpty(contactPhoneNumber.get()) ||
                !TextUtils.isEmpty(contactEmail.value))) {
            contactFirstName.setIsError(true)
            hasError = true
            validationMessages.add(SystemMessage.getValidationMessage(context?.getString(R.string.error_company_contact_first_name).orEmpty()))
        }

        // Email format is checked with Patterns.EMAIL_ADDRESS only when both first name and email
        // are non-empty, since without a first name no contact is saved.
        if (contactFirstName.value != null && contactFirstName.value!!.isNotEmpty() &&
                contactEmail.value != null && contactEmail.value!!.isNotEmpty() &&
                !Patterns.EMAIL_ADDRESS.matcher(contactEmail.value!!).matches()) {
            contactEmail.setIsError(true)
            hasError = true
            validationMessages.add(SystemMessage.getValidationMessage(context?.getString(R.string.error_email_address).orEmpty()))
        }

        // The list is replaced on each call, so a pass with no messages clears earlier ones.
        errorMessages.set(validationMessages)

        // Returns true only when no rule failed. Flags are only set to true here, never cleared.
        return !hasError
    }

    /**
     * String resource shown after a successful create.
     */
    override fun getCreationMessage(): Int {
        return R.string.company_save_success
    }
}
