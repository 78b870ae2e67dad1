/*
 * Builds a WorkTypePickerViewModel from a nullable initial selection id and a context held since
 * construction; getNew returns that type whatever class it is asked for.
 */
package com.galritra.mobile.companion.views.time.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.WorkType;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class WorkTypePickerViewModelFactory extends BaseViewModelFactory<WorkType> {

    private Integer initialSelectionId;

    public WorkTypePickerViewModelFactory(Integer initialSelectionId, Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
    }

    @Override
    public WorkTypePickerViewModel getNew(Class modelClass) {
        return new WorkTypePickerViewModel(initialSelectionId, context);
    }
}
