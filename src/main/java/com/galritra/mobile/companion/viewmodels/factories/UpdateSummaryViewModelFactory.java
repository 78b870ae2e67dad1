/*
 * Creates an UpdateSummaryViewModel for one ticket from the ticket and context that the base
 * factory keeps.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Ticket;
import com.galritra.mobile.companion.viewmodels.UpdateSummaryViewModel;

public class UpdateSummaryViewModelFactory extends BaseViewModelFactory<Ticket> {

    public UpdateSummaryViewModelFactory(Ticket value, Context context) {
        super(value, context);
    }

    /**
     * Returns a new instance on every call, whatever class is requested.
     */
    @Override
    public UpdateSummaryViewModel getNew(Class modelClass) {
        return new UpdateSummaryViewModel(model, context);
    }
}
