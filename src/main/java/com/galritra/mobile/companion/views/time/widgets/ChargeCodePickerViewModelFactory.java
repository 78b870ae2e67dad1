/*
 * Builds a ChargeCodePickerViewModel from a picker context, an optional initially selected id and
 * an Android context, all captured at construction. getNew ignores the requested class and always
 * returns that view model type.
 */
package com.galritra.mobile.companion.views.time.widgets;

import android.content.Context;

import com.galritra.mobile.companion.enums.ChargeCodeContext;
import com.galritra.mobile.companion.models.ChargeCode;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class ChargeCodePickerViewModelFactory extends BaseViewModelFactory<ChargeCode> {

    private Integer initialSelectionId;
    private ChargeCodeContext pickerContext;

    public ChargeCodePickerViewModelFactory(ChargeCodeContext pickerContext,
                                            Integer initialSelectionId,
                                            Context context) {
        // The base factory gets null as its first argument, because getNew supplies every view
        // model input from the stored fields.
        super(null, context);
        this.initialSelectionId = initialSelectionId;
        this.pickerContext = pickerContext;
    }

    @Override
    public ChargeCodePickerViewModel getNew(Class modelClass) {
        return new ChargeCodePickerViewModel(pickerContext, initialSelectionId, context);
    }
}
