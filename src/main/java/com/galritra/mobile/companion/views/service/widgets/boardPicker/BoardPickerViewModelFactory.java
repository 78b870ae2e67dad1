/*
 * Captures a board picker type, the showEmptySelection flag and a nullable initial selection id,
 * and gives them with the base factory's context to a new BoardPickerViewModel each time getNew
 * runs.
 */
package com.galritra.mobile.companion.views.service.widgets.boardPicker;

import android.content.Context;

import com.galritra.mobile.companion.enums.BoardPickerType;
import com.galritra.mobile.companion.models.Board;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class BoardPickerViewModelFactory extends BaseViewModelFactory<Board> {

    private Integer initialSelectionId;
    private BoardPickerType boardPickerType;
    private boolean showEmptySelection;

    /**
     * The parameters come in the same order as in the BoardPickerViewModel constructor, with the
     * type first and the selection id last. Because both are objects, a null for either is stored
     * and forwarded as is.
     */
    public BoardPickerViewModelFactory(BoardPickerType boardPickerType, boolean showEmptySelection,
                                       Integer initialSelectionId, Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
        this.boardPickerType = boardPickerType;
        this.showEmptySelection = showEmptySelection;
    }

    @Override
    public BoardPickerViewModel getNew(Class modelClass) {
        return new BoardPickerViewModel(boardPickerType, showEmptySelection, initialSelectionId, context);
    }
}
