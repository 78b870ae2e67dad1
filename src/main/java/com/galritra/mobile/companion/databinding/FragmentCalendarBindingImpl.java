/*
 * Shows or hides a progress bar according to whether the CalendarViewModel reports a call in
 * progress. The view model's isCalling field is the only observable registered, in slot 0. Changes
 * to it, a new view model and invalidateAll set bits 0x1, 0x2 and 0x4 in mDirtyFlags, and
 * executeBindings then re-reads the flag and sets the progress bar's visibility. The week view is
 * only captured as a field and receives no data here.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The week view is found by id rather than by binding tag, so mapBindings is told to put
        // the view with R.id.weekView in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weekView, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 the root layout, 1 the progress bar, 2 the week view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, for the isCalling field.
        super(bindingComponent, root, 1
            , (com.galritra.mobile.companion.calendar_weekview.WeekView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the tagged views have their tags cleared; the week view, found by id, is left
        // alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it also replaces the all-ones start value.
                mDirtyFlags = 0x4L;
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
        // Only id 8 sets the view model; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.CalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
        // Change reports for any field id other than BR._all are ignored.
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits under the lock, so changes made while binding wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsCallingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling = null;
        com.galritra.mobile.companion.viewmodels.CalendarViewModel viewModel = mViewModel;
        boolean viewModelIsCallingGetViewModelIsCalling = false;
        java.lang.Boolean viewModelIsCallingGetViewModelIsCalling1 = null;

        // 0x7 covers a changed flag, a new view model and a full refresh, and each of the three
        // needs the flag re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isCalling
                        viewModelIsCalling = viewModel.isCalling();
                    }
                    // Registers slot 0 on the current field, or drops the registration when the
                    // view model or field is null.
                    updateRegistration(0, viewModelIsCalling);


                    if (viewModelIsCalling != null) {
                        // read viewModel.isCalling.get()
                        viewModelIsCallingGetViewModelIsCalling1 = viewModelIsCalling.get();
                    }


                    // read safeUnbox(viewModel.isCalling.get())
                    viewModelIsCallingGetViewModelIsCalling = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGetViewModelIsCalling1);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsCallingGetViewModelIsCalling) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.isCalling ? View.VISIBLE : View.GONE
                    viewModelIsCallingViewVISIBLEViewGONE = ((viewModelIsCallingGetViewModelIsCalling) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isCalling holding true makes the bar VISIBLE; false, null or no view model
            // gives GONE.
            this.mboundView1.setVisibility(viewModelIsCallingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
