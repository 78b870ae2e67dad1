/*
 * Shows a ticket's automatic-email recipients (contact, resources and CC list, each with a send
 * flag) as observable fields for data binding. The fields are created in onInit and filled from
 * the ticket by bindModelToViewModel, which the init block runs once. The save copy, validation,
 * network calls and refresh are stubs, so nothing here is written back or downloaded.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.models.Ticket
import com.fasterxml.jackson.databind.JsonNode

import io.reactivex.Observable

class NoteRecipientsViewModel(ticket: Ticket, context: Context) : BaseSaveableViewModel<Ticket>(ticket, context) {
    /**
     * Gives no copy for saving, and the three call builders below return none either, so this view
     * model has no save or download path of its own.
     */
    override fun updateCopyForSave(): Ticket? {
        return null
    }

    override fun validate(): Boolean {
        return true
    }

    /**
     * Each field gets a non-null default so bindings read false or empty text until the ticket
     * values are bound.
     */
    override fun onInit() {
        emailContactFlag = ObservableField(false)
        contact = ObservableField("")
        emailResourceFlag = ObservableField(false)
        resources = ObservableField("")
        emailCcFlag = ObservableField(false)
        ccList = ObservableField("")
    }

    lateinit var emailContactFlag: ObservableField<Boolean?>
    lateinit var contact: ObservableField<String?>
    lateinit var emailResourceFlag: ObservableField<Boolean?>
    lateinit var resources: ObservableField<String?>
    lateinit var emailCcFlag: ObservableField<Boolean?>
    lateinit var ccList: ObservableField<String?>

    override fun bindModelToViewModel() {
        // A null flag on the ticket shows as unchecked.
        emailContactFlag.set(model.isAutomaticEmailContactFlag ?: false)
        // Shows the contact's name, or the contact email address when there is no contact or its
        // name is null.
        contact.set(model.contact?.name ?: model.contactEmailAddress)
        emailResourceFlag.set(model.isAutomaticEmailResourceFlag ?: false)
        resources.set(model.resources)
        emailCcFlag.set(model.isAutomaticEmailCcFlag ?: false)
        ccList.set(model.automaticEmailCc)
        // Cleared after filling the fields so that loading the ticket does not count as an edit.
        hasChanges.set(false)
    }

    override fun getDownloadCall(): Observable<Ticket>? {
        return null
    }

    override fun getCreateCall(updatedModel: Ticket): Observable<Ticket>? {
        return null
    }

    override fun getUpdateCall(patch: JsonNode): Observable<Ticket>? {
        return null
    }

    override fun refresh() {

    }

    /**
     * Reads the lateinit fields, so onInit must already have run, or an
     * UninitializedPropertyAccessException is thrown.
     */
    init {
        bindModelToViewModel()
    }
}
