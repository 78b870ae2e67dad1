/*
 * Keeps the ticket-notes screen in step with a TicketNotesListViewModel. It watches three
 * observable fields of the view model: the note rows, the selected notes filter and a calling
 * flag. Changes to those fields and setViewModel only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears the bits, then touches only the views whose
 * inputs changed. The filter dropdown is two-way: a value picked in it is written back into the
 * view model's selectedNotesFilter through an inverse listener.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TicketNotesListViewModel;

public class FragmentTicketNotesBindingImpl extends FragmentTicketNotesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, mapped to slots 6 to 9 of the bindings
        // array that mapBindings fills; slots 0 to 5 hold the views found through their binding
        // tags, which the constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_notes_type_dropdown_wrapper, 6);
        sViewsWithIds.put(R.id.ticket_notes_prefix, 7);
        sViewsWithIds.put(R.id.ticket_notes_sort_button, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTicketNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of view slots mapBindings fills, one for each index 0 to 9 read in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTicketNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable fields this binding can watch, matching the local ids
        // 0, 1 and 2 that onFieldChange handles.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.galritra.mobile.companion.views.service.widgets.TicketNoteFilterPicker) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notesList.setTag(null);
        this.textView.setTag(null);
        this.ticketNotesSwipeLayout.setTag(null);
        this.ticketNotesTypeDropdown.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass sets every view and attaches
        // the dropdown's value listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value of
                // mDirtyFlags; 0x10 is the full-refresh bit, and every view update in
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a field change, setViewModel or invalidateAll means executeBindings
            // has not yet run for that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable this layout takes; any other id is refused with false.
        if (8 == variableId) {
            setViewModel((TicketNotesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TicketNotesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as replaced; every field mask in executeBindings
            // includes it, so a new view model re-reads all three fields and moves their listeners
            // to the new fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the view-model property changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the list,
        // 1 the selected filter and 2 the calling flag. Returning true asks the binding to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.NoteRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedNotesFilter((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.views.service.widgets.TicketNoteFilterOption>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.NoteRowViewModel>> ViewModelList, int fieldId) {
        // An ObservableField reports value changes under BR._all; any other field id is ignored
        // and leaves the flags unchanged.
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    // Bit 0x1 covers the note list, which drives the list contents and all three
                    // visibilities.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedNotesFilter(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.views.service.widgets.TicketNoteFilterOption>> ViewModelSelectedNotesFilter, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    // Bit 0x2 covers the selected filter, which feeds only the dropdown.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    // Bit 0x4 covers the calling flag, which feeds the refresh spinner and, when
                    // the list is empty, the visibilities.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags under the lock, so a change arriving while views are being
        // set marks a fresh bit for the next pass. Bits 0x1 list, 0x2 filter, 0x4 calling flag,
        // 0x8 view model and 0x10 full refresh come from outside. Bits from 0x20 up are set only
        // on the local copy and record which branch of each conditional was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketNotesListViewModel viewModel = mViewModel;
        int viewModelListSizeViewViewGoneViewVisible = 0;
        int viewModelListSizeViewViewVisibleViewViewGone = 0;
        java.util.List<com.galritra.mobile.companion.viewmodels.NoteRowViewModel> viewModelListGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCalling = false;
        boolean viewModelIsCallingNot = false;
        boolean viewModelListSizeGreaterThan0ViewModelIsCalling = false;
        boolean viewModelListSizeGreaterThan0ViewModelIsCallingNot = false;
        java.lang.Boolean viewModelIsCallingGet = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.views.service.widgets.TicketNoteFilterOption> viewModelSelectedNotesFilterGet = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.views.service.widgets.TicketNoteFilterOption>> viewModelSelectedNotesFilter = null;
        int viewModelListSize = 0;
        boolean viewModelListSizeGreaterThan0 = false;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.NoteRowViewModel>> viewModelList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is list, calling flag, view model or full refresh, which covers everything the
            // visibility logic reads.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    // Ties slot 0 to the current list field, or to none when the view model is
                    // null, so later set() calls on it reach onFieldChange.
                    updateRegistration(0, viewModelList);


                    if (viewModelList != null) {
                        // read viewModel.list.get()
                        viewModelListGet = viewModelList.get();
                    }


                    // A null field or a null list counts as size 0, the same as an empty list.
                    if (viewModelListGet != null) {
                        // read viewModel.list.get().size()
                        viewModelListSize = viewModelListGet.size();
                    }


                    // read viewModel.list.get().size() > 0
                    viewModelListSizeGreaterThan0 = (viewModelListSize) > (0);
                    // Records which side of the size test was taken: 0x40 and 0x1000 for a
                    // non-empty list, 0x20 and 0x800 for an empty one, in which case the calling
                    // flag is also needed.
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(viewModelListSizeGreaterThan0) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            // 0x1a is filter, view model or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedNotesFilter
                        viewModelSelectedNotesFilter = viewModel.getSelectedNotesFilter();
                    }
                    updateRegistration(1, viewModelSelectedNotesFilter);


                    if(viewModelSelectedNotesFilter != null) {
                        // read viewModel.selectedNotesFilter.get()
                        viewModelSelectedNotesFilterGet = viewModelSelectedNotesFilter.get();
                    }
            }
            // 0x1c is calling flag, view model or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCalling()
                        viewModelIsCalling = viewModel.isCalling();
                    }
                    updateRegistration(2, viewModelIsCalling);


                    if(viewModelIsCalling != null) {
                        // read viewModel.isCalling().get()
                        viewModelIsCallingGet = viewModelIsCalling.get();
                    }
                    // read ViewDataBinding.safeUnbox(viewModel.isCalling().get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCalling = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            }
        }
        // the empty-list branches also depend on viewModel.isCalling()
        if ((dirtyFlags & 0x820L) != 0) {

                // Reached whenever the list is empty, including when only bit 0x1 changed and the
                // block above skipped the calling flag; reading it here gives the empty-list
                // visibilities a current value instead of the default false.
                if(viewModel != null) {
                    // read viewModel.isCalling()
                    viewModelIsCalling = viewModel.isCalling();
                }
            // Re-registering slot 2 keeps the calling-flag listener attached on this path too.
            updateRegistration(2, viewModelIsCalling);


                if(viewModelIsCalling != null) {
                    // read viewModel.isCalling().get()
                    viewModelIsCallingGet = viewModelIsCalling.get();
                }
                // read ViewDataBinding.safeUnbox(viewModel.isCalling().get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCalling = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            // The negation is needed only on the empty-list side of the notes-list visibility.
            if ((dirtyFlags & 0x800L) != 0) {
                // read !ViewDataBinding.safeUnbox(viewModel.isCalling().get())
                viewModelIsCallingNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsCalling;
            }
        }
        // With a non-empty list both combinations are true; with an empty list the first equals
        // the calling flag and the second its negation.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read viewModel.list.get().size() > 0 ? true : ViewDataBinding.safeUnbox(viewModel.isCalling().get())
                viewModelListSizeGreaterThan0ViewModelIsCalling = ((viewModelListSizeGreaterThan0) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsCalling));
                // read viewModel.list.get().size() > 0 ? true : !ViewDataBinding.safeUnbox(viewModel.isCalling().get())
                viewModelListSizeGreaterThan0ViewModelIsCallingNot = ((viewModelListSizeGreaterThan0) ? (true) : (viewModelIsCallingNot));
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewModelListSizeGreaterThan0ViewModelIsCalling) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewModelListSizeGreaterThan0ViewModelIsCallingNot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // Worked cases: 3 notes gives the image and text GONE and the list VISIBLE. 0
                // notes while calling gives all three GONE, leaving only the refresh spinner. 0
                // notes and not calling, or a null flag unboxed to false, gives the image and text
                // VISIBLE and the list GONE.
                viewModelListSizeViewViewGoneViewVisible = ((viewModelListSizeGreaterThan0ViewModelIsCalling) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelListSizeViewViewVisibleViewViewGone = ((viewModelListSizeGreaterThan0ViewModelIsCallingNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The image and the text share one visibility value, so they always show or hide
            // together.
            this.imageView.setVisibility(viewModelListSizeViewViewGoneViewVisible);
            this.notesList.setVisibility(viewModelListSizeViewViewVisibleViewViewGone);
            this.textView.setVisibility(viewModelListSizeViewViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // 0x19 is list, view model or full refresh; a null list is passed on as null.
            com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.notesList, viewModelListGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null or missing calling flag unboxes to false, so the spinner stops.
            this.ticketNotesSwipeLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCalling);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Pushes the current filter into the dropdown.
            this.ticketNotesTypeDropdown.setValue(viewModelSelectedNotesFilterGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The inverse listener is attached only on a full-refresh pass, after construction or
            // invalidateAll, not on each field change.
            com.galritra.mobile.companion.widgets.CwDialogPicker.CwDialogPicker.setValueListener(this.ticketNotesTypeDropdown, ticketNotesTypeDropdownvalueAttrChanged);
        }
    }
    /**
     * Runs when the dropdown reports a new value: reads it back and stores it in the view model's
     * selectedNotesFilter. With no view model or no filter field, the pick is dropped. If the
     * stored reference changes, the field fires slot 1, which schedules a pass that sets the same
     * value back on the dropdown.
     */
    private InverseBindingListener ticketNotesTypeDropdownvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedNotesFilter
            //         is viewModel.selectedNotesFilter.set(callbackArg_0)

            boolean viewModelJavaLangObjectNull = false;
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.views.service.widgets.TicketNoteFilterOption> callbackArg0 = ticketNotesTypeDropdown.getValue();
            androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.views.service.widgets.TicketNoteFilterOption>> viewModelSelectedNotes = null;
            TicketNotesListViewModel viewModel = mViewModel;
            boolean viewModelSelectedNotesJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedNotes = viewModel.getSelectedNotesFilter();
                viewModelSelectedNotesJavaLangObjectNull = (viewModelSelectedNotes) != (null);
                if (viewModelSelectedNotesJavaLangObjectNull) {


                    viewModelSelectedNotes.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
