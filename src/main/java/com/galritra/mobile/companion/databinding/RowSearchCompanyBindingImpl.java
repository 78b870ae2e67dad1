/*
 * Binds one search-company row by showing the view model's name, an ObservableField<Spannable>, in
 * searchCompanyName. setViewModel, invalidateAll and a change to the observed name each set a bit
 * in mDirtyFlags and lead to executeBindings. That method takes and clears the bits under the
 * lock, re-reads the name, moves the listener to the current field and sets the text.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.BR;

public class RowSearchCompanyBindingImpl extends RowSearchCompanyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by ID; both slots are filled from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 name field changed, 0x2 new view model, 0x4 full invalidate, with 0x7 covering all
     * three; -1L is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RowSearchCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root LinearLayout, 1 the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSearchCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the name ObservableField in listener slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchCompanyName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.galritra.mobile.companion.BR.viewModel == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.SearchCompanyRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.SearchCompanyRowViewModel ViewModel) {
        // With null, executeBindings finds no name field, drops the listener and sets null text,
        // which clears the row.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galritra.mobile.companion.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<android.text.Spannable> ViewModelName, int fieldId) {
        // Only whole-object changes count; other property IDs return false and cause no rebind.
        if (fieldId == BR._all) {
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
        com.galritra.mobile.companion.viewmodels.SearchCompanyRowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.text.Spannable> viewModelName = null;
        android.text.Spannable viewModelNameGet = null;

        // Every bit leads to the same single read and write, since the name is the only bound
        // value.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Moves the slot-0 listener onto the current model's name field, so changes to
                    // a replaced model's field are no longer heard.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchCompanyName, viewModelNameGet);
        }
    }
}
