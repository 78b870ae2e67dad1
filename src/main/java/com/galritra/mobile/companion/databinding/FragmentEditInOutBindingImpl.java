/*
 * Keeps the in/out edit screen's widgets and an EditInOutViewModel in step in both directions.
 * When a watched observable field of the view model changes, onFieldChange sets a bit in
 * mDirtyFlags. executeBindings later takes and clears those bits, re-reads only the fields the
 * bits cover and pushes their values into the widgets. In the other direction, five
 * InverseBindingListener fields are attached to the editable widgets on a full rebind, and each
 * one writes its widget's current value back into the matching view model field. After
 * construction, mDirtyFlags is read and changed only while holding the instance lock.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.utilities.BindingUtils;

public class FragmentEditInOutBindingImpl extends FragmentEditInOutBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The LinearLayout whose visibility follows outOfOffice in executeBindings; the
     * NestedScrollView root above is only untagged and never written to.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener dateBackdateAttrChanged = new InverseBindingListener() {
        // Runs when the dateBack picker reports a new date and copies it into viewModel.dateBack.
        // If there is no view model, or it returns a null dateBack, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.dateBack.value
            //         is viewModel.dateBack.setValue((java.util.Date) callbackArg_0)
            java.util.Date callbackArg_0 = dateBack.getDate();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.EditInOutViewModel viewModel = mViewModel;
            // viewModel.dateBack
            com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> viewModelDateBack = null;
            // viewModel.dateBack != null
            boolean viewModelDateBackJavaLangObjectNull = false;



            if ((viewModel) != (null)) {


                viewModelDateBack = viewModel.getDateBack();
                viewModelDateBackJavaLangObjectNull = (viewModelDateBack) != (null);
                if (viewModelDateBackJavaLangObjectNull) {
                    // The picked date may be null if the picker returns none; it is stored as is.
                    viewModelDateBack.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener goneTovalueAttrChanged = new InverseBindingListener() {
        // Runs when the goneTo picker's selection changes and copies the selected GenericObject
        // into viewModel.goneTo, under the same two null checks as the date listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.goneTo.value
            //         is viewModel.goneTo.setValue((com.galritra.mobile.companion.models.GenericObject) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.InOutType> callbackArg_0 = goneTo.getValue();
            // localize variables for thread safety
            // viewModel.goneTo
            com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.InOutType>> viewModelGoneTo = null;
            // viewModel.goneTo != null
            boolean viewModelGoneToJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.EditInOutViewModel viewModel = mViewModel;



            if ((viewModel) != (null)) {


                viewModelGoneTo = viewModel.getGoneTo();
                viewModelGoneToJavaLangObjectNull = (viewModelGoneTo) != (null);
                if (viewModelGoneToJavaLangObjectNull) {
                    viewModelGoneTo.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener additionalInfovalueAttrChanged = new InverseBindingListener() {
        // Runs when the additionalInfo text area changes and stores its text in
        // viewModel.additionalInfo.
        @Override
        public void onChange() {
            // Inverse of viewModel.additionalInfo.value
            //         is viewModel.additionalInfo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = additionalInfo.getValue();
            // localize variables for thread safety
            // viewModel.additionalInfo
            androidx.databinding.ObservableField<java.lang.String> viewModelAdditionalInfo = null;
            // viewModel.additionalInfo != null
            boolean viewModelAdditionalInfoJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.EditInOutViewModel viewModel = mViewModel;



            if ((viewModel) != (null)) {


                viewModelAdditionalInfo = viewModel.getAdditionalInfo();
                viewModelAdditionalInfoJavaLangObjectNull = (viewModelAdditionalInfo) != (null);
                if (viewModelAdditionalInfoJavaLangObjectNull) {
                    // ObservableField.set notifies observers when the value changes, so this
                    // binding's own slot 0 registration marks bit 0x1 and the next pass writes the
                    // text back to the widget.
                    viewModelAdditionalInfo.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener outOfOfficevalueAttrChanged = new InverseBindingListener() {
        // Runs when the outOfOffice switch flips. The primitive boolean is boxed so that it fits
        // the ObservableField<Boolean> in the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.outOfOffice
            //         is viewModel.outOfOffice.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = outOfOffice.getValue();
            // localize variables for thread safety
            // viewModel.outOfOffice
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelOutOfOffice = null;
            // viewModel
            com.galritra.mobile.companion.viewmodels.EditInOutViewModel viewModel = mViewModel;
            // viewModel.outOfOffice != null
            boolean viewModelOutOfOfficeJavaLangObjectNull = false;



            if ((viewModel) != (null)) {


                viewModelOutOfOffice = viewModel.getOutOfOffice();
                viewModelOutOfOfficeJavaLangObjectNull = (viewModelOutOfOffice) != (null);
                if (viewModelOutOfOfficeJavaLangObjectNull) {




                    BindingUtils.safeBox(callbackArg_0);
                    // Through slot 1 this also marks bit 0x2, so the next pass shows or hides
                    // mboundView3 to match the new switch state.
                    viewModelOutOfOffice.set(BindingUtils.safeBox(callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener timeBackdateAttrChanged = new InverseBindingListener() {
        // Runs when the timeBack picker reports a new time and stores it in viewModel.timeBack, a
        // plain ObservableField that is written with set rather than setValue.
        @Override
        public void onChange() {
            // Inverse of viewModel.timeBack.value
            //         is viewModel.timeBack.set((java.util.Date) callbackArg_0)
            java.util.Date callbackArg_0 = timeBack.getDate();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.EditInOutViewModel viewModel = mViewModel;
            // viewModel.timeBack != null
            boolean viewModelTimeBackJavaLangObjectNull = false;
            // viewModel.timeBack
            androidx.databinding.ObservableField<java.util.Date> viewModelTimeBack = null;



            if ((viewModel) != (null)) {


                viewModelTimeBack = viewModel.getTimeBack();
                viewModelTimeBackJavaLangObjectNull = (viewModelTimeBack) != (null);
                if (viewModelTimeBackJavaLangObjectNull) {
                    viewModelTimeBack.set(callbackArg_0);
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and collects 8 views into an array indexed by binding
     * slot; the private constructor then picks them out.
     */
    public FragmentEditInOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEditInOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can watch, matching slots 0 to 5 in
        // onFieldChange and updateRegistration. Array slots 5, 6, 1, 4, 2 and 7 become the
        // parent's named widget fields, while slots 0 and 3 are kept here.
        super(bindingComponent, root, 6
            , (com.galritra.mobile.companion.widgets.CwWidgetTextArea) bindings[5]
            , (com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker) bindings[6]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.views.in_out_board.widgets.InOutTypePicker) bindings[4]
            , (com.galritra.mobile.companion.widgets.CwWidgetSwitch) bindings[2]
            , (com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker) bindings[7]
            );
        // mapBindings has already found each view through its tag, so the tags are cleared
        // afterwards.
        this.additionalInfo.setTag(null);
        this.dateBack.setTag(null);
        this.detailErrorRibbon.setTag(null);
        this.goneTo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.outOfOffice.setTag(null);
        this.timeBack.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last: it sets the full-rebind bit, so the first pass pushes every value and
        // also attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask tested in executeBindings, so it alone makes the
                // next pass do everything. That is why it replaces any pending bits instead of
                // adding to them.
                mDirtyFlags = 0x800L;
        }
        // Only schedules executeBindings; no widget is touched on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, counts as pending work.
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
        // Only variable id 8, the view model, is accepted. Any other id returns false so the
        // caller knows this layout has no such variable, and a value of the wrong type fails at
        // the cast.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.EditInOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.EditInOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every field mask, so a new view model, or null, makes the next pass
            // re-read and re-register all six fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells anyone observing this binding that variable 8 changed, before the rebind runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. fieldId
        // 0 means the whole observable changed, while other ids name single properties.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdditionalInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOutOfOffice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeBack((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeViewModelGoneTo((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.InOutType>>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 5 :
                return onChangeViewModelDateBack((com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date>) object, fieldId);
        }
        // A slot outside 0 to 5 marks nothing and returns false, so no rebind is requested.
        return false;
    }
    /**
     * A true result tells the base class that a bit was set and a rebind is needed.
     */
    private boolean onChangeViewModelAdditionalInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelAdditionalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutOfOffice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOutOfOffice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeBack(androidx.databinding.ObservableField<java.util.Date> ViewModelTimeBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * goneTo tracks three kinds of change. Example: property id 7 sets 0x80, which is inside 0x8c8
     * but not 0x948, so the next pass refreshes goneTo's value and leaves its error flag alone. Id
     * 4 sets 0x100, which only the error mask 0x948 includes.
     */
    private boolean onChangeViewModelGoneTo(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.InOutType>> ViewModelGoneTo, int fieldId) {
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
        // Any other property id of goneTo is ignored.
        return false;
    }
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme as goneTo: id 7 sets 0x200, which falls only in the value mask 0xa60, and id 4
     * sets 0x400, which falls only in the error mask 0xc60.
     */
    private boolean onChangeViewModelDateBack(com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> ViewModelDateBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int intValue = 0;
        java.util.Date viewModelDateBackValue = null;
        com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> viewModelDateBack = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
        boolean dateBackEnteredError = false;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.InOutType> viewModelGoneToValue = null;
        boolean viewModelOutOfOfficeSafeUnboxoutOf = false;
        boolean goneToEnteredError = false;
        androidx.databinding.ObservableField<java.util.Date> viewModelTimeBack = null;
        java.lang.String viewModelAdditionalInfoValue = null;

        com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.InOutType>> viewModelGoneTo = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOutOfOffice = null;
        // The view model is read once, so every field below comes from the same instance.
        com.galritra.mobile.companion.viewmodels.EditInOutViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelOutOfOfficeGet = null;
        java.util.Date viewModelTimeBackValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAdditionalInfo = null;

        // 0xfff covers every change bit from 0x1 to 0x800. With none set, no field is read, and
        // the writes below are skipped by their own masks.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x841 means a full rebind, a new view model, or the additionalInfo field itself
            // changed.
            if ((dirtyFlags & 0x841L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.additionalInfo
                        viewModelAdditionalInfo = viewModel.getAdditionalInfo();
                    }
                    // This runs even when viewModel is null, passing null, so slot 0 always
                    // follows whatever field the current view model supplies.
                    updateRegistration(0, viewModelAdditionalInfo);

                if (viewModelAdditionalInfo != null) {
                    // read viewModel.additionalInfo.value
                    viewModelAdditionalInfoValue = viewModelAdditionalInfo.get();
                }
            }
            // Example: if outOfOffice holds true, intValue becomes VISIBLE and the switch is set
            // on. Any false result gives GONE and the switch is set off.
            if ((dirtyFlags & 0x842L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outOfOffice
                        viewModelOutOfOffice = viewModel.getOutOfOffice();
                    }
                    updateRegistration(1, viewModelOutOfOffice);


                    if (viewModelOutOfOffice != null) {
                        // read viewModel.outOfOffice.get()
                        viewModelOutOfOfficeGet = viewModelOutOfOffice.get();
                    }


                // read BindingUtils.safeUnbox(viewModel.outOfOffice.get())
                viewModelOutOfOfficeSafeUnboxoutOf = BindingUtils.safeUnbox(viewModelOutOfOfficeGet);
                if((dirtyFlags & 0x842L) != 0) {
                    if(viewModelOutOfOfficeSafeUnboxoutOf) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.outOfOffice.get() ? View.VISIBLE : View.GONE
                    intValue = ((viewModelOutOfOfficeSafeUnboxoutOf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x844 covers timeBack, which has no error flag and so has only this one group.
            if ((dirtyFlags & 0x844L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeBack
                        viewModelTimeBack = viewModel.getTimeBack();
                    }
                    updateRegistration(2, viewModelTimeBack);

                if (viewModelTimeBack != null) {
                    // read viewModel.timeBack.value
                    viewModelTimeBackValue = viewModelTimeBack.get();
                }
            }
            // 0x9c8 is the union of goneTo's value mask 0x8c8 and its error mask 0x948, so the
            // field is fetched and re-registered when either part needs refreshing.
            if ((dirtyFlags & 0x9c8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goneTo
                        viewModelGoneTo = viewModel.getGoneTo();
                    }
                    updateRegistration(3, viewModelGoneTo);

                if ((dirtyFlags & 0x8c8L) != 0) {

                    if (viewModelGoneTo != null) {
                        // read viewModel.goneTo.value
                        viewModelGoneToValue = viewModelGoneTo.getValue();
                    }
                }
                if ((dirtyFlags & 0x948L) != 0) {

                    if (viewModelGoneTo != null) {
                        // read viewModel.goneTo.isError
                        goneToEnteredError = viewModelGoneTo.getIsError();
                    }
                }
            }
            // 0x850 covers the error message list shown in the error ribbon.
            if ((dirtyFlags & 0x850L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessages
                        viewModelErrorMessages = viewModel.getErrorMessages();
                    }
                    updateRegistration(4, viewModelErrorMessages);

                if (viewModelErrorMessages != null) {
                    // read viewModel.errorMessages.get()
                    viewModelErrorMessagesGet = viewModelErrorMessages.get();
                }
            }
            // 0xe60 is the union of dateBack's error mask 0xc60 and value mask 0xa60.
            if ((dirtyFlags & 0xe60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateBack
                        viewModelDateBack = viewModel.getDateBack();
                    }
                    updateRegistration(5, viewModelDateBack);

                if ((dirtyFlags & 0xc60L) != 0) {

                    if (viewModelDateBack != null) {
                        // read viewModel.dateBack.isError
                        dateBackEnteredError = viewModelDateBack.getIsError();
                    }
                }
                if ((dirtyFlags & 0xa60L) != 0) {

                    if (viewModelDateBack != null) {
                        // read viewModel.dateBack.value
                        viewModelDateBackValue = viewModelDateBack.getValue();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x841L) != 0) {

            // When there is no view model or no field, null is written to the text area.
            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValue(this.additionalInfo, viewModelAdditionalInfoValue);
        }
        // Listeners are attached only on a full rebind. They read mViewModel each time they fire,
        // so after setViewModel they already write to the new model.
        if ((dirtyFlags & 0x800L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValueListener(this.additionalInfo, additionalInfovalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker.setDateListener(this.dateBack, dateBackdateAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.goneTo, goneTovalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchListener(this.outOfOffice, outOfOfficevalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker.setDateListener(this.timeBack, timeBackdateAttrChanged);
        }
        // This mask is the same one that read the dateBack value, so the value written here was
        // read in this pass.
        if ((dirtyFlags & 0xa60L) != 0) {

            com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker.setDateValue(this.dateBack, viewModelDateBackValue);
        }
        if ((dirtyFlags & 0xc60L) != 0) {

            // The error flag is written separately from the date, so a change with property id 4
            // alone does not reset the picked date.
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.dateBack, dateBackEnteredError);
        }
        if ((dirtyFlags & 0x850L) != 0) {

            // The ribbon gets the current list, or null when there is no view model or no list.
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x8c8L) != 0) {

            // Selection is pushed only on the 0x8c8 bits, so an error-only change does not re-set
            // the picker's value.
            this.goneTo.setValue(viewModelGoneToValue);
        }
        if ((dirtyFlags & 0x948L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.goneTo, goneToEnteredError);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            // Visibility and switch state share the 0x842 mask, so the row shown under the switch
            // and the switch itself always change together.
            this.mboundView3.setVisibility(intValue);
            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchValue(this.outOfOffice, viewModelOutOfOfficeSafeUnboxoutOf);
        }
        if ((dirtyFlags & 0x844L) != 0) {

            // timeBack is written on a full rebind, a new view model or its own change.
            com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker.setDateValue(this.timeBack, viewModelTimeBackValue);
        }
    }
}
