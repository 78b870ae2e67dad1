/*
 * Builds a CreateCompanyViewModel from the company passed in, stored as the base factory's model.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.Company;
import com.galritra.mobile.companion.viewmodels.CreateCompanyViewModel;

public class CreateCompanyViewModelFactory extends BaseViewModelFactory<Company> {
    public CreateCompanyViewModelFactory(@NonNull Company model, @NonNull Context context) {
        super(model, context);
    }

    @Override
    public CreateCompanyViewModel getNew(Class modelClass) {
        // The requested class is ignored; each call gets a new view model on the same company
        // object.
        return new CreateCompanyViewModel(model, context);
    }

}
