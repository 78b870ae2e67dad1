/*
 * Keeps a CustomFieldText widget in sync with a CustomFieldRowViewModel in both directions. Each
 * observable the row reads (isRequired, maxCharacters, stringValue, isReadOnly, caption,
 * isHyperlink) owns one bit of mDirtyFlags and one listener slot. onFieldChange sets the bit,
 * requestRebind schedules executeBindings, and executeBindings re-reads and pushes to the widget
 * only the values whose masks match. Going the other way, customFieldTextvalueAttrChanged copies
 * the widget's text back into viewModel.stringValue. Bit 0x40 marks a new view model and 0x200 a
 * full invalidate; every value mask includes both, but the listener is attached on 0x200 alone.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.BR;
import com.galritra.mobile.companion.R;

public class RowCustomFieldTextBindingImpl extends RowCustomFieldTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the frame needs an id lookup, and it is mapped to index 2 of the bindings array;
        // the root (index 0) and customFieldText (index 1) are found without an id entry.
        sViewsWithIds.put(R.id.custom_field_text_frame, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener customFieldTextvalueAttrChanged = new InverseBindingListener() {
        // Runs when the widget reports a value change: it reads the current text from
        // customFieldText and stores it in viewModel.stringValue. If mViewModel or its stringValue
        // is null, the text is dropped and nothing is stored. mViewModel is read at call time, so
        // the handler follows whichever view model is current.
        @Override
        public void onChange() {
            // Inverse of viewModel.stringValue.value
            //         is viewModel.stringValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = customFieldText.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.stringValue != null
            boolean viewModelStringValueJavaLangObjectNull = false;
            // viewModel.stringValue
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelStringValue = null;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel viewModel = mViewModel;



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
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags starts as -1 with all bits set, but the constructor's call here replaces it with
     * 0x200 alone; because 0x200 is in every mask, the first executeBindings reads every property
     * and also attaches the inverse listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any unprocessed bit means a rebind is still owed; the lock pairs with the writers in the
        // onChange handlers, setViewModel and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public RowCustomFieldTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are located in the inflated root: the LinearLayout root, customFieldText and
        // the frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCustomFieldTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, one for each localFieldId 0 to 5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (com.galritra.mobile.companion.views.custom_fields.widgets.customFieldText.CustomFieldText) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[2]
            );
        this.customFieldText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one this binding accepts. Any other id returns false so the
        // caller knows the variable does not belong to this layout, and an object of the wrong
        // type for id 8 throws ClassCastException.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel viewModel) {
        // Setting bit 0x40 makes the next pass re-read every observable from the new view model
        // and re-register every slot, since every value mask contains 0x40. Passing null sets the
        // label and value to null, the three flags and the error to false, and the max length to
        // 0.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners on this binding are told that variable 8 changed before the rebind is
        // requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // cast matches the type registered in that slot; returning true tells the base class a
        // rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRequired((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMaxCharacters((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStringValue((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsHyperlink((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRequired(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRequired, int fieldId) {
        // Only a whole-field change (BR._all) is tracked; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxCharacters(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxCharacters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringValue(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelStringValue, int fieldId) {
        // stringValue is tracked three ways. A whole-object change sets 0x4, which reruns both its
        // value and isError reads. Property id 7 sets 0x80, which reruns only the value read and
        // setValue (mask 0x2c4), and id 4 sets 0x100, which reruns only the isError read and
        // setHasError (mask 0x344).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHyperlink(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsHyperlink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRequiredValueUnboxed = false;
        com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel viewModel = mViewModel;
        int viewModelMaxCharactersInt_get0 = 0;
        java.lang.String viewModelStringValueValue = null;
        boolean viewModelIsReadOnlyValueUnboxed = false;
        java.lang.String viewModelCaptionValue = null;
        boolean viewModelIsHyperlinkValueUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRequired = null;
        boolean viewModelStringValueIsError = false;
        java.lang.Integer viewModelMaxCharactersInt_get = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxCharacters = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsHyperlink = null;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelStringValue = null;
        java.lang.Boolean viewModelIsHyperlinkValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsReadOnly = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaption = null;
        java.lang.Boolean viewModelIsRequiredValue = null;
        java.lang.Boolean viewModelIsReadOnlyValue = null;

        // 0x3ff is the union of all ten bits; the reads below run only when something is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x241 is isRequired (0x1), a new view model (0x40) or a full invalidate (0x200).
            // Example: if only isRequired fires, the flags are 0x1, so this block and the
            // setRequired call below run and every other mask misses.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRequired
                        viewModelIsRequired = viewModel.isRequired();
                    }
                    // Re-points slot 0 at the current isRequired field, so a field from a replaced
                    // view model no longer triggers rebinds.
                    updateRegistration(0, viewModelIsRequired);


                    // A null field and a null value both end as false through safeUnbox.
                    if (viewModelIsRequired != null) {
                        // read viewModel.isRequired.get()
                        viewModelIsRequiredValue = viewModelIsRequired.get();
                    }


                    // read safeUnbox(viewModel.isRequired.get())
                    viewModelIsRequiredValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRequiredValue);
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxCharacters
                        viewModelMaxCharacters = viewModel.getMaxCharacters();
                    }
                    updateRegistration(1, viewModelMaxCharacters);


                    // A null maxCharacters field or value unboxes to 0, and that 0 is what
                    // setMaxLength receives.
                    if (viewModelMaxCharacters != null) {
                        // read viewModel.maxCharacters.get()
                        viewModelMaxCharactersInt_get = viewModelMaxCharacters.get();
                    }


                    // read safeUnbox(viewModel.maxCharacters.get())
                    viewModelMaxCharactersInt_get0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxCharactersInt_get);
            }
            if ((dirtyFlags & 0x3c4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringValue
                        viewModelStringValue = viewModel.getStringValue();
                    }
                    // stringValue is registered once for both of its derived reads; the nested
                    // masks then decide which of isError and value to refresh.
                    updateRegistration(2, viewModelStringValue);



                if ((dirtyFlags & 0x344L) != 0) {

                        if (viewModelStringValue != null) {
                            // read viewModel.stringValue.isError
                            viewModelStringValueIsError = viewModelStringValue.getIsError();
                        }
                }
                if ((dirtyFlags & 0x2c4L) != 0) {

                        if (viewModelStringValue != null) {
                            // read viewModel.stringValue.value
                            viewModelStringValueValue = viewModelStringValue.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReadOnly
                        viewModelIsReadOnly = viewModel.isReadOnly();
                    }
                    updateRegistration(3, viewModelIsReadOnly);


                    if (viewModelIsReadOnly != null) {
                        // read viewModel.isReadOnly.get()
                        viewModelIsReadOnlyValue = viewModelIsReadOnly.get();
                    }


                    // read safeUnbox(viewModel.isReadOnly.get())
                    viewModelIsReadOnlyValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReadOnlyValue);
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.caption
                        viewModelCaption = viewModel.getCaption();
                    }
                    updateRegistration(4, viewModelCaption);


                    if (viewModelCaption != null) {
                        // read viewModel.caption.get()
                        viewModelCaptionValue = viewModelCaption.get();
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHyperlink
                        viewModelIsHyperlink = viewModel.isHyperlink();
                    }
                    updateRegistration(5, viewModelIsHyperlink);


                    if (viewModelIsHyperlink != null) {
                        // read viewModel.isHyperlink.get()
                        viewModelIsHyperlinkValue = viewModelIsHyperlink.get();
                    }


                    // read safeUnbox(viewModel.isHyperlink.get())
                    viewModelIsHyperlinkValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHyperlinkValue);
            }
        }
        // Setters run only for properties whose mask matched, so unchanged values are not pushed
        // to the widget again.
        if ((dirtyFlags & 0x242L) != 0) {

            com.galritra.mobile.companion.views.custom_fields.widgets.customFieldText.CustomFieldText.setMaxLength(this.customFieldText, viewModelMaxCharactersInt_get0);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            this.customFieldText.setLabel(viewModelCaptionValue);
        }
        if ((dirtyFlags & 0x2c4L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValue(this.customFieldText, viewModelStringValueValue);
        }
        // Attached only on a full invalidate (0x200), which the constructor sets. A view model
        // swap (0x40) does not re-attach it, and it does not need to because it looks up
        // mViewModel when it fires.
        if ((dirtyFlags & 0x200L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValueListener(this.customFieldText, customFieldTextvalueAttrChanged);
        }
        if ((dirtyFlags & 0x344L) != 0) {

            // With no view model or no stringValue, isError stays false, so the widget's error
            // state is cleared.
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.customFieldText, viewModelStringValueIsError);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            this.customFieldText.setReadOnly(viewModelIsReadOnlyValueUnboxed);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.customFieldText.setRequired(viewModelIsRequiredValueUnboxed);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            this.customFieldText.setIsHyperlink(viewModelIsHyperlinkValueUnboxed);
        }
    }
}
