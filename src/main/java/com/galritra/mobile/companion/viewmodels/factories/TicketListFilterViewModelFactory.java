/*
 * Pairs a TicketListFilter with a ProjectBoardFilterViewModel. getNew builds that view model from
 * the filter and Context held by the base factory and does not check the requested class.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.TicketListFilter;
import com.galritra.mobile.companion.viewmodels.ProjectBoardFilterViewModel;

public class TicketListFilterViewModelFactory extends BaseViewModelFactory<TicketListFilter> {

    public TicketListFilterViewModelFactory(TicketListFilter model, Context c) {
        super(model, c);
    }

    @Override
    public ProjectBoardFilterViewModel getNew(Class modelClass) {
        return new ProjectBoardFilterViewModel(model, context);
    }
}
