/*
 * Keeps an expense list screen in step with its view model. The list fills a RecyclerView, the
 * isCalling flag drives the SwipeRefreshLayout spinner, and an image and a text act as an empty
 * state that appears only when the list is empty and no call is running. Setters and change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose inputs changed. Bit 0x1 marks a list
 * change, 0x2 an isCalling change, 0x4 a new view model and 0x8 a full invalidation.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.adapters.BaseListBindingsKt;

public class FragmentExpenseListBindingImpl extends FragmentExpenseListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Together with mboundView1 this forms the empty-state pair; executeBindings always gives both
     * the same visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentExpenseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views by index: 0 is the root SwipeRefreshLayout, 1 the image,
        // 2 the text and 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExpenseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 watches viewModel.list and slot 1
        // watches viewModel.isCalling, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Each view's tag is cleared once mapBindings has used it to locate the view.
        this.expenseListRecyclerView.setTag(null);
        this.expensesSwipeLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The flags start as all ones; invalidateAll narrows them to 0x8, which lies inside every
        // mask tested (0xd, 0xe, 0xf), so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, since 0x8 alone already selects every
                // branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including bits set by a change that arrived
            // after the last pass began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is routed to setViewModel. Any other id returns false so the caller
        // can tell that the variable does not belong to this layout.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ExpenseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ExpenseListViewModel ViewModel) {
        // The field is written before the bit is set, so the next pass reads the new model. Bit
        // 0x4 is in 0xd, 0xe and 0xf, so all views are recomputed and both observables are
        // registered against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return means the change was recorded and a rebind is wanted; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ExpenseRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ExpenseRowViewModel>> ViewModelList, int fieldId) {
        // Only fieldId 0, a replacement of the whole ObservableField value, marks the list dirty;
        // other property ids are ignored.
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
        // Snapshot and reset happen in one locked step, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.galritra.mobile.companion.viewmodels.ExpenseRowViewModel> viewModelListGet = null;
        com.galritra.mobile.companion.viewmodels.ExpenseListViewModel viewModel = mViewModel;
        boolean viewModelListSizeInt0 = false;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ExpenseRowViewModel>> viewModelList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling = null;
        boolean viewModelIsCallingBooleanTrue = false;
        int viewModelListSize = 0;
        java.lang.Boolean viewModelIsCallingGet = null;
        int viewModelListSizeInt0ViewVISIBLEViewGONE = 0;
        int ViewModelHasNoItemsViewVISIBLEViewGONE = 0;
        boolean viewModelListSizeInt0BooleanTrueViewModelIsCalling = false;


        // Any input bit leads here. The list is read even if only isCalling changed, because the
        // empty state needs its size. A null model, a null observable or a null list all leave the
        // size at 0, which counts as empty.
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


                if (viewModelListGet != null) {
                    // read viewModel.list.get().size()
                    viewModelListSize = viewModelListGet.size();
                }


                // read viewModel.list.get().size() > 0
                viewModelListSizeInt0 = (viewModelListSize) > (0);
            // Bits 0x80/0x40 and then 0x200/0x100 record which branch of size > 0 was taken. 0x100
            // (list empty) is what sends control into the isCalling read further down.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelListSizeInt0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelListSizeInt0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.list.get().size() > 0 ? View.VISIBLE : View.GONE
                viewModelListSizeInt0ViewVISIBLEViewGONE = ((viewModelListSizeInt0) ? (View.VISIBLE) : (View.GONE));
            }
            // isCalling is read only for its own bit, a new model or a full invalidation; a pure
            // list change skips this block.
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


                // read safeUnbox(viewModel.isCalling.get())
                viewModelIsCallingBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            }
        }

        // without items the empty state also depends on isCalling
        if ((dirtyFlags & 0x100L) != 0) {

                // Example: with dirtyFlags 0x1 and an empty list, 0x100 is set, so isCalling is
                // read here even though the block above was skipped. If isCalling is false, the
                // empty state becomes VISIBLE.
                if (viewModel != null) {
                    // read viewModel.isCalling
                    viewModelIsCalling = viewModel.isCalling();
                }
            updateRegistration(1, viewModelIsCalling);


                if (viewModelIsCalling != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingGet = viewModelIsCalling.get();
                }


                // read safeUnbox(viewModel.isCalling.get())
                viewModelIsCallingBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGet);
        }

        // Items present, or a call running, hides the empty state. Example: size 0 and isCalling
        // true gives true, so both empty-state views are GONE while loading. Size 3 gives true
        // whatever isCalling is.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.list.get().size() > 0 ? true : isCalling
                viewModelListSizeInt0BooleanTrueViewModelIsCalling = ((viewModelListSizeInt0) ? (true) : (viewModelIsCallingBooleanTrue));
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelListSizeInt0BooleanTrueViewModelIsCalling) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
                // read (viewModel.list.get().size() > 0 ? true : isCalling) ? View.GONE : View.VISIBLE
                ViewModelHasNoItemsViewVISIBLEViewGONE = ((viewModelListSizeInt0BooleanTrueViewModelIsCalling) ? (View.GONE) : (View.VISIBLE));
        }
        // The RecyclerView changes only for list-related bits (0x1, 0x4, 0x8). setItems receives
        // null when the model or its list is missing, and the view is then GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.expenseListRecyclerView.setVisibility(viewModelListSizeInt0ViewVISIBLEViewGONE);
            BaseListBindingsKt.setItems(this.expenseListRecyclerView, viewModelListGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null isCalling value unboxes to false, so the spinner stops.
            this.expensesSwipeLayout.setRefreshing(viewModelIsCallingBooleanTrue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both views get the same value, so the image and the text appear and disappear
            // together.
            this.mboundView1.setVisibility(ViewModelHasNoItemsViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(ViewModelHasNoItemsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
