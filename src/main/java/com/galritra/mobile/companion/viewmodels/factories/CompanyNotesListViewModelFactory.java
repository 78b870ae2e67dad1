/*
 * Builds a CompanyNotesListViewModel for one company from the company and context kept by the base
 * factory.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.Company;
import com.galritra.mobile.companion.viewmodels.CompanyNotesListViewModel;

public class CompanyNotesListViewModelFactory
        extends BaseViewModelFactory<Company> {
    public CompanyNotesListViewModelFactory(@NonNull Company model, @NonNull Context context) {
        super(model, context);
    }

    @Override
    public CompanyNotesListViewModel getNew(Class modelClass) {
        // The requested class is ignored; every call gets the same stored company.
        return new CompanyNotesListViewModel(model, context);
    }
}
