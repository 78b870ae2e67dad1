/*
 * Wraps any BaseModel with a Context and turns them into a SignOffViewModel on each getNew call.
 * The requested class is not consulted.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.viewmodels.SignOffViewModel;

public class SignOffViewModelFactory extends BaseViewModelFactory<BaseModel> {

    public SignOffViewModelFactory(BaseModel model, Context context) {
        super(model, context);
    }

    @Override
    public SignOffViewModel getNew(Class modelClass) {
        return new SignOffViewModel(model, context);
    }
}
