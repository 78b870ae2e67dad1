/*
 * Builds an EditConfigQuestionListViewModel from plain values rather than a model object, so the
 * base factory's model is null. A type id, the question list, their answer values, a password
 * security level and a configuration id are captured at construction. getNew passes all five, plus
 * the context, in the order the constructor received them, so each created view model sees the
 * same data.
 */
package com.galritra.mobile.companion.viewmodels.factories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galritra.mobile.companion.enums.CwSecurityLevel;
import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.models.ConfigurationQuestion;
import com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue;
import com.galritra.mobile.companion.viewmodels.EditConfigQuestionListViewModel;

import java.util.List;

public class EditConfigQuestionListViewModelFactory extends BaseViewModelFactory<BaseModel> {
    private List<ConfigurationQuestion> configQuestions;
    private List<ConfigurationTypeQuestionValue> questionValues;
    /**
     * Passed through unchanged; this factory never reads it.
     */
    private CwSecurityLevel passwordSecurity;
    private int typeId;
    private int configId;

    public EditConfigQuestionListViewModelFactory(int typeId,
                                                  List<ConfigurationQuestion> configQuestions,
                                                  List<ConfigurationTypeQuestionValue> questionValues,
                                                  CwSecurityLevel passwordSecurity,
                                                  int configId,
                                                  @NonNull Context context) {
        // No model object applies; everything the view model needs lives in this class's own
        // fields.
        super(null, context);
        this.typeId = typeId;
        this.configQuestions = configQuestions;
        this.questionValues = questionValues;
        this.passwordSecurity = passwordSecurity;
        this.configId = configId;
    }

    @Override
    public EditConfigQuestionListViewModel getNew(Class modelClass) {
        // The requested class is ignored; the order matches the view model's constructor, and the
        // two int ids compile even if swapped, so keep typeId first and configId fifth.
        return new EditConfigQuestionListViewModel(typeId, configQuestions, questionValues, passwordSecurity, configId, context);
    }
}
