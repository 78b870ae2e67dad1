/*
 * Keeps an editable checkbox question row and its EditConfigQuestionRowViewModel in step in both
 * directions. From model to view, setViewModel, invalidateAll and changes on the question,
 * sequenceNumber and booleanVal observables set bits in mDirtyFlags. executeBindings later pushes
 * the label, sequence number and value into the ConfigQuestionCheckbox. From view to model,
 * configQuestionCheckboxvalueAttrChanged copies the widget's value back into booleanVal; it is
 * attached only on a full invalidation pass. The bits are 0x1 question, 0x2 sequence number, 0x4
 * booleanVal whole-value change, 0x8 model replaced, 0x10 booleanVal property 7 and 0x20 full
 * invalidation.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class RowConfigQuestionCheckboxBindingImpl extends RowConfigQuestionCheckboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The frame has an id but no bound expression, so it is listed here to be placed at index
        // 2 of the mapped views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.config_question_checkbox_frame, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener configQuestionCheckboxvalueAttrChanged = new InverseBindingListener() {
        // Runs when the widget reports a new value, which is written into viewModel.booleanVal.
        // With no model, or a model whose booleanVal is null, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.booleanVal.value
            //         is viewModel.booleanVal.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = configQuestionCheckbox.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel viewModel = mViewModel;
            // viewModel.booleanVal
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Boolean> viewModelBooleanVal = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.booleanVal != null
            boolean viewModelBooleanValJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBooleanVal = viewModel.getBooleanVal();

                viewModelBooleanValJavaLangObjectNull = (viewModelBooleanVal) != (null);
                if (viewModelBooleanValJavaLangObjectNull) {


                    // safeBox wraps the primitive from getValue for the Boolean-typed field.
                    viewModelBooleanVal.setValue(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public RowConfigQuestionCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the tagged checkbox widget
        // and 2 the frame found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowConfigQuestionCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are tracked, 0 question, 1 sequenceNumber and 2 booleanVal, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (com.galritra.mobile.companion.views.company.widgets.configQuestionCheckbox.ConfigQuestionCheckbox) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[2]
            );
        this.configQuestionCheckbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the value listener gets attached and every value is pushed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that attaches the value listener, and it also lies in masks
                // 0x29, 0x2a and 0x3c, so one full pass does everything.
                mDirtyFlags = 0x20L;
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
        // 8 is the viewModel variable id, the same one setViewModel reports through
        // notifyPropertyChanged. Other ids are refused with false.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x29, 0x2a and 0x3c but not in 0x20. A new model therefore
            // refreshes the label, number and value without reattaching the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSequenceNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBooleanVal((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSequenceNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelSequenceNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooleanVal(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Boolean> ViewModelBooleanVal, int fieldId) {
        // booleanVal reacts to two ids: a whole-value change (0) sets 0x4 and property id 7 sets
        // 0x10. Both fall inside mask 0x3c, so either one makes the next pass reread getValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes made during the pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSequenceNumberGet = null;
        java.lang.String viewModelQuestionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestion = null;
        com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSequenceNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanValValue = false;
        java.lang.Boolean viewModelBooleanValValue = null;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Boolean> viewModelBooleanVal = null;

        if ((dirtyFlags & 0x3fL) != 0) {
                // Mask 0x29 covers a question change, a replaced model or a full invalidation.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.question
                            viewModelQuestion = viewModel.getQuestion();
                        }
                        updateRegistration(0, viewModelQuestion);


                        if (viewModelQuestion != null) {
                            // read viewModel.question.get()
                            viewModelQuestionGet = viewModelQuestion.get();
                        }
                }
                // Mask 0x2a covers a sequence number change, a replaced model or a full
                // invalidation.
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sequenceNumber
                            viewModelSequenceNumber = viewModel.getSequenceNumber();
                        }
                        updateRegistration(1, viewModelSequenceNumber);


                        if (viewModelSequenceNumber != null) {
                            // read viewModel.sequenceNumber.get()
                            viewModelSequenceNumberGet = viewModelSequenceNumber.get();
                        }
                }
                // Mask 0x3c covers either booleanVal bit, a replaced model or a full invalidation.
                if ((dirtyFlags & 0x3cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.booleanVal
                            viewModelBooleanVal = viewModel.getBooleanVal();
                        }
                        // Rebinds slot 2 to the current booleanVal and drops the listener on any
                        // previous one. With no model the slot is cleared.
                        updateRegistration(2, viewModelBooleanVal);


                        if (viewModelBooleanVal != null) {
                            // read viewModel.booleanVal.value
                            viewModelBooleanValValue = viewModelBooleanVal.getValue();
                        }


                        // read BindingUtils.safeUnbox(viewModelBooleanVal.value)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanValValue = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelBooleanValValue);
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Runs only under mask 0x2a, so a label or value change alone does not reset the
            // sequence number.
            com.galritra.mobile.companion.views.company.widgets.configQuestionCheckbox.ConfigQuestionCheckbox.setSequenceNumber(this.configQuestionCheckbox, viewModelSequenceNumberGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.configQuestionCheckbox.setLabel(viewModelQuestionGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // The value pushed here is whatever BindingUtils.safeUnbox returns for the read
            // Boolean, including when no model or booleanVal was found.
            com.galritra.mobile.companion.views.company.widgets.configQuestionCheckbox.ConfigQuestionCheckbox.setValue(this.configQuestionCheckbox, androidxDatabindingViewDataBindingSafeUnboxViewModelBooleanValValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on full invalidation passes. It reads mViewModel at
            // each call, so it keeps serving after setViewModel swaps the model.
            com.galritra.mobile.companion.views.company.widgets.configQuestionCheckbox.ConfigQuestionCheckbox.setValueListener(this.configQuestionCheckbox, configQuestionCheckboxvalueAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
