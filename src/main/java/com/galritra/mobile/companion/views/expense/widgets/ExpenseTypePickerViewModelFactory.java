/*
 * Provides ExpenseTypePickerViewModel instances with an optional initial expense type id and the
 * inherited context.
 */
package com.galritra.mobile.companion.views.expense.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.ExpenseType;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class ExpenseTypePickerViewModelFactory extends BaseViewModelFactory<ExpenseType>{

    /**
     * This is a boxed Integer, so null is accepted and passed on unchanged to every view model.
     */
    private Integer initialSelectionId;

    public ExpenseTypePickerViewModelFactory(Integer initialSelectionId, Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
    }

    @Override
    public ExpenseTypePickerViewModel getNew(Class modelClass) {
        return new ExpenseTypePickerViewModel(initialSelectionId, context);
    }
}
