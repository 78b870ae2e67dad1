/*
 * Keeps the my-activities screen in step with a MyActivitiesViewModel. setViewModel and each of
 * the four observed fields (list, date range, loading flag, show-closed flag) set one bit in
 * mDirtyFlags and then ask for a rebind. executeBindings takes and clears those bits under the
 * lock, re-reads only the changed fields, and updates only the views that depend on them. The list
 * sets the recycler's items and visibility, and the loading flag drives the refresh spinner and
 * the list's loading state. The date range sets the date chip's text and checked state, and the
 * empty-state image and text show only when the list is empty and nothing is loading. The
 * show-closed chip works both ways: its checked listener writes back into the view model's field.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.adapters.BaseListBindingsKt;
import com.galritra.mobile.companion.enums.DateRangeEnum;
import com.galritra.mobile.companion.utilities.BindingUtils;
import com.galritra.mobile.companion.viewmodels.MyActivitiesRowViewModel;
import com.galritra.mobile.companion.viewmodels.MyActivitiesViewModel;
import com.galritra.mobile.companion.views.sales.widgets.ManualChip;
import com.galritra.mobile.companion.widgets.InfiniteScrollRecyclerView;
import com.google.android.material.chip.Chip;

import java.util.List;

public class FragmentMyActivitiesBindingImpl extends FragmentMyActivitiesBinding  {

    /**
     * With no included layouts and no views found by id alone, mapBindings finds every bound view
     * by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The image at index 4 and the text at index 5 form the empty-state pair, and executeBindings
     * always gives both the same visibility.
     */
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // Inverse Binding Event Handlers
    @Nullable
    private InverseBindingListener filterShowClosedandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the show-closed chip's checked state changes. executeBindings attaches this
        // listener only during a full refresh.
        @Override
        public void onChange() {
            // writes the chip's checked state back into viewModel.showClosed
            boolean isChecked = filterShowClosed.isChecked();
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<Boolean> viewModelShowClosed = null;
            boolean viewModelShowClosedJavaLangObjectNull = false;
            MyActivitiesViewModel viewModel = mViewModel;
            Boolean booleanSafeToObjectIsChecked = null;

            // If there is no view model, or its showClosed field is null, the user's toggle is
            // dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelShowClosed = viewModel.getShowClosed();

                viewModelShowClosedJavaLangObjectNull = (viewModelShowClosed) != (null);
                if (viewModelShowClosedJavaLangObjectNull) {
                    booleanSafeToObjectIsChecked = (BindingUtils.safeBox(isChecked));
                    // Setting the field notifies onChangeViewModelShowClosed, which sets bit 0x8,
                    // so the next pass writes the same value back onto the chip.
                    viewModelShowClosed.set((BindingUtils.safeBox(isChecked)));
                }
            }
        }
    };

    @SuppressWarnings("unchecked")
    public FragmentMyActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 7 tagged views into an array by index, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable-field slots, matching local ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (InfiniteScrollRecyclerView) bindings[6]
            , (ManualChip) bindings[2]
            , (Chip) bindings[1]
            , (SwipeRefreshLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view.
        this.activityList.setTag(null);
        this.filterDateRange.setTag(null);
        this.filterShowClosed.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so every view is rewritten and the show-closed listener is attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the variable was not set here.
        if (8 == variableId) {
            setViewModel((MyActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyActivitiesViewModel ViewModel) {
        // The view model is stored before its bit is raised, so the next pass reads the new
        // instance and re-registers its fields. Bit 0x10 is in every view mask except the
        // listener's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each field was given in updateRegistration: 0 list, 1 date range,
        // 2 loading flag, 3 show-closed. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableField<List<MyActivitiesRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelDateRange((ObservableField<DateRangeEnum>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCalling((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowClosed((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableField<List<MyActivitiesRowViewModel>> ViewModelList, int fieldId) {
        // fieldId 0 means the field's whole value changed. Any other property id is ignored and
        // returns false, so nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches the list views (mask 0x31) and the empty-state views (mask
                    // 0x35).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateRange(ObservableField<DateRangeEnum> ViewModelDateRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the date chip's mask, 0x32.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(ObservableField<Boolean> ViewModelIsCalling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches the loading views (mask 0x34) and the empty-state views
                    // (mask 0x35).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClosed(ObservableField<Boolean> ViewModelShowClosed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the show-closed chip's mask, 0x38.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and brings another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyActivitiesViewModel viewModel = mViewModel;
        List<MyActivitiesRowViewModel> viewModelListGet = null;
        boolean viewModelListSizeGt0 = false;
        int activityListVisibility = 0;
        DateRangeEnum viewModelDateRangeGet = null;
        boolean dateRangeIsNull = false;
        boolean dateRangeIsNotNull = false;
        ObservableField<Boolean> viewModelIsCalling = null;
        Boolean viewModelIsCallingGet = null;
        boolean getBooleanViewModelIsCalling = false;
        boolean getBooleanViewModelShowClosed = false;

        // 0x3f covers the six input bits. Higher bits are set only on this local copy, to record
        // which branch a value took during this pass.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The list is read when the list, the loading flag, the view model or a full refresh
            // is dirty, because the empty-state views need its size as well.
            if ((dirtyFlags & 0x35L) != 0) {
                ObservableField<List<MyActivitiesRowViewModel>> viewModelList = null;
                if (viewModel != null) {
                    viewModelList = viewModel.getList();
                }
                // Re-registering under id 0 moves the observer to the current list field, which
                // matters when the view model has been replaced.
                updateRegistration(0, viewModelList);

                if (viewModelList != null) {
                    viewModelListGet = viewModelList.get();
                }

                // A null view model, null field or null list all count as size 0, so each reads as
                // empty.
                viewModelListSizeGt0 = (viewModelListGet != null ? viewModelListGet.size() : 0) > 0;
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= viewModelListSizeGt0 ? 0x200L : 0x100L;
                }
                // 0x400 marks an empty list. It makes the block after the reads fetch the loading
                // flag even when only the list changed.
                if ((dirtyFlags & 0x35L) != 0) {
                    if (viewModelListSizeGt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // With rows, the visibility stays 0 (View.VISIBLE). For example, size 3 leaves the
                // list visible and size 0 sets it to GONE.
                if ((dirtyFlags & 0x31L) != 0 && !viewModelListSizeGt0) {
                    activityListVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<DateRangeEnum> viewModelDateRange = null;
                if (viewModel != null) {
                    viewModelDateRange = viewModel.getDateRange();
                }
                updateRegistration(1, viewModelDateRange);

                if (viewModelDateRange != null) {
                    viewModelDateRangeGet = viewModelDateRange.get();
                }

                // When a range is present, 0x40 and 0x8000 are both set, and those bits gate
                // reading its value below.
                dateRangeIsNull = viewModelDateRangeGet == null;
                dateRangeIsNotNull = viewModelDateRangeGet != null;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (dateRangeIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (dateRangeIsNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelIsCalling = viewModel.isCalling();
                }
                updateRegistration(2, viewModelIsCalling);

                if (viewModelIsCalling != null) {
                    viewModelIsCallingGet = viewModelIsCalling.get();
                }

                // A null field or null value unboxes to false, so a missing view model reads as
                // not loading.
                getBooleanViewModelIsCalling = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Boolean> viewModelShowClosed = null;
                if (viewModel != null) {
                    viewModelShowClosed = viewModel.getShowClosed();
                }
                updateRegistration(3, viewModelShowClosed);

                getBooleanViewModelShowClosed = BindingUtils.safeUnbox(viewModelShowClosed != null ? viewModelShowClosed.get() : null);
            }
        }

        boolean dateRangeField = false;
        boolean dateRangeGetValueEq0 = false;
        // The enum's int value is read only when a range is present. For example, value 3 gives
        // dateRangeField true and Eq0 false, while value 0 gives Eq0 true.
        if ((dirtyFlags & 0x8040L) != 0) {
            int dateRangeGetValue = viewModelDateRangeGet != null ? viewModelDateRangeGet.getValue() : 0;
            dateRangeField = (dirtyFlags & 0x8000L) != 0 && dateRangeGetValue > 0;
            dateRangeGetValueEq0 = (dirtyFlags & 0x40L) != 0 && dateRangeGetValue == 0;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // the list is empty, so the empty-state views also depend on the loading flag
            if (viewModel != null) {
                viewModelIsCalling = viewModel.isCalling();
            }
            updateRegistration(2, viewModelIsCalling);
            // The loading flag is re-read here so that hideEmptyView below sees it when the list
            // is empty.
            getBooleanViewModelIsCalling = ViewDataBinding.safeUnbox(viewModelIsCalling != null ? viewModelIsCalling.get() : viewModelIsCallingGet);
        }

        boolean dateRangeShowChips = false;
        if ((dirtyFlags & 0x32L) != 0) {
            // no date range or a value of 0 means the default label is shown
            if (dateRangeIsNull) {
                dateRangeGetValueEq0 = true;
            }
            // Without a date range the chip is never checked.
            if (!dateRangeIsNotNull) {
                dateRangeField = false;
            }
            // 0x2000 selects the default label and 0x1000 selects the range's own text; both are
            // read below.
            if (dateRangeGetValueEq0) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            dateRangeShowChips = BindingUtils.safeUnbox(dateRangeField);
        }
        else {
            dateRangeGetValueEq0 = false;
        }

        int emptyViewVisibility = 0;
        if ((dirtyFlags & 0x35L) != 0) {
            // For example, an empty list while loading hides both views, an empty list while idle
            // shows them, and any rows hide them.
            boolean hideEmptyView = viewModelListSizeGt0 || getBooleanViewModelIsCalling;
            dirtyFlags |= hideEmptyView ? 0x20000L : 0x10000L;
            emptyViewVisibility = hideEmptyView ? View.GONE : View.VISIBLE;
        }

        // For a range whose value is not 0, the chip shows the enum's toString. A null range sets
        // Eq0 instead, and the block below supplies the default label.
        String filterDateRangeText = (dirtyFlags & 0x1000L) != 0 && viewModelDateRangeGet != null ? viewModelDateRangeGet.toString() : null;
        if ((dirtyFlags & 0x32L) != 0) {
            if (dateRangeGetValueEq0) {
                filterDateRangeText = filterDateRange.getResources().getString(R.string.my_activities_filter_date_range);
            }
        }
        else {
            // Text is applied only under mask 0x32, so this null never reaches the chip.
            filterDateRangeText = null;
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.activityList.setVisibility(activityListVisibility);
            // Items are handed over even when the list is empty and hidden.
            BaseListBindingsKt.setItems(this.activityList, viewModelListGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // One loading flag drives both the list's loading state and the pull-to-refresh
            // spinner.
            this.activityList.setLoading(getBooleanViewModelIsCalling);
            this.swipeLayout.setRefreshing(getBooleanViewModelIsCalling);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.filterDateRange, filterDateRangeText);
            // The date chip is checked only for a range whose value is above 0.
            CompoundButtonBindingAdapter.setChecked(this.filterDateRange, dateRangeShowChips);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.filterShowClosed, getBooleanViewModelShowClosed);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full refresh, not each time the view model
            // changes.
            CompoundButtonBindingAdapter.setListeners(this.filterShowClosed, null, filterShowClosedandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            this.mboundView4.setVisibility(emptyViewVisibility);
            this.mboundView5.setVisibility(emptyViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
