/*
 * Keeps a resource-list screen in step with a ResourceListViewModel: the list's items and
 * visibility, a pull-to-refresh spinner, and an empty-state image and text. Setting the view
 * model, or a change in its list or isCalling field, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the instance lock, re-reads only what
 * they affect, and writes the results to the views. The two observable fields are watched through
 * listener slots 0 and 1, and those numbers link updateRegistration to onFieldChange.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentResourceListBindingImpl extends FragmentResourceListBinding  {

    /**
     * Both are null because there are no included layouts and no id-only views, so mapBindings
     * fills only the four bound slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView1 and this text are the empty-state views. They have no public field, so only this
     * class changes them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings returns four views: 0 the root swipe layout, 1 the image, 2 the text, 3 the
     * recycler.
     */
    public FragmentResourceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentResourceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 listener slots: slot 0 for the list field and slot 1 for isCalling.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.scheduleList.setTag(null);
        // The root itself is the swipe layout, so no separate root field is kept.
        this.scheduleSwipeLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single 0x8 bit and schedules the first bind.
        invalidateAll();
    }

    /**
     * 0x8 alone forces a full pass because it is part of every mask tested: 0xf, 0xd and 0xe.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 8 is the view model variable. Any other id returns false and sets nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ResourceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in every mask, so both fields are re-read from the new model and their listener
     * slots are moved onto it.
     */
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ResourceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Slot 0 is the list field and slot 1 is isCalling, matching the updateRegistration calls. Any
     * other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ResourceRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all notifications set a bit. Any other field id returns false, so no rebind is
     * requested.
     */
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ResourceRowViewModel>> ViewModelList, int fieldId) {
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

    /**
     * The flags are taken and zeroed in one locked step, so a change that arrives during the
     * update is kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.galritra.mobile.companion.viewmodels.ResourceRowViewModel> viewModelList = null;
        com.galritra.mobile.companion.viewmodels.ResourceListViewModel viewModel = mViewModel;
        int viewModelListSizeInt0View0View8 = 0;
        boolean viewModelIsCallingGet = false;
        boolean viewModelListSizeInt0 = false;
        boolean viewModelListSizeInt0BooleanTrueViewModelIsCallingGet = false;
        int viewModelListSizeInt0BooleanTrueViewModelIsCallingGetView8View0 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling = null;
        int viewModelListSize = 0;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ResourceRowViewModel>> viewModelList1 = null;

        // Any source bit re-reads the list, including a change to isCalling alone, because the
        // empty-state result needs the list size.
        if ((dirtyFlags & 0xfL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList1 = viewModel.getList();
                    }
                // Moves slot 0 onto the current list field, or releases it when the field is null,
                // so a replaced model's field stops causing rebinds.
                updateRegistration(0, viewModelList1);


                if (viewModelList1 != null) {
                    // read viewModel.list.get()
                    viewModelList = viewModelList1.get();
                }


                // read viewModel.list.get().size()
                viewModelListSize = viewModelList != null ? viewModelList.size() : 0;


                // read viewModel.list.get().size() > 0
                viewModelListSizeInt0 = (viewModelListSize) > (0);
            // Mask 0xd leaves out isCalling, because list visibility depends only on the list. The
            // branch taken is kept in local bits 0x40 and 0x80.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelListSizeInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x100 (empty list) later forces isCalling to be read, since only then does the
            // combined condition need it.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelListSizeInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.list.get().size() > 0 ? View.VISIBLE : View.GONE
                viewModelListSizeInt0View0View8 = ((viewModelListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Runs only when isCalling, the view model or a full rebind is flagged.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCalling
                        viewModelIsCalling = viewModel.isCalling();
                    }
                updateRegistration(1, viewModelIsCalling);


                // safeUnbox makes a null Boolean read as false.
                if (viewModelIsCalling != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCalling.get());
                }
            }
        }

        // Example: flags 0x1 with an empty list set 0x100, so isCalling is read here even though
        // 0xe was clear. If it is true, the empty-state views are GONE while loading. A non-empty
        // list sets 0x200 and skips this read.
        if ((dirtyFlags & 0x100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isCalling
                    viewModelIsCalling = viewModel.isCalling();
                }
            updateRegistration(1, viewModelIsCalling);


                if (viewModelIsCalling != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCalling.get());
                }
        }

        // Traced values: 0 rows and not loading give false, so the views are VISIBLE. 0 rows while
        // loading, or any rows, give true, so they are GONE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.list.get().size() > 0 ? true : viewModel.isCalling.get()
                viewModelListSizeInt0BooleanTrueViewModelIsCallingGet = ((viewModelListSizeInt0) ? (true) : (viewModelIsCallingGet));
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelListSizeInt0BooleanTrueViewModelIsCallingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // empty-state views are shown only when the list is empty and nothing is loading
                viewModelListSizeInt0BooleanTrueViewModelIsCallingGetView8View0 = ((viewModelListSizeInt0BooleanTrueViewModelIsCallingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both empty-state views take one shared visibility.
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView1.setVisibility(viewModelListSizeInt0BooleanTrueViewModelIsCallingGetView8View0);
            this.mboundView2.setVisibility(viewModelListSizeInt0BooleanTrueViewModelIsCallingGetView8View0);
        }
        // For example, 5 rows make the list VISIBLE with those items. 0 rows or a null list make
        // it GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.scheduleList.setVisibility(viewModelListSizeInt0View0View8);
            com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.scheduleList, viewModelList);
        }
        // Only the spinner follows isCalling. No loading state is passed to the list here.
        if ((dirtyFlags & 0xeL) != 0) {

            this.scheduleSwipeLayout.setRefreshing(viewModelIsCallingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.isCalling
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (viewModel.list.size() > 0 ? true : viewModel.isCalling.get()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): (viewModel.list.size() > 0 ? true : viewModel.isCalling.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.list.size() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.list.size() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.list.size() > 0 ? true : viewModel.isCalling.get()
        flag 9 (0x200L): viewModel.list.size() > 0 ? true : viewModel.isCalling.get()
    flag mapping end*/
}
