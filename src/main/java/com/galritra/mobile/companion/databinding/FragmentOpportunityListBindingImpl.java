/*
 * Binds an OpportunityListViewModel's list and isCalling observables to the opportunity list
 * screen. The list view gets the items and is shown only when the list has entries; an image and a
 * text are shown only when the list is empty and no call is running; the list's loading state and
 * the swipe spinner follow isCalling. setViewModel and the observable callbacks set bits in
 * mDirtyFlags, and executeBindings takes and clears them and updates only the views whose inputs
 * changed.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.adapters.BaseListBindingsKt;
import com.galritra.mobile.companion.viewmodels.OpportunityListRowViewModel;
import com.galritra.mobile.companion.viewmodels.OpportunityListViewModel;
import com.galritra.mobile.companion.widgets.InfiniteScrollRecyclerView;

import java.util.List;

@SuppressWarnings("unchecked")
public class FragmentOpportunityListBindingImpl extends FragmentOpportunityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so all four array slots come from bound views.
        sViewsWithIds = null;
    }
    /**
     * Slots 1 and 2, an image and a text that share one visibility.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Pending work as bits: 0x1 list, 0x2 isCalling, 0x4 new view model, 0x8 full invalidation;
     * bits from 0x10 up are set only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentOpportunityListBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Four slots: the swipe layout at 0, which is also the root, the image at 1, the text at 2
        // and the list at 3.
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOpportunityListBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Two observable slots: 0 for the list field and 1 for isCalling.
        super(bindings, root, 2
            , (InfiniteScrollRecyclerView) bindingComponents[3]
            , (SwipeRefreshLayout) bindingComponents[0]
            );
        this.mboundView1 = (ImageView) bindingComponents[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindingComponents[2];
        this.mboundView2.setTag(null);
        this.opportunityList.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks 0xd, 0xe and 0xf, so every view is refreshed.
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
        if (8 == variableId) {
            setViewModel((OpportunityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OpportunityListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask, so both fields are re-read and their listeners move to the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableField<List<OpportunityListRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCalling((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableField<List<OpportunityListRowViewModel>> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(ObservableField<Boolean> ViewModelIsCalling, int fieldId) {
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
            // Snapshot and clear under the lock, so a change that arrives during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelListGetSizeInt0OrViewModelIsCallingGet = true;
        int viewModelListGetSizeInt0OrViewModelIsCallingGetInt8Int0 = 0;
        Boolean viewModelIsCallingGet = null;
        boolean safeUnboxViewModelIsCallingGet = false;
        List<OpportunityListRowViewModel> viewModelListGet = null;
        OpportunityListViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsCalling = null;
        int viewModelListGetSize = 0;
        boolean viewModelListGetSizeInt0 = false;
        int viewModelListGetSizeInt0Int0Int8 = 0;
        ObservableField<List<OpportunityListRowViewModel>> viewModelList = null;

        // The list is read for any dirty bit, even an isCalling-only change, because the image and
        // text visibility depends on both the list size and isCalling.
        if ((dirtyFlags & 0xfL) != 0) {

                    // read viewModel.list
                    if (viewModel != null) {
                        viewModelList = viewModel.getList();
                    }
                    updateRegistration(0, viewModelList);


                    // read viewModel.list.get()
                    if (viewModelList != null) {
                        viewModelListGet = viewModelList.get();
                    }


                    // read viewModel.list.get().size()
                    if (viewModelListGet != null) {
                        // A null model, field or list leaves the size at 0, which counts as empty.
                        viewModelListGetSize = viewModelListGet.size();
                    }


                    // read viewModel.list.get().size() > 0
                    viewModelListGetSizeInt0 = (viewModelListGetSize) > (0);
                // 0x80 or 0x40 records the branch for the list view; 0x200 or 0x100 records the
                // branch of the combined expression, where only 0x100 (empty list) needs
                // isCalling.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelListGetSizeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelListGetSizeInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.list.get().size() > 0 ? 0 : 8
                    viewModelListGetSizeInt0Int0Int8 = viewModelListGetSizeInt0 ? 0 : 8;
                }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.isCalling
                    if (viewModel != null) {
                        viewModelIsCalling = viewModel.isCalling();
                    }
                    updateRegistration(1, viewModelIsCalling);


                    // read viewModel.isCalling.get()
                    if (viewModelIsCalling != null) {
                        viewModelIsCallingGet = viewModelIsCalling.get();
                    }
                    // safeUnbox turns a null Boolean into false.
                    safeUnboxViewModelIsCallingGet = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            }
        }
        // On the empty-list branch isCalling is read here too, so the combined value is right even
        // when only the list changed (bit 0x1) and the 0xe block above was skipped.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.isCalling
                if (viewModel != null) {
                    viewModelIsCalling = viewModel.isCalling();
                }
                updateRegistration(1, viewModelIsCalling);


                // read viewModel.isCalling.get()
                if (viewModelIsCalling != null) {
                    viewModelIsCallingGet = viewModelIsCalling.get();
                }
                safeUnboxViewModelIsCallingGet = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.list.get().size() > 0 ? true : viewModel.isCalling.get()
                viewModelListGetSizeInt0OrViewModelIsCallingGet = viewModelListGetSizeInt0 ? true : safeUnboxViewModelIsCallingGet;
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelListGetSizeInt0OrViewModelIsCallingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (viewModel.list.get().size() > 0 ? true : viewModel.isCalling.get()) ? 8 : 0
                viewModelListGetSizeInt0OrViewModelIsCallingGetInt8Int0 = viewModelListGetSizeInt0OrViewModelIsCallingGet ? 8 : 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView1.setVisibility(viewModelListGetSizeInt0OrViewModelIsCallingGetInt8Int0);
            this.mboundView2.setVisibility(viewModelListGetSizeInt0OrViewModelIsCallingGetInt8Int0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.opportunityList.setVisibility(viewModelListGetSizeInt0Int0Int8);
            // Receives the list as read, which may be null.
            BaseListBindingsKt.setItems(this.opportunityList, viewModelListGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both the list's loading state and the swipe spinner follow isCalling, so the refresh
            // spinner turns off once isCalling turns false.
            this.opportunityList.setLoading(safeUnboxViewModelIsCallingGet);
            this.swipeLayout.setRefreshing(safeUnboxViewModelIsCallingGet);
        }
    }
}
