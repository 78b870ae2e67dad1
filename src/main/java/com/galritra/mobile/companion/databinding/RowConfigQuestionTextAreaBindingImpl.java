/*
 * Keeps one question row's text-area widget in step with an EditConfigQuestionRowViewModel in both
 * directions. setViewModel, invalidateAll and callbacks from the four observed fields (question,
 * maxCharacters, stringValue, sequenceNumber) OR bits into mDirtyFlags under a lock and then
 * request a rebind. executeBindings later snapshots and clears those bits. It re-reads only the
 * fields whose masks match, re-registers observers on them, and pushes the values into the widget.
 * The reverse path is an InverseBindingListener that copies the widget's text back into
 * stringValue.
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
import com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel;
import com.galritra.mobile.companion.widgets.CwObservableField;

public class RowConfigQuestionTextAreaBindingImpl extends RowConfigQuestionTextAreaBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the frame's view id at slot 2 of the bindings array so mapBindings finds it by id;
        // slots 0 and 1 come from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.config_question_text_area_frame, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener configQuestionTextAreavalueAttrChanged = new InverseBindingListener() {
        // Attached to the widget only in a full pass (flag 0x80). When the text area reports a new
        // value, it is written into the current view model's stringValue.
        @Override
        public void onChange() {
            // write the text area's value back into viewModel.stringValue
            String value = configQuestionTextArea.getValue();
            // Reads mViewModel at call time rather than capturing it, so after setViewModel the
            // listener writes into the new view model.
            EditConfigQuestionRowViewModel viewModel = mViewModel;
            // If there is no view model or no stringValue field, the typed text is dropped.
            if (viewModel != null) {
                CwObservableField<String> viewModelStringValue = viewModel.getStringValue();
                if (viewModelStringValue != null) {
                    viewModelStringValue.setValue(value);
                }
            }
        }
    };

    public RowConfigQuestionTextAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves three views (root, text area, frame) into the bindings array before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowConfigQuestionTextAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots: 0 question, 1 maxCharacters, 2 stringValue, 3
        // sequenceNumber. These are the slot ids used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (com.galritra.mobile.companion.views.company.widgets.configQuestionTextArea.ConfigQuestionTextArea) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[2]
            );
        // Clears the layout's binding tags once the views are captured, and tags the root so the
        // binding can be found from its root view.
        this.configQuestionTextArea.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the widget is filled and its value listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is in every mask executeBindings tests, so any
                // pending partial bits are redundant and the next pass refreshes everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings, which resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id handled here as viewModel; any other id is left unset and reported
        // with false.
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
            // 0x10 is in every read mask, so a new view model re-reads and re-registers all four
            // fields. It does not re-attach the value listener, which only 0x80 does.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own viewModel property before scheduling the
        // rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMaxCharacters((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStringValue((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSequenceNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestion, int fieldId) {
        // fieldId 0 means the whole field changed, as ObservableField.set reports; other property
        // ids are ignored for this field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxCharacters(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxCharacters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringValue(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelStringValue, int fieldId) {
        // stringValue also reports single properties. Id 7 sets 0x20, which falls only in masks
        // 0xf4 and 0xb4, so only the text is pushed back. Id 4 sets 0x40, which falls in 0xf4 and
        // 0xd4, so only the error state is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSequenceNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelSequenceNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so changes that arrive while views update set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionGet = null;
        java.lang.Integer viewModelMaxCharactersBoxed = null;
        int viewModelMaxCharactersGet = 0;
        java.lang.String viewModelSequenceNumberGet = null;
        java.lang.String stringValueGet = null;
        boolean stringValueIsError = false;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelStringValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxCharacters = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSequenceNumber = null;
        com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel viewModel = mViewModel;

        // 0xff covers all eight flags. The setter blocks below test subsets of the same bits, so
        // with none set nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x10 and 0x80. For example, a question change
            // sets 0x1: 0x1 & 0x91 is nonzero while 0x1 & 0x92 and 0x1 & 0x98 are zero, so only
            // the label is updated.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question
                        viewModelQuestion = viewModel.getQuestion();
                    }
                    // Points slot 0 at the current question field, replacing any earlier one. A
                    // null field removes the observer, so a replaced view model stops notifying
                    // this row.
                    updateRegistration(0, viewModelQuestion);


                    if (viewModelQuestion != null) {
                        // read viewModel.question.get()
                        viewModelQuestionGet = viewModelQuestion.get();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxCharacters
                        viewModelMaxCharacters = viewModel.getMaxCharacters();
                    }
                    updateRegistration(1, viewModelMaxCharacters);


                    // A missing field or a null Integer leaves the boxed value null; safeUnbox
                    // then yields 0, so setMaxLength receives 0.
                    if (viewModelMaxCharacters != null) {
                        // read viewModel.maxCharacters.get()
                        viewModelMaxCharactersBoxed = viewModelMaxCharacters.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxCharacters.get())
                    viewModelMaxCharactersGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxCharactersBoxed);
            }
            // 0xf4 includes both stringValue property bits, so either property change re-reads the
            // field before the narrower 0xd4 and 0xb4 checks choose what to fetch.
            if ((dirtyFlags & 0xf4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringValue
                        viewModelStringValue = viewModel.getStringValue();
                    }
                    updateRegistration(2, viewModelStringValue);


                if ((dirtyFlags & 0xd4L) != 0) {

                        if (viewModelStringValue != null) {
                            // read viewModel.stringValue.isError
                            stringValueIsError = viewModelStringValue.getIsError();
                        }
                }
                if ((dirtyFlags & 0xb4L) != 0) {

                        if (viewModelStringValue != null) {
                            // read viewModel.stringValue.value
                            stringValueGet = viewModelStringValue.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sequenceNumber
                        viewModelSequenceNumber = viewModel.getSequenceNumber();
                    }
                    updateRegistration(3, viewModelSequenceNumber);


                    if (viewModelSequenceNumber != null) {
                        // read viewModel.sequenceNumber.get()
                        viewModelSequenceNumberGet = viewModelSequenceNumber.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x92L) != 0) {

            // Setters run after all reads, each guarded by the same mask as its read, so widget
            // properties of untouched fields are left as they are.
            com.galritra.mobile.companion.views.company.widgets.configQuestionTextArea.ConfigQuestionTextArea.setMaxLength(this.configQuestionTextArea, viewModelMaxCharactersGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            com.galritra.mobile.companion.views.company.widgets.configQuestionTextArea.ConfigQuestionTextArea.setSequenceNumber(this.configQuestionTextArea, viewModelSequenceNumberGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.configQuestionTextArea.setLabel(viewModelQuestionGet);
        }
        if ((dirtyFlags & 0xb4L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValue(this.configQuestionTextArea, stringValueGet);
        }
        // Only a full pass attaches the inverse listener, so it stays attached across setViewModel
        // calls and field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValueListener(this.configQuestionTextArea, configQuestionTextAreavalueAttrChanged);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            // With a null view model or null stringValue, this passes false and clears the error
            // state.
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.configQuestionTextArea, stringValueIsError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.question
        flag 1 (0x2L): viewModel.maxCharacters
        flag 2 (0x4L): viewModel.stringValue
        flag 3 (0x8L): viewModel.sequenceNumber
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.stringValue.isError
        flag 6 (0x40L): viewModel.stringValue.value
        flag 7 (0x80L): null
    flag mapping end*/
}
