/*
 * Binds a ticket config row to a ConfigRowViewModel. Two text views show the model's observable
 * config name and type, and the plain view in slot 3 is hidden while the model's isLast field is
 * true. Setting the model, or a change in any of its three watched fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the affected fields, re-registers observers on them and writes the results to
 * the views.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowTicketConfigBindingImpl extends RowTicketConfigBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only config_icon gets an explicit slot (4), which the private constructor casts to
     * ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galritra.mobile.companion.R.id.config_icon, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    /**
     * mapBindings walks root and fills a 5-slot array (indexes 0 to 4), which the private
     * constructor unpacks by index.
     */
    public RowTicketConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowTicketConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch: isLast, configName and
        // configType in local slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.configName.setTag(null);
        this.configType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in every mask in executeBindings (0x19, 0x1a, 0x1c, 0x1f),
                // so a full invalidate makes all three views bind again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled; any other id returns false, telling the caller this
        // layout has no such variable.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ConfigRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ConfigRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new model (or null) rereads all
            // three fields and moves the observers to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLast((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConfigName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfigType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLast(androidx.databinding.ObservableField<Boolean> ViewModelIsLast, int fieldId) {
        // Only fieldId 0 marks the isLast bit 0x1; returning true lets the caller schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfigName(androidx.databinding.ObservableField<java.lang.String> ViewModelConfigName, int fieldId) {
        // Only fieldId 0 marks the configName bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfigType(androidx.databinding.ObservableField<java.lang.String> ViewModelConfigType, int fieldId) {
        // Only fieldId 0 marks the configType bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means changes that arrive while views
        // are written set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataModelBoolGetValue = false;
        int viewModelIsLastViewGONEViewVISIBLE = 0;
        java.lang.String viewModelConfigNameGet = null;
        java.lang.String viewModelConfigTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfigName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfigType = null;
        androidx.databinding.ObservableField<Boolean> viewModelIsLast = null;
        com.galritra.mobile.companion.viewmodels.ConfigRowViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after only isLast changes, dirtyFlags is 0x1; 0x1 & 0x19 is nonzero but 0x1
            // & 0x1a and 0x1 & 0x1c are zero, so only the visibility is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLast
                        viewModelIsLast = viewModel.isLast();
                    }
                    // Points local slot 0 at the current isLast field (null when there is no
                    // model), so a later set() on it reaches onFieldChange with id 0.
                    updateRegistration(0, viewModelIsLast);


                    // With no model or no field the flag stays false, and safeUnbox turns a null
                    // Boolean into false, so the view stays VISIBLE.
                    if (viewModelIsLast != null) {
                        // read viewModel.isLast.get()
                        boolean viewModelIsLastGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLast.get());


                        // read ViewModel.isLast.get()
                        viewModelDataModelBoolGetValue = viewModelIsLastGet;
                    }
                // Records the chosen branch in the local copy only; mDirtyFlags is not changed.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelDataModelBoolGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.isLast.get() ? View.GONE : View.VISIBLE
                    viewModelIsLastViewGONEViewVISIBLE = ((viewModelDataModelBoolGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a combines the configName bit, the model bit and the full-invalidate bit.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.configName
                        viewModelConfigName = viewModel.getConfigName();
                    }
                    // Points slot 1 at the current configName field so its changes set bit 0x2.
                    updateRegistration(1, viewModelConfigName);


                    if (viewModelConfigName != null) {
                        // read viewModel.configName.get()
                        viewModelConfigNameGet = viewModelConfigName.get();
                    }
            }
            // 0x1c combines the configType bit, the model bit and the full-invalidate bit.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.configType
                        viewModelConfigType = viewModel.getConfigType();
                    }
                    updateRegistration(2, viewModelConfigType);


                    if (viewModelConfigType != null) {
                        // read viewModel.configType.get()
                        viewModelConfigTypeGet = viewModelConfigType.get();
                    }
            }
        }
        // Views are written with the same masks as the reads, so each one is touched only when its
        // inputs changed; with no model the text is set to null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configName, viewModelConfigNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.configType, viewModelConfigTypeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // GONE when isLast is true, otherwise VISIBLE.
            this.mboundView3.setVisibility(viewModelIsLastViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLast
        flag 1 (0x2L): viewModel.configName
        flag 2 (0x4L): viewModel.configType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewModel.isLast.get ? View.GONE : View.VISIBLE
        flag 6 (0x40L): ViewModel.isLast.get ? View.GONE : View.VISIBLE
    flag mapping end*/
}
