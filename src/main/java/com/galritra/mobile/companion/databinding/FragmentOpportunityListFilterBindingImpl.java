/*
 * Keeps the opportunity-list filter widgets and an OpportunityListFilterViewModel in two-way sync.
 * In the forward direction, executeBindings reads six ObservableFields from the view model,
 * registers for their changes and pushes their values into the date picker, the switch and four
 * pickers. In the backward direction, six InverseBindingListener fields copy a widget's current
 * value into the matching view-model field. One long of dirty bits, guarded by synchronized(this),
 * records what changed: setViewModel, onFieldChange and invalidateAll set bits, and
 * executeBindings takes and clears them so each pass refreshes only the affected widgets.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.BR;
import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.OpportunityListFilterViewModel;

public class FragmentOpportunityListFilterBindingImpl extends FragmentOpportunityListFilterBinding  {

    /**
     * Null means mapBindings has no included sub-layouts to bind for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each frame's view id to its slot in the bindings array. Slots 7 to 12 are the
        // frames, found by id, while slot 0 is the root and slots 1 to 6 are the six bound
        // widgets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myOpportunitiesFrame, 7);
        sViewsWithIds.put(R.id.contactFrame, 8);
        sViewsWithIds.put(R.id.statusFrame, 9);
        sViewsWithIds.put(R.id.priority_frame, 10);
        sViewsWithIds.put(R.id.closeDateFrame, 11);
        sViewsWithIds.put(R.id.typeFrame, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // Inverse Binding Event Handlers
    private InverseBindingListener closeDatedateAttrChanged = new InverseBindingListener() {
        // Runs whenever the date picker fires the listener attached through setDateListener in
        // executeBindings. It reads closeDate.getDate() and stores it in viewModel.closeDate.
        @Override
        public void onChange() {
            // Inverse of viewModel.closeDate.get()
            //         is viewModel.closeDate.set((Date) callbackArg_0)
            java.util.Date callbackArg_0 = closeDate.getDate();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.OpportunityListFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.closeDate
            androidx.databinding.ObservableField<java.util.Date> viewModelCloseDate = null;
            // viewModel.closeDate != null
            boolean viewModelCloseDateJavaLangObjectNull = false;

            // If there is no view model, or it returns no closeDate field, this is a no-op. A date
            // chosen before setViewModel, or after it was set to null, is therefore dropped rather
            // than throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCloseDate = viewModel.getCloseDate();
                viewModelCloseDateJavaLangObjectNull = (viewModelCloseDate) != (null);
                if (viewModelCloseDateJavaLangObjectNull) {
                    viewModelCloseDate.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener contactvalueAttrChanged = new InverseBindingListener() {
        // Same pattern for the contact picker: contact.getValue() is written into
        // viewModel.contact. It is skipped when either the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.get()
            //         is viewModel.contact.set((GenericObject<Contact>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact> callbackArg_0 = contact.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.OpportunityListFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contact
            androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>> viewModelContact = null;
            // viewModel.contact != null
            boolean viewModelContactJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelContact = viewModel.getContact();
                viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                if (viewModelContactJavaLangObjectNull) {
                    viewModelContact.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener myOpportunitiesvalueAttrChanged = new InverseBindingListener() {
        // Reads the switch state as a primitive boolean, so this value itself is never null. Only
        // the view model and its field are checked.
        @Override
        public void onChange() {
            // Inverse of viewModel.onlyMyOpportunities.get()
            //         is viewModel.onlyMyOpportunities.set((Boolean) callbackArg_0)
            boolean callbackArg_0 = myOpportunities.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.OpportunityListFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.onlyMyOpportunities
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelOnlyMyOpportunities = null;
            // viewModel.onlyMyOpportunities != null
            boolean viewModelOnlyMyOpportunitiesJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOnlyMyOpportunities = viewModel.isOnlyMyOpportunities();
                viewModelOnlyMyOpportunitiesJavaLangObjectNull = (viewModelOnlyMyOpportunities) != (null);
                if (viewModelOnlyMyOpportunitiesJavaLangObjectNull) {
                    com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0);
                    // The field holds a Boolean, so the primitive switch value goes through
                    // BindingUtils.safeBox before set.
                    viewModelOnlyMyOpportunities.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener priorityvalueAttrChanged = new InverseBindingListener() {
        // Copies priority.getValue() into viewModel.priority, with the same two null guards as the
        // other listeners.
        @Override
        public void onChange() {
            // Inverse of viewModel.priority.get()
            //         is viewModel.priority.set((GenericObject<OpportunityPriority>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority> callbackArg_0 = priority.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.OpportunityListFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.priority
            androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority>> viewModelPriority = null;
            // viewModel.priority != null
            boolean viewModelPriorityJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPriority = viewModel.getPriority();
                viewModelPriorityJavaLangObjectNull = (viewModelPriority) != (null);
                if (viewModelPriorityJavaLangObjectNull) {
                    viewModelPriority.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener statusvalueAttrChanged = new InverseBindingListener() {
        // Copies status.getValue() into viewModel.status. Nothing is written when the view model
        // or its status field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.status.get()
            //         is viewModel.status.set((GenericObject<OpportunityStatus>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus> callbackArg_0 = status.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.OpportunityListFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.status
            androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus>> viewModelStatus = null;
            // viewModel.status != null
            boolean viewModelStatusJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStatus = viewModel.getStatus();
                viewModelStatusJavaLangObjectNull = (viewModelStatus) != (null);
                if (viewModelStatusJavaLangObjectNull) {
                    viewModelStatus.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener typevalueAttrChanged = new InverseBindingListener() {
        // Copies type.getValue() into viewModel.type under the same guards. This is the last of
        // the six listeners attached in the 0x80 block of executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.type.get()
            //         is viewModel.type.set((GenericObject<OpportunityType>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType> callbackArg_0 = type.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.OpportunityListFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.type
            androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType>> viewModelType = null;
            // viewModel.type != null
            boolean viewModelTypeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelType = viewModel.getType();
                viewModelTypeJavaLangObjectNull = (viewModelType) != (null);
                if (viewModelTypeJavaLangObjectNull) {
                    viewModelType.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns a 13-slot array: slot 0 is the root, slots 1
     * to 6 are the bound widgets, and slots 7 to 12 are the frames listed in sViewsWithIds.
     */
    public FragmentOpportunityListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOpportunityListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching registration ids 0 to 5 in
        // updateRegistration and onFieldChange. The casts decide which array slot becomes which
        // field; for example, slot 5 is closeDate and slot 11 is its frame.
        super(bindingComponent, root, 6
            , (com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker) bindings[5]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[11]
            , (com.galritra.mobile.companion.views.contact.widgets.ContactPicker) bindings[2]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[8]
            , (com.galritra.mobile.companion.widgets.CwWidgetSwitch) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[7]
            , (com.galritra.mobile.companion.views.opportunity.widgets.OpportunityPriorityPicker) bindings[4]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[10]
            , (com.galritra.mobile.companion.views.opportunity.widgets.OpportunityStatusPicker) bindings[3]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[9]
            , (com.galritra.mobile.companion.views.opportunity.widgets.OpportunityTypePicker) bindings[6]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[12]
            );
        // Once mapping has placed each view in the array, the tags on the root and on the six
        // bound widgets are cleared. The frames were found by id and are left as they are.
        this.closeDate.setTag(null);
        this.contact.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.myOpportunities.setTag(null);
        this.priority.setTag(null);
        this.status.setTag(null);
        this.type.setTag(null);
        // Records this binding on the root view, so a later lookup from that view can find it.
        setRootTag(root);
        // Runs last because the pass it schedules dereferences every widget field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is the bit the flag mapping labels null, and every mask in executeBindings includes
        // it. After this call the next pass re-reads all six fields and also reattaches all six
        // inverse listeners; for example, 0x80 & 0xc1 = 0x80, which is nonzero, so the contact
        // block runs. Plain assignment replaces any other pending bits, which 0x80 already covers.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x80 left by construction before its first pass,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false without changing state, so a
        // generic caller can tell that this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.OpportunityListFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40 rather than 0x80. Every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0)
     * includes 0x40, so the next pass re-reads and re-registers all six fields of the new view
     * model. The 0x80-only block does not match, so the inverse listeners, already attached, are
     * not reattached.
     */
    public void setViewModel(@Nullable OpportunityListFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding hear about the new view model first; requestRebind then
        // schedules executeBindings to apply it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 contact, 1
        // priority, 2 status, 3 closeDate, 4 onlyMyOpportunities, 5 type. Each handler sets the
        // single dirty bit 1 << slot, and returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>>) object, fieldId);
            case 1 :
                return onChangeViewModelPriority((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority>>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus>>) object, fieldId);
            case 3 :
                return onChangeViewModelCloseDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 4 :
                return onChangeViewModelIsOnlyMyOpportunities((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelType((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>> ViewModelContact, int fieldId) {
        // Only BR._all, the id a plain ObservableField reports on change, marks bit 0x1. Any other
        // field id returns false and causes no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPriority(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority>> ViewModelPriority, int fieldId) {
        // Marks 0x2 so that only the priority read and the priority.setValue block run on the next
        // pass.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus>> ViewModelStatus, int fieldId) {
        // Marks 0x4, which matches the 0xc4 mask for the status read and the status widget update.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCloseDate(androidx.databinding.ObservableField<java.util.Date> ViewModelCloseDate, int fieldId) {
        // Marks 0x8, matched by 0xc8 both when the date is re-read and when setDateValue is
        // called.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsOnlyMyOpportunities(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOnlyMyOpportunities, int fieldId) {
        // Marks 0x10, matched by the 0xd0 mask that re-reads the Boolean and sets the switch.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType>> ViewModelType, int fieldId) {
        // Marks 0x20, matched by the 0xe0 mask, the last of the six field bits.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock. A change that arrives while the widgets
        // are being updated then sets fresh bits for a later pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date viewModelCloseDateGet = null;
        java.lang.Boolean viewModelIsOnlyMyOpportunitiesGet = null;
        boolean viewModelIsOnlyMyOpportunitiesGetJavaLangBooleanValue = false;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact> viewModelContactGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOnlyMyOpportunities = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority> viewModelPriorityGet = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus> viewModelStatusGet = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType> viewModelTypeGet = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>> viewModelContact = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityPriority>> viewModelPriority = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityStatus>> viewModelStatus = null;
        androidx.databinding.ObservableField<java.util.Date> viewModelCloseDate = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.OpportunityType>> viewModelType = null;
        // mViewModel is read once into a local, so the whole pass works against a single view
        // model even if setViewModel runs meanwhile.
        com.galritra.mobile.companion.viewmodels.OpportunityListFilterViewModel viewModel = mViewModel;

        // 0xff covers all eight flag bits, and every later mask lies within it. With no bit set,
        // nothing below runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each read block fires on its own field bit, on 0x40 for a new view model, or on 0x80
            // for a full refresh. For example, a contact change sets 0x1: 0x1 & 0xc1 is nonzero
            // but 0x1 & 0xc2 is zero, so only contact is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.getContact();
                    }
                    // Registration runs even when viewModelContact is null, so slot 0 follows the
                    // field of the current view model rather than a previous one. With no view
                    // model, the picker then receives null.
                    updateRegistration(0, viewModelContact);


                    if (viewModelContact != null) {
                        // read viewModel.contact.get()
                        viewModelContactGet = viewModelContact.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priority
                        viewModelPriority = viewModel.getPriority();
                    }
                    // Slot 1 follows the priority field. Its get() is read only when the field
                    // exists; otherwise viewModelPriorityGet stays null.
                    updateRegistration(1, viewModelPriority);


                    if (viewModelPriority != null) {
                        // read viewModel.priority.get()
                        viewModelPriorityGet = viewModelPriority.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateRegistration(2, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeDate
                        viewModelCloseDate = viewModel.getCloseDate();
                    }
                    // Slot 3 follows closeDate. A missing field leaves viewModelCloseDateGet null,
                    // and that null is passed to setDateValue below.
                    updateRegistration(3, viewModelCloseDate);


                    if (viewModelCloseDate != null) {
                        // read viewModel.closeDate.get()
                        viewModelCloseDateGet = viewModelCloseDate.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onlyMyOpportunities
                        viewModelIsOnlyMyOpportunities = viewModel.isOnlyMyOpportunities();
                    }
                    // Slot 4 follows onlyMyOpportunities, the field the inverse listener reaches
                    // through isOnlyMyOpportunities().
                    updateRegistration(4, viewModelIsOnlyMyOpportunities);


                    if (viewModelIsOnlyMyOpportunities != null) {
                        // read viewModel.onlyMyOpportunities.get()
                        viewModelIsOnlyMyOpportunitiesGet = viewModelIsOnlyMyOpportunities.get();
                    }


                    // read com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModel.onlyMyOpportunities.get())
                    viewModelIsOnlyMyOpportunitiesGetJavaLangBooleanValue = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelIsOnlyMyOpportunitiesGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    // Slot 5 follows type, the last of the six registrations declared by the 6
                    // passed to the constructor.
                    updateRegistration(5, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }
            }
        }
        // Widget updates come after all reads, and each uses the same mask as its read, so a
        // widget is written only when its value was re-read in this pass. For example, after
        // setViewModel dirtyFlags is 0x40: every field mask matches, so all six widgets are
        // rewritten, but the 0x80 listener block below is skipped.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker.setDateValue(this.closeDate, viewModelCloseDateGet);
        }
        // The six inverse listeners are handed to the widgets' static setters only on a 0x80 pass,
        // which follows construction and each invalidateAll. After that, an edit in any widget
        // flows back through the listener fields above.
        if ((dirtyFlags & 0x80L) != 0) {

            com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker.setDateListener(this.closeDate, (androidx.databinding.InverseBindingListener)closeDatedateAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker.setValueListener(this.contact, (androidx.databinding.InverseBindingListener)contactvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchListener(this.myOpportunities, (androidx.databinding.InverseBindingListener)myOpportunitiesvalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.priority, (androidx.databinding.InverseBindingListener)priorityvalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.status, (androidx.databinding.InverseBindingListener)statusvalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.type, (androidx.databinding.InverseBindingListener)typevalueAttrChanged);
        }
        // Contact, priority, status and type are written with each widget's own setValue. The date
        // picker and the switch go through static setters instead.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.contact.setValue(viewModelContactGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Takes the primitive computed in the 0xd0 read block; it keeps its initial false only
            // when that block was skipped, and then this block is skipped too.
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchValue(this.myOpportunities, viewModelIsOnlyMyOpportunitiesGetJavaLangBooleanValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.priority.setValue(viewModelPriorityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.status.setValue(viewModelStatusGet);
        }
        // The type picker is refreshed last, on its own change bit 0x20 or on 0x40 or 0x80.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.type.setValue(viewModelTypeGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contact
        flag 1 (0x2L): viewModel.priority
        flag 2 (0x4L): viewModel.status
        flag 3 (0x8L): viewModel.closeDate
        flag 4 (0x10L): viewModel.onlyMyOpportunities
        flag 5 (0x20L): viewModel.type
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
