/*
 * Passes a list of answer options, the current answer as a string and the custom field type into
 * each new CustomFieldAnswerPickerViewModel, along with the inherited context.
 */
package com.galritra.mobile.companion.views.custom_fields.widgets.customFieldAnswer;

import android.content.Context;

import com.galritra.mobile.companion.enums.CustomFieldType;
import com.galritra.mobile.companion.models.UserDefinedFieldOption;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

import java.util.List;

public class CustomFieldAnswerPickerViewModelFactory extends BaseViewModelFactory<UserDefinedFieldOption>{
    private List<UserDefinedFieldOption> optionValues;
    private String initialSelection;
    private CustomFieldType fieldType;

    public CustomFieldAnswerPickerViewModelFactory(List<UserDefinedFieldOption> optionValues, String initialSelection, CustomFieldType fieldType, Context context){
        super(null, context);
        // Only the list reference is stored, so getNew hands the caller's own list object to every
        // view model it creates.
        this.optionValues = optionValues;
        this.initialSelection = initialSelection;
        this.fieldType = fieldType;
    }

    @Override
    public CustomFieldAnswerPickerViewModel getNew(Class modelClass) {
        // modelClass is ignored; each call builds a new view model from the same stored values.
        return new CustomFieldAnswerPickerViewModel(optionValues, initialSelection, fieldType, context);
    }
}
