/*
 * Keeps the attachment list screen in step with its view model: the list of rows, the error
 * messages and the loading flag. setViewModel, invalidateAll and the onChange handlers record
 * changes as bits in mDirtyFlags: 0x1 list, 0x2 error messages, 0x4 loading flag, 0x8 new view
 * model and 0x10 full refresh. Each rebind request later runs executeBindings, which takes and
 * clears the bits, re-reads only the values whose bits are set and re-registers the observables it
 * read. It then pushes the results to the recycler view, the swipe layout, the error ribbon and
 * the two views shown when nothing is loading and the list is empty.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAttachmentListBindingImpl extends FragmentAttachmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts, and no view is looked up by id, so every
        // bound view is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root and the views in binding slots 3 and 4 have no public fields; they are kept here so
     * executeBindings can set their visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentAttachmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 6 slots, one per tagged view,
        // which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAttachmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the local field ids 0 to 2 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The binding tags only served to find the views, so each is cleared once its view is
        // captured; setRootTag then links the root view to this binding.
        this.attachmentsSwipeLayout.setTag(null);
        this.detailErrorRibbon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ticketTabDocumentRv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is the full-refresh bit; every mask tested in executeBindings
                // includes it, so every block runs. It also replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some recorded change has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled, the same id setViewModel reports to
        // notifyPropertyChanged; any other id returns false, so the caller knows the value was not
        // applied.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.AttachmentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.AttachmentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read all three observables from the new view model, since
            // every mask checked there contains it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the list, 1 the error
        // messages, 2 the loading flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.AttachmentRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.AttachmentRowViewModel>> ViewModelList, int fieldId) {
        // Only a change reported for BR._all marks the list dirty; any other field id returns
        // false and is not counted as a change.
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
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
            // Copying and clearing under the lock means a change that arrives while the views
            // update sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.galritra.mobile.companion.viewmodels.AttachmentRowViewModel> viewModelList = null;
        boolean viewModelListSizeGt0 = false;
        int boolean0VISIBLE8boolean1VISIBLE0$viewModelIsCallingViewModelListSizeGt0 = 0;
        java.lang.Boolean viewModelIsCallingGetViewModelIsCalling1 = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessages = null;
        java.lang.Boolean viewModelIsCallingGetViewModelIsCalling = null;
        // Read once; a null view model leaves every local at its default: null lists, size 0,
        // loading false.
        com.galritra.mobile.companion.viewmodels.AttachmentListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling1 = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.AttachmentRowViewModel>> viewModelList1 = null;
        int viewModelListSize = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling2 = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages1 = null;
        boolean viewModelIsCalling$viewModelListSizeGt0 = false;

        // 0x1f covers all five stored bits; the higher bits are set only on this local copy, to
        // record which branch was taken.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is list, loading flag, new view model and full refresh; the loading flag is in
            // this mask because the empty-state visibility combines it with the list size.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList1 = viewModel.getList();
                    }
                    // Registers slot 0 on the field just read, so later changes to it reach
                    // onFieldChange; a null field drops the old registration.
                    updateRegistration(0, viewModelList1);


                    if (viewModelList1 != null) {
                        // read viewModel.list.get()
                        viewModelList = viewModelList1.get();
                    }


                    if (viewModelList != null) {
                        // read viewModel.list.get().size()
                        viewModelListSize = viewModelList.size();
                    }


                    // read viewModel.list.get().size() > 0
                    viewModelListSizeGt0 = (viewModelListSize) > (0);
                // 0x19 (list, new view model, full refresh) is the mask that also drives the
                // recycler view.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelListSizeGt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelListSizeGt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            // isCalling is only read below when the list is empty
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x1a: error messages changed, a new view model was set, or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorMessages
                        viewModelErrorMessages1 = viewModel.getErrorMessages();
                    }
                    updateRegistration(1, viewModelErrorMessages1);


                    if (viewModelErrorMessages1 != null) {
                        // read viewModel.errorMessages.get()
                        viewModelErrorMessages = viewModelErrorMessages1.get();
                    }
            }
            // 0x1c: loading flag changed, a new view model was set, or a full refresh; the value
            // feeds both setRefreshing and the empty-state check.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCalling
                        viewModelIsCalling2 = viewModel.isCalling();
                    }
                    updateRegistration(2, viewModelIsCalling2);


                    if (viewModelIsCalling2 != null) {
                        // read viewModel.isCalling.get()
                        viewModelIsCallingGetViewModelIsCalling = viewModelIsCalling2.get();
                    }


                    // read safeUnbox(viewModel.isCalling.get())
                    viewModelIsCalling$viewModelListSizeGt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGetViewModelIsCalling);
            }
        }
        // 0x200 is set only when the list was re-read and is empty. Example: only the list changed
        // (0x1) and it is now empty, so the 0x1c block was skipped; the loading flag is read here
        // so the empty-state views stay hidden while loading.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCalling
                    viewModelIsCalling1 = viewModel.isCalling();
                }
                // Uses slot 2, the same slot the loading flag uses above.
                updateRegistration(2, viewModelIsCalling1);


                if (viewModelIsCalling1 != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingGetViewModelIsCalling1 = viewModelIsCalling1.get();
                }


                // read safeUnbox(viewModel.isCalling.get())
                viewModelIsCalling$viewModelListSizeGt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGetViewModelIsCalling1);
        }

        // When the list has rows, the loading flag may not have been read, but the OR is already
        // true, so the result does not depend on it.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read viewModel.isCalling || viewModel.list.get().size() > 0
                boolean viewModelIsCallingViewModelListSizeGt0 = viewModelIsCalling$viewModelListSizeGt0 || viewModelListSizeGt0;
            if((dirtyFlags & 0x1dL) != 0) {
                if(viewModelIsCallingViewModelListSizeGt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isCalling || viewModel.list.get().size() > 0 ? View.GONE : View.VISIBLE
                boolean0VISIBLE8boolean1VISIBLE0$viewModelIsCallingViewModelListSizeGt0 = ((viewModelIsCallingViewModelListSizeGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: with 3 rows the recycler view is shown and the empty-state views are gone;
            // with 0 rows and loading false the recycler view is gone and the empty-state views
            // are shown.
            this.ticketTabDocumentRv.setVisibility(viewModelListSizeGt0 ? View.VISIBLE : View.GONE);
            // The rows go to the recycler view through the setItems binding adapter even when the
            // list is null or empty.
            com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.ticketTabDocumentRv, viewModelList);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The swipe spinner follows the loading flag, which is false when the flag, its value
            // or the view model is null.
            this.attachmentsSwipeLayout.setRefreshing(viewModelIsCalling$viewModelListSizeGt0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes null when there is no view model or no message list.
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessages);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Both views share the one value: GONE while loading or when rows exist, VISIBLE
            // otherwise.
            this.mboundView3.setVisibility(boolean0VISIBLE8boolean1VISIBLE0$viewModelIsCallingViewModelListSizeGt0);
            this.mboundView4.setVisibility(boolean0VISIBLE8boolean1VISIBLE0$viewModelIsCallingViewModelListSizeGt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
