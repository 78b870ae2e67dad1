/*
 * Builds a TicketNotesListViewModel for one Ticket. The ticket and Context are stored by the base
 * factory and reused for every view model that getNew creates.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Ticket;
import com.galritra.mobile.companion.viewmodels.TicketNotesListViewModel;

public class TicketNotesListViewModelFactory extends BaseViewModelFactory<Ticket> {
    public TicketNotesListViewModelFactory(Ticket model, Context context) {
        super(model, context);
    }

    @Override
    public TicketNotesListViewModel getNew(Class modelClass) {
        return new TicketNotesListViewModel(model, context);
    }
}
