/*
 * Keeps a numeric question widget in step with a row view model, and copies the widget's edits
 * back into that model. Changes arrive through setViewModel or through five registered observable
 * fields. Each of these only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears the bits under the lock, re-reads only the fields those bits cover and
 * calls the matching widget setters. The inverse listener is handed to the widget only on a full
 * invalidation, and it writes the widget's value into the doubleVal field.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class RowConfigQuestionNumberBindingImpl extends RowConfigQuestionNumberBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, so that mapBindings can place them in a
     * slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content frame goes to slot 2 of the bindings array and is reached only through the
        // superclass field.
        sViewsWithIds.put(R.id.config_question_number_frame, 2);
    }
    /**
     * The root LinearLayout from slot 0, kept here so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener configQuestionNumbervalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The widget calls this after its value changes. The edit is silently dropped while the
        // view model or its doubleVal is null.
        @Override
        public void onChange() {
            // Writes the widget's value back into viewModel.doubleVal
            java.lang.Double callbackArg_0 = configQuestionNumber.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.doubleVal
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> viewModelDoubleVal = null;
            // viewModel.doubleVal != null
            boolean viewModelDoubleValJavaLangObjectNull = false;



            // Both null checks are needed because the listener can fire before a view model is set
            // or after it has been replaced by null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDoubleVal = viewModel.getDoubleVal();

                viewModelDoubleValJavaLangObjectNull = (viewModelDoubleVal) != (null);
                if (viewModelDoubleValJavaLangObjectNull) {




                    // The cast does nothing, since getValue already returns a Double.
                    viewModelDoubleVal.setValue(((java.lang.Double) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills three slots: 0 is the root, 1 is the bound
     * widget and 2 is the frame found through sViewsWithIds.
     */
    public RowConfigQuestionNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowConfigQuestionNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, and it matches localFieldId 0 to 4 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (com.galritra.mobile.companion.views.company.widgets.configQuestionNumber.ConfigQuestionNumberEdit) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[2]
            );
        // Clears the tag that was used to locate the widget during mapping.
        this.configQuestionNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from the view finds it.
        setRootTag(root);
        // Schedules the first full bind, which also wires the value listener.
        invalidateAll();
    }

    /**
     * Sets only 0x100 and replaces any pending bits rather than ORing with them. Every mask in
     * executeBindings contains 0x100, so every setter runs, and this is the only bit that wires
     * the value listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean a rebind is due; this binding has no child bindings to check as well.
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
     * Id 8 is the only variable this layout accepts. Any other id returns false without touching
     * state, so a caller that sets a shared variable on many bindings can tell which ones took it.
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
        // The model is stored before the flag is set, so the next pass reads the new one. 0x20 is
        // in every field mask, so all fields are re-read and all five registrations move to the
        // new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration. fieldId is the property that changed,
     * where 0 means the whole observable. Returning true tells the base class to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFieldType((androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.ConfigQuestionFieldType>) object, fieldId);
            case 2 :
                return onChangeViewModelNumberOfDecimals((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDoubleVal((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelSequenceNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field notification marks the question dirty; other property ids are ignored.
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
    private boolean onChangeViewModelNumberOfDecimals(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNumberOfDecimals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * doubleVal can report three kinds of change: 0 sets 0x8, 7 sets 0x40 and 4 sets 0x80. For
     * example, a lone fieldId 7 leaves the flags at 0x40. That bit is in 0x1e8 and 0x168 but not
     * in 0x1a8, so the value is re-read and pushed while the error state is left alone.
     */
    private boolean onChangeViewModelDoubleVal(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> ViewModelDoubleVal, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the setters receive when the view model or a field is null: null
        // text and value, false for error and percent, and 0 decimals.
        boolean viewModelFieldTypeEqualsConfigQuestionFieldTypePERCENT = false;
        java.lang.Double viewModelDoubleValValue = null;
        boolean viewModelDoubleValIsError = false;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.ConfigQuestionFieldType> viewModelFieldType = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNumberOfDecimals = null;
        java.lang.Integer viewModelNumberOfDecimalsGet = null;
        int viewModelNumberOfDecimalsUnboxed = 0;
        com.galritra.mobile.companion.enums.ConfigQuestionFieldType ViewModelFieldTypeJavaLangObjectNull = null;
        java.lang.String viewModelQuestionJavaLangObjectNull = null;
        java.lang.String viewModelSequenceNumberJavaLangObjectNull = null;
        com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel viewModel = mViewModel;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> viewModelDoubleVal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSequenceNumber = null;

        // 0x1ff covers all nine flags; if none is set, no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x130 is the full-rebind bit, the view model bit and the sequenceNumber bit.
            if ((dirtyFlags & 0x130L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sequenceNumber
                            viewModelSequenceNumber = viewModel.getSequenceNumber();
                        }
                // Moves slot 4's listener to the current observable and drops the old one. A null
                // observable just unregisters the slot, so a replaced model stops driving this
                // row.
                updateRegistration(4, viewModelSequenceNumber);


                if (viewModelSequenceNumber != null) {
                    // read viewModel.sequenceNumber.get()
                    viewModelSequenceNumberJavaLangObjectNull = viewModelSequenceNumber.get();
                }
            }
            // 0x121 is the full-rebind bit, the view model bit and the question bit.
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
            // 0x122 adds the fieldType bit to the full-rebind and view model bits.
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


                        // read viewModel.fieldType == ConfigQuestionFieldType.PERCENT
                        viewModelFieldTypeEqualsConfigQuestionFieldTypePERCENT = (ViewModelFieldTypeJavaLangObjectNull) == (com.galritra.mobile.companion.enums.ConfigQuestionFieldType.PERCENT);
            }
            // 0x124 adds the numberOfDecimals bit to the full-rebind and view model bits.
            if ((dirtyFlags & 0x124L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.numberOfDecimals
                            viewModelNumberOfDecimals = viewModel.getNumberOfDecimals();
                        }
                updateRegistration(2, viewModelNumberOfDecimals);


                if (viewModelNumberOfDecimals != null) {
                    // read viewModel.numberOfDecimals.get()
                    viewModelNumberOfDecimalsGet = viewModelNumberOfDecimals.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.numberOfDecimals.get())
                viewModelNumberOfDecimalsUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberOfDecimalsGet);
            }
            // 0x1e8 is the union of the two doubleVal masks below. Re-registering on either one
            // keeps slot 3 attached to the current field.
            if ((dirtyFlags & 0x1e8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.doubleVal
                            viewModelDoubleVal = viewModel.getDoubleVal();
                        }
                updateRegistration(3, viewModelDoubleVal);


                        // 0x1a8 contains 0x80 but not 0x40.
                        if ((dirtyFlags & 0x1a8L) != 0 && viewModelDoubleVal != null) {
                            // read viewModel.doubleVal.isError
                            viewModelDoubleValIsError = viewModelDoubleVal.getIsError();
                        }
                        // 0x168 contains 0x40 but not 0x80.
                        if ((dirtyFlags & 0x168L) != 0 && viewModelDoubleVal != null) {
                            // read viewModel.doubleVal.value
                            viewModelDoubleValValue = viewModelDoubleVal.getValue();
                        }
            }
        }

        // Each setter runs under the same mask as its read above, so it receives the value just
        // read, or the null default.
        if ((dirtyFlags & 0x130L) != 0) {

            com.galritra.mobile.companion.views.company.widgets.configQuestionNumber.ConfigQuestionNumberEdit.setSequenceNumber(this.configQuestionNumber, viewModelSequenceNumberJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.galritra.mobile.companion.views.company.widgets.configQuestionNumber.ConfigQuestionNumberEdit.setQuestion(this.configQuestionNumber, viewModelQuestionJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x168L) != 0) {

            com.galritra.mobile.companion.views.company.widgets.configQuestionNumber.ConfigQuestionNumberEdit.setValue(this.configQuestionNumber, viewModelDoubleValValue);
        }
        // The listener is wired only on a full invalidation, not when the model changes. It still
        // follows a new model because it reads mViewModel each time it fires.
        if ((dirtyFlags & 0x100L) != 0) {

            com.galritra.mobile.companion.views.company.widgets.configQuestionNumber.ConfigQuestionNumberEdit.setValueListener(this.configQuestionNumber, configQuestionNumbervalueAttrChanged);
        }
        // The error state is false whenever doubleVal is null.
        if ((dirtyFlags & 0x1a8L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.configQuestionNumber, viewModelDoubleValIsError);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // The unboxed count is boxed again because the widget setter takes an Integer.
            com.galritra.mobile.companion.views.company.widgets.configQuestionNumber.ConfigQuestionNumberEdit.setNumberOfFractionDigits(this.configQuestionNumber, Integer.valueOf(viewModelNumberOfDecimalsUnboxed));
        }
        // Runs under the fieldType mask, so a field type change refreshes only the percent flag.
        if ((dirtyFlags & 0x122L) != 0) {

            com.galritra.mobile.companion.views.company.widgets.configQuestionNumber.ConfigQuestionNumberEdit.setIsPercent(this.configQuestionNumber, viewModelFieldTypeEqualsConfigQuestionFieldTypePERCENT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.question
        flag 1 (0x2L): viewModel.fieldType
        flag 2 (0x4L): viewModel.numberOfDecimals
        flag 3 (0x8L): viewModel.doubleVal
        flag 4 (0x10L): viewModel.sequenceNumber
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.doubleVal.isError
        flag 7 (0x80L): viewModel.doubleVal.value
        flag 8 (0x100L): null
    flag mapping end*/
}
