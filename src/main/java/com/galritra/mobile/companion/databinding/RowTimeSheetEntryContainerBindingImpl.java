/*
 * Implements the container binding. It passes the view model on to the included contents binding
 * and shows or hides mboundView1 according to the model's isLast flag. Bits in mDirtyFlags record
 * what changed, and executeBindings applies only the matching updates, then runs the child's
 * pending bindings in the same pass. Invalidation, pending-work checks and the lifecycle owner are
 * forwarded to the child, so both layouts stay in step.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galritra.mobile.companion.R;

public class RowTimeSheetEntryContainerBindingImpl extends RowTimeSheetEntryContainerBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots; the root at index 0 includes
        // row_time_sheet_entry_contents, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"row_time_sheet_entry_contents"},
            new int[] {2},
            new int[] {R.layout.row_time_sheet_entry_contents});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown or hidden from the model's isLast value.
     */
    @NonNull
    private final android.view.View mboundView1;

    public RowTimeSheetEntryContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root, mboundView1 and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowTimeSheetEntryContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for isLast and slot 1 for the included binding, as dispatched
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.galritra.mobile.companion.databinding.RowTimeSheetEntryContentsBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.timeSheetContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xc, so the next pass sets visibility and hands
                // the model down. The child is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        timeSheetContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, because executeBindings here is what runs it.
        if (timeSheetContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 8 is accepted; any other ID returns false.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.TimeSheetEntryRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.TimeSheetEntryRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model reaches mboundView1 and the child on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes with the same lifecycle owner.
        this.timeSheetContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLast((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTimeSheetContent((com.galritra.mobile.companion.databinding.RowTimeSheetEntryContentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLast(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLast, int fieldId) {
        // Only property ID 0, which ObservableField uses for a new value, sets 0x1 and returns
        // true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeSheetContent(com.galritra.mobile.companion.databinding.RowTimeSheetEntryContentsBinding TimeSheetContent, int fieldId) {
        // A child change sets 0x2, which neither mask in executeBindings includes, so it leads
        // only to the executeBindingsOn call at the end.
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
        // Copied and cleared under the lock, so changes made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLast = null;
        int ViewModelIsLastViewGone = 0;
        com.galritra.mobile.companion.viewmodels.TimeSheetEntryRowViewModel ViewModel = mViewModel;
        boolean ViewModelIsLastGet = false;

        // 0xd means isLast, the model or a full invalidate. A null model or a null Boolean unboxes
        // to false, which gives VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isLast
                        ViewModelIsLast = ViewModel.isLast();
                    }
                    // Re-registers slot 0 on the current model's isLast, or on null when there is
                    // no model.
                    updateRegistration(0, ViewModelIsLast);


                    if (ViewModelIsLast != null) {
                        // read ViewModel.isLast.get()
                        ViewModelIsLastGet = ViewDataBinding.safeUnbox(ViewModelIsLast.get());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(ViewModelIsLastGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // val ViewModel.isLast.get() ? View.GONE : View.VISIBLE
                    ViewModelIsLastViewGone = ((ViewModelIsLastGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(ViewModelIsLastViewGone);
        }
        // 0xc means only a new model or a full invalidate pushes the model down; an isLast change
        // alone (0x1) does not.
        if ((dirtyFlags & 0xcL) != 0) {

            this.timeSheetContent.setViewModel(ViewModel);
        }
        // Runs last, after the child has the model, so the child binds the new model in this same
        // pass.
        executeBindingsOn(timeSheetContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLast
        flag 1 (0x2L): timeSheetContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLast ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isLast ? View.GONE : View.VISIBLE
    flag mapping end*/
}
