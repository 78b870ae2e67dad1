/*
 * Edits a ticket's summary through the BaseSaveableViewModel save flow. The summary field mirrors
 * model.summary, and validate rejects blank input. updateCopyForSave builds a cloned ticket that
 * carries the edited text. The download, update and create calls each write the ticket returned by
 * the server into the local ticket table.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.TextUtils

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.endpoints.TicketApi
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.widgets.CwObservableField
import com.fasterxml.jackson.databind.JsonNode

import io.reactivex.Observable

class UpdateSummaryViewModel(ticket : Ticket, context : Context) : BaseSaveableViewModel<Ticket>(ticket, context) {

    var summary : CwObservableField<String> = CwObservableField()

    override fun onInit() {
        summary = CwObservableField(model.summary)
    }

    override fun bindModelToViewModel() {
        summary.value = model.summary
    }

    override fun updateCopyForSave(): Ticket? {
        // Working on a clone leaves model unchanged. If clone throws, the stack trace is printed
        // and null is returned.
        return try {
            val newTicket = model.clone()
            newTicket.summary = summary.value
            newTicket
        }catch (e : Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getDownloadCall(): Observable<Ticket> {
        // doOnNext stores a non-null returned ticket through ticketDao before it reaches the
        // subscriber, so the local copy matches the server response.
        return RestService.MANAGE.get(TicketApi::class.java).getTicket(model.id).doOnNext {
            if(it != null) {
                AppDatabase.getDatabase(context).ticketDao().save(it)
            }
        }
    }

    override fun getUpdateCall(patch: JsonNode): Observable<Ticket> {
        return RestService.MANAGE.get(TicketApi::class.java).saveTicket(model.id, patch).doOnNext {
            if(it != null) {
                AppDatabase.getDatabase(context).ticketDao().save(it)
            }
        }
    }

    override fun getCreateCall(updatedModel: Ticket): Observable<Ticket> {
        return RestService.MANAGE.get(TicketApi::class.java).createTicket(updatedModel).doOnNext {
            if(it != null) {
                AppDatabase.getDatabase(context).ticketDao().save(it)
            }
        }
    }

    override fun validate(): Boolean {
        var errors = false

        // Null, empty and whitespace-only text all fail; for example, three spaces trim to length
        // 0. On failure the field is flagged as an error.
        if (summary.value.isNullOrEmpty() || TextUtils.getTrimmedLength(summary.value!!) == 0) {
            summary.setIsError(true)
            errors = true
        }

        return !errors
    }

    override fun getUpdateMessage(): Int {
        return R.string.ticket_update_success
    }
}
