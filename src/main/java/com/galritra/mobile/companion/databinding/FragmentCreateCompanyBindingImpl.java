/*
 * Keeps a company-creation form in sync with a CreateCompanyViewModel in both directions.
 * Observable fields of the view model are pushed into text-edit, picker, label and ribbon widgets.
 * Edits in thirteen of those widgets are written back into the matching view model fields through
 * InverseBindingListener objects. One long, mDirtyFlags, records what changed: observer callbacks
 * and setViewModel set bits under a lock, and executeBindings takes and clears them, then reads
 * and applies only the values whose masks match. invalidateAll sets a bit that every mask
 * contains, so that pass refreshes every widget, and it is the only pass that attaches the
 * write-back and click listeners.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.generated.callback.OnClickListener;
import com.galritra.mobile.companion.models.Country;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.models.State;
import com.galritra.mobile.companion.viewmodels.CreateCompanyViewModel;
import com.galritra.mobile.companion.views.company.widgets.country.CountryPicker;
import com.galritra.mobile.companion.views.company.widgets.state.StatePicker;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwObservableField;
import com.galritra.mobile.companion.widgets.CwWidgetBase;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;
import com.galritra.mobile.companion.widgets.CwWidgetTextEdit;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker;

import java.util.List;

public class FragmentCreateCompanyBindingImpl extends FragmentCreateCompanyBinding implements OnClickListener.Listener {

    /**
     * Null because this binding has no included layouts, so mapBindings has no included bindings
     * to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id, even though no
     * binding expression here updates them; the three entries fill slots 17 to 19 of the 20-slot
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the casts in the private constructor: slots 17 and 19 are
        // read as CwContentFrame and slot 18 as LinearLayout. Changing a number here without
        // changing the cast there gives a ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.company_overview_pod, 17);
        sViewsWithIds.put(R.id.company_zip_city_layout, 18);
        sViewsWithIds.put(R.id.company_primary_contact_pod, 19);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener companyAddressLine1valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddressLine1().value
            //         is viewModel.getAddressLine1().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = companyAddressLine1.getValue();
            // localize variables for thread safety
            // viewModel
            CreateCompanyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAddressLine1()
            CwObservableField<String> viewModelAddressLine1 = null;
            // viewModel.getAddressLine1() != null
            boolean viewModelAddressLine1JavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressLine1 = viewModel.getAddressLine1();

                viewModelAddressLine1JavaLangObjectNull = (viewModelAddressLine1) != (null);
                if (viewModelAddressLine1JavaLangObjectNull) {

                    viewModelAddressLine1.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener companyAddressLine2valueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAddressLine2().value
            //         is viewModel.getAddressLine2().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = companyAddressLine2.getValue();
            // localize variables for thread safety
            // viewModel
            CreateCompanyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAddressLine2()
            CwObservableField<String> viewModelAddressLine2 = null;
            // viewModel.getAddressLine2() != null
            boolean viewModelAddressLine2JavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressLine2 = viewModel.getAddressLine2();

                viewModelAddressLine2JavaLangObjectNull = (viewModelAddressLine2) != (null);
                if (viewModelAddressLine2JavaLangObjectNull) {

                    viewModelAddressLine2.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the city widget into viewModel.getCity(), a CwObservableField, through
     * setValue. As with the other address parts, a missing view model or field leaves the model
     * unchanged.
     */
    private InverseBindingListener companyCityvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCity().value
            //         is viewModel.getCity().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = companyCity.getValue();
            // localize variables for thread safety
            // viewModel
            CreateCompanyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCity()
            CwObservableField<String> viewModelCity = null;
            // viewModel.getCity() != null
            boolean viewModelCityJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {

                    viewModelCity.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the contact email widget into viewModel.getContactEmail() via setValue. This
     * field also has an error flag, which executeBindings reads separately; nothing in this
     * listener touches that flag.
     */
    private InverseBindingListener companyContactEmailvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getContactEmail().value
            //         is viewModel.getContactEmail().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = companyContactEmail.getValue();
            // localize variables for thread safety
            // viewModel
            CreateCompanyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getContactEmail()
            CwObservableField<String> viewModelContactEmail = null;
            // viewModel.getContactEmail() != null
            boolean viewModelContactEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContactEmail = viewModel.getContactEmail();

                viewModelContactEmailJavaLangObjectNull = (viewModelContactEmail) != (null);
                if (viewModelContactEmailJavaLangObjectNull) {

                    viewModelContactEmail.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the contact first name widget into viewModel.getContactFirstName() via
     * setValue, guarded by the same two null checks as the other listeners.
     */
    private InverseBindingListener companyContactFirstNamevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getContactFirstName().value
            //         is viewModel.getContactFirstName().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = companyContactFirstName.getValue();
            // localize variables for thread safety
            // viewModel
            CreateCompanyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getContactFirstName()
            CwObservableField<String> viewModelContactFirstName = null;
            // viewModel.getContactFirstName() != null
            boolean viewModelContactFirstNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContactFirstName = viewModel.getContactFirstName();

                viewModelContactFirstNameJavaLangObjectNull = (viewModelContactFirstName) != (null);
                if (viewModelContactFirstNameJavaLangObjectNull) {

                    viewModelContactFirstName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unlike its neighbours, the contact last name is a plain ObservableField, so the value is
     * stored with set rather than setValue. ObservableField.set notifies observers only when the
     * new reference differs from the stored one. There is no isError on this field, which is why
     * executeBindings never calls setHasError on companyContactLastName.
     */
    private InverseBindingListener companyContactLastNamevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getContactLastName().value
            //         is viewModel.getContactLastName().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = companyContactLastName.getValue();
            // localize variables for thread safety
            // viewModel
            CreateCompanyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getContactLastName()
            ObservableField<String> viewModelContactLastName = null;
            // viewModel.getContactLastName() != null
            boolean viewModelContactLastNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContactLastName = viewModel.getContactLastName();

                viewModelContactLastNameJavaLangObjectNull = (viewModelContactLastName) != (null);
                if (viewModelContactLastNameJavaLangObjectNull) {

                    viewModelContactLastName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Contact phone number is also a plain ObservableField written with set. Like the last name,
     * it has no error state bound anywhere in this class.
     */
    private InverseBindingListener companyContactPhoneNumbervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getContactPhoneNumber().value
            //         is viewModel.getContactPhoneNumber().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = companyContactPhoneNumber.getValue();
            // localize variables for thread safety
            // viewModel
            CreateCompanyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getContactPhoneNumber()
            ObservableField<String> viewModelContactPhoneNumber = null;
            // viewModel.getContactPhoneNumber() != null
            boolean viewModelContactPhoneNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContactPhoneNumber = viewModel.getContactPhoneNumber();

                viewModelContactPhoneNumberJavaLangObjectNull = (viewModelContactPhoneNumber) != (null);
                if (viewModelContactPhoneNumberJavaLangObjectNull) {

                    viewModelContactPhoneNumber.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back from the country picker. The picker's value is a GenericObject<Country>, and the
     * cast to that type is not checked at run time because of erasure. Storing it in
     * viewModel.getCountry() is what later lets executeBindings hand the same country to the state
     * picker.
     */
    private InverseBindingListener companyCountryvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCountry().value
            //         is viewModel.getCountry().setValue((com.galritra.mobile.companion.models.GenericObject) callbackArg_0)
            GenericObject<Country> callbackArg_0 = companyCountry.getValue();
            // localize variables for thread safety
            // viewModel.getCountry()
            CwObservableField<GenericObject<Country>> viewModelCountry = null;
            // viewModel.getCountry() != null
            boolean viewModelCountryJavaLangObjectNull = false;
            // viewModel
            CreateCompanyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCountry = viewModel.getCountry();

                viewModelCountryJavaLangObjectNull = (viewModelCountry) != (null);
                if (viewModelCountryJavaLangObjectNull) {

                    viewModelCountry.setValue(((GenericObject<Country>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the company id widget into viewModel.getCompanyId() via setValue, skipped
     * when the view model or the field is null.
     */
    private InverseBindingListener companyIdvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCompanyId().value
            //         is viewModel.getCompanyId().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = companyId.getValue();
            // localize variables for thread safety
            // viewModel
            CreateCompanyViewModel viewModel = mViewModel;
            // viewModel.getCompanyId() != null
            boolean viewModelCompanyIdJavaLangObjectNull = false;
            // viewModel.getCompanyId()
            CwObservableField<String> viewModelCompanyId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCompanyId = viewModel.getCompanyId();

                viewModelCompanyIdJavaLangObjectNull = (viewModelCompanyId) != (null);
                if (viewModelCompanyIdJavaLangObjectNull) {

                    viewModelCompanyId.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the company name widget into viewModel.getCompanyName() via setValue, with
     * the same null guards.
     */
    private InverseBindingListener companyNamevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCompanyName().value
            //         is viewModel.getCompanyName().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = companyName.getValue();
            // localize variables for thread safety
            // viewModel.getCompanyName()
            CwObservableField<String> viewModelCompanyName = null;
            // viewModel
            CreateCompanyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCompanyName() != null
            boolean viewModelCompanyNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCompanyName = viewModel.getCompanyName();

                viewModelCompanyNameJavaLangObjectNull = (viewModelCompanyName) != (null);
                if (viewModelCompanyNameJavaLangObjectNull) {

                    viewModelCompanyName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Company phone is a plain ObservableField, so it is written with set, and no error flag for
     * it is read or displayed. Note that it is bound to the companyPhone widget, while the model
     * getter is getCompanyPhoneNumber.
     */
    private InverseBindingListener companyPhonevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCompanyPhoneNumber().value
            //         is viewModel.getCompanyPhoneNumber().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = companyPhone.getValue();
            // localize variables for thread safety
            // viewModel.getCompanyPhoneNumber()
            ObservableField<String> viewModelCompanyPhoneNumber = null;
            // viewModel
            CreateCompanyViewModel viewModel = mViewModel;
            // viewModel.getCompanyPhoneNumber() != null
            boolean viewModelCompanyPhoneNumberJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCompanyPhoneNumber = viewModel.getCompanyPhoneNumber();

                viewModelCompanyPhoneNumberJavaLangObjectNull = (viewModelCompanyPhoneNumber) != (null);
                if (viewModelCompanyPhoneNumberJavaLangObjectNull) {

                    viewModelCompanyPhoneNumber.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back from the state picker: its GenericObject<State> value goes to
     * viewModel.getState() via setValue. As with the country picker, the generic cast is
     * unchecked.
     */
    private InverseBindingListener companyStatevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getState().value
            //         is viewModel.getState().setValue((com.galritra.mobile.companion.models.GenericObject) callbackArg_0)
            GenericObject<State> callbackArg_0 = companyState.getValue();
            // localize variables for thread safety
            // viewModel.getState()
            CwObservableField<GenericObject<State>> viewModelState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CreateCompanyViewModel viewModel = mViewModel;
            // viewModel.getState() != null
            boolean viewModelStateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {

                    viewModelState.setValue(((GenericObject<State>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for the zip widget into viewModel.getZip() via setValue. Zip is one of the fields
     * whose caption and error flag are bound separately in executeBindings.
     */
    private InverseBindingListener companyZipvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getZip().value
            //         is viewModel.getZip().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = companyZip.getValue();
            // localize variables for thread safety
            // viewModel.getZip() != null
            boolean viewModelZipJavaLangObjectNull = false;
            // viewModel
            CreateCompanyViewModel viewModel = mViewModel;
            // viewModel.getZip()
            CwObservableField<String> viewModelZip = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelZip = viewModel.getZip();

                viewModelZipJavaLangObjectNull = (viewModelZip) != (null);
                if (viewModelZipJavaLangObjectNull) {

                    viewModelZip.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flags
    private long mDirtyFlags = -1L;
    /**
     * Public entry point for an already inflated root. mapBindings walks the views under root and
     * fills a 20-slot array, using the layout's binding markers plus the three ids from
     * sViewsWithIds. That array is then handed to the private constructor.
     */
    public FragmentCreateCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCreateCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 17 as the number of observable slots, one for each localFieldId 0 to 16 that
        // onFieldChange and updateRegistration use. Each array index must line up with the layout:
        // for example, bindings[0] is the NestedScrollView root and bindings[1] the InfoRibbon.
        super(bindingComponent, root, 17
            , (CwWidgetTextEdit) bindings[5]
            , (CwWidgetTextEdit) bindings[6]
            , (CwWidgetTextEdit) bindings[8]
            , (CwWidgetTextEdit) bindings[15]
            , (CwWidgetTextEdit) bindings[13]
            , (CwWidgetTextEdit) bindings[14]
            , (CwWidgetTextEdit) bindings[16]
            , (CountryPicker) bindings[12]
            , (CwWidgetTextEdit) bindings[3]
            , (CwWidgetTextEdit) bindings[2]
            , (CwContentFrame) bindings[17]
            , (CwWidgetTextEdit) bindings[4]
            , (CwContentFrame) bindings[19]
            , (NestedScrollView) bindings[0]
            , (StatePicker) bindings[10]
            , (CwWidgetTextEdit) bindings[7]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[11]
            , (InfoRibbon) bindings[1]
            , (LinearLayout) bindings[9]
            );
        // Clears the tag each bound view carried so that mapBindings could find it. After this,
        // those views' tags no longer hold binding markers.
        this.companyAddressLine1.setTag(null);
        this.companyAddressLine2.setTag(null);
        this.companyCity.setTag(null);
        this.companyContactEmail.setTag(null);
        this.companyContactFirstName.setTag(null);
        this.companyContactLastName.setTag(null);
        this.companyContactPhoneNumber.setTag(null);
        this.companyCountry.setTag(null);
        this.companyId.setTag(null);
        this.companyName.setTag(null);
        this.companyPhone.setTag(null);
        this.companyScrollview.setTag(null);
        this.companyState.setTag(null);
        this.companyZip.setTag(null);
        this.countryPickerLayout.setTag(null);
        this.errorRibbon.setTag(null);
        this.statePickerLayout.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Source id 1 (mCallback11) is set on statePickerLayout and source id 2 (mCallback12) on
        // countryPickerLayout. These are the ids _internalCallbackOnClick switches on. Both are
        // created before invalidateAll, so the first binding pass has real listeners to attach.
        mCallback12 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every widget and installs all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 38 (0x4000000000). Every mask in executeBindings
                // contains this bit, so any per-field bits set earlier are covered anyway. The
                // listener-attaching block runs only when this bit is set. requestRebind is called
                // after the lock is released.
                mDirtyFlags = 0x4000000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means work is pending. This holds between a change notification or
            // setViewModel and the next executeBindings, which resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic setter for callers that only know the variable id, and 8 is the only id
        // accepted. Passing an object that is not a CreateCompanyViewModel for id 8 fails with
        // ClassCastException. Null is accepted, and the next pass then pushes null values and
        // false error flags to every widget. Any other id returns false, so the caller knows
        // nothing was set.
        boolean variableSet = true;
        // 8: view model variable id
        if (8 == variableId) {
            setViewModel((CreateCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateCompanyViewModel viewModel) {
        // The model is stored before bit 17 (0x20000) is set. That bit is in every per-field mask,
        // so the next pass re-reads every field from the new model. updateRegistration then moves
        // each observer from the old model's fields to the new ones. notifyPropertyChanged(8)
        // tells observers of this binding that its view model property changed.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observer notification by the slot its field was registered under in
        // executeBindings. The numbers here must agree with the updateRegistration calls there, or
        // a change would set another field's bits. A true return means a dirty bit was set and a
        // rebind is wanted; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZip((CwObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCityCaption((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelZipCaption((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddressLine1((CwObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelState((CwObservableField<GenericObject<State>>) object, fieldId);
            case 5 :
                return onChangeViewModelContactLastName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelContactEmail((CwObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelErrorMessages((ObservableField<List<SystemMessage>>) object, fieldId);
            case 8 :
                return onChangeViewModelCompanyPhoneNumber((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelContactFirstName((CwObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelStateCaption((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelAddressLine2((CwObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelCountry((CwObservableField<GenericObject<Country>>) object, fieldId);
            case 13 :
                return onChangeViewModelCompanyId((CwObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelCompanyName((CwObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelCity((CwObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelContactPhoneNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 is the whole object; 4 and 7 are individual bindable properties
    private boolean onChangeViewModelZip(CwObservableField<String> viewModelZip, int fieldId) {
        // A whole-object change (fieldId 0) sets the field's own bit 0x1, which is in both zip
        // masks, so both value and error flag are re-read. fieldId 7 sets 0x40000, which only the
        // value mask 0x4000060001 contains. fieldId 4 sets 0x80000, which only the error mask
        // 0x40000a0001 contains. Any other fieldId returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityCaption(ObservableField<String> viewModelCityCaption, int fieldId) {
        // Caption fields are plain ObservableField values with no sub-properties, so only fieldId
        // 0 counts. Its bit 0x2 is in the single mask that reads the caption and relabels
        // companyCity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCaption(ObservableField<String> viewModelZipCaption, int fieldId) {
        // Bit 0x4 drives the one block that reads the zip caption and calls setLabel on
        // companyZip.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressLine1(CwObservableField<String> viewModelAddressLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(CwObservableField<GenericObject<State>> viewModelState, int fieldId) {
        // For state, bit 0x10 refreshes both. fieldId 7 sets 0x400000, so only the picker value is
        // re-read. fieldId 4 sets 0x800000, so only the error flag is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactLastName(ObservableField<String> viewModelContactLastName, int fieldId) {
        // Plain ObservableField with no error flag, so a single bit, 0x20, covers the last name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactEmail(CwObservableField<String> viewModelContactEmail, int fieldId) {
        // Here fieldId 4 is tested before 7, but the mapping matches the other fields. 4 sets
        // 0x1000000, which is in the error mask 0x4001020040. 7 sets 0x2000000, which is in the
        // value mask 0x4002020040. The order of the checks does not matter because the ids are
        // distinct.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(ObservableField<List<SystemMessage>> viewModelErrorMessages, int fieldId) {
        // Only a notification of the field itself reaches this handler, for example a call to set
        // with a new list. After that, the whole list is read again and handed to
        // InfoRibbon.setMessages.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyPhoneNumber(ObservableField<String> viewModelCompanyPhoneNumber, int fieldId) {
        // Single bit 0x100 for the company phone, since it has no error flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactFirstName(CwObservableField<String> viewModelContactFirstName, int fieldId) {
        // Bit 0x200 refreshes both values. fieldId 4 sets 0x4000000 (error mask 0x4004020200) and
        // fieldId 7 sets 0x8000000 (value mask 0x4008020200).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateCaption(ObservableField<String> viewModelStateCaption, int fieldId) {
        // Bit 0x400 relabels the state picker through CwWidgetLabelValue.setLabel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressLine2(CwObservableField<String> viewModelAddressLine2, int fieldId) {
        // Bit 0x800 refreshes both values. fieldId 7 sets 0x10000000 (value mask 0x4010020800) and
        // fieldId 4 sets 0x20000000 (error mask 0x4020020800).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(CwObservableField<GenericObject<Country>> viewModelCountry, int fieldId) {
        // Bit 0x1000 refreshes both values. fieldId 7 sets 0x40000000, which also feeds the state
        // picker, and fieldId 4 sets 0x80000000 for the error flag only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyId(CwObservableField<String> viewModelCompanyId, int fieldId) {
        // Bit 0x2000 refreshes both values. fieldId 7 sets 0x100000000 (value) and fieldId 4 sets
        // 0x200000000 (error).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(CwObservableField<String> viewModelCompanyName, int fieldId) {
        // Bit 0x4000 refreshes both values. fieldId 7 sets 0x400000000 (value) and fieldId 4 sets
        // 0x800000000 (error).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(CwObservableField<String> viewModelCity, int fieldId) {
        // City takes the highest per-property bits, 0x1000000000 (value) and 0x2000000000 (error).
        // Bit 38 above them belongs to invalidateAll. Any new flag would need bit 39 or higher and
        // a wider 0x7fffffffff check in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactPhoneNumber(ObservableField<String> viewModelContactPhoneNumber, int fieldId) {
        // Bit 0x10000 is the last per-field bit. The next one, 0x20000, is reserved for the view
        // model variable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the dirty bits and zeroes them inside the lock. A notification that arrives
        // while widgets are being updated then sets a fresh bit for another pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. When the view model or a field is null, these
        // defaults are what reach the widgets, so a missing model shows empty values, empty
        // captions and no error state.
        String viewModelAddressLine1GetValue = null;
        CwObservableField<String> viewModelAddressLine2 = null;
        CwObservableField<GenericObject<State>> viewModelState = null;
        boolean viewModelZipIsError = false;
        ObservableField<String> viewModelCompanyPhoneNumber = null;
        ObservableField<String> viewModelStateCaption = null;
        String viewModelCityGetValue = null;
        boolean viewModelCompanyIdIsError = false;
        boolean viewModelCompanyIdHasError = false;
        String viewModelZipGetValue = null;
        boolean viewModelAddressLine1IsError = false;
        CreateCompanyViewModel viewModel = mViewModel;
        CwObservableField<GenericObject<Country>> viewModelCountry = null;
        GenericObject<Country> viewModelCountryValue = null;
        boolean viewModelCompanyNameIsError = false;
        boolean viewModelCompanyNameHasError = false;
        String viewModelCompanyNameValue = null;
        String viewModelCompanyIdValue = null;
        String viewModelContactEmailValue = null;
        boolean viewModelContactEmailIsError = false;
        CwObservableField<String> viewModelCity = null;
        CwObservableField<String> viewModelCompanyName = null;
        CwObservableField<String> viewModelContactEmail = null;
        String viewModelContactFirstNameValue = null;
        boolean viewModelContactFirstNameIsError = false;
        String viewModelAddressLine2GetValue = null;
        CwObservableField<String> viewModelContactFirstName = null;
        List<SystemMessage> viewModelErrorMessagesGet = null;
        String viewModelStateCaptionGet = null;
        String viewModelCompanyPhoneNumberGet = null;
        ObservableField<String> viewModelContactPhoneNumber = null;
        ObservableField<String> viewModelContactLastName = null;
        ObservableField<String> viewModelCityCaption = null;
        ObservableField<String> viewModelZipCaption = null;
        CwObservableField<String> viewModelZip = null;
        ObservableField<List<SystemMessage>> viewModelErrorMessages = null;
        String viewModelContactPhoneNumberGet = null;
        String viewModelContactLastNameGet = null;
        String viewModelCityCaptionGet = null;
        String viewModelZipCaptionGet = null;
        GenericObject<State> viewModelStateGetValue = null;
        boolean viewModelStateIsError = false;
        boolean viewModelCityIsError = false;
        boolean viewModelCityHasError = false;
        boolean viewModelAddressLine1HasError = false;
        CwObservableField<String> viewModelCompanyId = null;
        boolean viewModelCountryIsError = false;
        boolean viewModelAddressLine2HasError = false;
        CwObservableField<String> viewModelAddressLine1 = null;
        boolean viewModelAddressLine2IsError = false;
        boolean viewModelCountryHasError = false;
        boolean viewModelStateHasError = false;

        // 0x7fffffffff covers bits 0 to 38, every flag this class sets, so the reads below are
        // skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x7fffffffffL) != 0) {


                // Example: the zip field reports fieldId 7, setting 0x40000. Since 0x40000e0001
                // contains that bit, the zip field is fetched and re-registered. The value mask
                // 0x4000060001 matches, so getValue() is read. The error mask 0x40000a0001 does
                // not, so isError keeps its false default, and the matching setHasError block
                // further down is skipped as well.
                if (((dirtyFlags & 0x40000e0001L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.getZip()
                            viewModelZip = viewModel.getZip();
                        }
                    // Registers this binding as observer of the current zip field under slot 0 and
                    // drops whatever object held that slot before. Passing null when there is no
                    // view model just removes the old registration. The registration happens
                    // before the reads so later changes to this object are caught.
                    updateRegistration(0, viewModelZip);


                    if ((dirtyFlags & 0x40000a0001L) != 0) {

                            if (viewModelZip != null) {
                                // read viewModel.getZip().getIsError()
                                viewModelZipIsError = viewModelZip.getIsError();
                            }
                    }
                    if ((dirtyFlags & 0x4000060001L) != 0) {

                            if (viewModelZip != null) {
                                // read viewModel.getZip().getValue()
                                viewModelZipGetValue = viewModelZip.getValue();
                            }
                    }
                }
                // Caption blocks have a single read and no inner masks. Bit 0x2, the view model
                // bit 0x20000 or the invalidate bit 0x4000000000 each cause getCityCaption() and
                // its current string to be fetched.
                if ((dirtyFlags & 0x4000020002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCityCaption()
                            viewModelCityCaption = viewModel.getCityCaption();
                        }
                    updateRegistration(1, viewModelCityCaption);


                        if (viewModelCityCaption != null) {
                            // read viewModel.getCityCaption().get()
                            viewModelCityCaptionGet = viewModelCityCaption.get();
                        }
                }
                if ((dirtyFlags & 0x4000020004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getZipCaption()
                            viewModelZipCaption = viewModel.getZipCaption();
                        }
                    updateRegistration(2, viewModelZipCaption);


                        if (viewModelZipCaption != null) {
                            // read viewModel.getZipCaption().get()
                            viewModelZipCaptionGet = viewModelZipCaption.get();
                        }
                }
                // The outer mask is the union of the two inner ones. The field object is therefore
                // fetched and re-registered whenever either its value or its error flag needs
                // refreshing.
                if ((dirtyFlags & 0x4000320008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAddressLine1()
                            viewModelAddressLine1 = viewModel.getAddressLine1();
                        }
                    updateRegistration(3, viewModelAddressLine1);


                        if ((dirtyFlags & 0x4000120008L) != 0) {

                                if (viewModelAddressLine1 != null) {
                                    // read viewModel.getAddressLine1().getValue()
                                    viewModelAddressLine1GetValue = viewModelAddressLine1.getValue();
                                }
                        }
                        if ((dirtyFlags & 0x4000220008L) != 0) {

                                if (viewModelAddressLine1 != null) {
                                    // read viewModel.getAddressLine1().getIsError()
                                    viewModelAddressLine1IsError = viewModelAddressLine1.getIsError();
                                }
                            // The HasError local is a plain copy of IsError; only the copy is
                            // passed to setHasError further down.
                            viewModelAddressLine1HasError = viewModelAddressLine1IsError;
                        }
                }
                // State follows the same split: 0x4000420010 reads the picker value and
                // 0x4000820010 reads the error flag; their union is the outer mask.
                if ((dirtyFlags & 0x4000c20010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getState()
                            viewModelState = viewModel.getState();
                        }
                    updateRegistration(4, viewModelState);


                        if ((dirtyFlags & 0x4000420010L) != 0) {

                                if (viewModelState != null) {
                                    // read viewModel.getState().getValue()
                                    viewModelStateGetValue = viewModelState.getValue();
                                }
                        }
                        if ((dirtyFlags & 0x4000820010L) != 0) {

                                if (viewModelState != null) {
                                    // read viewModel.getState().getIsError()
                                    viewModelStateIsError = viewModelState.getIsError();
                                }
                            viewModelStateHasError = viewModelStateIsError;
                        }
                }
                if ((dirtyFlags & 0x4000020020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContactLastName()
                            viewModelContactLastName = viewModel.getContactLastName();
                        }
                    updateRegistration(5, viewModelContactLastName);


                        if (viewModelContactLastName != null) {
                            // read viewModel.getContactLastName().get()
                            viewModelContactLastNameGet = viewModelContactLastName.get();
                        }
                }
                // Contact email keeps only the IsError local, and that value goes straight to
                // setHasError without a HasError copy.
                if ((dirtyFlags & 0x4003020040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContactEmail()
                            viewModelContactEmail = viewModel.getContactEmail();
                        }
                    updateRegistration(6, viewModelContactEmail);


                        if ((dirtyFlags & 0x4002020040L) != 0) {

                                if (viewModelContactEmail != null) {
                                    // read viewModel.getContactEmail().getValue()
                                    viewModelContactEmailValue = viewModelContactEmail.getValue();
                                }
                        }
                        if ((dirtyFlags & 0x4001020040L) != 0) {

                                if (viewModelContactEmail != null) {
                                    // read viewModel.getContactEmail().getIsError()
                                    viewModelContactEmailIsError = viewModelContactEmail.getIsError();
                                }
                        }
                }
                // With no view model, the list stays null and InfoRibbon.setMessages receives
                // null.
                if ((dirtyFlags & 0x4000020080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getErrorMessages()
                            viewModelErrorMessages = viewModel.getErrorMessages();
                        }
                    updateRegistration(7, viewModelErrorMessages);


                        if (viewModelErrorMessages != null) {
                            // read viewModel.getErrorMessages().get()
                            viewModelErrorMessagesGet = viewModelErrorMessages.get();
                        }
                }
                if ((dirtyFlags & 0x4000020100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCompanyPhoneNumber()
                            viewModelCompanyPhoneNumber = viewModel.getCompanyPhoneNumber();
                        }
                    updateRegistration(8, viewModelCompanyPhoneNumber);


                        if (viewModelCompanyPhoneNumber != null) {
                            // read viewModel.getCompanyPhoneNumber().get()
                            viewModelCompanyPhoneNumberGet = viewModelCompanyPhoneNumber.get();
                        }
                }
                // The outer mask 0x400c020200 joins the error bit 0x4000000 and the value bit
                // 0x8000000 with the field, view model and invalidate bits.
                if ((dirtyFlags & 0x400c020200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContactFirstName()
                            viewModelContactFirstName = viewModel.getContactFirstName();
                        }
                    updateRegistration(9, viewModelContactFirstName);


                        if ((dirtyFlags & 0x4008020200L) != 0) {

                                if (viewModelContactFirstName != null) {
                                    // read viewModel.getContactFirstName().getValue()
                                    viewModelContactFirstNameValue = viewModelContactFirstName.getValue();
                                }
                        }
                        if ((dirtyFlags & 0x4004020200L) != 0) {

                                if (viewModelContactFirstName != null) {
                                    // read viewModel.getContactFirstName().getIsError()
                                    viewModelContactFirstNameIsError = viewModelContactFirstName.getIsError();
                                }
                        }
                }
                if ((dirtyFlags & 0x4000020400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getStateCaption()
                            viewModelStateCaption = viewModel.getStateCaption();
                        }
                    updateRegistration(10, viewModelStateCaption);


                        if (viewModelStateCaption != null) {
                            // read viewModel.getStateCaption().get()
                            viewModelStateCaptionGet = viewModelStateCaption.get();
                        }
                }
                // In this block the error flag is read before the value, the reverse of some other
                // fields. Each read depends only on its own mask, so the order has no effect.
                if ((dirtyFlags & 0x4030020800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getAddressLine2()
                            viewModelAddressLine2 = viewModel.getAddressLine2();
                        }
                    updateRegistration(11, viewModelAddressLine2);


                        if ((dirtyFlags & 0x4020020800L) != 0) {

                                if (viewModelAddressLine2 != null) {
                                    // read viewModel.getAddressLine2().getIsError()
                                    viewModelAddressLine2IsError = viewModelAddressLine2.getIsError();
                                }
                            viewModelAddressLine2HasError = viewModelAddressLine2IsError;
                        }
                        if ((dirtyFlags & 0x4010020800L) != 0) {

                                if (viewModelAddressLine2 != null) {
                                    // read viewModel.getAddressLine2().getValue()
                                    viewModelAddressLine2GetValue = viewModelAddressLine2.getValue();
                                }
                        }
                }
                // The country value read here is used twice later: it is shown by companyCountry
                // and passed to companyState.
                if ((dirtyFlags & 0x40c0021000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCountry()
                            viewModelCountry = viewModel.getCountry();
                        }
                    updateRegistration(12, viewModelCountry);


                        if ((dirtyFlags & 0x4040021000L) != 0) {

                                if (viewModelCountry != null) {
                                    // read viewModel.getCountry().getValue()
                                    viewModelCountryValue = viewModelCountry.getValue();
                                }
                        }
                        if ((dirtyFlags & 0x4080021000L) != 0) {

                                if (viewModelCountry != null) {
                                    // read viewModel.getCountry().getIsError()
                                    viewModelCountryIsError = viewModelCountry.getIsError();
                                }
                            viewModelCountryHasError = viewModelCountryIsError;
                        }
                }
                // Company id uses bit 32 for its value and bit 33 for its error flag; 0x4300022000
                // is their union with its own field, view model and invalidate bits.
                if ((dirtyFlags & 0x4300022000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCompanyId()
                            viewModelCompanyId = viewModel.getCompanyId();
                        }
                    updateRegistration(13, viewModelCompanyId);


                        if ((dirtyFlags & 0x4200022000L) != 0) {

                                if (viewModelCompanyId != null) {
                                    // read viewModel.getCompanyId().getIsError()
                                    viewModelCompanyIdIsError = viewModelCompanyId.getIsError();
                                }
                            viewModelCompanyIdHasError = viewModelCompanyIdIsError;
                        }
                        if ((dirtyFlags & 0x4100022000L) != 0) {

                                if (viewModelCompanyId != null) {
                                    // read viewModel.getCompanyId().getValue()
                                    viewModelCompanyIdValue = viewModelCompanyId.getValue();
                                }
                        }
                }
                if ((dirtyFlags & 0x4c00024000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCompanyName()
                            viewModelCompanyName = viewModel.getCompanyName();
                        }
                    updateRegistration(14, viewModelCompanyName);


                        if ((dirtyFlags & 0x4400024000L) != 0) {

                                if (viewModelCompanyName != null) {
                                    // read viewModel.getCompanyName().getValue()
                                    viewModelCompanyNameValue = viewModelCompanyName.getValue();
                                }
                        }
                        if ((dirtyFlags & 0x4800024000L) != 0) {

                                if (viewModelCompanyName != null) {
                                    // read viewModel.getCompanyName().getIsError()
                                    viewModelCompanyNameIsError = viewModelCompanyName.getIsError();
                                }
                            viewModelCompanyNameHasError = viewModelCompanyNameIsError;
                        }
                }
                // 0x7000028000 is the union of the value mask 0x5000028000 and the error mask
                // 0x6000028000. Both share bit 38 plus the city bit and the view model bit.
                if ((dirtyFlags & 0x7000028000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCity()
                            viewModelCity = viewModel.getCity();
                        }
                    updateRegistration(15, viewModelCity);


                        if ((dirtyFlags & 0x5000028000L) != 0) {

                                if (viewModelCity != null) {
                                    // read viewModel.getCity().getValue()
                                    viewModelCityGetValue = viewModelCity.getValue();
                                }
                        }
                        if ((dirtyFlags & 0x6000028000L) != 0) {

                                if (viewModelCity != null) {
                                    // read viewModel.getCity().getIsError()
                                    viewModelCityIsError = viewModelCity.getIsError();
                                }
                            viewModelCityHasError = viewModelCityIsError;
                        }
                }
                // 0x4000030000 combines bit 38, the view model bit 0x20000 and the contact phone
                // bit 0x10000.
                if ((dirtyFlags & 0x4000030000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getContactPhoneNumber()
                            viewModelContactPhoneNumber = viewModel.getContactPhoneNumber();
                        }
                    updateRegistration(16, viewModelContactPhoneNumber);


                        if (viewModelContactPhoneNumber != null) {
                            // read viewModel.getContactPhoneNumber().get()
                            viewModelContactPhoneNumberGet = viewModelContactPhoneNumber.get();
                        }
                }
        }

        // Each write below uses the same mask as the read that produced its value. A widget is
        // therefore touched only when its value was re-read in this pass, and never receives an
        // unread default.
        if ((dirtyFlags & 0x4000120008L) != 0) {

                CwWidgetTextEdit.setValue(this.companyAddressLine1, viewModelAddressLine1GetValue);
        }
        // Only invalidateAll's bit triggers this block, so the write-back and click listeners are
        // attached once per full invalidation, not when the view model is replaced. The listeners
        // read mViewModel each time they fire, so they still act on a newly set model.
        if ((dirtyFlags & 0x4000000000L) != 0) {

            CwWidgetTextEdit.setValueListener(this.companyAddressLine1, companyAddressLine1valueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.companyAddressLine2, companyAddressLine2valueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.companyCity, companyCityvalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.companyContactEmail, companyContactEmailvalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.companyContactFirstName, companyContactFirstNamevalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.companyContactLastName, companyContactLastNamevalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.companyContactPhoneNumber, companyContactPhoneNumbervalueAttrChanged);
            CwWidgetPicker.setValueListener(this.companyCountry, companyCountryvalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.companyId, companyIdvalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.companyName, companyNamevalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.companyPhone, companyPhonevalueAttrChanged);
            CwWidgetPicker.setValueListener(this.companyState, companyStatevalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.companyZip, companyZipvalueAttrChanged);

            // mCallback12 (source id 2) goes on the country row and mCallback11 (source id 1) on
            // the state row. Swapping them would open the wrong picker.
            this.countryPickerLayout.setOnClickListener(mCallback12);
            this.statePickerLayout.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x4000220008L) != 0) {

                CwWidgetBase.setHasError(this.companyAddressLine1, viewModelAddressLine1HasError);
        }
        if ((dirtyFlags & 0x4010020800L) != 0) {

                CwWidgetTextEdit.setValue(this.companyAddressLine2, viewModelAddressLine2GetValue);
        }
        if ((dirtyFlags & 0x4020020800L) != 0) {

                CwWidgetBase.setHasError(this.companyAddressLine2, viewModelAddressLine2HasError);
        }
        if ((dirtyFlags & 0x4000020002L) != 0) {

                // companyCity is relabelled through its own setLabel method, while companyState
                // uses the static CwWidgetLabelValue.setLabel further down.
                this.companyCity.setLabel(viewModelCityCaptionGet);
        }
        if ((dirtyFlags & 0x5000028000L) != 0) {

                CwWidgetTextEdit.setValue(this.companyCity, viewModelCityGetValue);
        }
        if ((dirtyFlags & 0x6000028000L) != 0) {

                CwWidgetBase.setHasError(this.companyCity, viewModelCityHasError);
        }
        if ((dirtyFlags & 0x4001020040L) != 0) {

                // Contact email's error state comes from the IsError local read under mask
                // 0x4001020040.
                CwWidgetBase.setHasError(this.companyContactEmail, viewModelContactEmailIsError);
        }
        if ((dirtyFlags & 0x4002020040L) != 0) {

                CwWidgetTextEdit.setValue(this.companyContactEmail, viewModelContactEmailValue);
        }
        if ((dirtyFlags & 0x4004020200L) != 0) {

                CwWidgetBase.setHasError(this.companyContactFirstName, viewModelContactFirstNameIsError);
        }
        if ((dirtyFlags & 0x4008020200L) != 0) {

                CwWidgetTextEdit.setValue(this.companyContactFirstName, viewModelContactFirstNameValue);
        }
        if ((dirtyFlags & 0x4000020020L) != 0) {

                CwWidgetTextEdit.setValue(this.companyContactLastName, viewModelContactLastNameGet);
        }
        if ((dirtyFlags & 0x4000030000L) != 0) {

                CwWidgetTextEdit.setValue(this.companyContactPhoneNumber, viewModelContactPhoneNumberGet);
        }
        if ((dirtyFlags & 0x4040021000L) != 0) {

                // companyCountry shows the country, and StatePicker.setCountryValue then hands the
                // same object to companyState. Both run whenever the country value bit, the view
                // model bit or the invalidate bit is set, and both receive null when there is no
                // model or field.
                this.companyCountry.setValue(viewModelCountryValue);
                StatePicker.setCountryValue(this.companyState, viewModelCountryValue);
        }
        if ((dirtyFlags & 0x4080021000L) != 0) {

                CwWidgetBase.setHasError(this.companyCountry, viewModelCountryHasError);
        }
        if ((dirtyFlags & 0x4100022000L) != 0) {

                CwWidgetTextEdit.setValue(this.companyId, viewModelCompanyIdValue);
        }
        if ((dirtyFlags & 0x4200022000L) != 0) {

                CwWidgetBase.setHasError(this.companyId, viewModelCompanyIdHasError);
        }
        if ((dirtyFlags & 0x4400024000L) != 0) {

                CwWidgetTextEdit.setValue(this.companyName, viewModelCompanyNameValue);
        }
        if ((dirtyFlags & 0x4800024000L) != 0) {

                CwWidgetBase.setHasError(this.companyName, viewModelCompanyNameHasError);
        }
        if ((dirtyFlags & 0x4000020100L) != 0) {

                CwWidgetTextEdit.setValue(this.companyPhone, viewModelCompanyPhoneNumberGet);
        }
        if ((dirtyFlags & 0x4000020400L) != 0) {

                // The state caption is set through the static CwWidgetLabelValue.setLabel on the
                // picker widget.
                CwWidgetLabelValue.setLabel(this.companyState, viewModelStateCaptionGet);
        }
        if ((dirtyFlags & 0x4000420010L) != 0) {

                this.companyState.setValue(viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x4000820010L) != 0) {

                CwWidgetBase.setHasError(this.companyState, viewModelStateHasError);
        }
        if ((dirtyFlags & 0x4000020004L) != 0) {

                this.companyZip.setLabel(viewModelZipCaptionGet);
        }
        if ((dirtyFlags & 0x4000060001L) != 0) {

                CwWidgetTextEdit.setValue(this.companyZip, viewModelZipGetValue);
        }
        if ((dirtyFlags & 0x40000a0001L) != 0) {

                // Zip passes its IsError local directly, like contact email, rather than a
                // HasError copy.
                CwWidgetBase.setHasError(this.companyZip, viewModelZipIsError);
        }
        if ((dirtyFlags & 0x4000020080L) != 0) {

                // Hands the whole current message list, or null, to the error ribbon.
                InfoRibbon.setMessages(this.errorRibbon, viewModelErrorMessagesGet);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback11;
    /**
     * Final click listeners built in the constructor. The number each was given there is the
     * sourceId that _internalCallbackOnClick receives.
     */
    private final View.OnClickListener mCallback12;
    // clicks on the picker layouts are forwarded to the pickers themselves
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId 1 comes from statePickerLayout and 2 from countryPickerLayout, and any other id
        // is ignored. performClick runs the picker widget's own click handling, so tapping
        // anywhere on the row behaves like tapping the picker. A null picker skips the call.
        switch(sourceId) {
            case 1: {
                if (this.companyState != null) {
                    this.companyState.performClick();
                }
                break;
            }
            case 2: {
                if (this.companyCountry != null) {
                    this.companyCountry.performClick();
                }
                break;
            }
        }
    }
}
