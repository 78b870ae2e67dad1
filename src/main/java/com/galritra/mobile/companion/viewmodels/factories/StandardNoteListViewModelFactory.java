/*
 * Creates a StandardNoteListViewModel set up by location, department and board ids. The ids are
 * boxed Integers, so any of them may be null and is forwarded as it is. No StandardNote record is
 * needed, so the base model is null.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.StandardNote;
import com.galritra.mobile.companion.viewmodels.StandardNoteListViewModel;

public class StandardNoteListViewModelFactory extends BaseViewModelFactory<StandardNote> {

    private Integer locationId;
    private Integer departmentId;
    private Integer boardId;

    public StandardNoteListViewModelFactory(Integer locationId, Integer departmentId, Integer boardId, Context context) {
        super(null, context);
        this.locationId = locationId;
        this.departmentId = departmentId;
        this.boardId = boardId;
    }

    @Override
    public StandardNoteListViewModel getNew(Class modelClass) {
        return new StandardNoteListViewModel(locationId, departmentId, boardId, context);
    }
}
