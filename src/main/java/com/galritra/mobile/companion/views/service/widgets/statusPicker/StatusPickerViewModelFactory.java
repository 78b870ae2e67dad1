/*
 * Stores a board id, two display flags and an int initial selection, and passes them with the base
 * factory's context to a new StatusPickerViewModel each time getNew runs.
 */
package com.galritra.mobile.companion.views.service.widgets.statusPicker;

import android.content.Context;

import com.galritra.mobile.companion.models.BoardStatus;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class StatusPickerViewModelFactory extends BaseViewModelFactory<BoardStatus> {

    private int boardId;
    private boolean showEmptySelection;
    private boolean showClosedStatuses;
    private int initialSelectionId;

    /**
     * The showEmptySelection and showClosedStatuses flags sit next to each other with the same
     * type. Swapping them at a call site still compiles, so the order must be kept as boardId,
     * showEmptySelection, showClosedStatuses.
     */
    public StatusPickerViewModelFactory(int boardId, boolean showEmptySelection, boolean showClosedStatuses,
                                        int initialSelectionId, Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
        this.boardId = boardId;
        this.showEmptySelection = showEmptySelection;
        this.showClosedStatuses = showClosedStatuses;
    }

    @Override
    public StatusPickerViewModel getNew(Class modelClass) {
        return new StatusPickerViewModel(boardId, showEmptySelection, showClosedStatuses,
                initialSelectionId, context);
    }
}
