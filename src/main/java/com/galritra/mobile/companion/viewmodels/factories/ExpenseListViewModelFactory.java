package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.viewmodels.ExpenseListViewModel;

/**
 * Standard ViewModelFactory for ExpenseListViewModel
 */
public class ExpenseListViewModelFactory extends BaseViewModelFactory<BaseModel> {
    /**
     * The source can be any BaseModel, or null, and is passed unchanged to ExpenseListViewModel.
     * The requested class is ignored.
     */
    public ExpenseListViewModelFactory(@Nullable BaseModel source, @NonNull Context context) {
        super(source, context);
    }

    @Override
    public ExpenseListViewModel getNew(Class modelClass) {
        return new ExpenseListViewModel(model, context);
    }
}
