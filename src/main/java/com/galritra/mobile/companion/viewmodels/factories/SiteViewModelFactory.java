/*
 * Creates a SiteViewModel from a CompanySite, which is stored as the base model, and a Company,
 * which is kept in a field here. getNew passes both to the view model along with the context.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Company;
import com.galritra.mobile.companion.models.CompanySite;
import com.galritra.mobile.companion.viewmodels.SiteViewModel;

public class SiteViewModelFactory extends BaseViewModelFactory<CompanySite> {

    private Company company;

    public SiteViewModelFactory(CompanySite model, Company company, Context context) {
        super(model, context);
        this.company = company;
    }

    @Override
    public SiteViewModel getNew(Class modelClass) {
        return new SiteViewModel(model, company, context);
    }
}
