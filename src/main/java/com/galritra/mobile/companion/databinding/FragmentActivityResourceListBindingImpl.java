/*
 * Shows the view model's list of ActivityResourceRowViewModel items in scheduleList, toggles an
 * empty-state image and text, and drives the pull-to-refresh spinner from the view model's
 * isCalling field. Changes to list or isCalling, a new view model, or invalidateAll set bits 0 to
 * 3 of mDirtyFlags and request a rebind. executeBindings takes those bits, reads only the affected
 * values and derives the visibilities. It records which branch each visibility took in bits 4 to 9
 * of its local copy. Those extra bits never reach mDirtyFlags, and bit 8 drives a second read of
 * isCalling when the list is empty.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentActivityResourceListBindingImpl extends FragmentActivityResourceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings finds all four views through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentActivityResourceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the SwipeRefreshLayout root, 1 the image, 2 the text and 3 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentActivityResourceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are watched: slot 0 is list and slot 1 is isCalling.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The image and text are held here because the parent class exposes fields only for the
        // list and the swipe layout.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.scheduleList.setTag(null);
        this.scheduleSwipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full pass, since each mask tested against the incoming bits
                // (0xf, 0xd, 0xe) includes it.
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
        // Only variable id 8 belongs to this layout; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ActivityResourceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ActivityResourceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in 0xf, 0xd and 0xe, so a new view model causes list and isCalling to be
            // read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ActivityResourceRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ActivityResourceRowViewModel>> ViewModelList, int fieldId) {
        // Only a change of the whole observable (fieldId 0) is recorded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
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
        // field variables
        java.util.List<com.galritra.mobile.companion.viewmodels.ActivityResourceRowViewModel> viewModelListJavaUtilListCwViewmodelsActivityResourceRowViewModelViewModelList = null;
        boolean viewModelIsCallingJavaLangObjectNotNull = false;
        int viewModelListViewModelListInt0RecyclerViewGONETopEmptyListImageVISIBLEInt1View8View0 = 0;
        boolean viewModelIsCallingJavaLangObjectNull = false;
        int viewModelListJavaUtilListImplsJavaUtilListSizeInt0RecyclerViewGONEInt1View8View0 = 0;
        boolean viewModelListJavaUtilListImplsJavaUtilListSizeViewModelListInt0 = false;
        int viewModelListJavaUtilListImplsJavaUtilListSize = 0;
        java.lang.Boolean viewModelIsCallingGet = null;
        com.galritra.mobile.companion.viewmodels.ActivityResourceListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling = null;
        boolean viewModelIsCallingGet1 = false;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ActivityResourceRowViewModel>> viewModelList = null;

        // 0xf is any of list, isCalling, viewModel or full refresh. The list block runs even when
        // only isCalling changed, because the empty-state visibility combines both values.
        if ((dirtyFlags & 0xfL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    updateRegistration(0, viewModelList);


                    if (viewModelList != null) {
                        // read viewModel.list.get()
                        viewModelListJavaUtilListCwViewmodelsActivityResourceRowViewModelViewModelList = viewModelList.get();
                    }


                    // A null list, whether from no view model, no field or a field holding null,
                    // leaves size at 0 and counts as empty.
                    if (viewModelListJavaUtilListCwViewmodelsActivityResourceRowViewModelViewModelList != null) {
                        // read viewModel.list.get().size()
                        viewModelListJavaUtilListImplsJavaUtilListSize = viewModelListJavaUtilListCwViewmodelsActivityResourceRowViewModelViewModelList.size();
                    }


                    // read viewModel.list.get().size() > 0
                    viewModelListJavaUtilListImplsJavaUtilListSizeViewModelListInt0 = (viewModelListJavaUtilListImplsJavaUtilListSize) > (0);
                // These branch bits live only in the local dirtyFlags: 0x80 and 0x40 record
                // scheduleList's choice, and 0x200 and 0x100 the choice used for the empty state.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelListJavaUtilListImplsJavaUtilListSizeViewModelListInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelListJavaUtilListImplsJavaUtilListSizeViewModelListInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.list.get().size() > 0 ? View.VISIBLE : View.GONE
                    viewModelListJavaUtilListImplsJavaUtilListSizeInt0RecyclerViewGONEInt1View8View0 = ((viewModelListJavaUtilListImplsJavaUtilListSizeViewModelListInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0xe is isCalling, viewModel or full refresh; a list-only change (0x1) skips this
            // read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCalling
                        viewModelIsCalling = viewModel.isCalling();
                    }
                    updateRegistration(1, viewModelIsCalling);


                    if (viewModelIsCalling != null) {
                        // read viewModel.isCalling.get()
                        viewModelIsCallingGet = viewModelIsCalling.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing field means not
                    // refreshing.
                    viewModelIsCallingGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            }
        }
        // Bit 8 is set above when the list is empty. Example: only the list changed (0x1) and it
        // is now empty, so the 0xe block was skipped. isCalling is read here instead, letting a
        // model that is loading keep the empty-state views hidden rather than showing them on a
        // default false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCalling
                    viewModelIsCalling = viewModel.isCalling();
                }
                updateRegistration(1, viewModelIsCalling);


                if (viewModelIsCalling != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingGet = viewModelIsCalling.get();
                }


                viewModelIsCallingGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGet);
        }

        // Example: isCalling false with a list of 3 gives true, so the image and text are GONE.
        // isCalling false with an empty list gives false, so they are shown.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.isCalling.get() || viewModel.list.get().size() > 0
                viewModelIsCallingJavaLangObjectNull = (viewModelIsCallingGet1) ? (true) : (viewModelListJavaUtilListImplsJavaUtilListSizeViewModelListInt0);
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsCallingJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                viewModelIsCallingJavaLangObjectNotNull = viewModelIsCallingJavaLangObjectNull;
                // empty-list image and text are hidden while loading or when the list has items
                viewModelListViewModelListInt0RecyclerViewGONETopEmptyListImageVISIBLEInt1View8View0 = ((viewModelIsCallingJavaLangObjectNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The empty-state views depend on both inputs, so they update under 0xf.
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView1.setVisibility(viewModelListViewModelListInt0RecyclerViewGONETopEmptyListImageVISIBLEInt1View8View0);
            this.mboundView2.setVisibility(viewModelListViewModelListInt0RecyclerViewGONETopEmptyListImageVISIBLEInt1View8View0);
        }
        // scheduleList's visibility and items depend only on the list, so 0xd leaves out isCalling
        // (0x2). The possibly null list is passed to BaseListBindingsKt.setItems.
        if ((dirtyFlags & 0xdL) != 0) {

            this.scheduleList.setVisibility(viewModelListJavaUtilListImplsJavaUtilListSizeInt0RecyclerViewGONEInt1View8View0);
            com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.scheduleList, viewModelListJavaUtilListCwViewmodelsActivityResourceRowViewModelViewModelList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The spinner follows isCalling alone under 0xe, so a list-only change leaves it as it
            // is.
            this.scheduleSwipeLayout.setRefreshing(viewModelIsCallingGet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.isCalling
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): not calling and list empty
        flag 5 (0x20L): calling or list not empty
        flag 6 (0x40L): list empty (scheduleList)
        flag 7 (0x80L): list not empty (scheduleList)
        flag 8 (0x100L): list empty
        flag 9 (0x200L): list not empty
    flag mapping end*/
}
