/*
 * Builds a TimeSheetViewModel from two row colour ints. No model is involved, so the base is given
 * null and only the colours and the context reach the view model.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import com.galritra.mobile.companion.models.TimeSheet;
import com.galritra.mobile.companion.viewmodels.TimeSheetViewModel;

public class TimeSheetViewModelFactory extends BaseViewModelFactory<TimeSheet> {

    private int rowHeaderColor;
    private int rowPropertyColor;

    public TimeSheetViewModelFactory(int rowHeaderColor,
                                     int rowPropertyColor, Context context) {
        super(null, context);
        this.rowHeaderColor = rowHeaderColor;
        this.rowPropertyColor = rowPropertyColor;
    }

    /**
     * modelClass is not consulted, so each call yields a new view model with the same two colours
     * and the stored context.
     */
    @Override
    public TimeSheetViewModel getNew(Class modelClass) {
        return new TimeSheetViewModel(rowHeaderColor, rowPropertyColor, context);
    }
}
