/*
 * Keeps the contact screen's views in step with a ContactViewModel: the company and name strings
 * go into two text views, and two message lists go into an error ribbon and an info ribbon.
 * Setting the view model or invalidating sets a dirty bit and requests a rebind, and listeners on
 * the four observable fields set their own bits when a value changes. executeBindings takes and
 * clears the bits under the object lock, then rereads and rewrites only the values whose mask
 * matches, so one field change touches one view.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class FragmentContactBindingImpl extends FragmentContactBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; views listed here are found by id rather
        // than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.company_appbar, 5);
        // This entry is keyed by a numeric id rather than an R constant; it fills slot 6, which
        // the super call casts to CwContentFrame.
        sViewsWithIds.put(2131362160, 6);
        sViewsWithIds.put(R.id.contact_company_icon, 7);
        sViewsWithIds.put(R.id.contact_tabs, 8);
        sViewsWithIds.put(R.id.contact_view_pager, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 10 slots: 0 is the root, 1 to 4 are the views
        // found by their binding tags, and 5 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one per field handled in onFieldChange; each
        // cast fixes the view type a slot must hold, so a layout mismatch fails here with
        // ClassCastException.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[2]
            );
        // Clears the binding tags on the views that were located by tag, so the tags no longer
        // carry binding markers.
        this.companyPrimaryContact.setTag(null);
        this.contactName.setTag(null);
        this.detailErrorRibbon.setTag(null);
        this.detailInfoRibbon.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The field starts as all ones, but this replaces it with just 0x20, which every mask in
        // executeBindings includes, so the first pass fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs because 0x20 alone already selects every read and
                // write.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set by a field listener, means a pass is still owed.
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
        // Variable id 8 is the only one accepted; any other id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four masks, so a new model, or null, rereads and rewrites
            // all four views.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear of the view model change before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 company, 1
        // error messages, 2 name, 3 info messages; the casts depend on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInfoMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
        }
        // Unknown slots return false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelCompany, int fieldId) {
        // Only fieldId 0, which ObservableField reports when its value is set, is acted on; other
        // ids return false and leave the bits alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new company sets 0x1; in executeBindings 0x1 & 0x31 is nonzero
                    // while 0x1 & 0x32, 0x34 and 0x38 are zero, so only the company text is
                    // rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 only matches the 0x32 mask, so only the error ribbon is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 only matches the 0x34 mask, which rewrites the name text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelInfoMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 only matches the 0x38 mask, the info ribbon.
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
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // fresh bit and brings another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCompanyGet = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
        java.lang.String viewModelNameGet = null;
        // The model is read once into a local so every branch of this pass uses the same instance.
        com.galritra.mobile.companion.viewmodels.ContactViewModel viewModel = mViewModel;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelInfoMessagesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompany = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelInfoMessages = null;

        // 0x3f covers all six bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.company
                    viewModelCompany = viewModel != null ? viewModel.getCompany() : null;
                    // Re-registers slot 0 on the current company field so later sets call
                    // onFieldChange; with a null model the field is null and any listener on slot
                    // 0 is dropped.
                    updateRegistration(0, viewModelCompany);


                    // A null field leaves the string null, and that null is what setText receives.
                    if (viewModelCompany != null) {
                        // read viewModel.company.get()
                        viewModelCompanyGet = viewModelCompany.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.errorMessages
                    viewModelErrorMessages = viewModel != null ? viewModel.getErrorMessages() : null;
                    // Same pattern for slot 1; a new model moves the listener from the old error
                    // field to the new one.
                    updateRegistration(1, viewModelErrorMessages);


                    if (viewModelErrorMessages != null) {
                        // read viewModel.errorMessages.get()
                        viewModelErrorMessagesGet = viewModelErrorMessages.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.name
                    viewModelName = viewModel != null ? viewModel.getName() : null;
                    updateRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.infoMessages
                    viewModelInfoMessages = viewModel != null ? viewModel.getInfoMessages() : null;
                    updateRegistration(3, viewModelInfoMessages);


                    if (viewModelInfoMessages != null) {
                        // read viewModel.infoMessages.get()
                        viewModelInfoMessagesGet = viewModelInfoMessages.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is written only right after its
        // value was reread.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyPrimaryContact, viewModelCompanyGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The error list, possibly null, goes to the static InfoRibbon.setMessages.
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailInfoRibbon, viewModelInfoMessagesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.company
        flag 1 (0x2L): viewModel.errorMessages
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.infoMessages
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
