/*
 * Keeps the activity fragment's error and info ribbons in step with a view model's two message
 * lists. setViewModel, or a change in either watched ObservableField, sets a dirty bit.
 * executeBindings takes and clears the bits under the lock, reads only the fields those bits
 * touch, re-registers listeners on whatever ObservableField instances the model now returns, and
 * passes each list to its ribbon through InfoRibbon.setMessages. Local field ids 0 and 1 link the
 * error and info fields to flags 0x1 and 0x2 in both updateRegistration and onFieldChange, so
 * those numbers must stay matched.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ActivityViewModel;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class FragmentActivityBindingImpl extends FragmentActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps four view ids to slots 3 to 6 of the bindings array; slots 0 to 2, the root and the
        // two ribbons, are found through the tags the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_appbar, 3);
        sViewsWithIds.put(R.id.activity_tabs, 4);
        sViewsWithIds.put(R.id.activity_tab_scroller, 5);
        sViewsWithIds.put(R.id.activity_view_pager, 6);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    // 0x1: errorMessages, 0x2: infoMessages, 0x4: viewModel, 0x8: full rebind requested
    private long mDirtyFlags = -1L;

    public FragmentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches the error messages field and slot 1 the info messages
        // field.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[3]
            , (NestedScrollView) bindings[5]
            , (TabLayout) bindings[4]
            , (ViewPager) bindings[6]
            , (InfoRibbon) bindings[1]
            , (InfoRibbon) bindings[2]
            );
        this.detailErrorRibbon.setTag(null);
        this.detailInfoRibbon.setTag(null);
        // The root CoordinatorLayout is kept only so its tag can be cleared; no value is bound to
        // it.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xd and 0xe, so a full rebind refreshes and
                // re-registers both ribbons.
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
        // 8 is the id this binding accepts for viewModel; any other id returns false.
        if (8 == variableId) {
            setViewModel((ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also falls inside both 0xd and 0xe, so a new model, including null, re-reads
            // both message fields and moves both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the same number that executeBindings passed as the first argument of
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessages((ObservableField<List<SystemMessage>>) object, fieldId);
            case 1 :
                return onChangeViewModelInfoMessages((ObservableField<List<SystemMessage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(ObservableField<List<SystemMessage>> ViewModelErrorMessages, int fieldId) {
        switch (fieldId) {
            // ObservableField reports a set() with field id 0; returning true after marking 0x1
            // lets the base class schedule a rebind that refreshes only the error ribbon.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInfoMessages(ObservableField<List<SystemMessage>> ViewModelInfoMessages, int fieldId) {
        switch (fieldId) {
            // As with the error field, only a whole-field change (id 0) marks 0x2 and returns
            // true.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, outside the lock, and used for the whole pass.
        ActivityViewModel viewModel = mViewModel;
        ObservableField<List<SystemMessage>> viewModelErrorMessages = null;
        List<SystemMessage> viewModelInfoMessagesGet = null;
        List<SystemMessage> viewModelErrorMessagesGet = null;
        ObservableField<List<SystemMessage>> viewModelInfoMessages = null;

        // 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8: an error field change, a new model or a full rebind.
            // Example: an info-only change (0x2) gives 0x2 & 0xd = 0, so this block and the error
            // ribbon update are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessages
                    viewModelErrorMessages = viewModel.getErrorMessages();
                }
                // Registering null drops the listener in slot 0, and a different instance replaces
                // the old one, so a listener remains only on the field the current model returns.
                updateRegistration(0, viewModelErrorMessages);

                // A null model or null field leaves the list null, and that null is passed to
                // InfoRibbon.setMessages.
                if (viewModelErrorMessages != null) {
                    // read viewModel.errorMessages.get()
                    viewModelErrorMessagesGet = viewModelErrorMessages.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8: an info field change, a new model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.infoMessages
                    viewModelInfoMessages = viewModel.getInfoMessages();
                }
                updateRegistration(1, viewModelInfoMessages);

                if (viewModelInfoMessages != null) {
                    // read viewModel.infoMessages.get()
                    viewModelInfoMessagesGet = viewModelInfoMessages.get();
                }
            }
        }
        // Uses the same mask as the read above, so the ribbon is set only when its list was just
        // read.
        if ((dirtyFlags & 0xdL) != 0) {

            InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            InfoRibbon.setMessages(this.detailInfoRibbon, viewModelInfoMessagesGet);
        }
    }
}
