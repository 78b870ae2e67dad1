/*
 * Binds a CreateOpportunityViewModel's six observable fields to the opportunity detail screen: an
 * error ribbon, an info ribbon, the contact and company name texts, and whether the call and
 * show-location buttons are visible. setViewModel and the observable callbacks only OR bits into
 * the shared mDirtyFlags word under the object lock and request a rebind. executeBindings later
 * takes and clears that word, re-reads only the fields whose bits are set, moves its listeners
 * onto them, and pushes the results to the matching views. The constructor calls invalidateAll so
 * the first pass binds everything.
 */
package com.galritra.mobile.companion.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.Company;
import com.galritra.mobile.companion.models.Contact;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwObservableField;
import com.galritra.mobile.companion.widgets.CwRoundButton;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Unchecked warnings are suppressed because onFieldChange casts untyped observables to
 * parameterized field types.
 */
@SuppressWarnings("unchecked")
public class FragmentOpportunityDetailBindingImpl extends FragmentOpportunityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Views that have ids but no binding expressions; mapBindings stores each one in the array
        // slot given here (7 to 10), beyond the slots of the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_contact_frame, 7);
        sViewsWithIds.put(R.id.opportunity_detail_company_icon, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.tab_pager, 10);
    }
    /**
     * The root layout sits in slot 0 and is kept here because the base class has no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Pending work as bits: 0x1 contact, 0x2 phone number, 0x4 company, 0x8 error messages, 0x10
     * address, 0x20 info messages, 0x40 new view model, 0x80 and 0x100 property 7 of contact and
     * company, 0x200 full invalidation; bits from 0x400 up are set only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentOpportunityDetailBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // mapBindings walks the tree under root and fills an 11-slot array, slots 0 to 6 with
        // bound views and 7 to 10 from sViewsWithIds.
        this(bindings, root, mapBindings(bindings, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOpportunityDetailBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // 6 is the number of observable slots this binding listens on, matching local field ids 0
        // to 5 in onFieldChange; the casts must follow the base constructor's parameter order.
        super(bindings, root, 6
            , (CwContentFrame) bindingComponents[7]
            , (InfoRibbon) bindingComponents[1]
            , (InfoRibbon) bindingComponents[2]
            , (CwRoundButton) bindingComponents[6]
            , (TextView) bindingComponents[4]
            , (TextView) bindingComponents[3]
            , (ImageView) bindingComponents[8]
            , (TabLayout) bindingComponents[9]
            , (ViewPager) bindingComponents[10]
            , (CwRoundButton) bindingComponents[5]
            );
        // These tags are only needed to find the bound views during mapBindings, so they are
        // cleared afterwards.
        this.detailErrorRibbon.setTag(null);
        this.detailInfoRibbon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.opportunityCallContact.setTag(null);
        this.opportunityContact.setTag(null);
        this.opportunityDetailCompany.setTag(null);
        this.opportunityShowLocation.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so every view is refreshed;
                // plain assignment is enough because a full pass covers any finer bits.
                mDirtyFlags = 0x200L;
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
        // 8 is the variable id for the view model; any other id returns false, telling the caller
        // the variable is not part of this layout.
        if (8 == variableId) {
            setViewModel((CreateOpportunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateOpportunityViewModel ViewModel) {
        // The field is set before the flag so the rebind pass reads the new model; bit 0x40 is in
        // all six masks, so every field is re-read and every listener moves to the new model's
        // observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies anyone observing property 8 on this binding itself, and only then schedules the
        // rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (0 contact
        // through 5 info messages); returning true lets the library schedule a rebind, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((CwObservableField<GenericObject<Contact>>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCompany((CwObservableField<GenericObject<Company>>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessages((ObservableField<List<SystemMessage>>) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelInfoMessages((ObservableField<List<SystemMessage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact(CwObservableField<GenericObject<Contact>> ViewModelContact, int fieldId) {
        // fieldId 0 means the whole observable changed and 7 a single property on it; both lead to
        // re-reading the contact name, through different bits, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(ObservableField<String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(CwObservableField<GenericObject<Company>> ViewModelCompany, int fieldId) {
        // Same handling as the contact, with bits 0x4 and 0x100 feeding the company text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(ObservableField<List<SystemMessage>> ViewModelErrorMessages, int fieldId) {
        // Only a whole-field change counts for the message lists and the two strings; other
        // property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoMessages(ObservableField<List<SystemMessage>> ViewModelInfoMessages, int fieldId) {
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
        long dirtyFlags = 0;

        // Taking and clearing the flags under the lock means a change arriving while views are
        // being set adds fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // With a null model every local below stays null or false, so both texts become "" and
        // both buttons are hidden, since TextUtils.isEmpty treats null as empty.
        CreateOpportunityViewModel viewModel = mViewModel;
        CwObservableField<GenericObject<Contact>> viewModelContact = null;
        GenericObject<Contact> viewModelContactValue = null;
        boolean viewModelContactValueIsNotNull = false;
        String viewModelContactValueName = null;
        ObservableField<String> viewModelPhoneNumber = null;
        String viewModelPhoneNumberGet = null;
        boolean viewModelPhoneNumberIsEmpty = false;
        int viewModelPhoneNumberIsEmptyInt8Int0 = 0;
        CwObservableField<GenericObject<Company>> viewModelCompany = null;
        GenericObject<Company> viewModelCompanyValue = null;
        boolean viewModelCompanyValueIsNotNull = false;
        String viewModelCompanyValueName = null;
        ObservableField<List<SystemMessage>> viewModelErrorMessages = null;
        List<SystemMessage> viewModelErrorMessagesGet = null;
        ObservableField<String> viewModelAddress = null;
        String viewModelAddressGet = null;
        boolean viewModelAddressIsEmpty = false;
        int viewModelAddressIsEmptyInt8Int0 = 0;
        ObservableField<List<SystemMessage>> viewModelInfoMessages = null;
        List<SystemMessage> viewModelInfoMessagesGet = null;

        // 0x3ff covers every incoming bit; the higher bits are only added in the blocks below.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x2c1L) != 0) {

                    // read viewModel.contact
                    if (viewModel != null) {
                        viewModelContact = viewModel.getContact();
                    }
                    // Moves the slot-0 listener to the current contact field, or drops it when the
                    // field is null, so a field from a replaced model stops triggering rebinds.
                    updateRegistration(0, viewModelContact);


                    // read viewModel.contact.value
                    if (viewModelContact != null) {
                        viewModelContactValue = viewModelContact.getValue();
                    }

                    viewModelContactValueIsNotNull = (viewModelContactValue) != (null);
                // This inner test repeats the outer mask and always passes; it records the live
                // branch of the contact expression, 0x8000 for a value and 0x4000 for none, so the
                // name is read later only when a value exists.
                if((dirtyFlags & 0x2c1L) != 0) {
                    if(viewModelContactValueIsNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    // read viewModel.phoneNumber
                    if (viewModel != null) {
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateRegistration(1, viewModelPhoneNumber);


                    // read viewModel.phoneNumber.get()
                    if (viewModelPhoneNumber != null) {
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }


                    // read viewModel.phoneNumber.get().empty
                    viewModelPhoneNumberIsEmpty = TextUtils.isEmpty(viewModelPhoneNumberGet);
                if((dirtyFlags & 0x242L) != 0) {
                    // Example: a null or "" phone number gives 8 (View.GONE) and hides the call
                    // button; any non-empty string gives 0 (View.VISIBLE).
                    if(viewModelPhoneNumberIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.phoneNumber.get().empty ? 8 : 0
                    viewModelPhoneNumberIsEmptyInt8Int0 = viewModelPhoneNumberIsEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x344L) != 0) {

                    // read viewModel.company
                    if (viewModel != null) {
                        viewModelCompany = viewModel.getCompany();
                    }
                    updateRegistration(2, viewModelCompany);


                    // read viewModel.company.value
                    if (viewModelCompany != null) {
                        viewModelCompanyValue = viewModelCompany.getValue();
                    }

                    viewModelCompanyValueIsNotNull = (viewModelCompanyValue) != (null);
                // Records the company branch: 0x2000 when a value exists, 0x1000 when it does not.
                if((dirtyFlags & 0x344L) != 0) {
                    if(viewModelCompanyValueIsNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    // read viewModel.errorMessages
                    if (viewModel != null) {
                        viewModelErrorMessages = viewModel.getErrorMessages();
                    }
                    updateRegistration(3, viewModelErrorMessages);


                    // read viewModel.errorMessages.get()
                    if (viewModelErrorMessages != null) {
                        // The list is passed on as read and may be null when the model or field is
                        // null.
                        viewModelErrorMessagesGet = viewModelErrorMessages.get();
                    }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    // read viewModel.address
                    if (viewModel != null) {
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(4, viewModelAddress);


                    // read viewModel.address.get()
                    if (viewModelAddress != null) {
                        viewModelAddressGet = viewModelAddress.get();
                    }


                    // read viewModel.address.get().empty
                    viewModelAddressIsEmpty = TextUtils.isEmpty(viewModelAddressGet);
                if((dirtyFlags & 0x250L) != 0) {
                    // Example: an empty or null address gives 8 and hides the show-location
                    // button; a non-empty one gives 0 and shows it.
                    if(viewModelAddressIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.address.get().empty ? 8 : 0
                    viewModelAddressIsEmptyInt8Int0 = viewModelAddressIsEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    // read viewModel.infoMessages
                    if (viewModel != null) {
                        viewModelInfoMessages = viewModel.getInfoMessages();
                    }
                    updateRegistration(5, viewModelInfoMessages);


                    // read viewModel.infoMessages.get()
                    if (viewModelInfoMessages != null) {
                        viewModelInfoMessagesGet = viewModelInfoMessages.get();
                    }
            }
        }
        // The name is read only on the non-null branch, so getName is never called on a null
        // value.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read viewModel.company.value.name
                if (viewModelCompanyValue != null) {
                    viewModelCompanyValueName = viewModelCompanyValue.getName();
                }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // read viewModel.contact.value.name
                if (viewModelContactValue != null) {
                    viewModelContactValueName = viewModelContactValue.getName();
                }
        }

        String viewModelCompanyText = null;
        if ((dirtyFlags & 0x344L) != 0) {

                // read viewModel.company.value != null ? viewModel.company.value.name : ""
                viewModelCompanyText = viewModelCompanyValueIsNotNull ? viewModelCompanyValueName : "";
        }
        String viewModelContactText = null;
        if ((dirtyFlags & 0x2c1L) != 0) {

                // read viewModel.contact.value != null ? viewModel.contact.value.name : ""
                viewModelContactText = viewModelContactValueIsNotNull ? viewModelContactValueName : "";
        }

        // Each view update uses the same mask as its read block, so a change to one field touches
        // only its own view; a phone-only change sets 0x2, which matches only 0x242, so only the
        // call button's visibility is set.
        if ((dirtyFlags & 0x248L) != 0) {
            InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            InfoRibbon.setMessages(this.detailInfoRibbon, viewModelInfoMessagesGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            this.opportunityCallContact.setVisibility(viewModelPhoneNumberIsEmptyInt8Int0);
        }
        if ((dirtyFlags & 0x2c1L) != 0) {
            TextViewBindingAdapter.setText(this.opportunityContact, viewModelContactText);
        }
        if ((dirtyFlags & 0x344L) != 0) {
            TextViewBindingAdapter.setText(this.opportunityDetailCompany, viewModelCompanyText);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            this.opportunityShowLocation.setVisibility(viewModelAddressIsEmptyInt8Int0);
        }
    }
}
