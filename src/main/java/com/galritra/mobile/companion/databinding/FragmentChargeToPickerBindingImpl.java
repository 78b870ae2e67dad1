/*
 * Binds a ChargeToPickerViewModel to a picker layout made of a tab strip, a search box, two lists,
 * a swipe-refresh wrapper and a progress bar. setViewModel, invalidateAll and the four
 * observable-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-reads just the affected fields, and pushes list items and
 * visibilities to the views. The bits are 0x1 list, 0x2 chargeToTab, 0x4 isCalling, 0x8
 * scheduleList, 0x10 a new view model and 0x20 a full refresh; the tab and the calling state
 * together decide which of the search box, company list and swipe layout show.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.adapters.BaseListBindingsKt;
import com.galritra.mobile.companion.enums.ChargeToTab;
import com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPickerRowViewModel;
import com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPickerViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class FragmentChargeToPickerBindingImpl extends FragmentChargeToPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps the tab strip's id to slot 6 of the bindings array, so mapBindings can
     * place that view even though no expression here writes to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picker_tab, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x20; any
     * nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public FragmentChargeToPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: slot 0 is the root LinearLayout, and slots 1 to 6
        // are the search box, company list, swipe layout, schedule list, progress bar and tab
        // strip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChargeToPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding watches, matching the local field ids
        // 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (TabLayout) bindings[6]
            , (SearchView) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[4]
            , (ProgressBar) bindings[5]
            , (SwipeRefreshLayout) bindings[3]
            );
        // Tags on the bound views are cleared once the views have been located, and invalidateAll
        // then schedules the first full bind.
        this.companySearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickerListCompanyChargeCodeRecyclerView.setTag(null);
        this.pickerListScheduleRecyclerView.setTag(null);
        this.pickerProgress.setTag(null);
        this.pickerSwipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x20 alone falls inside every group mask
                // tested in executeBindings, so the next pass re-reads every field.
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
        // Only variable id 8, the same id setViewModel reports through notifyPropertyChanged, is
        // accepted; any other id leaves the binding unchanged and returns false.
        if (8 == variableId) {
            setViewModel((ChargeToPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChargeToPickerViewModel ViewModel) {
        // Bit 0x10 is contained in each of the masks 0x31, 0x32, 0x34 and 0x38, so a new view
        // model makes the next pass re-read all four fields from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 list, 1 chargeToTab, 2
        // isCalling, 3 scheduleList; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableField<List<ChargeToPickerRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelChargeToTab((ObservableField<ChargeToTab>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCalling((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelScheduleList((ObservableField<List<ChargeToPickerRowViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableField<List<ChargeToPickerRowViewModel>> ViewModelList, int fieldId) {
        // Only fieldId 0, a change of the whole field value, sets bit 0x1; any other id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChargeToTab(ObservableField<ChargeToTab> ViewModelChargeToTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(ObservableField<Boolean> ViewModelIsCalling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleList(ObservableField<List<ChargeToPickerRowViewModel>> ViewModelScheduleList, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChargeToPickerViewModel viewModel = mViewModel;
        ChargeToTab viewModelChargeToTabGet = null;
        ObservableField<ChargeToTab> viewModelChargeToTab = null;
        List<ChargeToPickerRowViewModel> viewModelScheduleListGet = null;
        List<ChargeToPickerRowViewModel> viewModelListGet = null;
        boolean viewModelIsCallingSafeUnboxViewModelIsCallingGet = false;
        boolean viewModelChargeToTabEnumsChargeToTabSCHEDULE = false;
        int viewModelIsCallingViewVISIBLEViewGONE = 0;

        // 0x3f covers the six source bits; derived bits above it are only added to this local copy
        // and are never stored back into mDirtyFlags.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the list bit plus the view-model and refresh bits; a null view model leaves
            // viewModelListGet null, and that null is later handed to setItems.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.getList() : null
                    ObservableField<List<ChargeToPickerRowViewModel>> viewModelList = (((viewModel) != (null)) ? viewModel.getList() : (null));

                    // Points slot 0's listener at the current list field, so later set() calls on
                    // it come back through onFieldChange case 0; with a null field nothing is
                    // watched in that slot.
                    updateRegistration(0, viewModelList);

                    if(viewModelList != null) {
                        // read viewModel.list.get()
                        viewModelListGet = viewModelList.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.getChargeToTab() : null
                    viewModelChargeToTab = (((viewModel) != (null)) ? viewModel.getChargeToTab() : (null));

                    updateRegistration(1, viewModelChargeToTab);

                    if(viewModelChargeToTab != null) {
                        // read viewModel.chargeToTab.get()
                        viewModelChargeToTabGet = viewModelChargeToTab.get();
                    }

                    // read viewModel.chargeToTab.get() == ChargeToTab.SCHEDULE
                    viewModelChargeToTabEnumsChargeToTabSCHEDULE = (viewModelChargeToTabGet) == (ChargeToTab.SCHEDULE);
                    // 0x80 marks the SCHEDULE tab and 0x40 any other tab value, including null;
                    // 0x40 later gates the CHARGECODE test.
                    if(viewModelChargeToTabEnumsChargeToTabSCHEDULE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            // 0x36 runs this block when either the calling state or the tab changed, because both
            // feed the list and swipe visibilities below.
            if ((dirtyFlags & 0x36L) != 0) {

                    // read viewModel != null ? viewModel.isCalling() : null
                    ObservableField<Boolean> viewModelIsCalling = (((viewModel) != (null)) ? viewModel.isCalling() : (null));

                    updateRegistration(2, viewModelIsCalling);

                    // read safeUnbox(viewModel.isCalling.get())
                    viewModelIsCallingSafeUnboxViewModelIsCallingGet = ViewDataBinding.safeUnbox(viewModelIsCalling != null ? viewModelIsCalling.get() : null);
                // safeUnbox turns a null Boolean or a missing field into false; 0x800 and 0x2000
                // then mark calling, and 0x400 and 0x1000 mark not calling, which is what lets the
                // 0x1400 block below run.
                if(viewModelIsCallingSafeUnboxViewModelIsCallingGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                // Progress visibility depends only on the calling state, so it is computed only
                // when group 0x34 is dirty: VISIBLE while calling, GONE otherwise.
                if((dirtyFlags & 0x34L) != 0) {
                        dirtyFlags |= (viewModelIsCallingSafeUnboxViewModelIsCallingGet) ? 0x80000L : 0x40000L;

                        // read safeUnbox(viewModel.isCalling.get()) ? View.VISIBLE : View.GONE
                        viewModelIsCallingViewVISIBLEViewGONE = ((viewModelIsCallingSafeUnboxViewModelIsCallingGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null ? viewModel.getScheduleList() : null
                    ObservableField<List<ChargeToPickerRowViewModel>> viewModelScheduleList = (((viewModel) != (null)) ? viewModel.getScheduleList() : (null));

                    updateRegistration(3, viewModelScheduleList);

                    if(viewModelScheduleList != null) {
                        // read viewModel.scheduleList.get()
                        viewModelScheduleListGet = viewModelScheduleList.get();
                    }
            }
        }

        // only reached when the view model is not calling
        boolean viewModelChargeToTabNotSCHEDULE = false;
        // Reads chargeToTab again so the tab checks hold even when only isCalling changed and the
        // tab block above was skipped, leaving viewModelChargeToTabGet null; slot 1 is registered
        // again here too.
        if ((dirtyFlags & 0x1400L) != 0) {

                // read viewModel.chargeToTab
                ObservableField<ChargeToTab> chargeToTabField = (((viewModel) != (null)) ? viewModel.getChargeToTab() : (viewModelChargeToTab));

                updateRegistration(1, chargeToTabField);
                if (chargeToTabField != null) {
                    // read viewModel.chargeToTab.get()
                    viewModelChargeToTabGet = chargeToTabField.get();
                }
                // read viewModel.chargeToTab.get() != ChargeToTab.SCHEDULE
                viewModelChargeToTabNotSCHEDULE = (dirtyFlags & 0x400L) != 0 && viewModelChargeToTabGet != ChargeToTab.SCHEDULE;

            // Repeats the SCHEDULE test on the fresh read; 0x80 or 0x40 is set again only when the
            // tab group 0x32 is dirty.
            if ((dirtyFlags & 0x1000L) != 0) {

                    // read viewModel.chargeToTab.get() == ChargeToTab.SCHEDULE
                    viewModelChargeToTabEnumsChargeToTabSCHEDULE = (viewModelChargeToTabGet) == (ChargeToTab.SCHEDULE);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelChargeToTabEnumsChargeToTabSCHEDULE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        int pickerSwipeLayoutVisibility = 0;
        int pickerListCompanyChargeCodeRecyclerViewVisibility = 0;
        if ((dirtyFlags & 0x36L) != 0) {
                // Example: when not calling with tab SCHEDULE, hideSwipeLayout is false and
                // hideCompanyChargeCodeList is true, so the swipe layout shows and the company
                // list is GONE; tab CHARGECODE gives the reverse, and while calling both are GONE.
                boolean hideSwipeLayout = viewModelIsCallingSafeUnboxViewModelIsCallingGet || viewModelChargeToTabNotSCHEDULE;
                boolean hideCompanyChargeCodeList = viewModelIsCallingSafeUnboxViewModelIsCallingGet || viewModelChargeToTabEnumsChargeToTabSCHEDULE;
                dirtyFlags |= hideSwipeLayout ? 0x8000L : 0x4000L;
                dirtyFlags |= hideCompanyChargeCodeList ? 0x200L : 0x100L;

                pickerSwipeLayoutVisibility = ((hideSwipeLayout) ? (View.GONE) : (View.VISIBLE));
                pickerListCompanyChargeCodeRecyclerViewVisibility = ((hideCompanyChargeCodeList) ? (View.GONE) : (View.VISIBLE));
        }

        // read viewModel.chargeToTab.get() == ChargeToTab.CHARGECODE
        boolean viewModelChargeToTabEnumsChargeToTabCHARGECODE = (dirtyFlags & 0x40L) != 0 && viewModelChargeToTabGet == ChargeToTab.CHARGECODE;
        int companySearchVisibility = 0;
        if ((dirtyFlags & 0x32L) != 0) {
                // The search box is GONE on the SCHEDULE and CHARGECODE tabs and VISIBLE for any
                // other tab value, including null; CHARGECODE is only tested when 0x40 was set,
                // meaning the tab was not SCHEDULE.
                boolean hideCompanySearch = viewModelChargeToTabEnumsChargeToTabSCHEDULE || viewModelChargeToTabEnumsChargeToTabCHARGECODE;
                dirtyFlags |= hideCompanySearch ? 0x20000L : 0x10000L;

                companySearchVisibility = ((hideCompanySearch) ? (View.GONE) : (View.VISIBLE));
        }

        // Views are written only for dirty groups, so a change to one list leaves the other list
        // and the visibilities untouched.
        if ((dirtyFlags & 0x32L) != 0) {
            this.companySearch.setVisibility(companySearchVisibility);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.pickerListCompanyChargeCodeRecyclerView.setVisibility(pickerListCompanyChargeCodeRecyclerViewVisibility);
            this.pickerSwipeLayout.setVisibility(pickerSwipeLayoutVisibility);
        }
        // setItems receives null whenever the view model or its list field is null.
        if ((dirtyFlags & 0x31L) != 0) {
            BaseListBindingsKt.setItems(this.pickerListCompanyChargeCodeRecyclerView, viewModelListGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BaseListBindingsKt.setItems(this.pickerListScheduleRecyclerView, viewModelScheduleListGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.pickerProgress.setVisibility(viewModelIsCallingViewVISIBLEViewGONE);
        }
    }
}
