/*
 * Builds a CompanyTicketListViewModel from a model, typed only as the base model class, and a
 * showClosed flag.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.viewmodels.CompanyTicketListViewModel;

public class CompanyTicketListViewModelFactory
        extends BaseViewModelFactory<BaseModel> {
    /**
     * Fixed at construction and passed to every view model this factory creates.
     */
    private boolean showClosed;

    public CompanyTicketListViewModelFactory(@NonNull BaseModel model, boolean showClosed, @NonNull Context context) {
        super(model, context);

        this.showClosed = showClosed;
    }

    @Override
    public CompanyTicketListViewModel getNew(Class modelClass) {
        // Model, flag and context go in that order; the requested class is ignored.
        return new CompanyTicketListViewModel(model, showClosed, context);
    }
}
