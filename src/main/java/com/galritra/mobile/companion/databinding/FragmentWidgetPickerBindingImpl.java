/*
 * Keeps a LinearLayout holding a RecyclerView and a ProgressBar in step with a
 * CwWidgetPickerListViewModel. The dirty bits are the same as in the multi-picker binding: 0x1 for
 * the list, 0x2 for isCalling, 0x4 for the model and 0x8 for a full refresh. Setters and field
 * listeners only mark bits. executeBindings re-reads the fields those bits cover, moves the two
 * observer slots onto the current fields and then updates the views.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWidgetPickerBindingImpl extends FragmentWidgetPickerBinding  {

    /**
     * With no included layouts and no extra id table, mapBindings finds the three views from root
     * alone.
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
     * Array order matches the casts below: index 0 is the root LinearLayout, 1 the RecyclerView
     * and 2 the ProgressBar.
     */
    public FragmentWidgetPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWidgetPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 watches viewModel.list and 1 watches viewModel.isCalling.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickerListRecyclerView.setTag(null);
        this.pickerProgress.setTag(null);
        // Root is tagged after the child tags are cleared, which links this binding to root.
        setRootTag(root);
        // Sets 0x8 so the first executeBindings passes every mask and binds both the list and the
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8. This loses nothing, because 0x8 falls inside
                // every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8, the id announced by setViewModel, is accepted; the cast throws if the object
        // is not a picker list view model.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel<com.galritra.mobile.companion.models.BaseModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel<com.galritra.mobile.companion.models.BaseModel> ViewModel) {
        // Stored first, so a rebind sees the new model; the old model's fields stay observed until
        // executeBindings calls updateRegistration again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the list handler and slot 1 to the isCalling handler; any other slot
        // reports no change.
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
            // Only a whole-value set (field id 0) marks bit 0x2; true tells the base class to
            // request a rebind.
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
        // Copy and clear happen as one step under the lock, so a bit set by another thread is
        // either in this pass or kept for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel<com.galritra.mobile.companion.models.BaseModel>>> ViewModelList = null;
        java.util.List<com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel<com.galritra.mobile.companion.models.BaseModel>> viewModelListGet = null;
        com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerListViewModel<com.galritra.mobile.companion.models.BaseModel> viewModel = mViewModel;
        java.lang.Boolean viewModelIsCallingGet = null;
        int ViewModelIsCallingViewVISIBLEViewGONE = 0;
        boolean viewModelIsCallingGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling = null;
        int ViewModelIsCallingViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: flags 0x4 after setViewModel. 0x4 & 0xd is nonzero, so the new model's list
            // is fetched and observed; 0x4 & 0xe is also nonzero, so isCalling is read too.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    ViewModelList = viewModel.getList();
                }
                // Passing null here drops the previous observer in slot 0, so a list field from a
                // replaced model no longer triggers rebinds.
                updateRegistration(0, ViewModelList);


                if (ViewModelList != null) {
                    // read viewModel.list.get()
                    viewModelListGet = ViewModelList.get();
                }
            }
            // Reached by flags 0x2, 0x4 or 0x8, but never by a list-only change.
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
                            // These branch bits are written only into the local copy and are not
                            // tested later in this method.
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

            // The two values are always opposites: loading shows the ProgressBar and hides the
            // list, otherwise the list shows and the ProgressBar is GONE.
            this.pickerListRecyclerView.setVisibility(ViewModelIsCallingViewGONEViewVISIBLE);
            this.pickerProgress.setVisibility(ViewModelIsCallingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Called for changes to the list, the model or everything, and may receive null.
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
