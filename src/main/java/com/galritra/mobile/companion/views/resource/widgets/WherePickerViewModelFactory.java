/*
 * Holds a nullable initial selection id and hands it, with the base factory's context, to a new
 * WherePickerViewModel on every getNew call.
 */
package com.galritra.mobile.companion.views.resource.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class WherePickerViewModelFactory extends BaseViewModelFactory<BaseModel> {

    public WherePickerViewModelFactory(Integer initialSelectionId, Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
    }

    private Integer initialSelectionId;

    @Override
    public WherePickerViewModel getNew(Class modelClass) {
        return new WherePickerViewModel(initialSelectionId, context);
    }
}
