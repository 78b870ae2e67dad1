/*
 * Binds a CwWidgetTextEdit both ways to the value field of a CwWidgetTextPickerViewModel. On the
 * forward path, a set value field (bit 0x1) or a new model (bit 0x2) makes executeBindings re-read
 * the field and push it into the widget through setValue. On the reverse path,
 * widgetvalueAttrChanged copies the widget's current text back into the field. The listener is
 * installed only on a full refresh (bit 0x4), which the constructor triggers through
 * invalidateAll.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWidgetTextPickerBindingImpl extends FragmentWidgetTextPickerBinding  {

    /**
     * Both tables are null, so mapBindings maps just the root and the widget.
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
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener widgetvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the widget before checking the model, then writes only when both the model and its
        // value field are non-null; otherwise the edit is dropped. Setting the field raises a
        // field change, so the next executeBindings sends the same text back through setValue.
        @Override
        public void onChange() {
            // Inverse of viewModel.value
            //         is viewModel.value.set(value)
            java.lang.String valueGet = widget.getValue();



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.value != null
            boolean viewModelValueJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.widgets.cwWidgetTextPicker.CwWidgetTextPickerViewModel viewModel = mViewModel;
            // viewModel.value
            androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelValue = viewModel.getValue();

                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {




                    viewModelValue.set((valueGet));
                }
            }
        }
    };

    /**
     * Array of two views: index 0 is the root LinearLayout and index 1 the CwWidgetTextEdit.
     */
    public FragmentWidgetTextPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWidgetTextPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, which watches viewModel.value.
        super(bindingComponent, root, 1
            , (com.galritra.mobile.companion.widgets.CwWidgetTextEdit) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.widget.setTag(null);
        setRootTag(root);
        // The 0x4 bit set here is what makes the first executeBindings install
        // widgetvalueAttrChanged on the widget.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4. That bit still matches the 0x7 mask, and it
                // also re-installs the value listener.
                mDirtyFlags = 0x4L;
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
        // The same id 8 that setViewModel announces; the cast fails for any object that is not a
        // text picker view model.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.widgets.cwWidgetTextPicker.CwWidgetTextPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.widgets.cwWidgetTextPicker.CwWidgetTextPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model bit only; the value field is looked up and observed again during
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so every other slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 when the value field is set, including sets made by the
            // inverse listener.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken under the lock so a change that arrives during the update keeps its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelValue = null;
        com.galritra.mobile.companion.widgets.cwWidgetTextPicker.CwWidgetTextPickerViewModel viewModel = mViewModel;

        // 0x7 covers every bit, so any pending change re-reads the value. A null model or field
        // leaves viewModelValueGet null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.value
                    ViewModelValue = viewModel.getValue();
                }
                // Also runs with null, which removes the observer from a previous model's field.
                updateRegistration(0, ViewModelValue);


                if (ViewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = ViewModelValue.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Pushes the value, possibly null, on every pass that has any bit set.
            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValue(this.widget, viewModelValueGet);
        }
        // Only a full refresh reaches this; setViewModel's 0x2 and a value change's 0x1 both skip
        // it and keep the listener already set.
        if ((dirtyFlags & 0x4L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextEdit.setValueListener(this.widget, widgetvalueAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.value
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
