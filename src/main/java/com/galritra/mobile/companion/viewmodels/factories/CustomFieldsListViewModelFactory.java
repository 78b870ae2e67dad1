/*
 * Builds a CustomFieldsListViewModel from a list of custom fields and an optional parent of type
 * T. The base factory is used without a type argument, so the parent is stored untyped and cast
 * back to T in getNew.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.models.CustomField;
import com.galritra.mobile.companion.viewmodels.CustomFieldsListViewModel;

import java.util.List;

public class CustomFieldsListViewModelFactory<T extends BaseModel> extends BaseViewModelFactory {
    /**
     * Stored as given and handed to each view model this factory creates.
     */
    private List<CustomField> customFields;

    public CustomFieldsListViewModelFactory(List<CustomField> customFields, @Nullable T parent, @NonNull Context context){
        super(parent, context);
        this.customFields = customFields;
    }

    @Override
    public CustomFieldsListViewModel<T> getNew(Class modelClass) {
        // The cast to T is unchecked; the value is the parent that entered typed as T, or null
        // when none was given.
        return new CustomFieldsListViewModel<>(customFields, (T) model, context);
    }
}
