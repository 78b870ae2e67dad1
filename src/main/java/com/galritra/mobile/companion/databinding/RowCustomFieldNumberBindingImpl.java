/*
 * Binds one CustomFieldRowViewModel to a CustomFieldNumberEdit widget and carries the number the
 * user types back into the viewmodel. Each of six observable viewmodel fields has an observer slot
 * (local field ids 0 to 5), and a change in any of them sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings takes and clears those bits, then reads again only the fields whose bit
 * group is set and pushes the results into the widget's caption, value, error, read-only,
 * required, decimals and percent setters. The reverse path runs through
 * customFieldNumbervalueAttrChanged, which the widget calls on edits and which writes the widget's
 * value into viewModel.getDoubleVal().
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.custom_fields.widgets.customFieldNumber.CustomFieldNumberEdit;

/**
 * Concrete binding for the number row. Every read or write of mDirtyFlags is done under
 * synchronized(this), because observers may mark fields dirty while executeBindings is taking the
 * flags.
 */
public class RowCustomFieldNumberBindingImpl extends RowCustomFieldNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 of the mapped bindings array is the frame, found by its view id; slot 1 (the
        // number widget) and slot 0 (the root) are found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_field_number_frame, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener customFieldNumbervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customFieldNumber.getValue()
            //         is viewModel.getDoubleVal().setValue((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = customFieldNumber.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel viewModel = mViewModel;
            // viewModel.getDoubleVal()
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> viewModelGetDoubleVal = null;

            // If either the viewmodel or its doubleVal field is null, the value read from the
            // widget is dropped; nothing is created to hold it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGetDoubleVal = viewModel.getDoubleVal();

                boolean viewModelGetDoubleValJavaLangObjectNull = false;

                viewModelGetDoubleValJavaLangObjectNull = (viewModelGetDoubleVal) != (null);
                if (viewModelGetDoubleValJavaLangObjectNull) {

                    viewModelGetDoubleVal.setValue(((java.lang.Double) callbackArg_0));
                }
            }
        }
    };

    public RowCustomFieldNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: index 0 the root LinearLayout, 1 the number
        // widget, 2 the content frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCustomFieldNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observer slots, one for each local field id handled in onFieldChange.
        super(bindingComponent, root, 6
            , (com.galritra.mobile.companion.views.custom_fields.widgets.customFieldNumber.CustomFieldNumberEdit) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[2]
            );
        // Clearing the tags used for mapping leaves the views' tags free for other uses once the
        // binding has found them.
        this.customFieldNumber.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every setter and to attach the inverse listener,
        // since 0x200 is in every bit mask it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x200 alone is enough because every mask in
                // executeBindings includes it, so any other pending bits are no longer needed.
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
        // Only variable id 8 (viewModel) is known here; any other id returns false so the caller
        // can tell the variable was not taken.
        boolean variableSet = true;
        // 8: viewModel
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is part of every field group's mask, so a new viewmodel makes
            // executeBindings read all six fields again and re-register each observer on the new
            // objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that executeBindings passed to updateRegistration, so 0
        // is fieldType, 1 isRequired, 2 doubleVal, 3 numberOfDecimals, 4 isReadOnly and 5 caption.
        // An unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFieldType((androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.CustomFieldType>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRequired((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDoubleVal((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelNumberOfDecimals((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFieldType(androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.CustomFieldType> ViewModelFieldType, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole observable; any other
        // property id on this field is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRequired(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoubleVal(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> ViewModelDoubleVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 7: isError
        else if (fieldId == 7) {
            // doubleVal is the only field that also reacts to single property ids: 7 sets bit 0x80
            // and 4 sets bit 0x100, besides the whole-object bit 0x4.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // 4: value
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfDecimals(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNumberOfDecimals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsReadOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelCaption, int fieldId) {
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
        // Taking the flags and zeroing them in one locked step means a change that arrives while
        // the setters below run sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.CustomFieldType> viewModelFieldType = null;
        java.lang.String viewModelCaptionGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRequired = null;
        java.lang.Integer viewModelNumberOfDecimalsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsReadOnly = null;
        com.galritra.mobile.companion.enums.CustomFieldType viewModelFieldTypeGet = null;
        java.lang.Boolean viewModelIsReadOnlyGet = null;
        java.lang.Double viewModelDoubleValValue = null;
        java.lang.Boolean viewModelIsRequiredGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNumberOfDecimals = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaption = null;
        boolean viewModelDoubleValIsError = false;
        boolean viewModelFieldTypeIsPercent = false;
        com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel viewModel = mViewModel;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> viewModelDoubleVal = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRequiredGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadOnlyGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNumberOfDecimalsGet = 0;

        // 0x3ff is all ten bits, so this block is skipped only when nothing is dirty. The locals
        // above keep their null, false or 0 defaults for any group that is not read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x241 is invalidate-all, viewModel and fieldType; the same mask later gates
            // setIsPercent, so the value read here is always the one written.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fieldType
                        viewModelFieldType = viewModel.getFieldType();
                    }
                    // Points observer slot 0 at the field object read just now, so a swapped field
                    // or viewmodel is followed from here on.
                    updateRegistration(0, viewModelFieldType);


                    // With a null viewmodel or field, viewModelFieldTypeGet stays null and
                    // isPercent comes out false; only the PERCENT constant gives true.
                    if (viewModelFieldType != null) {
                        // read viewModel.fieldType.get()
                        viewModelFieldTypeGet = viewModelFieldType.get();
                    }


                    // read com.galritra.mobile.companion.enums.CustomFieldType.PERCENT == viewModel.fieldType.get()
                    viewModelFieldTypeIsPercent = (viewModelFieldTypeGet) == (com.galritra.mobile.companion.enums.CustomFieldType.PERCENT);
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRequired
                        viewModelIsRequired = viewModel.isRequired();
                    }
                    updateRegistration(1, viewModelIsRequired);


                    // safeUnbox turns a null Boolean into false, so a missing isRequired field
                    // leaves the widget not required.
                    if (viewModelIsRequired != null) {
                        // read viewModel.isRequired.get()
                        viewModelIsRequiredGet = viewModelIsRequired.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRequired.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRequiredGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRequiredGet);
            }
            // 0x3c4 is the union of the two inner masks 0x344 and 0x2c4, so the doubleVal field is
            // fetched and re-registered whenever either the error or the value has to be read.
            if ((dirtyFlags & 0x3c4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doubleVal
                        viewModelDoubleVal = viewModel.getDoubleVal();
                    }
                    updateRegistration(2, viewModelDoubleVal);
                // 0x344 holds bits 0x200, 0x100, 0x40 and 0x4; the same mask gates setHasError
                // below.
                if ((dirtyFlags & 0x344L) != 0) {

                        if (viewModelDoubleVal != null) {
                            // read viewModel.doubleVal.isError
                            viewModelDoubleValIsError = viewModelDoubleVal.getIsError();
                        }
                }
                // 0x2c4 holds bits 0x200, 0x80, 0x40 and 0x4; the same mask gates setValue below.
                if ((dirtyFlags & 0x2c4L) != 0) {

                        if (viewModelDoubleVal != null) {
                            // read viewModel.doubleVal.value
                            viewModelDoubleValValue = viewModelDoubleVal.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberOfDecimals
                        viewModelNumberOfDecimals = viewModel.getNumberOfDecimals();
                    }
                    updateRegistration(3, viewModelNumberOfDecimals);


                    // For example, a null numberOfDecimals field leaves the boxed value null,
                    // safeUnbox gives 0, and setNumberOfFractionDigits receives Integer 0.
                    if (viewModelNumberOfDecimals != null) {
                        // read viewModel.numberOfDecimals.get()
                        viewModelNumberOfDecimalsGet = viewModelNumberOfDecimals.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.numberOfDecimals.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNumberOfDecimalsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberOfDecimalsGet);
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReadOnly
                        viewModelIsReadOnly = viewModel.isReadOnly();
                    }
                    updateRegistration(4, viewModelIsReadOnly);


                    if (viewModelIsReadOnly != null) {
                        // read viewModel.isReadOnly.get()
                        viewModelIsReadOnlyGet = viewModelIsReadOnly.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isReadOnly.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReadOnlyGet);
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.caption
                        viewModelCaption = viewModel.getCaption();
                    }
                    updateRegistration(5, viewModelCaption);


                    if (viewModelCaption != null) {
                        // read viewModel.caption.get()
                        viewModelCaptionGet = viewModelCaption.get();
                    }
            }
        }
        // For example, a caption change sets only 0x20. That bit is in 0x3ff and in 0x260 but in
        // no other group mask, so only the caption is read again and only setCaption runs.
        if ((dirtyFlags & 0x260L) != 0) {

            CustomFieldNumberEdit.setCaption(this.customFieldNumber, viewModelCaptionGet);
        }
        if ((dirtyFlags & 0x2c4L) != 0) {

            CustomFieldNumberEdit.setValue(this.customFieldNumber, viewModelDoubleValValue);
        }
        // Bit 0x200 is set only by invalidateAll, so the inverse listener is attached at a full
        // rebind and not each time a field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            CustomFieldNumberEdit.setValueListener(this.customFieldNumber, customFieldNumbervalueAttrChanged);
        }
        if ((dirtyFlags & 0x344L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.customFieldNumber, viewModelDoubleValIsError);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            // Uses the unboxed value, so a null isReadOnly makes the widget editable.
            this.customFieldNumber.setReadOnly(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadOnlyGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.customFieldNumber.setRequired(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRequiredGet);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // The int is boxed again here because the setter takes an Integer; it is never null at
            // this point.
            CustomFieldNumberEdit.setNumberOfFractionDigits(this.customFieldNumber, java.lang.Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelNumberOfDecimalsGet));
        }
        if ((dirtyFlags & 0x241L) != 0) {

            CustomFieldNumberEdit.setIsPercent(this.customFieldNumber, viewModelFieldTypeIsPercent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fieldType
        flag 1 (0x2L): viewModel.isRequired
        flag 2 (0x4L): viewModel.doubleVal
        flag 3 (0x8L): viewModel.numberOfDecimals
        flag 4 (0x10L): viewModel.isReadOnly
        flag 5 (0x20L): viewModel.caption
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.doubleVal.isError
        flag 8 (0x100L): viewModel.doubleVal.value
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
