/*
 * Builds a TicketHeaderViewModel for a Ticket, optionally tied to a ScheduleEntry. The
 * two-argument constructor leaves the entry null, and the three-argument one chains to it and then
 * records the entry.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.ScheduleEntry;
import com.galritra.mobile.companion.models.Ticket;
import com.galritra.mobile.companion.viewmodels.TicketHeaderViewModel;

public class TicketHeaderViewModelFactory extends BaseViewModelFactory<Ticket> {

    private ScheduleEntry scheduleEntry = null;

    public TicketHeaderViewModelFactory(Ticket model, Context context) {
        super(model, context);
    }

    public TicketHeaderViewModelFactory(Ticket model, ScheduleEntry scheduleEntry, Context context) {
        this(model, context);
        this.scheduleEntry = scheduleEntry;
    }

    @Override
    public TicketHeaderViewModel getNew(Class modelClass) {
        // The stored entry decides which view model constructor runs. With an entry, the
        // schedule-aware overload is used; otherwise the ticket-only overload is used.
        if (scheduleEntry != null) {
            return new TicketHeaderViewModel(model, scheduleEntry, context);
        } else {
            return new TicketHeaderViewModel(model, context);
        }

    }
}
