/*
 * Creates a ConfigQuestionAnswerPickerViewModel for one question of one configuration type, with
 * an initial answer and the question's field type. The base factory receives no model. All four
 * values are fixed at construction and reused by every creation, together with the stored context.
 */
package com.galritra.mobile.companion.views.company.widgets.configQuestionAnswer;

import android.content.Context;

import com.galritra.mobile.companion.enums.ConfigQuestionFieldType;
import com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue;
import com.galritra.mobile.companion.viewmodels.factories.BaseViewModelFactory;

public class ConfigQuestionAnswerPickerViewModelFactory
        extends BaseViewModelFactory<ConfigurationTypeQuestionValue> {

    private int configTypeId;
    private int configTypeQuestionId;
    /**
     * Held as a String rather than an id and passed on exactly as given, including null.
     */
    private String initialSelection;
    private ConfigQuestionFieldType fieldType;

    public ConfigQuestionAnswerPickerViewModelFactory(int configTypeId, int configTypeQuestionId,
                                                      String initialSelection,
                                                      ConfigQuestionFieldType fieldType,
                                                      Context context) {
        super(null, context);
        this.configTypeId = configTypeId;
        this.configTypeQuestionId = configTypeQuestionId;
        this.initialSelection = initialSelection;
        this.fieldType = fieldType;
    }

    /**
     * Ignores modelClass and returns a fresh picker on each call.
     */
    @Override
    public ConfigQuestionAnswerPickerViewModel getNew(Class modelClass) {
        return new ConfigQuestionAnswerPickerViewModel(configTypeId, configTypeQuestionId,
                initialSelection, fieldType, context);
    }
}
