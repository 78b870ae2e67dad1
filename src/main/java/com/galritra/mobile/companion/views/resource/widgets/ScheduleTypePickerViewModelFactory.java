/*
 * Keeps an initial selection id, which may be null because it is an Integer, and passes it
 * unchanged with the base factory's context to a new ScheduleTypePickerViewModel on each getNew
 * call.
 */
package com.galritra.mobile.companion.views.resource.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class ScheduleTypePickerViewModelFactory extends BaseViewModelFactory<BaseModel> {

    public ScheduleTypePickerViewModelFactory(Integer initialSelectionId, Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
    }

    private Integer initialSelectionId;

    @Override
    public ScheduleTypePickerViewModel getNew(Class modelClass) {
        return new ScheduleTypePickerViewModel(initialSelectionId, context);
    }
}
