/*
 * Presents one company site as editable bindable fields and turns those fields back into a site
 * model for download, create and update calls against the company's site endpoints. The
 * constructor registers a country callback and then runs bindModelToViewModel, which copies the
 * model into the fields and fetches country and state lookups still missing. Those lookups run
 * together behind a screen mask, and each one restores the change flag so that filling it in does
 * not count as a user edit. On save, updateCopyForSave builds a clone from the fields, and
 * validate rejects a blank name or an address with every field empty.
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
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.CompanySite
import com.galritra.mobile.companion.models.Country
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.State
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.widgets.CwObservableField
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The site is the edited model; company supplies only the company id used in every endpoint path.
 */
class SiteViewModel(site: CompanySite, val company: Company, context: Context) : BaseSaveableViewModel<CompanySite>(site, context) {
    val name = CwObservableField<String>()
    val phone = ObservableField<String>()
    val fax = ObservableField<String>()
    val addressLine1 = CwObservableField<String>()
    val addressLine2 = CwObservableField<String>()
    val cityCaption = ObservableField<String>()
    val city = CwObservableField<String>()
    val stateCaption = ObservableField<String>()
    val state = CwObservableField<GenericObject<State>>()
    val zipCaption = ObservableField<String>()
    val zip = CwObservableField<String>()
    val country = CwObservableField<GenericObject<Country>>()
    val primary = ObservableField<Boolean>()
    val defaultShipping = ObservableField<Boolean>()
    val defaultBilling = ObservableField<Boolean>()
    val defaultMailing = ObservableField<Boolean>()

