/*
 * Builds a TimeEntryViewModel from a time entry plus a ticket, a charge-to display flag and a
 * starting date. All of these are captured at construction and passed through unchanged each time
 * a view model is created.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Ticket;
import com.galritra.mobile.companion.models.TimeEntry;
import com.galritra.mobile.companion.viewmodels.TimeEntryViewModel;

import java.util.Date;

public class TimeEntryViewModelFactory extends BaseViewModelFactory<TimeEntry> {

    private Ticket ticket;
    private boolean showChargeTo;
    private Date initDate;

    public TimeEntryViewModelFactory(TimeEntry value, Ticket ticket, boolean showChargeTo,
                                     Date initDate, Context context) {
        super(value, context);
        this.ticket = ticket;
        this.showChargeTo = showChargeTo;
        this.initDate = initDate;
    }

    /**
     * Ignores modelClass, so each call makes a fresh view model from the same captured values and
     * stored context.
     */
    @Override
    public TimeEntryViewModel getNew(Class modelClass) {
        return new TimeEntryViewModel(model, ticket, showChargeTo, initDate, context);
    }
}
