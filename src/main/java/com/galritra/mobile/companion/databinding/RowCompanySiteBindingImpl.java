/*
 * Keeps the site row's views in step with a SiteRowViewModel whose six observable fields supply a
 * name, two address lines, a city/state/zip line, a country and a has-address flag. Setting the
 * view model, calling invalidateAll, or changing one of those fields sets bits in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears the bits, reads only the fields whose
 * bits are set, and writes text, visibility and the nav button's enabled state. A tap on the nav
 * button reaches _internalCallbackOnClick, which hands the model's company address to
 * SystemUtils.navigateToAddress.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

/**
 * Also serves as the Listener for its own nav-button click callback, so the tap arrives in
 * _internalCallbackOnClick below.
 */
public class RowCompanySiteBindingImpl extends RowCompanySiteBinding implements com.galritra.mobile.companion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.address_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Built once in the constructor and put on siteNavButton only when executeBindings sees the
     * 0x100 bit.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public RowCompanySiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping walks the inflated tree once and returns nine views, indexed as sViewsWithIds
        // and the layout tags describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowCompanySiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding registers on, one per view-model
        // field handled by onFieldChange cases 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwRoundButton) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were only needed to locate views during mapping, so they are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.siteCityStateZip.setTag(null);
        this.siteCountry.setTag(null);
        this.siteLine1.setTag(null);
        this.siteLine2.setTag(null);
        this.siteName.setTag(null);
        this.siteNavButton.setTag(null);
        // Stores this binding on the root view, so a later bind() or lookup from that root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.galritra.mobile.companion.generated.callback.OnClickListener(this, 1);
        // Sets the 0x100 bit so the first pass writes every view, including the nav listener that
        // only this bit installs.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them: 0x100 alone falls inside every mask in
     * executeBindings, so all six fields are re-read and every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.SiteRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener for getClickListener; unlike setViewModel, it sets no dirty bit and
     * requests no rebind.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.SiteRowViewModel ViewModel) {
        // Bit 0x80 lies inside every field mask, so a new view model, or null, has all six fields
        // re-read and re-registered; notifyPropertyChanged informs observers of this binding, and
        // requestRebind schedules executeBindings instead of running it now.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasAddress((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSiteCityStateZip((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSiteLine1((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSiteLine2((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCountry((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasAddress(androidx.databinding.ObservableField<Boolean> ViewModelHasAddress, int fieldId) {
        // ObservableField reports a value change with field id 0; any other id leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested only through the 0x181 mask, so a hasAddress change
                    // re-reads just that flag and re-sets the button's enabled state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSiteCityStateZip(androidx.databinding.ObservableField<String> ViewModelSiteCityStateZip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only inside 0x182: city/state/zip text and visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSiteLine1(androidx.databinding.ObservableField<String> ViewModelSiteLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only inside 0x184: siteLine1 text and visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSiteLine2(androidx.databinding.ObservableField<String> ViewModelSiteLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 falls only inside 0x188: siteLine2 text and visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(androidx.databinding.ObservableField<String> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 falls only inside 0x190: country text and visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 falls only inside 0x1a0: the name text, with no visibility change.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName1 = null;
        boolean viewModelSiteCityStateZipEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSiteCityStateZip = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasAddress = null;
        // Read once into a local, so every branch below sees the same view model even if
        // setViewModel runs in the meantime.
        com.galritra.mobile.companion.viewmodels.SiteRowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountry = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelCountry1 = null;
        java.lang.String viewModelSiteCityStateZip1 = null;
        boolean viewModelSiteLine1Empty = false;
        boolean viewModelCountryEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSiteLine1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSiteLine2 = null;
        boolean viewModelSiteLine2Empty = false;
        boolean viewModelHasAddress1 = false;
        int viewModelCountryEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSiteLine11 = null;
        int viewModelSiteCityStateZipEmptyViewGONEViewVISIBLE = 0;
        int viewModelSiteLine1EmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSiteLine21 = null;
        int viewModelSiteLine2EmptyViewGONEViewVISIBLE = 0;

        // 0x1bf covers bits 0x1 to 0x20, 0x80 and 0x100; if none of these is set, no view-model
        // data is read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Example: after only a hasAddress change, dirtyFlags is 0x1, so this branch runs and
            // every later 0x182, 0x184, 0x188, 0x190 and 0x1a0 test fails, leaving only the
            // setEnabled call at the end.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasAddress
                        viewModelHasAddress = viewModel.getHasAddress();
                    }
                    // Registering even when the field is null drops any listener on the previous
                    // view model's field, so an old view model can no longer trigger rebinds here.
                    updateRegistration(0, viewModelHasAddress);


                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset flag disables the button.
                    if (viewModelHasAddress != null) {
                        // read viewModel.hasAddress.get()
                        viewModelHasAddress1 = ViewDataBinding.safeUnbox(viewModelHasAddress.get());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.siteCityStateZip
                        viewModelSiteCityStateZip = viewModel.getSiteCityStateZip();
                    }
                    updateRegistration(1, viewModelSiteCityStateZip);


                    if (viewModelSiteCityStateZip != null) {
                        // read viewModel.siteCityStateZip.get()
                        viewModelSiteCityStateZip1 = viewModelSiteCityStateZip.get();
                    }


                    // read TextUtils.isEmpty(viewModel.siteCityStateZip.get())
                    viewModelSiteCityStateZipEmpty = android.text.TextUtils.isEmpty(viewModelSiteCityStateZip1);
                // TextUtils.isEmpty is true for null as well as "", so a null view model also
                // gives GONE. Example: "" sets 0x400 in this local copy and yields View.GONE,
                // while "Springfield, IL 62701" sets 0x200 and yields View.VISIBLE.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelSiteCityStateZipEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.siteCityStateZip.get()) ? View.GONE : View.VISIBLE
                    viewModelSiteCityStateZipEmptyViewGONEViewVISIBLE = viewModelSiteCityStateZipEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.siteLine1
                        viewModelSiteLine1 = viewModel.getSiteLine1();
                    }
                    updateRegistration(2, viewModelSiteLine1);


                    if (viewModelSiteLine1 != null) {
                        // read viewModel.siteLine1.get()
                        viewModelSiteLine11 = viewModelSiteLine1.get();
                    }


                    // read TextUtils.isEmpty(viewModel.siteLine1.get())
                    viewModelSiteLine1Empty = android.text.TextUtils.isEmpty(viewModelSiteLine11);
                // Same null-or-empty rule for siteLine1: empty sets 0x10000 and hides the line,
                // otherwise 0x8000 is set and the line shows.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelSiteLine1Empty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.siteLine1.get()) ? View.GONE : View.VISIBLE
                    viewModelSiteLine1EmptyViewGONEViewVISIBLE = viewModelSiteLine1Empty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.siteLine2
                        viewModelSiteLine2 = viewModel.getSiteLine2();
                    }
                    updateRegistration(3, viewModelSiteLine2);


                    if (viewModelSiteLine2 != null) {
                        // read viewModel.siteLine2.get()
                        viewModelSiteLine21 = viewModelSiteLine2.get();
                    }


                    // read TextUtils.isEmpty(viewModel.siteLine2.get())
                    viewModelSiteLine2Empty = android.text.TextUtils.isEmpty(viewModelSiteLine21);
                // For siteLine2, empty sets 0x1000 and gives GONE, otherwise 0x800 and VISIBLE.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelSiteLine2Empty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.siteLine2.get()) ? View.GONE : View.VISIBLE
                    viewModelSiteLine2EmptyViewGONEViewVISIBLE = viewModelSiteLine2Empty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateRegistration(4, viewModelCountry);


                    if (viewModelCountry != null) {
                        // read viewModel.country.get()
                        viewModelCountry1 = viewModelCountry.get();
                    }


                    // read TextUtils.isEmpty(viewModel.country.get())
                    viewModelCountryEmpty = android.text.TextUtils.isEmpty(viewModelCountry1);
                // For country, empty sets 0x4000 and gives GONE, otherwise 0x2000 and VISIBLE.
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelCountryEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.country.get()) ? View.GONE : View.VISIBLE
                    viewModelCountryEmptyViewGONEViewVISIBLE = viewModelCountryEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The name only feeds text; siteName's visibility is never changed, so an empty name
            // leaves an empty but visible view.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(5, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelName1 = viewModelName.get();
                    }
            }
        }
        // Visibility is written before the text, both from the same snapshot, so a hidden line
        // still receives its null or empty text.
        if ((dirtyFlags & 0x182L) != 0) {

            this.siteCityStateZip.setVisibility(viewModelSiteCityStateZipEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteCityStateZip, viewModelSiteCityStateZip1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.siteCountry.setVisibility(viewModelCountryEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteCountry, viewModelCountry1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.siteLine1.setVisibility(viewModelSiteLine1EmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteLine1, viewModelSiteLine11);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.siteLine2.setVisibility(viewModelSiteLine2EmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteLine2, viewModelSiteLine21);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteName, viewModelName1);
        }
        // Only the 0x100 bit from invalidateAll installs the click callback; a new view model's
        // 0x80 does not, which is why the constructor calls invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.siteNavButton.setOnClickListener(mCallback6);
        }
        // The enabled state follows hasAddress, so with no view model the button is disabled.
        if ((dirtyFlags & 0x181L) != 0) {

            this.siteNavButton.setEnabled(viewModelHasAddress1);
        }
    }
    /**
     * Copies mViewModel into a local first, so a concurrent setViewModel cannot null it between
     * the check and the use. If the view model or its model is null the tap does nothing;
     * otherwise getCompanyAddress(true) goes with the root view's context to
     * SystemUtils.navigateToAddress. sourceId is not checked, since mCallback6 is the only
     * callback built here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galritra.mobile.companion.viewmodels.SiteRowViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getModel()
        com.galritra.mobile.companion.models.CompanySite viewModelModel = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // model != null
        boolean modelJavaLangObjectNull = false;
        // viewModel.getModel().getCompanyAddress(true)
        java.lang.String viewModelModelGetCompanyAddressTrue = null;

        if (viewModelJavaLangObjectNull) {
            viewModelModel = viewModel.getModel();
        }

        modelJavaLangObjectNull = (viewModelModel) != (null);
        if (modelJavaLangObjectNull) {


            viewModelModelGetCompanyAddressTrue = viewModelModel.getCompanyAddress(true);

            com.galritra.mobile.companion.utilities.SystemUtils.navigateToAddress(getRoot().getContext(), viewModelModelGetCompanyAddressTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
