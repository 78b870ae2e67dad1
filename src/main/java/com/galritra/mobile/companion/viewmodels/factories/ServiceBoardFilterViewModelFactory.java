/*
 * Creates a ServiceBoardFilterViewModel from a TicketListFilter and a Context held by the base
 * factory. getNew passes the stored filter through and does not check modelClass.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.TicketListFilter;
import com.galritra.mobile.companion.viewmodels.ServiceBoardFilterViewModel;

public class ServiceBoardFilterViewModelFactory extends BaseViewModelFactory<TicketListFilter> {

    public ServiceBoardFilterViewModelFactory(TicketListFilter model, Context context) {
        super(model, context);
    }

    @Override
    public ServiceBoardFilterViewModel getNew(Class modelClass) {
        return new ServiceBoardFilterViewModel(model, context);
    }
}
