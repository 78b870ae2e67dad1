/*
 * Keeps one configuration-question text row in step with an EditConfigQuestionRowViewModel. It
 * pushes seven observable fields into the ConfigQuestionText widget and writes typed text back
 * into the view model's stringValue. Field changes (through onFieldChange) and view-model swaps
 * (through setViewModel) set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock, then refreshes only the widget properties whose
 * bits are set. The constructor must finish with invalidateAll so the first pass reads every field
 * and attaches the text listener. Every read or write of mDirtyFlags is guarded by
 * synchronized(this).
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class RowConfigQuestionTextBindingImpl extends RowConfigQuestionTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the content frame is found by id, and it lands in slot 2 of the bindings array the
        // constructor reads. Slot 0 is the root layout and slot 1 the question widget.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.config_question_text_frame, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener configQuestionTextvalueAttrChanged = new InverseBindingListener() {
        // Runs when the widget reports a new value and copies its current text into
        // viewModel.stringValue. It does nothing when the view model or its stringValue field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.stringValue.value
            //         is viewModel.stringValue.setValue(configQuestionText.getValue())
            // localize variables for thread safety
            java.lang.String viewModelStringValueValue = configQuestionText.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel viewModel = mViewModel;
            // viewModel.stringValue
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelStringValue = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStringValue = viewModel.getStringValue();

                if (viewModelStringValue != null) {
                    viewModelStringValue.setValue(viewModelStringValueValue);
                }
            }
        }
    };
    // Structure of data binding ids, field names and methods in EditConfigQuestionRowViewModel
        // 0 = question : {ObservableField<java.lang.String>}
        // 1 = fieldType : {ObservableField<com.galritra.mobile.companion.enums.ConfigQuestionFieldType>}
        // 2 = maxCharacters : {ObservableField<java.lang.Integer>}
        // 3 = stringValue : {CwObservableField<java.lang.String>}
        // 4 = sequenceNumber : {ObservableField<java.lang.String>}
        // 5 = passwordSecurity : {ObservableField<com.galritra.mobile.companion.enums.CwSecurityLevel>}
        // 6 = isHyperlink : {ObservableField<java.lang.Boolean>}
    // End Structure.

    public RowConfigQuestionTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree for three views (root, question widget and the
        // id-mapped frame) and returns them in the slot order the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowConfigQuestionTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable-field slots this binding may register, matching local ids
        // 0 to 6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.galritra.mobile.companion.views.company.widgets.configQuestionText.ConfigQuestionText) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[2]
            );
        // Clearing the tags removes the layout markers used to find these views, now that
        // references to them are held.
        this.configQuestionText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidation bit
        // alone, so the first pass does every read and update, including attaching the value
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x400 is inside every mask in
                // executeBindings, so this bit alone forces every read and every view update.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a new instance starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 = viewModel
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
            // Bit 0x80 is inside every field mask (0x481 through 0x788), so a new or null view
            // model makes the next pass re-read and re-register all seven fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for question
        // through 6 for isHyperlink. Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFieldType((androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.ConfigQuestionFieldType>) object, fieldId);
            case 2 :
                return onChangeViewModelMaxCharacters((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelStringValue((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSequenceNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordSecurity((androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.CwSecurityLevel>) object, fieldId);
            case 6 :
                return onChangeViewModelIsHyperlink((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestion, int fieldId) {
        // Only a whole-field notification (fieldId 0) marks the question dirty; any other id
        // returns false and requests nothing.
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
    private boolean onChangeViewModelMaxCharacters(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxCharacters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringValue(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelStringValue, int fieldId) {
        // A whole-field change sets 0x8, while two property ids map to narrower bits: 7 to 0x100
        // (value) and 4 to 0x200 (isError). Example: a notification with fieldId 7 sets 0x100. In
        // executeBindings, 0x100 & 0x788 and 0x100 & 0x588 are non-zero, so the text is re-read
        // and pushed. But 0x100 & 0x688 is zero, so the error state is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
    private boolean onChangeViewModelPasswordSecurity(androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.CwSecurityLevel> ViewModelPasswordSecurity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHyperlink(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsHyperlink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then clearing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits and causes another pass, rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionGet = null;
        com.galritra.mobile.companion.enums.ConfigQuestionFieldType viewModelFieldTypeGet = null;
        java.lang.Integer viewModelMaxCharactersGet = null;
        boolean viewModelStringValueIsError = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSequenceNumber = null;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelStringValue = null;
        java.lang.String viewModelStringValueValue = null;
        boolean viewModelIsHyperlinkGet2 = false;
        // mViewModel is read once, so the whole pass works from one object even if setViewModel
        // runs meanwhile.
        com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel viewModel = mViewModel;
        java.lang.String viewModelSequenceNumberGet = null;
        com.galritra.mobile.companion.enums.CwSecurityLevel viewModelPasswordSecurityGet = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.CwSecurityLevel> viewModelPasswordSecurity = null;
        int viewModelMaxCharactersGetInt = 0;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.ConfigQuestionFieldType> viewModelFieldType = null;
        java.lang.Boolean viewModelIsHyperlinkGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsHyperlink = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxCharacters = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestion = null;

        // 0x7ff covers all eleven flags. Every read mask below lies inside it, so when no flag is
        // set nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x481 combines question (0x1), viewModel (0x80) and full invalidation (0x400). Each
            // field below is guarded by the same pattern with its own low bit.
            if ((dirtyFlags & 0x481L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.question
                            viewModelQuestion = viewModel.getQuestion();
                        }
                        // Registering under slot 0 routes this field's notifications to
                        // onFieldChange. Passing null, when the view model or field is absent,
                        // drops any earlier registration in that slot.
                        updateRegistration(0, viewModelQuestion);


                        if (viewModelQuestion != null) {
                            // read viewModel.question.get()
                            viewModelQuestionGet = viewModelQuestion.get();
                        }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fieldType
                            viewModelFieldType = viewModel.getFieldType();
                        }
                        updateRegistration(1, viewModelFieldType);


                        if (viewModelFieldType != null) {
                            // read viewModel.fieldType.get()
                            viewModelFieldTypeGet = viewModelFieldType.get();
                        }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.maxCharacters
                            viewModelMaxCharacters = viewModel.getMaxCharacters();
                        }
                        updateRegistration(2, viewModelMaxCharacters);


                        if (viewModelMaxCharacters != null) {
                            // read viewModel.maxCharacters.get()
                            viewModelMaxCharactersGet = viewModelMaxCharacters.get();
                        }


                    // read safeUnbox(viewModel.maxCharacters.get())
                    viewModelMaxCharactersGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxCharactersGet);
            }
            // 0x788 adds the value (0x100) and isError (0x200) bits to the stringValue mask, so
            // the field is fetched and re-registered when either property changes. The inner masks
            // then choose which property to read.
            if ((dirtyFlags & 0x788L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.stringValue
                            viewModelStringValue = viewModel.getStringValue();
                        }
                        updateRegistration(3, viewModelStringValue);
                // 0x688 leaves out 0x100, so a value-only change does not re-read the error state.
                if ((dirtyFlags & 0x688L) != 0) {


                            if (viewModelStringValue != null) {
                                // read viewModel.stringValue.isError
                                viewModelStringValueIsError = viewModelStringValue.getIsError();
                            }
                }
                // 0x588 leaves out 0x200, so an error-only change does not re-read or re-push the
                // text.
                if ((dirtyFlags & 0x588L) != 0) {


                            if (viewModelStringValue != null) {
                                // read viewModel.stringValue.value
                                viewModelStringValueValue = viewModelStringValue.getValue();
                            }
                }
            }
            if ((dirtyFlags & 0x490L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sequenceNumber
                            viewModelSequenceNumber = viewModel.getSequenceNumber();
                        }
                        updateRegistration(4, viewModelSequenceNumber);


                        if (viewModelSequenceNumber != null) {
                            // read viewModel.sequenceNumber.get()
                            viewModelSequenceNumberGet = viewModelSequenceNumber.get();
                        }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.passwordSecurity
                            viewModelPasswordSecurity = viewModel.getPasswordSecurity();
                        }
                        updateRegistration(5, viewModelPasswordSecurity);


                        if (viewModelPasswordSecurity != null) {
                            // read viewModel.passwordSecurity.get()
                            viewModelPasswordSecurityGet = viewModelPasswordSecurity.get();
                        }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isHyperlink
                            viewModelIsHyperlink = viewModel.isHyperlink();
                        }
                        updateRegistration(6, viewModelIsHyperlink);


                        if (viewModelIsHyperlink != null) {
                            // read viewModel.isHyperlink.get()
                            viewModelIsHyperlinkGet = viewModelIsHyperlink.get();
                        }


                    // read safeUnbox(viewModel.isHyperlink.get())
                    viewModelIsHyperlinkGet2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHyperlinkGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x484L) != 0) {
            // Each update uses the same mask as its read above, so a property is pushed only in a
            // pass that recomputed it. Locals left at null, false or 0 are pushed only when their
            // field or view model is missing.
            com.galritra.mobile.companion.views.company.widgets.configQuestionText.ConfigQuestionText.setMaxLength(this.configQuestionText, viewModelMaxCharactersGetInt);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            com.galritra.mobile.companion.views.company.widgets.configQuestionText.ConfigQuestionText.setSequenceNumber(this.configQuestionText, viewModelSequenceNumberGet);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.configQuestionText.setLabel(viewModelQuestionGet);
        }
        if ((dirtyFlags & 0x588L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValue(this.configQuestionText, viewModelStringValueValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The listener is attached only on a full invalidation. Later view-model swaps need no
            // new listener, since it reads mViewModel each time it fires.
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValueListener(this.configQuestionText, configQuestionTextvalueAttrChanged);
        }
        if ((dirtyFlags & 0x688L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.configQuestionText, viewModelStringValueIsError);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            this.configQuestionText.setIsHyperlink(viewModelIsHyperlinkGet2);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            com.galritra.mobile.companion.views.company.widgets.configQuestionText.ConfigQuestionText.setPasswordSecurity(this.configQuestionText, viewModelPasswordSecurityGet);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            com.galritra.mobile.companion.views.company.widgets.configQuestionText.ConfigQuestionText.setFieldType(this.configQuestionText, viewModelFieldTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.question
        flag 1 (0x2L): viewModel.fieldType
        flag 2 (0x4L): viewModel.maxCharacters
        flag 3 (0x8L): viewModel.stringValue
        flag 4 (0x10L): viewModel.sequenceNumber
        flag 5 (0x20L): viewModel.passwordSecurity
        flag 6 (0x40L): viewModel.isHyperlink
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.stringValue.value
        flag 9 (0x200L): viewModel.stringValue.isError
        flag 10 (0x400L): null
    flag mapping end*/
}
