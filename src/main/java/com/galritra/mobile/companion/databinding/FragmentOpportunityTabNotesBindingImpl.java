/*
 * Connects an OpportunityNotesListViewModel to the notes tab views and keeps them in step. It
 * watches three observable fields of the view model: the note list, the selected note-type filter
 * and the isCalling flag. A change to any of them, or to the view model itself, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads only the parts whose bits are set
 * and pushes them into the views. The list and isCalling together decide whether the notes list or
 * the empty-state image and text are shown, while the filter picker writes user choices back
 * through an inverse listener.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.R;

public class FragmentOpportunityTabNotesBindingImpl extends FragmentOpportunityTabNotesBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to their slots 6 to 9 in the bindings
     * array; slots 0 to 5 are located through their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.opportunity_notes_type_dropdown_wrapper, 6);
        sViewsWithIds.put(R.id.opportunity_notes_add_note_button, 7);
        sViewsWithIds.put(R.id.opportunity_notes_filter_button, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener opportunityNotesTypePickervalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the picker reports a new value and copies it into
        // viewModel.selectedNotesFilter; the value is dropped without error if the view model or
        // that field is null. Setting the field fires its change, which marks bit 0x2 and later
        // pushes the value back to the picker.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedNotesFilter.value
            //         is viewModel.selectedNotesFilter.set((GenericObject<CompanyNoteType>) value)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanyNoteType> viewModelSelectedNotesFilterValue = opportunityNotesTypePicker.getValue();
            // com.galritra.mobile.companion.viewmodels.OpportunityNotesListViewModel
            com.galritra.mobile.companion.viewmodels.OpportunityNotesListViewModel viewModel = mViewModel;
            // com.galritra.mobile.companion.viewmodels.OpportunityNotesListViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // com.galritra.mobile.companion.viewmodels.OpportunityNotesListViewModel.selectedNotesFilter
            androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanyNoteType>> viewModelSelectedNotesFilter = null;
            // viewModel.selectedNotesFilter != null
            boolean viewModelSelectedNotesFilterJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedNotesFilter = viewModel.getSelectedNotesFilter();

                viewModelSelectedNotesFilterJavaLangObjectNull = (viewModelSelectedNotesFilter) != (null);
                if (viewModelSelectedNotesFilterJavaLangObjectNull) {




                    viewModelSelectedNotesFilter.set(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanyNoteType>) (viewModelSelectedNotesFilterValue)));
                }
            }
        }
    };
    /**
     * Bits are 0x1 list, 0x2 selected filter, 0x4 isCalling, 0x8 view model variable and 0x10 full
     * refresh; higher bits are only set on the local copy in executeBindings. Starting at -1
     * (every bit set) makes hasPendingBindings true even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentOpportunityTabNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of view slots, indices 0 to 9, that mapBindings fills from the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOpportunityTabNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of watched observable fields, matching local ids 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.galritra.mobile.companion.views.company.widgets.companyNoteTypeFilter.CompanyNoteTypeFilterPicker) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notesList.setTag(null);
        this.opportunityNotesSwipeLayout.setTag(null);
        this.opportunityNotesTypePicker.setTag(null);
        this.textView.setTag(null);
        // Tags the root view with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first full pass, which is also the pass that installs the picker's inverse
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x10 alone makes every section of
                // executeBindings run.
                mDirtyFlags = 0x10L;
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
        // 8 is the id this binding uses for viewModel, the same one setViewModel notifies; any
        // other id returns false so the caller knows it was not taken.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.OpportunityNotesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.OpportunityNotesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings except the listener one, so all
            // view-model-driven views are refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 list, 1 selected filter, 2
        // isCalling; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.OpportunityNoteRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedNotesFilter((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanyNoteType>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.OpportunityNoteRowViewModel>> ViewModelList, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField reports on set, the only kind acted
        // on here; returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedNotesFilter(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanyNoteType>> ViewModelSelectedNotesFilter, int fieldId) {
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
            // Takes and clears the pending bits in one locked step, so a change arriving while the
            // views update sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galritra.mobile.companion.viewmodels.OpportunityNotesListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.OpportunityNoteRowViewModel>> viewModelList = null;
        java.util.List<com.galritra.mobile.companion.viewmodels.OpportunityNoteRowViewModel> viewModelListGet = null;
        boolean viewModelListHasItems = false;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanyNoteType>> viewModelSelectedNotesFilter = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanyNoteType> viewModelSelectedNotesFilterGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling = null;
        java.lang.Boolean viewModelIsCallingGet = null;
        boolean viewModelIsCallingUnboxed = false;
        boolean notViewModelIsCalling = false;
        boolean hideEmptyState = false;
        boolean showNotesList = false;
        int emptyStateVisibility = 0;
        int notesListVisibility = 0;

        // 0x1f is any of the five base bits; with none set, nothing below is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x1d covers list, isCalling, view model and full refresh, because list
            // visibility also depends on isCalling.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                // Called even with null so an observer on a previously bound field is dropped, and
                // the current field, if any, is watched under id 0.
                updateRegistration(0, viewModelList);

                if (viewModelList != null) {
                    // read viewModel.list.get()
                    viewModelListGet = viewModelList.get();
                }
                // read viewModel.list.get().size() > 0
                viewModelListHasItems = (viewModelListGet != null ? viewModelListGet.size() : 0) > 0;
                // The local bits record the branch taken; 0x20 and 0x800 mark the empty case,
                // which needs isCalling below.
                if (viewModelListHasItems) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }

            // Mask 0x1a covers a filter change, a view model change or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedNotesFilter
                    viewModelSelectedNotesFilter = viewModel.getSelectedNotesFilter();
                }
                updateRegistration(1, viewModelSelectedNotesFilter);

                if (viewModelSelectedNotesFilter != null) {
                    // read viewModel.selectedNotesFilter.get()
                    viewModelSelectedNotesFilterGet = viewModelSelectedNotesFilter.get();
                }
            }

            // Mask 0x1c covers isCalling, a view model change or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCalling
                    viewModelIsCalling = viewModel.isCalling();
                }
                updateRegistration(2, viewModelIsCalling);

                if (viewModelIsCalling != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingGet = viewModelIsCalling.get();
                }
                // read SafeUnbox.unbox(viewModel.isCalling.get())
                viewModelIsCallingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            }
        }
        // the empty list case also depends on viewModel.isCalling
        if ((dirtyFlags & 0x820L) != 0) {
            if (viewModel != null) {
                // read viewModel.isCalling
                viewModelIsCalling = viewModel.isCalling();
            }
            updateRegistration(2, viewModelIsCalling);

            if (viewModelIsCalling != null) {
                // read viewModel.isCalling.get()
                viewModelIsCallingGet = viewModelIsCalling.get();
            }
            // read SafeUnbox.unbox(viewModel.isCalling.get())
            viewModelIsCallingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            if ((dirtyFlags & 0x800L) != 0) {
                // read !SafeUnbox.unbox(viewModel.isCalling.get())
                notViewModelIsCalling = !viewModelIsCallingUnboxed;
            }
        }
        // Example: 3 items make both flags true, so image and text are GONE and the list VISIBLE;
        // an empty list with isCalling true hides all three while the spinner runs; an empty list
        // with isCalling false shows the empty state and the list.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read (viewModel.list.size) > 0 ? true : viewModel.isCalling.get()
                hideEmptyState = ((viewModelListHasItems) ? (true) : (viewModelIsCallingUnboxed));
                // read (viewModel.list.size) > 0 ? true : !viewModel.isCalling.get()
                showNotesList = ((viewModelListHasItems) ? (true) : (notViewModelIsCalling));
                if (hideEmptyState) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if (showNotesList) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                emptyStateVisibility = ((hideEmptyState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                notesListVisibility = ((showNotesList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Image and text share one visibility value, so they always appear or hide together.
            this.imageView.setVisibility(emptyStateVisibility);
            this.notesList.setVisibility(notesListVisibility);
            this.textView.setVisibility(emptyStateVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Mask 0x19 re-sends items only for list, view model or full refresh changes, not when
            // only isCalling moves; a null list is passed on as is.
            com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.notesList, viewModelListGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The pull-to-refresh spinner mirrors isCalling, which is false when the flag is null
            // or there is no view model.
            this.opportunityNotesSwipeLayout.setRefreshing(viewModelIsCallingUnboxed);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A missing view model or filter field passes null to the picker.
            this.opportunityNotesTypePicker.setValue(viewModelSelectedNotesFilterGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full-refresh pass (bit 0x10), so the listener is attached on
            // each invalidateAll rather than on every data change.
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.opportunityNotesTypePicker, (androidx.databinding.InverseBindingListener) opportunityNotesTypePickervalueAttrChanged);
        }
    }
}
