/*
 * Keeps a Ticket and a Context in the base factory. Each getNew call turns them into a new
 * NoteRecipientsViewModel, regardless of the class argument.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.Ticket;
import com.galritra.mobile.companion.viewmodels.NoteRecipientsViewModel;

public class NoteRecipientsViewModelFactory extends BaseViewModelFactory<Ticket> {

    public NoteRecipientsViewModelFactory(Ticket model, Context context) {
        super(model, context);
    }

    @Override
    public NoteRecipientsViewModel getNew(Class modelClass) {
        return new NoteRecipientsViewModel(model, context);
    }
}
