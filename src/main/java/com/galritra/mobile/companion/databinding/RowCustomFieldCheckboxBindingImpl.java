/*
 * Keeps a checkbox row in step with a CustomFieldRowViewModel in both directions. Four observables
 * of the view model (required, read-only, caption and the boolean value) are registered by slot,
 * and their change callbacks set bits in mDirtyFlags. executeBindings later takes and clears those
 * bits and pushes only the affected values into the CustomFieldCheckbox. The reverse direction
 * runs through an inverse listener that copies the checkbox's value back into the view model's
 * boolean field. The flag word is touched both from change callbacks and from the binding pass, so
 * each method reads or writes it under the instance lock.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.utilities.BindingUtils;
import com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel;
import com.galritra.mobile.companion.views.custom_fields.widgets.customFieldCheckbox.CustomFieldCheckbox;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwObservableField;

public class RowCustomFieldCheckboxBindingImpl extends RowCustomFieldCheckboxBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 of the bindings array holds the frame, found by its id. The root and the checkbox
        // are found through their binding tags and fill slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_field_checkbox_frame, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private InverseBindingListener customFieldCheckboxvalueAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox reports a user change and stores the checkbox's current value,
        // boxed, into viewModel.booleanVal. The model is read from mViewModel at call time, so
        // this one listener stays correct after setViewModel swaps models. If the model or its
        // booleanVal is null, the change is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.booleanVal.getValue()
            //         is customFieldCheckbox.getValue()
            boolean valuesValue = customFieldCheckbox.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CustomFieldRowViewModel viewModel = mViewModel;
            // viewModel.booleanVal != null
            boolean viewModelBooleanValJavaLangObjectNull = false;
            // viewModel.booleanVal
            CwObservableField<Boolean> viewModelBooleanVal = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBooleanVal = viewModel.getBooleanVal();

                viewModelBooleanValJavaLangObjectNull = (viewModelBooleanVal) != (null);
                if (viewModelBooleanValJavaLangObjectNull) {




                    BindingUtils.safeBox(valuesValue);
                    viewModelBooleanVal.setValue(BindingUtils.safeBox(valuesValue));
                }
            }
        }
    };


    /**
     * mapBindings walks the inflated tree into a 3-slot array (root, checkbox, frame) before the
     * private constructor runs.
     */
    public RowCustomFieldCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCustomFieldCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching registration indexes 0 to 3 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (CustomFieldCheckbox) bindings[1]
            , (CwContentFrame) bindings[2]
            );
        // Clears the binding tags that were used to locate these views.
        this.customFieldCheckbox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; see invalidateAll for why it is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 6 (0x40), yet every section mask in executeBindings includes
                // 0x40. That one bit therefore makes the next pass read and apply every value and
                // install the inverse listener, which no other flag does. It assigns rather than
                // ORs, because any bits already pending are covered anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is applied, the same id that setViewModel announces. Any other id
        // returns false so the caller knows the variable was not taken.
        if (8 == variableId) {
            setViewModel((CustomFieldRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomFieldRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in every section mask, so a new model makes the next pass re-read
            // and re-register all four observables from it. With a null model the caption becomes
            // null and the required and read-only states become false.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isRequired, 1 isReadOnly, 2
        // caption, 3 booleanVal. Returning true asks for a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRequired((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReadOnly((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCaption((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBooleanVal((CwObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRequired(ObservableField<java.lang.Boolean> ViewModelIsRequired, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks flag 0; other property ids are
        // ignored. The read-only and caption handlers below follow the same pattern with bits 0x2
        // and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReadOnly(ObservableField<java.lang.Boolean> ViewModelIsReadOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaption(ObservableField<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooleanVal(CwObservableField<java.lang.Boolean> ViewModelBooleanVal, int fieldId) {
        // fieldId 0 marks the whole booleanVal (0x8) and 7 marks just its value (0x20). Both bits
        // lie in the 0x78 mask, so either one re-reads the value and pushes it into the checkbox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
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
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel.getCaption().get()
        java.lang.String viewModelCaptionGet = null;
        // field safeUnbox(viewModel.isRequired().get())
        boolean viewModelIsRequiredGet = false;
        // field BindingUtils.safeUnbox(viewModel.getBooleanVal().getValue())
        boolean viewModelBooleanValueViewModelBooleanValGetValueBindingUtilsSafeUnbox = false;
        // field viewModel.getBooleanVal().getValue()
        java.lang.Boolean viewModelBooleanValGetValue = null;
        // field viewModel
        CustomFieldRowViewModel viewModel = mViewModel;
        // field viewModel.getCaption()
        ObservableField<java.lang.String> viewModelCaption = null;
        // field safeUnbox(viewModel.isReadOnly().get())
        boolean viewModelIsReadOnlyGet = false;
        // field viewModel.isReadOnly().get()
        java.lang.Boolean viewModelIsReadOnlyGet1 = null;
        // field viewModel.isRequired()
        ObservableField<java.lang.Boolean> viewModelIsRequired1 = null;
        // field viewModel.isRequired().get()
        java.lang.Boolean viewModelIsRequiredGet1 = null;
        // field viewModel.isReadOnly()
        ObservableField<java.lang.Boolean> viewModelIsReadOnly1 = null;
        // field viewModel.getBooleanVal()
        CwObservableField<java.lang.Boolean> viewModelBooleanVal1 = null;
        // field viewModel.getBooleanVal().getValue()
        java.lang.Boolean viewModelBooleanValGetValue1 = null;

        // 0x7f covers flags 0 to 6. Each section below fires on its own flag, on 0x10 (new model)
        // or on 0x40 (invalidateAll). For example, a value-only change gives 0x20: masks 0x51,
        // 0x52 and 0x54 all AND to 0 while 0x78 ANDs to 0x20, so only the boolean value is re-read
        // and set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    // read viewModel.isRequired()
                    viewModelIsRequired1 = viewModel != null ? viewModel.isRequired() : null;

                    // Moves slot 0's listener onto the current observable so its changes reach
                    // onFieldChange; passing null just drops the old registration.
                    updateRegistration(0, viewModelIsRequired1);
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelIsRequired1 != null) {
                        // read viewModel.isRequired().get()
                        viewModelIsRequiredGet1 = viewModelIsRequired1.get();
                    }
                }
                // read ViewModelIsRequired.get()
                viewModelIsRequiredGet = ViewDataBinding.safeUnbox(viewModelIsRequiredGet1);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    // read viewModel.isReadOnly()
                    viewModelIsReadOnly1 = viewModel != null ? viewModel.isReadOnly() : null;

                    updateRegistration(1, viewModelIsReadOnly1);
                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelIsReadOnly1 != null) {
                        // read viewModel.isReadOnly().get()
                        viewModelIsReadOnlyGet1 = viewModelIsReadOnly1.get();
                    }
                }
                // read ViewModelIsReadOnly.get()
                viewModelIsReadOnlyGet = ViewDataBinding.safeUnbox(viewModelIsReadOnlyGet1);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    // read viewModel.getCaption()
                    viewModelCaption = viewModel != null ? viewModel.getCaption() : null;

                    updateRegistration(2, viewModelCaption);
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelCaption != null) {
                        // read viewModel.getCaption().get()
                        viewModelCaptionGet = viewModelCaption.get();
                    }
                }
            }
            if ((dirtyFlags & 0x78L) != 0) {

                    // read viewModel.getBooleanVal()
                    viewModelBooleanVal1 = viewModel != null ? viewModel.getBooleanVal() : null;

                    updateRegistration(3, viewModelBooleanVal1);
                if((dirtyFlags & 0x78L) != 0) {
                    if(viewModelBooleanVal1 != null) {
                        // read viewModel.getBooleanVal().getValue()
                        viewModelBooleanValGetValue1 = viewModelBooleanVal1.getValue();
                    }
                }
                // read ViewModelBooleanVal.getValue()
                viewModelBooleanValGetValue = viewModelBooleanValGetValue1;
                if((dirtyFlags & 0x78L) != 0) {
                    // read BindingUtils.safeUnbox(viewModelBooleanValue)
                    viewModelBooleanValueViewModelBooleanValGetValueBindingUtilsSafeUnbox = BindingUtils.safeUnbox(viewModelBooleanValGetValue);
                }
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Each view update below runs only when a bit of its mask is set, so properties that
            // did not change are not pushed into the widget again.
            this.customFieldCheckbox.setLabel(viewModelCaptionGet);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // On the first pass the value is applied before the listener on the next step is
            // attached.
            CustomFieldCheckbox.setValue(this.customFieldCheckbox, viewModelBooleanValueViewModelBooleanValGetValueBindingUtilsSafeUnbox);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on the 0x40 pass, so setViewModel does not reattach it; the listener
            // fetches mViewModel itself.
            CustomFieldCheckbox.setValueListener(this.customFieldCheckbox, customFieldCheckboxvalueAttrChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.customFieldCheckbox.setReadOnly(viewModelIsReadOnlyGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Receives false when the model or its isRequired observable is null.
            this.customFieldCheckbox.setRequired(viewModelIsRequiredGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRequired()
        flag 1 (0x2L): viewModel.isReadOnly()
        flag 2 (0x4L): viewModel.getCaption()
        flag 3 (0x8L): viewModel.getBooleanVal()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.getBooleanVal().getValue()
        flag 6 (0x40L): null
    flag mapping end*/
}
