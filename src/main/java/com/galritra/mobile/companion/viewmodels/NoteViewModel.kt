/*
 * Holds the editable state of a ticket note: onInit copies the note's text and type flags into
 * observable fields, and updateCopyForSave reads them back into a clone for saving. When a ticket
 * is present, its automatic-email flags decide how many recipients the note reaches, recounted on
 * construction, on setTicket and whenever the internal flag is turned on. Fetching, patching and
 * creating a note run on a new thread, store the server's result in the local note table, and
 * deliver on the main thread. Notes tied to a time entry skip saving, refreshing and type
 * validation here.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.endpoints.TicketApi
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.models.TicketNote
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NoteViewModel(model: TicketNote, private var ticket: Ticket?, context: Context) : BaseSaveableViewModel<TicketNote>(model, context) {
    /**
     * Copies of the ticket's automatic-email flags, with a null ticket value counting as false;
     * only calculateRecipients reads them.
     */
    private var sendToContactFlag: Boolean = false
    private var sendToResourcesFlag: Boolean = false
    private var sendToCcFlag: Boolean = false
    lateinit var notes: ObservableField<String?>
    lateinit var discussionFlag: ObservableField<Boolean>
    lateinit var internalFlag: ObservableField<Boolean>
    lateinit var resolutionFlag: ObservableField<Boolean>
    lateinit var numberOfRecipients: ObservableField<Int>

    /**
     * True when the note has no time entry or that entry has no status; otherwise it follows
     * whether the status is open.
     */
    val isOpen: Boolean
        get() = model.timeEntry?.status == null || model.timeEntry!!.status.isOpenStatus

    val isTicket: Boolean
        get() = ticket != null

    val isCreateTicket: Boolean
        get() = isTicket && ticket!!.id == 0

    /**
     * Builds a new clone on every read, so two reads give separate objects, or null if copying
     * failed.
     */
    val updatedModel: TicketNote?
        get() = updateCopyForSave()

    /**
     * This block reads numberOfRecipients, hasChanges and internalFlag, so onInit must have
     * assigned them before it runs.
     */
    init {
        if (ticket != null) {
            this.sendToContactFlag = ticket!!.isAutomaticEmailContactFlag ?: false
            this.sendToResourcesFlag = ticket!!.isAutomaticEmailResourceFlag ?: false
            this.sendToCcFlag = ticket!!.isAutomaticEmailCcFlag ?: false
            calculateRecipients()
        }

        // Internal notes must not be mailed to the contact or CC recipients
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Only a change to true acts; unchecking internal leaves the cleared email flags
                // as they are.
                if ((sender as ObservableField<*>).get()!! as Boolean) {
                    internalChecked()
                }
            }
        }
        internalFlag.addOnPropertyChangedCallback(callback)
    }

    override fun onInit() {
        this.notes = ObservableField(model.text)
        this.discussionFlag = ObservableField(model.detailDescriptionFlag)
        this.internalFlag = ObservableField(model.internalAnalysisFlag)
        this.resolutionFlag = ObservableField(model.resolutionFlag)
        // Starts at 0; the init block recounts when a ticket is present.
        this.numberOfRecipients = ObservableField(0)
        // Clear the change marker once the initial bindings have settled
        Handler(Looper.getMainLooper()).postDelayed({ hasChanges.set(false) }, 100)
    }

    /**
     * The contact counts as one, resources as comma-separated entries, and CC as entries split on
     * comma or semicolon, with trailing empty pieces dropped. For example, all flags on, resources
     * "A,B," and CC "x;y" give 1 + 2 + 2 = 5.
     */
    private fun calculateRecipients() {
        var numberOfRecipients = 0
        if (sendToContactFlag) {
            numberOfRecipients += 1
        }
        if (sendToResourcesFlag) {
            val resources = ticket!!.resources
            numberOfRecipients += if (TextUtils.isEmpty(resources)) 0 else resources.split(",".toRegex()).dropLastWhile { it.isEmpty() }.size
        }
        if (sendToCcFlag) {
            val cc = ticket!!.automaticEmailCc
            numberOfRecipients += if (TextUtils.isEmpty(cc)) 0 else cc.split("[,;]".toRegex()).dropLastWhile { it.isEmpty() }.size
        }
        // The prior change marker is restored after the set, so a recount alone does not mark the
        // note as edited.
        val isChanged = hasChanges.get()!!
        this.numberOfRecipients.set(numberOfRecipients)
        hasChanges.set(isChanged)
    }

    fun setTicket(ticket: Ticket, hasChanges: Boolean) {
        this.ticket = ticket
        updateEmailFlags()
        // Runs after updateEmailFlags, so the caller's value wins over whatever the recount left.
        this.hasChanges.set(hasChanges)
    }

    private fun updateEmailFlags() {
        this.sendToContactFlag = ticket!!.isAutomaticEmailContactFlag ?: false
        this.sendToResourcesFlag = ticket!!.isAutomaticEmailResourceFlag ?: false
        this.sendToCcFlag = ticket!!.isAutomaticEmailCcFlag ?: false
        calculateRecipients()
    }

    override fun bindModelToViewModel() {
        notes.set(model.text)
        discussionFlag.set(model.detailDescriptionFlag)
        internalFlag.set(model.internalAnalysisFlag)
        resolutionFlag.set(model.resolutionFlag)

    }

    /**
     * A note with a time entry is not sent, and the listener is not called.
     */
    override fun save(listener: SaveListener<TicketNote>) {
        if (model.timeEntry == null) {
            super.save(listener)
        }
    }

    override fun refresh() {
        if (model.timeEntry == null) {
            super.refresh()
        }
    }

    fun internalChecked() {
        if (ticket != null) {
            // Mutates the shared ticket object itself; the resource flag is kept, so resources may
            // still be counted.
            ticket!!.isAutomaticEmailContactFlag = false
            ticket!!.isAutomaticEmailCcFlag = false
            updateEmailFlags()
        }

    }

    /**
     * Edits only the clone and leaves model untouched; any exception, such as a null flag hitting
     * !!, yields null.
     */
    override fun updateCopyForSave(): TicketNote? {
        var copy: TicketNote? = null
        try {
            copy = model.clone()
            copy!!.text = notes.get()
            copy.detailDescriptionFlag = discussionFlag.get()!!
            copy.internalAnalysisFlag = internalFlag.get()!!
            copy.resolutionFlag = resolutionFlag.get()!!
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        return copy
    }

    override fun getDownloadCall(): io.reactivex.Observable<TicketNote> {
        return RestService.MANAGE.get(TicketApi::class.java).getTicketNote(model.ticketId, model.id)
                .doOnNext { saveable ->
                    val ticketNoteDao = AppDatabase.getDatabase(context).ticketNoteDao()
                    // doOnNext sits before observeOn, so this database write runs on the new
                    // thread before the result reaches main-thread subscribers.
                    ticketNoteDao.save(saveable)
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUpdateCall(patch: JsonNode): io.reactivex.Observable<TicketNote> {
        // Sends only the patch for this note id; the returned note is stored locally the same way.
        return RestService.MANAGE.get(TicketApi::class.java).saveTicketNote(model.ticketId, model.id, patch)
                .doOnNext { saveable ->
                    val ticketNoteDao = AppDatabase.getDatabase(context).ticketNoteDao()
                    ticketNoteDao.save(saveable)
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCreateCall(updatedModel: TicketNote): io.reactivex.Observable<TicketNote> {
        // Posts the whole edited copy under the note's ticket id.
        return RestService.MANAGE.get(TicketApi::class.java).createTicketNote(model.ticketId, updatedModel)
                .doOnNext { saveable ->
                    val ticketNoteDao = AppDatabase.getDatabase(context).ticketNoteDao()
                    ticketNoteDao.save(saveable)
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun validate(): Boolean {
        // Using != true treats null flags as unchecked; notes tied to a time entry skip this rule.
        if (model.timeEntry == null && discussionFlag.get() != true && internalFlag.get() != true && resolutionFlag.get() != true) {
            // With no context the message falls back to empty text.
            val message = context?.getString(R.string.note_error_select_type) ?: ""
            val rval = SystemMessage.getValidationMessage(message)
            errorMessages.set(mutableListOf(rval))
            return false
        }

        return true
    }

    /**
     * Resource ids for the text shown after a create or an update.
     */
    override fun getCreationMessage(): Int {
        return R.string.note_added
    }

    override fun getUpdateMessage(): Int {
        return R.string.note_updated
    }
}
