/*
 * Builds a ConfigQuestionListViewModel for one configuration.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.Configuration;
import com.galritra.mobile.companion.viewmodels.ConfigQuestionListViewModel;

public class ConfigQuestionListViewModelFactory extends BaseViewModelFactory<Configuration> {
    public ConfigQuestionListViewModelFactory(@NonNull Configuration configuration,
                                              @NonNull Context context) {
        // The configuration becomes the inherited model field that getNew reads.
        super(configuration, context);
    }

    @Override
    public ConfigQuestionListViewModel getNew(Class modelClass) {
        // The requested class is ignored; every call uses the same stored configuration.
        return new ConfigQuestionListViewModel(model, context);
    }
}
