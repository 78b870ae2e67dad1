/*
 * Binds a TimeListViewModel to the ticket time list screen: a swipe-to-refresh layout around a
 * RecyclerView, plus an image and a text shown when there is nothing to list. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, reads the view model's list and isCalling fields, and pushes
 * visibility, items and the refreshing state to the views. Bits 0x1 and 0x2 mark list and
 * isCalling changes, 0x4 a new view model and 0x8 a full invalidation, so mask 0xd covers
 * everything the list depends on and 0xe everything isCalling depends on.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTicketTimeListBindingImpl extends FragmentTicketTimeListBinding {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no extra id-mapped
     * views for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts at -1 (all bits set), so a binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentTicketTimeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 of the mapped array is the root swipe layout, 1 the ImageView, 2 the TextView
        // and 3 the RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTicketTimeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for viewModel.list and 1 for viewModel.isCalling,
        // the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ticketTabTimeList.setTag(null);
        this.timeSwipeLayout.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass, so every view gets its initial state even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone satisfies masks 0xd, 0xe and 0xf, so every view
            // is rewritten on the next pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts, so this stays true from a setter or field change until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id this binding also passes to notifyPropertyChanged for the view model; any
        // other id returns false so the caller knows it was not handled.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.TimeListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.TimeListViewModel ViewModel) {
        // Stored before flagging so the next pass reads the new model; bit 0x4 falls in both 0xd
        // and 0xe, so the list, empty-state and refreshing views are all recomputed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration slots in executeBindings; an unknown id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.TimeRowViewModel>>) object, fieldId);
            case 1:
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.TimeRowViewModel>> ViewModelList, int fieldId) {
        // Only a whole-object change notification marks bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
        // Bit 0x2 is inside 0xe and 0xf but not 0xd, so an isCalling change alone leaves the
        // RecyclerView's items and visibility untouched.
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means flags raised by another thread during this
        // pass are kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults model the empty case: with no view model or no list, the size stays 0, the
        // has-items test is false and isCalling unboxes to false.
        int viewModelListCountInt1ViewGONEViewVISIBLE = 0;
        java.util.List<com.galritra.mobile.companion.viewmodels.TimeRowViewModel> viewModelListGetInt0 = null;
        int viewModelListCountInt1 = 0;
        boolean viewModelListViewModelListCountInt1 = false;
        boolean viewModelListCountInt0ViewModelIsCalling = false;
        int viewModelListCountInt0ViewModelIsCallingViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsCallingBoolean0 = null;
        com.galritra.mobile.companion.viewmodels.TimeListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.TimeRowViewModel>> viewModelList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling = null;
        java.lang.Boolean viewModelIsCallingBoolean01 = null;
        boolean viewModelIsCalling1 = false;

        if ((dirtyFlags & 0xfL) != 0)
        {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    // Registers the current list observable in slot 0, so later changes to it
                    // reach onChangeViewModelList; with no view model, null is registered.
                    updateRegistration(0, viewModelList);
                    if (viewModelList != null) {
                        // read viewModel.list.get()
                        viewModelListGetInt0 = viewModelList.get();
                    }


                    if (viewModelListGetInt0 != null) {
                        // read viewModel.list.get().size()
                        viewModelListCountInt1 = viewModelListGetInt0.size();
                    }


                    // read viewModel.list.get().size() > 0
                    viewModelListViewModelListCountInt1 = (viewModelListCountInt1) > (0);
            // Records which arm of the size test was taken in bits 0x40/0x80 and 0x100/0x200; only
            // 0x100 (empty list) is read later, to decide whether isCalling must be fetched.
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= viewModelListViewModelListCountInt1 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= viewModelListViewModelListCountInt1 ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.list.get().size() > 0 ? View.VISIBLE : View.GONE
                        viewModelListCountInt1ViewGONEViewVISIBLE = ((viewModelListViewModelListCountInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            // isCalling is read here only when it changed, the view model changed or everything
            // was invalidated.
            if((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isCalling
                            viewModelIsCalling = viewModel.isCalling();
                        }
                        updateRegistration(1, viewModelIsCalling);


                        if (viewModelIsCalling != null) {
                            // read viewModel.isCalling.get()
                            viewModelIsCallingBoolean01 = viewModelIsCalling.get();
                        }


                        // read safeUnbox(viewModel.isCalling.get())
                        viewModelIsCalling1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingBoolean01);
                    }
        }
        // the list is empty, so isCalling decides the empty-state visibility
        if ((dirtyFlags & 0x100L) != 0) {

                    // Reads isCalling when the list is empty even if only the list changed,
                    // because the empty-state visibility below needs it; e.g. flags 0x1 with an
                    // empty list set 0x100 and land here.
                    if (viewModel != null) {
                        // read viewModel.isCalling
                        viewModelIsCalling = viewModel.isCalling();
                    }
                    updateRegistration(1, viewModelIsCalling);


                    if (viewModelIsCalling != null) {
                        // read viewModel.isCalling.get()
                        viewModelIsCallingBoolean0 = viewModelIsCalling.get();
                    }


                    // read safeUnbox(viewModel.isCalling.get())
                    viewModelIsCalling1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingBoolean0);
        }

        // Worked cases: 3 rows hides the empty-state views whatever isCalling is; 0 rows with
        // isCalling true also hides them while loading; 0 rows with isCalling false shows them.
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel.list.get().size() > 0 ? true : safeUnbox(viewModel.isCalling.get())
            viewModelListCountInt0ViewModelIsCalling = (viewModelListViewModelListCountInt1) ? (true) : (viewModelIsCalling1);
            // Bits 0x10 and 0x20 only record the branch; nothing below reads them.
            if(viewModelListCountInt0ViewModelIsCalling) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            // read (viewModel.list.get().size() > 0 || viewModel.isCalling.get()) ? View.GONE : View.VISIBLE
            viewModelListCountInt0ViewModelIsCallingViewGONEViewVISIBLE = ((viewModelListCountInt0ViewModelIsCalling) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The image and the text share one visibility, so they appear and hide together as the
            // empty state.
            this.mboundView1.setVisibility(viewModelListCountInt0ViewModelIsCallingViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelListCountInt0ViewModelIsCallingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list is GONE when it has no rows, so either the list or the empty-state views
            // are visible, except while isCalling hides both.
            this.ticketTabTimeList.setVisibility(viewModelListCountInt1ViewGONEViewVISIBLE);
            // Hands the current list, possibly null, to the adapter helper whenever the list, the
            // view model or the whole binding is dirty.
            com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.ticketTabTimeList, viewModelListGetInt0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null isCalling unboxes to false here, which stops the refresh spinner.
            this.timeSwipeLayout.setRefreshing(viewModelIsCalling1);
        }
    }
}
