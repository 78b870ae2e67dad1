/*
 * Concrete binding for the subtype-picker toolbar: it writes no view model values into views and
 * only wires the SearchView's query events to the SubtypePickerViewModel. The constructor builds
 * two callback objects and invalidates, and the first executeBindings hands the callbacks to the
 * SearchView. After that, each query event runs an _internalCallback method, which looks up
 * mViewModel at that moment. Because of this live lookup, setViewModel only needs to store the
 * model, and the rebind it requests changes no view.
 */
package com.galritra.mobile.companion.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarSubtypePickerBindingImpl extends ToolbarSubtypePickerBinding implements com.galritra.mobile.companion.generated.callback.OnQueryTextChange.Listener, com.galritra.mobile.companion.generated.callback.OnQueryTextSubmit.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange mCallback8;
    @NonNull
    private final androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextSubmit mCallback9;
    // 0x1: viewModel changed, 0x2: initial binding
    private long mDirtyFlags = -1L;

    public ToolbarSubtypePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two tag-found slots: index 0 is the toolbar root and index 1 the search field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarSubtypePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SearchView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.subtypeSearchInput.setTag(null);
        this.toolbarSubtypePicker.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings can install them; ids 1 and 2
        // arrive as sourceId, which the callbacks do not read.
        mCallback8 = new com.galritra.mobile.companion.generated.callback.OnQueryTextChange(this, 1);
        mCallback9 = new com.galritra.mobile.companion.generated.callback.OnQueryTextSubmit(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the -1 start value; 0x2 is the only bit executeBindings tests.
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
        // Only id 8 is handled; other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass, although executeBindings
            // acts on no view for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during this pass sets a bit for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePickerViewModel viewModel = mViewModel;

        // For example, a snapshot of 0x1 after setViewModel fails 0x1 & 0x2, so the listeners are
        // not reinstalled; the first pass's 0x2 installs them.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.SearchViewBindingAdapter.setOnQueryTextListener(this.subtypeSearchInput, (androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextSubmit)mCallback9, (androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange)mCallback8);
        }
    }
    public final boolean _internalCallbackOnQueryTextChange(int sourceId , java.lang.String query) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNullViewModelOnQueryTextChangeQuery = false;
        // The local copy keeps the null check and the call on one object if setViewModel runs
        // concurrently.
        com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePickerViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelJavaLangObjectNullViewModelOnQueryTextChangeQuery = viewModel.onQueryTextChange(query);
        }
        // False when no view model is set, reporting the change as unhandled to the SearchView.
        return viewModelJavaLangObjectNullViewModelOnQueryTextChangeQuery;
    }
    public final boolean _internalCallbackOnQueryTextSubmit(int sourceId , java.lang.String query) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNullViewModelOnSearchQuery = false;
        // Submit follows the same pattern and forwards to onSearch.
        com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePickerViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelJavaLangObjectNullViewModelOnSearchQuery = viewModel.onSearch(query);
        }
        return viewModelJavaLangObjectNullViewModelOnSearchQuery;
    }
}
