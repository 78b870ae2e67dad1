/*
 * Builds a NoteViewModel from a TicketNote, stored as the base model, and a Ticket, held in a
 * final field here. getNew passes both to the view model together with the context.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Ticket;
import com.galritra.mobile.companion.models.TicketNote;
import com.galritra.mobile.companion.viewmodels.NoteViewModel;

public class NoteViewModelFactory extends BaseViewModelFactory<TicketNote> {

    private final Ticket ticket;

    public NoteViewModelFactory(TicketNote ticketNote, Ticket ticket, Context context) {
        super(ticketNote, context);
        this.ticket = ticket;
    }

    @Override
    public NoteViewModel getNew(Class modelClass) {
        return new NoteViewModel(model, ticket, context);
    }
}
