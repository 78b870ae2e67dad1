/*
 * Keeps the question row's views in step with a ConfigQuestionRowViewModel by means of bit flags
 * in mDirtyFlags. setViewModel, invalidateAll and the observable callbacks in onFieldChange only
 * set bits and request a rebind. executeBindings later takes and clears those bits under the lock
 * and pushes just the affected values into the views. The question and answer observables are
 * re-registered on each relevant pass, so replacing the model moves the listeners onto the new
 * model's fields. The bits are 0x1 question changed, 0x2 answer changed, 0x4 model replaced and
 * 0x8 full invalidation.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RowConfigQuestionBindingImpl extends RowConfigQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowConfigQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root RelativeLayout, 1 the question, 2 the
        // checkbox and 3 the answer. There are no included layouts or id-only views, hence the
        // null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowConfigQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are tracked, 0 for the question observable and 1 for the answer
        // observable, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.answer.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x8 alone lies in every mask
                // used by executeBindings (0xd, 0xc and 0xe).
                mDirtyFlags = 0x8L;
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
        // 8 is the variable id used for viewModel, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id is refused with false.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ConfigQuestionRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ConfigQuestionRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xc and 0xe, so a new model rereads the question, the answer
            // and the hyperlink and checkbox flags.
            mDirtyFlags |= 0x4L;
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
                return onChangeViewModelAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestion, int fieldId) {
        // Only a whole-value change (field id 0) marks the question dirty. Other ids return false
        // and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives while the views
            // are being updated sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAnswerGet = null;
        java.lang.String viewModelQuestionGet = null;
        int viewModelAnswerVisibility = 0;
        boolean viewModelIsCheckbox = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuestion = null;
        int viewModelCheckboxVisibility = 0;
        boolean viewModelAnswerEqualsTrue = false;
        com.galritra.mobile.companion.viewmodels.ConfigQuestionRowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswer = null;
        boolean viewModelIsHyperlink = false;
        int viewModelAnswerAutoLinkMask = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd covers a question change, a replaced model or a full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.question
                            viewModelQuestion = viewModel.getQuestion();
                        }
                        // Registering, even with null, moves the slot-0 listener onto the current
                        // question observable and drops any previous one.
                        updateRegistration(0, viewModelQuestion);


                        if (viewModelQuestion != null) {
                            // read viewModel.question.get()
                            viewModelQuestionGet = viewModelQuestion.get();
                        }
                }
                // isHyperlink and isCheckbox are read as plain values with no listener, so they
                // refresh only when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isHyperlink
                            viewModelIsHyperlink = viewModel.isHyperlink();
                            // read viewModel.isCheckbox
                            viewModelIsCheckbox = viewModel.isCheckbox();
                        }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelIsHyperlink) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // hyperlink answers link web URLs, others link nothing
                    viewModelAnswerAutoLinkMask = viewModelIsHyperlink ? android.text.util.Linkify.WEB_URLS : 0;
                    if((dirtyFlags & 0xcL) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckbox)) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // a checkbox question shows the checkbox instead of the answer text
                    viewModelCheckboxVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckbox) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // Example: isCheckbox true gives a VISIBLE checkbox and a GONE answer, and
                    // false gives the reverse, so exactly one of the two shows.
                    viewModelAnswerVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckbox) ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.answer
                            viewModelAnswer = viewModel.getAnswer();
                        }
                        updateRegistration(1, viewModelAnswer);


                        if (viewModelAnswer != null) {
                            // read viewModel.answer.get()
                            viewModelAnswerGet = viewModelAnswer.get();
                        }


                        // read "true" equalsIgnoreCase (viewModel.answer.get())
                        viewModelAnswerEqualsTrue = "true".equalsIgnoreCase(viewModelAnswerGet);
                }
        }
        // Link mask and visibility change only with the model or a full invalidation, not when the
        // answer text alone changes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.answer.setAutoLinkMask(viewModelAnswerAutoLinkMask);
            this.answer.setVisibility(viewModelAnswerVisibility);
            this.checkbox.setVisibility(viewModelCheckboxVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Text and checked state are set together, so both always derive from the same answer
            // value.
            TextViewBindingAdapter.setText(this.answer, viewModelAnswerGet);
            CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelAnswerEqualsTrue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.question, viewModelQuestionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
