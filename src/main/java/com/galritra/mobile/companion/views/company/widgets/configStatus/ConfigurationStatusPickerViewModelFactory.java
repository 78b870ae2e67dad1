/*
 * Builds a ConfigurationStatusPickerViewModel that preselects one status id. No model is passed to
 * the base factory.
 */
package com.galritra.mobile.companion.views.company.widgets.configStatus;

import android.content.Context;

import com.galritra.mobile.companion.models.ConfigurationStatus;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class ConfigurationStatusPickerViewModelFactory extends BaseViewModelFactory<ConfigurationStatus> {

    private int initialSelectionId;

    public ConfigurationStatusPickerViewModelFactory(int initialSelectionId, Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
    }

    /**
     * Whatever class is asked for, each call makes a new picker with the same initial id and the
     * stored context.
     */
    @Override
    public ConfigurationStatusPickerViewModel getNew(Class modelClass) {
        return new ConfigurationStatusPickerViewModel(initialSelectionId, context);
    }
}
