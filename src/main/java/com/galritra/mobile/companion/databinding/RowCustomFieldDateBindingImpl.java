/*
 * Keeps a date row in step with a CustomFieldRowViewModel in both directions. Observable caption,
 * required, read-only and date fields are registered by slot, and their callbacks set bits in
 * mDirtyFlags. executeBindings takes and clears those bits and updates only the affected parts of
 * the CustomFieldDate. The date field carries two sub-properties, its value and its error state,
 * each with its own flag, so an error change updates the error display without pushing the date
 * again. User edits flow back through an inverse listener, and each method accesses the flags
 * under the instance lock.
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
import com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel;
import com.galritra.mobile.companion.views.custom_fields.widgets.customFieldDate.CustomFieldDate;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwObservableField;
import com.galritra.mobile.companion.widgets.CwWidgetBase;
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker;

import java.util.Date;

public class RowCustomFieldDateBindingImpl extends RowCustomFieldDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the frame, found by id; the root and the date widget fill slots 0 and 1
        // through their tags.
        sViewsWithIds.put(R.id.custom_field_date_frame, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private InverseBindingListener customFieldDatedateAttrChanged = new InverseBindingListener() {
        // Runs when the widget reports a date change and copies getDate() into viewModel.dateVal
        // unchanged, null included. It reads mViewModel at call time, and if the model or its
        // dateVal is null the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of customFieldDate.getDate()
            //         is viewModel.dateVal.setValue((Date) callbackArg_0)
            Date callbackArg_0 = customFieldDate.getDate();
            // viewModel.dateVal != null
            boolean viewModelDateValJavaLangObjectNull = false;
            // viewModel.dateVal
            CwObservableField<Date> viewModelDateVal = null;
            // viewModel
            CustomFieldRowViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateVal = viewModel.getDateVal();

                viewModelDateValJavaLangObjectNull = (viewModelDateVal) != (null);
                if (viewModelDateValJavaLangObjectNull) {




                    viewModelDateVal.setValue(callbackArg_0);
                }
            }
        }
    };


    public RowCustomFieldDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCustomFieldDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots are used: isRequired 0, dateVal 1, isReadOnly 2, caption 3, the order
        // onFieldChange switches on.
        super(bindingComponent, root, 4
            , (CustomFieldDate) bindings[1]
            , (CwContentFrame) bindings[2]
            );
        this.customFieldDate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) is in every mask of executeBindings, so this bit alone forces a
                // full pass. It is also the only flag that attaches the date listener.
                mDirtyFlags = 0x80L;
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
        // Only variable id 8 is applied; any other id returns false.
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
            // 0x10 is in every section mask, so the next pass re-reads and re-registers all four
            // observables from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order here differs from the checkbox row: slot 1 is the date field and slot 3
        // the caption.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRequired((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDateVal((CwObservableField<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeViewModelIsReadOnly((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCaption((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRequired(ObservableField<java.lang.Boolean> ViewModelIsRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateVal(CwObservableField<java.util.Date> ViewModelDateVal, int fieldId) {
        // fieldId 0 marks the whole dateVal (0x2), 7 its value (0x20) and 4 its error state
        // (0x40). Any other id is ignored and returns false.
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
    private boolean onChangeViewModelIsReadOnly(ObservableField<java.lang.Boolean> ViewModelIsReadOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaption(ObservableField<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field viewModel.getCaption().get()
        java.lang.String viewModelCaption = null;
        // field viewModel.getDateVal().getIsError()
        boolean viewModelGetIsError = false;
        // field viewModel.getDateVal().getValue()
        java.util.Date viewModelDateValGetValue = null;
        // field viewModel.isReadOnly()
        ObservableField<java.lang.Boolean> viewModelIsReadOnly3 = null;
        // field viewModel.isRequired()
        ObservableField<java.lang.Boolean> viewModelIsRequired2 = null;
        // field viewModel
        CustomFieldRowViewModel viewModel = mViewModel;
        // field viewModel.getCaption()
        ObservableField<java.lang.String> viewModelCaption1 = null;
        // field viewModel.isReadOnly().get()
        java.lang.Boolean viewModelIsReadOnly2 = null;
        // field viewModel.getDateVal()
        CwObservableField<java.util.Date> viewModelDateVal1 = null;
        // field safeUnbox(viewModel.isReadOnly().get())
        boolean viewModelIsReadOnlyGet = false;
        // field viewModel.isRequired().get()
        java.lang.Boolean viewModelIsRequiredGet = null;
        // field safeUnbox(viewModel.isRequired().get())
        boolean viewModelIsRequiredGet1 = false;

        // 0xff covers flags 0 to 7.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    // read viewModel.isRequired()
                    viewModelIsRequired2 = viewModel != null ? viewModel.isRequired() : null;

                    updateRegistration(0, viewModelIsRequired2);
                if((dirtyFlags & 0x91L) != 0) {
                    if(viewModelIsRequired2 != null) {
                        // read viewModel.isRequired().get()
                        viewModelIsRequiredGet = viewModelIsRequired2.get();
                    }
                }
                // read ViewModelIsRequired.get()
                viewModelIsRequiredGet1 = ViewDataBinding.safeUnbox(viewModelIsRequiredGet);
            }
            // The outer mask 0xf2 admits both sub-flags, so slot 1 is re-registered for either
            // one. The inner masks split them: 0xb2 omits 0x40 and 0xd2 omits 0x20. For example,
            // an error-only change gives 0x40; 0x40 & 0xb2 is 0, so the date is not re-read, while
            // 0x40 & 0xd2 is 0x40, so getIsError is read.
            if ((dirtyFlags & 0xf2L) != 0) {

                    // read viewModel.getDateVal()
                    viewModelDateVal1 = viewModel != null ? viewModel.getDateVal() : null;

                    updateRegistration(1, viewModelDateVal1);
                if((dirtyFlags & 0xb2L) != 0) {
                    if(viewModelDateVal1 != null) {
                        // read viewModel.getDateVal().getValue()
                        viewModelDateValGetValue = viewModelDateVal1.getValue();
                    }
                }
                if((dirtyFlags & 0xd2L) != 0) {
                    if(viewModelDateVal1 != null) {
                        // read viewModel.getDateVal().getIsError()
                        viewModelGetIsError = viewModelDateVal1.getIsError();
                    }
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    // read viewModel.isReadOnly()
                    viewModelIsReadOnly3 = viewModel != null ? viewModel.isReadOnly() : null;

                    updateRegistration(2, viewModelIsReadOnly3);
                if((dirtyFlags & 0x94L) != 0) {
                    if(viewModelIsReadOnly3 != null) {
                        // read viewModel.isReadOnly().get()
                        viewModelIsReadOnly2 = viewModelIsReadOnly3.get();
                    }
                }
                // read ViewModelIsReadOnly.get()
                viewModelIsReadOnlyGet = ViewDataBinding.safeUnbox(viewModelIsReadOnly2);
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    // read viewModel.getCaption()
                    viewModelCaption1 = viewModel != null ? viewModel.getCaption() : null;

                    updateRegistration(3, viewModelCaption1);
                if((dirtyFlags & 0x98L) != 0) {
                    if(viewModelCaption1 != null) {
                        // read viewModel.getCaption().get()
                        viewModelCaption = viewModelCaption1.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x98L) != 0) {

            this.customFieldDate.setLabel(viewModelCaption);
        }
        if ((dirtyFlags & 0xb2L) != 0) {

            // A null model or dateVal passes a null date here.
            CwWidgetDatePicker.setDateValue(this.customFieldDate, viewModelDateValGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on the 0x80 pass; setViewModel does not reattach it because the
            // listener fetches mViewModel itself.
            CwWidgetDatePicker.setDateListener(this.customFieldDate, customFieldDatedateAttrChanged);
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            // False when the model or its dateVal is null.
            CwWidgetBase.setHasError(this.customFieldDate, viewModelGetIsError);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.customFieldDate.setReadOnly(viewModelIsReadOnlyGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // False when the isRequired observable or its value is null, through safeUnbox.
            this.customFieldDate.setRequired(viewModelIsRequiredGet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRequired()
        flag 1 (0x2L): viewModel.getDateVal()
        flag 2 (0x4L): viewModel.isReadOnly()
        flag 3 (0x8L): viewModel.getCaption()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.getDateVal().getValue()
        flag 6 (0x40L): viewModel.getDateVal().getIsError()
        flag 7 (0x80L): null
    flag mapping end*/
}
