/*
 * Binds a CompanyViewModel to a company overview screen: phone number and call button, primary
 * contact, a contact-communication list, four address lines, and an address button. Seven
 * observable fields of the view model are watched, and each change, or a new view model, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, reads
 * only the fields whose bits are set, and writes text, visibility and enabled state to the views.
 * The constructor maps the 17 views once, clears their tags and calls invalidateAll, so the first
 * pass writes every view.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.R;

@SuppressWarnings("unchecked")
public class FragmentCompanyTabOverviewBindingImpl extends FragmentCompanyTabOverviewBinding {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the resource ids of views that receive no bound values to their slots, 11 through
        // 16, in the bindings array; slots 0 through 10 hold the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.company_header, 11);
        sViewsWithIds.put(R.id.company_phone_layout, 12);
        sViewsWithIds.put(R.id.company_address_layout, 13);
        sViewsWithIds.put(R.id.company_address_container, 14);
        sViewsWithIds.put(R.id.company_address_label, 15);
        sViewsWithIds.put(R.id.company_contact_icon, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragmentCompanyTabOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 17 views, which the private constructor
        // unpacks; 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyTabOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching cases 0 through 6 in
        // onFieldChange; each view is cast from its slot in the order the base class constructor
        // takes them.
        super(bindingComponent, root, 7
            , (com.galritra.mobile.companion.widgets.CwRoundButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[8]
            , (com.galritra.mobile.companion.views.company.ContactCommunicationWidget) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[11]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwRoundButton) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags on the bound views, slots 0 through 10 here and on the scroll view
        // below, removes the marks mapBindings used to locate them.
        this.companyAddressButton.setTag(null);
        this.companyContact.setTag(null);
        this.companyContactCommunication.setTag(null);
        this.companyPhone.setTag(null);
        this.companyPhoneButton.setTag(null);
        this.companyPrimaryContact.setTag(null);
        this.companySiteCityStateZip.setTag(null);
        this.companySiteCountry.setTag(null);
        this.companySiteLine1.setTag(null);
        this.companySiteLine2.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Ties the root view to this binding, so a later lookup from the root view finds this
        // instance.
        setRootTag(root);
        // Forces a first full pass, so every view gets written even before a view model is set;
        // with no view model each text is null and each address line is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x100, so this one bit makes every section run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which includes the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted, the same id that setViewModel passes to notifyPropertyChanged;
        // any other id returns false to tell the caller that this layout has no such variable, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.CompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.CompanyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every field mask, so a new view model, or null, makes the next
            // pass re-read and re-register all seven fields.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that variable 8 changed, then schedules the pass that
        // applies the new view model.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Runs when a field registered under slot localFieldId reports a change; the slot numbers
     * match the first argument of each updateRegistration call in executeBindings. A true result
     * means a dirty bit was set and a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSiteCityStateZip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSiteLine2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCompanyPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSiteLine1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPrimaryContact((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>>) object, fieldId);
            case 6 :
                return onChangeViewModelContactCommunication((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.ContactCommunicationItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSiteCityStateZip(androidx.databinding.ObservableField<java.lang.String> ViewModelSiteCityStateZip, int fieldId) {
        // An ObservableField reports a new value with field id 0, so only that id sets this slot's
        // bit, here 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSiteLine2(androidx.databinding.ObservableField<java.lang.String> ViewModelSiteLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSiteLine1(androidx.databinding.ObservableField<java.lang.String> ViewModelSiteLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryContact(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>> ViewModelPrimaryContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactCommunication(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.ContactCommunicationItem>> ViewModelContactCommunication, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The last slot, 6, maps to bit 0x40; each handler above uses bit 1 shifted
                    // left by its slot number.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives while the
            // views are being written sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galritra.mobile.companion.viewmodels.CompanyViewModel viewModel = mViewModel;
        // When a section's mask does not match, its locals keep these null, 0 or false defaults,
        // but the view writes at the end are gated by the same masks, so a default never reaches a
        // view.
        androidx.databinding.ObservableField<java.lang.String> viewModelSiteCityStateZip = null;
        java.lang.String viewModelSiteCityStateZipGet = null;
        int siteCityStateZipVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSiteLine2 = null;
        java.lang.String viewModelSiteLine2Get = null;
        int siteLine2Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompanyPhoneNumber = null;
        java.lang.String viewModelCompanyPhoneNumberGet = null;
        boolean companyPhoneNumberNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSiteLine1 = null;
        java.lang.String viewModelSiteLine1Get = null;
        boolean siteLine1NotEmpty = false;
        int siteLine1Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountry = null;
        java.lang.String viewModelCountryGet = null;
        int countryVisibility = 0;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>> viewModelPrimaryContact = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact> viewModelPrimaryContactGet = null;
        java.lang.String primaryContactName = null;
        int companyContactVisibility = 0;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.ContactCommunicationItem>> viewModelContactCommunication = null;
        java.util.List<com.galritra.mobile.companion.models.ContactCommunicationItem> viewModelContactCommunicationGet = null;

        // 0x1ff covers all nine tracked bits: the seven fields, the view model and invalidate-all.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 combines invalidate-all, a new view model, and a change to siteCityStateZip.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.siteCityStateZip
                    viewModelSiteCityStateZip = viewModel.getSiteCityStateZip();
                }
                // Ties observer slot 0 to the field object just read, which is null when there is
                // no view model, so later changes to that field come back through onFieldChange
                // case 0.
                updateRegistration(0, viewModelSiteCityStateZip);
                if (viewModelSiteCityStateZip != null) {
                    // read viewModel.siteCityStateZip.get()
                    viewModelSiteCityStateZipGet = viewModelSiteCityStateZip.get();
                }
                // TextUtils.isEmpty is true for both null and "", so a missing field and a blank
                // one both hide the line, for example null gives GONE and "Springfield 12345"
                // gives VISIBLE.
                boolean viewModelSiteCityStateZipEmpty = android.text.TextUtils.isEmpty(viewModelSiteCityStateZipGet);
                if (viewModelSiteCityStateZipEmpty) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                siteCityStateZipVisibility = ((viewModelSiteCityStateZipEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.siteLine2
                    viewModelSiteLine2 = viewModel.getSiteLine2();
                }
                updateRegistration(1, viewModelSiteLine2);
                if (viewModelSiteLine2 != null) {
                    // read viewModel.siteLine2.get()
                    viewModelSiteLine2Get = viewModelSiteLine2.get();
                }
                boolean viewModelSiteLine2Empty = android.text.TextUtils.isEmpty(viewModelSiteLine2Get);
                if (viewModelSiteLine2Empty) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                siteLine2Visibility = ((viewModelSiteLine2Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The phone number has no visibility rule; its text only decides whether the phone
            // button is enabled, for example "" disables it.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.companyPhoneNumber
                    viewModelCompanyPhoneNumber = viewModel.getCompanyPhoneNumber();
                }
                updateRegistration(2, viewModelCompanyPhoneNumber);
                if (viewModelCompanyPhoneNumber != null) {
                    // read viewModel.companyPhoneNumber.get()
                    viewModelCompanyPhoneNumberGet = viewModelCompanyPhoneNumber.get();
                }
                companyPhoneNumberNotEmpty = !android.text.TextUtils.isEmpty(viewModelCompanyPhoneNumberGet);
            }
            if ((dirtyFlags & 0x19bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.siteLine1
                    viewModelSiteLine1 = viewModel.getSiteLine1();
                }
                updateRegistration(3, viewModelSiteLine1);
                if (viewModelSiteLine1 != null) {
                    // read viewModel.siteLine1.get()
                    viewModelSiteLine1Get = viewModelSiteLine1.get();
                }
                boolean viewModelSiteLine1Empty = android.text.TextUtils.isEmpty(viewModelSiteLine1Get);
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= viewModelSiteLine1Empty ? 0x40000L : 0x20000L;
                }
                siteLine1NotEmpty = !viewModelSiteLine1Empty;
                if (siteLine1NotEmpty) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
                siteLine1Visibility = (((dirtyFlags & 0x188L) != 0 && viewModelSiteLine1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.country
                    viewModelCountry = viewModel.getCountry();
                }
                updateRegistration(4, viewModelCountry);
                if (viewModelCountry != null) {
                    // read viewModel.country.get()
                    viewModelCountryGet = viewModelCountry.get();
                }
                boolean viewModelCountryEmpty = android.text.TextUtils.isEmpty(viewModelCountryGet);
                if (viewModelCountryEmpty) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
                countryVisibility = ((viewModelCountryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.primaryContact
                    viewModelPrimaryContact = viewModel.getPrimaryContact();
                }
                updateRegistration(5, viewModelPrimaryContact);
                if (viewModelPrimaryContact != null) {
                    // read viewModel.primaryContact.get()
                    viewModelPrimaryContactGet = viewModelPrimaryContact.get();
                }
                // A missing contact hides the whole contact view and leaves the name null; a
                // contact that is present shows it with its name, even if the name is empty.
                boolean viewModelPrimaryContactGetNull = (viewModelPrimaryContactGet) == (null);
                dirtyFlags |= viewModelPrimaryContactGetNull ? 0x400L : 0x200L;
                if (viewModelPrimaryContactGet != null) {
                    // read viewModel.primaryContact.get().name
                    primaryContactName = viewModelPrimaryContactGet.getName();
                }
                companyContactVisibility = ((viewModelPrimaryContactGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The list is passed on as it is, and it can be null when the view model or the field
            // is missing.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contactCommunication
                    viewModelContactCommunication = viewModel.getContactCommunication();
                }
                updateRegistration(6, viewModelContactCommunication);
                if (viewModelContactCommunication != null) {
                    // read viewModel.contactCommunication.get()
                    viewModelContactCommunicationGet = viewModelContactCommunication.get();
                }
            }
        }

        // The address button is enabled if any address part is set; later parts are only read when the earlier ones are empty.
        boolean siteLine2NotEmpty = false;
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                // read viewModel.siteLine2
                viewModelSiteLine2 = viewModel.getSiteLine2();
            }
            updateRegistration(1, viewModelSiteLine2);
            if (viewModelSiteLine2 != null) {
                // read viewModel.siteLine2.get()
                viewModelSiteLine2Get = viewModelSiteLine2.get();
            }
            boolean viewModelSiteLine2Empty = android.text.TextUtils.isEmpty(viewModelSiteLine2Get);
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModelSiteLine2Empty) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            siteLine2NotEmpty = !viewModelSiteLine2Empty;
        }
        boolean hasStreetLine = false;
        // Bit 0x80000 is set when neither street line has text, and it is the only case in which
        // the city, state and zip line is checked below.
        if ((dirtyFlags & 0x19bL) != 0) {
            hasStreetLine = siteLine1NotEmpty || siteLine2NotEmpty;
            if (hasStreetLine) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
        }
        boolean siteCityStateZipNotEmpty = false;
        // Skipped whenever a street line has text, so siteCityStateZipNotEmpty then stays false,
        // which does not change the result because the OR at the next step is already true.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                // read viewModel.siteCityStateZip
                viewModelSiteCityStateZip = viewModel.getSiteCityStateZip();
            }
            updateRegistration(0, viewModelSiteCityStateZip);
            if (viewModelSiteCityStateZip != null) {
                // read viewModel.siteCityStateZip.get()
                viewModelSiteCityStateZipGet = viewModelSiteCityStateZip.get();
            }
            boolean viewModelSiteCityStateZipEmpty = android.text.TextUtils.isEmpty(viewModelSiteCityStateZipGet);
            if ((dirtyFlags & 0x181L) != 0) {
                dirtyFlags |= viewModelSiteCityStateZipEmpty ? 0x1000L : 0x800L;
            }
            siteCityStateZipNotEmpty = !viewModelSiteCityStateZipEmpty;
        }
        boolean hasAddressWithoutCountry = false;
        // Bit 0x8000, meaning no line apart from the country has text, is what makes the country
        // get read below.
        if ((dirtyFlags & 0x19bL) != 0) {
            hasAddressWithoutCountry = hasStreetLine || siteCityStateZipNotEmpty;
            if (hasAddressWithoutCountry) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
        }
        boolean countryNotEmpty = false;
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                // read viewModel.country
                viewModelCountry = viewModel.getCountry();
            }
            updateRegistration(4, viewModelCountry);
            if (viewModelCountry != null) {
                // read viewModel.country.get()
                viewModelCountryGet = viewModelCountry.get();
            }
            boolean viewModelCountryEmpty = android.text.TextUtils.isEmpty(viewModelCountryGet);
            if ((dirtyFlags & 0x190L) != 0) {
                dirtyFlags |= viewModelCountryEmpty ? 0x400000L : 0x200000L;
            }
            countryNotEmpty = !viewModelCountryEmpty;
        }
        // For example, all four parts empty gives false, and only the country set gives true.
        // Outside mask 0x19b the value is false but is not used.
        boolean companyAddressEnabled = ((dirtyFlags & 0x19bL) != 0) && (hasAddressWithoutCountry || countryNotEmpty);

        if ((dirtyFlags & 0x19bL) != 0) {
            // The address button is only enabled or disabled, never hidden.
            this.companyAddressButton.setEnabled(companyAddressEnabled);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.companyContact.setVisibility(companyContactVisibility);
            // The name is null whenever the contact is missing, which clears any text left from an
            // earlier contact.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyPrimaryContact, primaryContactName);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // A static setter on the widget receives the view and the list; the list can be null.
            com.galritra.mobile.companion.views.company.ContactCommunicationWidget.setItems(this.companyContactCommunication, viewModelContactCommunicationGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The phone value and the enabled state of the phone button always change together,
            // since both come from the same field read.
            com.galritra.mobile.companion.widgets.CwWidgetLabelValue.setValue(this.companyPhone, viewModelCompanyPhoneNumberGet);
            this.companyPhoneButton.setEnabled(companyPhoneNumberNotEmpty);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Each address line gets its text and its visibility in the same step, so an empty or
            // null value is written and then hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companySiteCityStateZip, viewModelSiteCityStateZipGet);
            this.companySiteCityStateZip.setVisibility(siteCityStateZipVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companySiteCountry, viewModelCountryGet);
            this.companySiteCountry.setVisibility(countryVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companySiteLine1, viewModelSiteLine1Get);
            this.companySiteLine1.setVisibility(siteLine1Visibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companySiteLine2, viewModelSiteLine2Get);
            this.companySiteLine2.setVisibility(siteLine2Visibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.siteCityStateZip
        flag 1 (0x2L): viewModel.siteLine2
        flag 2 (0x4L): viewModel.companyPhoneNumber
        flag 3 (0x8L): viewModel.siteLine1
        flag 4 (0x10L): viewModel.country
        flag 5 (0x20L): viewModel.primaryContact
        flag 6 (0x40L): viewModel.contactCommunication
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
