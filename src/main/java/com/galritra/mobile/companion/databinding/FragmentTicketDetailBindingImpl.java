/*
 * Binds a TicketHeaderViewModel to the ticket detail layout. It fills the contact and company
 * text, the two message ribbons, and the stopwatch widget and its frame, and it sets the
 * visibility of the call and show-location buttons. Each of the view model's eight observable
 * fields has one local listener slot and one dirty bit (0x1 to 0x80). Setting the view model marks
 * 0x100, and invalidateAll marks 0x200. setViewModel, invalidateAll and field changes only set
 * bits and request a rebind; executeBindings later takes and clears the bits and updates only the
 * views whose mask overlaps them, and every access to mDirtyFlags happens under the instance lock.
 */
package com.galritra.mobile.companion.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.BR;
import com.galritra.mobile.companion.R;

public class FragmentTicketDetailBindingImpl extends FragmentTicketDetailBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots (9 to 13) in the
     * bindings array, so mapBindings can still hand them to the parent's fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_detail_appbar, 9);
        sViewsWithIds.put(R.id.ticket_detail_collapsing_toolbar, 10);
        sViewsWithIds.put(R.id.ticket_detail_company_icon, 11);
        sViewsWithIds.put(R.id.ticket_detail_tabs, 12);
        sViewsWithIds.put(R.id.ticket_detail_view_pager, 13);
    }
    // views
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    /**
     * Frame around the stopwatch, whose visibility follows whether the stopwatch value is null; it
     * is reached only through binding slot 7.
     */
    private final com.galritra.mobile.companion.widgets.CwContentFrame mboundView7;

    /**
     * mapBindings walks the root view into a 14-entry array: slots 0 to 8 hold views with
     * bindings, and slots 9 to 13 come from sViewsWithIds.
     */
    public FragmentTicketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable local fields, matching slots 0 to 7 in
        // onFieldChange; the array indexes below must stay in step with the parent constructor's
        // parameter order.
        super(bindingComponent, root, 8
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[2]
            , (com.galritra.mobile.companion.widgets.CwRoundButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (com.galritra.mobile.companion.widgets.CwRoundButton) bindings[5]
            , (com.galritra.mobile.companion.widgets.CwWidgetStopwatch) bindings[8]
            );
        // Tags on the bound views are cleared once mapBindings has used them to locate each view.
        this.detailErrorRibbon.setTag(null);
        this.detailInfoRibbon.setTag(null);
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[7];
        this.mboundView7.setTag(null);
        this.ticketCallContact.setTag(null);
        this.ticketContact.setTag(null);
        this.ticketDetailCompany.setTag(null);
        this.ticketShowLocation.setTag(null);
        this.ticketStopwatch.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces a first full bind; without it the views would keep their layout defaults until a
        // field or the view model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x200 is part of the outer mask 0x3ff and of every
                // group mask (0x3xx), so on its own it makes the next pass update every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.TicketHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.TicketHeaderViewModel ViewModel) {
        // Only the dirty bit is written under the lock; the field itself is assigned before it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every group mask, so a new view model makes the next pass re-read all
            // eight fields and re-register their listeners.
            mDirtyFlags |= 0x100L;
        }
        // Announces that property id 8 changed, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // casts to the type registered in that slot; an unknown slot returns false, meaning
        // nothing was invalidated.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelContact((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>>) object, fieldId);
        case 1 :
            return onChangeViewModelStopwatch((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.Stopwatch>) object, fieldId);
        case 2 :
            return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelContactName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelCompany((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>>) object, fieldId);
        case 5 :
            return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
        case 6 :
            return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 7 :
            return onChangeViewModelInfoMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContact(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>> ViewModelContact, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) marks the bit; any
        // other property id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopwatch(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.Stopwatch> ViewModelStopwatch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in mask 0x309, so a new contact name rebinds the contact text even when the
     * contact object itself is unchanged.
     */
    private boolean onChangeViewModelContactName(androidx.databinding.ObservableField<java.lang.String> ViewModelContactName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>> ViewModelCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Error and info messages have separate bits (0x20 and 0x80), so each ribbon updates on its
     * own.
     */
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelInfoMessages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so a change that arrives while
            // the views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. A null view model leaves every field null, which gives
        // null or empty text, a hidden stopwatch frame and hidden call and location buttons.
        com.galritra.mobile.companion.viewmodels.TicketHeaderViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactName = null;
        java.lang.String viewModelCompanyName = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>> viewModelContact = null;
        int viewModelStopwatchHeartbeatVisibility = 0;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.Stopwatch> viewModelStopwatch = null;
        com.galritra.mobile.companion.models.Stopwatch viewModelStopwatchValue = null;
        boolean jNullViewModelStopwatch = false;
        int viewModelCallContactAndroidViewVisibilityVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        boolean viewModelPhoneNumberEmpty = false;
        java.lang.String viewModelContactViewModelContactName = null;
        boolean jNullViewModelContact = false;
        boolean jNullViewModelCompany = false;
        com.galritra.mobile.companion.models.GenericObject viewModelContactValue = null;
        com.galritra.mobile.companion.models.GenericObject viewModelCompanyValue = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>> viewModelCompany = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesValue = null;
        int viewModelShowLocationAndroidViewVisibilityVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        boolean viewModelAddressEmpty = false;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelInfoMessages = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelInfoMessagesValue = null;

        // 0x3ff covers all ten flag bits; the bits above it are only set locally below, to record
        // how a null or empty check came out.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x309 = view model (0x100) | invalidate (0x200) | contactName (0x8) | contact (0x1),
            // because the contact text depends on both fields.
            if ((dirtyFlags & 0x309L) != 0) {

                    // read viewModel.contact
                    viewModelContact = viewModel != null ? viewModel.getContact() : null;
                    // Points slot 0 at the current contact field, so its later changes reach
                    // onFieldChange as case 0.
                    updateRegistration(0, viewModelContact);


                    if (viewModelContact != null) {
                        // read viewModel.contact.get()
                        viewModelContactValue = viewModelContact.get();
                    }


                    // read (viewModel.contact.get()) != (null)
                    jNullViewModelContact = (viewModelContactValue) != (null);
                // Records the null check: 0x20000 when the contact object is set and 0x10000 when
                // it is null; only 0x10000 is read later, to decide whether the contactName field
                // must be read.
                if((dirtyFlags & 0x309L) != 0) {
                    if(jNullViewModelContact) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.stopwatch
                    viewModelStopwatch = viewModel != null ? viewModel.getStopwatch() : null;
                    updateRegistration(1, viewModelStopwatch);


                    if (viewModelStopwatch != null) {
                        // read viewModel.stopwatch.get()
                        viewModelStopwatchValue = viewModelStopwatch.get();
                    }


                    // read (viewModel.stopwatch.get()) != (null)
                    jNullViewModelStopwatch = (viewModelStopwatchValue) != (null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(jNullViewModelStopwatch) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read (viewModel.stopwatch.get() != null) ? View.VISIBLE : View.GONE
                viewModelStopwatchHeartbeatVisibility = jNullViewModelStopwatch ? (View.VISIBLE) : (View.GONE);
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel != null ? viewModel.getPhoneNumber() : null;
                    updateRegistration(2, viewModelPhoneNumber);




                    // read TextUtils.isEmpty(viewModel.phoneNumber.get())
                    viewModelPhoneNumberEmpty = TextUtils.isEmpty((viewModelPhoneNumber != null) ? (viewModelPhoneNumber.get()) : (null));
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelPhoneNumberEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read TextUtils.isEmpty(viewModel.phoneNumber.get()) ? View.GONE : View.VISIBLE
                viewModelCallContactAndroidViewVisibilityVisible = viewModelPhoneNumberEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.company
                    viewModelCompany = viewModel != null ? viewModel.getCompany() : null;
                    updateRegistration(4, viewModelCompany);


                    if (viewModelCompany != null) {
                        // read viewModel.company.get()
                        viewModelCompanyValue = viewModelCompany.get();
                    }


                    // read (viewModel.company.get()) != (null)
                    jNullViewModelCompany = (viewModelCompanyValue) != (null);
                // 0x800 and 0x400 record whether a company object is present; the name below falls
                // back to "" when it is not.
                if((dirtyFlags & 0x310L) != 0) {
                    if(jNullViewModelCompany) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.errorMessages
                    viewModelErrorMessages = viewModel != null ? viewModel.getErrorMessages() : null;
                    updateRegistration(5, viewModelErrorMessages);


                    // The list goes to the error ribbon exactly as read, with no transformation,
                    // and may be null.
                    if (viewModelErrorMessages != null) {
                        // read viewModel.errorMessages.get()
                        viewModelErrorMessagesValue = viewModelErrorMessages.get();
                    }
            }


            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.address
                    viewModelAddress = viewModel != null ? viewModel.getAddress() : null;
                    updateRegistration(6, viewModelAddress);




                    // read TextUtils.isEmpty(viewModel.address.get())
                    viewModelAddressEmpty = TextUtils.isEmpty((viewModelAddress != null) ? (viewModelAddress.get()) : (null));
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelAddressEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read TextUtils.isEmpty(viewModel.address.get()) ? View.GONE : View.VISIBLE
                viewModelShowLocationAndroidViewVisibilityVisible = viewModelAddressEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel.infoMessages
                    viewModelInfoMessages = viewModel != null ? viewModel.getInfoMessages() : null;
                    updateRegistration(7, viewModelInfoMessages);


                    if (viewModelInfoMessages != null) {
                        // read viewModel.infoMessages.get()
                        viewModelInfoMessagesValue = viewModelInfoMessages.get();
                    }
            }

        }

        // the contact name is only read when the contact itself is null
        if ((dirtyFlags & 0x10000L) != 0) {

                // read viewModel.contactName
                viewModelContactName = viewModel != null ? viewModel.getContactName() : null;
                // Slot 3 is registered only here, on the path where the contact object is null.
                updateRegistration(3, viewModelContactName);
        }
        if ((dirtyFlags & 0x309L) != 0) {

                // read jNullViewModelContact ? viewModel.contact.get().name : viewModel.contactName.get()
                viewModelContactViewModelContactName = jNullViewModelContact ? viewModelContactValue.getName() : ((viewModelContactName != null) ? (viewModelContactName.get()) : (null));
        }
        if ((dirtyFlags & 0x310L) != 0) {



                // read jNullViewModelCompany ? viewModel.company.get().name : ""
                viewModelCompanyName = jNullViewModelCompany ? viewModelCompanyValue.getName() : "";
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The info ribbon gets the list as read, which is null when the view model or its
            // infoMessages field is null.
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailInfoRibbon, viewModelInfoMessagesValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The frame and the widget share mask 0x302, so both update from the same stopwatch
            // read.
            this.mboundView7.setVisibility(viewModelStopwatchHeartbeatVisibility);
            com.galritra.mobile.companion.widgets.CwWidgetStopwatch.setStopwatch(this.ticketStopwatch, viewModelStopwatchValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Bit 0x4 alone (phone number changed) updates only this button.
            this.ticketCallContact.setVisibility(viewModelCallContactAndroidViewVisibilityVisible);
        }
        if ((dirtyFlags & 0x309L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketContact, viewModelContactViewModelContactName);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketDetailCompany, viewModelCompanyName);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.ticketShowLocation.setVisibility(viewModelShowLocationAndroidViewVisibilityVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
