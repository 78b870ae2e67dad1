/*
 * Keeps a radio-group custom-field row and a CustomFieldRowViewModel in step in both directions.
 * Each observable the view model exposes is registered under a local slot 0–5. A change on one of
 * them reaches onFieldChange, which sets a bit in mDirtyFlags. executeBindings later takes those
 * bits and re-reads and pushes to the widget only the values whose masks match. Setting the view
 * model or calling invalidateAll sets a bit that the read masks all contain, so the whole row is
 * refreshed, while the inverse listener copies the widget's selection back into
 * viewModel.stringValue.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.R;

public class RowCustomFieldRadioGroupBindingImpl extends RowCustomFieldRadioGroupBinding  {

    /**
     * No other layouts are included in this row, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The content frame is located by its id rather than by a binding tag and lands in slot 2
        // of the bindings array, which the constructor hands to the superclass as the frame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_field_radio_group_frame, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener customFieldRadioGroupvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the radio group reports a new selection; the listener is attached through
        // setRadioListener in executeBindings. The widget's value is written back only when both
        // the view model and its stringValue exist, and with either one null the selection is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.stringValue.getValue()
            //         is viewModel.stringValue.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = customFieldRadioGroup.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.stringValue != null
            boolean viewModelStringValueJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel viewModel = mViewModel;
            // viewModel.stringValue
            com.galritra.mobile.companion.widgets.CwObservableField viewModelStringValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelStringValue = viewModel.getStringValue();

                viewModelStringValueJavaLangObjectNull = (viewModelStringValue) != (null);
                if (viewModelStringValueJavaLangObjectNull) {




                    viewModelStringValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
     * bit 0x200 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public RowCustomFieldRadioGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, slot 1 the radio
        // group and slot 2 the frame from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCustomFieldRadioGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding may register, matching the local slots 0–5
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.galritra.mobile.companion.views.custom_fields.widgets.customFieldRadioGroup.CustomFieldRadioGroup) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[2]
            );
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.customFieldRadioGroup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass even before any view model is set, so the listener is attached
        // and the widget gets null/false values until one arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 is in every mask executeBindings tests, so this
                // one bit forces all reads and setters, and it is the only bit that attaches the
                // radio listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit is a recorded change not yet applied; executeBindings clears all
            // bits at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one this layout accepts; any other id returns false and
        // changes nothing.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every read mask, so a new view model re-reads all six observables and
            // moves each registration to its fields. It does not reattach the radio listener,
            // which looks up mViewModel each time it fires.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of the binding itself that variable 8 changed, then schedules the pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler turns the
        // observable's property id into a dirty bit and returns true, which makes the base class
        // schedule a rebind, or returns false for ids it does not track.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptionValues((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.UserDefinedFieldOption>>) object, fieldId);
            case 1 :
                return onChangeViewModelFieldType((androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.CustomFieldType>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRequired((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelStringValue((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOptionValues(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.UserDefinedFieldOption>> ViewModelOptionValues, int fieldId) {
        // Id 0 is the whole-value notification a plain ObservableField sends when it is set; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFieldType(androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.CustomFieldType> ViewModelFieldType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRequired(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a whole-field change, this observable reports property ids 7 and 4, each with its
     * own bit. 7 sets 0x80, found only in the value mask 0x2c8, and 4 sets 0x100, found only in
     * the error mask 0x348, so each reruns just one setter.
     */
    private boolean onChangeViewModelStringValue(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelStringValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change arriving during this
            // pass sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelStringValueValue = null;
        java.util.List<com.galritra.mobile.companion.models.UserDefinedFieldOption> viewModelOptionValuesGet = null;
        java.lang.String viewModelCaptionGet = null;
        com.galritra.mobile.companion.enums.CustomFieldType viewModelFieldTypeGet = null;
        boolean viewModelStringValueIsError = false;
        boolean viewModelIsReadOnlyGet = false;
        // Reading mViewModel once keeps this whole pass on one view model even if it is replaced
        // meanwhile.
        com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel viewModel = mViewModel;
        boolean viewModelIsRequiredGet = false;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.models.UserDefinedFieldOption>> viewModelOptionValues = null;
        androidx.databinding.ObservableField<com.galritra.mobile.companion.enums.CustomFieldType> viewModelFieldType = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRequired = null;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelStringValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsReadOnly = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaption = null;

        // Worked example: setting optionValues notifies slot 0 with id 0, giving 0x1. 0x1 & 0x241
        // is nonzero, so options are re-read and setQuestionValues runs, while 0x1 masked with
        // 0x242, 0x244, 0x3c8, 0x250 and 0x260 is zero, so nothing else is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.optionValues
                        viewModelOptionValues = viewModel.getOptionValues();
                    }
                    // Runs even when the model or field is null, which drops the listener on a
                    // previously bound observable so an old view model stops marking this binding
                    // dirty.
                    updateRegistration(0, viewModelOptionValues);


                    if (viewModelOptionValues != null) {
                        // read viewModel.optionValues.get()
                        viewModelOptionValuesGet = viewModelOptionValues.get();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fieldType
                        viewModelFieldType = viewModel.getFieldType();
                    }
                    updateRegistration(1, viewModelFieldType);


                    if (viewModelFieldType != null) {
                        // read viewModel.fieldType.get()
                        viewModelFieldTypeGet = viewModelFieldType.get();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRequired
                        viewModelIsRequired = viewModel.isRequired();
                    }
                    updateRegistration(2, viewModelIsRequired);


                    // safeUnbox maps a null Boolean to false, so a required flag with no value
                    // leaves the field not required.
                    if (viewModelIsRequired != null) {
                        // read viewModel.isRequired.get()
                        viewModelIsRequiredGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRequired.get());
                    }
            }
            if ((dirtyFlags & 0x3c8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringValue
                        viewModelStringValue = viewModel.getStringValue();
                    }
                    updateRegistration(3, viewModelStringValue);



                // The two stringValue reads use different masks. A property-4 notification
                // refreshes only the error state, a property-7 notification only the value, and a
                // new stringValue object (0x8) refreshes both.
                if ((dirtyFlags & 0x348L) != 0) {
                    if (viewModelStringValue != null) {
                        // read viewModel.stringValue.isError
                        viewModelStringValueIsError = viewModelStringValue.getIsError();
                    }
                }
                if ((dirtyFlags & 0x2c8L) != 0) {
                    if (viewModelStringValue != null) {
                        // read viewModel.stringValue.value
                        viewModelStringValueValue = viewModelStringValue.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReadOnly
                        viewModelIsReadOnly = viewModel.isReadOnly();
                    }
                    updateRegistration(4, viewModelIsReadOnly);


                    if (viewModelIsReadOnly != null) {
                        // read viewModel.isReadOnly.get()
                        viewModelIsReadOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReadOnly.get());
                    }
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
        // batch finished
        if ((dirtyFlags & 0x260L) != 0) {

            // Each setter reruns under the same mask as its read, so it only pushes a value just
            // re-read; with a null view model the reads were skipped and the widget receives null
            // or false.
            com.galritra.mobile.companion.views.custom_fields.widgets.customFieldRadioGroup.CustomFieldRadioGroup.setCaption(this.customFieldRadioGroup, viewModelCaptionGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.galritra.mobile.companion.views.custom_fields.widgets.customFieldRadioGroup.CustomFieldRadioGroup.setQuestionValues(this.customFieldRadioGroup, viewModelOptionValuesGet);
        }
        if ((dirtyFlags & 0x2c8L) != 0) {

            com.galritra.mobile.companion.views.custom_fields.widgets.customFieldRadioGroup.CustomFieldRadioGroup.setRadioValue(this.customFieldRadioGroup, viewModelStringValueValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only 0x200 reaches this, so the listener is attached on the first pass and on later
            // invalidateAll calls, never on a view-model swap.
            com.galritra.mobile.companion.views.custom_fields.widgets.customFieldRadioGroup.CustomFieldRadioGroup.setRadioListener(this.customFieldRadioGroup, customFieldRadioGroupvalueAttrChanged);
        }
        if ((dirtyFlags & 0x348L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.customFieldRadioGroup, viewModelStringValueIsError);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            this.customFieldRadioGroup.setReadOnly(viewModelIsReadOnlyGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            this.customFieldRadioGroup.setRequired(viewModelIsRequiredGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            com.galritra.mobile.companion.views.custom_fields.widgets.customFieldRadioGroup.CustomFieldRadioGroup.setFieldType(this.customFieldRadioGroup, viewModelFieldTypeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.optionValues
        flag 1 (0x2L): viewModel.fieldType
        flag 2 (0x4L): viewModel.isRequired
        flag 3 (0x8L): viewModel.stringValue
        flag 4 (0x10L): viewModel.isReadOnly
        flag 5 (0x20L): viewModel.caption
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.stringValue.isError
        flag 8 (0x100L): viewModel.stringValue.value
        flag 9 (0x200L): null
    flag mapping end*/
}
