/*
 * Two-way binding between a tax row's widgets and an ExpenseTaxViewModel. Dirty bits set by
 * setViewModel, invalidateAll and onFieldChange tell executeBindings which of the amount, the
 * tax-type value and its error flag to push into the widgets. Two InverseBindingListener fields
 * carry user edits back into the view model's amount and taxType. They are attached only on a full
 * pass (bit 0x20), and they read mViewModel on each call, so they follow a replaced view model.
 * The taxType field's value and isError properties are tracked as separate bits from changes to
 * the whole field.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.models.ExpenseTaxTypeInfo;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.viewmodels.ExpenseTaxViewModel;
import com.galritra.mobile.companion.widgets.CwObservableField;

public class RowExpenseTaxBindingImpl extends RowExpenseTaxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener expenseTaxTypevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taxType.value
            //         is viewModel.taxType.setValue((GenericObject<ExpenseTaxTypeInfo>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ExpenseTaxTypeInfo> callbackArg_0 = expenseTaxType.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.ExpenseTaxViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taxType != null
            boolean viewModelTaxTypeJavaLangObjectNull = false;
            // viewModel.taxType
            com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ExpenseTaxTypeInfo>> viewModelTaxType = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTaxType = viewModel.getTaxType();

                viewModelTaxTypeJavaLangObjectNull = (viewModelTaxType) != (null);
                if (viewModelTaxTypeJavaLangObjectNull) {

                    viewModelTaxType.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the number editor's Double into viewModel.amount; a null view model or amount field
     * drops the edit. Calling set notifies the binding, which sets bit 0x1 and schedules a pass
     * that writes the amount back to the editor.
     */
    private InverseBindingListener taxAmountvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount
            //         is viewModel.amount.set((java.lang.Double) callbackArg_0)
            java.lang.Double callbackArg_0 = taxAmount.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.ExpenseTaxViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // viewModel.amount
            androidx.databinding.ObservableField<java.lang.Double> viewModelAmount = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {

                    viewModelAmount.set(((java.lang.Double) (callbackArg_0)));
                }
            }
        }
    };

    public RowExpenseTaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: frame at 0, picker at 1, amount editor at 2; sViewsWithIds is null, so
        // there are no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowExpenseTaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two tracked fields: amount in slot 0 and taxType in slot 1.
        super(bindingComponent, root, 2
            , (com.galritra.mobile.companion.views.expense.widgets.ExpenseTaxTypePicker) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwWidgetNumberEdit) bindings[2]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[0]
            );
        this.expenseTaxType.setTag(null);
        this.taxAmount.setTag(null);
        this.taxFrame.setTag(null);
        setRootTag(root);
        // Sets 0x20, the only bit that attaches the inverse listeners, so they are attached on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; 0x20 is in every write mask (0x25, 0x2e, 0x36 and
                // 0x20), so every widget is written.
                mDirtyFlags = 0x20L;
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
        // Only variable id 8 (viewModel) is accepted; other ids return false.
        boolean variableSet = true;
        // 8: viewModel
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ExpenseTaxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ExpenseTaxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the amount, value and error masks but not in 0x20, so a new view model
            // refreshes all values without re-attaching listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 for amount, 1 for taxType; other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelTaxType((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ExpenseTaxTypeInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.Double> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaxType(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ExpenseTaxTypeInfo>> ViewModelTaxType, int fieldId) {
        // Whole-field changes set 0x2, property 7 (value) sets 0x8, property 4 (isError) sets
        // 0x10. Example: only isError changes, giving 0x10; the 0x3e and 0x36 tests pass but 0x2e
        // does not, so only the error flag is re-read and written.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 7: value
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 4: isError
        else if (fieldId == 4) {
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
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock so changes during the pass schedule another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelTaxTypeIsError = false;
        java.lang.Double viewModelAmountGet = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ExpenseTaxTypeInfo> viewModelTaxTypeValue = null;
        com.galritra.mobile.companion.viewmodels.ExpenseTaxViewModel viewModel = mViewModel;
        com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ExpenseTaxTypeInfo>> viewModelTaxType = null;

        // 0x3f covers all six bits that mDirtyFlags can hold.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    // read viewModel.amount
                    ObservableField<Double> viewModelAmount = (viewModel != null ? viewModel.getAmount() : null);
                    updateRegistration(0, viewModelAmount);
                    // read viewModel.amount.get()
                    viewModelAmountGet = (viewModelAmount != null ? viewModelAmount.get() : null);
            }
            // The field is re-read when the whole taxType, the view model, its value or its error
            // flag changed, or on a full pass, so its registration is kept current.
            if ((dirtyFlags & 0x3eL) != 0) {

                    // read viewModel.taxType
                    CwObservableField<GenericObject<ExpenseTaxTypeInfo>> viewModelTaxTypeField = (viewModel != null ? viewModel.getTaxType() : null);
                    viewModelTaxType = viewModelTaxTypeField;
                    // Slot 1 listens to the field itself, so its value and isError property
                    // changes reach onChangeViewModelTaxType.
                    updateRegistration(1, viewModelTaxType);

                    if ((dirtyFlags & 0x36L) != 0) {

                            if (viewModelTaxType != null) {
                                // read viewModel.taxType.isError
                                viewModelTaxTypeIsError = viewModelTaxType.getIsError();
                            }
                    }
                    if ((dirtyFlags & 0x2eL) != 0) {

                            if (viewModelTaxType != null) {
                                // read viewModel.taxType.value
                                viewModelTaxTypeValue = viewModelTaxType.getValue();
                            }
                    }
            }
        }
        // 0x2e excludes 0x10, so an error-only change does not rewrite the picker's value.
        if ((dirtyFlags & 0x2eL) != 0) {

            this.expenseTaxType.setValue(viewModelTaxTypeValue);
        }
        // Reached only when 0x20 is set, as in the first pass after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.expenseTaxType, (androidx.databinding.InverseBindingListener)expenseTaxTypevalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetNumberEdit.setValueListener(this.taxAmount, (androidx.databinding.InverseBindingListener)taxAmountvalueAttrChanged);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Passes false when taxType is null, clearing any shown error.
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.expenseTaxType, viewModelTaxTypeIsError);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetNumberEdit.setValue(this.taxAmount, viewModelAmountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amount
        flag 1 (0x2L): viewModel.taxType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.taxType.value
        flag 4 (0x10L): viewModel.taxType.isError
        flag 5 (0x20L): null
    flag mapping end*/
}
