/*
 * Keeps the communication widget on the contact tab in step with a ContactViewModel's list of
 * communication items. Setting the model or invalidating sets a dirty bit and asks for a rebind,
 * and a listener on the observable list field sets bit 0x1 when a new list is set. executeBindings
 * tests the single mask 0x7, so any dirty bit rereads the list and passes it to
 * ContactCommunicationWidget.setItems.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentContactTabCommunicationsBindingImpl extends FragmentContactTabCommunicationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 2 is found by id, here a numeric one; the widget in slot 1 is found by its
        // binding tag.
        sViewsWithIds.put(2131362160, 2);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentContactTabCommunicationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the scroll view root, 1 the communication widget, 2 the content frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContactTabCommunicationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the contact communication field.
        super(bindingComponent, root, 1
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[2]
            , (com.galritra.mobile.companion.views.company.ContactCommunicationWidget) bindings[1]
            );
        // Only the widget and the root carry binding tags, so only they are cleared; the frame in
        // slot 2 was matched by id.
        this.contactCommunication.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, which the 0x7 mask catches, so the first
        // pass sets the items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 8 is the only one accepted; any other id returns false.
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
            // 0x2 marks a new model; the next pass registers on the new model's field and drops
            // the old listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; other slots return false.
                return onChangeViewModelContactCommunication((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.ContactCommunicationItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactCommunication(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.ContactCommunicationItem>> ViewModelContactCommunication, int fieldId) {
        // Only whole-value changes, fieldId 0, set bit 0x1; other ids schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Bits are taken and cleared under the lock so a change during the pass schedules
            // another one.
            mDirtyFlags = 0;
        }
        java.util.List<com.galritra.mobile.companion.models.ContactCommunicationItem> viewModelContactCommunicationGet = null;
        com.galritra.mobile.companion.viewmodels.ContactViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.ContactCommunicationItem>> viewModelContactCommunication = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model the field stays null, updateRegistration drops the slot 0 listener
            // and setItems later receives null.
            if (viewModel != null) {
                // read viewModel.contactCommunication
                viewModelContactCommunication = viewModel.getContactCommunication();
            }
            updateRegistration(0, viewModelContactCommunication);


            if (viewModelContactCommunication != null) {
                // read viewModel.contactCommunication.get()
                viewModelContactCommunicationGet = viewModelContactCommunication.get();
            }
        }
        // Same mask as the read, so the widget is written only after a fresh read; example: dirty
        // 0x1 gives 0x1 & 0x7 = 0x1, so the list is reread and set.
        if ((dirtyFlags & 0x7L) != 0) {
            com.galritra.mobile.companion.views.company.ContactCommunicationWidget.setItems(this.contactCommunication, viewModelContactCommunicationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactCommunication
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
