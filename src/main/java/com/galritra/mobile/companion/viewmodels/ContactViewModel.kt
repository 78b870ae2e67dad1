/*
 * Shows a contact's full name, company name and non-fax communication items through observable
 * fields. It supplies the saveable base class with RxJava calls to download, patch and create the
 * contact through the MANAGE REST service. Each call runs on a new thread and delivers its result
 * on the Android main thread.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.endpoints.ContactApi
import com.galritra.mobile.companion.enums.CommunicationTypeEnum
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.ContactCommunicationItem
import com.galritra.mobile.companion.services.RestService
import com.fasterxml.jackson.databind.JsonNode

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContactViewModel(contact: Contact, context: Context) :
        BaseSaveableViewModel<Contact>(contact, context) {
    val name = ObservableField<String>("")
    val company = ObservableField<String>("")
    val contactCommunication = ObservableField<List<ContactCommunicationItem>>()

    init {
        // Binding happens once here; a null model leaves every field at its default.
        bindModelToViewModel()
    }

    override fun bindModelToViewModel() {
        this.model?.let {
            name.set(it.fullName)
            company.set(it.company?.name)
            // Fax entries are dropped, and a null item list sets the field to null rather than to
            // an empty list.
            contactCommunication.set(it.communicationItems?.filter { it.communicationType != CommunicationTypeEnum.Fax })
        }
    }

    /**
     * Validation always passes, so a save is never blocked here.
     */
    override fun validate(): Boolean {
        return true
    }

    override fun getDownloadCall(): Observable<Contact> {
        return RestService.MANAGE.get(ContactApi::class.java)
                .getContact(model.id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The JSON patch is applied to the contact whose id the current model holds.
     */
    override fun getUpdateCall(patch: JsonNode): Observable<Contact> {
        return RestService.MANAGE.get(ContactApi::class.java)
                .updateContact(model.id, patch)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCreateCall(contact: Contact): Observable<Contact> {
        return RestService.MANAGE.get(ContactApi::class.java)
                .createContact(contact)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the held model instance itself, so the object being saved is the one already bound
     * to the fields.
     */
    override fun updateCopyForSave(): Contact {
        return this.model
    }
}
