/*
 * Keeps an int initial selection id and passes it, with the base factory's context, to a new
 * SignOffPickerViewModel whenever getNew is called.
 */
package com.galritra.mobile.companion.views.service.widgets.pickers;

import android.content.Context;

import com.galritra.mobile.companion.models.SignOff;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class SignOffPickerViewModelFactory extends BaseViewModelFactory<SignOff> {

    public SignOffPickerViewModelFactory(int initialSelectionId, Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
    }

    private int initialSelectionId;

    @Override
    public SignOffPickerViewModel getNew(Class modelClass) {
        return new SignOffPickerViewModel(initialSelectionId, context);
    }
}
