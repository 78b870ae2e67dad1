/*
 * Provides PaymentTypePickerViewModel instances with an optional initial payment type id and the
 * inherited context.
 */
package com.galritra.mobile.companion.views.expense.widgets;

import android.content.Context;

import com.galritra.mobile.companion.models.PaymentType;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class PaymentTypePickerViewModelFactory extends BaseViewModelFactory<PaymentType>{

    /**
     * This is a boxed Integer, so null is accepted and passed on unchanged to every view model.
     */
    private Integer initialSelectionId;

    public PaymentTypePickerViewModelFactory(Integer initialSelectionId, Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
    }

    @Override
    public PaymentTypePickerViewModel getNew(Class modelClass) {
        return new PaymentTypePickerViewModel(initialSelectionId, context);
    }
}
