/*
 * Builds a CompanyTypePickerViewModel that starts with a set of selected ids, and gives the base
 * factory a null model.
 */
package com.galritra.mobile.companion.views.company.widgets.companyTypePicker;

import android.content.Context;

import com.galritra.mobile.companion.models.CompanyTypeInfo;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class CompanyTypePickerViewModelFactory extends BaseViewModelFactory<CompanyTypeInfo> {

    /**
     * The caller's array reference is stored and passed on as is, so every view model built later
     * receives that same array.
     */
    private int[] initialSelectionIds;

    public CompanyTypePickerViewModelFactory(int[] initialSelectionIds, Context context){
        super(null, context);
        this.initialSelectionIds = initialSelectionIds;
    }

    @Override
    public CompanyTypePickerViewModel getNew(Class modelClass) {
        return new CompanyTypePickerViewModel(initialSelectionIds, context);
    }
}
