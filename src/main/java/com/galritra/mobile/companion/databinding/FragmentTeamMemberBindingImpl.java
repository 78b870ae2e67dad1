/*
 * Implements the team member binding. It maps the inflated view tree into the base class's view
 * fields, watches eight ObservableFields of TeamMemberViewModel, and copies their values into the
 * widgets. setViewModel and the per-field change handlers set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under a lock, re-reads and re-registers
 * only the dirty fields, and updates only the views that depend on them. Empty names, email,
 * department and location show the dash string, and the email button is enabled only when an
 * address is present. Clicks on that button return through _internalCallbackOnClick.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;

/**
 * Implements the callback Listener so the single OnClickListener in mCallback3 can route button
 * clicks back into _internalCallbackOnClick together with its source id.
 */
public class FragmentTeamMemberBindingImpl extends FragmentTeamMemberBinding implements com.galritra.mobile.companion.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, keyed by resource id to their slot in
     * the bindings array. site_main_layout gets slot 10 and member_email_layout gets slot 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.site_main_layout, 10);
        sViewsWithIds.put(R.id.member_email_layout, 11);
    }
    /**
     * A single listener created in the constructor and attached during the initial bind. The id 1
     * given to it is what _internalCallbackOnClick receives as sourceId.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public FragmentTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-element array. Slots 10 and 11 come from
        // sViewsWithIds, and slots 0 to 9 hold the tagged views whose tags are cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable fields, matching registration ids 0 through 7 in
        // executeBindings. The slot indices here decide which view each base field receives; for
        // example, bindings[0], the root, becomes siteScrollview and bindings[1] becomes
        // errorRibbon.
        super(bindingComponent, root, 8
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[7]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[4]
            , (com.galritra.mobile.companion.widgets.CwRoundButton) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[2]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[3]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[6]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[8]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[9]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views, since they are only needed
        // during mapping.
        this.errorRibbon.setTag(null);
        this.memberDepartment.setTag(null);
        this.memberEmail.setTag(null);
        this.memberEmailButton.setTag(null);
        this.memberFirstName.setTag(null);
        this.memberLastName.setTag(null);
        this.memberLocation.setTag(null);
        this.memberRole.setTag(null);
        this.memberType.setTag(null);
        this.siteScrollview.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it
        // instead of mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback3 = new com.galritra.mobile.companion.generated.callback.OnClickListener(this, 1);
        // Must follow the mCallback3 assignment, because the initial-binding flag set here is what
        // makes executeBindings attach that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 9 (0x200). Every section mask in executeBindings includes 0x200
                // (email uses 0x301, for example), so all views are recomputed. Assigning rather
                // than OR-ing drops other pending bits, but they are covered anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor that every writer of mDirtyFlags holds, so any set bit
        // counts as a pending binding.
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
        // Id 8 is the viewModel variable, the same id passed to notifyPropertyChanged below. Any
        // other id returns false and changes nothing. A non-null value of another type throws
        // ClassCastException at the cast.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.TeamMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 8 (0x100), which is part of every section mask, so a new model re-reads and
     * re-registers all eight fields. With null, every name, email, department and location shows
     * dash, the type shows contact, role becomes null and the email button is disabled.
     */
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.TeamMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its bindable viewModel property changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateRegistration: 0 email, 1 department,
        // 2 isMember, 3 errorMessages, 4 role, 5 location, 6 fName, 7 lName. Returning true makes
        // the base class request a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDepartment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMember((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 4 :
                return onChangeViewModelRole((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailAddress, int fieldId) {
        // ObservableField.set reports fieldId 0, meaning the whole value changed; any other
        // property id is ignored. Setting flag 0 (0x1) makes only the email section and its views
        // rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartment(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartment, int fieldId) {
        // Same pattern with flag 1 (0x2), so only the department text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMember(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMember, int fieldId) {
        // Same pattern with flag 2 (0x4), so only the member type text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        // Same pattern with flag 3 (0x8), so only the error ribbon is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRole(androidx.databinding.ObservableField<java.lang.String> ViewModelRole, int fieldId) {
        // Flag 4 (0x10) refreshes only the role text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelLocation, int fieldId) {
        // Flag 5 (0x20) refreshes only the location text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFName(androidx.databinding.ObservableField<java.lang.String> ViewModelFName, int fieldId) {
        // Flag 6 (0x40) refreshes only the first name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLName(androidx.databinding.ObservableField<java.lang.String> ViewModelLName, int fieldId) {
        // Flag 7 (0x80) refreshes only the last name.
        if (fieldId == 0) {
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
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFNameGet = null;
        java.lang.String viewModelLocationGet = null;
        // Reads mViewModel once, so the whole pass works against a single model even if
        // setViewModel is called meanwhile.
        com.galritra.mobile.companion.viewmodels.TeamMemberViewModel viewModel = mViewModel;
        java.lang.String viewModelDepartmentGet = null;
        java.lang.String viewModelEmailAddressGet = null;
        java.lang.String viewModelLNameGet = null;
        java.lang.String viewModelRoleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailAddress = null;
        java.lang.String ifMemberGetMemberTypeMemberContact = null;
        java.lang.Boolean viewModelIsMemberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDepartment = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRole = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocation = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMember = null;
        java.lang.String viewModelEmailAddressIsEmptyDashViewModelEmailAddressGet = null;
        java.lang.String viewModelDepartmentIsEmptyDashViewModelDepartmentGet = null;
        java.lang.String viewModelLocationIsEmptyDashViewModelLocationGet = null;
        java.lang.String viewModelFNameIsEmptyDashViewModelFNameGet = null;
        java.lang.String viewModelLNameIsEmptyDashViewModelLNameGet = null;
        boolean viewModelDepartmentIsEmpty = false;
        boolean viewModelFNameIsEmpty = false;
        boolean viewModelIsMemberGetBoolean0x00000000ContactMemberIsMemberGet = false;
        boolean viewModelLNameIsEmpty = false;
        boolean viewModelEmailAddressIsEmpty = false;
        boolean viewModelEmailAddressGetButtonMemberEmailButtonEnabledMemberEmailButtonSetOnClickViewModelGetMemberEmailButtonEnabledMemberEmailButtonSetOnClickViewModelGet = false;
        boolean viewModelLocationIsEmpty = false;

        // 0x3ff covers flags 0 through 9, meaning the eight fields, the model and the initial
        // bind. Nothing runs if none of these is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailAddress
                        viewModelEmailAddress = viewModel.getEmailAddress();
                    }
                    // Observes the current email field under id 0 and replaces any earlier
                    // registration. A null field, as happens with a null model, just drops the
                    // observation.
                    updateRegistration(0, viewModelEmailAddress);


                    if (viewModelEmailAddress != null) {
                        // read viewModel.emailAddress.get()
                        viewModelEmailAddressGet = viewModelEmailAddress.get();
                    }
                    // read TextUtils.isEmpty(viewModel.emailAddress.get())
                    viewModelEmailAddressIsEmpty = android.text.TextUtils.isEmpty(viewModelEmailAddressGet);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelEmailAddressIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read !TextUtils.isEmpty(viewModel.emailAddress.get())
                    viewModelEmailAddressGetButtonMemberEmailButtonEnabledMemberEmailButtonSetOnClickViewModelGetMemberEmailButtonEnabledMemberEmailButtonSetOnClickViewModelGet = !viewModelEmailAddressIsEmpty;


                    // read TextUtils.isEmpty(viewModel.emailAddress.get()) ? @string/dash : viewModel.emailAddress.get()
                    viewModelEmailAddressIsEmptyDashViewModelEmailAddressGet = ((viewModelEmailAddressIsEmpty) ? (memberEmail.getResources().getString(R.string.dash)) : (viewModelEmailAddressGet));
            }



                // Same shape as the email section with registration id 1. An empty or null
                // department displays the dash string.
                if ((dirtyFlags & 0x302L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.department
                                    viewModelDepartment = viewModel.getDepartment();
                                }
                                updateRegistration(1, viewModelDepartment);


                                if (viewModelDepartment != null) {
                                    // read viewModel.department.get()
                                    viewModelDepartmentGet = viewModelDepartment.get();
                                }
                                // read TextUtils.isEmpty(viewModel.department.get())
                                viewModelDepartmentIsEmpty = android.text.TextUtils.isEmpty(viewModelDepartmentGet);
                            if((dirtyFlags & 0x302L) != 0) {
                                if(viewModelDepartmentIsEmpty) {
                                        dirtyFlags |= 0x8000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000L;
                                }
                            }


                                // read TextUtils.isEmpty(viewModel.department.get()) ? @string/dash : viewModel.department.get()
                                viewModelDepartmentIsEmptyDashViewModelDepartmentGet = ((viewModelDepartmentIsEmpty) ? (memberDepartment.getResources().getString(R.string.dash)) : (viewModelDepartmentGet));
                    }



                // safeUnbox turns a null Boolean into false, whether the null comes from the
                // model, the field or its value. The type therefore shows the contact string
                // unless isMember holds true.
                if ((dirtyFlags & 0x304L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.isMember
                                    viewModelIsMember = viewModel.isMember();
                                }
                                updateRegistration(2, viewModelIsMember);


                                if (viewModelIsMember != null) {
                                    // read viewModel.isMember.get()
                                    viewModelIsMemberGet = viewModelIsMember.get();
                                }


                                // read viewModel.isMember.get()
                                viewModelIsMemberGetBoolean0x00000000ContactMemberIsMemberGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMemberGet);
                            if((dirtyFlags & 0x304L) != 0) {
                                if(viewModelIsMemberGetBoolean0x00000000ContactMemberIsMemberGet) {
                                        dirtyFlags |= 0x80000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000L;
                                }
                            }
                        // read viewModel.isMember.get() ? @string/member : @string/contact
                        ifMemberGetMemberTypeMemberContact = ((viewModelIsMemberGetBoolean0x00000000ContactMemberIsMemberGet) ? (memberType.getResources().getString(R.string.member)) : (memberType.getResources().getString(R.string.contact)));
                }


                // Has no empty check: the list, which may be null, goes straight to the ribbon.
                if ((dirtyFlags & 0x308L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.errorMessages
                                    viewModelErrorMessages = viewModel.getErrorMessages();
                                }
                                updateRegistration(3, viewModelErrorMessages);


                                if (viewModelErrorMessages != null) {
                                    // read viewModel.errorMessages.get()
                                    viewModelErrorMessagesGet = viewModelErrorMessages.get();
                                }
                }


                // Role is passed through as it is, so an empty or null role is not replaced with
                // dash the way the other text fields are.
                if ((dirtyFlags & 0x310L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.role
                                    viewModelRole = viewModel.getRole();
                                }
                                updateRegistration(4, viewModelRole);


                                if (viewModelRole != null) {
                                    // read viewModel.role.get()
                                    viewModelRoleGet = viewModelRole.get();
                                }
                }


                // Location follows the dash-on-empty rule under registration id 5.
                if ((dirtyFlags & 0x320L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.location
                                    viewModelLocation = viewModel.getLocation();
                                }
                                updateRegistration(5, viewModelLocation);


                                if (viewModelLocation != null) {
                                    // read viewModel.location.get()
                                    viewModelLocationGet = viewModelLocation.get();
                                }
                                // read TextUtils.isEmpty(viewModel.location.get())
                                viewModelLocationIsEmpty = android.text.TextUtils.isEmpty(viewModelLocationGet);
                            if((dirtyFlags & 0x320L) != 0) {
                                if(viewModelLocationIsEmpty) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                            }


                                // read TextUtils.isEmpty(viewModel.location.get()) ? @string/dash : viewModel.location.get()
                                viewModelLocationIsEmptyDashViewModelLocationGet = ((viewModelLocationIsEmpty) ? (memberLocation.getResources().getString(R.string.dash)) : (viewModelLocationGet));
                    }


                // The first name follows the dash-on-empty rule under registration id 6.
                if ((dirtyFlags & 0x340L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.fName
                                    viewModelFName = viewModel.getFName();
                                }
                                updateRegistration(6, viewModelFName);


                                if (viewModelFName != null) {
                                    // read viewModel.fName.get()
                                    viewModelFNameGet = viewModelFName.get();
                                }
                                // read TextUtils.isEmpty(viewModel.fName.get())
                                viewModelFNameIsEmpty = android.text.TextUtils.isEmpty(viewModelFNameGet);
                            if((dirtyFlags & 0x340L) != 0) {
                                if(viewModelFNameIsEmpty) {
                                        dirtyFlags |= 0x200000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000L;
                                }
                            }


                                // read TextUtils.isEmpty(viewModel.fName.get()) ? @string/dash : viewModel.fName.get()
                                viewModelFNameIsEmptyDashViewModelFNameGet = ((viewModelFNameIsEmpty) ? (memberFirstName.getResources().getString(R.string.dash)) : (viewModelFNameGet));
                    }


                // The last name follows the dash-on-empty rule under registration id 7.
                if ((dirtyFlags & 0x380L) != 0) {
                                if (viewModel != null) {
                                    // read viewModel.lName
                                    viewModelLName = viewModel.getLName();
                                }
                                updateRegistration(7, viewModelLName);


                                if (viewModelLName != null) {
                                    // read viewModel.lName.get()
                                    viewModelLNameGet = viewModelLName.get();
                                }
                                // read TextUtils.isEmpty(viewModel.lName.get())
                                viewModelLNameIsEmpty = android.text.TextUtils.isEmpty(viewModelLNameGet);
                            if((dirtyFlags & 0x380L) != 0) {
                                if(viewModelLNameIsEmpty) {
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                }
                            }


                                // read TextUtils.isEmpty(viewModel.lName.get()) ? @string/dash : viewModel.lName.get()
                                viewModelLNameIsEmptyDashViewModelLNameGet = ((viewModelLNameIsEmpty) ? (memberLastName.getResources().getString(R.string.dash)) : (viewModelLNameGet));
                    }
        }
        // Each view is written only when its section's mask matches, the same mask that computed
        // its value. Locals of skipped sections keep their null or false defaults and are never
        // applied.
        if ((dirtyFlags & 0x380L) != 0) {

            CwWidgetLabelValue.setValue(this.memberLastName, viewModelLNameIsEmptyDashViewModelLNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            CwWidgetLabelValue.setValue(this.memberLocation, viewModelLocationIsEmptyDashViewModelLocationGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            CwWidgetLabelValue.setValue(this.memberDepartment, viewModelDepartmentIsEmptyDashViewModelDepartmentGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            CwWidgetLabelValue.setValue(this.memberEmail, viewModelEmailAddressIsEmptyDashViewModelEmailAddressGet);
            // Enabled exactly when the email is non-empty, so the click handler normally runs only
            // with an address present.
            this.memberEmailButton.setEnabled(viewModelEmailAddressGetButtonMemberEmailButtonEnabledMemberEmailButtonSetOnClickViewModelGetMemberEmailButtonEnabledMemberEmailButtonSetOnClickViewModelGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only flag 9, set by invalidateAll, attaches the listener. Because the listener
            // object never changes, model and field changes do not reattach it.
            this.memberEmailButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            CwWidgetLabelValue.setValue(this.memberRole, viewModelRoleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            CwWidgetLabelValue.setValue(this.memberType, ifMemberGetMemberTypeMemberContact);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            CwWidgetLabelValue.setValue(this.memberFirstName, viewModelFNameIsEmptyDashViewModelFNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Hands the raw list, null included, to InfoRibbon's static setMessages helper.
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.errorRibbon, viewModelErrorMessagesGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.emailAddress != null
        boolean viewModelEmailAddressJavaLangObjectNull = false;
        // viewModel.emailAddress.get()
        java.lang.String viewModelEmailAddressGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.emailAddress
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailAddress = null;
        // viewModel
        com.galritra.mobile.companion.viewmodels.TeamMemberViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelEmailAddress = viewModel.getEmailAddress();

            viewModelEmailAddressJavaLangObjectNull = (viewModelEmailAddress) != (null);
            if (viewModelEmailAddressJavaLangObjectNull) {




                viewModelEmailAddressGet = viewModelEmailAddress.get();

                // Passes the root view's context and the address read at click time to
                // SystemUtils.sendEmail.
                com.galritra.mobile.companion.utilities.SystemUtils.sendEmail(getRoot().getContext(), viewModelEmailAddressGet);
            }
        }
    }
    /**
     * Bit set of pending work, with its meanings listed in the mapping below. It starts as all
     * ones, but the constructor's invalidateAll replaces that with 0x200 before any bind runs.
     * Every read and write happens while holding this binding's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): viewModel.department
        flag 2 (0x4L): viewModel.isMember
        flag 3 (0x8L): viewModel.errorMessages
        flag 4 (0x10L): viewModel.role
        flag 5 (0x20L): viewModel.location
        flag 6 (0x40L): viewModel.fName
        flag 7 (0x80L): viewModel.lName
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): initial binding
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.lName.get())
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.lName.get())
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.location.get())
        flag 13 (0x2000L): TextUtils.isEmpty(viewModel.location.get())
        flag 14 (0x4000L): TextUtils.isEmpty(viewModel.department.get())
        flag 15 (0x8000L): TextUtils.isEmpty(viewModel.department.get())
        flag 16 (0x10000L): TextUtils.isEmpty(viewModel.emailAddress.get())
        flag 17 (0x20000L): TextUtils.isEmpty(viewModel.emailAddress.get())
        flag 18 (0x40000L): viewModel.isMember.get()
        flag 19 (0x80000L): viewModel.isMember.get()
        flag 20 (0x100000L): TextUtils.isEmpty(viewModel.fName.get())
        flag 21 (0x200000L): TextUtils.isEmpty(viewModel.fName.get())
    flag mapping end*/
}
