/*
 * Keeps a list-group question row in sync with an EditConfigQuestionRowViewModel, driving a
 * ConfigQuestionAnswerPicker. Changes to the view model or to its observed fields (question,
 * listVal, fieldType, sequenceNumber) set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, reads the matching values, re-registers observers
 * and pushes them into the picker. The picker's value listener, attached on a full refresh, writes
 * the chosen item back into viewModel.listVal. The bit meanings are in the flag mapping at the end
 * of the class.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class RowConfigQuestionListGroupBindingImpl extends RowConfigQuestionListGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 2 of the mapped views is the frame; 0 is the root and 1 is the picker.
        sViewsWithIds.put(R.id.config_question_list_group_frame, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener configQuestionListGroupvalueAttrChanged = new InverseBindingListener() {
        // Runs when the picker reports a new selection: it reads the picker's value and stores it
        // in viewModel.listVal.
        @Override
        public void onChange() {
            // Inverse of viewModel.listVal.value
            //         is viewModel.listVal.setValue((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue> callbackArg_0 = configQuestionListGroup.getValue();
            // localize variables for thread safety
            // viewModel.listVal != null
            boolean viewModelListValJavaLangObjectNull = false;
            // viewModel.listVal.setValue((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue>) callbackArg_0)
            com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue>> viewModelListVal = null;
            // viewModel
            com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel viewModel = mViewModel;
            // With no view model or a null listVal, the selection is not written back.
            if (viewModel != null) {
                // viewModel.listVal
                viewModelListVal = viewModel.getListVal();


                viewModelListValJavaLangObjectNull = (viewModelListVal) != (null);
                if (viewModelListValJavaLangObjectNull) {




                    viewModelListVal.setValue(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue>) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit set of parts to refresh. The constructor's invalidateAll replaces the -1 start value
     * with 0x80.
     */
    private long mDirtyFlags = -1L;
    public RowConfigQuestionListGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 here counts mapped views; the 4 passed to super below counts observer slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowConfigQuestionListGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.galritra.mobile.companion.views.company.widgets.configQuestionAnswer.ConfigQuestionAnswerPicker) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[2]
            );
        // Clears the mapping tags on the picker and the root layout.
        this.configQuestionListGroup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, so it alone forces a full refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 (the view model) is accepted; other ids return false.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every read mask, so a new view model causes every value to be re-read,
            // but the listener is not re-attached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is question, 1 is listVal, 2 is fieldType
        // and 3 is sequenceNumber.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelListVal((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue>>) object, fieldId);
            case 2 :
                return onChangeViewModelFieldType((androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.ConfigQuestionFieldType>) object, fieldId);
            case 3 :
                return onChangeViewModelSequenceNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestion, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelListVal(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue>> ViewModelListVal, int fieldId) {
        switch (fieldId) {
            // A whole-field change sets 0x2, which lies in both the value mask 0xb2 and the error
            // mask 0xd2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Id 7 sets only the value bit 0x20. For example, 0x20 & 0xd2 = 0, so the error state
            // is not re-read.
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Id 4 sets only the error bit 0x40. 0x40 & 0xb2 = 0, so the selection is not pushed
            // again.
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // Other listVal property ids are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelFieldType(androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.ConfigQuestionFieldType> ViewModelFieldType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSequenceNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelSequenceNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock; changes made during this pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestion = null;
        boolean listValIsError = false;
        com.galritra.mobile.companion.enums.ConfigQuestionFieldType viewModelFieldTypeGet = null;
        int viewModelConfigTypeId = 0;
        com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel viewModel = mViewModel;
        int viewModelConfigTypeQuestionId = 0;
        java.lang.String viewModelSequenceNumber = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue> listValValue = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.ConfigQuestionFieldType> viewModelFieldType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionJavaLangObjectNull = null;
        com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ConfigurationTypeQuestionValue>> viewModelListVal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSequenceNumberJavaLangObjectNull = null;

        // 0xff covers all eight bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 is question, view model and invalidate.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestionJavaLangObjectNull = viewModel.getQuestion();
                    }
                    updateRegistration(0, viewModelQuestionJavaLangObjectNull);


                    if (viewModelQuestionJavaLangObjectNull != null) {
                        // read viewModel.question.get()
                        viewModelQuestion = viewModelQuestionJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0xf2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.listVal
                        viewModelListVal = viewModel.getListVal();
                    }
                    // Slot 1 follows whatever listVal object the view model holds now; null
                    // removes the observer.
                    updateRegistration(1, viewModelListVal);


                    // 0xb2 leaves out the error bit, so an error-only change skips reading the
                    // value.
                    if ((dirtyFlags & 0xb2L) != 0) {

                            if (viewModelListVal != null) {
                                // read viewModel.listVal.value
                                listValValue = viewModelListVal.getValue();
                            }
                    }
                    // listValIsError stays false when listVal is null, which clears the picker's
                    // error state.
                    if ((dirtyFlags & 0xd2L) != 0) {

                            if (viewModelListVal != null) {
                                // read viewModel.listVal.isError
                                listValIsError = viewModelListVal.getIsError();
                            }
                    }
            }
            // These ints are plain getters with no observer slot, so they are refreshed only when
            // the view model is set or everything is invalidated (0x90). For example, a question
            // change (0x1) leaves them as they are.
            if ((dirtyFlags & 0x90L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.configTypeId
                        viewModelConfigTypeId = viewModel.getConfigTypeId();
                        // read viewModel.configTypeQuestionId
                        viewModelConfigTypeQuestionId = viewModel.getConfigTypeQuestionId();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.fieldType
                        viewModelFieldType = viewModel.getFieldType();
                    }
                    // Slot 2 tracks the fieldType observable so that changes to it set bit 0x4.
                    updateRegistration(2, viewModelFieldType);


                    // Stays null if the view model or its fieldType field is missing.
                    if (viewModelFieldType != null) {
                        // read viewModel.fieldType.get()
                        viewModelFieldTypeGet = viewModelFieldType.get();
                    }
            }
            if ((dirtyFlags & 0x98L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sequenceNumber
                        viewModelSequenceNumberJavaLangObjectNull = viewModel.getSequenceNumber();
                    }
                    updateRegistration(3, viewModelSequenceNumberJavaLangObjectNull);


                    if (viewModelSequenceNumberJavaLangObjectNull != null) {
                        // read viewModel.sequenceNumber.get()
                        viewModelSequenceNumber = viewModelSequenceNumberJavaLangObjectNull.get();
                    }
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Passes null when there is no question field.
            com.galritra.mobile.companion.widgets.CwWidgetLabelValue.setLabel(this.configQuestionListGroup, viewModelQuestion);
        }
        if ((dirtyFlags & 0xb2L) != 0) {
            // On the first pass the value is set before the listener below is attached.
            this.configQuestionListGroup.setValue(listValValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on a full invalidate. It reads mViewModel at call time, so it keeps
            // working after a view-model swap.
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.configQuestionListGroup, (androidx.databinding.InverseBindingListener) configQuestionListGroupvalueAttrChanged);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.configQuestionListGroup, listValIsError);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            com.galritra.mobile.companion.views.company.widgets.configQuestionAnswer.ConfigQuestionAnswerPicker.setSequenceNumber(this.configQuestionListGroup, viewModelSequenceNumber);
        }
        // Both ids are 0 when there is no view model.
        if ((dirtyFlags & 0x90L) != 0) {
            com.galritra.mobile.companion.views.company.widgets.configQuestionAnswer.ConfigQuestionAnswerPicker.setConfigTypeId(this.configQuestionListGroup, viewModelConfigTypeId);
            com.galritra.mobile.companion.views.company.widgets.configQuestionAnswer.ConfigQuestionAnswerPicker.setConfigTypeQuestionId(this.configQuestionListGroup, viewModelConfigTypeQuestionId);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // Runs when fieldType changes, the view model is set or everything is invalidated.
            com.galritra.mobile.companion.views.company.widgets.configQuestionAnswer.ConfigQuestionAnswerPicker.setFieldType(this.configQuestionListGroup, viewModelFieldTypeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.question
        flag 1 (0x2L): viewModel.listVal
        flag 2 (0x4L): viewModel.fieldType
        flag 3 (0x8L): viewModel.sequenceNumber
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.listVal.value
        flag 6 (0x40L): viewModel.listVal.isError
        flag 7 (0x80L): null
    flag mapping end*/
}
