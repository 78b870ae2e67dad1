/*
 * Builds an AttachmentViewModel from a document and an optional local file.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.models.Document;
import com.galritra.mobile.companion.viewmodels.AttachmentViewModel;

import java.io.File;

public class AttachmentViewModelFactory extends BaseViewModelFactory<Document> {
    /**
     * May be null; stored and passed to the view model as given, with no check here.
     */
    private File file; // Optional file attached
    public AttachmentViewModelFactory(@NonNull Document model, @Nullable File file, @NonNull Context context) {
        super(model, context);
        this.file = file;
    }

    @Override
    public AttachmentViewModel getNew(Class modelClass) {
        // Document, possibly null file and context go in that order; the requested class is
        // ignored.
        return new AttachmentViewModel(model, file, context);
    }
}
