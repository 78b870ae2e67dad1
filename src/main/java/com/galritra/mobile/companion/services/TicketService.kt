/*
 * Combines a ticket's notes and its time entries, loaded through two repositories, into
 * TicketNotesHelper objects for a caller-supplied observer. Each repository is built from the
 * context given at construction, and dispose releases both.
 */
package com.galritra.mobile.companion.services

import android.content.Context

import com.galritra.mobile.companion.repositories.TicketNoteRepository
import com.galritra.mobile.companion.repositories.TimeEntryRepository
import com.galritra.mobile.companion.views.service.TicketNotesHelper

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class TicketService(private val mContext: Context) {
    private val ticketNoteRepo = TicketNoteRepository(mContext)
    private val timeEntryRepo = TimeEntryRepository(mContext)

    /**
     * Loads the ticket's notes and time entries together and delivers them
     * to the observer as one TicketNotesHelper.
     */
    fun getTicketNotes(observer: Observer<TicketNotesHelper>, ticketId: Int) {
        // Both loads subscribe on their own new threads, so they run in parallel and hand their
        // results to the main thread.
        val ticketNotesSingle = ticketNoteRepo.getTicketNotes(ticketId)
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
        val timeEntrySingle = timeEntryRepo.getAllTimeEntriesForTicket(ticketId)
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())

        // zip pairs items by position and emits one helper per pair, so each side emitting once
        // yields exactly one helper. If either side fails, the observer receives that error. If
        // either side completes without emitting, the observer receives no helper.
        Observable.zip(
            ticketNotesSingle,
            timeEntrySingle,
            BiFunction { ticketNotes, timeEntries ->
                TicketNotesHelper(ticketNotes, timeEntries)
            }).subscribe(observer)
    }

    /**
     * Releases both repositories. The subscription passed to the observer is not disposed here.
     */
    fun dispose() {
        ticketNoteRepo.dispose()
        timeEntryRepo.dispose()
    }
}
