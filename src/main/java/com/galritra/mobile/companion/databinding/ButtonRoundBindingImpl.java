/*
 * Drives a round button built from an image and a progress bar from one nullable Boolean: when it
 * is true the image is hidden and the progress bar shown, otherwise the reverse. setIsCalling or
 * setVariable stores the value, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the object lock and applies both visibilities in the same pass.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonRoundBindingImpl extends ButtonRoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: isCalling changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ButtonRoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a two-slot array with no include or id map: slot 0 is cast to the
        // image and slot 1 to the progress bar by the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ButtonRoundBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The local field count is 0 because the only variable is a plain Boolean with no
        // observable to watch, which is why onFieldChange always returns false.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[0]
            , (ProgressBar) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these two views.
        this.buttonRoundImg.setTag(null);
        this.buttonRoundProgress.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops a pending 0x1 bit, but 0x2 alone still passes the 0x3 test
                // in executeBindings, so both views are refreshed.
                mDirtyFlags = 0x2L;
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
        // 3 is the id this binding accepts for isCalling; any other id returns false so the caller
        // knows the variable was not taken.
        if (3 == variableId) {
            setIsCalling((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCalling(@Nullable Boolean IsCalling) {
        // The field is written before the dirty bit is set, so a pass triggered by this rebind
        // reads the new value.
        this.mIsCalling = IsCalling;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isCalling = mIsCalling;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCalling = false;
        int isCallingViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsCallingViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false, so null shows the image and hides the
        // progress bar, the same as false.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isCalling)
                    androidxDatabindingViewDataBindingSafeUnboxIsCalling = ViewDataBinding.safeUnbox(isCalling);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsCalling) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isCalling) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsCallingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsCalling) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isCalling) ? View.GONE : View.VISIBLE
                isCallingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsCalling) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: setIsCalling(true) sets 0x1, 0x1 & 0x3 is nonzero, so the image becomes GONE
        // and the progress bar VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both visibilities come from the same unboxed value, so exactly one of the two views
            // is visible after each pass.
            this.buttonRoundImg.setVisibility(isCallingViewGONEViewVISIBLE);
            this.buttonRoundProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsCallingViewVISIBLEViewGONE);
        }
    }
}
