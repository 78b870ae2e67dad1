/*
 * Drives the standard-note list screen from a StandardNoteListViewModel. It watches the model's
 * list and isCalling observables and turns each change into a bit in mDirtyFlags. setViewModel,
 * invalidateAll and the field callbacks only set bits and request a rebind. executeBindings later
 * takes the bits, reads the current values, renews both subscriptions and updates just the views
 * those bits reach. The notes list appears when it has entries, the pull-to-refresh spinner
 * mirrors isCalling, and the empty-state image and text show only for an empty list while no call
 * runs.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStandardNoteListBindingImpl extends FragmentStandardNoteListBinding  {

    /**
     * With both tables null, mapBindings finds views solely through their binding tags, with no
     * included layouts and no id-based extras.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
     * mboundView1 and mboundView2 are the empty-state image and text, and they always receive the
     * same visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings returns 4 views indexed by binding: 0 the swipe layout, 1 the image, 2 the text
     * and 3 the notes RecyclerView.
     */
    public FragmentStandardNoteListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStandardNoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots. Slot 0 holds viewModel.list and slot 1 holds
        // viewModel.isCalling, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Each collected view drops the tag it carried for mapping.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.standardNotesList.setTag(null);
        this.standardNotesSwipeLayout.setTag(null);
        // Records this binding on the root so a later bind on that view returns this same
        // instance.
        setRootTag(root);
        // Everything starts dirty, so the first pass writes every view even while the model is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright. 0x8 sits inside masks 0xf, 0xe and 0xd, so the next
                // pass recomputes every view.
                mDirtyFlags = 0x8L;
        }
        // Queues executeBindings rather than calling it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is owed while any bit remains, including one set by a callback after the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setViewModel handles only id 8. Every other id returns false to tell the caller this
        // binding has no such variable.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.StandardNoteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.StandardNoteListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 flags a replaced model. Every mask includes it, so the next pass reads and
            // subscribes to the new model's list and isCalling.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch key is the slot number from updateRegistration: 0 for the list and 1 for
        // isCalling. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.StandardNoteRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.StandardNoteRowViewModel>> ViewModelList, int fieldId) {
        // Only field id 0 counts and sets 0x1. A true result makes the base class request a
        // rebind, while false leaves the screen untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
        // Sets 0x2 under the same rule. 0x2 is also inside 0xf, so a change in isCalling alone
        // still re-runs the list block and the empty-state check.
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
            // Taking and zeroing the flags under the lock keeps a change raised mid-pass as a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelListSizeViewModelEmptyStateVisibilityViewModelListViewVISIBLEViewModelEmptyStateVisibilityGONEViewModelListViewGONE = 0;
        java.util.List<com.galritra.mobile.companion.viewmodels.StandardNoteRowViewModel> viewModelList = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.StandardNoteRowViewModel>> viewModelList1 = null;
        boolean viewModelListSizeViewModelEmptyStateVisibility = false;
        int viewModelEmptyStateVisibilityViewModelListViewVISIBLEViewModelEmptyStateVisibilityGONEViewModelListViewVISIBLE = 0;
        int viewModelListSize = 0;
        com.galritra.mobile.companion.viewmodels.StandardNoteListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsCallingGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling1 = null;
        boolean viewModelIsCallingGetValue1 = false;
        boolean viewModelListSizeViewModelEmptyStateVisibilityBooleanTrueViewModelIsCalling = true;
        java.lang.Boolean viewModelIsCallingBooleanFalse = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling = null;

        // Any of the four change bits re-reads the list. A null model leaves the list null with
        // size 0, which counts as empty.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.list
                viewModelList1 = viewModel.getList();
            }
            // Moves slot 0 onto whichever list observable is current and drops the previous one. A
            // null argument leaves the slot with no subscription.
            updateRegistration(0, viewModelList1);


            if ((dirtyFlags & 0xfL) != 0) {
                    if (viewModelList1 != null) {
                        // read viewModel.list.get()
                        viewModelList = viewModelList1.get();
                    }


                    if (viewModelList != null) {
                        // read viewModel.list.get().size()
                        viewModelListSize = viewModelList.size();
                    }


                    // read viewModel.list.get().size() > 0
                    viewModelListSizeViewModelEmptyStateVisibility = (viewModelListSize) > (0);
                // These bits exist only in this pass's local copy. 0x200 marks entries present and
                // 0x100 marks an empty list, and the 0x100 block below then reads isCalling.
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelListSizeViewModelEmptyStateVisibility) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.list.get().size() > 0 ? View.VISIBLE : View.GONE
                    viewModelListSizeViewModelEmptyStateVisibilityViewModelListViewVISIBLEViewModelEmptyStateVisibilityGONEViewModelListViewGONE = ((viewModelListSizeViewModelEmptyStateVisibility) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0xe excludes the list bit, so a list-only change skips this isCalling read and the
        // spinner update.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCalling
                    viewModelIsCalling1 = viewModel.isCalling();
                }
            updateRegistration(1, viewModelIsCalling1);


            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelIsCalling1 != null) {
                        // read viewModel.isCalling.get()
                        viewModelIsCallingGetValue = viewModelIsCalling1.get();
                    }


                    // read safeUnbox(viewModel.isCalling.get())
                    viewModelIsCallingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGetValue);
            }
        }
        // the list is empty, so the empty state depends on whether a call is running
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCalling
                    viewModelIsCalling = viewModel.isCalling();
                }
            updateRegistration(1, viewModelIsCalling);


                // Example: the list is emptied, so the flags are 0x1 plus 0x100 and nothing in
                // 0xe. Only this read provides isCalling for the decision below.
                if (viewModelIsCalling != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingBooleanFalse = viewModelIsCalling.get();
                }


                // read safeUnbox(viewModel.isCalling.get())
                viewModelIsCallingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingBooleanFalse);
        }
        // Entries present short-circuits to true; otherwise isCalling is used. An empty list with
        // no call running gives false and shows the image and text. An empty list during a call,
        // or a list of 5 notes, gives true and hides them.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.list.get().size() > 0 ? true : safeUnbox(viewModel.isCalling.get())
                viewModelListSizeViewModelEmptyStateVisibilityBooleanTrueViewModelIsCalling = ((viewModelListSizeViewModelEmptyStateVisibility) ? (true) : (viewModelIsCallingGetValue1));


                // read (viewModel.list.get().size() > 0 ? true : safeUnbox(viewModel.isCalling.get())) ? View.GONE : View.VISIBLE
                viewModelEmptyStateVisibilityViewModelListViewVISIBLEViewModelEmptyStateVisibilityGONEViewModelListViewVISIBLE = ((viewModelListSizeViewModelEmptyStateVisibilityBooleanTrueViewModelIsCalling) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // safeUnbox maps a null Boolean to false. A missing model or a null isCalling on an
            // empty list therefore shows the empty state.
            this.mboundView1.setVisibility(viewModelEmptyStateVisibilityViewModelListViewVISIBLEViewModelEmptyStateVisibilityGONEViewModelListViewVISIBLE);
            this.mboundView2.setVisibility(viewModelEmptyStateVisibilityViewModelListViewVISIBLEViewModelEmptyStateVisibilityGONEViewModelListViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The spinner tracks isCalling: on only for true, and off for false, null or no model.
            this.standardNotesSwipeLayout.setRefreshing(viewModelIsCallingGetValue1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xd omits the isCalling bit, so toggling the spinner does not push the notes again.
            // Null is passed when no list is present.
            com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.standardNotesList, viewModelList);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The notes list is GONE when null or empty and VISIBLE from one entry up.
            this.standardNotesList.setVisibility(viewModelListSizeViewModelEmptyStateVisibilityViewModelListViewVISIBLEViewModelEmptyStateVisibilityGONEViewModelListViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.isCalling
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 8 (0x100L): viewModel.list.get().size() > 0 ? true : safeUnbox(viewModel.isCalling.get())
        flag 9 (0x200L): viewModel.list.get().size() > 0 ? true : safeUnbox(viewModel.isCalling.get())
    flag mapping end*/
}
