/*
 * Builds a CompanyViewModel from the company and context stored at construction.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.Company;
import com.galritra.mobile.companion.viewmodels.CompanyViewModel;

public class CompanyViewModelFactory
        extends BaseViewModelFactory<Company> {
    public CompanyViewModelFactory(@NonNull Company model, @NonNull Context context) {
        super(model, context);
    }

    @Override
    public CompanyViewModel getNew(Class modelClass) {
        // Ignores the requested class and returns a new view model around the same company each
        // call.
        return new CompanyViewModel(model, context);
    }

}
