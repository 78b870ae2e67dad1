/*
 * Keeps a date question row in sync with an EditConfigQuestionRowViewModel in both directions.
 * Setting the view model, or a change in one of its observed fields, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits, reads only the view-model
 * values whose bits are set, and re-registers observers on the current field objects. It then
 * pushes those values into the ConfigQuestionDate widget. In the other direction, the widget's
 * date listener calls configQuestionDatedateAttrChanged, which writes the picked date back into
 * viewModel.dateVal. The bit meanings are listed in the flag mapping at the end of the class.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class RowConfigQuestionDateBindingImpl extends RowConfigQuestionDateBinding  {

    /**
     * No included layouts are used, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the frame has a plain view id; mapBindings puts it at index 2 of the bindings
        // array, after the root (0) and the date widget (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.config_question_date_frame, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener configQuestionDatedateAttrChanged = new InverseBindingListener() {
        // Runs when the widget reports a new date: it reads the widget's current date and stores
        // it in viewModel.dateVal, so user input reaches the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.dateVal.value
            //         is viewModel.dateVal.setValue((Date) callbackArg_0)
            java.util.Date callbackArg_0 = configQuestionDate.getDate();
            // localize variables for thread safety
            // viewModel.dateVal != null
            boolean viewModelDateValJavaLangObjectNull = false;
            // viewModel.dateVal.setValue((Date) callbackArg_0)
            com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> viewModelDateVal = null;
            // viewModel
            com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel viewModel = mViewModel;
            // If there is no view model, or its dateVal is null, the picked date is dropped and
            // nothing is written back.
            if (viewModel != null) {
                // viewModel.dateVal
                viewModelDateVal = viewModel.getDateVal();


                viewModelDateValJavaLangObjectNull = (viewModelDateVal) != (null);
                if (viewModelDateValJavaLangObjectNull) {




                    viewModelDateVal.setValue(((java.util.Date) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit set of parts of the row that need refreshing. The -1 start value never survives, because
     * the constructor's invalidateAll overwrites it with 0x40.
     */
    private long mDirtyFlags = -1L;
    public RowConfigQuestionDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root LinearLayout, the date widget and the frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowConfigQuestionDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots; onFieldChange uses slots 0 to 2.
        super(bindingComponent, root, 3
            , (com.galritra.mobile.companion.views.company.widgets.configQuestionDate.ConfigQuestionDate) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[2]
            );
        // Clears the tags used to find these views during mapping, leaving the views' own tags
        // free.
        this.configQuestionDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also attaches the date listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. Every mask in executeBindings includes
                // 0x40, so this one bit already forces a full refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending whenever any dirty bit is set, including bits set while a pass
            // is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 (the view model) belongs to this layout. Any other id returns false,
        // and a value of the wrong type fails the cast.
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
            // 0x8 is in every read mask, so a new view model causes all fields to be re-read and
            // re-registered. The date listener stays the same, because 0x40 is not set here.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its bindable view model property changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is question,
        // 1 is dateVal and 2 is sequenceNumber.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDateVal((com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeViewModelSequenceNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestion, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable changed, so the question text must be read
            // again.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDateVal(com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> ViewModelDateVal, int fieldId) {
        switch (fieldId) {
            // A whole-field change sets 0x2, which lies in both the value mask 0x5a and the error
            // mask 0x6a, so both are refreshed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Per the flag mapping, id 7 marks only the value bit 0x10. For example, 0x10 & 0x6a =
            // 0, so the error state is not re-read.
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Id 4 marks only the error bit 0x20. 0x20 & 0x5a = 0, so the date itself is not
            // pushed again.
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Other property ids of dateVal are ignored and return false, so they trigger no rebind.
        return false;
    }
    private boolean onChangeViewModelSequenceNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelSequenceNumber, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestion = null;
        boolean dateValIsError = false;
        com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel viewModel = mViewModel;
        java.lang.String viewModelSequenceNumber = null;
        java.util.Date dateValValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionJavaLangObjectNull = null;
        com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> viewModelDateVal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSequenceNumberJavaLangObjectNull = null;

        // 0x7f covers all seven bits; with none set, no values are read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 is question, view model and invalidate. A sequence-number change alone (0x4)
            // skips this block.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestionJavaLangObjectNull = viewModel.getQuestion();
                    }
                    // Moves observer slot 0 to the current question field; passing null removes
                    // the old observer.
                    updateRegistration(0, viewModelQuestionJavaLangObjectNull);


                    if (viewModelQuestionJavaLangObjectNull != null) {
                        // read viewModel.question.get()
                        viewModelQuestion = viewModelQuestionJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0x7aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dateVal
                        viewModelDateVal = viewModel.getDateVal();
                    }
                    // Slot 1 is re-registered whenever any dateVal-related bit is set, so it
                    // always follows the dateVal object the view model currently holds.
                    updateRegistration(1, viewModelDateVal);


                    // If dateVal is null, dateValIsError stays false, and setHasError below clears
                    // any error shown.
                    if ((dirtyFlags & 0x6aL) != 0) {

                            if (viewModelDateVal != null) {
                                // read viewModel.dateVal.isError
                                dateValIsError = viewModelDateVal.getIsError();
                            }
                    }
                    if ((dirtyFlags & 0x5aL) != 0) {

                            if (viewModelDateVal != null) {
                                // read viewModel.dateVal.value
                                dateValValue = viewModelDateVal.getValue();
                            }
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sequenceNumber
                        viewModelSequenceNumberJavaLangObjectNull = viewModel.getSequenceNumber();
                    }
                    updateRegistration(2, viewModelSequenceNumberJavaLangObjectNull);


                    if (viewModelSequenceNumberJavaLangObjectNull != null) {
                        // read viewModel.sequenceNumber.get()
                        viewModelSequenceNumber = viewModelSequenceNumberJavaLangObjectNull.get();
                    }
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // viewModelSequenceNumber is null when the view model or its field is missing.
            com.galritra.mobile.companion.views.company.widgets.configQuestionDate.ConfigQuestionDate.setSequenceNumber(this.configQuestionDate, viewModelSequenceNumber);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.configQuestionDate.setLabel(viewModelQuestion);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            // On the first pass the date is pushed before the listener below is attached.
            com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker.setDateValue(this.configQuestionDate, dateValValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full invalidate (0x40). It reads mViewModel at
            // call time, so later view-model swaps still reach the current one.
            com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker.setDateListener(this.configQuestionDate, (androidx.databinding.InverseBindingListener) configQuestionDatedateAttrChanged);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // Runs for the error bit, a new dateVal, a new view model or a full refresh, but not
            // for a value-only change.
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.configQuestionDate, dateValIsError);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.question
        flag 1 (0x2L): viewModel.dateVal
        flag 2 (0x4L): viewModel.sequenceNumber
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.dateVal.value
        flag 5 (0x20L): viewModel.dateVal.isError
        flag 6 (0x40L): null
    flag mapping end*/
}
