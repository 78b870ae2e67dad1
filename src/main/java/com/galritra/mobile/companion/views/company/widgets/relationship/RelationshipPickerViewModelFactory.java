/*
 * Creates a RelationshipPickerViewModel whose initial choice is a contact relationship id, and
 * gives the base factory a null model.
 */
package com.galritra.mobile.companion.views.company.widgets.relationship;

import android.content.Context;

import com.galritra.mobile.companion.models.ContactRelationship;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class RelationshipPickerViewModelFactory extends BaseViewModelFactory<ContactRelationship> {

    private int initialSelectionId;

    public RelationshipPickerViewModelFactory(int initialSelectionId, Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
    }

    /**
     * The class argument is unused, so each call returns a new picker holding the same initial id
     * and stored context.
     */
    @Override
    public RelationshipPickerViewModel getNew(Class modelClass) {
        return new RelationshipPickerViewModel(initialSelectionId, context);
    }
}
