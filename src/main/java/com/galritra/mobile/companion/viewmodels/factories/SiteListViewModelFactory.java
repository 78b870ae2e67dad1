/*
 * Builds a SiteListViewModel for one Company. The company and Context are stored by the base
 * factory and passed straight to the view model.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Company;
import com.galritra.mobile.companion.viewmodels.SiteListViewModel;

public class SiteListViewModelFactory extends BaseViewModelFactory<Company> {

    public SiteListViewModelFactory(Company model, Context context) {
        super(model, context);
    }

    @Override
    public SiteListViewModel getNew(Class modelClass) {
        return new SiteListViewModel(model, context);
    }
}
