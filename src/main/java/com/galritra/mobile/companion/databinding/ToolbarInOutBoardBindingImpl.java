/*
 * Concrete binding for the in-out board toolbar: it pushes the view model's search hint into the
 * SearchView and routes the SearchView's query events back to the view model. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later snapshots
 * those bits and updates only what they cover. The two callback objects, built once in the
 * constructor, call back into the _internalCallback methods, which read mViewModel at event time,
 * so query events reach whichever view model is current.
 */
package com.galritra.mobile.companion.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarInOutBoardBindingImpl extends ToolbarInOutBoardBinding implements com.galritra.mobile.companion.generated.callback.OnQueryTextChange.Listener, com.galritra.mobile.companion.generated.callback.OnQueryTextSubmit.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange mCallback1;
    @NonNull
    private final androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextSubmit mCallback2;
    // 0x1: viewModel changed, 0x2: initial binding
    private long mDirtyFlags = -1L;

    public ToolbarInOutBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two binding slots: index 0 is the toolbar root and index 1 the search field; no views
        // are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarInOutBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SearchView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views.
        this.inOutSearchInput.setTag(null);
        this.toolbarInOutBoard.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // installs them on the SearchView.
        mCallback1 = new com.galritra.mobile.companion.generated.callback.OnQueryTextChange(this, 1);
        mCallback2 = new com.galritra.mobile.companion.generated.callback.OnQueryTextSubmit(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the -1 start value, with the initial-binding bit
                // alone; both update branches in executeBindings test for it.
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
        // Only id 8 is accepted; other ids return false so the caller knows the variable is not
        // part of this layout. A value of the wrong type fails the cast with ClassCastException.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.InOutBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.InOutBoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports under the same id 8 and schedules a rebind that refreshes the hint; the
        // listeners stay in place because the callbacks already read mViewModel live.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are tracked and field changes never cause
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits atomically, so a setViewModel racing this pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchHint = null;
        com.galritra.mobile.companion.viewmodels.InOutBoardViewModel viewModel = mViewModel;

        // Mask 0x3 covers viewModel changed and initial binding; with a null view model the hint
        // stays null and setQueryHint receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchHint
                    viewModelSearchHint = viewModel.getSearchHint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.inOutSearchInput.setQueryHint(viewModelSearchHint);
            }
        }
        // Initial pass only. For example, a snapshot of 0x1 after a later setViewModel gives 0x1 &
        // 0x2 == 0, so the listeners are not reinstalled.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.SearchViewBindingAdapter.setOnQueryTextListener(this.inOutSearchInput, (androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextSubmit)mCallback2, (androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange)mCallback1);
        }
    }
    public final boolean _internalCallbackOnQueryTextChange(int sourceId , java.lang.String query) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNullViewModelOnQueryTextChangeQuery = false;
        // Reads mViewModel once into a local so a concurrent setViewModel(null) cannot null it
        // between the check and the call; sourceId is not read.
        com.galritra.mobile.companion.viewmodels.InOutBoardViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelJavaLangObjectNullViewModelOnQueryTextChangeQuery = viewModel.onQueryTextChange(query);
        }
        // False when no view model is set, which tells the SearchView the event was not handled.
        return viewModelJavaLangObjectNullViewModelOnQueryTextChangeQuery;
    }
    public final boolean _internalCallbackOnQueryTextSubmit(int sourceId , java.lang.String query) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNullViewModelOnSearchQuery = false;
        com.galritra.mobile.companion.viewmodels.InOutBoardViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelJavaLangObjectNullViewModelOnSearchQuery = viewModel.onSearch(query);
        }
        return viewModelJavaLangObjectNullViewModelOnSearchQuery;
    }
}
