/*
 * Keeps a board id, a type id, an empty selection text and an int initial selection, and gives
 * them with the base factory's context to a new SubtypePickerViewModel on every getNew call.
 */
package com.galritra.mobile.companion.views.service.widgets.subtypePicker;

import android.content.Context;

import com.galritra.mobile.companion.models.BoardSubtype;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class SubtypePickerViewModelFactory extends BaseViewModelFactory<BoardSubtype> {

    private int boardId;
    private int typeId;
    private String emptySelectionText;
    private int initialSelectionId;

    /**
     * The emptySelectionText is stored as given, including null, and its use is left to the view
     * model. The two ids are plain ints, so boardId and typeId can be swapped without a compile
     * error.
     */
    public SubtypePickerViewModelFactory(int boardId, int typeId, String emptySelectionText,
                                         int initialSelectionId, Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
        this.boardId = boardId;
        this.typeId = typeId;
        this.emptySelectionText = emptySelectionText;
    }

    @Override
    public SubtypePickerViewModel getNew(Class modelClass) {
        return new SubtypePickerViewModel(boardId, typeId, emptySelectionText, initialSelectionId, context);
    }
}
