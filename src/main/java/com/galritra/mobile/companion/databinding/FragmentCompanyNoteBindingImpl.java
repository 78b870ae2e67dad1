/*
 * Keeps the company-note form and its CompanyNoteViewModel in step in both directions. Changes to
 * the view model's observable fields arrive through onFieldChange, which records them as bits in
 * mDirtyFlags and lets the base class schedule a rebind. executeBindings then takes and clears
 * those bits, reads only the affected fields, re-registers the observed objects, and pushes values
 * and error states into the flag switch, text area, type picker and error ribbon. In the other
 * direction, three InverseBindingListener fields copy user edits back into the view model. They
 * are attached only on a full pass, which the constructor starts through invalidateAll.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class FragmentCompanyNoteBindingImpl extends FragmentCompanyNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the three frame views binding slots 5, 6 and 7 by id; the constructor casts those
        // slots to flagFrame, typeFrame and textFrame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flag_frame, 5);
        sViewsWithIds.put(R.id.type_frame, 6);
        sViewsWithIds.put(R.id.text_frame, 7);
    }
    /**
     * Runs when the switch reports a change: the new value is boxed with BindingUtils.safeBox and
     * stored in isFlagged(); if the view model or that field is null, the edit is dropped.
     */
    private InverseBindingListener flagvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isFlagged().get()
            //         is viewModel.isFlagged().set(BindingUtils.safeBox(callbackArg_0))
            boolean callbackArg_0 = flag.getValue();
            // viewModel
            com.galritra.mobile.companion.viewmodels.CompanyNoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isFlagged()
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFlagged = null;
            // viewModel.isFlagged() != null
            boolean viewModelIsFlaggedJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsFlagged = viewModel.isFlagged();

                viewModelIsFlaggedJavaLangObjectNull = (viewModelIsFlagged) != (null);
                if (viewModelIsFlaggedJavaLangObjectNull) {

                    viewModelIsFlagged.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the text area's current string into viewModel.getText(); with a null view model or
     * null field, the edit goes nowhere.
     */
    private InverseBindingListener textvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.value
            //         is viewModel.text.setValue((String) callbackArg_0)
            String callbackArg_0 = text.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CompanyNoteViewModel viewModel = mViewModel;
            // viewModel.text
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelText = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {

                    viewModelText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the text listener but for the picked note type, so the picker's selection lands
     * in viewModel.getType() only when both exist.
     */
    private InverseBindingListener typevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.type.value
            //         is viewModel.type.setValue((GenericObject<CompanyNoteType>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanyNoteType> callbackArg_0 = type.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.type
            com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanyNoteType>> viewModelType = null;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CompanyNoteViewModel viewModel = mViewModel;
            // viewModel.type != null
            boolean viewModelTypeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelType = viewModel.getType();

                viewModelTypeJavaLangObjectNull = (viewModelType) != (null);
                if (viewModelTypeJavaLangObjectNull) {

                    viewModelType.setValue(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanyNoteType>) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit set of pending work. 0x1, 0x2, 0x4 and 0x8 mark the observed isFlagged, text,
     * error-message and type objects. 0x10 marks a new view model, 0x20 and 0x40 the text value
     * and error, 0x80 and 0x100 the type value and error, and 0x200 a full refresh. Starting at -1
     * makes hasPendingBindings true before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L; // Initialize dirty flags

    public FragmentCompanyNoteBindingImpl(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings walks the root hierarchy into an array of 8 slots, placing tagged views
        // there along with the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final Object[] bindings) {
        // The value 4 matches the registration slots 0 to 3 used by updateRegistration in
        // executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
                , (com.galritra.mobile.companion.widgets.CwWidgetSwitch) bindings[2]
                , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[5]
                , (com.galritra.mobile.companion.widgets.CwWidgetTextArea) bindings[4]
                , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[7]
                , (com.galritra.mobile.companion.views.company.widgets.companyNoteType.CompanyNoteTypePicker) bindings[3]
                , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[6]
                );
        // The tags used to locate these views during mapping are cleared once the references are
        // held.
        this.companyNoteScrollview.setTag(null);
        this.errorRibbon.setTag(null);
        this.flag.setTag(null);
        this.type.setTag(null);
        this.text.setTag(null);
        // Marks root as belonging to this binding, so DataBindingUtil can find the binding again
        // from the root view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings reads every field and attaches
        // the three inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing: 0x200 is part of every mask tested in executeBindings,
            // so older bits would add nothing.
            mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 8 is accepted; any other id returns false and the value is ignored.
        boolean variableSet = true;
        // 8: viewModel variable id
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.CompanyNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.CompanyNoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every read mask but not in the listener-only 0x200 check, so a new view
            // model refreshes every bound value without attaching the listeners again.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 8 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isFlagged, 1 text, 2 error
        // messages, 3 type. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFlagged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelText((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 3 :
                return onChangeViewModelType((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanyNoteType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFlagged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFlagged, int fieldId) {
        // Bit 0x1 lies inside mask 0x211, so the switch value is read and applied again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Property 0 sets 0x2, which lies in both the value mask 0x232 and the error mask 0x252,
        // so both are reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        // Bit 0x4 lies in mask 0x214, which rereads the message list for the error ribbon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanyNoteType>> ViewModelType, int fieldId) {
        // Property 0 sets 0x8, inside both 0x298 and 0x318, so the picker's value and its error
        // are both refreshed.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTextGetIsError = false;
        boolean viewModelTypeGetIsError = false;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFlagged = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanyNoteType> viewModelTypeGetValue = null;
        java.lang.String viewModelTextValue = null;
        com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanyNoteType>> viewModelType = null;
        boolean androidxDatabindingObservableFieldGetJavaLangBooleanSafeUnbox = false;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelText = null;
        com.galritra.mobile.companion.viewmodels.CompanyNoteViewModel viewModel = mViewModel;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> androidxDatabindingObservableFieldGetComGalritraMobileCompanionViewsDrawerSystemMessageNotificationID = null;



        // 0x3ff covers all ten bits, and each block below reads a field only when one of its bits
        // is set. For example, after setViewModel dirtyFlags is 0x10, which matches 0x211, 0x272,
        // 0x214 and 0x398, so all four observed objects are read.
        if ((dirtyFlags & 0x3ffL) != 0) {



                if ((dirtyFlags & 0x211L) != 0) {
                        // read viewModel.isFlagged()
                        viewModelIsFlagged = null;
                        if ((viewModel) != (null)) {
                            viewModelIsFlagged = viewModel.isFlagged();
                        }
                        // Moves slot 0 to the current isFlagged() object, or clears it when that
                        // is null, so changes in a replaced view model no longer reach this
                        // binding.
                        updateRegistration(0, viewModelIsFlagged);


                        // read viewModel.isFlagged().get()
                        androidxDatabindingObservableFieldGetJavaLangBooleanSafeUnbox = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelIsFlagged != null ? viewModelIsFlagged.get() : null);
                }
                // 0x272 is the union of the value mask 0x232 and the error mask 0x252, so the text
                // field is fetched once for either need.
                if ((dirtyFlags & 0x272L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.getText();
                        }
                        // Slot 1 then routes later text changes to onChangeViewModelText.
                        updateRegistration(1, viewModelText);


                        if ((dirtyFlags & 0x232L) != 0) {

                                if (viewModelText != null) {
                                    // read viewModel.text.value
                                    viewModelTextValue = viewModelText.getValue();
                                }
                        }
                        if ((dirtyFlags & 0x252L) != 0) {

                                if (viewModelText != null) {
                                    // read viewModel.text.isError()
                                    viewModelTextGetIsError = viewModelText.getIsError();
                                }
                        }
                }
                // Runs on a new view model, a full refresh or a change to the error-message field
                // (0x4).
                if ((dirtyFlags & 0x214L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getErrorMessages()
                            viewModelErrorMessages = viewModel.getErrorMessages();
                        }
                        updateRegistration(2, viewModelErrorMessages);


                        // A null field leaves the list null, and that null is handed unchanged to
                        // InfoRibbon.setMessages.
                        if (viewModelErrorMessages != null) {
                            // read viewModel.getErrorMessages().get()
                            androidxDatabindingObservableFieldGetComGalritraMobileCompanionViewsDrawerSystemMessageNotificationID = viewModelErrorMessages.get();
                        }
                }
                // 0x398 is the union of the value mask 0x298 and the error mask 0x318, mirroring
                // the text block.
                if ((dirtyFlags & 0x398L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.type
                            viewModelType = viewModel.getType();
                        }
                        // Slot 3 routes later type changes to onChangeViewModelType.
                        updateRegistration(3, viewModelType);


                        if ((dirtyFlags & 0x318L) != 0) {

                                if (viewModelType != null) {
                                    // read viewModel.type.isError()
                                    viewModelTypeGetIsError = viewModelType.getIsError();
                                }
                        }
                        if ((dirtyFlags & 0x298L) != 0) {

                                if (viewModelType != null) {
                                    // read viewModel.type.value
                                    viewModelTypeGetValue = viewModelType.getValue();
                                }
                        }
                }
        }
        // Each view setter below uses the same mask as the read that produced its value, so a
        // setter runs only in a pass where its value was read.
        if ((dirtyFlags & 0x214L) != 0) {

            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.errorRibbon, androidxDatabindingObservableFieldGetComGalritraMobileCompanionViewsDrawerSystemMessageNotificationID);
        }
        // Receives the unboxed isFlagged value, or the safeUnbox result for null when there is no
        // field.
        if ((dirtyFlags & 0x211L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchValue(this.flag, androidxDatabindingObservableFieldGetJavaLangBooleanSafeUnbox);
        }
        // Only a full refresh attaches the inverse listeners, so they are installed once per
        // invalidateAll rather than on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchListener(this.flag, flagvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValueListener(this.text, textvalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.type, typevalueAttrChanged);
        }
        if ((dirtyFlags & 0x232L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValue(this.text, viewModelTextValue);
        }
        if ((dirtyFlags & 0x252L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.text, viewModelTextGetIsError);
        }
        if ((dirtyFlags & 0x298L) != 0) {

            this.type.setValue(viewModelTypeGetValue);
        }
        if ((dirtyFlags & 0x318L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.type, viewModelTypeGetIsError);
        }
    }
}
