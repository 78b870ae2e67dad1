package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.viewmodels.ResourceListViewModel;

/**
 * Creates the instance of ViewModel.
 *
 * @param <T> The parent object type that is mapped to this schedule resource.
 */
public class ResourceListViewModelFactory<T extends BaseModel> extends BaseViewModelFactory {

    /**
     * The parent record goes to the view model, not to the base factory, whose model stays null. T
     * fixes the view model's type parameter.
     */
    private T sourceRecord;

    public ResourceListViewModelFactory(Context context, T sourceRecord) {
        super(null, context);
        this.sourceRecord = sourceRecord;
    }

    @Override
    public ResourceListViewModel<T> getNew(Class modelClass) {
        return new ResourceListViewModel<T>(context, sourceRecord);
    }
}
