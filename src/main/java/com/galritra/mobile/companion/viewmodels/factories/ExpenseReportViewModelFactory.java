/*
 * Builds an ExpenseReportViewModel from the context alone, leaving the base factory's model null.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.ExpenseReport;
import com.galritra.mobile.companion.viewmodels.ExpenseReportViewModel;

/**
 * {@link BaseViewModelFactory} subclass for {@link com.galritra.mobile.companion.viewmodels.ExpenseReportViewModel}
 */
public class ExpenseReportViewModelFactory extends BaseViewModelFactory<ExpenseReport> {

    public ExpenseReportViewModelFactory(@NonNull Context context) {
        // Null model because getNew never reads one.
        super(null, context);
    }

    @Override
    public ExpenseReportViewModel getNew(Class modelClass) {
        // The requested class is ignored; only the context is passed.
        return new ExpenseReportViewModel(context);
    }
}
