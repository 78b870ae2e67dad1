/*
 * Creates a ManageSearchViewModel set up by a search type and a Company. It extends the raw
 * BaseViewModelFactory and passes null as the base model, so everything the view model receives
 * comes from the two fields stored here plus the context.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.enums.ManageSearchType;
import com.galritra.mobile.companion.models.Company;
import com.galritra.mobile.companion.viewmodels.ManageSearchViewModel;

public class ManageSearchViewModelFactory extends BaseViewModelFactory {

    private ManageSearchType searchType;
    private Company company;

    public ManageSearchViewModelFactory(ManageSearchType searchType, Company company, Context context) {
        super(null, context);
        this.searchType = searchType;
        this.company = company;
    }

    @Override
    public ManageSearchViewModel getNew(Class modelClass) {
        return new ManageSearchViewModel(searchType, company, context);
    }
}
