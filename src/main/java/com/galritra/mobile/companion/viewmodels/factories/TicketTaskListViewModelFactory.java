/*
 * Builds a TicketTaskListViewModel for one ticket from the ticket and context that the base
 * factory keeps from the constructor.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Ticket;
import com.galritra.mobile.companion.viewmodels.TicketTaskListViewModel;

public class TicketTaskListViewModelFactory extends BaseViewModelFactory<Ticket> {

    public TicketTaskListViewModelFactory(Ticket value, Context context){
        super(value, context);
    }

    /**
     * The requested class is ignored, so every call returns a new view model for the same ticket.
     */
    @Override
    public TicketTaskListViewModel getNew(Class modelClass) {
        return new TicketTaskListViewModel(model, context);
    }
}
