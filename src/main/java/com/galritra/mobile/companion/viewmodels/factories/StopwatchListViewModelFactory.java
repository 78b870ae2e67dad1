/*
 * Supplies a StopwatchListViewModel that needs only a Context. The base model is null despite the
 * Ticket type parameter, and getNew ignores the requested class.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Ticket;
import com.galritra.mobile.companion.viewmodels.StopwatchListViewModel;

public class StopwatchListViewModelFactory extends BaseViewModelFactory<Ticket> {

    public StopwatchListViewModelFactory (Context context) {
        super(null, context);
    }

    @Override
    public StopwatchListViewModel getNew(Class modelClass) {
        return new StopwatchListViewModel(context);
    }
}
