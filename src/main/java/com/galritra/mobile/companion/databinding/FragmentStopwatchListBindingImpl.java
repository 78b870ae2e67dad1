/*
 * Drives the stopwatch list screen from a StopwatchListViewModel, whose list and isCalling
 * observable fields decide whether the RecyclerView, the empty-state icon and text, and the
 * pull-to-refresh spinner are shown. A change arrives through setViewModel or a field listener,
 * and each path only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose masks they hit. The constructor must end
 * with invalidateAll so that the first pass computes every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.adapters.BaseListBindingsKt;
import com.galritra.mobile.companion.viewmodels.StopwatchListRowViewModel;
import com.galritra.mobile.companion.viewmodels.StopwatchListViewModel;

import java.util.List;

public class FragmentStopwatchListBindingImpl extends FragmentStopwatchListBinding {

    /**
     * Both are null, so mapBindings finds the four views only through the layout itself, with no
     * included layouts and no extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1 viewModel.list, 0x2 viewModel.isCalling, 0x4 viewModel, 0x8 invalidateAll
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Maps exactly four views out of the inflated tree, and the private constructor casts each one
     * by the index it gets here.
     */
    public FragmentStopwatchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStopwatchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the number of observable slots: slot 0 holds viewModel.list and slot 1 holds
        // viewModel.isCalling, matching onFieldChange. Index 3 is the RecyclerView, and index 0,
        // the root, is the SwipeRefreshLayout.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.stopwatchList.setTag(null);
        this.stopwatchSwipeLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the full-refresh bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs the bit. 0x8 falls inside every mask used in
        // executeBindings (0xd, 0xe and 0xf), so this one bit refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 held before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id this layout uses for viewModel, the same id that notifyPropertyChanged
        // reports. Any other id leaves nothing set and returns false.
        if (8 == variableId) {
            setViewModel((StopwatchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StopwatchListViewModel ViewModel) {
        // Only the dirty bit is written under the lock. Bit 0x4 lies in both 0xd and 0xe, so a new
        // view model makes both the list and isCalling branches re-read and re-register its
        // fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so 0 is
        // the list field and 1 is the isCalling field. An unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableField<List<StopwatchListRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCalling((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableField<List<StopwatchListRowViewModel>> ViewModelList, int fieldId) {
        // Only field id 0 marks the list as dirty. Any other id leaves the flags alone and returns
        // false.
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
        // Copies and clears the dirty bits under the lock. A change that lands while the views are
        // being updated therefore leaves fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The start values also serve the null cases. A missing view model, list field or list
        // leaves size 0, which is the empty state, and a missing isCalling value becomes false
        // through safeUnbox.
        int viewModelListSizeGreaterThanZeroViewVisibleViewGone = 0;
        int viewModelListSizeGreaterThanZeroViewModelIsCallingViewGoneViewVisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGet = false;
        Boolean viewModelIsCallingGet = null;
        boolean viewModelListSizeGreaterThanZero = false;
        boolean viewModelListSizeGreaterThanZeroViewModelIsCalling = false;
        int viewModelListSize = 0;
        List<StopwatchListRowViewModel> viewModelListGet = null;
        ObservableField<List<StopwatchListRowViewModel>> viewModelList = null;
        ObservableField<Boolean> viewModelIsCalling = null;
        StopwatchListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.list
                viewModelList = viewModel.getList();
            }
            // Points slot 0 at the current list field on every pass, so a later change reaches
            // onChangeViewModelList even after the view model has been swapped.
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
            viewModelListSizeGreaterThanZero = viewModelListSize > 0;
            // Bits 0x40 to 0x200 live only in this local copy and are never stored. When its mask
            // matches, one bit of each pair is set: 0x80 or 0x40 records the list-visibility
            // branch, and 0x200 or 0x100 records whether isCalling is still needed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelListSizeGreaterThanZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelListSizeGreaterThanZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE. A list of 3 items shows the RecyclerView,
            // while an empty or missing list hides it.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.list.get().size() > 0 ? 0 : 8
                viewModelListSizeGreaterThanZeroViewVisibleViewGone = ((viewModelListSizeGreaterThanZero) ? (0) : (8));
            }

            // isCalling is read here only when its own bit, the view-model bit or the full-refresh
            // bit is set, so a change to the list alone skips this block.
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

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGet = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            }
        }
        // the list is empty, so isCalling decides the empty view
        if ((dirtyFlags & 0x100L) != 0) {
            // After a list-only change that leaves the list empty, the 0xe block above was
            // skipped, yet the empty view still depends on isCalling. So it is read again here,
            // and slot 1 is registered again.
            if (viewModel != null) {
                // read viewModel.isCalling
                viewModelIsCalling = viewModel.isCalling();
            }
            updateRegistration(1, viewModelIsCalling);

            if (viewModelIsCalling != null) {
                // read viewModel.isCalling.get()
                viewModelIsCallingGet = viewModelIsCalling.get();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGet = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
        }

        // The icon and text are GONE (8) when the list has items or a call is running, and VISIBLE
        // (0) only for an empty list with isCalling false. For example, 0 items with isCalling
        // null gives false, so the empty view shows.
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel.list.get().size() > 0 ? true : safeUnbox(viewModel.isCalling.get())
            viewModelListSizeGreaterThanZeroViewModelIsCalling = ((viewModelListSizeGreaterThanZero) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGet));
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelListSizeGreaterThanZeroViewModelIsCalling) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read (viewModel.list.get().size() > 0 ? true : safeUnbox(viewModel.isCalling.get())) ? 8 : 0
            viewModelListSizeGreaterThanZeroViewModelIsCallingViewGoneViewVisible = ((viewModelListSizeGreaterThanZeroViewModelIsCalling) ? (8) : (0));
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // The icon and the text always share the same visibility value.
            this.mboundView1.setVisibility(viewModelListSizeGreaterThanZeroViewModelIsCallingViewGoneViewVisible);
            this.mboundView2.setVisibility(viewModelListSizeGreaterThanZeroViewModelIsCallingViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.stopwatchList.setVisibility(viewModelListSizeGreaterThanZeroViewVisibleViewGone);
            // The item list goes to setItems unchanged, which means null when the view model, its
            // field or the list is missing.
            BaseListBindingsKt.setItems(this.stopwatchList, viewModelListGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The spinner runs whenever isCalling is true, even while the list already shows
            // items, and it stops when the value is false or null.
            this.stopwatchSwipeLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGet);
        }
    }

}
