/*
 * Keeps a CustomFieldAnswerPicker, held in a LinearLayout row, in step with a
 * CustomFieldRowViewModel: its caption, selected value, error state, read-only and required flags,
 * field id, option list and field type. Observable changes reach onFieldChange and set bits in
 * mDirtyFlags. Replacing the view model through setViewModel also sets a bit. executeBindings
 * takes and clears those bits, re-reads only the affected properties, moves its observers to the
 * current observables and pushes the values into the picker. A choice made in the picker goes back
 * into the view model's listVal through the inverse listener, which is attached only on a full
 * invalidate.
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
import com.galritra.mobile.companion.enums.CustomFieldType;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.models.UserDefinedFieldOption;
import com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel;
import com.galritra.mobile.companion.views.custom_fields.widgets.customFieldAnswer.CustomFieldAnswerPicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwObservableField;
import com.galritra.mobile.companion.widgets.CwWidgetBase;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker;

import java.util.List;

public class RowCustomFieldListGroupBindingImpl extends RowCustomFieldListGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the frame is looked up by id, at index 2; the root and the picker are found by
        // their binding tags at indexes 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_field_list_group_frame, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener customFieldListGroupvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.listVal.value
            //         is viewModel.listVal.setValue((GenericObject) callbackArg_0)
            GenericObject<UserDefinedFieldOption> callbackArg_0 = customFieldListGroup.getValue();
            // localize variables for thread safety
            // viewModel
            CustomFieldRowViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.listVal
            CwObservableField<GenericObject<UserDefinedFieldOption>> viewModelListVal = null;
            // viewModel.listVal != null
            boolean viewModelListValJavaLangObjectNull = false;



            // If the view model or its listVal is null, the selection is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelListVal = viewModel.getListVal();

                viewModelListValJavaLangObjectNull = (viewModelListVal) != (null);
                if (viewModelListValJavaLangObjectNull) {




                    viewModelListVal.setValue(((GenericObject<UserDefinedFieldOption>) callbackArg_0));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 listVal replaced as a whole, 0x2 optionValues, 0x4 fieldType, 0x8
     * isRequired, 0x10 isReadOnly, 0x20 caption, 0x40 view model replaced, 0x80 and 0x100 listVal
     * property ids 7 and 4, 0x200 full invalidate. The constructor's call to invalidateAll
     * replaces the starting -1. Reads and writes take the lock on this.
     */
    private long mDirtyFlags = -1L;

    public RowCustomFieldListGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views into the array: the root at 0, the picker at 1 and the
        // frame at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowCustomFieldListGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange and the slot
        // numbers passed to updateRegistration.
        super(bindingComponent, root, 6
                , (CustomFieldAnswerPicker) bindings[1]
                , (CwContentFrame) bindings[2]
        );
        // Clears the binding tags left on the views once they have been mapped.
        this.customFieldListGroup.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply every property and attach the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops no work, because every mask in executeBindings includes
            // 0x200.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the variable id for the view model. Any other id returns false, so the caller knows
        // it was not handled here.
        if (8 == variableId) {
            setViewModel((CustomFieldRowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomFieldRowViewModel ViewModel) {
        // Bit 0x40 makes every property be re-read from the new model, and re-registration stops
        // observing the old model's fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelListVal((CwObservableField<GenericObject<UserDefinedFieldOption>>) object, fieldId);
            case 1:
                return onChangeViewModelOptionValues((ObservableField<List<UserDefinedFieldOption>>) object, fieldId);
            case 2:
                return onChangeViewModelFieldType((ObservableField<CustomFieldType>) object, fieldId);
            case 3:
                return onChangeViewModelIsRequired((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelIsReadOnly((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelCaption((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelListVal(CwObservableField<GenericObject<UserDefinedFieldOption>> ViewModelListVal, int fieldId) {
        // Property 0 means the whole field changed; 7 and 4 are single properties. For example, id
        // 4 sets 0x100, which matches mask 0x341 but not 0x2c1, so only getIsError is re-read and
        // setHasError called, and the picker's value is left alone. Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOptionValues(ObservableField<List<UserDefinedFieldOption>> ViewModelOptionValues, int fieldId) {
        // For a plain ObservableField only property 0 is reported, and any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFieldType(ObservableField<CustomFieldType> ViewModelFieldType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRequired(ObservableField<Boolean> ViewModelIsRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsReadOnly(ObservableField<Boolean> ViewModelIsReadOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaption(ObservableField<String> ViewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCustomFieldId = 0;
        boolean listValIsError = false;
        List<UserDefinedFieldOption> viewModelOptionValuesGet = null;
        CustomFieldType viewModelFieldTypeGet = null;

        CustomFieldRowViewModel viewModel = mViewModel;
        boolean isRequiredviewModel = false;
        String viewModelCaptionviewModel = null;
        GenericObject<UserDefinedFieldOption> valueViewModelListValGet = null;
        boolean viewModelIsReadOnviewModel = false;
        ObservableField<List<UserDefinedFieldOption>> viewModelOptionValues = null;
        ObservableField<CustomFieldType> viewModelFieldType1 = null;
        ObservableField<Boolean> viewModelIsRequired1 = null;
        ObservableField<Boolean> viewModelIsReadOnly1 = null;
        ObservableField<String> viewModelCaption1 = null;
        CwObservableField<GenericObject<UserDefinedFieldOption>> viewModelListVal1 = null;

        // 0x3ff is the union of all ten bits, so any pending work enters this block.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x250 is full invalidate, view model replaced or isReadOnly changed.
            if ((dirtyFlags & 0x250L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isReadOnly()
                    viewModelIsReadOnly1 = viewModel.isReadOnly();
                }
                // Moves slot 4's observer to the current observable, or drops it when that is
                // null.
                updateRegistration(4, viewModelIsReadOnly1);


                if (viewModelIsReadOnly1 != null) {
                    // read viewModel.isReadOnly().get()
                    viewModelIsReadOnviewModel = ViewDataBinding.safeUnbox(viewModelIsReadOnly1.get());
                }
            }
            if ((dirtyFlags & 0x248L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isRequired()
                    viewModelIsRequired1 = viewModel.isRequired();
                }
                updateRegistration(3, viewModelIsRequired1);


                if (viewModelIsRequired1 != null) {
                    // read viewModel.isRequired().get()
                    isRequiredviewModel = ViewDataBinding.safeUnbox(viewModelIsRequired1.get());
                }
            }
            if ((dirtyFlags & 0x260L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCaption()
                    viewModelCaption1 = viewModel.getCaption();
                }
                updateRegistration(5, viewModelCaption1);


                if (viewModelCaption1 != null) {
                    // read viewModel.getCaption().get()
                    viewModelCaptionviewModel = viewModelCaption1.get();
                }
            }
            // listVal is re-read and re-registered for any of its own bits (0x1, 0x80, 0x100) or
            // for 0x40 and 0x200. Its value and error flag are then read under narrower masks:
            // flags 0x80 pass 0x3c1 and 0x2c1 but not 0x341, so only the value is fetched.
            if ((dirtyFlags & 0x3c1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getListVal()
                    viewModelListVal1 = viewModel.getListVal();
                }
                updateRegistration(0, viewModelListVal1);


                if ((dirtyFlags & 0x2c1L) != 0) {
                    // read viewModel.getListVal().getValue()
                    if (viewModelListVal1 != null) {
                        valueViewModelListValGet = viewModelListVal1.getValue();
                    }
                }
                if ((dirtyFlags & 0x341L) != 0) {
                    // read viewModel.getListVal().getIsError()
                    if (viewModelListVal1 != null) {
                        listValIsError = viewModelListVal1.getIsError();
                    }
                }
            }
            if ((dirtyFlags & 0x244L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getFieldType()
                    viewModelFieldType1 = viewModel.getFieldType();
                }
                updateRegistration(2, viewModelFieldType1);


                if (viewModelFieldType1 != null) {
                    // read viewModel.getFieldType().get()
                    viewModelFieldTypeGet = viewModelFieldType1.get();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getOptionValues()
                    viewModelOptionValues = viewModel.getOptionValues();
                }
                updateRegistration(1, viewModelOptionValues);


                if (viewModelOptionValues != null) {
                    // read viewModel.getOptionValues().get()
                    viewModelOptionValuesGet = viewModelOptionValues.get();
                }
            }
            // customFieldId is a plain int with no observer, so it refreshes only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x240L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCustomFieldId()
                    viewModelCustomFieldId = viewModel.getCustomFieldId();
                }
            }
        }
        // Each setter uses the same mask as its read, so no value is pushed that was not read in
        // this pass. With a null view model, the defaults null, false and 0 are pushed.
        if ((dirtyFlags & 0x260L) != 0) {
            CwWidgetLabelValue.setLabel(this.customFieldListGroup, viewModelCaptionviewModel);
        }
        if ((dirtyFlags & 0x2c1L) != 0) {
            this.customFieldListGroup.setValue(valueViewModelListValGet);
        }
        // The listener is attached only on a full invalidate, which the constructor triggers.
        if ((dirtyFlags & 0x200L) != 0) {
            CwWidgetPicker.setValueListener(this.customFieldListGroup, customFieldListGroupvalueAttrChanged);
        }
        if ((dirtyFlags & 0x341L) != 0) {
            CwWidgetBase.setHasError(this.customFieldListGroup, listValIsError);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            this.customFieldListGroup.setReadOnly(viewModelIsReadOnviewModel);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            this.customFieldListGroup.setRequired(isRequiredviewModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            CustomFieldAnswerPicker.setCustomFieldId(this.customFieldListGroup, viewModelCustomFieldId);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            CustomFieldAnswerPicker.setOptionValues(this.customFieldListGroup, viewModelOptionValuesGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            CustomFieldAnswerPicker.setFieldType(this.customFieldListGroup, viewModelFieldTypeGet);
        }
    }
}
