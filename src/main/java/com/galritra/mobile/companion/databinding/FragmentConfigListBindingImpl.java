/*
 * Binds the configuration list screen to a ConfigListViewModel: the row list feeds the
 * RecyclerView, the error messages feed the InfoRibbon, and the isCalling flag drives both the
 * refresh spinner and whether the list or the empty-state image and text are shown. Each observed
 * field owns one listener slot and one dirty bit, and the view model and a full refresh each own
 * another. executeBindings reads only what the set bits need and writes only the views those bits
 * affect. Visibility is the one derived value: it needs the list size first and reads isCalling
 * when the list is empty.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.BR;

public class FragmentConfigListBindingImpl extends FragmentConfigListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds all 5 views through their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentConfigListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConfigListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the SwipeRefreshLayout, which is also the root; slots 2 and 3 are the
        // empty-state image and text kept privately. The 3 counts the observable slots: list,
        // error messages and isCalling.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            );
        this.configList.setTag(null);
        this.configsSwipeLayout.setTag(null);
        this.errorRibbon.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone sits in every mask used by executeBindings, so the next pass
                // rewrites every view.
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
        // Only variable id 8 is accepted and cast to ConfigListViewModel; any other id returns
        // false.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ConfigListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ConfigListViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so a new view model re-reads all three fields and moves
            // each listener registration.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list, 1 the error messages and 2 isCalling, matching updateRegistration in
        // executeBindings; each handler marks its bit only for a whole-object change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ConfigRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ConfigRowViewModel>> ViewModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so changes arriving mid-pass set fresh bits for
            // another rebind.
            mDirtyFlags = 0;
        }
        com.galritra.mobile.companion.viewmodels.ConfigListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ConfigRowViewModel>> viewModelList = null;
        java.util.List<com.galritra.mobile.companion.viewmodels.ConfigRowViewModel> viewModelListGet = null;
        boolean viewModelListNotEmpty = false;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling = null;
        java.lang.Boolean viewModelIsCallingGet = null;
        boolean viewModelIsCallingUnboxed = false;
        int configListVisibility = 0;
        int emptyViewVisibility = 0;

        // All masks include 0x8 and 0x10: 0x1d adds list and isCalling and drives visibility, 0x1a
        // adds error messages, 0x1c adds isCalling, and 0x19 adds the list alone for the adapter
        // items.
        if ((dirtyFlags & 0x1fL) != 0) {


            // This block also runs on an isCalling change (bit 0x4), because visibility depends on
            // both values.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    updateRegistration(0, viewModelList);


                    if (viewModelList != null) {
                        // read viewModel.list.get()
                        viewModelListGet = viewModelList.get();
                    }

                    // A null view model, field or list counts as size 0, so it is treated as
                    // empty.
                    viewModelListNotEmpty = (viewModelListGet != null ? viewModelListGet.size() : 0) > 0;

                    // an empty list also needs viewModel.isCalling to decide the visibility
                    if (viewModelListNotEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessages
                        viewModelErrorMessages = viewModel.getErrorMessages();
                    }
                    updateRegistration(1, viewModelErrorMessages);


                    if (viewModelErrorMessages != null) {
                        // read viewModel.errorMessages.get()
                        viewModelErrorMessagesGet = viewModelErrorMessages.get();
                    }
            }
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

                    // safeUnbox turns a null Boolean into false, so a missing isCalling acts as no
                    // call running.
                    viewModelIsCallingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            }
        }
        // Needed when only the list changed: the 0x1c block was skipped, so without this read an
        // empty list would hide the list even during a call. Example: dirtyFlags 0x1 with an empty
        // list sets 0x200, and an isCalling of true then makes showList true.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCalling
                    viewModelIsCalling = viewModel.isCalling();
                }
                updateRegistration(2, viewModelIsCalling);


                if (viewModelIsCalling != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingGet = viewModelIsCalling.get();
                }


                viewModelIsCallingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGet);
        }

        // Example: isCalling going from true to false with an empty list gives 0x4; the list is
        // re-read as empty, isCalling reads false, showList is false, so the RecyclerView becomes
        // GONE and the image and text VISIBLE.
        if ((dirtyFlags & 0x1dL) != 0) {
            // the list is shown when it has rows or while a call is running
            boolean showList = viewModelListNotEmpty ? true : viewModelIsCallingUnboxed;
            if (showList) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            configListVisibility = showList ? android.view.View.VISIBLE : android.view.View.GONE;
            emptyViewVisibility = showList ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The list and the empty-state pair always get opposite visibilities.
            this.configList.setVisibility(configListVisibility);
            this.mboundView2.setVisibility(emptyViewVisibility);
            this.mboundView3.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Rows reach the RecyclerView through setItems, which gets null when the view model,
            // field or value is null.
            com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.configList, viewModelListGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The spinner follows isCalling directly, whatever the list size.
            this.configsSwipeLayout.setRefreshing(viewModelIsCallingUnboxed);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Error messages are pushed only when bit 0x2, 0x8 or 0x10 is set.
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.errorRibbon, viewModelErrorMessagesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.errorMessages
        flag 2 (0x4L): viewModel.isCalling
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): list hidden
        flag 6 (0x40L): list shown
        flag 7 (0x80L): list hidden
        flag 8 (0x100L): list shown
        flag 9 (0x200L): viewModel.list is empty
        flag 10 (0x400L): viewModel.list is not empty
    flag mapping end*/
}
