/*
 * Keeps a text-area custom-field row and a CustomFieldRowViewModel in step both ways. The model's
 * five observables (required, max characters, value, read-only, caption) are registered under
 * local slots 0–4. Their notifications set bits in mDirtyFlags through onFieldChange, and
 * executeBindings turns the collected bits into only the reads and setters whose masks match. Text
 * typed into the widget flows back into viewModel.stringValue through the inverse listener.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.R;

public class RowCustomFieldTextAreaBindingImpl extends RowCustomFieldTextAreaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The frame is found by id and placed in slot 2 of the bindings array for the superclass.
        sViewsWithIds.put(R.id.custom_field_text_area_frame, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener customFieldTextAreavalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached via setValueListener in executeBindings; copies the widget's current text into
        // viewModel.stringValue only when both the view model and that field exist, otherwise the
        // edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.stringValue.getValue()
            //         is viewModel.stringValue.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = customFieldTextArea.getValue();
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
     * Starts fully set; the constructor's invalidateAll replaces it with the single bit 0x100.
     */
    private long mDirtyFlags = -1L;

    public RowCustomFieldTextAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCustomFieldTextAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding may register, one per local slot 0–4.
        super(bindingComponent, root, 5
            , (com.galritra.mobile.companion.views.custom_fields.widgets.customFieldTextArea.CustomFieldTextArea) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[2]
            );
        this.customFieldTextArea.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which attaches the value listener even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so this bit alone refreshes
                // everything, and it is the only bit that attaches the value listener.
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
        // Variable id 8 is the only one accepted; other ids return false.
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
            // 0x20 appears in every read mask, so a new view model re-reads all five observables
            // and re-registers each on the new model; the listener is not reattached since it
            // reads mViewModel when it fires.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        }
        return false;
    }
    private boolean onChangeViewModelIsRequired(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxCharacters(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaxCharacters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property id 7 sets 0x40, present only in the value mask 0x164, and id 4 sets 0x80, present
     * only in the error mask 0x1a4, so each refreshes a single setter.
     */
    private boolean onChangeViewModelStringValue(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelStringValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsReadOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a change that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean viewModelIsRequiredGet = false;
        java.lang.String viewModelStringValueValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMaxCharacters = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaption = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsReadOnly = null;
        int viewModelMaxCharactersGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRequired = null;
        com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel viewModel = mViewModel;
        java.lang.String viewModelCaptionGet = null;
        boolean viewModelStringValueIsError = false;
        boolean viewModelIsReadOnlyGet = false;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelStringValue = null;

        // Worked example: a caption change notifies slot 4 with id 0, giving 0x10. 0x10 & 0x130 is
        // nonzero, so only the caption is re-read and setLabel runs; every other mask lacks 0x10.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRequired
                        viewModelIsRequired = viewModel.isRequired();
                    }
                    // Registering with a null observable drops any listener on the one previously
                    // held in this slot.
                    updateRegistration(0, viewModelIsRequired);


                    if (viewModelIsRequired != null) {
                        // read viewModel.isRequired.get()
                        viewModelIsRequiredGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRequired.get());
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxCharacters
                        viewModelMaxCharacters = viewModel.getMaxCharacters();
                    }
                    updateRegistration(1, viewModelMaxCharacters);


                    // safeUnbox yields 0 for a null Integer, so maxCharacters holding 500 passes
                    // 500 to setMaxLength and holding null passes 0.
                    if (viewModelMaxCharacters != null) {
                        // read viewModel.maxCharacters.get()
                        viewModelMaxCharactersGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxCharacters.get());
                    }
            }
            if ((dirtyFlags & 0x1e4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringValue
                        viewModelStringValue = viewModel.getStringValue();
                    }
                    updateRegistration(2, viewModelStringValue);



                // A new stringValue object (0x4) refreshes both error and value, while the
                // property bits 0x80 and 0x40 each refresh only one of them.
                if ((dirtyFlags & 0x1a4L) != 0) {
                    if (viewModelStringValue != null) {
                        // read viewModel.stringValue.isError
                        viewModelStringValueIsError = viewModelStringValue.getIsError();
                    }
                }
                if ((dirtyFlags & 0x164L) != 0) {
                    if (viewModelStringValue != null) {
                        // read viewModel.stringValue.value
                        viewModelStringValueValue = viewModelStringValue.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReadOnly
                        viewModelIsReadOnly = viewModel.isReadOnly();
                    }
                    updateRegistration(3, viewModelIsReadOnly);


                    if (viewModelIsReadOnly != null) {
                        // read viewModel.isReadOnly.get()
                        viewModelIsReadOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReadOnly.get());
                    }
            }
            if ((dirtyFlags & 0x130L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.caption
                        viewModelCaption = viewModel.getCaption();
                    }
                    updateRegistration(4, viewModelCaption);


                    if (viewModelCaption != null) {
                        // read viewModel.caption.get()
                        viewModelCaptionGet = viewModelCaption.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x122L) != 0) {

            // Within one pass the maximum length is applied before setValue pushes the text.
            com.galritra.mobile.companion.views.custom_fields.widgets.customFieldTextArea.CustomFieldTextArea.setMaxLength(this.customFieldTextArea, viewModelMaxCharactersGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            this.customFieldTextArea.setLabel(viewModelCaptionGet);
        }
        if ((dirtyFlags & 0x164L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValue(this.customFieldTextArea, viewModelStringValueValue);
        }
        // Only 0x100 reaches this, so the listener is attached on the first pass and on later
        // invalidateAll calls.
        if ((dirtyFlags & 0x100L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValueListener(this.customFieldTextArea, customFieldTextAreavalueAttrChanged);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.customFieldTextArea, viewModelStringValueIsError);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.customFieldTextArea.setReadOnly(viewModelIsReadOnlyGet);
        }
        // With a null view model the read was skipped and the widget is set not required.
        if ((dirtyFlags & 0x121L) != 0) {

            this.customFieldTextArea.setRequired(viewModelIsRequiredGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isRequired
        flag 1 (0x2L): viewModel.maxCharacters
        flag 2 (0x4L): viewModel.stringValue
        flag 3 (0x8L): viewModel.isReadOnly
        flag 4 (0x10L): viewModel.caption
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.stringValue.isError
        flag 7 (0x80L): viewModel.stringValue.value
        flag 8 (0x100L): null
    flag mapping end*/
}
