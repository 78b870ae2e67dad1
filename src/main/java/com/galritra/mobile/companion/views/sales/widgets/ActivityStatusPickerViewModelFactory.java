/*
 * Stores a nullable initial selection id and the showEmptySelection flag, then passes both with
 * the base factory's context to a new ActivityStatusPickerViewModel whenever getNew is called.
 */
package com.galritra.mobile.companion.views.sales.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.ActivityStatus;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class ActivityStatusPickerViewModelFactory extends BaseViewModelFactory<ActivityStatus> {

    public ActivityStatusPickerViewModelFactory(Integer initialSelectionId, boolean showEmptySelection,
                                                Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
        this.showEmptySelection = showEmptySelection;
    }

    private Integer initialSelectionId;
    private boolean showEmptySelection;

    @Override
    public ActivityStatusPickerViewModel getNew(Class modelClass) {
        return new ActivityStatusPickerViewModel(initialSelectionId, showEmptySelection, context);
    }
}
