/*
 * Turns the OpportunityNote and Context stored in the base factory into an
 * OpportunityNoteViewModel. Each getNew call constructs a new instance from those same two values.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.OpportunityNote;
import com.galritra.mobile.companion.viewmodels.OpportunityNoteViewModel;

public class OpportunityNoteViewModelFactory extends BaseViewModelFactory<OpportunityNote> {

    public OpportunityNoteViewModelFactory(OpportunityNote model, Context context) {
        super(model, context);
    }

    @Override
    public OpportunityNoteViewModel getNew(Class modelClass) {
        return new OpportunityNoteViewModel(model, context);
    }
}
