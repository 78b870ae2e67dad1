/*
 * Builds a CreateConfigurationViewModel from a configuration and context kept by the base factory.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.Configuration;
import com.galritra.mobile.companion.viewmodels.CreateConfigurationViewModel;

public class CreateConfigurationViewModelFactory extends BaseViewModelFactory<Configuration> {

    public CreateConfigurationViewModelFactory(@NonNull Configuration model, @NonNull Context context) {
        super(model, context);
    }

    @Override
    public CreateConfigurationViewModel getNew(Class modelClass) {
        // The requested class is ignored; every created view model receives the same stored
        // configuration.
        return new CreateConfigurationViewModel(model, context);
    }
}
