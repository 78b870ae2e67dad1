/*
 * Binds one site row to a SitePickerRowViewModel: a title, a radio button and four address lines,
 * each address line hidden when its text is empty. Setting the view model or the click listener,
 * or a change in any of its six observable fields, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose bits
 * are set. The radio button also feeds back: its inverse listener copies the checked state into
 * the view model's isSelected field, which marks the selection bit again.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the root layout alongside the six child views passed to the parent constructor; all
 * changing binding state lives in mDirtyFlags, and every read or write of it synchronizes on this.
 */
public class RowSitePickerBindingImpl extends RowSitePickerBinding {

    /**
     * Both stay null, telling mapBindings there are no included layouts and no id-only views to
     * collect for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root RelativeLayout from bindings[0]; in this class it is used only to clear its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public RowSitePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 views indexed by binding slot: 0 the root, 1 the radio button, 2
        // the title, 3 and 4 the address lines, 5 city/state/zip and 6 country, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowSitePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, one per onFieldChange case 0 to 5; the casts
        // follow the parent constructor's parameter order, not the slot order.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views, now that each is held in a field.
        this.filterOptionName.setTag(null);
        this.filterOptionRadio.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.siteCityStateZip.setTag(null);
        this.siteCountry.setTag(null);
        this.siteLine1.setTag(null);
        this.siteLine2.setTag(null);
        // setRootTag links this binding to the root view; invalidateAll then replaces the all-ones
        // initial flags with 0x100 so the first pass reads every field and installs the radio
        // listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x100 instead of ORing is enough, because every mask in executeBindings
        // includes bit 8, so this one bit refreshes all views.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; executeBindings zeroes them all, so this reads false
        // after a pass until another change arrives.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 goes to setClickListener and id 8 to setViewModel; any other id returns false so
        // the caller can tell this layout has no such variable. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.SitePickerRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener, sets bit 6 and notifies property id 1; only the radio button's
        // click listener depends on that bit.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.SitePickerRowViewModel ViewModel) {
        // Bit 7 is in every view-model mask, so a new model makes the next pass re-read all six
        // fields and move their observers to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case 0 is
        // siteCityStateZip through case 5 title; true means a rebind is needed, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSiteCityStateZip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSiteLine1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSiteLine2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSiteCityStateZip(androidx.databinding.ObservableField<java.lang.String> ViewModelSiteCityStateZip, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and schedules nothing. The five
        // methods below do the same for bits 0x2 through 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSiteLine1(androidx.databinding.ObservableField<java.lang.String> ViewModelSiteLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSiteLine2(androidx.databinding.ObservableField<java.lang.String> ViewModelSiteLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
        // Copying and zeroing mDirtyFlags under the lock means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelSiteCityStateZipGet = null;
        java.lang.String viewModelSiteLine1Get = null;
        java.lang.String viewModelSiteLine2Get = null;
        java.lang.String viewModelCountryGet = null;
        boolean viewModelIsSelectedGet = false;
        com.galritra.mobile.companion.viewmodels.SitePickerRowViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        int viewModelSiteCityStateZipTextViewVISIBLEViewVISIBLEGONE = 0;
        int viewModelSiteLine1TextViewVISIBLEViewVISIBLEGONE = 0;
        int viewModelSiteLine2TextViewVISIBLEViewVISIBLEGONE = 0;
        int viewModelCountryTextViewVISIBLEViewVISIBLEGONE = 0;

        // 0x1bf is every bit except the click-listener bit 0x40, so a listener change alone skips
        // all view-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is full rebind, view model or siteCityStateZip. Example: only the title field
            // changes, so flags are 0x20; 0x20 & 0x181 is 0, and this block and its setText are
            // skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSiteCityStateZip = null;
                    if (viewModel != null) {
                        // read viewModel.siteCityStateZip
                        viewModelSiteCityStateZip = viewModel.getSiteCityStateZip();
                    }
                    // Registers slot 0 on the current field, or on null to drop the previous
                    // observer, so a later set on this field reaches onFieldChange case 0.
                    updateRegistration(0, viewModelSiteCityStateZip);
                    // TextUtils.isEmpty is true for null or an empty string, so a missing model, a
                    // null field or "" leaves the view GONE, while any non-empty text makes it
                    // VISIBLE.
                    if (viewModelSiteCityStateZip != null) {
                        viewModelSiteCityStateZipGet = viewModelSiteCityStateZip.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.siteCityStateZip)
                    viewModelSiteCityStateZipTextViewVISIBLEViewVISIBLEGONE = (!(android.text.TextUtils.isEmpty(viewModelSiteCityStateZipGet))) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Same steps for siteLine1 with bit 0x2 and slot 1; the siteLine2 and country blocks
            // below use 0x4/slot 2 and 0x8/slot 3.
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSiteLine1 = null;
                    if (viewModel != null) {
                        // read viewModel.siteLine1
                        viewModelSiteLine1 = viewModel.getSiteLine1();
                    }
                    updateRegistration(1, viewModelSiteLine1);
                    if (viewModelSiteLine1 != null) {
                        viewModelSiteLine1Get = viewModelSiteLine1.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.siteLine1)
                    viewModelSiteLine1TextViewVISIBLEViewVISIBLEGONE = (!(android.text.TextUtils.isEmpty(viewModelSiteLine1Get))) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSiteLine2 = null;
                    if (viewModel != null) {
                        // read viewModel.siteLine2
                        viewModelSiteLine2 = viewModel.getSiteLine2();
                    }
                    updateRegistration(2, viewModelSiteLine2);
                    if (viewModelSiteLine2 != null) {
                        viewModelSiteLine2Get = viewModelSiteLine2.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.siteLine2)
                    viewModelSiteLine2TextViewVISIBLEViewVISIBLEGONE = (!(android.text.TextUtils.isEmpty(viewModelSiteLine2Get))) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCountry = null;
                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                    updateRegistration(3, viewModelCountry);
                    if (viewModelCountry != null) {
                        viewModelCountryGet = viewModelCountry.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.country)
                    viewModelCountryTextViewVISIBLEViewVISIBLEGONE = (!(android.text.TextUtils.isEmpty(viewModelCountryGet))) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Bit 0x10, slot 4; the boolean local stays false unless this block runs, and a null
            // model or field passes null to BindingUtils.safeUnbox.
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelected = null;
                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected();
                    }
                    updateRegistration(4, viewModelIsSelected);
                    viewModelIsSelectedGet = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.get() : null);
            }
            // The title gets only text, with no visibility rule.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(5, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // Each apply step reuses the mask that computed its value, so a view is written only when
        // its value was read in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterOptionName, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.filterOptionRadio, viewModelIsSelectedGet);
        }
        // 0x140 is full rebind or a new click listener; passing null removes the radio button's
        // listener.
        if ((dirtyFlags & 0x140L) != 0) {

            this.filterOptionRadio.setOnClickListener(clickListener);
        }
        // Runs only on a full rebind, so the inverse listener is installed once; the null argument
        // sets no ordinary checked-change listener.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.filterOptionRadio, null, filterOptionRadioCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteCityStateZip, viewModelSiteCityStateZipGet);
            this.siteCityStateZip.setVisibility(viewModelSiteCityStateZipTextViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteCountry, viewModelCountryGet);
            this.siteCountry.setVisibility(viewModelCountryTextViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteLine1, viewModelSiteLine1Get);
            this.siteLine1.setVisibility(viewModelSiteLine1TextViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteLine2, viewModelSiteLine2Get);
            this.siteLine2.setVisibility(viewModelSiteLine2TextViewVISIBLEViewVISIBLEGONE);
        }
    }
    // Writes the radio button's checked state back into viewModel.isSelected
    private InverseBindingListener filterOptionRadioCheckedAttrChanged = new InverseBindingListener() {
        // The new checked state is dropped when the view model or its isSelected field is null;
        // otherwise it is set on the observable field, which can reach onFieldChange case 4 and
        // reapply the value to the radio button on the next pass.
        @Override
        public void onChange() {
            boolean isViewModelIsSelectedGet = filterOptionRadio.isChecked();
            // viewModel
            com.galritra.mobile.companion.viewmodels.SitePickerRowViewModel viewModel = mViewModel;
            // viewModel.isSelected != null
            boolean viewModelIsSelectedJavaLangObjectNull = false;
            // viewModel.isSelected
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelected = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsSelected = viewModel.isSelected();

                viewModelIsSelectedJavaLangObjectNull = (viewModelIsSelected) != (null);
                if (viewModelIsSelectedJavaLangObjectNull) {




                    viewModelIsSelected.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(isViewModelIsSelectedGet));
                }
            }
        }
    };
    // bits 0-5: viewModel fields, 6: clickListener, 7: viewModel, 8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