    init {
        // Keeps the city, state and zip captions in step with the chosen country's wording,
        // falling back to the generic strings when there is no country or no tag. It is registered
        // before bindModelToViewModel so the callback is already in place for the first country
        // assignment.
        country.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val country = this@SiteViewModel.country.value?.tag
                cityCaption.set(country?.cityCaption ?: context.getString(R.string.city))
                stateCaption.set(country?.stateCaption ?: context.getString(R.string.state))
                zipCaption.set(country?.zipCaption ?: context.getString(R.string.zip))
            }
        })

        bindModelToViewModel()
    }

    override fun bindModelToViewModel() {
        name.value = model.name
        phone.set(model.phoneNumber)
        fax.set(model.faxNumber)
        addressLine1.value = model.addressLine1
        addressLine2.value = model.addressLine2
        city.value = model.city
        zip.value = model.zip
        // Only a reference to the country is known here; the full lookup may be fetched below.
        country.value = GenericObject.fromChildObjectReference(model.country)
        primary.set(model.primaryAddressFlag)
        defaultShipping.set(model.defaultShippingFlag)
        defaultBilling.set(model.defaultBillingFlag)
        defaultMailing.set(model.defaultMailingFlag)

        // if it is possible we might be missing data that we need, download it
        val observables = mutableListOf<io.reactivex.Observable<*>>()

        if (model.country != null) {
            // A download is queued only when the model's reference id differs from the id of the
            // value just set; otherwise nothing is added for the country.
            val downloadCountryObservable = if (model.country!!.id != country.value?.id) {
                RestService.MANAGE.get(CompanyApi::class.java)
                        .getCountry(model.country!!.id)
                        .doOnNext {
                            // Saves the change flag and restores it after the assignment, so a
                            // downloaded value is not treated as an edit by the user.
                            val changeFlag = hasChanges.get()
                            country.value = GenericObject.convertFromBaseModel(it)
                            hasChanges.set(changeFlag)
                        }.doOnError { Log.d("SiteViewModel", "Could not download country model: ${it.message}") }
            } else {
                null
            }

            if (downloadCountryObservable != null) {
                observables.add(downloadCountryObservable)
            }
        } else {
            ManageCompanion.bus.post(OnShowMask(true))
            // With no country on the model, the first country matching the default filter is
            // selected; an empty result leaves the country unset.
            val downloadDefaultCountryObservable = RestService.MANAGE.get(CompanyApi::class.java)
                    .getCountries("defaultFlag = true")
                    .doOnNext { countries ->
                        if (!countries.isEmpty()) {
                            val changeFlag = hasChanges.get()
                            country.value = GenericObject.convertFromBaseModel(countries[0])
                            hasChanges.set(changeFlag)
                        }
                    }.doOnError { Log.d("SiteViewModel", "Could not download default country model: ${it.message}") }
            observables.add(downloadDefaultCountryObservable)
        }

        if (!TextUtils.isEmpty(model.state)) {
            // The model keeps the state as a string, so it is looked up by identifier, e.g. a
            // state of TX gives the filter identifier = 'TX'; only the first match is used.
            val downloadStateObservable = RestService.MANAGE.get(CompanyApi::class.java)
                    .getStates("identifier = '${model.state}'")
                    .doOnNext { states ->
                        if (!states.isEmpty()) {
                            val changeFlag = hasChanges.get()
                            state.value = GenericObject.convertFromBaseModel(states[0])
                            hasChanges.set(changeFlag)
                        }
                    }.doOnError { Log.d("SiteViewModel", "Could not download state model: ${it.message}") }
            observables.add(downloadStateObservable)
        }

        // The mask is shown only when at least one lookup was queued.
        if (observables.size > 0) {
            ManageCompanion.bus.post(OnShowMask(true))
            // mergeDelayError runs the queued lookups together (at most three at once) and reports
            // an error only after all have ended. ignoreElements leaves only completion or
            // failure, so both paths just hide the mask. Each lookup already logs its own error.
            disposeBag.add(io.reactivex.Observable
                    .mergeDelayError(observables, 3)
                    .ignoreElements()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                ManageCompanion.bus.post(OnShowMask(false))
                            },
                            {
                                ManageCompanion.bus.post(OnShowMask(false))
                            }))
        }
    }

    /**
     * Fetches this site under its company for a refresh.
     */
    override fun getDownloadCall(): io.reactivex.Observable<CompanySite> {
        return RestService.MANAGE.get(CompanyApi::class.java).getCompanySite(company.id, model.id)
    }

    /**
     * Sends a partial update built by the base class as a JSON patch, addressed by company and
     * site id.
     */
    override fun getUpdateCall(patch: JsonNode): io.reactivex.Observable<CompanySite> {
        return RestService.MANAGE.get(CompanyApi::class.java).updateCompanySite(company.id, model.id, patch)
    }

    /**
     * Creates the site under the company from the prepared copy rather than from model, so model
     * stays unchanged until the server answers.
     */
    override fun getCreateCall(updatedModel: CompanySite): io.reactivex.Observable<CompanySite> {
        return RestService.MANAGE.get(CompanyApi::class.java).createCompanySite(company.id, updatedModel)
    }

    /**
     * Builds the object to save from a clone, leaving model as it was. Any exception while cloning
     * or copying yields null instead of a site.
     */
    override fun updateCopyForSave(): CompanySite? {
        return try {
            val copy: CompanySite = model.clone()
            copy.name = name.value
            copy.phoneNumber = phone.get()
            copy.faxNumber = fax.get()
            copy.addressLine1 = addressLine1.value
            copy.addressLine2 = addressLine2.value
            copy.city = city.value
            // Only the chosen state's name is written back to the model's state string; no
            // selection writes null.
            copy.state = state.value?.name
            copy.zip = zip.value
            copy.country = country.value?.toChildObjectReference()
            // Unset checkboxes are saved as false, never as null.
            copy.primaryAddressFlag = primary.get() ?: false
            copy.defaultShippingFlag = defaultShipping.get() ?: false
            copy.defaultBillingFlag = defaultBilling.get() ?: false
            copy.defaultMailingFlag = defaultMailing.get() ?: false
            return copy
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Collects validation messages and marks the offending fields. Fields are only ever set to
     * error here, never cleared.
     */
    override fun validate(): Boolean {
        val errors = mutableListOf<SystemMessage>()
        var hadError = false

        if (TextUtils.isEmpty(name.value)) {
            name.setIsError(true)
            hadError = true
        }

        // The address fails only when all six parts are empty. A state or country counts as empty
        // when it is missing or its id is zero or less, because the elvis operator binds before
        // the comparison. For example, a site with only a zip of 12345 passes.
        if (TextUtils.isEmpty(addressLine1.value)
                && TextUtils.isEmpty(addressLine2.value)
                && TextUtils.isEmpty(city.value)
                && state.value?.id ?: 0 <= 0
                && TextUtils.isEmpty(zip.value)
                && country.value?.id ?: 0 <= 0) {

            hadError = true
            addressLine1.setIsError(true)
            addressLine2.setIsError(true)
            city.setIsError(true)
            state.setIsError(true)
            zip.setIsError(true)
            country.setIsError(true)
            errors.add(SystemMessage.getValidationMessage(context?.getString(R.string.error_company_address_needs_at_least_one_field) ?: ""))
        }
        // Always replaces the message list, so an empty list clears messages from an earlier
        // failed check.
        errorMessages.set(errors)
        return !hadError
    }

    /**
     * Names the caption fields, which change with the country rather than through user input.
     */
    override fun getChangeIgnoreList(): MutableList<String> = mutableListOf("cityCaption", "stateCaption", "zipCaption")

    override fun getCreationMessage(): Int = R.string.site_created

    override fun getUpdateMessage(): Int = R.string.site_updated
}
