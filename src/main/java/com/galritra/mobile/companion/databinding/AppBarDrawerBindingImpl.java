/*
 * Concrete app bar binding. It feeds four observable fields of the drawer view model (offline
 * state, error messages, success message and info messages) into four ribbon widgets. Each field
 * has its own observer slot (0 to 3) and dirty bit, while bit 0x10 marks a new view model and 0x20
 * a full invalidation. Setters and callbacks set bits under the object lock and request a rebind,
 * so several changes made before a pass are applied together. executeBindings re-reads and
 * re-applies only the fields whose masks match. There are no nested bindings, so pending state is
 * just mDirtyFlags.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.BR;

public class AppBarDrawerBindingImpl extends AppBarDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 5 to 9 are views found by id; slots 0 to 4 are the
        // root and the four ribbons, as the constructor's casts show.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galritra.mobile.companion.R.id.appbar, 5);
        sViewsWithIds.put(com.galritra.mobile.companion.R.id.toolbar, 6);
        sViewsWithIds.put(com.galritra.mobile.companion.R.id.main_content_layout, 7);
        sViewsWithIds.put(com.galritra.mobile.companion.R.id.fragment_container, 8);
        sViewsWithIds.put(com.galritra.mobile.companion.R.id.fab, 9);
    }

    public AppBarDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are filled here and unpacked by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppBarDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is one observer slot for each view model field that onFieldChange watches.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[3]
            , (uk.co.markormesher.android_fab.FloatingActionButton) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // The four ribbons written by executeBindings and the root layout have the tags read
        // during mapping cleared.
        this.errorRibbon.setTag(null);
        this.infoRibbon.setTag(null);
        this.masterLayout.setTag(null);
        this.offlineRibbon.setTag(null);
        this.successRibbon.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every ribbon receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every narrower mask contains 0x20, so 0x20 alone refreshes every ribbon.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested bindings, the local flags are the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id stores nothing and returns false.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.DrawerActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.DrawerActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is in all four masks (0x31, 0x32, 0x34, 0x38), so a new view model causes every
            // field to be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the slot passed to updateRegistration for that field in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOffline((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 2 :
                return onChangeViewModelSuccessMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInfoMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOffline(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOffline, int fieldId) {
        // Only the _all field id sets this field's bit and returns true; any other id is ignored.
        // The three handlers below do the same with 0x2, 0x4 and 0x8.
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
    private boolean onChangeViewModelSuccessMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelSuccessMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelInfoMessages, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so changes made during the pass set new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
        boolean viewModelIsOfflineGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOffline = null;
        com.galritra.mobile.companion.viewmodels.DrawerActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelSuccessMessageGet = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelInfoMessagesGet = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelInfoMessages = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSuccessMessage = null;

        // 0x3f is the union of all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x1. For example, if only isOffline fired, the flags are 0x1:
            // this block and the offline ribbon update run while the other three are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOffline
                        viewModelIsOffline = viewModel.isOffline();
                    }
                    // Re-registers slot 0 on the current field, or on null when there is no view
                    // model, so later changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelIsOffline);


                    // safeUnbox turns a null Boolean into false, and a missing view model or field
                    // also leaves false, so setIsShowing then receives false.
                    if (viewModelIsOffline != null) {
                        // read viewModel.isOffline.get()
                        viewModelIsOfflineGet = ViewDataBinding.safeUnbox(viewModelIsOffline.get());
                    }
            }
            // 0x32 adds the errorMessages bit 0x2 to invalidation and a new view model.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessages
                        viewModelErrorMessages = viewModel.getErrorMessages();
                    }
                    updateRegistration(1, viewModelErrorMessages);


                    // A missing view model, field or list leaves null, and that null is passed to
                    // setMessages as is.
                    if (viewModelErrorMessages != null) {
                        // read viewModel.errorMessages.get()
                        viewModelErrorMessagesGet = viewModelErrorMessages.get();
                    }
            }
            // 0x34 adds the successMessage bit 0x4.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successMessage
                        viewModelSuccessMessage = viewModel.getSuccessMessage();
                    }
                    updateRegistration(2, viewModelSuccessMessage);


                    if (viewModelSuccessMessage != null) {
                        // read viewModel.successMessage.get()
                        viewModelSuccessMessageGet = viewModelSuccessMessage.get();
                    }
            }
            // 0x38 adds the infoMessages bit 0x8.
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
        // The writes use the same masks as the reads, so a ribbon is set only when its value was
        // recomputed in this pass, and the other ribbons keep their current content.
        if ((dirtyFlags & 0x32L) != 0) {

            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.errorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.infoRibbon, viewModelInfoMessagesGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setIsShowing(this.offlineRibbon, viewModelIsOfflineGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A missing view model or field passes a null message.
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessage(this.successRibbon, viewModelSuccessMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOffline
        flag 1 (0x2L): viewModel.errorMessages
        flag 2 (0x4L): viewModel.successMessage
        flag 3 (0x8L): viewModel.infoMessages
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
