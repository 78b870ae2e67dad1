/*
 * Builds an EditInOutViewModel from an out-board record and a member id.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.models.OutBoardRecord;
import com.galritra.mobile.companion.viewmodels.EditInOutViewModel;

public class EditInOutViewModelFactory extends BaseViewModelFactory<OutBoardRecord> {
    /**
     * Holds the constructor's memberId argument under this name and passes it to the view model
     * unchanged.
     */
    private int memberRecId;

    public EditInOutViewModelFactory(@NonNull OutBoardRecord model, int memberId, @NonNull Context context) {
        super(model, context);
        this.memberRecId = memberId;
    }

    @Override
    public EditInOutViewModel getNew(Class modelClass) {
        // Record, member id and context go in that order; the requested class is ignored.
        return new EditInOutViewModel(model, memberRecId, context);
    }

}
