/*
 * Toggles the check image on the sign-off screen according to the view model's observable list of
 * signature bitmaps. Six views are mapped, but only imgCheck is changed by binding. setViewModel
 * and changes to the signatures field set dirty bits and request a rebind. executeBindings clears
 * the bits under the lock, re-registers slot 0 on the current signatures field and sets the
 * image's visibility from the list size.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the check image once a signature is captured. Dirty bits are 0x1 signatures, 0x2
 * viewModel and 0x4 full invalidate.
 */
public class FragmentSignOffBindingImpl extends FragmentSignOffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The views with ids take binding slots 1, 3, 4 and 5. Slots 0 (the root layout) and 2
        // (imgCheck) are found by their binding tags instead, which is why the constructor clears
        // those two tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galritra.mobile.companion.R.id.constraintLayout, 1);
        sViewsWithIds.put(com.galritra.mobile.companion.R.id.lblCollect, 3);
        sViewsWithIds.put(com.galritra.mobile.companion.R.id.lblHelp, 4);
        sViewsWithIds.put(com.galritra.mobile.companion.R.id.webView, 5);
    }

    public FragmentSignOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, numbered 0 to 5, match the six views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSignOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable: slot 0 is viewModel.signatures.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        // The root and the check image were found by tag, so their tags are cleared now that they
        // are mapped.
        this.cnstLayout.setTag(null);
        this.imgCheck.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass set the check image's visibility even before
        // any signature changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, because the full-invalidate bit alone passes the 0x7 mask
                // in executeBindings.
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
        // 8 is the id this binding uses for viewModel. Other ids return false.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.SignOffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.SignOffViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the viewModel bit is added, and pending bits are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignatures((androidx.databinding.ObservableField<java.util.List<android.graphics.Bitmap>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSignatures(androidx.databinding.ObservableField<java.util.List<android.graphics.Bitmap>> ViewModelSignatures, int fieldId) {
        // Only the _all id, which ObservableField uses on set(), marks the signatures bit. Other
        // ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock, so changes that arrive while binding run again
            // on the next pass.
            mDirtyFlags = 0;
        }
        com.galritra.mobile.companion.viewmodels.SignOffViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<android.graphics.Bitmap>> viewModelSignatures = null;
        java.util.List<android.graphics.Bitmap> viewModelSignaturesGet = null;
        int viewModelSignaturesSizeInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signatures
                    viewModelSignatures = viewModel.getSignatures();
                }
                // When there is no view model, registering null drops the watch on any earlier
                // signatures field.
                updateRegistration(0, viewModelSignatures);

                if (viewModelSignatures != null) {
                    // read viewModel.signatures.get()
                    viewModelSignaturesGet = viewModelSignatures.get();
                }
                // read viewModel.signatures.get().size() > 0 ? View.VISIBLE : View.GONE
                viewModelSignaturesSizeInt0ViewVISIBLEViewGONE = ((viewModelSignaturesGet != null ? viewModelSignaturesGet.size() : 0) > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The other mapped views are never changed here. Only the check image follows the
            // signature count.
            this.imgCheck.setVisibility(viewModelSignaturesSizeInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
