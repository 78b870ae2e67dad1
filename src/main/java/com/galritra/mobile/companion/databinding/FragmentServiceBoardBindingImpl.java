/*
 * Keeps the service-board views in step with a ServiceBoardViewModel: the list's items and
 * visibility, the two empty-state views, and the loading state of the list and the pull-to-refresh
 * layout. Each change from setViewModel, invalidateAll or a listener on the view model's list and
 * isCalling fields sets a bit in mDirtyFlags under a lock. executeBindings then takes and clears
 * those bits, reads the view model again, and writes only to the views whose inputs are marked
 * dirty.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.adapters.BaseListBindingsKt;
import com.galritra.mobile.companion.viewmodels.ServiceBoardViewModel;
import com.galritra.mobile.companion.viewmodels.TicketRowViewModel;

import java.util.List;

public class FragmentServiceBoardBindingImpl extends FragmentServiceBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the inflated tree and returns the 4 views in the index order that the
     * private constructor expects.
     */
    public FragmentServiceBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the list and index 0 is the root, so the root view itself is the
        // SwipeRefreshLayout; 2 is the number of watched observable fields, list and isCalling.
        super(bindingComponent, root, 2
            , (com.galritra.mobile.companion.widgets.InfiniteScrollRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clearing the tags removes the markers that were used to find each view; setRootTag then
        // links the root back to this binding.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.ticketList.setTag(null);
        this.ticketsSwipeLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the view model, or its absence,
        // without any other trigger.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and every mask in executeBindings includes it,
                // so the next pass refreshes every view.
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
        // 8 is the same id that setViewModel announces through notifyPropertyChanged; any other id
        // returns false, so a caller can tell that the variable was not set.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ServiceBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ServiceBoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model; it is in both the list mask 0xd and the loading mask
            // 0xe, so every view is refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 for the list
        // field and 1 for isCalling; a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.TicketRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.TicketRowViewModel>> ViewModelList, int fieldId) {
        // Only fieldId 0 counts as a change of the whole value; other ids return false and
        // schedule nothing.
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
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceBoardViewModel viewModel = mViewModel;
        ObservableField<List<TicketRowViewModel>> viewModelList = null;
        List<TicketRowViewModel> viewModelListGetValue = null;
        ObservableField<Boolean> viewModelIsCalling = null;
        Boolean viewModelIsCallingGetValue = null;
        boolean viewModelIsCallingUnboxed = false;
        boolean viewModelListHasItems = false;
        boolean hideEmptyViews = true;
        int ticketListVisibility = View.VISIBLE;
        int emptyViewsVisibility = View.VISIBLE;

        // 0xf covers the list (0x1), isCalling (0x2), the view model (0x4) and invalidate (0x8);
        // the list size is needed in every case, because the empty views depend on it.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                // Registering null when there is no view model drops the listener on any former
                // list field.
                updateRegistration(0, viewModelList);

                if (viewModelList != null) {
                    // read viewModel.list.get()
                    viewModelListGetValue = viewModelList.get();
                }

                // read viewModel.list.get().size() > 0
                viewModelListHasItems = (viewModelListGetValue != null ? viewModelListGetValue.size() : 0) > 0;
                // The 0x40/0x80 and 0x100/0x200 bits record which way the size test went; later
                // code reads only 0x100 (empty list), to decide whether isCalling must still be
                // fetched.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelListHasItems) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelListHasItems) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // the list is hidden while it has no items
                if ((dirtyFlags & 0xdL) != 0 && !viewModelListHasItems) {
                        ticketListVisibility = View.GONE;
                }

                // isCalling is read here only when it or the whole view model changed; a change to
                // the list alone leaves that read to the 0x100 block.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isCalling
                            viewModelIsCalling = viewModel.isCalling();
                        }
                        updateRegistration(1, viewModelIsCalling);

                        if (viewModelIsCalling != null) {
                            // read viewModel.isCalling.get()
                            viewModelIsCallingGetValue = viewModelIsCalling.get();
                        }
                        // safeUnbox turns a missing Boolean into false, so with no view model the
                        // views are treated as not loading.
                        viewModelIsCallingUnboxed = ViewDataBinding.safeUnbox(viewModelIsCallingGetValue);
                }
        }
        // an empty list also needs the loading state to decide on the empty views
        if ((dirtyFlags & 0x100L) != 0) {

                // Example: the list becomes empty, giving flags 0x1; that skips the 0xe block, so
                // isCalling is read here, and if it is false the empty views are shown.
                if (viewModel != null) {
                    // read viewModel.isCalling
                    viewModelIsCalling = viewModel.isCalling();
                }
                updateRegistration(1, viewModelIsCalling);

                if (viewModelIsCalling != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingGetValue = viewModelIsCalling.get();
                }
                viewModelIsCallingUnboxed = ViewDataBinding.safeUnbox(viewModelIsCallingGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // the empty views are hidden while there are items or a load is running
                if (!viewModelListHasItems) {
                        // With items present hideEmptyViews stays true; with none, it copies
                        // isCalling, so an empty list with isCalling true gives GONE and with
                        // isCalling false gives VISIBLE.
                        hideEmptyViews = viewModelIsCallingUnboxed;
                }
                if(hideEmptyViews) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                emptyViewsVisibility = hideEmptyViews ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView1.setVisibility(emptyViewsVisibility);
            this.mboundView2.setVisibility(emptyViewsVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.ticketList.setVisibility(ticketListVisibility);
            BaseListBindingsKt.setItems(this.ticketList, viewModelListGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // One loading flag drives both the list and the pull-to-refresh spinner, so they start
            // and stop together.
            this.ticketList.setLoading(viewModelIsCallingUnboxed);
            this.ticketsSwipeLayout.setRefreshing(viewModelIsCallingUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
