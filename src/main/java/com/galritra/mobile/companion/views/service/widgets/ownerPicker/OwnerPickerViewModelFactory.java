/*
 * Stores an initial owner selection, the showEmptySelection flag and a ticket id, and passes all
 * three with the base factory's context to a new OwnerPickerViewModel on every getNew call.
 */
package com.galritra.mobile.companion.views.service.widgets.ownerPicker;

import android.content.Context;

import com.galritra.mobile.companion.models.TicketOwnerModel;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class OwnerPickerViewModelFactory extends BaseViewModelFactory<TicketOwnerModel> {

    private int initialSelectionId;
    private boolean showEmptySelection;
    private int ticketId;

    /**
     * Here context comes before ticketId, matching the view model constructor. The selection id is
     * a primitive int, so unlike the Integer ids in some sibling factories it can never be null.
     */
    public OwnerPickerViewModelFactory(int initialSelectionId, boolean showEmptySelection,
                                       Context context, int ticketId) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
        this.showEmptySelection = showEmptySelection;
        this.ticketId = ticketId;
    }

    @Override
    public OwnerPickerViewModel getNew(Class modelClass) {
        return new OwnerPickerViewModel(initialSelectionId, showEmptySelection, context, ticketId);
    }
}
