/*
 * Keeps an expense report screen in step with its view model across four observables. The entry
 * list fills entryList, errorMessages go to the InfoRibbon, isCalling drives the refresh spinner,
 * and noExpenseReports switches between an empty-state layout and the swipe layout. Change
 * callbacks and setViewModel OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, then re-reads and updates only the groups whose bits are
 * set. Bits 0x1, 0x2, 0x4 and 0x8 mark the four observables, 0x10 a new view model and 0x20 a full
 * invalidation.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;

public class FragmentExpenseReportBindingImpl extends FragmentExpenseReportBinding  {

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
     * The empty-state layout; its visibility is always the opposite of swipeLayout's.
     */
    @NonNull
    private final LinearLayout mboundView2;

    public FragmentExpenseReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views by index: 0 the root LinearLayout, 1 the ribbon, 2 the
        // empty-state layout, 3 the swipe layout and 4 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentExpenseReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 list, 1 noExpenseReports, 2 errorMessages and 3 isCalling,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.detailErrorRibbon.setTag(null);
        this.entryList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // The first pass runs every group, because 0x20 lies inside each mask from 0x31 to 0x38.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, since 0x20 alone selects every group in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Only variable id 8 is accepted; any other id returns false so the caller can tell that
        // the variable belongs elsewhere.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ExpenseReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ExpenseReportViewModel ViewModel) {
        // Bit 0x10 is in every group mask, so a new model causes all four observables to be read
        // again and registered against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot forwards to its own handler, which sets one bit; an unknown slot returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ExpenseReportEntryRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelNoExpenseReports((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ExpenseReportEntryRowViewModel>> ViewModelList, int fieldId) {
        // Only fieldId 0, a replacement of the whole field value, marks the list dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoExpenseReports(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNoExpenseReports, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a change that arrives mid-pass sets
        // fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ExpenseReportEntryRowViewModel>> viewModelList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoExpenseReports = null;
        java.util.List<com.galritra.mobile.companion.viewmodels.ExpenseReportEntryRowViewModel> viewModelListGet = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling = null;
        int viewModelNoExpenseReportsViewGONEViewVISIBLE = 0;
        com.galritra.mobile.companion.viewmodels.ExpenseReportViewModel viewModel = mViewModel;
        int viewModelNoExpenseReportsViewVISIBLEViewGONE = 0;
        boolean viewModelIsCallingBooleanTrue = false;
        java.lang.Boolean viewModelNoExpenseReportsGet = null;
        java.lang.Boolean viewModelIsCallingGet = null;
        boolean viewModelNoExpenseReportsBooleanTrue = false;

        // Each group's mask is its own bit plus 0x30 (new model or full invalidation). Example:
        // dirtyFlags 0x8 matches only 0x38, so only the spinner is touched and the other
        // observables are not read.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                updateRegistration(0, viewModelList);


                if (viewModelList != null) {
                    // read viewModel.list.get()
                    viewModelListGet = viewModelList.get();
                }
        }
        // safeUnbox turns a null value into false. A missing model or value therefore counts as
        // reports present: the swipe layout is VISIBLE and the empty layout GONE.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noExpenseReports
                    viewModelNoExpenseReports = viewModel.getNoExpenseReports();
                }
                updateRegistration(1, viewModelNoExpenseReports);


                if (viewModelNoExpenseReports != null) {
                    // read viewModel.noExpenseReports.get()
                    viewModelNoExpenseReportsGet = viewModelNoExpenseReports.get();
                }


                // read safeUnbox(viewModel.noExpenseReports.get())
                viewModelNoExpenseReportsBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoExpenseReportsGet);
            // Bits 0x80/0x200 record the true branch and 0x40/0x100 the false branch of
            // noExpenseReports.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelNoExpenseReportsBooleanTrue) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
                // read viewModel.noExpenseReports.get() ? View.GONE : View.VISIBLE
                viewModelNoExpenseReportsViewGONEViewVISIBLE = ((viewModelNoExpenseReportsBooleanTrue) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.noExpenseReports.get() ? View.VISIBLE : View.GONE
                viewModelNoExpenseReportsViewVISIBLEViewGONE = ((viewModelNoExpenseReportsBooleanTrue) ? (View.VISIBLE) : (View.GONE));
        }
        // The message list is passed on as read, and it may be null when the model or the field is
        // missing.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessages
                    viewModelErrorMessages = viewModel.getErrorMessages();
                }
                updateRegistration(2, viewModelErrorMessages);


                if (viewModelErrorMessages != null) {
                    // read viewModel.errorMessages.get()
                    viewModelErrorMessagesGet = viewModelErrorMessages.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCalling
                    viewModelIsCalling = viewModel.isCalling();
                }
                updateRegistration(3, viewModelIsCalling);


                if (viewModelIsCalling != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingGet = viewModelIsCalling.get();
                }


                // read safeUnbox(viewModel.isCalling.get())
                viewModelIsCallingBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The ribbon is updated only when errorMessages, the model or the whole binding
            // changed.
            InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The entry list gets null when the model or its list is missing.
            com.galritra.mobile.companion.views.expense.adapters.ExpenseListBindings.setItems(this.entryList, viewModelListGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(viewModelNoExpenseReportsViewVISIBLEViewGONE);
            // Both are set in one step, so exactly one of the empty layout and the swipe layout is
            // visible after a pass.
            this.swipeLayout.setVisibility(viewModelNoExpenseReportsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The spinner is set independently of visibility, so refreshing can be true while the
            // swipe layout is hidden.
            this.swipeLayout.setRefreshing(viewModelIsCallingBooleanTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
