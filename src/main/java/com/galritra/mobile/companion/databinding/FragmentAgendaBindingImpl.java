/*
 * Implements the agenda binding: it locates the layout's views once, then keeps them in step with
 * an AgendaViewModel through a set of dirty-flag bits. setViewModel, invalidateAll and the change
 * callbacks of three observables (list, lastUpdated, isCalling) each set a bit and request a
 * rebind. executeBindings later takes and clears the bits and re-reads only the parts of the view
 * model whose bits are set. The list size decides the visibility of the list and of the empty
 * text, isCalling drives the refresh spinner and also the empty text, lastUpdated fills the
 * timestamp text, and mode sets the toggle buttons.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class FragmentAgendaBindingImpl extends FragmentAgendaBinding {

    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by id; agenda_refresh goes to index 6 of
        // the bindings array, after the tagged views at indices 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agenda_refresh, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView lastUpdatedView;

    public FragmentAgendaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots: indices 0 to 5 for tagged views and index 6 for
        // agenda_refresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAgendaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots, matching ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.savvyapps.togglebuttonlayout.ToggleButtonLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.agendaList.setTag(null);
        this.agendaNoEvents.setTag(null);
        this.agendaSwipeLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lastUpdatedView = (android.widget.TextView) bindings[5];
        this.lastUpdatedView.setTag(null);
        this.toggleButtonLayout.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass so that every bound view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x10 alone lies inside every
                // mask executeBindings tests (0x1f, 0x1d, 0x19, 0x18, 0x1a, 0x1c), so one pass
                // rewrites every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the viewModel binding variable
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.AgendaViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so returning false tells the caller
            // the value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.AgendaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in every mask, so after a new view model the next pass re-reads all of its
            // fields and moves the three registrations onto its observables.
            mDirtyFlags |= 0x8L;
        }
        // 8 is the viewModel property id, so listeners watching this binding's variable hear of
        // the change.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 is list, 1 is
        // lastUpdated and 2 is isCalling. A true result makes the base class schedule a rebind,
        // while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.AgendaRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelLastUpdated((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.AgendaRowViewModel>> ViewModelList, int fieldId) {
        // Any other field id returns false, so no pass is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastUpdated(androidx.databinding.ObservableField<java.lang.String> ViewModelLastUpdated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being set adds fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int agendaNoEventsVisibility = 0;
        java.lang.Boolean viewModelIsCallingGetBoolean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling = null;
        java.util.List<com.galritra.mobile.companion.viewmodels.AgendaRowViewModel> viewModelListGet = null;
        int agendaNoEventsViewModelListSizeAgendaListVISIBLEAgendaNoEventsViewModelListSize0AgendaListGONE = 0;
        java.lang.String viewModelLastUpdatedGet = null;
        com.galritra.mobile.companion.enums.AgendaMode viewModelMode = null;
        int viewModelListSize = 0;
        boolean agendaNoEventsViewModelListSize0 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsCallingGetBoolean = false;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.AgendaRowViewModel>> viewModelList = null;
        com.galritra.mobile.companion.viewmodels.AgendaViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastUpdated = null;

        // Bits 0x20 to 0x100 are only added to this local copy; they steer later steps and are
        // never stored back into mDirtyFlags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is every bit except lastUpdated. isCalling is included because the empty text
            // depends on both the list and isCalling, so the size must be known even when only
            // isCalling changed.
            if ((dirtyFlags & 0x1dL) != 0) {
                    // read viewModel.list
                    viewModelList = null;
                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                // Moves slot 0 onto the current list observable; with no view model, null is
                // passed and the slot stops watching.
                updateRegistration(0, viewModelList);


                // A null observable or a null list both give size 0 and count as empty; for
                // example, a list of 3 items gives size 3, so the test below is true.
                if (viewModelList != null) {
                    // read viewModel.list.get()
                    viewModelListGet = viewModelList.get();
                }
                    // read viewModel.list.size()
                    viewModelListSize = (viewModelListGet) != null ? viewModelListGet.size() : 0;
                    // read viewModel.list.size() > 0
                    agendaNoEventsViewModelListSize0 = (viewModelListSize) > (0);
                if((dirtyFlags & 0x19L) != 0) {
                    if(agendaNoEventsViewModelListSize0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Adds 0x80 when the list is empty, which makes the later block also read
                // isCalling; with a non-empty list the empty text is hidden whatever isCalling
                // holds.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(agendaNoEventsViewModelListSize0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.list.size() > 0 ? View.VISIBLE : View.GONE
                    agendaNoEventsViewModelListSizeAgendaListVISIBLEAgendaNoEventsViewModelListSize0AgendaListGONE = ((agendaNoEventsViewModelListSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // mode is a plain getter with no registration slot, so it is re-read only when the
            // view model is replaced or on a full pass.
            if ((dirtyFlags & 0x18L) != 0) {



                    // read viewModel.mode
                    viewModelMode = null;
                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.getMode();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.lastUpdated
                    viewModelLastUpdated = null;
                if (viewModel != null) {
                    // read viewModel.lastUpdated
                    viewModelLastUpdated = viewModel.getLastUpdated();
                }
                updateRegistration(1, viewModelLastUpdated);


                if (viewModelLastUpdated != null) {
                    // read viewModel.lastUpdated.get()
                    viewModelLastUpdatedGet = viewModelLastUpdated.get();
                }
            }
                // Runs when isCalling, the view model or a full pass is dirty; the unboxed result
                // feeds both the spinner and the empty-text rule.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.isCalling
                        viewModelIsCalling = null;
                    if (viewModel != null) {
                        // read viewModel.isCalling
                        viewModelIsCalling = viewModel.isCalling();
                    }
                    updateRegistration(2, viewModelIsCalling);


                    if (viewModelIsCalling != null) {
                        // read viewModel.isCalling.get()
                        viewModelIsCallingGetBoolean = viewModelIsCalling.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsCallingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGetBoolean);
                }
        }
        // Needed because isCalling may not have been read above; for example, when only the list
        // changed, the bits are 0x1, which lies outside 0x1c, yet an empty list still needs
        // isCalling.
        if ((dirtyFlags & 0x80L) != 0) {
                // with an empty list the empty-text visibility also depends on viewModel.isCalling
                if (viewModel != null) {
                    // read viewModel.isCalling
                    viewModelIsCalling = viewModel.isCalling();
                }
                updateRegistration(2, viewModelIsCalling);


                if (viewModelIsCalling != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingGetBoolean = viewModelIsCalling.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing isCalling counts as not
                // loading.
                androidDatabindingViewDataBindingSafeUnboxViewModelIsCallingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGetBoolean);
        }
        // Example: an empty list with isCalling false gives VISIBLE; a non-empty list, or
        // isCalling true, gives GONE.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read viewModel.list.size() > 0 || viewModel.isCalling.get() ? View.GONE : View.VISIBLE
                agendaNoEventsVisibility = ((agendaNoEventsViewModelListSize0) || (androidDatabindingViewDataBindingSafeUnboxViewModelIsCallingGetBoolean)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x1dL) != 0) {

            this.agendaNoEvents.setVisibility(agendaNoEventsVisibility);
        }
        // A change to the list alone (0x1) lies outside 0x1c, so it leaves the spinner untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.agendaSwipeLayout.setRefreshing(androidDatabindingViewDataBindingSafeUnboxViewModelIsCallingGetBoolean);
        }
        // The list is VISIBLE only when it has items, and its contents, possibly null, are handed
        // to setItems; this runs on list, view-model or full-pass changes.
        if ((dirtyFlags & 0x19L) != 0) {

            this.agendaList.setVisibility(agendaNoEventsViewModelListSizeAgendaListVISIBLEAgendaNoEventsViewModelListSize0AgendaListGONE);
            com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.agendaList, viewModelListGet);
        }
        // 0x1a limits the timestamp update to a change of lastUpdated, of the view model or a full
        // pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdatedView, viewModelLastUpdatedGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mode is null when no view model is set, and that null is passed on as it is.
            com.galritra.mobile.companion.views.agenda.AgendaFragment.setAgendaMode(this.toggleButtonLayout, viewModelMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.lastUpdated
        flag 2 (0x4L): viewModel.isCalling
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.list.size() > 0 is false (agendaList visibility)
        flag 6 (0x40L): viewModel.list.size() > 0 is true (agendaList visibility)
        flag 7 (0x80L): viewModel.list.size() > 0 is false (agendaNoEvents visibility)
        flag 8 (0x100L): viewModel.list.size() > 0 is true (agendaNoEvents visibility)
    flag mapping end*/
}
