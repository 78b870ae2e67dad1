/*
 * Binds the schedule header row. The constructor looks up three views by id and hands them to the
 * base binding. Nothing is observed and no variable is accepted, so the dirty flag only records
 * whether the first, empty pass has run.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The header row declares no variables: the views are only located, and executeBindings has
 * nothing to set.
 */
public class RowChargeToPickerScheduleHeaderBindingImpl extends RowChargeToPickerScheduleHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, which
        // is why the constructor asks mapBindings for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galritra.mobile.companion.R.id.frontDivider, 1);
        sViewsWithIds.put(com.galritra.mobile.companion.R.id.company_name, 2);
        sViewsWithIds.put(com.galritra.mobile.companion.R.id.divider, 3);
    }

    public RowChargeToPickerScheduleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 4-slot array, placing the views whose
        // ids are listed above in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowChargeToPickerScheduleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable slots, so nothing is ever registered. The views are
        // passed in the base constructor's parameter order, not slot order: slot 2 is the company
        // name text, slot 3 the divider and slot 1 the front divider.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use. It keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
