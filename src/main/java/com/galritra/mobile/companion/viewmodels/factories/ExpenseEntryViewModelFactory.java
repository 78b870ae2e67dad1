/*
 * Builds an ExpenseEntryViewModel from an expense entry, an expense type and a showChargeTo flag,
 * all fixed at construction.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.ExpenseEntry;
import com.galritra.mobile.companion.models.ExpenseType;
import com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel;

public class ExpenseEntryViewModelFactory extends BaseViewModelFactory<ExpenseEntry> {
    /**
     * Both extras are final, so every view model this factory creates gets the same type and flag.
     */
    private final boolean showChargeTo;
    private final ExpenseType mExpenseType;

    /**
     * The expense type carries no null annotation and is stored as given.
     */
    public ExpenseEntryViewModelFactory(@NonNull ExpenseEntry model, ExpenseType expenseType, boolean showChargeTo, @NonNull Context context) {
        super(model, context);
        mExpenseType = expenseType;
        this.showChargeTo = showChargeTo;
    }

    @Override
    public ExpenseEntryViewModel getNew(Class modelClass) {
        // The order matches the constructor, entry, type, flag, context; the requested class is
        // ignored.
        return new ExpenseEntryViewModel(model, mExpenseType, showChargeTo, context);
    }
}
