/*
 * Builds a DepartmentPickerViewModel that preselects one department id, passing null as the base
 * factory's model.
 */
package com.galritra.mobile.companion.views.company.widgets.department;

import android.content.Context;

import com.galritra.mobile.companion.models.Department;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class DepartmentPickerViewModelFactory extends BaseViewModelFactory<Department> {

    private int initialSelectionId;

    public DepartmentPickerViewModelFactory(int initialSelectionId, Context context){
        super(null, context);
        this.initialSelectionId = initialSelectionId;
    }

    /**
     * The requested class is not checked, so each call returns a new picker from the stored id and
     * context.
     */
    @Override
    public DepartmentPickerViewModel getNew(Class modelClass) {
        return new DepartmentPickerViewModel(initialSelectionId, context);
    }
}
