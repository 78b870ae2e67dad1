/*
 * Creates a CompanyNoteTypePickerViewModel from a preselected id and a flag that says whether to
 * offer an empty choice. There is no model, so the base factory receives null.
 */
package com.galritra.mobile.companion.views.company.widgets.companyNoteType;

import android.content.Context;

import com.galritra.mobile.companion.models.CompanyNoteType;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class CompanyNoteTypePickerViewModelFactory extends BaseViewModelFactory<CompanyNoteType> {

    private int initialSelectionId;
    private boolean showEmptySelection;

    public CompanyNoteTypePickerViewModelFactory(int initialSelectionId, boolean showEmptySelection,
                                                 Context context){
        super(null, context);
        this.initialSelectionId = initialSelectionId;
        this.showEmptySelection = showEmptySelection;
    }

    /**
     * The class argument is unused, so every call builds a new picker from the same two captured
     * values and the stored context.
     */
    @Override
    public CompanyNoteTypePickerViewModel getNew(Class modelClass) {
        return new CompanyNoteTypePickerViewModel(initialSelectionId, showEmptySelection, context);
    }
}
