/*
 * Keeps the create-contact screen's views in step with a CreateContactViewModel in both
 * directions. A new view model, or a change to any of its six observed fields, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, rereads
 * only the fields whose bits are set, and pushes their text, error states and messages into the
 * widgets. In the other direction, four InverseBindingListener fields copy what the user types
 * into the name, email and phone widgets back into the matching observable fields. These listeners
 * are attached only on a full rebind, which the constructor requests through invalidateAll.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.CreateContactViewModel;

public class FragmentCreateContactBindingImpl extends FragmentCreateContactBinding  {

    /**
     * Null because this layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots, 7 to 12, in the
     * bindings array. Slots 0 to 6 are found by mapBindings through the views' tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the casts in the private constructor. For example,
        // R.id.companyHeader at slot 9 becomes the TextView passed as bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.company_primary_contact_pod, 7);
        sViewsWithIds.put(R.id.companyFrame, 8);
        sViewsWithIds.put(R.id.companyHeader, 9);
        sViewsWithIds.put(R.id.companyIcon, 10);
        sViewsWithIds.put(R.id.email_type_selector, 11);
        sViewsWithIds.put(R.id.phone_type_selector, 12);
    }

    /**
     * Builds a 13-slot view array from root, one slot per view the layout exposes, then hands it
     * to the private constructor.
     */
    public FragmentCreateContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCreateContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, matching the ids 0 to 5 used by
        // updateRegistration and onFieldChange. The casts must follow the slot order set by
        // mapBindings and sViewsWithIds.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[4]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextEdit) bindings[5]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextEdit) bindings[2]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextEdit) bindings[3]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextEdit) bindings[6]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Spinner) bindings[11]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (android.widget.Spinner) bindings[12]
            );
        // Clears the tags that mapBindings used to find the bound views, now that they are held in
        // fields.
        this.company.setTag(null);
        this.companyContactEmail.setTag(null);
        this.companyContactFirstName.setTag(null);
        this.companyContactLastName.setTag(null);
        this.companyContactPhoneNumber.setTag(null);
        this.companyScrollview.setTag(null);
        this.errorRibbon.setTag(null);


        // Tags root with this binding, then asks for a full first pass. Without invalidateAll, no
        // values or listeners would be set until some field changed.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x1000. Every mask in executeBindings includes that bit, so
     * the next pass rereads all fields and also attaches the inverse listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules an executeBindings pass rather than binding here.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. executeBindings clears all bits at once
     * when a pass starts.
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
     * Accepts only variable id 8, the id setViewModel also notifies. Any other id returns false,
     * telling the caller the variable is not part of this layout. Under id 8, an object that is
     * not a CreateContactViewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((CreateContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x40, which every field-read mask in executeBindings
     * includes. The next pass therefore rereads all six fields from the new model and re-registers
     * on them. The inverse listeners read mViewModel on each call, so they follow the new model
     * without being attached again.
     */
    @Override
    public void setViewModel(@Nullable CreateContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's own viewModel property about the swap before the
        // rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Routes a change to its handler by the slot id the field was given in updateRegistration
     * inside executeBindings. A true result means a dirty bit was set and a rebind should follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactFirstName((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContactLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContactEmail((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCompany((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 5 :
                return onChangeViewModelContactPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slot ids set no bits, so no rebind follows.
        return false;
    }
    /**
     * fieldId 0 marks the whole field as changed (0x1). Property 4 sets 0x80, which only the
     * isError read mask contains. Property 7 sets 0x100, which only the value read mask contains.
     * So an error-only change does not rewrite the text.
     */
    private boolean onChangeViewModelContactFirstName(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelContactFirstName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        // Other property ids leave the bits unchanged and report no change.
        return false;
    }
    /**
     * A plain ObservableField, so only fieldId 0 is handled. Its bit 0x2 drives both the reread
     * and the last-name setValue.
     */
    private boolean onChangeViewModelContactLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelContactLastName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same scheme as the first name. Property 4 sets 0x200 for the error state and property 7 sets
     * 0x400 for the value, each matched by its own mask in executeBindings.
     */
    private boolean onChangeViewModelContactEmail(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelContactEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Besides the whole-field change, only property 7 is handled. Both 0x8 and 0x800 fall in mask
     * 0x1848, which refreshes the company label.
     */
    private boolean onChangeViewModelCompany(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>> ViewModelCompany, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Any change to the message list sets 0x10, so the next pass hands the current list to the
     * error ribbon.
     */
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 drives the phone-number reread and its setValue.
     */
    private boolean onChangeViewModelContactPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelContactPhoneNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them under the lock, so a change that arrives mid-pass
     * sets fresh bits for another pass instead of being lost. Each read and its matching write use
     * the same mask, so every value written has been read in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactFirstNameValue = null;
        java.lang.String viewModelCompanyValueName = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company> viewModelCompanyValue = null;
        com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>> viewModelCompany = null;
        boolean viewModelContactFirstNameHasError = false;
        java.lang.String viewModelContactLastNameGet = null;
        java.lang.String viewModelContactEmailValue = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
        boolean viewModelContactEmailHasError = false;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelContactEmail = null;
        java.lang.String viewModelContactPhoneNumberGet = null;
        // The locals start as null or false. With a null view model, the widgets get null values
        // and no error state, and the company label falls back to its placeholder.
        com.galritra.mobile.companion.viewmodels.CreateContactViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactLastName = null;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelContactFirstName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactPhoneNumber = null;

        // 0x1fff covers bits 0 to 12, every bit the field handlers, setViewModel and invalidateAll
        // can set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x11c1 is the union of the two inner masks, so the field is fetched and
            // re-registered whenever its value or its error state must be reread.
            if ((dirtyFlags & 0x11c1L) != 0) {
                    // read viewModel.contactFirstName
                    viewModelContactFirstName = viewModel != null ? viewModel.getContactFirstName() : null;
                    // Points slot 0 at the field the model holds now, so that field's later
                    // changes reach onFieldChange as localFieldId 0. A new model's field replaces
                    // the old registration here.
                    updateRegistration(0, viewModelContactFirstName);


                    // Example: a property-7 change on the first name sets 0x100. That matches this
                    // mask but not 0x10c1, so only the value is reread.
                    if ((dirtyFlags & 0x1141L) != 0) {
                        if (viewModelContactFirstName != null) {
                            // read viewModel.contactFirstName.value
                            viewModelContactFirstNameValue = viewModelContactFirstName.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x10c1L) != 0) {
                        if (viewModelContactFirstName != null) {
                            // read viewModel.contactFirstName.isError
                            viewModelContactFirstNameHasError = viewModelContactFirstName.getIsError();
                        }
                    }
            }
            // The inner check repeats this mask, so whenever the field is fetched its current
            // string is read too.
            if ((dirtyFlags & 0x1042L) != 0) {
                    // read viewModel.contactLastName
                    viewModelContactLastName = viewModel != null ? viewModel.getContactLastName() : null;
                    updateRegistration(1, viewModelContactLastName);


                    if ((dirtyFlags & 0x1042L) != 0) {
                        if (viewModelContactLastName != null) {
                            // read viewModel.contactLastName.get()
                            viewModelContactLastNameGet = viewModelContactLastName.get();
                        }
                    }
            }
            // 0x1644 combines the value mask 0x1444 and the error mask 0x1244, mirroring the
            // first-name block.
            if ((dirtyFlags & 0x1644L) != 0) {
                    // read viewModel.contactEmail
                    viewModelContactEmail = viewModel != null ? viewModel.getContactEmail() : null;
                    updateRegistration(2, viewModelContactEmail);


                    if ((dirtyFlags & 0x1444L) != 0) {
                        if (viewModelContactEmail != null) {
                            // read viewModel.contactEmail.value
                            viewModelContactEmailValue = viewModelContactEmail.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x1244L) != 0) {
                        if (viewModelContactEmail != null) {
                            // read viewModel.contactEmail.isError
                            viewModelContactEmailHasError = viewModelContactEmail.getIsError();
                        }
                    }
            }
            // The company field and its value are reread together on any company, model or
            // full-rebind bit, because the label depends on both.
            if ((dirtyFlags & 0x1848L) != 0) {
                    // read viewModel.company
                    viewModelCompany = viewModel != null ? viewModel.getCompany() : null;
                    updateRegistration(3, viewModelCompany);


                    if (viewModelCompany != null) {
                        // read viewModel.company.value
                        viewModelCompanyValue = viewModelCompany.getValue();
                    }


                    // read viewModel.company.value != null
                    boolean viewModelCompanyValueJavaLangObjectNull = false;
                    // Example: with no company chosen, the value is null and the flag is false.
                    // The label then falls back to the please_select string read through the
                    // company view's resources.
                    viewModelCompanyValueJavaLangObjectNull = (viewModelCompanyValue) != (null);


                    // Records in the local copy which branch of the label expression applies:
                    // 0x4000 when a company is chosen, 0x2000 when none is.
                    if((dirtyFlags & 0x1848L) != 0) {
                        if(viewModelCompanyValueJavaLangObjectNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read viewModel.company.value != null ? viewModel.company.value.name : @string/please_select
                    viewModelCompanyValueName = ((viewModelCompanyValueJavaLangObjectNull) ? (viewModelCompanyValue.getName()) : (company.getResources().getString(R.string.please_select)));
            }
            // Slot 4 follows the model's errorMessages field. The list read here is what the error
            // ribbon receives.
            if ((dirtyFlags & 0x1050L) != 0) {
                    // read viewModel.errorMessages
                    viewModelErrorMessages = viewModel != null ? viewModel.getErrorMessages() : null;
                    updateRegistration(4, viewModelErrorMessages);


                    if ((dirtyFlags & 0x1050L) != 0) {
                        if (viewModelErrorMessages != null) {
                            // read viewModel.errorMessages.get()
                            viewModelErrorMessagesGet = viewModelErrorMessages.get();
                        }
                    }
            }
            // Slot 5 follows the phone-number field. Its string is read whenever its own bit, the
            // model bit or the full-rebind bit is set.
            if ((dirtyFlags & 0x1060L) != 0) {
                    // read viewModel.contactPhoneNumber
                    viewModelContactPhoneNumber = viewModel != null ? viewModel.getContactPhoneNumber() : null;
                    updateRegistration(5, viewModelContactPhoneNumber);


                    if ((dirtyFlags & 0x1060L) != 0) {
                        if (viewModelContactPhoneNumber != null) {
                            // read viewModel.contactPhoneNumber.get()
                            viewModelContactPhoneNumberGet = viewModelContactPhoneNumber.get();
                        }
                    }
            }
        }
        // All writes come after all reads, each under the same mask as its read, so a single field
        // change rewrites only its own widget.
        if ((dirtyFlags & 0x1848L) != 0) {

            TextViewBindingAdapter.setText(this.company, viewModelCompanyValueName);
        }
        // The email error state and text are written under separate masks, 0x1244 and 0x1444, so
        // an error-only change keeps the current text.
        if ((dirtyFlags & 0x1244L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.companyContactEmail, viewModelContactEmailHasError);
        }
        if ((dirtyFlags & 0x1444L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValue(this.companyContactEmail, viewModelContactEmailValue);
        }
        // Only a full rebind attaches the inverse listeners, including the one the constructor
        // requests. setViewModel does not set this bit.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValueListener(this.companyContactEmail, companyContactEmailvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValueListener(this.companyContactFirstName, companyContactFirstNamevalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValueListener(this.companyContactLastName, companyContactLastNamevalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValueListener(this.companyContactPhoneNumber, companyContactPhoneNumbervalueAttrChanged);
        }
        if ((dirtyFlags & 0x10c1L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.companyContactFirstName, viewModelContactFirstNameHasError);
        }
        if ((dirtyFlags & 0x1141L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValue(this.companyContactFirstName, viewModelContactFirstNameValue);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValue(this.companyContactLastName, viewModelContactLastNameGet);
        }
        if ((dirtyFlags & 0x1060L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValue(this.companyContactPhoneNumber, viewModelContactPhoneNumberGet);
        }
        // Receives null when the model or its errorMessages field is null, since the local then
        // stays unset.
        if ((dirtyFlags & 0x1050L) != 0) {

            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.errorRibbon, viewModelErrorMessagesGet);
        }
    }
    // dirty flag: one bit per observed field and property; 0x1000L rebinds everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Copies the email widget's text into the model's contactEmail through setValue. While the
     * model or that field is null, the typed value is not stored anywhere.
     */
    private InverseBindingListener companyContactEmailvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactEmail.value
            //         is viewModel.contactEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = companyContactEmail.getValue();
            // viewModel.contactEmail != null
            boolean viewModelContactEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactEmail
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelContactEmail = null;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateContactViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactEmail = viewModel.getContactEmail();

                viewModelContactEmailJavaLangObjectNull = (viewModelContactEmail) != (null);
                if (viewModelContactEmailJavaLangObjectNull) {




                    viewModelContactEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the first name, storing the widget's text in contactFirstName with setValue.
     */
    private InverseBindingListener companyContactFirstNamevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactFirstName.value
            //         is viewModel.contactFirstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = companyContactFirstName.getValue();
            // viewModel.contactFirstName
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelContactFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactFirstName != null
            boolean viewModelContactFirstNameJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateContactViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactFirstName = viewModel.getContactFirstName();

                viewModelContactFirstNameJavaLangObjectNull = (viewModelContactFirstName) != (null);
                if (viewModelContactFirstNameJavaLangObjectNull) {




                    viewModelContactFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The last name is a plain ObservableField, so the text is stored with set rather than
     * setValue.
     */
    private InverseBindingListener companyContactLastNamevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactLastName.value
            //         is viewModel.contactLastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = companyContactLastName.getValue();
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateContactViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactLastName
            androidx.databinding.ObservableField<java.lang.String> viewModelContactLastName = null;
            // viewModel.contactLastName != null
            boolean viewModelContactLastNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactLastName = viewModel.getContactLastName();

                viewModelContactLastNameJavaLangObjectNull = (viewModelContactLastName) != (null);
                if (viewModelContactLastNameJavaLangObjectNull) {




                    viewModelContactLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Like the last name, the phone number is stored with set.
     */
    private InverseBindingListener companyContactPhoneNumbervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactPhoneNumber.value
            //         is viewModel.contactPhoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = companyContactPhoneNumber.getValue();
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateContactViewModel viewModel = mViewModel;
            // viewModel.contactPhoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelContactPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contactPhoneNumber != null
            boolean viewModelContactPhoneNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactPhoneNumber = viewModel.getContactPhoneNumber();

                viewModelContactPhoneNumberJavaLangObjectNull = (viewModelContactPhoneNumber) != (null);
                if (viewModelContactPhoneNumberJavaLangObjectNull) {




                    viewModelContactPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
