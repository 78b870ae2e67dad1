/*
 * Carries a country id and an initial selection id into each StatePickerViewModel that getNew
 * creates, together with the inherited context.
 */
package com.galritra.mobile.companion.views.company.widgets.state;

import android.content.Context;

import com.galritra.mobile.companion.models.State;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class StatePickerViewModelFactory extends BaseViewModelFactory<State>{

    private int countryId;
    private int initialSelectionId;

    public StatePickerViewModelFactory(int countryId, int initialSelectionId, Context context) {
        // The base factory gets null for its first parameter, so only the context reaches it.
        super(null, context);
        this.initialSelectionId = initialSelectionId;
        this.countryId = countryId;
    }

    @Override
    public StatePickerViewModel getNew(Class modelClass) {
        return new StatePickerViewModel(countryId, initialSelectionId, context);
    }
}
