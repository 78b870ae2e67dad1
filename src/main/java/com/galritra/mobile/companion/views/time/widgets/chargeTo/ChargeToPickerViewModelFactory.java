/*
 * Builds a ChargeToPickerViewModel for a picker over BaseModel items. The constructor stores the
 * initial selection as a separate id and ChargeToType, plus the charge code context and whether a
 * company may be chosen. getNew joins id and type into one Kotlin Pair and passes it along with
 * the other values, ignoring the requested class.
 */
package com.galritra.mobile.companion.views.time.widgets.chargeTo;

import android.content.Context;

import com.galritra.mobile.companion.enums.ChargeCodeContext;
import com.galritra.mobile.companion.enums.ChargeToType;
import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

import kotlin.Pair;

public class ChargeToPickerViewModelFactory extends BaseViewModelFactory<BaseModel> {

    /**
     * A primitive int, so an initial selection id is always present; the view model receives it
     * boxed inside the Pair.
     */
    private int initialSelectionId;
    private ChargeToType initialSelectionType;
    private ChargeCodeContext chargeCodeContext;
    private boolean allowCompany;

    public ChargeToPickerViewModelFactory(int initialSelectionId,
                                          ChargeToType initialSelectionType,
                                          ChargeCodeContext chargeCodeContext,
                                          boolean allowCompany,
                                          Context context) {
        super(null, context);
        this.initialSelectionId = initialSelectionId;
        this.initialSelectionType = initialSelectionType;
        this.chargeCodeContext = chargeCodeContext;
        this.allowCompany = allowCompany;
    }

    @Override
    public ChargeToPickerViewModel getNew(Class modelClass) {
        Pair<Integer, ChargeToType> initialSelection = new Pair<>(initialSelectionId, initialSelectionType);
        return new ChargeToPickerViewModel(initialSelection, chargeCodeContext, allowCompany, context);
    }
}
