/*
 * Creates a TicketProductListViewModel for one Ticket. The ticket and Context go to the base
 * constructor, and getNew builds a new view model from them, ignoring modelClass.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Ticket;
import com.galritra.mobile.companion.viewmodels.TicketProductListViewModel;

public class TicketProductListViewModelFactory extends BaseViewModelFactory<Ticket>{

    public TicketProductListViewModelFactory(Ticket model, Context context) {
        super(model, context);
    }

    @Override
    public TicketProductListViewModel getNew(Class modelClass) {
        return new TicketProductListViewModel(model, context);
    }
}
