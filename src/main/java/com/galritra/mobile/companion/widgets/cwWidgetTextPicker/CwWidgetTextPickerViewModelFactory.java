package com.galritra.mobile.companion.widgets.cwWidgetTextPicker;

import android.content.Context;

import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

/**
 * The text is the model; the view model starts from it.
 */
public class CwWidgetTextPickerViewModelFactory extends BaseViewModelFactory<String> {

    public CwWidgetTextPickerViewModelFactory(String value, Context context) {
        super(value, context);
    }

    @Override
    public CwWidgetTextPickerViewModel getNew(Class modelClass) {
        return new CwWidgetTextPickerViewModel(model, context);
    }
}
