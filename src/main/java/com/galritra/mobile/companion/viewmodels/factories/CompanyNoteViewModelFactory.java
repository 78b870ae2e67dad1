/*
 * Builds a CompanyNoteViewModel around the note and context stored at construction.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.CompanyNote;
import com.galritra.mobile.companion.viewmodels.CompanyNoteViewModel;

public class CompanyNoteViewModelFactory extends BaseViewModelFactory<CompanyNote> {
    public CompanyNoteViewModelFactory(@NonNull CompanyNote model, @NonNull Context context) {
        super(model, context);
    }

    @Override
    public CompanyNoteViewModel getNew(Class modelClass) {
        // The requested class is ignored; each call wraps the same stored note.
        return new CompanyNoteViewModel(model, context);
    }

}
