/*
 * A view model for creating or editing a contact: it keeps the name, company, selected phone type,
 * email type and a map of communication values keyed by type name, and builds a saveable copy from
 * them. During construction it starts a background fetch of the linked company's phone number,
 * then copies the model's fields into observable fields. On save, the current phone and email
 * values are written into the map, the "Company" entry is blanked, and each non-empty entry
 * becomes a communication item whose type id comes from getId. Validation checks the first name
 * and that every email-type entry looks like an email address.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.endpoints.ContactApi
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.ContactCommunicationItem
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.widgets.CwObservableField
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreateContactViewModel(contact: Contact, context: Context) : BaseSaveableViewModel<Contact>(contact, context) {
    val contactFirstName: CwObservableField<String> = CwObservableField()
    val contactLastName: ObservableField<String> = ObservableField()
    var company: CwObservableField<GenericObject<Company>> = CwObservableField()
    var mContactType: ObservableField<String> = ObservableField()
    val contactPhoneNumber: ObservableField<String> = ObservableField()
    var mEmailType : ObservableField<String> = ObservableField()
    val contactEmail: CwObservableField<String> = CwObservableField()
    /**
     * Holds one value per type name, so a later write for the same name replaces the earlier one;
     * a null key appears when no phone or email type is selected.
     */
    var contactsHashmap = HashMap<String?, String?>()
    var companyContact: ObservableField<String> = ObservableField()

    init {
        // The company fetch starts only when the model has a company, and its result arrives later
        // on the main thread.
        model?.company?.also { c ->
            downloadExtras(c.id)
        }
        bindModelToViewModel()
    }

    override fun bindModelToViewModel() {
        if (model != null) {
            contactFirstName.value = model.firstName
            contactLastName.set(model.lastName)
            company.value = GenericObject.fromChildObjectReference(model.company)
            // setContactHashMap fills the existing map and returns that same instance, so this
            // assignment keeps the map that the company fetch writes into.
            contactsHashmap = setContactHashMap((model as Contact).communicationItems)
            setContactDetails()
        }
    }

    /**
     * Only default items are read; if several defaults share a group, the last one in the list
     * sets the type.
     */
    private fun setContactDetails() {
        val commItems = (model as Contact).communicationItems
        if (commItems != null) {
            for (c: ContactCommunicationItem in commItems) {
                if (c.defaultFlag) {
                    c.type.name?.also {
                        when (it) {
                            "Mobile", "Home", "Pager", "Direct" -> {
                                mContactType.set(c.type.name)
                            }
                            "Email", "Private Email", "Home Email" -> {
                                mEmailType.set(c.type.name)
                                // The email field is filled only for the plain "Email" type, while
                                // "Private Email" and "Home Email" set just the type.
                                if (c.type.name == "Email")
                                    contactEmail.value = c.value
                            }
                        }
                    }
                }
            }
        }
    }

    private fun downloadExtras(companyId: Int) {
        // Shows the mask before the request; both the completion and error callbacks below hide it
        // again.
        ManageCompanion.bus.post(OnShowMask(true))
        val observables = listOf<Observable<*>>(
            RestService.MANAGE[CompanyApi::class.java]
                .getCompany(companyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { c ->
                    contactsHashmap["Company"] = c.phoneNumber
                    // The phone field takes the company number only if "Company" is already the
                    // selected type when the response arrives.
                    if (mContactType.get() != null && mContactType.get().equals("Company"))
                        contactPhoneNumber.set(c.phoneNumber)
                    companyContact.set(c.phoneNumber)
                })
        // mergeDelayError with concurrency 2 runs the listed request, and ignoreElements keeps
        // only its end signal, which is all the mask needs.
        disposeBag.add(Observable.mergeDelayError(Observable.fromIterable(observables), 2)
            .ignoreElements()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ManageCompanion.bus.post(OnShowMask(false)) },
                { ManageCompanion.bus.post(OnShowMask(false)) })
        )
    }

    private fun setContactHashMap(commItems: List<ContactCommunicationItem>?): HashMap<String?, String?> {
        if (commItems != null) {
            for (item: ContactCommunicationItem in commItems) {
                contactsHashmap[item.type.name] = item.value
            }
        }
        return contactsHashmap
    }

    override fun updateCopyForSave(): Contact {
        // Edits go onto a clone, so the original model stays as it was for building the patch and
        // for matching item ids.
        val updateTicket = model.clone()
        updateTicket.firstName = contactFirstName.value
        updateTicket.lastName = contactLastName.get()
        // With no company selected, the reference is given id 0.
        updateTicket.company = ChildObjectReference(company.value?.id ?: 0)
        contactsHashmap[mContactType.get()] = contactPhoneNumber.get()
        contactsHashmap[mEmailType.get()] = contactEmail.value
        // Blanking "Company" keeps the company's number out of the saved items, because
        // createCommunicationList skips empty values.
        contactsHashmap["Company"] = ""
        updateTicket.communicationItems = createCommunicationList()
        return updateTicket
    }

    private fun createCommunicationList():ArrayList<ContactCommunicationItem> {
        val communications =  ArrayList<ContactCommunicationItem>()
        for ((key, value) in contactsHashmap.iterator()) {
            if (!TextUtils.isEmpty(value)) {
                // For an existing contact, each item reuses the id of the first original item with
                // the same type name, so it matches that item. For example, an existing "Mobile"
                // item with id 12 gives the new Mobile item (type id 4) id 12.
                if (model.id > 0) {
                    val item = ContactCommunicationItem(ChildObjectReference(getId(key)), value!!)
                    (model as Contact).communicationItems?.firstOrNull { key == it.type.name }?.let {
                        item.id = it.id
                    }
                    communications.add(item)
                }
                else {
                    communications.add(ContactCommunicationItem(ChildObjectReference(getId(key)), value!!))
                }
            }
        }
        return communications
    }

    override fun save(listener: SaveListener<Contact>?) {
        // Wraps the caller's listener so that a null listener is allowed and both outcomes are
        // still passed on.
        super.save(object : SaveListener<Contact> {
            override fun onSuccess(item: Contact) {
                if (listener != null)
                    listener.onSuccess(item)
            }

            override fun onError(t: Throwable?) {
                if (listener != null)
                    listener.onError(t)
            }
        })
    }

    override fun getDownloadCall(): Observable<Contact> = RestService.MANAGE.get<ContactApi>(ContactApi::class.java)
            .getContact(model.id)

    override fun getCreateCall(updatedModel: Contact): Observable<Contact> =
        RestService.MANAGE.get<ContactApi>(ContactApi::class.java)
            .createContact(updatedModel)

    /**
     * Updates send a JSON patch for the current model id, while creation sends the whole updated
     * contact.
     */
    override fun getUpdateCall(patch: JsonNode): Observable<Contact> =
        RestService.MANAGE.get<ContactApi>(ContactApi::class.java)
            .updateContact(model.id, patch)

    override fun getCreationMessage(): Int = R.string.contact_save_success

    override fun validate(): Boolean {
        var isInvalid = false
        val messages = ArrayList<SystemMessage>()
        if (TextUtils.isEmpty(contactFirstName.value)) {
            contactFirstName.setIsError(true)
            isInvalid = true
            // If there is no context, the message text is empty.
            messages.add(SystemMessage.getValidationMessage(context?.getString(R.string.error_contact_first_name) ?: ""))
        }
        for (c: MutableMap.MutableEntry<String?, String?> in contactsHashmap.iterator()) {
                // Type ids 1, 8 and 9 are "Email", "Home Email" and "Private Email". The loop
                // stops at the first value that fails, and HashMap order decides which one that
                // is.
                if (!TextUtils.isEmpty(c.value) && (getId(c.key) == 1 || getId(c.key) == 8 || getId(c.key) == 9) && !Patterns.EMAIL_ADDRESS.matcher(c.value!!).matches()) {
                    // The error mark goes on the single email field, whatever email type failed.
                    contactEmail.setIsError(true)
                    isInvalid = true
                    messages.add(SystemMessage.getValidationMessage("${c.key} is not valid"))
                    break
                }
        }

        // The list is set even when it is empty, which replaces any earlier messages.
        errorMessages.set(messages)

        return !isInvalid
    }

    // Maps a communication type name to its type id; unknown or null names give 0
    private fun getId(type: String?): Int {
        return when {
            type == "Email" -> 1
            type == "Direct" -> 2
            type == "Fax" -> 3
            type == "Mobile" -> 4
            type == "Pager" -> 5
            type == "Home" -> 6
            type == "Fax/Home" -> 7
            type == "Home Email" -> 8
            type == "Private Email" -> 9
            else -> 0
        }
    }
}
