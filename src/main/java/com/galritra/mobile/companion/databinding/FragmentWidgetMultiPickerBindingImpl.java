/*
 * Keeps a LinearLayout holding a RecyclerView and a ProgressBar in step with a
 * CwWidgetMultiPickerListViewModel. Changes are recorded as bits in mDirtyFlags: 0x1 when the list
 * field is set, 0x2 when isCalling is set, 0x4 when the view model is replaced and 0x8 when
 * everything is invalidated. setViewModel and onFieldChange only set bits and request a rebind.
 * executeBindings later takes a copy of the bits, re-reads just the parts they cover, and moves
 * the observers onto the current fields.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWidgetMultiPickerBindingImpl extends FragmentWidgetMultiPickerBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-to-index
     * entries.
     */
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
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills an array of three views from root, in the order the private constructor
     * casts them: 0 the root LinearLayout, 1 the RecyclerView, 2 the ProgressBar.
     */
    public FragmentWidgetMultiPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWidgetMultiPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sets the number of observer slots: slot 0 for the list field and slot 1 for the
        // isCalling field, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickerListRecyclerView.setTag(null);
        this.pickerProgress.setTag(null);
        // Clearing the view tags and then tagging root leaves root as the one view linked to this
        // binding.
        setRootTag(root);
        // The all-ones start value of mDirtyFlags is replaced here by 0x8, which matches the 0xd,
        // 0xe and 0xf masks, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are dropped; 0x8 alone
                // still covers every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x10 to 0x80 range, although executeBindings only
            // sets those on its local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // left alone and reported back as false.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.viewModels.CwWidgetMultiPickerListViewModel<com.galritra.mobile.companion.models.BaseModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.viewModels.CwWidgetMultiPickerListViewModel<com.galritra.mobile.companion.models.BaseModel> ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for an unknown slot or field id means the change schedules no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel<com.galritra.mobile.companion.models.BaseModel>>>) object, fieldId);
        case 1 :
            return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel<com.galritra.mobile.companion.models.BaseModel>>> ViewModelList, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableField reports when it is set; the change marks the
            // list bit, and true lets the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock covers only taking and zeroing the flags, so a change that arrives while the
        // views update sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel<com.galritra.mobile.companion.models.BaseModel>>> ViewModelList = null;
        com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.viewModels.CwWidgetMultiPickerListViewModel<com.galritra.mobile.companion.models.BaseModel> viewModel = mViewModel;
        java.lang.Boolean viewModelIsCallingGet = null;
        java.util.List<com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel<com.galritra.mobile.companion.models.BaseModel>> viewModelListGet = null;
        int ViewModelIsCallingViewVISIBLEViewGONE = 0;
        boolean viewModelIsCallingGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling = null;
        int ViewModelIsCallingViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. The list is re-read when the list field changes,
            // the model is replaced or everything is invalidated, but not on an isCalling change
            // alone (0x2 & 0xd is 0).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    ViewModelList = viewModel.getList();
                }
                // Runs even when ViewModelList is null, so slot 0 always follows the current
                // model's field and a replaced model's list stops triggering rebinds.
                updateRegistration(0, ViewModelList);


                if (ViewModelList != null) {
                    // read viewModel.list.get()
                    viewModelListGet = ViewModelList.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 together. A list-only change (0x1) skips the isCalling read
            // and the visibility update.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCalling
                        ViewModelIsCalling = viewModel.isCalling();
                    }
                    updateRegistration(1, ViewModelIsCalling);


                    if (ViewModelIsCalling != null) {
                        // read viewModel.isCalling.get()
                        viewModelIsCallingGet = ViewModelIsCalling.get();
                    }


                    // read safeUnbox(viewModel.isCalling.get())
                    viewModelIsCallingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsCallingGetBoolean) {
                            // These bits go only into the local copy and never reach mDirtyFlags.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.isCalling.get()) ? View.VISIBLE : View.GONE
                    ViewModelIsCallingViewVISIBLEViewGONE = ((viewModelIsCallingGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModel.isCalling.get()) ? View.GONE : View.VISIBLE
                    ViewModelIsCallingViewGONEViewVISIBLE = ((viewModelIsCallingGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Worked case: isCalling set to true gives RecyclerView GONE and ProgressBar VISIBLE;
            // false gives the reverse, so exactly one of the two is visible.
            this.pickerListRecyclerView.setVisibility(ViewModelIsCallingViewGONEViewVISIBLE);
            this.pickerProgress.setVisibility(ViewModelIsCallingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Also runs with a null list, which happens when the model or its list field is null.
            com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.pickerListRecyclerView, viewModelListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.isCalling
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
