/*
 * Binds a search-contact row to a SearchContactRowViewModel: name and company fill two TextViews,
 * and the email address and phone number decide whether the two round buttons are enabled. Four
 * observables on the model are registered under local ids 0 to 3. A change in one sets its dirty
 * bit, and executeBindings later reads and clears every bit under the lock, updating only the
 * views whose masks include a set bit. Clicks take a separate path: two listeners are created in
 * the constructor and attached on a full pass. At click time they read the current model and hand
 * its email address or phone number to SystemUtils.
 */
package com.galritra.mobile.companion.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galritra.mobile.companion.R;

/**
 * Implementing Listener lets the two click listeners created in the constructor call back into
 * this binding with their numeric ids.
 */
public class RowSearchContactBindingImpl extends RowSearchContactBinding implements com.galritra.mobile.companion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the company container, index 5, is found through this id table; the views at
        // indices 0 to 4 are found through their binding tags.
        sViewsWithIds.put(R.id.search_contact_company_layout, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created with source id 1, which _internalCallbackOnClick handles as the email click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Created with source id 2, which _internalCallbackOnClick handles as the phone click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public RowSearchContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowSearchContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, one for each local id: 0 emailAddress, 1 company, 2 phoneNumber, 3
        // name.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (com.galritra.mobile.companion.widgets.CwRoundButton) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (com.galritra.mobile.companion.widgets.CwRoundButton) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchContactCompany.setTag(null);
        this.searchContactEmailButton.setTag(null);
        this.searchContactName.setTag(null);
        this.searchContactPhoneButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.galritra.mobile.companion.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values switched on in _internalCallbackOnClick. Both
        // listeners exist before invalidateAll runs, so the first pass can attach them.
        mCallback19 = new com.galritra.mobile.companion.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every mask below and is the only bit that attaches the click listeners,
            // so it drives the first pass and any full rebind.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.SearchContactRowViewModel) variable);
        } else {
            // Any id other than 8 is ignored, and false reports that.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.SearchContactRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 lies in masks 0x31, 0x32, 0x34 and 0x38 but not in 0x20. A new model therefore
            // refreshes all text and button states while the listeners stay as attached; the
            // listeners read mViewModel at click time in any case.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids come from updateRegistration in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCompany((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 2:
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelName((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailAddress, int fieldId) {
        // Only the whole-object change that ObservableField raises on set is counted; returning
        // true asks the base class for a rebind. The three handlers below follow the same rule
        // with their own bits.
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<android.text.Spannable> ViewModelCompany, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<android.text.Spannable> ViewModelName, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear share one lock, so a change made during this pass leaves bits
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galritra.mobile.companion.viewmodels.SearchContactRowViewModel viewModel = mViewModel;
        // read !TextUtils.isEmpty(viewModel.emailAddress.get())
        boolean viewModelEmailAddressNotEmpty = false;
        // read viewModel.company.get()
        android.text.Spannable viewModelCompanyGet = null;
        // read !TextUtils.isEmpty(viewModel.phoneNumber.get())
        boolean viewModelPhoneNumberNotEmpty = false;
        // read viewModel.name.get()
        android.text.Spannable viewModelNameGet = null;
        // 0x3f covers bits 0 to 5, the model's four fields, the model itself and a full
        // invalidation.
        if ((dirtyFlags & 0x3fL) != 0) {

                    // Example: an email change sets only 0x1. That bit lies in 0x31 but not in
                    // 0x32, 0x34 or 0x38, so only the email button's enabled state is recomputed.
                    if ((dirtyFlags & 0x31L) != 0) {

                                // read viewModel.emailAddress
                                androidx.databinding.ObservableField<java.lang.String> ViewModelEmailAddress = null;
                                // read viewModel.emailAddress.get()
                                java.lang.String ViewModelEmailAddressGet = null;
                                if (viewModel != null) {
                                    ViewModelEmailAddress = viewModel.getEmailAddress();
                                }

                                // Slot 0 follows the current emailAddress field; passing null
                                // after the model is cleared unregisters the old observable.
                                updateRegistration(0, ViewModelEmailAddress);


                                if (ViewModelEmailAddress != null) {
                                    ViewModelEmailAddressGet = ViewModelEmailAddress.get();
                                }

                                // TextUtils.isEmpty is true for null and for zero length, so a
                                // null model, a null field, a null value or "" all give false
                                // here.
                                viewModelEmailAddressNotEmpty = !TextUtils.isEmpty(ViewModelEmailAddressGet);
                    }

                    if ((dirtyFlags & 0x32L) != 0) {

                                // read viewModel.company
                                androidx.databinding.ObservableField<android.text.Spannable> ViewModelCompany = null;
                                if (viewModel != null) {
                                    ViewModelCompany = viewModel.getCompany();
                                }

                                updateRegistration(1, ViewModelCompany);


                                if (ViewModelCompany != null) {
                                    viewModelCompanyGet = ViewModelCompany.get();
                                }
                    }

                    if ((dirtyFlags & 0x34L) != 0) {

                                // read viewModel.phoneNumber
                                androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber = null;
                                // read viewModel.phoneNumber.get()
                                java.lang.String viewModelPhoneNumberGet = null;
                                if (viewModel != null) {
                                    ViewModelPhoneNumber = viewModel.getPhoneNumber();
                                }

                                // Slot 2 follows the current phoneNumber field in the same way
                                // slot 0 follows emailAddress.
                                updateRegistration(2, ViewModelPhoneNumber);


                                if (ViewModelPhoneNumber != null) {
                                    viewModelPhoneNumberGet = ViewModelPhoneNumber.get();
                                }

                                // Uses the same rule as the email button: only a non-empty number
                                // gives true.
                                viewModelPhoneNumberNotEmpty = !TextUtils.isEmpty(viewModelPhoneNumberGet);
                    }

                    if ((dirtyFlags & 0x38L) != 0) {

                                // read viewModel.name
                                androidx.databinding.ObservableField<android.text.Spannable> ViewModelName = null;
                                if (viewModel != null) {
                                    ViewModelName = viewModel.getName();
                                }

                                updateRegistration(3, ViewModelName);


                                if (ViewModelName != null) {
                                    viewModelNameGet = ViewModelName.get();
                                }
                    }
        }
        // The company text is set only when bit 0x2, 0x10 or 0x20 caused it to be read in this
        // pass.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchContactCompany, viewModelCompanyGet);
        }
        // Only a full invalidation carries 0x20, so the listeners are attached then and not on
        // each field change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.searchContactEmailButton.setOnClickListener(mCallback18);
            this.searchContactPhoneButton.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: if emailAddress is set to "", the result is false and the button is
            // disabled on the next pass.
            this.searchContactEmailButton.setEnabled(viewModelEmailAddressNotEmpty);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchContactName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.searchContactPhoneButton.setEnabled(viewModelPhoneNumberNotEmpty);
        }
    }
    /**
     * Reads mViewModel when the click happens, not a value taken during executeBindings, so it
     * acts on whichever model is set at that moment.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_4 = false;
        // viewModel
        com.galritra.mobile.companion.viewmodels.SearchContactRowViewModel viewModel = mViewModel;
        // viewModel.emailAddress != null
        boolean viewModelEmailAddressJavaLangObjectNull_3 = false;
        // viewModel.phoneNumber
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        // viewModel.phoneNumber != null
        boolean viewModelPhoneNumberJavaLangObjectNull_6 = false;
        // viewModel.emailAddress
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailAddress = null;


        // sourceId 1 is the email button and 2 is the phone button; any other value does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.emailAddress
                    viewModelEmailAddress = viewModel.getEmailAddress();

                    // viewModel.emailAddress != null
                    viewModelEmailAddressJavaLangObjectNull_3 = (viewModelEmailAddress) != (null);
                    // If the model or its emailAddress field is null, the click does nothing.
                    // Otherwise the field's current value is passed as read, with the root view's
                    // context.
                    if (viewModelEmailAddressJavaLangObjectNull_3) {

                        com.galritra.mobile.companion.utilities.SystemUtils.sendEmail(getRoot().getContext(), viewModelEmailAddress.get());
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull_4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_4) {


                    // viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();

                    // viewModel.phoneNumber != null
                    viewModelPhoneNumberJavaLangObjectNull_6 = (viewModelPhoneNumber) != (null);
                    // If the model or its phoneNumber field is null, the click does nothing.
                    // Otherwise the current value goes to callNumber with the root view's context.
                    if (viewModelPhoneNumberJavaLangObjectNull_6) {

                        com.galritra.mobile.companion.utilities.SystemUtils.callNumber(getRoot().getContext(), viewModelPhoneNumber.get());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): viewModel.company
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
