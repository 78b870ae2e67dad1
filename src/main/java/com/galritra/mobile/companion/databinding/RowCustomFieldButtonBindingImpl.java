/*
 * Binds a CustomFieldRowViewModel to a button row. The view model's caption becomes the button's
 * text, and a click opens the view model's buttonUrl through SystemUtils.openBrowser. Caption
 * changes and view-model swaps set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, refreshes the text, and attaches the click listener only on a full
 * invalidation. The URL is read at click time rather than during binding, so it is never
 * registered for change notifications.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class RowCustomFieldButtonBindingImpl extends RowCustomFieldButtonBinding implements com.galritra.mobile.companion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text-area frame is found by id, landing in slot 2 of the bindings array. Slot 1
        // is the button and slot 0 the root layout.
        sViewsWithIds.put(R.id.custom_field_text_area_frame, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback17;

    public RowCustomFieldButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCustomFieldButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot suffices because caption is the only observable field this class
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[2]
            );
        this.customFieldButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.galritra.mobile.companion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit: it lies inside the 0x7 text mask and alone
                // guards attaching the click listener.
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
        // 8 = viewModel
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next pass re-read and re-register caption from the new view
            // model. A null view model leaves the button text null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCaptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaption = null;
        com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel viewModel = mViewModel;

        // 0x7 combines caption, viewModel and full invalidation, so any set flag re-reads the
        // caption and resets the text.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.caption
                    viewModelCaption = viewModel.getCaption();
                }
                updateRegistration(0, viewModelCaption);


                if (viewModelCaption != null) {
                    // read viewModel.caption.get()
                    viewModelCaptionGet = viewModelCaption.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customFieldButton, viewModelCaptionGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is set once per full invalidation. Because the callback reads
            // mViewModel at click time, a later view-model swap needs no new listener.
            this.customFieldButton.setOnClickListener(mCallback17);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.buttonUrl != null
        boolean viewModelButtonUrlJavaLangObjectNull = false;
        // viewModel.buttonUrl
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonUrl = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel viewModel = mViewModel;



        // sourceId is not checked since this class creates one callback (id 1). A null view model
        // or buttonUrl field makes the click do nothing. Otherwise the URL's current value, even
        // if null, is passed to openBrowser with the root view's context.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelButtonUrl = viewModel.getButtonUrl();
            viewModelButtonUrlJavaLangObjectNull = (viewModelButtonUrl) != (null);

            if (viewModelButtonUrlJavaLangObjectNull) {


                java.lang.String viewModelButtonUrlGet = viewModelButtonUrl.get();

                com.galritra.mobile.companion.utilities.SystemUtils.openBrowser(getRoot().getContext(), viewModelButtonUrlGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.caption
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
