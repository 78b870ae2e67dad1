/*
 * Binds a ticket-list view model to a layout of two message ribbons, a swipe-to-refresh container,
 * a scrolling list, and an empty-state image and text. Setting the view model, or a change in one
 * of its four observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-reads only the values the set bits affect, and writes them
 * to the views. The observable fields are watched through listener slots 0 to 3, and each slot
 * number must match between its updateRegistration call and its onFieldChange case. The list size
 * and the loading flag together decide whether the list or the empty state is shown.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every read and write of mDirtyFlags happens under the instance lock. A field change from another
 * thread during a rebind therefore sets a bit for the next pass and is not lost.
 */
public class FragmentProjectTicketListBindingImpl extends FragmentProjectTicketListBinding {

    /**
     * Both are null because the layout has no included layouts and no views that carry only an id.
     * mapBindings therefore fills only the seven bound slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView4 and mboundView5 are the empty-state image and text. They have no public field,
     * so only this class changes their visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root and returns seven views in the order the private constructor reads
     * them: 0 root, 1 and 2 ribbons, 3 swipe layout, 4 image, 5 text, 6 list.
     */
    public FragmentProjectTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProjectTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable listener slots, which matches localFieldId 0 to 3 in
        // onFieldChange. Each cast must fit the view at its index, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 4
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[2]
            , (com.galritra.mobile.companion.widgets.InfiniteScrollRecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Tags are cleared on every bound view so that none keeps the value it had in the layout.
        this.detailErrorRibbon.setTag(null);
        this.detailInfoRibbon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.ticketList.setTag(null);
        this.ticketsSwipeLayout.setTag(null);
        // Ties the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones start value with the single invalidation bit and schedules the
        // first full bind.
        invalidateAll();
    }

