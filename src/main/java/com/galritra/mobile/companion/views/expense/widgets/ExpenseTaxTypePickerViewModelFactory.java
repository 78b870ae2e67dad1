/*
 * Provides ExpenseTaxTypePickerViewModel instances with an optional initial tax type id and the
 * inherited context.
 */
package com.galritra.mobile.companion.views.expense.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.ExpenseTaxTypeInfo;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class ExpenseTaxTypePickerViewModelFactory extends BaseViewModelFactory<ExpenseTaxTypeInfo>{

    /**
     * This is a boxed Integer, so null is accepted and passed on unchanged to the view model.
     */
    private Integer initialSelectionId;

    public ExpenseTaxTypePickerViewModelFactory(Integer initialSelectionId, Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
    }

    @Override
    public ExpenseTaxTypePickerViewModel getNew(Class modelClass) {
        return new ExpenseTaxTypePickerViewModel(initialSelectionId, context);
    }
}
