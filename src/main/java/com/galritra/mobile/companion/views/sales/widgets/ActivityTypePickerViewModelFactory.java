/*
 * Keeps a nullable initial selection id and the showEmptySelection flag, and forwards both with
 * the base factory's context to a new ActivityTypePickerViewModel on each getNew call.
 */
package com.galritra.mobile.companion.views.sales.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.ActivityType;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class ActivityTypePickerViewModelFactory extends BaseViewModelFactory<ActivityType> {

    public ActivityTypePickerViewModelFactory(Integer initialSelectionId, boolean showEmptySelection,
                                              Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
        this.showEmptySelection = showEmptySelection;
    }

    private Integer initialSelectionId;
    private boolean showEmptySelection;

    @Override
    public ActivityTypePickerViewModel getNew(Class modelClass) {
        return new ActivityTypePickerViewModel(initialSelectionId, showEmptySelection, context);
    }
}
