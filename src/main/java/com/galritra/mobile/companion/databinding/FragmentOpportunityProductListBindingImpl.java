/*
 * Drives the opportunity product list screen from an OpportunityProductListViewModel. The observed
 * list feeds the RecyclerView and decides whether it is shown, and isCalling drives the swipe
 * layout's refresh spinner. An image and a text view appear only when the list is empty and no
 * call is in progress. Notifications from the two observed fields and from setViewModel set bits
 * in mDirtyFlags and request a rebind. executeBindings then re-registers slot 0 on the list field
 * and slot 1 on isCalling, and updates only the views whose masks match.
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

import com.galritra.mobile.companion.adapters.BaseListBindingsKt;
import com.galritra.mobile.companion.viewmodels.OpportunityProductListViewModel;
import com.galritra.mobile.companion.viewmodels.ProductRowViewModel;

import java.util.List;

public class FragmentOpportunityProductListBindingImpl extends FragmentOpportunityProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-only views exist, so mapBindings fills the 4 slots from the layout's binding tags
        // alone.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ImageView mboundView1;
    /**
     * mboundView1 and mboundView2 are written only through setVisibility, together, and are
     * visible just for an empty list with no call running.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * 0x1 means the list was notified, 0x2 isCalling notified, 0x4 view model replaced and 0x8
     * full invalidation. Higher bits are only ever set on the local copy inside executeBindings.
     * Starts as all ones until invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentOpportunityProductListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentOpportunityProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the list and 1 for isCalling. Slot 0 of bindings is the root
        // SwipeRefreshLayout, 3 the RecyclerView, and 1 and 2 the image and text.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.productOpportunityList.setTag(null);
        this.productsSwipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside every mask (0xd, 0xe and 0xf), so this one bit refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8, the viewModel, is accepted. Any other id returns false and changes nothing.
        if (8 == variableId) {
            setViewModel((OpportunityProductListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OpportunityProductListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the viewModel property (id 8) as changed to observers of this binding, then
        // queues the rebind that reads the new model.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration in executeBindings. Returning true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelList((ObservableField<List<ProductRowViewModel>>) object, fieldId);
            case 1:
                return onChangeViewModelIsCalling((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelList(ObservableField<List<ProductRowViewModel>> ViewModelList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsCalling(ObservableField<Boolean> ViewModelIsCalling, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        OpportunityProductListViewModel viewModel = mViewModel;
        // viewModel.list.get().size() > 0
        boolean viewModelListSizeGt0 = false;
        // viewModel.isCalling
        ObservableField<Boolean> viewModelIsCalling = null;
        // viewModel.list.get().size()
        int viewModelListSize = 0;
        // viewModel.list.get()
        List<ProductRowViewModel> viewModelListGet = null;
        // viewModel.isCalling.get()
        Boolean viewModelIsCallingGet = null;
        // ViewDataBinding.safeUnbox(viewModel.isCalling.get())
        boolean viewModelIsCallingSafeUnbox = false;
        // viewModel.list
        ObservableField<List<ProductRowViewModel>> viewModelList = null;
        // (viewModel.list.get().size() > 0) ? 0 : 8
        int viewModelListSizeGt0Int0Int8 = 0;
        // (viewModel.list.get().size() > 0) ? true : viewModel.isCalling.get()
        boolean viewModelListSizeGt0OrIsCalling = true;
        // (viewModelListSizeGt0OrIsCalling) ? 8 : 0
        int viewModelListSizeGt0OrIsCallingInt8Int0 = 0;

        // Any of the four external bits re-reads the list and re-registers slot 0, even for an
        // isCalling-only change, because the image and text visibility needs the list size.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.list
                viewModelList = viewModel.getList();
            }
            updateRegistration(0, viewModelList);


            if (viewModelList != null) {
                // read viewModel.list.get()
                viewModelListGet = viewModelList.get();
            }


            // A null list counts as size 0, so a view model without a list hides the RecyclerView.
            if (viewModelListGet != null) {
                // read viewModel.list.get().size()
                viewModelListSize = viewModelListGet.size();
            }
            // read viewModel.list.get().size() > 0
            viewModelListSizeGt0 = viewModelListSize > 0;
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelListSizeGt0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x100 on the local copy records an empty list. It makes the block below read
            // isCalling even when the 0xe block was skipped.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelListSizeGt0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read (viewModel.list.get().size() > 0) ? (0) : (8)
                viewModelListSizeGt0Int0Int8 = (viewModelListSizeGt0) ? (0) : (8);
            }
            // 0xe covers an isCalling notification, a new view model or full invalidation.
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
                {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling.get())
                    viewModelIsCallingSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
                }
            }
        }
        // the empty-state views also depend on isCalling when the list is empty
        if ((dirtyFlags & 0x100L) != 0) {

            // Example: only the list was notified (dirty 0x1) and it became empty. The 0xe block
            // was skipped, so isCalling is read here. Otherwise the image and text would be judged
            // with the default false and could appear while a load runs.
            if (viewModel != null) {
                // read viewModel.isCalling
                viewModelIsCalling = viewModel.isCalling();
            }
            updateRegistration(1, viewModelIsCalling);


            if (viewModelIsCalling != null) {
                // read viewModel.isCalling.get()
                viewModelIsCallingGet = viewModelIsCalling.get();
            }
            {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling.get())
                viewModelIsCallingSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            }
        }

        // The image and text are hidden (8) when the list has rows or a call is running. They are
        // shown (0) only for an empty list with isCalling false. For example, 0 rows with
        // isCalling true gives 8: spinner on, no image or text.
        if ((dirtyFlags & 0xfL) != 0) {

            // read (viewModel.list.get().size() > 0) ? (true) : (viewModel.isCalling.get())
            viewModelListSizeGt0OrIsCalling = (viewModelListSizeGt0) ? (true) : (viewModelIsCallingSafeUnbox);
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelListSizeGt0OrIsCalling) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            viewModelListSizeGt0OrIsCallingInt8Int0 = (viewModelListSizeGt0OrIsCalling) ? (8) : (0);
        }

        // These two views depend on both fields, so every external bit refreshes them.
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView1.setVisibility(viewModelListSizeGt0OrIsCallingInt8Int0);
            this.mboundView2.setVisibility(viewModelListSizeGt0OrIsCallingInt8Int0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.productOpportunityList.setVisibility(viewModelListSizeGt0Int0Int8);
            // The list, or null when there is no view model or list field, is handed to setItems
            // whenever the list or the view model changes.
            BaseListBindingsKt.setItems(this.productOpportunityList, viewModelListGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The spinner follows isCalling alone. A null or missing isCalling turns it off.
            this.productsSwipeLayout.setRefreshing(viewModelIsCallingSafeUnbox);
        }
    }
}