    /**
     * The flags are assigned, not ORed. 0x20 appears in every mask that executeBindings tests, so
     * this one bit rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including field-change bits that executeBindings
     * has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8 is the view model variable. Any other id is rejected with false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ProjectTicketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every field mask, so all four fields are re-read from the new model and their
     * listener slots are moved onto it.
     */
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ProjectTicketListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Routes a change to a handler by the slot number the field was registered under in
     * executeBindings. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ProjectTicketRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 3 :
                return onChangeViewModelInfoMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) set bit 0x1; any other field id returns false and
     * leaves the flags as they are. The three handlers below follow the same rule for bits 0x2,
     * 0x4 and 0x8.
     */
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ProjectTicketRowViewModel>> ViewModelList, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelInfoMessages, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step. A change that arrives while the views
     * are being updated sets a fresh bit and causes another pass, instead of being wiped here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values whose block is skipped keep these defaults (null, 0, false). Every view write
        // below is guarded by the same mask as the value it uses, so a default is never written
        // for a skipped value.
        java.util.List<com.galritra.mobile.companion.viewmodels.ProjectTicketRowViewModel> viewModelList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling = null;
        int viewModelListSize = 0;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ProjectTicketRowViewModel>> viewModelList1 = null;
        boolean viewModelIsCallingGet = false;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelInfoMessagesGet = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelInfoMessages = null;
        int viewModelListSizeInt0View0View8 = 0;
        com.galritra.mobile.companion.viewmodels.ProjectTicketListViewModel viewModel = mViewModel;
        boolean viewModelListSizeInt0 = false;
        boolean viewModelListSizeInt0BooleanTrueViewModelIsCallingGet = false;
        int viewModelListSizeInt0BooleanTrueViewModelIsCallingGetView8View0 = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x33 covers list, isCalling, view model and invalidation. The list is re-read
            // even when only isCalling changed, because the empty-state result needs the list
            // size.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList1 = viewModel.getList();
                    }
                // Moves slot 0 onto the current list field, or releases it when the field is null,
                // so the field of a replaced view model stops causing rebinds.
                updateRegistration(0, viewModelList1);


                // A null view model, a null field and a null list each count as size 0, which
                // takes the empty branch.
                if (viewModelList1 != null) {
                    // read viewModel.list.get()
                    viewModelList = viewModelList1.get();
                }


                // read viewModel.list.get().size()
                viewModelListSize = viewModelList != null ? viewModelList.size() : 0;


                // read viewModel.list.get().size() > 0
                viewModelListSizeInt0 = (viewModelListSize) > (0);
            // Records which branch the list-visibility choice took in bits 0x40 and 0x80. These
            // bits exist only in the local copy, never in mDirtyFlags.
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelListSizeInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x100 (empty list) later forces isCalling to be read, because only then does the
            // combined condition depend on it.
            if((dirtyFlags & 0x33L) != 0) {
                if(viewModelListSizeInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.list.get().size() > 0 ? View.VISIBLE : View.GONE
                viewModelListSizeInt0View0View8 = ((viewModelListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x32 means isCalling changed, the view model changed, or a full rebind was
            // requested.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCalling
                        viewModelIsCalling = viewModel.isCalling();
                    }
                updateRegistration(1, viewModelIsCalling);


                // safeUnbox turns a null Boolean into false, so a field holding null reads as not
                // loading.
                if (viewModelIsCalling != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCalling.get());
                }
            }
            // The error and info ribbons each have their own bit, so a change to one message list
            // leaves the other ribbon untouched.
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
                        // read viewModel.infoMessages
                        viewModelInfoMessages = viewModel.getInfoMessages();
                    }
                updateRegistration(3, viewModelInfoMessages);


                if (viewModelInfoMessages != null) {
                    // read viewModel.infoMessages.get()
                    viewModelInfoMessagesGet = viewModelInfoMessages.get();
                }
            }
        }

        // Reads isCalling for an empty list even when 0x32 was clear. For example, flags 0x1 with
        // an empty list set 0x100, so isCalling is fetched here. With three rows, 0x200 is set
        // instead and the read is skipped, since the condition is already true.
        if ((dirtyFlags & 0x100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isCalling
                    viewModelIsCalling = viewModel.isCalling();
                }
            updateRegistration(1, viewModelIsCalling);


                if (viewModelIsCalling != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCalling.get());
                }
        }

        // Traced values: 0 rows with isCalling false give false, so the image and text become
        // VISIBLE. 0 rows with isCalling true, or 3 rows, give true, so they become GONE.
        if ((dirtyFlags & 0x33L) != 0) {

                // read viewModel.list.get().size() > 0 ? true : viewModel.isCalling.get()
                viewModelListSizeInt0BooleanTrueViewModelIsCallingGet = ((viewModelListSizeInt0) ? (true) : (viewModelIsCallingGet));
            if((dirtyFlags & 0x33L) != 0) {
                if(viewModelListSizeInt0BooleanTrueViewModelIsCallingGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // empty-state views are shown only when the list is empty and nothing is loading
                viewModelListSizeInt0BooleanTrueViewModelIsCallingGetView8View0 = ((viewModelListSizeInt0BooleanTrueViewModelIsCallingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the current error list, which is null when the view model or its field is
            // null.
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailInfoRibbon, viewModelInfoMessagesGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Both empty-state views always share one visibility value.
            this.mboundView4.setVisibility(viewModelListSizeInt0BooleanTrueViewModelIsCallingGetView8View0);
            this.mboundView5.setVisibility(viewModelListSizeInt0BooleanTrueViewModelIsCallingGetView8View0);
        }
        // Mask 0x31 leaves out isCalling, because the list's own visibility and items depend only
        // on the list. For example, 3 rows give VISIBLE and 0 rows give GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.ticketList.setVisibility(viewModelListSizeInt0View0View8);
            // Hands over the same possibly-null list whose size chose the visibility above.
            com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.ticketList, viewModelList);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list's loading state and the refresh spinner follow one isCalling value, which
            // is false when unknown.
            this.ticketList.setLoading(viewModelIsCallingGet);
            this.ticketsSwipeLayout.setRefreshing(viewModelIsCallingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.isCalling
        flag 2 (0x4L): viewModel.errorMessages
        flag 3 (0x8L): viewModel.infoMessages
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.list.size() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.list.size() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.list.size() > 0 ? true : viewModel.isCalling.get()
        flag 9 (0x200L): viewModel.list.size() > 0 ? true : viewModel.isCalling.get()
        flag 10 (0x400L): (viewModel.list.size() > 0 ? true : viewModel.isCalling.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): (viewModel.list.size() > 0 ? true : viewModel.isCalling.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
