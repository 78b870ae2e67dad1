/*
 * Keeps the ticket product list layout in step with a TicketProductListViewModel. It watches the
 * view model's product-row list and calling flag and records changes as bits in mDirtyFlags. In
 * executeBindings it sets the list contents, the refresh spinner, and the visibility of the list
 * and of an image and text shown when there is nothing to list. Changes only set bits and request
 * a rebind; executeBindings snapshots and clears the bits, then updates just the views whose
 * inputs changed.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTicketProductListBindingImpl extends FragmentTicketProductListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is located by its binding tag, none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentTicketProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots: root swipe layout 0, image 1, text 2, list 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTicketProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: the list in slot 0 and the calling flag in slot 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.productList.setTag(null);
        this.productsSwipeLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and appears in every mask executeBindings tests
                // before a view update, so all views are rebound.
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
        // Id 8 is the only variable taken; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.TicketProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.TicketProductListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model; every field mask includes it, so both fields are re-read
            // and their listeners moved to the new fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration: 0 is the list, 1 the calling flag. Returning true
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ProductRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ProductRowViewModel>> ViewModelList, int fieldId) {
        // Only BR._all, the id an ObservableField uses for value changes, marks the field dirty.
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears mDirtyFlags under the lock. Bits from 0x10 up exist only on the
        // local copy and record which conditional branch was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galritra.mobile.companion.viewmodels.TicketProductListViewModel viewModel = mViewModel;
        int viewModelListSizeViewViewVisibleViewViewGone = 0;
        java.util.List<com.galritra.mobile.companion.viewmodels.ProductRowViewModel> viewModelListGet = null;
        boolean viewModelListSizeGreaterThan0 = false;
        boolean viewModelListSizeGreaterThan0ViewModelIsCalling = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ProductRowViewModel>> viewModelList = null;
        java.lang.Boolean viewModelIsCallingJavaLangBooleanGet = null;
        int viewModelListSizeGreaterThan0ViewModelIsCallingViewViewGoneViewVisible = 0;
        int viewModelListSize = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCalling = false;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                // Moves the slot-0 listener to the current list field, or drops it when there is
                // none.
                updateRegistration(0, viewModelList);


                if (viewModelList != null) {
                    // read viewModel.list.get()
                    viewModelListGet = viewModelList.get();
                }


                // A missing field or a null list is treated as size 0.
                if (viewModelListGet != null) {
                    // read viewModel.list.get().size()
                    viewModelListSize = viewModelListGet.size();
                }


                // read viewModel.list.get().size() > 0
                viewModelListSizeGreaterThan0 = (viewModelListSize) > (0);
                // 0x80 and 0x40 record the size test for the list's own visibility.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelListSizeGreaterThan0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x200 and 0x100 record it for the empty-state views; 0x100 means the calling
                // flag must also be read.
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelListSizeGreaterThan0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

            // 0xd is list, view model or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.list.get().size() > 0 ? View.VISIBLE : View.GONE
                    viewModelListSizeViewViewVisibleViewViewGone = ((viewModelListSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is calling flag, view model or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCalling()
                        viewModelIsCalling = viewModel.isCalling();
                    }
                    updateRegistration(1, viewModelIsCalling);


                    if(viewModelIsCalling != null) {
                        // read viewModel.isCalling().get()
                        viewModelIsCallingJavaLangBooleanGet = viewModelIsCalling.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling().get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCalling = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingJavaLangBooleanGet);
            }
        }
        // the empty-list branch also depends on viewModel.isCalling()
        if ((dirtyFlags & 0x100L) != 0) {

                // When the list is empty but only the list changed, the block above was skipped;
                // reading the calling flag here gives the empty-state logic a current value
                // instead of the default false.
                if(viewModel != null) {
                    // read viewModel.isCalling()
                    viewModelIsCalling = viewModel.isCalling();
                }
            // Keeps slot 1 registered on this path too.
            updateRegistration(1, viewModelIsCalling);


                if(viewModelIsCalling != null) {
                    // read viewModel.isCalling().get()
                    viewModelIsCallingJavaLangBooleanGet = viewModelIsCalling.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling().get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsCalling = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingJavaLangBooleanGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.list.get().size() > 0 ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling().get())
                viewModelListSizeGreaterThan0ViewModelIsCalling = ((viewModelListSizeGreaterThan0) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsCalling));
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelListSizeGreaterThan0ViewModelIsCalling) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // With 2 products the image and text are GONE and the list is VISIBLE. With 0
                // products while calling, all three are GONE and only the spinner shows. With 0
                // products and the flag false or null, the image and text are VISIBLE and the list
                // is GONE.
                viewModelListSizeGreaterThan0ViewModelIsCallingViewViewGoneViewVisible = ((viewModelListSizeGreaterThan0ViewModelIsCalling) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The image and text are toggled together from one value.
            this.mboundView1.setVisibility(viewModelListSizeGreaterThan0ViewModelIsCallingViewViewGoneViewVisible);
            this.mboundView2.setVisibility(viewModelListSizeGreaterThan0ViewModelIsCallingViewViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.productList.setVisibility(viewModelListSizeViewViewVisibleViewViewGone);
            // A null list is passed through to setItems as null.
            com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.productList, viewModelListGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null flag unboxes to false, which stops the spinner.
            this.productsSwipeLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCalling);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.isCalling()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
