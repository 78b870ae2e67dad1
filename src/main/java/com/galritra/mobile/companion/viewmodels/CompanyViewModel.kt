/*
 * Presents one Company through observable fields for data binding, and supplies the create, read
 * and update calls for the company endpoint. Construction calls bindModelToViewModel, which fills
 * the name, default contact and formatted phone from the model and then starts downloadExtras.
 * downloadExtras fetches the default contact and the primary site in parallel, fills the remaining
 * fields on the main thread, and shows a loading mask until both calls finish. Every bound field
 * is named in getChangeIgnoreList, which the base class can query. All network calls subscribe on
 * a new thread and deliver results on the main thread.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.telephony.PhoneNumberUtils

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.endpoints.ContactApi
import com.galritra.mobile.companion.enums.CommunicationTypeEnum
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.ContactCommunicationItem
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.services.RestService
import com.fasterxml.jackson.databind.JsonNode

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class CompanyViewModel(company: Company, context: Context)
    : BaseSaveableViewModel<Company>(company, context) {

    val name = ObservableField<String>("")

    val primaryContact = ObservableField<GenericObject<Contact>?>()

    val siteLine1 = ObservableField<String>()

    val siteLine2 = ObservableField<String>()

    val siteCityStateZip = ObservableField<String>()

    val country = ObservableField<String>()

    val contactCommunication = ObservableField<List<ContactCommunicationItem>?>()

    val companyPhoneNumber = ObservableField<String?>()

    val sitePhoneNumber = ObservableField<String?>()

    init {
        bindModelToViewModel()
    }

    /**
     * Lists the name of every observable field declared here, so the list must grow whenever a
     * bound field is added.
     */
    override fun getChangeIgnoreList(): List<String> {
        return mutableListOf(
                "name",
                "primaryContact",
                "siteLine1",
                "siteLine2",
                "siteCityStateZip",
                "country",
                "contactCommunication",
                "companyPhoneNumber",
                "sitePhoneNumber"
        )
    }

    override fun bindModelToViewModel() {
        val company = model
        if (company != null) {
            name.set(company.name)

            // This is a placeholder built from the model's nested contact, with id 0 when that
            // contact has no id. The contact search in downloadExtras replaces it with a value
            // that also carries the full Contact.
            primaryContact.set(
                    if (company.defaultContact != null) GenericObject(
                            company.defaultContact?.id ?: 0,
                            company.defaultContact?.name
                    )
                    else null
            )

            // A missing phone number is formatted as "-". The region comes from the device locale.
            companyPhoneNumber.set(PhoneNumberUtils.formatNumber(company.phoneNumber ?: "-",
                    Locale.getDefault().country ?: "US"))
        }

        // Each call to this method starts a new extras download.
        downloadExtras(model.id)
    }

    /**
     * With maxConcurrency 2, mergeDelayError runs both requests at the same time. An error from
     * one is held back until the other ends, so one failed request does not stop the other from
     * filling its fields. ignoreElements discards the values because each doOnNext has already
     * written its fields, and only completion or error is observed.
     */
    private fun downloadExtras(companyId: Int) {
        ManageCompanion.bus.post(OnShowMask(true))
        val disposable = Observable.mergeDelayError(Observable.fromIterable(listOf(
                RestService.MANAGE.get(ContactApi::class.java)
                        .searchContacts("company/id = $companyId AND defaultFlag = true", 1)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            // This query should only return one item, but just in case
                            // we should check
                            if (it.isNotEmpty()) {
                                // Stores the first match together with the full Contact as the
                                // third argument. This gives later code the whole record, not just
                                // the id and name.
                                primaryContact.set(
                                        GenericObject(it[0].id, it[0].fullName, it[0])
                                )

                                // Fax entries are dropped. If the contact has no communication
                                // items, the field is set to null.
                                contactCommunication.set(
                                        it[0].communicationItems?.filter { item ->
                                            item.communicationType != CommunicationTypeEnum.Fax
                                        }
                                )
                            }
                        },
                RestService.MANAGE.get(CompanyApi::class.java)
                        .getCompanySites(companyId, "primaryAddressFlag = true")
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            // Again, this should only ever get 1 item
                            if (it.isNotEmpty()) {
                                siteLine1.set(it[0].addressLine1)
                                siteLine2.set(it[0].addressLine2)
                                // For example, city "Austin", state "TX" and zip "78701" give
                                // "Austin, TX 78701". Missing parts become empty, so all three
                                // null gives ", ".
                                siteCityStateZip.set("${it[0].city ?: ""}, ${it[0].state ?: ""} ${it[0].zip ?: ""}")
                                sitePhoneNumber.set(it[0].phoneNumber)
                                country.set(it[0].country?.name)
                            }
                        }
        )), 2)
                .ignoreElements()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Runs once, after both requests have ended. On the error path the
                            // mask is hidden in the same way.
                            ManageCompanion.bus.post(OnShowMask(false))
                        },
                        {
                            // TODO better exception handling
                            ManageCompanion.bus.post(OnShowMask(false))
                        }
                )

        // Adding the subscription to disposeBag ties its lifetime to the view model's other
        // subscriptions.
        disposeBag.add(disposable)
    }

    /**
     * Refetches the company by the current model's id.
     */
    override fun getDownloadCall(): Observable<Company> {
        return RestService.MANAGE.get(CompanyApi::class.java)
                .getCompany(model.id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the JSON patch for the current model's id. The server's updated Company is emitted.
     */
    override fun getUpdateCall(patch: JsonNode): Observable<Company> {
        return RestService.MANAGE.get(CompanyApi::class.java)
                .updateCompany(model.id, patch)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Posts the given company and emits whatever the server returns.
     */
    override fun getCreateCall(company: Company): Observable<Company> {
        return RestService.MANAGE.get(CompanyApi::class.java)
                .createCompany(company)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the bound model instance itself. None of the observable fields are written back into
     * it before saving.
     */
    override fun updateCopyForSave(): Company {
        return model
    }

    // TODO how to do validation
    override fun validate(): Boolean {
        // TODO ensure required fields are valid
        return true
    }

}
