/*
 * Connects a site address form to a SiteViewModel in both directions. It pushes the view model's
 * observable fields into the form widgets: name, two address lines, city, zip, state, country,
 * phone, fax, four switch flags, two captions for city and zip, a state caption and a list of
 * error messages. Inverse listeners on the widgets write user edits back into those fields. Each
 * observed field sits in one of 17 registration slots, and a change to a field, its value or its
 * error state sets bits in a 33-bit dirty mask through onFieldChange. executeBindings later
 * consumes the mask, re-reading only the affected fields and updating only the affected widgets.
 * Replacing the view model sets one bit that refreshes every field, while a full invalidation sets
 * the top bit, which also installs the widget listeners and the two row click handlers.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

/**
 * Implementing the Listener interface lets the two OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their own source id, so one method
 * serves both picker rows.
 */
public class FragmentSiteBindingImpl extends FragmentSiteBinding implements com.galritra.mobile.companion.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here and only has to
     * resolve tagged views and the id-mapped views below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expressions are found by id and placed after the 17 tagged views,
        // which take slots 0 through 16. For example, default_billing_frame lands in slot 21,
        // which the private constructor casts to a CwContentFrame. The slot numbers here must
        // agree with the indices read in that constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.site_main_layout, 17);
        sViewsWithIds.put(R.id.site_zip_city_layout, 18);
        sViewsWithIds.put(R.id.primary_address_frame, 19);
        sViewsWithIds.put(R.id.default_shipping_frame, 20);
        sViewsWithIds.put(R.id.default_billing_frame, 21);
        sViewsWithIds.put(R.id.default_mailing_frame, 22);
    }
    /**
     * Built once in the constructor with source id 2 and attached to countryPickerLayout during a
     * full binding pass. It stays null only if the pass never runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Built once in the constructor with source id 1 and attached to statePickerLayout during a
     * full binding pass. The id decides which branch of _internalCallbackOnClick runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * The 23 is the size of the binding array that mapBindings fills by walking the root. It has
     * to be one more than the highest slot used, which is 22 for default_mailing_frame in the id
     * table.
     */
    public FragmentSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 handed to the base class is the number of observable registration slots, matching
     * localFieldId cases 0 through 16 in onFieldChange and the updateRegistration slots in
     * executeBindings. The casts must follow the base constructor's parameter order. An index
     * pointing at the wrong slot would either throw ClassCastException or wire a widget into the
     * wrong field.
     */
    private FragmentSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (com.galritra.mobile.companion.views.company.widgets.country.CountryPicker) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.galritra.mobile.companion.widgets.CwWidgetSwitch) bindings[15]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[21]
            , (com.galritra.mobile.companion.widgets.CwWidgetSwitch) bindings[16]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[22]
            , (com.galritra.mobile.companion.widgets.CwWidgetSwitch) bindings[14]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[20]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwWidgetSwitch) bindings[13]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[19]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextEdit) bindings[5]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextEdit) bindings[6]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextEdit) bindings[8]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextEdit) bindings[4]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[17]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextEdit) bindings[2]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextEdit) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextEdit) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (com.galritra.mobile.companion.views.company.widgets.state.StatePicker) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // These seventeen views carried layout tags that mapBindings used to place them in the
        // array. Once captured, the tags are cleared. The six id-mapped views are not listed
        // because they were located by id rather than by tag.
        this.country.setTag(null);
        this.countryPickerLayout.setTag(null);
        this.defaultBilling.setTag(null);
        this.defaultMailing.setTag(null);
        this.defaultShipping.setTag(null);
        this.errorRibbon.setTag(null);
        this.primaryAddress.setTag(null);
        this.siteAddressLine1.setTag(null);
        this.siteAddressLine2.setTag(null);
        this.siteCity.setTag(null);
        this.siteFax.setTag(null);
        this.siteName.setTag(null);
        this.sitePhone.setTag(null);
        this.siteScrollview.setTag(null);
        this.siteZip.setTag(null);
        this.state.setTag(null);
        this.statePickerLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.galritra.mobile.companion.generated.callback.OnClickListener(this, 2);
        // Both click listeners are final and must be assigned before invalidateAll schedules the
        // first pass, because that pass attaches them to the two picker rows.
        mCallback4 = new com.galritra.mobile.companion.generated.callback.OnClickListener(this, 1);
        // Called last so every field, including the listener stubs, is assigned first. It replaces
        // the all-ones initial mask with just the top bit.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing the top bit is enough. Every group mask and every widget mask
     * in executeBindings contains 0x100000000L, so a pass with only that bit re-reads all fields,
     * re-registers all slots, refreshes every widget and reinstalls every listener. requestRebind
     * runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means at least one widget still has to be refreshed. The mask is read under
     * the same monitor that every writer and executeBindings use, so a half-written update is
     * never seen.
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
     * Variable id 8 is the only one this layout accepts, and it is the same id passed to
     * notifyPropertyChanged in setViewModel. Any other id returns false so the caller can tell the
     * variable is not bound here. An object of the wrong type under id 8 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.SiteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before flag 17 (0x20000) is set, so the next pass reads the new
     * model. Flag 17 appears in every group mask, so a new model causes all 17 fields to be
     * fetched again. updateRegistration then moves the change listeners from the old model's
     * fields to the new ones. Passing null leaves every string null and every boolean false, and
     * clears every registration.
     */
    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.SiteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that variable 8 changed, before the rebind is
        // requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number a field was registered under in executeBindings, and fieldId
     * is the property id the field reported. Returning true tells the base class to schedule a
     * rebind, while false leaves the mask untouched. A slot outside 0 to 16 falls through to
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZip((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDefaultBilling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCityCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelZipCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddressLine1((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelState((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.State>>) object, fieldId);
            case 6 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 8 :
                return onChangeViewModelFax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDefaultShipping((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelStateCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAddressLine2((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPrimary((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelCountry((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Country>>) object, fieldId);
            case 14 :
                return onChangeViewModelDefaultMailing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelCity((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelName((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 reports the whole zip field as changed and sets flag 0. fieldId 7 sets flag 18,
     * listed as zip.value, and fieldId 4 sets flag 19, listed as zip.isError. For example, an
     * error-only change leaves 0x80000, so the next pass re-reads isError but not the text. Any
     * other property id is ignored.
     */
    private boolean onChangeViewModelZip(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelZip, int fieldId) {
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
    /**
     * A plain ObservableField reports changes from set() as fieldId 0, so only that id is handled.
     * It marks flag 1, which re-reads the billing switch value.
     */
    private boolean onChangeViewModelDefaultBilling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDefaultBilling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes matter for the city caption. Flag 2 makes the next pass refresh
     * the siteCity label.
     */
    private boolean onChangeViewModelCityCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelCityCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 drives only the siteZip label. A change with any other property id returns false and
     * schedules nothing.
     */
    private boolean onChangeViewModelZipCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelZipCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same three-way split as zip. fieldId 0 sets flag 4, 7 sets flag 20 (value) and 4 sets flag
     * 21 (isError), so the text and the error marker of the first address line can be refreshed
     * independently.
     */
    private boolean onChangeViewModelAddressLine1(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelAddressLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
    /**
     * fieldId 0 sets flag 5, fieldId 7 sets flag 22 for the selected state value, and fieldId 4
     * sets flag 23 for its error marker. The value and error marker are pushed to the state picker
     * separately.
     */
    private boolean onChangeViewModelState(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.State>> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
    /**
     * Phone is a plain ObservableField, so only a whole-object change (fieldId 0) is handled. It
     * sets flag 6 and refreshes the sitePhone text.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new list set into errorMessages sets flag 7. The ribbon then receives the list on the next
     * pass.
     */
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fax changes arrive only as fieldId 0 and set flag 8, which refreshes siteFax.
     */
    private boolean onChangeViewModelFax(androidx.databinding.ObservableField<java.lang.String> ViewModelFax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 9 covers the shipping switch. It is also set when the switch's own inverse listener
     * writes back into the field.
     */
    private boolean onChangeViewModelDefaultShipping(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDefaultShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 10 refreshes only the state picker's label. The selected state is tracked separately by
     * flags 5, 22 and 23.
     */
    private boolean onChangeViewModelStateCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelStateCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets flag 11, 7 sets flag 24 (value) and 4 sets flag 25 (isError) for the second
     * address line.
     */
    private boolean onChangeViewModelAddressLine2(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelAddressLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The primary flag is a plain boolean ObservableField, so only fieldId 0 matters. It sets flag
     * 12 for the primaryAddress switch.
     */
    private boolean onChangeViewModelPrimary(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPrimary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets flag 13, 7 sets flag 26 and 4 sets flag 27. Flag 26 also feeds the state
     * picker, because the country value is passed to StatePicker.setCountryValue in
     * executeBindings.
     */
    private boolean onChangeViewModelCountry(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Country>> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 14 drives the mailing switch. Unknown property ids return false and schedule no pass.
     */
    private boolean onChangeViewModelDefaultMailing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDefaultMailing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets flag 15, 7 sets flag 28 for the city text and 4 sets flag 29 for its error
     * marker.
     */
    private boolean onChangeViewModelCity(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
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
    /**
     * fieldId 0 sets flag 16, 7 sets flag 30 for the name text and 4 sets flag 31 for its error
     * marker. Flag 31 is the highest per-field bit, just below the top bit used by invalidateAll.
     */
    private boolean onChangeViewModelName(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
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

    /**
     * The pass runs in two phases. First it fetches and registers each field whose group mask
     * matches, reading value and error state only when their narrower masks match. Then it pushes
     * each result into its widget under the same narrow mask that guarded the read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives while the pass
        // is running sets fresh bits. That change is then handled by the following pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setViewModel during the pass cannot mix fields
        // from two models. That call sets flag 17 again for the next pass.
        com.galritra.mobile.companion.viewmodels.SiteViewModel viewModel = mViewModel;
        // Every local starts as null or false. A widget receives a default only when its mask
        // matched but the field or model was null, which clears the widget. An unread value never
        // overwrites a widget, because each write mask equals its read mask.
        boolean viewModelAddressLine1IsError = false;
        java.lang.String viewModelNameValue = null;
        java.lang.String viewModelZipValue = null;
        boolean viewModelZipIsError = false;
        java.lang.String viewModelZipCaptionGet = null;
        boolean viewModelDefaultBillingGet = false;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.State> viewModelStateValue = null;
        java.lang.String viewModelAddressLine2Value = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelFaxGet = null;
        java.lang.String viewModelStateCaptionGet = null;
        boolean viewModelAddressLine2IsError = false;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
        boolean viewModelPrimaryGet = false;
        boolean viewModelCountryIsError = false;
        boolean viewModelDefaultMailingGet = false;
        boolean viewModelCityIsError = false;
        java.lang.String viewModelCityCaptionGet = null;
        boolean viewModelNameIsError = false;
        boolean viewModelDefaultShippingGet = false;
        boolean viewModelStateIsError = false;
        java.lang.String viewModelAddressLine1Value = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Country> viewModelCountryValue = null;
        java.lang.String viewModelCityValue = null;

        // This mask covers all 33 flags from 0 to 32, so the fetch phase runs whenever anything at
        // all was dirty.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {

            // 0x1000e0001 combines flag 32, flag 19 (isError), flag 18 (value), flag 17 (model)
            // and flag 0 (field). Any one of them makes the zip field be fetched.
            if ((dirtyFlags & 0x1000e0001L) != 0) {
                    com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelZip = null;
                    if (viewModel != null) {
                        // read viewModel.zip
                        viewModelZip = viewModel.getZip();
                    }
                    // Registration happens on every matching pass, so a field object swapped
                    // inside the model, or a new model, gets slot 0's listener. Passing null drops
                    // the listener from the previous field.
                    updateRegistration(0, viewModelZip);

                    // Worked case: a pass holding only 0x80000 matches this mask and reads
                    // isError. It fails the value mask 0x100060001, so zip text is neither read
                    // nor pushed.
                    if ((dirtyFlags & 0x1000a0001L) != 0 && viewModelZip != null) {
                        // read viewModel.zip.isError
                        viewModelZipIsError = viewModelZip.getIsError();
                    }
                    // The value mask combines flag 18 with the model, field and top bits, but not
                    // flag 19, so an error-only change leaves the zip text alone.
                    if ((dirtyFlags & 0x100060001L) != 0 && viewModelZip != null) {
                        // read viewModel.zip.value
                        viewModelZipValue = viewModelZip.getValue();
                    }
            }
            // 0x100020002 is the top bit, the model bit and flag 1. The whole field is the only
            // granularity for plain boolean fields.
            if ((dirtyFlags & 0x100020002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelDefaultBilling = null;
                    if (viewModel != null) {
                        // read viewModel.defaultBilling
                        viewModelDefaultBilling = viewModel.getDefaultBilling();
                    }
                    // After registration the value is unboxed even when the field is null. In that
                    // case BindingUtils.safeUnbox receives null from the conditional below.
                    updateRegistration(1, viewModelDefaultBilling);

                    // read viewModel.defaultBilling.get
                    viewModelDefaultBillingGet = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelDefaultBilling != null ? viewModelDefaultBilling.get() : null);
            }
            // Captions are plain string fields, so one mask covers fetch, registration, read and
            // label update.
            if ((dirtyFlags & 0x100020004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCityCaption = null;
                    if (viewModel != null) {
                        // read viewModel.cityCaption
                        viewModelCityCaption = viewModel.getCityCaption();
                    }
                    updateRegistration(2, viewModelCityCaption);

                    // When the caption field is missing, the label is set to null on this pass.
                    if (viewModelCityCaption != null) {
                        // read viewModel.cityCaption.get
                        viewModelCityCaptionGet = viewModelCityCaption.get();
                    }
            }
            if ((dirtyFlags & 0x100020008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelZipCaption = null;
                    if (viewModel != null) {
                        // read viewModel.zipCaption
                        viewModelZipCaption = viewModel.getZipCaption();
                    }
                    updateRegistration(3, viewModelZipCaption);

                    if (viewModelZipCaption != null) {
                        // read viewModel.zipCaption.get
                        viewModelZipCaptionGet = viewModelZipCaption.get();
                    }
            }
            // 0x100320010 covers flag 32, flag 21 (isError), flag 20 (value), flag 17 and flag 4
            // for the first address line.
            if ((dirtyFlags & 0x100320010L) != 0) {
                    com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelAddressLine1 = null;
                    if (viewModel != null) {
                        // read viewModel.addressLine1
                        viewModelAddressLine1 = viewModel.getAddressLine1();
                    }
                    updateRegistration(4, viewModelAddressLine1);

                    // Reads the text only for flags 20, 17, 4 or 32. An error-only change (flag
                    // 21) skips it.
                    if ((dirtyFlags & 0x100120010L) != 0 && viewModelAddressLine1 != null) {
                        // read viewModel.addressLine1.value
                        viewModelAddressLine1Value = viewModelAddressLine1.getValue();
                    }
                    // Reads the error state only for flags 21, 17, 4 or 32. A text-only change
                    // (flag 20) skips it.
                    if ((dirtyFlags & 0x100220010L) != 0 && viewModelAddressLine1 != null) {
                        // read viewModel.addressLine1.isError
                        viewModelAddressLine1IsError = viewModelAddressLine1.getIsError();
                    }
            }
            // 0x100c20020 covers flag 32, flag 23, flag 22, flag 17 and flag 5 for the selected
            // state.
            if ((dirtyFlags & 0x100c20020L) != 0) {
                    com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.State>> viewModelState = null;
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateRegistration(5, viewModelState);

                    // The selected state object is read under flags 22, 17, 5 or 32, matching the
                    // mask that later calls state.setValue.
                    if ((dirtyFlags & 0x100420020L) != 0 && viewModelState != null) {
                        // read viewModel.state.value
                        viewModelStateValue = viewModelState.getValue();
                    }
                    if ((dirtyFlags & 0x100820020L) != 0 && viewModelState != null) {
                        // read viewModel.state.isError
                        viewModelStateIsError = viewModelState.getIsError();
                    }
            }
            // Phone is plain string data, with no separate value or error properties.
            if ((dirtyFlags & 0x100020040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(6, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // The whole message list is read and handed to the ribbon. No per-item change is
            // tracked here.
            if ((dirtyFlags & 0x100020080L) != 0) {
                    androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
                    if (viewModel != null) {
                        // read viewModel.errorMessages
                        viewModelErrorMessages = viewModel.getErrorMessages();
                    }
                    updateRegistration(7, viewModelErrorMessages);

                    if (viewModelErrorMessages != null) {
                        // read viewModel.errorMessages.get
                        viewModelErrorMessagesGet = viewModelErrorMessages.get();
                    }
            }
            // Slot 8 holds the fax field, and the same mask later drives siteFax.
            if ((dirtyFlags & 0x100020100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFax = null;
                    if (viewModel != null) {
                        // read viewModel.fax
                        viewModelFax = viewModel.getFax();
                    }
                    updateRegistration(8, viewModelFax);

                    if (viewModelFax != null) {
                        // read viewModel.fax.get
                        viewModelFaxGet = viewModelFax.get();
                    }
            }
            // Shipping follows the same pattern as billing: register slot 9, then unbox whatever
            // the field holds.
            if ((dirtyFlags & 0x100020200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelDefaultShipping = null;
                    if (viewModel != null) {
                        // read viewModel.defaultShipping
                        viewModelDefaultShipping = viewModel.getDefaultShipping();
                    }
                    updateRegistration(9, viewModelDefaultShipping);

                    // read viewModel.defaultShipping.get
                    viewModelDefaultShippingGet = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelDefaultShipping != null ? viewModelDefaultShipping.get() : null);
            }
            // The state caption goes to the picker's label through CwWidgetLabelValue in the write
            // phase.
            if ((dirtyFlags & 0x100020400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStateCaption = null;
                    if (viewModel != null) {
                        // read viewModel.stateCaption
                        viewModelStateCaption = viewModel.getStateCaption();
                    }
                    updateRegistration(10, viewModelStateCaption);

                    if (viewModelStateCaption != null) {
                        // read viewModel.stateCaption.get
                        viewModelStateCaptionGet = viewModelStateCaption.get();
                    }
            }
            // 0x103020800 covers flag 32, flag 25, flag 24, flag 17 and flag 11. The error state
            // is checked before the value here, but the two reads are independent, so their order
            // has no effect.
            if ((dirtyFlags & 0x103020800L) != 0) {
                    com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelAddressLine2 = null;
                    if (viewModel != null) {
                        // read viewModel.addressLine2
                        viewModelAddressLine2 = viewModel.getAddressLine2();
                    }
                    updateRegistration(11, viewModelAddressLine2);

                    if ((dirtyFlags & 0x102020800L) != 0 && viewModelAddressLine2 != null) {
                        // read viewModel.addressLine2.isError
                        viewModelAddressLine2IsError = viewModelAddressLine2.getIsError();
                    }
                    if ((dirtyFlags & 0x101020800L) != 0 && viewModelAddressLine2 != null) {
                        // read viewModel.addressLine2.value
                        viewModelAddressLine2Value = viewModelAddressLine2.getValue();
                    }
            }
            // Slot 12 holds the primary-address boolean.
            if ((dirtyFlags & 0x100021000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrimary = null;
                    if (viewModel != null) {
                        // read viewModel.primary
                        viewModelPrimary = viewModel.getPrimary();
                    }
                    updateRegistration(12, viewModelPrimary);

                    // read viewModel.primary.get
                    viewModelPrimaryGet = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelPrimary != null ? viewModelPrimary.get() : null);
            }
            // 0x10c022000 covers flag 32, flag 27, flag 26, flag 17 and flag 13 for the country
            // field.
            if ((dirtyFlags & 0x10c022000L) != 0) {
                    com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Country>> viewModelCountry = null;
                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateRegistration(13, viewModelCountry);

                    // The country value is needed both by the country picker and by
                    // StatePicker.setCountryValue, and both use this same mask.
                    if ((dirtyFlags & 0x104022000L) != 0 && viewModelCountry != null) {
                        // read viewModel.country.value
                        viewModelCountryValue = viewModelCountry.getValue();
                    }
                    if ((dirtyFlags & 0x108022000L) != 0 && viewModelCountry != null) {
                        // read viewModel.country.isError
                        viewModelCountryIsError = viewModelCountry.getIsError();
                    }
            }
            if ((dirtyFlags & 0x100024000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelDefaultMailing = null;
                    if (viewModel != null) {
                        // read viewModel.defaultMailing
                        viewModelDefaultMailing = viewModel.getDefaultMailing();
                    }
                    updateRegistration(14, viewModelDefaultMailing);

                    // read viewModel.defaultMailing.get
                    viewModelDefaultMailingGet = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelDefaultMailing != null ? viewModelDefaultMailing.get() : null);
            }
            // 0x130028000 covers flag 32, flag 29, flag 28, flag 17 and flag 15 for the city
            // field.
            if ((dirtyFlags & 0x130028000L) != 0) {
                    com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelCity = null;
                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateRegistration(15, viewModelCity);

                    if ((dirtyFlags & 0x110028000L) != 0 && viewModelCity != null) {
                        // read viewModel.city.value
                        viewModelCityValue = viewModelCity.getValue();
                    }
                    if ((dirtyFlags & 0x120028000L) != 0 && viewModelCity != null) {
                        // read viewModel.city.isError
                        viewModelCityIsError = viewModelCity.getIsError();
                    }
            }
            // 0x1c0030000 covers flag 32, flag 31, flag 30, flag 17 and flag 16 for the name
            // field.
            if ((dirtyFlags & 0x1c0030000L) != 0) {
                    com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(16, viewModelName);

                    if ((dirtyFlags & 0x180030000L) != 0 && viewModelName != null) {
                        // read viewModel.name.isError
                        viewModelNameIsError = viewModelName.getIsError();
                    }
                    if ((dirtyFlags & 0x140030000L) != 0 && viewModelName != null) {
                        // read viewModel.name.value
                        viewModelNameValue = viewModelName.getValue();
                    }
            }
        }
        // The country value goes to two widgets. The state picker is told about the country here,
        // before state.setValue further down, so in one pass that changes both, the state picker
        // has the country before it receives the state.
        if ((dirtyFlags & 0x104022000L) != 0) {
            this.country.setValue(viewModelCountryValue);
            com.galritra.mobile.companion.views.company.widgets.state.StatePicker.setCountryValue(this.state, viewModelCountryValue);
        }
        // Flag 32 is set only by invalidateAll, so the inverse listeners and row click handlers
        // are installed on the first pass and on later full invalidations. A model change alone
        // does not reinstall them.
        if ((dirtyFlags & 0x100000000L) != 0) {
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.country, countryvalueAttrChanged);
            // Tapping the country row sends source id 2 through mCallback5 into
            // _internalCallbackOnClick.
            this.countryPickerLayout.setOnClickListener(mCallback5);
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchListener(this.defaultBilling, defaultBillingvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchListener(this.defaultMailing, defaultMailingvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchListener(this.defaultShipping, defaultShippingvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchListener(this.primaryAddress, primaryAddressvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValueListener(this.siteAddressLine1, siteAddressLine1valueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValueListener(this.siteAddressLine2, siteAddressLine2valueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValueListener(this.siteCity, siteCityvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValueListener(this.siteFax, siteFaxvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValueListener(this.siteName, siteNamevalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValueListener(this.sitePhone, sitePhonevalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValueListener(this.siteZip, siteZipvalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.state, statevalueAttrChanged);
            // Tapping the state row sends source id 1 through mCallback4.
            this.statePickerLayout.setOnClickListener(mCallback4);
        }
        // The error marker uses the mask of its read, so a value-only change to country (flag 26)
        // leaves the marker untouched.
        if ((dirtyFlags & 0x108022000L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.country, viewModelCountryIsError);
        }
        if ((dirtyFlags & 0x100020002L) != 0) {
            // Each switch receives the unboxed boolean computed in the fetch phase, which is false
            // when the model or field is null.
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchValue(this.defaultBilling, viewModelDefaultBillingGet);
        }
        if ((dirtyFlags & 0x100024000L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchValue(this.defaultMailing, viewModelDefaultMailingGet);
        }
        if ((dirtyFlags & 0x100020200L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchValue(this.defaultShipping, viewModelDefaultShippingGet);
        }
        if ((dirtyFlags & 0x100020080L) != 0) {
            // The ribbon receives the list unchanged. It is null when the model or field is
            // absent.
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.errorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x100021000L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchValue(this.primaryAddress, viewModelPrimaryGet);
        }
        if ((dirtyFlags & 0x100120010L) != 0) {
            // The text and the error marker of each edit are set under separate masks. The
            // siteAddressLine1 text changes only for flags 20, 17, 4 or 32.
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValue(this.siteAddressLine1, viewModelAddressLine1Value);
        }
        if ((dirtyFlags & 0x100220010L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.siteAddressLine1, viewModelAddressLine1IsError);
        }
        if ((dirtyFlags & 0x101020800L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValue(this.siteAddressLine2, viewModelAddressLine2Value);
        }
        if ((dirtyFlags & 0x102020800L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.siteAddressLine2, viewModelAddressLine2IsError);
        }
        if ((dirtyFlags & 0x100020004L) != 0) {
            // The city label comes from cityCaption rather than from a fixed string, so it updates
            // whenever that field changes.
            this.siteCity.setLabel(viewModelCityCaptionGet);
        }
        if ((dirtyFlags & 0x110028000L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValue(this.siteCity, viewModelCityValue);
        }
        if ((dirtyFlags & 0x120028000L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.siteCity, viewModelCityIsError);
        }
        if ((dirtyFlags & 0x100020100L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValue(this.siteFax, viewModelFaxGet);
        }
        if ((dirtyFlags & 0x140030000L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValue(this.siteName, viewModelNameValue);
        }
        if ((dirtyFlags & 0x180030000L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.siteName, viewModelNameIsError);
        }
        if ((dirtyFlags & 0x100020040L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValue(this.sitePhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x100020008L) != 0) {
            // The zip label, like the city label, is driven by its own caption field.
            this.siteZip.setLabel(viewModelZipCaptionGet);
        }
        if ((dirtyFlags & 0x100060001L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValue(this.siteZip, viewModelZipValue);
        }
        if ((dirtyFlags & 0x1000a0001L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.siteZip, viewModelZipIsError);
        }
        if ((dirtyFlags & 0x100020400L) != 0) {
            // The state picker's label is set through the static CwWidgetLabelValue helper, while
            // its value is set directly on the picker below.
            com.galritra.mobile.companion.widgets.CwWidgetLabelValue.setLabel(this.state, viewModelStateCaptionGet);
        }
        if ((dirtyFlags & 0x100420020L) != 0) {
            // Runs after setCountryValue when both masks match, so the picker already holds the
            // current country when its state arrives.
            this.state.setValue(viewModelStateValue);
        }
        if ((dirtyFlags & 0x100820020L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.state, viewModelStateIsError);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener countryvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Installed on the country picker during a full pass. It copies the picker's current
        // selection into viewModel.country. The model is read from mViewModel at call time, so an
        // edit always goes to whichever model is bound when the picker reports it.
        @Override
        public void onChange() {
            // Inverse of viewModel.country.value
            //         is viewModel.country.setValue((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Country>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Country> callbackArg_0 = country.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.SiteViewModel viewModel = mViewModel;
            // viewModel.country
            com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Country>> viewModelCountry = null;

            // When no model is bound or it has no country field, the selection is dropped and
            // nothing is written back.
            if ((viewModel) != (null)) {
                viewModelCountry = viewModel.getCountry();
                if ((viewModelCountry) != (null)) {
                    viewModelCountry.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the billing switch state into the model after boxing it with BindingUtils.safeBox.
     * Setting the ObservableField notifies slot 1, which sets flag 1, so the switch is rebound
     * from the stored value on the next pass.
     */
    private androidx.databinding.InverseBindingListener defaultBillingvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.defaultBilling.get
            //         is viewModel.defaultBilling.set((java.lang.Boolean) com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0))
            boolean callbackArg_0 = defaultBilling.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.SiteViewModel viewModel = mViewModel;
            // viewModel.defaultBilling
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelDefaultBilling = null;

            // Both null checks guard the write. Without a model or field, the switch change stays
            // only in the widget.
            if ((viewModel) != (null)) {
                viewModelDefaultBilling = viewModel.getDefaultBilling();
                if ((viewModelDefaultBilling) != (null)) {
                    com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0);
                    viewModelDefaultBilling.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the mailing switch into defaultMailing. The resulting notification reaches slot 14
     * and flag 14.
     */
    private androidx.databinding.InverseBindingListener defaultMailingvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.defaultMailing.get
            //         is viewModel.defaultMailing.set((java.lang.Boolean) com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0))
            boolean callbackArg_0 = defaultMailing.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.SiteViewModel viewModel = mViewModel;
            // viewModel.defaultMailing
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelDefaultMailing = null;

            if ((viewModel) != (null)) {
                viewModelDefaultMailing = viewModel.getDefaultMailing();
                if ((viewModelDefaultMailing) != (null)) {
                    com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0);
                    viewModelDefaultMailing.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the shipping switch into defaultShipping. The write notifies slot 9 and schedules a
     * pass that pushes the stored value back to the switch.
     */
    private androidx.databinding.InverseBindingListener defaultShippingvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.defaultShipping.get
            //         is viewModel.defaultShipping.set((java.lang.Boolean) com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0))
            boolean callbackArg_0 = defaultShipping.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.SiteViewModel viewModel = mViewModel;
            // viewModel.defaultShipping
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelDefaultShipping = null;

            if ((viewModel) != (null)) {
                viewModelDefaultShipping = viewModel.getDefaultShipping();
                if ((viewModelDefaultShipping) != (null)) {
                    com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0);
                    viewModelDefaultShipping.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the primaryAddress switch into viewModel.primary. The set reaches slot 12 and flag
     * 12.
     */
    private androidx.databinding.InverseBindingListener primaryAddressvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.primary.get
            //         is viewModel.primary.set((java.lang.Boolean) com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0))
            boolean callbackArg_0 = primaryAddress.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.SiteViewModel viewModel = mViewModel;
            // viewModel.primary
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrimary = null;

            if ((viewModel) != (null)) {
                viewModelPrimary = viewModel.getPrimary();
                if ((viewModelPrimary) != (null)) {
                    com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0);
                    viewModelPrimary.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the first address line's text into addressLine1 through setValue, the same property
     * the forward binding reads back when flag 20 is set.
     */
    private androidx.databinding.InverseBindingListener siteAddressLine1valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressLine1.value
            //         is viewModel.addressLine1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = siteAddressLine1.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.SiteViewModel viewModel = mViewModel;
            // viewModel.addressLine1
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelAddressLine1 = null;

            if ((viewModel) != (null)) {
                viewModelAddressLine1 = viewModel.getAddressLine1();
                if ((viewModelAddressLine1) != (null)) {
                    viewModelAddressLine1.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the second address line's text into addressLine2 through setValue, mirroring the read
     * guarded by flag 24.
     */
    private androidx.databinding.InverseBindingListener siteAddressLine2valueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressLine2.value
            //         is viewModel.addressLine2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = siteAddressLine2.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.SiteViewModel viewModel = mViewModel;
            // viewModel.addressLine2
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelAddressLine2 = null;

            if ((viewModel) != (null)) {
                viewModelAddressLine2 = viewModel.getAddressLine2();
                if ((viewModelAddressLine2) != (null)) {
                    viewModelAddressLine2.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the city text into viewModel.city. A null model or field drops the edit.
     */
    private androidx.databinding.InverseBindingListener siteCityvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.value
            //         is viewModel.city.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = siteCity.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.SiteViewModel viewModel = mViewModel;
            // viewModel.city
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelCity = null;

            if ((viewModel) != (null)) {
                viewModelCity = viewModel.getCity();
                if ((viewModelCity) != (null)) {
                    viewModelCity.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Fax is a plain ObservableField, so the text goes through set. That set notifies slot 8 and
     * schedules a pass that writes the stored text back to siteFax.
     */
    private androidx.databinding.InverseBindingListener siteFaxvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fax.get
            //         is viewModel.fax.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = siteFax.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.SiteViewModel viewModel = mViewModel;
            // viewModel.fax
            androidx.databinding.ObservableField<java.lang.String> viewModelFax = null;

            if ((viewModel) != (null)) {
                viewModelFax = viewModel.getFax();
                if ((viewModelFax) != (null)) {
                    viewModelFax.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the site name text into viewModel.name through setValue, mirroring the read guarded
     * by flag 30.
     */
    private androidx.databinding.InverseBindingListener siteNamevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = siteName.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.SiteViewModel viewModel = mViewModel;
            // viewModel.name
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelName = null;

            if ((viewModel) != (null)) {
                viewModelName = viewModel.getName();
                if ((viewModelName) != (null)) {
                    viewModelName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Phone is written with set on a plain ObservableField, which notifies slot 6 and marks flag
     * 6.
     */
    private androidx.databinding.InverseBindingListener sitePhonevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = sitePhone.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.SiteViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

            if ((viewModel) != (null)) {
                viewModelPhone = viewModel.getPhone();
                if ((viewModelPhone) != (null)) {
                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the zip text into viewModel.zip through setValue, mirroring the read guarded by flag
     * 18.
     */
    private androidx.databinding.InverseBindingListener siteZipvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zip.value
            //         is viewModel.zip.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = siteZip.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.SiteViewModel viewModel = mViewModel;
            // viewModel.zip
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelZip = null;

            if ((viewModel) != (null)) {
                viewModelZip = viewModel.getZip();
                if ((viewModelZip) != (null)) {
                    viewModelZip.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the state picker's selection into viewModel.state. The forward binding reads it back
     * under flag 22.
     */
    private androidx.databinding.InverseBindingListener statevalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.value
            //         is viewModel.state.setValue((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.State>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.State> callbackArg_0 = state.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.SiteViewModel viewModel = mViewModel;
            // viewModel.state
            com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.State>> viewModelState = null;

            if ((viewModel) != (null)) {
                viewModelState = viewModel.getState();
                if ((viewModelState) != (null)) {
                    viewModelState.setValue(callbackArg_0);
                }
            }
        }
    };
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 belongs to mCallback5 on the country row and source id 1 to mCallback4 on
        // the state row. Any other id falls through and does nothing.
        switch(sourceId) {
            case 2: {
                // clicking the country row opens the country picker
                if (this.country != null) {
                    // Hands the row tap to the picker's own click handling, so tapping anywhere on
                    // the row behaves like tapping the picker.
                    this.country.performClick();
                }
                break;
            }
            case 1: {
                // clicking the state row opens the state picker
                if (this.state != null) {
                    // The state row forwards its tap to the state picker in the same way, so the
                    // whole row acts as the picker's touch target.
                    this.state.performClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.zip
        flag 1 (0x2L): viewModel.defaultBilling
        flag 2 (0x4L): viewModel.cityCaption
        flag 3 (0x8L): viewModel.zipCaption
        flag 4 (0x10L): viewModel.addressLine1
        flag 5 (0x20L): viewModel.state
        flag 6 (0x40L): viewModel.phone
        flag 7 (0x80L): viewModel.errorMessages
        flag 8 (0x100L): viewModel.fax
        flag 9 (0x200L): viewModel.defaultShipping
        flag 10 (0x400L): viewModel.stateCaption
        flag 11 (0x800L): viewModel.addressLine2
        flag 12 (0x1000L): viewModel.primary
        flag 13 (0x2000L): viewModel.country
        flag 14 (0x4000L): viewModel.defaultMailing
        flag 15 (0x8000L): viewModel.city
        flag 16 (0x10000L): viewModel.name
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): viewModel.zip.value
        flag 19 (0x80000L): viewModel.zip.isError
        flag 20 (0x100000L): viewModel.addressLine1.value
        flag 21 (0x200000L): viewModel.addressLine1.isError
        flag 22 (0x400000L): viewModel.state.value
        flag 23 (0x800000L): viewModel.state.isError
        flag 24 (0x1000000L): viewModel.addressLine2.value
        flag 25 (0x2000000L): viewModel.addressLine2.isError
        flag 26 (0x4000000L): viewModel.country.value
        flag 27 (0x8000000L): viewModel.country.isError
        flag 28 (0x10000000L): viewModel.city.value
        flag 29 (0x20000000L): viewModel.city.isError
        flag 30 (0x40000000L): viewModel.name.value
        flag 31 (0x80000000L): viewModel.name.isError
        flag 32 (0x100000000L): null
    flag mapping end*/
}
