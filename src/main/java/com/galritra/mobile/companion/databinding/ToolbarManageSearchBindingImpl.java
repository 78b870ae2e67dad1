/*
 * Concrete binding for the manage-search toolbar: it shows the view model's search hint in the
 * SearchView and its search image in the type icon, and sends query events back to the view model.
 * It observes two ObservableFields, searchHint in local slot 0 and searchImg in slot 1, so a set()
 * on either one marks its own dirty bit through onFieldChange and requests a rebind.
 * executeBindings refreshes a view only when its own bit, the viewModel bit or the initial bit is
 * set, and moves observation to the fields the current view model returns.
 */
package com.galritra.mobile.companion.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class ToolbarManageSearchBindingImpl extends ToolbarManageSearchBinding implements com.galritra.mobile.companion.generated.callback.OnQueryTextSubmit.Listener, com.galritra.mobile.companion.generated.callback.OnQueryTextChange.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bound expressions are found by id and stored in slots 3 to 6; slots 0 to 2
        // (toolbar, icon, search field) are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.manage_search_type_button, 3);
        sViewsWithIds.put(R.id.manage_search_filter_group, 4);
        sViewsWithIds.put(R.id.closed_tickets_frame, 5);
        sViewsWithIds.put(R.id.closed_tickets, 6);
    }
    // OnQueryTextSubmit callbacks
    @NonNull
    private final androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextSubmit mCallback14;
    // OnQueryTextChange callbacks
    @NonNull
    private final androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange mCallback13;
    // 0x1: searchHint, 0x2: searchImg, 0x4: viewModel, 0x8: initial binding
    private long mDirtyFlags = -1L;

    public ToolbarManageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarManageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for searchHint and searchImg.
        super(bindingComponent, root, 2
            , (com.galritra.mobile.companion.widgets.CwWidgetSwitch) bindings[6]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.SearchView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.manageSearchInput.setTag(null);
        this.manageSearchTypeIcon.setTag(null);
        this.toolbarManageSearch.setTag(null);
        setRootTag(root);
        mCallback14 = new com.galritra.mobile.companion.generated.callback.OnQueryTextSubmit(this, 2);
        mCallback13 = new com.galritra.mobile.companion.generated.callback.OnQueryTextChange(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which every mask in executeBindings includes, so the next pass
                // refreshes both views and installs the listeners.
                mDirtyFlags = 0x8L;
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
        // Only id 8 is accepted; other ids return false. A value of the wrong type fails the cast
        // with ClassCastException.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ManageSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ManageSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so the next pass re-reads both fields from the new model
            // and moves observation to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for searchHint and 1 for
        // searchImg. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchHint(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchHint, int fieldId) {
        // Only fieldId 0 marks the hint dirty; returning true requests a rebind and false does
        // not.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelSearchImg, int fieldId) {
        // Follows the same rule as the hint but sets the image bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchHint = null;
        com.galritra.mobile.companion.viewmodels.ManageSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchHintGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSearchImg = null;
        android.graphics.drawable.Drawable viewModelSearchImgGet = null;

        // 0xf covers all four bits; an empty snapshot skips reading the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is initial | viewModel | searchHint. For example, a snapshot of 0x2 after only
            // searchImg changed fails this test, so the hint is neither re-read nor re-applied.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchHint
                        viewModelSearchHint = viewModel.getSearchHint();
                    }
                    // Runs even when the view model or its field is null, so observation of an old
                    // model's field is dropped rather than left attached.
                    updateRegistration(0, viewModelSearchHint);


                    if (viewModelSearchHint != null) {
                        viewModelSearchHintGet = viewModelSearchHint.get();
                    }
            }
            // 0xe is initial | viewModel | searchImg; the 0x2 example above passes here, so only
            // the icon is updated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchImg
                        viewModelSearchImg = viewModel.getSearchImg();
                    }
                    updateRegistration(1, viewModelSearchImg);


                    if (viewModelSearchImg != null) {
                        viewModelSearchImgGet = viewModelSearchImg.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.manageSearchInput.setQueryHint(viewModelSearchHintGet);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are installed on the initial pass only, because the callbacks look up
            // mViewModel at event time.
            androidx.databinding.adapters.SearchViewBindingAdapter.setOnQueryTextListener(this.manageSearchInput, (androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextSubmit)mCallback14, (androidx.databinding.adapters.SearchViewBindingAdapter.OnQueryTextChange)mCallback13);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the drawable, which is null when the view model or its field is missing, to
            // the app's setImageDrawable adapter.
            com.galritra.mobile.companion.adapters.BindingAdaptersKt.setImageDrawable(this.manageSearchTypeIcon, viewModelSearchImgGet);
        }
    }
    public final boolean _internalCallbackOnQueryTextSubmit(int sourceId , java.lang.String query) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNullViewModelOnSearchQuery = false;
        // One read of mViewModel into a local keeps the null check and the call on the same object
        // even if setViewModel runs concurrently; sourceId is not read.
        com.galritra.mobile.companion.viewmodels.ManageSearchViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelJavaLangObjectNullViewModelOnSearchQuery = viewModel.onSearch(query);
        }
        // False without a view model, which leaves the event unhandled for the SearchView.
        return viewModelJavaLangObjectNullViewModelOnSearchQuery;
    }
    public final boolean _internalCallbackOnQueryTextChange(int sourceId , java.lang.String query) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNullViewModelOnQueryTextChangeQuery = false;
        com.galritra.mobile.companion.viewmodels.ManageSearchViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelJavaLangObjectNullViewModelOnQueryTextChangeQuery = viewModel.onQueryTextChange(query);
        }
        return viewModelJavaLangObjectNullViewModelOnQueryTextChangeQuery;
    }
}
