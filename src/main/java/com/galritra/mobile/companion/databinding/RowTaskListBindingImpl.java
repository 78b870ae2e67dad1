/*
 * Binds a task list row to a TaskRowViewModel: the notes text, a sequence label built from
 * priority, a marker's background tint and icon chosen by the closed state, and a view hidden on
 * the last row. The four observable fields use local ids 0–3 and dirty bits 0x1–0x8; the view
 * model uses 0x10 and invalidateAll uses 0x20. Setters and field listeners set bits under the
 * instance lock and request a rebind. executeBindings takes and clears the bits, recomputes the
 * matching sections, and then writes only the views those sections feed.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galritra.mobile.companion.R;

public class RowTaskListBindingImpl extends RowTaskListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only content has an id without expressions, so it goes to slot 6.
        sViewsWithIds.put(R.id.content, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView5;

    public RowTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1, 2 and 5 are the private views, 3 and 4 are the text
        // views, and 6 is content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields are watched. The slots follow the base constructor's order:
        // content, notes, sequence number.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.taskListNotes.setTag(null);
        this.taskListSequenceNumber.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every view even if no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every section mask (0x31, 0x32, 0x34, 0x38), so this one bit
                // refreshes all views.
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
        // 8 matches the id passed to notifyPropertyChanged. Other ids are refused with false.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.TaskRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.TaskRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every section mask, so a new model re-reads all four fields and moves
            // their listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0–3 are notes, closed, priority and isLast, matching the updateRegistration calls
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClosed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPriority((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLast((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks the bit and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClosed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClosed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriority(androidx.databinding.ObservableField<java.lang.String> ViewModelPriority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLast(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLast, int fieldId) {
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
            // Taking and clearing under the lock means a change made during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> obsViewModelNotes = null;
        java.lang.String viewModelNotes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> obsViewModelClosed = null;
        int viewModelClosedColor = 0;
        java.lang.String viewModelPriorityFormatTaskListTaskSequenceNum = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLast = null;
        boolean viewModelIsLastJavaLangBooleanTrue = false;
        androidx.databinding.ObservableField<java.lang.String> obsViewModelPriority = null;
        java.lang.String viewModelPriority = null;
        boolean viewModelClosedJavaLangBooleanTrue = false;
        android.graphics.drawable.Drawable viewModelClosedDrawable = null;
        int viewModelIsLastVISIBLEGONE = 0;
        // A single read keeps all sections on the same model.
        com.galritra.mobile.companion.viewmodels.TaskRowViewModel viewModel = mViewModel;

        // 0x3f covers bits 0–5, so nothing is read when none of those bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.notes
                        obsViewModelNotes = viewModel.getNotes();
                    }
                    // Moves the slot-0 listener to the current notes observable, or drops it when
                    // that observable is null.
                    updateRegistration(0, obsViewModelNotes);


                    if (obsViewModelNotes != null) {
                        // read ViewModel.notes.get()
                        viewModelNotes = obsViewModelNotes.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.closed
                        obsViewModelClosed = viewModel.getClosed();
                    }
                    updateRegistration(1, obsViewModelClosed);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.closed.get())
                    viewModelClosedJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(obsViewModelClosed != null ? obsViewModelClosed.get() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelClosedJavaLangBooleanTrue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.closed.get()) ? @color/neutral_300 : @color/colorAzure
                    viewModelClosedColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, (viewModelClosedJavaLangBooleanTrue) ? (R.color.neutral_300) : (R.color.colorAzure));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.closed.get()) ? @drawable/ic_check : @drawable/ic_task
                    viewModelClosedDrawable = (viewModelClosedJavaLangBooleanTrue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_task));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.priority
                        obsViewModelPriority = viewModel.getPriority();
                    }
                    updateRegistration(2, obsViewModelPriority);


                    if (obsViewModelPriority != null) {
                        // read ViewModel.priority.get()
                        viewModelPriority = obsViewModelPriority.get();
                    }
                    // read java.lang.String.format(@string/task_list_task_sequence_num, ViewModel.priority.get())
                    viewModelPriorityFormatTaskListTaskSequenceNum = java.lang.String.format(taskListSequenceNumber.getResources().getString(R.string.task_list_task_sequence_num), (java.lang.String) viewModelPriority);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isLast
                        viewModelIsLast = viewModel.isLast();
                    }
                    updateRegistration(3, viewModelIsLast);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLast.get())
                    viewModelIsLastJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLast != null ? viewModelIsLast.get() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLastJavaLangBooleanTrue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLast.get()) ? View.GONE : View.VISIBLE
                    viewModelIsLastVISIBLEGONE = (viewModelIsLastJavaLangBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setBackgroundTintList exists on View only from API 21, so on older devices the
            // marker keeps its layout background.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelClosedColor));
            }
            // Updated under the same 0x32 mask as the tint, so the icon and the colour always
            // follow the closed state together.
            com.galritra.mobile.companion.adapters.BindingAdaptersKt.setImageDrawable(this.mboundView2, viewModelClosedDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Only runs when the isLast field, the view model or an invalidate changed.
            this.mboundView5.setVisibility(viewModelIsLastVISIBLEGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null notes value comes from a missing model or field and is passed straight to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskListNotes, viewModelNotes);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskListSequenceNumber, viewModelPriorityFormatTaskListTaskSequenceNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notes
        flag 1 (0x2L): viewModel.closed
        flag 2 (0x4L): viewModel.priority
        flag 3 (0x8L): viewModel.isLast
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.closed.get()) ? @color/neutral_300 : @color/colorAzure
        flag 7 (0x80L): safeUnbox(viewModel.closed.get()) ? @color/neutral_300 : @color/colorAzure
        flag 8 (0x100L): safeUnbox(viewModel.closed.get()) ? @drawable/ic_check : @drawable/ic_task
        flag 9 (0x200L): safeUnbox(viewModel.closed.get()) ? @drawable/ic_check : @drawable/ic_task
        flag 10 (0x400L): safeUnbox(viewModel.isLast.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): safeUnbox(viewModel.isLast.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
