/*
 * Builds an AttachmentListViewModel for an attachment source, using the source and context stored
 * by the base factory.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.AttachmentSource;
import com.galritra.mobile.companion.viewmodels.AttachmentListViewModel;

public class AttachmentListViewModelFactory extends BaseViewModelFactory<AttachmentSource> {
    public AttachmentListViewModelFactory(@NonNull AttachmentSource model, @NonNull Context context) {
        super(model, context);
    }

    @Override
    public AttachmentListViewModel getNew(Class modelClass) {
        // The requested class is ignored; the same stored source is passed on every call.
        return new AttachmentListViewModel(model, context);
    }

}
