/*
 * Keeps the site picker's settings and passes them to a new SitePickerViewModel whenever getNew is
 * called, together with the inherited context.
 */
package com.galritra.mobile.companion.views.company.widgets.site;

import android.content.Context;

import com.galritra.mobile.companion.models.State;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class SitePickerViewModelFactory extends BaseViewModelFactory<State>{

    private int companyId;
    private int initialSelectionId;
    private boolean showEmptySelection;
    private boolean isFilterPicker;

    public SitePickerViewModelFactory(int companyId, int initialSelectionId, Context context, boolean showEmptySelection, boolean isFilterPicker) {
        // The base factory gets null for its first argument; getNew later reads the context
        // through the inherited context field.
        super(null, context);
        this.initialSelectionId = initialSelectionId;
        this.companyId = companyId;
        this.showEmptySelection = showEmptySelection;
        this.isFilterPicker = isFilterPicker;
    }

    @Override
    public SitePickerViewModel getNew(Class modelClass) {
        // The requested class is never checked, so every call returns a fresh view model built
        // from the same five values.
        return new SitePickerViewModel(companyId, initialSelectionId, context, showEmptySelection, isFilterPicker);
    }
}
