/*
 * Connects a NoteRecipientsViewModel to a recipients form with two-way binding: three text views
 * show the contact, resources and cc list, and three checkboxes show the email flags. Edits to the
 * cc text or any checkbox flow back into the view model's ObservableFields through the inverse
 * listeners. Each observable field, the view model itself and a full invalidation each own one bit
 * in mDirtyFlags. Change callbacks and setters only set bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock, re-reads and re-observes only the dirty groups,
 * and then writes the matching views.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

/**
 * Fields are accessed under synchronized(this) only while touching mDirtyFlags; view-model reads
 * and view writes happen outside the lock.
 */
public class FragmentNoteRecipientsBindingImpl extends FragmentNoteRecipientsBinding  {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression and
     * are found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 10 follow the tagged views in slots 0 to 6, so mapBindings is given 11 slots
        // in total.
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.ticket_note_contact_layout, 8);
        sViewsWithIds.put(R.id.ticket_note_resource_layout, 9);
        sViewsWithIds.put(R.id.ticket_note_cc_layout, 10);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ticketNoteCcandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the cc text changes and copies the text into viewModel.ccList. Setting the
        // field fires onChangeViewModelCcList, which sets bit 0x20 and schedules a rebind that
        // writes ccList back into the same view.
        @Override
        public void onChange() {
            // Inverse of viewModel.ccList.get()
            //         is viewModel.ccList.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ticketNoteCc);
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.NoteRecipientsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNotNull = false;
            // viewModel.ccList
            androidx.databinding.ObservableField<java.lang.String> viewModelCcList = null;
            // viewModel.ccList == null
            boolean viewModelCcListJavaLangObjectNull = false;



            // A missing view model or a missing ccList field drops the edit silently instead of
            // throwing.
            viewModelJavaLangObjectNotNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNotNull) {


                viewModelCcList = viewModel.getCcList();

                viewModelCcListJavaLangObjectNull = (viewModelCcList) == (null);
                if (!viewModelCcListJavaLangObjectNull) {




                    // The cast is a no-op kept for symmetry with the other inverse listeners; the
                    // value is already a String.
                    viewModelCcList.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the cc checkbox state into viewModel.emailCcFlag, which sets dirty bit 0x4 through
     * onChangeViewModelEmailCcFlag.
     */
    private androidx.databinding.InverseBindingListener ticketNoteCcCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailCcFlag.get()
            //         is viewModel.emailCcFlag.set(BindingUtils.safeBox(callbackArg_0))
            boolean callbackArg_0 = ticketNoteCcCheckbox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.NoteRecipientsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNotNull = false;
            // viewModel.emailCcFlag
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmailCcFlag = null;
            // viewModel.emailCcFlag == null
            boolean viewModelEmailCcFlagJavaLangObjectNull = false;



            viewModelJavaLangObjectNotNull = (viewModel) != (null);
            // As with the text listener, nothing is stored unless both the view model and its
            // emailCcFlag field exist.
            if (viewModelJavaLangObjectNotNull) {


                viewModelEmailCcFlag = viewModel.getEmailCcFlag();

                viewModelEmailCcFlagJavaLangObjectNull = (viewModelEmailCcFlag) == (null);
                if (!viewModelEmailCcFlagJavaLangObjectNull) {




                    com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0);
                    // The primitive from isChecked is boxed because the field holds a Boolean.
                    viewModelEmailCcFlag.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(
                            callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the contact checkbox state into viewModel.emailContactFlag, which sets dirty bit 0x2
     * on change.
     */
    private androidx.databinding.InverseBindingListener ticketNoteContactCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailContactFlag.get()
            //         is viewModel.emailContactFlag.set(BindingUtils.safeBox(callbackArg_0))
            boolean callbackArg_0 = ticketNoteContactCheckbox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.NoteRecipientsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNotNull = false;
            // viewModel.emailContactFlag
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmailContactFlag = null;
            // viewModel.emailContactFlag == null
            boolean viewModelEmailContactFlagJavaLangObjectNull = false;



            viewModelJavaLangObjectNotNull = (viewModel) != (null);
            // The edit is dropped when the view model or its emailContactFlag field is null.
            if (viewModelJavaLangObjectNotNull) {


                viewModelEmailContactFlag = viewModel.getEmailContactFlag();

                viewModelEmailContactFlagJavaLangObjectNull = (viewModelEmailContactFlag) == (null);
                if (!viewModelEmailContactFlagJavaLangObjectNull) {




                    com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0);
                    viewModelEmailContactFlag.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(
                            callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the resource checkbox state into viewModel.emailResourceFlag, which sets dirty bit
     * 0x10 on change.
     */
    private androidx.databinding.InverseBindingListener ticketNoteResourceCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailResourceFlag.get()
            //         is viewModel.emailResourceFlag.set(BindingUtils.safeBox(callbackArg_0))
            boolean callbackArg_0 = ticketNoteResourceCheckbox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.NoteRecipientsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNotNull = false;
            // viewModel.emailResourceFlag
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmailResourceFlag = null;
            // viewModel.emailResourceFlag == null
            boolean viewModelEmailResourceFlagJavaLangObjectNull = false;



            viewModelJavaLangObjectNotNull = (viewModel) != (null);
            // The edit is dropped when the view model or its emailResourceFlag field is null.
            if (viewModelJavaLangObjectNotNull) {


                viewModelEmailResourceFlag = viewModel.getEmailResourceFlag();

                viewModelEmailResourceFlagJavaLangObjectNull = (viewModelEmailResourceFlag) == (null);
                if (!viewModelEmailResourceFlagJavaLangObjectNull) {




                    com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0);
                    viewModelEmailResourceFlag.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(
                            callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an 11-slot array: tagged views go to slots 0
     * to 6 and id-only views to slots 7 to 10.
     */
    public FragmentNoteRecipientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNoteRecipientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 5 used by updateRegistration and onFieldChange. The bindings array is cast slot
        // by slot into the parent's view fields in parameter order, so slot numbers must match the
        // sIncludes and sViewsWithIds layout.
        super(bindingComponent, root, 6
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (com.galritra.mobile.companion.widgets.CwTextInputEditText) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate these views, so they can be
        // reused as ordinary view tags.
        this.notesRecipientScroller.setTag(null);
        this.ticketNoteCc.setTag(null);
        this.ticketNoteCcCheckbox.setTag(null);
        this.ticketNoteContact.setTag(null);
        this.ticketNoteContactCheckbox.setTag(null);
        this.ticketNoteResource.setTag(null);
        this.ticketNoteResourceCheckbox.setTag(null);
        // Records this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Ensures the first executeBindings is a full pass, including the one-time listener wiring
        // that only bit 0x80 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone is enough for a full pass because every group mask in
                // executeBindings includes it. For example, 0xc1 is 0x80, 0x40 and 0x1.
                mDirtyFlags = 0x80L;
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
        // Returning false tells the caller that the id is not a variable of this layout.
        boolean variableSet = true;
        // 8: viewModel variable id
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.NoteRecipientsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.NoteRecipientsViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every group mask, so a new view model causes all six fields to
            // be re-read and re-registered. It does not rewire the view listeners, which needs
            // 0x80.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's viewModel property, since the parent marks it
        // @Bindable.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration for that field. Each handler turns
        // a change of the whole field into one dirty bit. A true return lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailContactFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailCcFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelResources((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailResourceFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCcList((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact(androidx.databinding.ObservableField<java.lang.String> ViewModelContact, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; other ids leave
        // the flags untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailContactFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmailContactFlag, int fieldId) {
        // Same rule as the contact handler, for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailCcFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmailCcFlag, int fieldId) {
        // Same rule, for bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResources(androidx.databinding.ObservableField<java.lang.String> ViewModelResources, int fieldId) {
        // Same rule, for bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailResourceFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmailResourceFlag, int fieldId) {
        // Same rule, for bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCcList(androidx.databinding.ObservableField<java.lang.String> ViewModelCcList, int fieldId) {
        // Same rule, for bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmailContactFlag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmailCcFlag = null;
        java.lang.String viewModelResourcesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResources = null;
        java.lang.Boolean viewModelEmailContactFlagGet = null;
        // The view model is read once into a local so every group in this pass works against the
        // same instance even if setViewModel runs meanwhile.
        com.galritra.mobile.companion.viewmodels.NoteRecipientsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmailResourceFlag = null;
        java.lang.Boolean viewModelEmailCcFlagGet = null;
        java.lang.String viewModelCcListGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCcList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContact = null;
        java.lang.Boolean viewModelEmailResourceFlagGet = null;

        // 0xff covers bits 0 to 7, so this block is skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: 0xc1 runs when the contact field changed (0x1), the view model was replaced
            // (0x40) or a full invalidate was requested (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.getContact();
                    }
                    // Runs even when the view model or field is null, so a listener on a field
                    // from a previous view model is dropped and local field 0 tracks the current
                    // one.
                    updateRegistration(0, viewModelContact);


                    if (viewModelContact != null) {
                        // read viewModel.contact.get()
                        viewModelContactGet = viewModelContact.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailContactFlag
                        viewModelEmailContactFlag = viewModel.getEmailContactFlag();
                    }
                    updateRegistration(1, viewModelEmailContactFlag);


                    if (viewModelEmailContactFlag != null) {
                        // read viewModel.emailContactFlag.get()
                        viewModelEmailContactFlagGet = viewModelEmailContactFlag.get();
                    }
                    // read BindingUtils.safeUnbox(viewModel.emailContactFlag.get())
                    viewModelEmailContactFlagGet = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelEmailContactFlagGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailCcFlag
                        viewModelEmailCcFlag = viewModel.getEmailCcFlag();
                    }
                    updateRegistration(2, viewModelEmailCcFlag);


                    if (viewModelEmailCcFlag != null) {
                        // read viewModel.emailCcFlag.get()
                        viewModelEmailCcFlagGet = viewModelEmailCcFlag.get();
                    }
                    // read BindingUtils.safeUnbox(viewModel.emailCcFlag.get())
                    viewModelEmailCcFlagGet = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelEmailCcFlagGet);
            }
            // 0xc8 adds the resources bit 0x8 to the view model and invalidate bits.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resources
                        viewModelResources = viewModel.getResources();
                    }
                    updateRegistration(3, viewModelResources);


                    if (viewModelResources != null) {
                        // read viewModel.resources.get()
                        viewModelResourcesGet = viewModelResources.get();
                    }
            }
            // 0xd0 adds the emailResourceFlag bit 0x10 to the view model and invalidate bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailResourceFlag
                        viewModelEmailResourceFlag = viewModel.getEmailResourceFlag();
                    }
                    updateRegistration(4, viewModelEmailResourceFlag);


                    if (viewModelEmailResourceFlag != null) {
                        // read viewModel.emailResourceFlag.get()
                        viewModelEmailResourceFlagGet = viewModelEmailResourceFlag.get();
                    }
                    // read BindingUtils.safeUnbox(viewModel.emailResourceFlag.get())
                    viewModelEmailResourceFlagGet = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelEmailResourceFlagGet);
            }
            // 0xe0 adds the ccList bit 0x20 to the view model and invalidate bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ccList
                        viewModelCcList = viewModel.getCcList();
                    }
                    updateRegistration(5, viewModelCcList);


                    if (viewModelCcList != null) {
                        // read viewModel.ccList.get()
                        viewModelCcListGet = viewModelCcList.get();
                    }
            }
        }
        // Each view is written only when its group's mask matched, so a lone ccList change (0x20)
        // touches no other view.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNoteCc, viewModelCcListGet);
        }
        // The listeners are attached only on a full invalidate because they do not depend on view
        // model data. They read mViewModel each time they fire, so a later view model is picked up
        // without rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the after-change hook is used, passing the inverse listener so that typing
            // updates ccList.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ticketNoteCc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ticketNoteCcandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ticketNoteCcCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, ticketNoteCcCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ticketNoteContactCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, ticketNoteContactCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ticketNoteResourceCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, ticketNoteResourceCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The value comes from the same 0xc4 group above, so it is null-checked and unboxed
            // only when that group ran.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ticketNoteCcCheckbox, viewModelEmailCcFlagGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // When the view model or contact field is null, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNoteContact, viewModelContactGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Uses the emailContactFlag value unboxed in the 0xc2 group.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ticketNoteContactCheckbox, viewModelEmailContactFlagGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // When the view model or resources field is null, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNoteResource, viewModelResourcesGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Uses the emailResourceFlag value unboxed in the 0xd0 group.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ticketNoteResourceCheckbox, viewModelEmailResourceFlagGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contact
        flag 1 (0x2L): viewModel.emailContactFlag
        flag 2 (0x4L): viewModel.emailCcFlag
        flag 3 (0x8L): viewModel.resources
        flag 4 (0x10L): viewModel.emailResourceFlag
        flag 5 (0x20L): viewModel.ccList
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
