/*
 * Builds a ConfigListViewModel from any base model and a context, both stored by the base factory.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.viewmodels.ConfigListViewModel;

public class ConfigListViewModelFactory extends BaseViewModelFactory<BaseModel> {
    public ConfigListViewModelFactory(@NonNull BaseModel model, @NonNull Context context) {
        super(model, context);
    }

    @Override
    public ConfigListViewModel getNew(Class modelClass) {
        // The requested class is ignored; the stored model is passed without narrowing its type.
        return new ConfigListViewModel(model, context);
    }
}
