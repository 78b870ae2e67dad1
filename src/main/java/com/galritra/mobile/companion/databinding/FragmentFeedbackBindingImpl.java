/*
 * Keeps the feedback screen's views and a FeedbackViewModel in step in both directions. Five
 * observable fields on the view model (issue, isCalling, comments, role and contactMe) are read
 * into the issue and role pickers, the comment text, the checkbox, and the visibility of the
 * progress bar and send button. Four inverse listeners write the user's edits back into issue,
 * role, comments and contactMe. Each change is recorded as a bit in mDirtyFlags by invalidateAll,
 * setViewModel or onFieldChange, and a later executeBindings pass snapshots and clears those bits
 * and updates only the views whose bits were set. After construction, mDirtyFlags is only read or
 * written inside synchronized(this).
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.utilities.BindingUtils;
import com.galritra.mobile.companion.widgets.CwDialogPicker.CwDialogPicker;

/**
 * Holds the layout's views in an 11-slot array. Slot 0 is the root RelativeLayout, slots 1 to 6
 * are the issue picker, role picker, comment text, checkbox, send button and progress bar, and
 * slots 7 to 10 are the views listed in sViewsWithIds.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    /**
     * Null means no included layouts are bound, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Each slot number must match the index the constructor
        // casts; for example, R.id.feedback_comments goes to 9, which becomes the comments
        // CwTextInputLayout passed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedback_issue, 7);
        sViewsWithIds.put(R.id.feedback_role, 8);
        sViewsWithIds.put(R.id.feedback_comments, 9);
        sViewsWithIds.put(R.id.save_layout, 10);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The checkbox at slot 4 has no field in the base class, so its checked listener and
     * setChecked reach it through this reference.
     */
    private final android.widget.CheckBox mboundView4;
    // listeners
    private androidx.databinding.InverseBindingListener feedbackCommentsTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the comment text changes in the view and copies that text into
        // viewModel.comments. Setting the field notifies its observers, so bit 0x4 is marked and
        // the text is written back on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.comments.get()
            //         is viewModel.comments.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackCommentsText);
            // viewModel.comments
            androidx.databinding.ObservableField<java.lang.String> viewModelComments = null;
            // viewModel.comments != null
            boolean viewModelCommentsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.FeedbackViewModel viewModel = mViewModel;



            // If no view model is set, or its comments field is null, the edit is dropped and the
            // view keeps text that the model does not hold.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComments = viewModel.getComments();

                viewModelCommentsJavaLangObjectNull = (viewModelComments) != (null);
                if (viewModelCommentsJavaLangObjectNull) {




                    viewModelComments.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener feedbackIssuePickervalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached through CwDialogPicker.setValueListener, this copies the picker's chosen issue
        // into viewModel.issue, using the same two null guards as the comments listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.issue.get()
            //         is viewModel.issue.set((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.FeedbackIssue>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.FeedbackIssue> callbackArg_0 = feedbackIssuePicker.getValue();
            // viewModel.issue
            androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.FeedbackIssue>> viewModelIssue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.issue != null
            boolean viewModelIssueJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.FeedbackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIssue = viewModel.getIssue();

                viewModelIssueJavaLangObjectNull = (viewModelIssue) != (null);
                if (viewModelIssueJavaLangObjectNull) {




                    viewModelIssue.set(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.FeedbackIssue>) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener feedbackRolePickervalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the role picker, writing its current value into viewModel.role.
        @Override
        public void onChange() {
            // Inverse of viewModel.role.get()
            //         is viewModel.role.set((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.AppUserRole>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.AppUserRole> callbackArg_0 = feedbackRolePicker.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.role != null
            boolean viewModelRoleJavaLangObjectNull = false;
            // viewModel.role
            androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.AppUserRole>> viewModelRole = null;
            // viewModel
            com.galritra.mobile.companion.viewmodels.FeedbackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRole = viewModel.getRole();

                viewModelRoleJavaLangObjectNull = (viewModelRole) != (null);
                if (viewModelRoleJavaLangObjectNull) {




                    viewModelRole.set(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.AppUserRole>) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox's checked state into viewModel.contactMe after boxing it through
        // BindingUtils.safeBox.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactMe.get()
            //         is viewModel.contactMe.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // viewModel.contactMe != null
            boolean viewModelContactMeJavaLangObjectNull = false;
            // viewModel.contactMe
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelContactMe = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.FeedbackViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactMe = viewModel.getContactMe();

                viewModelContactMeJavaLangObjectNull = (viewModelContactMe) != (null);
                if (viewModelContactMeJavaLangObjectNull) {




                    BindingUtils.safeBox(((boolean) (callbackArg_0)));
                    viewModelContactMe.set(BindingUtils.safeBox(((boolean) (callbackArg_0))));
                }
            }
        }
    };

    /**
     * mapBindings walks root once and fills an array of 11 slots, indices 0 to 10, which the
     * private constructor then unpacks by index.
     */
    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, 0 to 4, that updateRegistration
        // and onFieldChange use for issue, isCalling, comments, role and contactMe.
        super(bindingComponent, root, 5
            , (com.galritra.mobile.companion.widgets.CwTextInputLayout) bindings[9]
            , (com.galritra.mobile.companion.widgets.CwTextInputEditText) bindings[3]
            , (com.galritra.mobile.companion.widgets.CwTextInputLayout) bindings[7]
            , (com.galritra.mobile.companion.views.feedback.widgets.IssuePicker) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwTextInputLayout) bindings[8]
            , (com.galritra.mobile.companion.views.feedback.widgets.UserRolePicker) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[5]
            );
        // Clears the tags on the mapped views so they hold null once the views are in their
        // fields.
        this.feedbackCommentsText.setTag(null);
        this.feedbackIssuePicker.setTag(null);
        this.feedbackRolePicker.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.sendButton.setTag(null);
        // setRootTag links root to this binding. invalidateAll then replaces the all-ones starting
        // mask with 0x40 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x40 appears in every mask that executeBindings tests (0x61, 0x62, 0x64, 0x68, 0x70
        // and 0x7f). The next pass therefore rebinds all views, and it also attaches the four
        // inverse listeners, which happens only when this bit is set.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. This binding has no child bindings to ask.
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
        // Only variable id 8 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.FeedbackViewModel ViewModel) {
        // Bit 0x20 lies in each field's mask, so the next pass rereads all five fields from the
        // new view model and moves the registrations to them. Passing null sends null issue, role
        // and text to the views, hides the progress bar and shows the send button.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is issue, 1 isCalling, 2
        // comments, 3 role and 4 contactMe. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIssue((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.FeedbackIssue>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelComments((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRole((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.AppUserRole>>) object, fieldId);
            case 4 :
                return onChangeViewModelContactMe((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIssue(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.FeedbackIssue>> ViewModelIssue, int fieldId) {
        // An observable reports a whole-value change with fieldId 0, so only that case sets bit
        // 0x1. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableBoolean ViewModelIsCalling, int fieldId) {
        // Same rule for isCalling, marking bit 0x2, which the 0x62 mask tests later.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComments(androidx.databinding.ObservableField<java.lang.String> ViewModelComments, int fieldId) {
        // Same rule for comments, marking bit 0x4, which the 0x64 mask tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRole(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.AppUserRole>> ViewModelRole, int fieldId) {
        // Same rule for role, marking bit 0x8, which the 0x68 mask tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactMe(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelContactMe, int fieldId) {
        // Same rule for contactMe, marking bit 0x10, which the 0x70 mask tests.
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
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsCallingViewProgressBarAndroidVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelComments = null;
        java.lang.String viewModelCommentsGet = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.FeedbackIssue> viewModelIssueGet = null;
        java.lang.Boolean viewModelContactMeGet = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.AppUserRole>> viewModelRole = null;
        int viewModelIsCallingViewSendButtonAndroidVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelContactMe = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.FeedbackIssue>> viewModelIssue = null;
        androidx.databinding.ObservableBoolean viewModelIsCalling = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.AppUserRole> viewModelRoleGet = null;
        // Each local starts at null, false or 0, so a missing view model or a null field binds
        // those defaults.
        com.galritra.mobile.companion.viewmodels.FeedbackViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContactMeGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGet1 = false;
        boolean viewModelIsCalling1 = false;

        // 0x7f is the union of the five field bits, 0x20 and 0x40. Reading is skipped only when
        // none of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after viewModel.issue.set(x) only bit 0x1 is set, so this block and the
            // issue picker write run while the other four fields are left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.issue
                    viewModelIssue = viewModel.getIssue();
                }
                // Registration runs even when viewModelIssue is null. This moves slot 0 away from
                // a previous view model's field, so that field can no longer mark this binding
                // dirty.
                updateRegistration(0, viewModelIssue);


                if (viewModelIssue != null) {
                    // read viewModel.issue.get()
                    viewModelIssueGet = viewModelIssue.get();
                }
            }
            // When isCalling reads true, the progress bar is shown and the send button hidden.
            // When it reads false, or no view model or field exists, the reverse holds.
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isCalling
                        viewModelIsCalling = viewModel.isCalling();
                    }
                    updateRegistration(1, viewModelIsCalling);


                    if (viewModelIsCalling != null) {
                        // read viewModel.isCalling.get()
                        viewModelIsCalling1 = viewModelIsCalling.get();
                    }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCalling1);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGet1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling.get()) ? View.VISIBLE : View.GONE
                    viewModelIsCallingViewSendButtonAndroidVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling.get()) ? View.VISIBLE : View.GONE
                    viewModelIsCallingViewProgressBarAndroidVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Rereads comments on a comments change, a new view model or a full invalidate, and
            // registers slot 2 on the field it finds.
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.comments
                        viewModelComments = viewModel.getComments();
                    }
                    updateRegistration(2, viewModelComments);


                    if (viewModelComments != null) {
                        // read viewModel.comments.get()
                        viewModelCommentsGet = viewModelComments.get();
                    }
            }
            // Rereads role under mask 0x68 and registers slot 3 on the field it finds, just as the
            // issue block does for slot 0.
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.role
                        viewModelRole = viewModel.getRole();
                    }
                    updateRegistration(3, viewModelRole);


                    if (viewModelRole != null) {
                        // read viewModel.role.get()
                        viewModelRoleGet = viewModelRole.get();
                    }
            }
            // The stored Boolean goes through BindingUtils.safeUnbox to produce the primitive that
            // setChecked takes.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.contactMe
                        viewModelContactMe = viewModel.getContactMe();
                    }
                    updateRegistration(4, viewModelContactMe);


                    if (viewModelContactMe != null) {
                        // read viewModel.contactMe.get()
                        viewModelContactMeGet = viewModelContactMe.get();
                    }


                    // read BindingUtils.safeUnbox(viewModel.contactMe.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelContactMeGet = BindingUtils.safeUnbox(viewModelContactMeGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Views are written only after all reads are done, grouped by the same masks as the
            // reads above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackCommentsText, viewModelCommentsGet);
        }
        // The listeners are attached only on the full-invalidate pass. Later passes triggered by
        // field or view-model changes do not attach them again.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackCommentsText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feedbackCommentsTextandroidTextAttrChanged);
            CwDialogPicker.setValueListener(this.feedbackIssuePicker, feedbackIssuePickervalueAttrChanged);
            CwDialogPicker.setValueListener(this.feedbackRolePicker, feedbackRolePickervalueAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This also runs when only 0x20 or 0x40 is set, sending the freshly read issue, or
            // null, to the picker.
            this.feedbackIssuePicker.setValue(viewModelIssueGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.feedbackRolePicker.setValue(viewModelRoleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelContactMeGet);
        }
        // The two visibilities set here are always opposite, as computed in the 0x62 block.
        if ((dirtyFlags & 0x62L) != 0) {

            this.progressBar.setVisibility(viewModelIsCallingViewProgressBarAndroidVisibleViewGONEViewVISIBLE);
            this.sendButton.setVisibility(viewModelIsCallingViewSendButtonAndroidVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.issue
        flag 1 (0x2L): viewModel.isCalling
        flag 2 (0x4L): viewModel.comments
        flag 3 (0x8L): viewModel.role
        flag 4 (0x10L): viewModel.contactMe
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
