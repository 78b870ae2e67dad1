/*
 * Keeps a radio group question widget in step with a row view model: sequence number, question
 * text, option list, selected value, error state and field type. Edits to the selection are copied
 * back into stringValue. setViewModel and the five registered observable fields only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads just the covered fields and calls the widget's static setters. The selection
 * listener is attached only on a full invalidation.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class RowConfigQuestionRadioGroupBindingImpl extends RowConfigQuestionRadioGroupBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the frame's id to slot 2 so that mapBindings finds a view that has no bound expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.config_question_radio_group_frame, 2);
    }
    /**
     * The root LinearLayout in slot 0, held so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener configQuestionRadioGroupvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The widget calls this when the selection changes. The selected string is written into
        // stringValue, or dropped if the model or field is null.
        @Override
        public void onChange() {
            // Writes the widget's value back into viewModel.stringValue
            java.lang.String callbackArg_0 = configQuestionRadioGroup.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.stringValue
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelStringValue = null;
            // viewModel.stringValue != null
            boolean viewModelStringValueJavaLangObjectNull = false;



            // The model can still be null here, because the listener is wired before or apart from
            // any setViewModel call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStringValue = viewModel.getStringValue();

                viewModelStringValueJavaLangObjectNull = (viewModelStringValue) != (null);
                if (viewModelStringValueJavaLangObjectNull) {




                    // The cast does nothing; getValue already returns a String.
                    viewModelStringValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Fills three slots: 0 is the root, 1 is the radio group and 2 is the frame.
     */
    public RowConfigQuestionRadioGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowConfigQuestionRadioGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, one for each localFieldId case in onFieldChange.
        super(bindingComponent, root, 5
            , (com.galritra.mobile.companion.views.company.widgets.configQuestionRadioGroup.ConfigQuestionRadioGroup) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[2]
            );
        // Clears the mapping tag from the widget.
        this.configQuestionRadioGroup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding for later lookups.
        setRootTag(root);
        // Triggers the first full pass, which also wires the selection listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 alone. That bit is in every mask, so every setter runs and the
     * selection listener is attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a pass is still due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted; other ids return false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel ViewModel) {
        // Setting 0x20 re-reads every field from the new model and moves all five registrations to
        // its observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Slot 2 here holds radioValues, a list-valued field; the other slots match the number row's
     * layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFieldType((androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.ConfigQuestionFieldType>) object, fieldId);
            case 2 :
                return onChangeViewModelRadioValues((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue>>) object, fieldId);
            case 3 :
                return onChangeViewModelStringValue((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSequenceNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning a whole-field change, marks the question dirty.
     */
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFieldType(androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.ConfigQuestionFieldType> ViewModelFieldType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Replacing the list through the field sets 0x4, which makes the next pass push the whole
     * option list again.
     */
    private boolean onChangeViewModelRadioValues(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue>> ViewModelRadioValues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x8, 7 sets 0x40 and 4 sets 0x80. For example, a lone fieldId 4 gives flags
     * of 0x80. That bit is in 0x1a8 but not in 0x168, so only the error state is refreshed.
     */
    private boolean onChangeViewModelStringValue(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelStringValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSequenceNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelSequenceNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps changes made during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults reach the widget as null text, a null list, a null
        // selection, no error and a null field type.
        androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.ConfigQuestionFieldType> viewModelFieldType = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue>> viewModelRadioValues = null;
        java.lang.String viewModelStringValueValue = null;
        boolean viewModelStringValueIsError = false;
        com.galritra.mobile.companion.enums.ConfigQuestionFieldType ViewModelFieldTypeJavaLangObjectNull = null;
        java.lang.String viewModelQuestionJavaLangObjectNull = null;
        java.lang.String viewModelSequenceNumberJavaLangObjectNull = null;
        java.util.List<com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue> ViewModelRadioValuesJavaLangObjectNull = null;
        com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel viewModel = mViewModel;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelStringValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSequenceNumber = null;

        // 0x1ff covers all nine flags.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x130L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sequenceNumber
                            viewModelSequenceNumber = viewModel.getSequenceNumber();
                        }
                // Moves slot 4 to the current sequenceNumber observable, or unregisters it when
                // that observable is null.
                updateRegistration(4, viewModelSequenceNumber);


                if (viewModelSequenceNumber != null) {
                    // read viewModel.sequenceNumber.get()
                    viewModelSequenceNumberJavaLangObjectNull = viewModelSequenceNumber.get();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.question
                            viewModelQuestion = viewModel.getQuestion();
                        }
                updateRegistration(0, viewModelQuestion);


                if (viewModelQuestion != null) {
                    // read viewModel.question.get()
                    viewModelQuestionJavaLangObjectNull = viewModelQuestion.get();
                }
            }
            // Unlike the number row, the field type enum is passed on as is rather than reduced to
            // a PERCENT check.
            if ((dirtyFlags & 0x122L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fieldType
                            viewModelFieldType = viewModel.getFieldType();
                        }
                updateRegistration(1, viewModelFieldType);


                        if (viewModelFieldType != null) {
                            // read viewModel.fieldType.get()
                            ViewModelFieldTypeJavaLangObjectNull = viewModelFieldType.get();
                        }
            }
            // 0x124 is the full-rebind bit, the view model bit and the radioValues bit.
            if ((dirtyFlags & 0x124L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.radioValues
                            viewModelRadioValues = viewModel.getRadioValues();
                        }
                // Tracks only replacement of the list through the field; the list's own contents
                // are not observed.
                updateRegistration(2, viewModelRadioValues);


                if (viewModelRadioValues != null) {
                    // read viewModel.radioValues.get()
                    ViewModelRadioValuesJavaLangObjectNull = viewModelRadioValues.get();
                }
            }
            // 0x1e8 joins the error mask and the value mask, so slot 3 is re-registered whenever
            // either one applies.
            if ((dirtyFlags & 0x1e8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.stringValue
                            viewModelStringValue = viewModel.getStringValue();
                        }
                updateRegistration(3, viewModelStringValue);


                        // 0x1a8 contains 0x80 but not 0x40.
                        if ((dirtyFlags & 0x1a8L) != 0 && viewModelStringValue != null) {
                            // read viewModel.stringValue.isError
                            viewModelStringValueIsError = viewModelStringValue.getIsError();
                        }
                        // 0x168 contains 0x40 but not 0x80.
                        if ((dirtyFlags & 0x168L) != 0 && viewModelStringValue != null) {
                            // read viewModel.stringValue.value
                            viewModelStringValueValue = viewModelStringValue.getValue();
                        }
            }
        }

        if ((dirtyFlags & 0x130L) != 0) {

            com.galritra.mobile.companion.views.company.widgets.configQuestionRadioGroup.ConfigQuestionRadioGroup.setSequenceNumber(this.configQuestionRadioGroup, viewModelSequenceNumberJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.galritra.mobile.companion.views.company.widgets.configQuestionRadioGroup.ConfigQuestionRadioGroup.setQuestion(this.configQuestionRadioGroup, viewModelQuestionJavaLangObjectNull);
        }
        // The option list is pushed before the selection within a pass, so the selected value can
        // refer to an option that was set in the same pass.
        if ((dirtyFlags & 0x124L) != 0) {

            com.galritra.mobile.companion.views.company.widgets.configQuestionRadioGroup.ConfigQuestionRadioGroup.setQuestionValues(this.configQuestionRadioGroup, ViewModelRadioValuesJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x168L) != 0) {

            com.galritra.mobile.companion.views.company.widgets.configQuestionRadioGroup.ConfigQuestionRadioGroup.setRadioValue(this.configQuestionRadioGroup, viewModelStringValueValue);
        }
        // Wired only on a full invalidation; the listener reads mViewModel each time it fires, so
        // it follows a later model.
        if ((dirtyFlags & 0x100L) != 0) {

            com.galritra.mobile.companion.views.company.widgets.configQuestionRadioGroup.ConfigQuestionRadioGroup.setRadioListener(this.configQuestionRadioGroup, configQuestionRadioGroupvalueAttrChanged);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {

            // No error is shown while stringValue is null.
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.configQuestionRadioGroup, viewModelStringValueIsError);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // The cast does nothing, since the value already has this type; a null field type is
            // passed through.
            com.galritra.mobile.companion.views.company.widgets.configQuestionRadioGroup.ConfigQuestionRadioGroup.setFieldType(this.configQuestionRadioGroup, (com.galritra.mobile.companion.enums.ConfigQuestionFieldType)ViewModelFieldTypeJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.question
        flag 1 (0x2L): viewModel.fieldType
        flag 2 (0x4L): viewModel.radioValues
        flag 3 (0x8L): viewModel.stringValue
        flag 4 (0x10L): viewModel.sequenceNumber
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.stringValue.isError
        flag 7 (0x80L): viewModel.stringValue.value
        flag 8 (0x100L): null
    flag mapping end*/
}
