/*
 * Holds the initially selected status ids and a board id, and passes them with the base factory's
 * context to a new StatusFilterPickerViewModel whenever getNew is called.
 */
package com.galritra.mobile.companion.views.service.widgets.statusFilteriPicker;

import android.content.Context;

import com.galritra.mobile.companion.models.BoardStatus;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class StatusFilterPickerViewModelFactory extends BaseViewModelFactory<BoardStatus> {

    private int[] initialSelectionIds;
    private int boardId;

    public StatusFilterPickerViewModelFactory(int[] initialSelectionIds, int boardId, Context context) {
        super(null, context);
        // The array reference is kept, not a copy, so later edits by the caller are visible to
        // view models built afterwards.
        this.initialSelectionIds = initialSelectionIds;
        this.boardId = boardId;
    }

    @Override
    public StatusFilterPickerViewModel getNew(Class modelClass) {
        return new StatusFilterPickerViewModel(this.initialSelectionIds, boardId, context);
    }
}
