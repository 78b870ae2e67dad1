/*
 * Binds a configuration-detail screen, whose root is a CoordinatorLayout, to a
 * CreateConfigurationViewModel, feeding its error and info message lists into two InfoRibbon
 * views. Setting the view model, or a change in either observed message field, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and pushes only the affected lists to their ribbons. The message fields are watched
 * through listener slots 0 and 1, which onFieldChange maps back to bits 0x1 and 0x2, so the cycle
 * is: register in executeBindings, get notified, mark dirty, rebind.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.BR;
import com.galritra.mobile.companion.R;

public class FragmentConfigDetailBindingImpl extends FragmentConfigDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the app bar, tabs, scroller and pager ids to array slots 3 to 6; slots 0 to 2 are
        // the root and the two ribbons, which mapBindings finds by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.config_appbar, 3);
        sViewsWithIds.put(R.id.config_tabs, 4);
        sViewsWithIds.put(R.id.config_tab_scroller, 5);
        sViewsWithIds.put(R.id.config_view_pager, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentConfigDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 7 views of the layout into one array, which the private constructor then
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConfigDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding may register, one each for the
        // error and info message fields.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[2]
            );
        this.detailErrorRibbon.setTag(null);
        this.detailInfoRibbon.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root is tied to this binding before invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x8 alone falls inside both the 0xd and 0xe masks,
                // so the next pass refreshes both ribbons.
                mDirtyFlags = 0x8L;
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
        // Only variable id 8 is accepted and cast to CreateConfigurationViewModel; any other id
        // returns false and leaves the binding unchanged.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.CreateConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.CreateConfigurationViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks of executeBindings, so a new or null view model re-reads
            // both message fields and moves both listener registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the error
        // field, 1 the info field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 1 :
                return onChangeViewModelInfoMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        // Only a whole-object change, the id an ObservableField reports when its value is set,
        // marks bit 0x1; other ids return false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelInfoMessages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
        com.galritra.mobile.companion.viewmodels.CreateConfigurationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelInfoMessagesGet = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelInfoMessages = null;

        // 0xd is error field, view model or full refresh; 0xe is the same with the info field.
        // Example: an info-only change gives 0x2, which misses 0xd and hits 0xe, so only the info
        // ribbon is updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessages
                        viewModelErrorMessages = viewModel.getErrorMessages();
                    }
                    // Runs even when the view model is null, so the previous error field loses its
                    // listener and the ribbon then receives null.
                    updateRegistration(0, viewModelErrorMessages);


                    if (viewModelErrorMessages != null) {
                        // read viewModel.errorMessages.get()
                        viewModelErrorMessagesGet = viewModelErrorMessages.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoMessages
                        viewModelInfoMessages = viewModel.getInfoMessages();
                    }
                    // Same registration swap for the info field in slot 1.
                    updateRegistration(1, viewModelInfoMessages);


                    if (viewModelInfoMessages != null) {
                        // read viewModel.infoMessages.get()
                        viewModelInfoMessagesGet = viewModelInfoMessages.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list is null when the view model, its field or the field's value is null, and
            // that null is passed to setMessages as is.
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailInfoRibbon, viewModelInfoMessagesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessages
        flag 1 (0x2L): viewModel.infoMessages
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
