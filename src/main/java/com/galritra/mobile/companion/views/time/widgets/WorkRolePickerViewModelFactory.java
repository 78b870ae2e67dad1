/*
 * Builds a WorkRolePickerViewModel from a nullable initial selection id, a location id and a
 * context captured at construction, ignoring the class passed to getNew.
 */
package com.galritra.mobile.companion.views.time.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.WorkRole;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class WorkRolePickerViewModelFactory extends BaseViewModelFactory<WorkRole> {

    private Integer initialSelectionId;
    private int locationId;

    public WorkRolePickerViewModelFactory(Integer initialSelectionId, int locationId, Context context) {
        // The base factory receives null; the stored fields feed getNew instead.
        super(null, context);
        this.initialSelectionId = initialSelectionId;
        this.locationId = locationId;
    }

    @Override
    public WorkRolePickerViewModel getNew(Class modelClass) {
        return new WorkRolePickerViewModel(initialSelectionId, locationId, context);
    }
}
