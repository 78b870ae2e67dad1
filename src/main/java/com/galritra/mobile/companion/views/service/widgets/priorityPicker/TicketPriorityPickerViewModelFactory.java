/*
 * Stores an int initial priority selection and the showEmptySelection flag, and forwards both with
 * the base factory's context to a new TicketPriorityPickerViewModel on each getNew call.
 */
package com.galritra.mobile.companion.views.service.widgets.priorityPicker;

import android.content.Context;

import com.galritra.mobile.companion.models.Priority;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class TicketPriorityPickerViewModelFactory extends BaseViewModelFactory<Priority> {

    private int initialSelectionId;
    private boolean showEmptySelection;

    /**
     * The argument order matches the view model constructor, and the int id cannot be null.
     */
    public TicketPriorityPickerViewModelFactory(int initialSelectionId, boolean showEmptySelection,
                                                Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
        this.showEmptySelection = showEmptySelection;
    }

    @Override
    public TicketPriorityPickerViewModel getNew(Class modelClass) {
        return new TicketPriorityPickerViewModel(initialSelectionId, showEmptySelection, context);
    }
}
