/*
 * Keeps the expense detail form's widgets and an ExpenseEntryViewModel in step in both directions.
 * Observable fields of the view model report changes into onFieldChange, which sets bits in
 * mDirtyFlags and returns true. requestRebind then leads to executeBindings, which snapshots and
 * clears the bits, re-reads only the fields whose bits are set, and pushes those values into the
 * widgets. In the other direction, seven InverseBindingListener fields copy a widget's current
 * value back into the matching view-model field when the widget reports a change. The constructor
 * must end with invalidateAll so the first pass reads every field and attaches those listeners; a
 * later setViewModel swaps the model and forces every field to be re-read.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.CustomField;
import com.galritra.mobile.companion.models.ExpenseType;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.models.PaymentType;
import com.galritra.mobile.companion.models.helpers.ChargeToReference;
import com.galritra.mobile.companion.models.helpers.DocumentFile;
import com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel;
import com.galritra.mobile.companion.viewmodels.ExpenseTaxViewModel;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.views.expense.widgets.ExpenseTaxWidget;
import com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPicker;
import com.galritra.mobile.companion.widgets.CwObservableField;
import com.galritra.mobile.companion.widgets.CwWidgetAttachment;
import com.galritra.mobile.companion.widgets.CwWidgetBase;
import com.galritra.mobile.companion.widgets.CwWidgetNumberEdit;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Binding for the expense form layout. Widget fields such as expenseAmount and chargeToPicker are
 * filled by the superclass constructor from the bindings array, while the scroll root and the
 * LinearLayout at slot 12 are kept here.
 */
public class FragmentExpenseDetailBindingImpl extends FragmentExpenseDetailBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can find them. The frames, the image and the label at slots 14 to 21 are handed
     * to the superclass but never updated in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dateFrame, 14);
        sViewsWithIds.put(R.id.expenseTypeFrame, 15);
        sViewsWithIds.put(R.id.amountFrame, 16);
        sViewsWithIds.put(R.id.paymentMethodFrame, 17);
        sViewsWithIds.put(R.id.attachmentFrame, 18);
        sViewsWithIds.put(R.id.paperClipImage, 19);
        sViewsWithIds.put(R.id.textView2, 20);
        sViewsWithIds.put(R.id.notesFrame, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * LinearLayout at slot 12 whose alpha drops to 0.5 while the view model reports it is not
     * open.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    // listeners
    private InverseBindingListener chargeToPickervalueAttrChanged = new InverseBindingListener() {
        // Fires when chargeToPicker reports a new selection and copies that GenericObject into
        // viewModel.chargeTo. When no view model is bound, or its chargeTo field is null, the
        // widget change is dropped silently rather than throwing.
        @Override
        public void onChange() {
            // Inverse of viewModel.chargeTo.getValue()
            //         is viewModel.chargeTo.setValue((GenericObject<ChargeToReference>) callbackArg_0)
            GenericObject<ChargeToReference> callbackArg_0 = chargeToPicker.getValue();
            // localize variables for thread safety
            // viewModel.chargeTo
            CwObservableField<GenericObject<ChargeToReference>> viewModelChargeTo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ExpenseEntryViewModel viewModel = mViewModel;
            // viewModel.chargeTo != null
            boolean viewModelChargeToJavaLangObjectNull = false;



            // mViewModel is read once into a local, so a setViewModel on another thread cannot
            // swap it between this null check and the write below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelChargeTo = viewModel.getChargeTo();

                viewModelChargeToJavaLangObjectNull = (viewModelChargeTo) != (null);
                if (viewModelChargeToJavaLangObjectNull) {




                    viewModelChargeTo.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the amount editor. The Double is passed through boxed, never unboxed, so a
     * null from the widget reaches viewModel.amount as null without a NullPointerException.
     */
    private InverseBindingListener expenseAmountvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setValue((java.lang.Double) callbackArg_0)
            Double callbackArg_0 = expenseAmount.getValue();
            // localize variables for thread safety
            // viewModel.amount
            CwObservableField<Double> viewModelAmount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ExpenseEntryViewModel viewModel = mViewModel;
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    viewModelAmount.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the attachment widget: its ArrayList of DocumentFile goes into
     * viewModel.attachmentFiles through ObservableField.set. The listener itself makes no copy of
     * the list.
     */
    private InverseBindingListener expenseAttachmentsdocFilesAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.attachmentFiles.get()
            //         is viewModel.attachmentFiles.set((ArrayList<DocumentFile>) callbackArg_0)
            ArrayList<DocumentFile> callbackArg_0 = expenseAttachments.getDocFiles();
            // localize variables for thread safety
            // viewModel.attachmentFiles
            ObservableField<ArrayList<DocumentFile>> viewModelAttachmentFiles = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ExpenseEntryViewModel viewModel = mViewModel;
            // viewModel.attachmentFiles != null
            boolean viewModelAttachmentFilesJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAttachmentFiles = viewModel.getAttachmentFiles();

                viewModelAttachmentFilesJavaLangObjectNull = (viewModelAttachmentFiles) != (null);
                if (viewModelAttachmentFilesJavaLangObjectNull) {




                    viewModelAttachmentFiles.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the date picker: the Date it reports is stored in viewModel.date, and a
     * null date is stored as null.
     */
    private InverseBindingListener expenseDatePickerdateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.date.get()
            //         is viewModel.date.set((java.util.Date) callbackArg_0)
            Date callbackArg_0 = expenseDatePicker.getDate();
            // localize variables for thread safety
            // viewModel.date
            ObservableField<Date> viewModelDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ExpenseEntryViewModel viewModel = mViewModel;
            // viewModel.date != null
            boolean viewModelDateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDate = viewModel.getDate();

                viewModelDateJavaLangObjectNull = (viewModelDate) != (null);
                if (viewModelDateJavaLangObjectNull) {




                    viewModelDate.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the notes text area: its String becomes viewModel.notes.
     */
    private InverseBindingListener expenseNotesvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notes.get()
            //         is viewModel.notes.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = expenseNotes.getValue();
            // localize variables for thread safety
            // viewModel.notes
            ObservableField<String> viewModelNotes = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ExpenseEntryViewModel viewModel = mViewModel;
            // viewModel.notes != null
            boolean viewModelNotesJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNotes = viewModel.getNotes();

                viewModelNotesJavaLangObjectNull = (viewModelNotes) != (null);
                if (viewModelNotesJavaLangObjectNull) {




                    viewModelNotes.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the payment type picker, writing into viewModel.paymentType through
     * CwObservableField.setValue.
     */
    private InverseBindingListener expensePaymentTypePickervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentType.getValue()
            //         is viewModel.paymentType.setValue((GenericObject<PaymentType>) callbackArg_0)
            GenericObject<PaymentType> callbackArg_0 = expensePaymentTypePicker.getValue();
            // localize variables for thread safety
            // viewModel.paymentType
            CwObservableField<GenericObject<PaymentType>> viewModelPaymentType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ExpenseEntryViewModel viewModel = mViewModel;
            // viewModel.paymentType != null
            boolean viewModelPaymentTypeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPaymentType = viewModel.getPaymentType();

                viewModelPaymentTypeJavaLangObjectNull = (viewModelPaymentType) != (null);
                if (viewModelPaymentTypeJavaLangObjectNull) {




                    viewModelPaymentType.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the expense type picker. Its locals are declared in a different order, but
     * the checks and the write match the other listeners.
     */
    private InverseBindingListener expenseTypePickervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.type.getValue()
            //         is viewModel.type.setValue((GenericObject<ExpenseType>) callbackArg_0)
            GenericObject<ExpenseType> callbackArg_0 = expenseTypePicker.getValue();
            // localize variables for thread safety
            // viewModel
            ExpenseEntryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.type != null
            boolean viewModelTypeJavaLangObjectNull = false;
            // viewModel.type
            CwObservableField<GenericObject<ExpenseType>> viewModelType = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelType = viewModel.getType();

                viewModelTypeJavaLangObjectNull = (viewModelType) != (null);
                if (viewModelTypeJavaLangObjectNull) {




                    viewModelType.setValue(callbackArg_0);
                }
            }
        }
    };

    // dirty flag bookkeeping
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks root and fills a 22-slot array: slots 0 to 13 hold the
     * tagged bound views and slots 14 to 21 hold the views listed in sViewsWithIds.
     */
    public FragmentExpenseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentExpenseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable slots, matching field ids 0 to 11 used by
        // updateRegistration and onFieldChange. Each following argument casts one array slot to
        // the superclass widget field's type, so a layout whose view at that slot has another
        // class fails here with ClassCastException.
        super(bindingComponent, root, 12
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[16]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[18]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[3]
            , (com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPicker) bindings[4]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[14]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[2]
            , (com.galritra.mobile.companion.widgets.CwWidgetNumberEdit) bindings[7]
            , (com.galritra.mobile.companion.widgets.CwWidgetAttachment) bindings[10]
            , (com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker) bindings[5]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextArea) bindings[13]
            , (com.galritra.mobile.companion.views.expense.widgets.PaymentTypePicker) bindings[9]
            , (com.galritra.mobile.companion.views.expense.widgets.ExpenseTaxWidget) bindings[8]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[15]
            , (com.galritra.mobile.companion.views.expense.widgets.ExpenseTypePicker) bindings[6]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[21]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[17]
            );
        // Clears the tags by which mapBindings located each bound view, now that the views are
        // held in fields.
        this.chargeToFrame.setTag(null);
        this.chargeToPicker.setTag(null);
        this.customFieldsFrame.setTag(null);
        this.detailErrorRibbon.setTag(null);
        this.detailInfoRibbon.setTag(null);
        this.expenseAmount.setTag(null);
        this.expenseAttachments.setTag(null);
        this.expenseDatePicker.setTag(null);
        this.expenseNotes.setTag(null);
        this.expensePaymentTypePicker.setTag(null);
        this.expenseTaxes.setTag(null);
        this.expenseTypePicker.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit and
        // schedules the first pass. Without this call, the widgets would not be filled and would
        // not report edits back, because that pass is what attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because 0x400000 appears in every field-reading mask and
                // every widget-update mask in executeBindings. It is also the only bit that
                // attaches the inverse listeners.
                mDirtyFlags = 0x400000L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the all-ones start value
            // before the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 belongs to this layout, the same id setViewModel announces through
        // notifyPropertyChanged. An object of another type passed with id 8 fails the cast. Any
        // other id leaves the binding untouched and returns false, telling the caller the variable
        // was not accepted.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel ViewModel) {
        // The field is written before the dirty bit so the next pass reads the new model. Bit
        // 0x1000 is in every read mask, so all twelve observables are fetched again from the new
        // model and re-registered, replacing the old model's registrations. With a null model
        // every widget gets nulls or false, and every editor turns read-only because isOpen then
        // reads as false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that variable 8 changed, then asks for a rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each case casts object to
        // that slot's observable type and turns the change into a dirty bit. True means a rebind
        // is needed; an unknown slot or an ignored fieldId yields false, and nothing is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachmentFiles((androidx.databinding.ObservableField<java.util.ArrayList<com.galritra.mobile.companion.models.helpers.DocumentFile>>) object, fieldId);
            case 1 :
                return onChangeViewModelAllowExpenseAgainstCompany((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTaxes((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ExpenseTaxViewModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 5 :
                return onChangeViewModelInfoMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 6 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCustomFields((com.galritra.mobile.companion.widgets.CwObservableField<java.util.List<com.galritra.mobile.companion.models.CustomField>>) object, fieldId);
            case 8 :
                return onChangeViewModelAmount((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double>) object, fieldId);
            case 9 :
                return onChangeViewModelPaymentType((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.PaymentType>>) object, fieldId);
            case 10 :
                return onChangeViewModelChargeTo((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.helpers.ChargeToReference>>) object, fieldId);
            case 11 :
                return onChangeViewModelType((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ExpenseType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentFiles(androidx.databinding.ObservableField<java.util.ArrayList<com.galritra.mobile.companion.models.helpers.DocumentFile>> ViewModelAttachmentFiles, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1; any other id is ignored. Each of
        // the seven plain ObservableField slots, 0 to 6, owns one bit from 0x1 up to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllowExpenseAgainstCompany(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAllowExpenseAgainstCompany, int fieldId) {
        // Bit 0x2 feeds only ChargeToPicker.setAllowCompany, through mask 0x401002.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaxes(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ExpenseTaxViewModel>> ViewModelTaxes, int fieldId) {
        // Bit 0x4 refreshes only the tax widget's item list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.util.Date> ViewModelDate, int fieldId) {
        // Bit 0x8 refreshes only the date picker's value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        // Bit 0x10 refreshes only the error ribbon; the info ribbon below uses bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelInfoMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        // Bit 0x40 refreshes only the notes text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomFields(com.galritra.mobile.companion.widgets.CwObservableField<java.util.List<com.galritra.mobile.companion.models.CustomField>> ViewModelCustomFields, int fieldId) {
        // The CwObservableField slots react to more than one field id. For customFields, id 0 sets
        // 0x80 and id 7 sets 0x2000. Both lead to the same refresh, because executeBindings reads
        // and applies customFields under the combined mask 0x403080.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> ViewModelAmount, int fieldId) {
        // Three bits for one field let executeBindings refresh parts of it separately. Id 0
        // (0x100) refreshes both value and error flag, id 7 (0x4000) only the value through mask
        // 0x405100, and id 4 (0x8000) only the error flag through mask 0x409100. For example, id 4
        // sets 0x8000: the next pass calls getAmount again, skips getValue because 0x405100 &
        // 0x8000 is 0, reads getIsError, and calls only setHasError on expenseAmount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentType(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.PaymentType>> ViewModelPaymentType, int fieldId) {
        // Same split for paymentType: id 7 (0x10000) reaches only the picker value through mask
        // 0x411200, and id 4 (0x20000) reaches only its error state through mask 0x421200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChargeTo(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.helpers.ChargeToReference>> ViewModelChargeTo, int fieldId) {
        // Same split for chargeTo: id 7 (0x40000) pushes only the picker value through mask
        // 0x441400, and id 4 (0x80000) only the error flag through mask 0x481400.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ExpenseType>> ViewModelType, int fieldId) {
        // Same split for type: id 7 (0x100000) refreshes the picker value and the amount caption
        // through mask 0x501800, and id 4 (0x200000) only the picker's error flag through mask
        // 0x601800.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes mDirtyFlags under the same lock the change handlers use. A change that
        // arrives during this pass therefore sets a fresh bit for the next pass instead of being
        // cleared unseen. Bits up to 0x400000 come from mDirtyFlags; higher bits are set only on
        // the local copy, to record which branch a computed value took.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.attachmentFiles
        ObservableField<ArrayList<DocumentFile>> viewModelAttachmentFiles = null;
        ArrayList<DocumentFile> viewModelAttachmentFilesGet = null;
        // field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.isOpen()
        boolean viewModelIsOpen = false;
        // field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.getShowChargeCodePicker()
        boolean viewModelGetShowChargeCodePicker = false;
        // These defaults are applied only when the 0x401000 block runs, and that block always
        // overwrites them first, so readOnly false and alpha 0 never reach a widget.
        boolean readOnly = false;
        float viewModelIsOpenAlpha = 0.0f;
        int viewModelGetShowChargeCodePickerVisibility = 0;
        // field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.allowExpenseAgainstCompany
        ObservableField<Boolean> viewModelAllowExpenseAgainstCompany = null;
        Boolean viewModelAllowExpenseAgainstCompanyGet = null;
        // field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.taxes
        ObservableField<List<ExpenseTaxViewModel>> viewModelTaxes = null;
        List<ExpenseTaxViewModel> viewModelTaxesGet = null;
        // field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.date
        ObservableField<Date> viewModelDate = null;
        Date viewModelDateGet = null;
        // field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.errorMessages
        ObservableField<List<SystemMessage>> viewModelErrorMessages = null;
        List<SystemMessage> viewModelErrorMessagesGet = null;
        // field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.infoMessages
        ObservableField<List<SystemMessage>> viewModelInfoMessages = null;
        List<SystemMessage> viewModelInfoMessagesGet = null;
        // field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.notes
        ObservableField<String> viewModelNotes = null;
        String viewModelNotesGet = null;
        // field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.customFields
        CwObservableField<List<CustomField>> viewModelCustomFields = null;
        List<CustomField> viewModelCustomFieldsGetValue = null;
        boolean viewModelCustomFieldsGetValueNotNull = false;
        int viewModelCustomFieldsGetValueSize = 0;
        boolean viewModelCustomFieldsGetValueSizeInt0 = false;
        boolean hasCustomFields = false;
        int customFieldsVisibility = 0;
        // field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.amount
        CwObservableField<Double> viewModelAmount = null;
        Double valAmount = null;
        boolean valAmountHasError = false;
        // field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.paymentType
        CwObservableField<GenericObject<PaymentType>> viewModelPaymentType = null;
        GenericObject<PaymentType> valPaymentType = null;
        boolean valPaymentTypeHasError = false;
        // field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.chargeTo
        CwObservableField<GenericObject<ChargeToReference>> viewModelChargeTo = null;
        GenericObject<ChargeToReference> valChargeTo = null;
        boolean valChargeToHasError = false;
        // field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.type
        CwObservableField<GenericObject<ExpenseType>> viewModelType = null;
        GenericObject<ExpenseType> valType = null;
        boolean valTypeHasError = false;
        String viewModelGetFormattedAmountCaption = null;
        // field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel
        ExpenseEntryViewModel viewModel = mViewModel;

        // 0x7fffff covers every bit mDirtyFlags can hold. With none set, all reads are skipped,
        // the local high bits stay clear, and no widget is touched.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // read field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.attachmentFiles
            if ((dirtyFlags & 0x401001L) != 0) {
                // Runs for the attachments bit, a new view model, or a full rebind. The getter is
                // called each time, so a swapped model's field replaces the old registration at
                // slot 0; with no model, null is registered, and the widget later receives a null
                // list.
                if (viewModel != null) {
                    viewModelAttachmentFiles = viewModel.getAttachmentFiles();
                }
                updateRegistration(0, viewModelAttachmentFiles);
                if (viewModelAttachmentFiles != null) {
                    viewModelAttachmentFilesGet = viewModelAttachmentFiles.get();
                }
            }
            // isOpen and getShowChargeCodePicker are plain method calls with no observable behind
            // them. They are re-read only for a new view model or a full rebind, so a change in
            // either alone does not refresh the widgets.
            if ((dirtyFlags & 0x401000L) != 0) {
                if (viewModel != null) {
                    // read com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.isOpen()
                    viewModelIsOpen = viewModel.isOpen();
                    // read com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.getShowChargeCodePicker()
                    viewModelGetShowChargeCodePicker = viewModel.getShowChargeCodePicker();
                }
            // For example, isOpen() false gives readOnly true and alpha 0.5, so the editors lock
            // and the slot-12 layout dims. getShowChargeCodePicker() false hides chargeToFrame
            // with View.GONE, which also removes its space from the layout.
            if((dirtyFlags & 0x401000L) != 0) {
                if(viewModelIsOpen) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x401000L) != 0) {
                if(viewModelGetShowChargeCodePicker) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // read !com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.isOpen()
                readOnly = !viewModelIsOpen;
                // read com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.isOpen() ? 1.0f : 0.5f
                viewModelIsOpenAlpha = ((viewModelIsOpen) ? (1.0f) : (0.5f));
                // read com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.getShowChargeCodePicker() ? View.VISIBLE : View.GONE
                viewModelGetShowChargeCodePickerVisibility = ((viewModelGetShowChargeCodePicker) ? (View.VISIBLE) : (View.GONE));
            }
            // read field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.allowExpenseAgainstCompany
            if ((dirtyFlags & 0x401002L) != 0) {
                // The Boolean stays boxed. A missing model, a null field, or a null value all
                // reach setAllowCompany as null.
                if (viewModel != null) {
                    viewModelAllowExpenseAgainstCompany = viewModel.getAllowExpenseAgainstCompany();
                }
                updateRegistration(1, viewModelAllowExpenseAgainstCompany);
                if (viewModelAllowExpenseAgainstCompany != null) {
                    viewModelAllowExpenseAgainstCompanyGet = viewModelAllowExpenseAgainstCompany.get();
                }
            }
            // read field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.taxes
            if ((dirtyFlags & 0x401004L) != 0) {
                // The taxes list is passed to ExpenseTaxWidget.setItems as read, null included.
                if (viewModel != null) {
                    viewModelTaxes = viewModel.getTaxes();
                }
                updateRegistration(2, viewModelTaxes);
                if (viewModelTaxes != null) {
                    viewModelTaxesGet = viewModelTaxes.get();
                }
            }
            // read field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.date
            if ((dirtyFlags & 0x401008L) != 0) {
                // A null field or null value leaves viewModelDateGet null, and setDateValue then
                // receives null.
                if (viewModel != null) {
                    viewModelDate = viewModel.getDate();
                }
                updateRegistration(3, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                }
            }
            // read field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.errorMessages
            if ((dirtyFlags & 0x401010L) != 0) {
                // Error and info lists go to separate ribbons, each refreshed only by its own bit;
                // a null list is passed on unchanged.
                if (viewModel != null) {
                    viewModelErrorMessages = viewModel.getErrorMessages();
                }
                updateRegistration(4, viewModelErrorMessages);
                if (viewModelErrorMessages != null) {
                    viewModelErrorMessagesGet = viewModelErrorMessages.get();
                }
            }
            // read field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.infoMessages
            if ((dirtyFlags & 0x401020L) != 0) {
                if (viewModel != null) {
                    viewModelInfoMessages = viewModel.getInfoMessages();
                }
                updateRegistration(5, viewModelInfoMessages);
                if (viewModelInfoMessages != null) {
                    viewModelInfoMessagesGet = viewModelInfoMessages.get();
                }
            }
            // read field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.notes
            if ((dirtyFlags & 0x401040L) != 0) {
                // Notes follow the same read path; a null String is passed to the text area as is.
                if (viewModel != null) {
                    viewModelNotes = viewModel.getNotes();
                }
                updateRegistration(6, viewModelNotes);
                if (viewModelNotes != null) {
                    viewModelNotesGet = viewModelNotes.get();
                }
            }
            // read field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.customFields
            if ((dirtyFlags & 0x403080L) != 0) {
                // Mask 0x403080 also covers bit 0x2000 from field id 7, so either kind of change
                // repeats the null test here and recomputes visibility below.
                if (viewModel != null) {
                    viewModelCustomFields = viewModel.getCustomFields();
                }
                updateRegistration(7, viewModelCustomFields);
                if (viewModelCustomFields != null) {
                    viewModelCustomFieldsGetValue = viewModelCustomFields.getValue();
                }
                // read com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.customFields.getValue() != null
                viewModelCustomFieldsGetValueNotNull = (viewModelCustomFieldsGetValue) != (null);
                // Local bit 0x1000000 records a non-null list and gates the size() call below, so
                // size() is never called on null.
                if ((dirtyFlags & 0x403080L) != 0) {
                    if (viewModelCustomFieldsGetValueNotNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // read field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.amount
            if ((dirtyFlags & 0x40d100L) != 0) {
                // Slot 8 is re-registered whenever any of its bits is set, even when only the
                // error flag will be read.
                if (viewModel != null) {
                    viewModelAmount = viewModel.getAmount();
                }
                updateRegistration(8, viewModelAmount);
                if ((dirtyFlags & 0x405100L) != 0) {
                    if (viewModelAmount != null) {
                        valAmount = viewModelAmount.getValue();
                    }
                }
                if ((dirtyFlags & 0x409100L) != 0) {
                    if (viewModelAmount != null) {
                        valAmountHasError = viewModelAmount.getIsError();
                    }
                }
            }
            // read field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.paymentType
            if ((dirtyFlags & 0x431200L) != 0) {
                // Payment type value and error flag are read under separate sub-masks, as with
                // amount.
                if (viewModel != null) {
                    viewModelPaymentType = viewModel.getPaymentType();
                }
                updateRegistration(9, viewModelPaymentType);
                if ((dirtyFlags & 0x411200L) != 0) {
                    if (viewModelPaymentType != null) {
                        valPaymentType = viewModelPaymentType.getValue();
                    }
                }
                if ((dirtyFlags & 0x421200L) != 0) {
                    if (viewModelPaymentType != null) {
                        valPaymentTypeHasError = viewModelPaymentType.getIsError();
                    }
                }
            }
            // read field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.chargeTo
            if ((dirtyFlags & 0x4c1400L) != 0) {
                // Charge-to value and error flag likewise use separate sub-masks, 0x441400 and
                // 0x481400.
                if (viewModel != null) {
                    viewModelChargeTo = viewModel.getChargeTo();
                }
                updateRegistration(10, viewModelChargeTo);
                if ((dirtyFlags & 0x441400L) != 0) {
                    if (viewModelChargeTo != null) {
                        valChargeTo = viewModelChargeTo.getValue();
                    }
                }
                if ((dirtyFlags & 0x481400L) != 0) {
                    if (viewModelChargeTo != null) {
                        valChargeToHasError = viewModelChargeTo.getIsError();
                    }
                }
            }
            // read field com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.type
            if ((dirtyFlags & 0x701800L) != 0) {
                // Slot 11 feeds three outputs: the type picker's value, its error flag, and the
                // amount label.
                if (viewModel != null) {
                    viewModelType = viewModel.getType();
                }
                updateRegistration(11, viewModelType);
                if ((dirtyFlags & 0x601800L) != 0) {
                    if (viewModelType != null) {
                        valTypeHasError = viewModelType.getIsError();
                    }
                }
                if ((dirtyFlags & 0x501800L) != 0) {
                    if (viewModelType != null) {
                        valType = viewModelType.getValue();
                    }
                    // The caption is recomputed from the freshly read type, so the amount label
                    // follows the chosen expense type. A null type value is still passed in; with
                    // no view model the caption stays null.
                    if (viewModel != null) {
                        // read com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.getFormattedAmountCaption(com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.type.getValue())
                        viewModelGetFormattedAmountCaption = viewModel.getFormattedAmountCaption(valType);
                    }
                }
            }
        }
        // 0x1000000 is only set when customFields.getValue() is not null
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModelCustomFieldsGetValue != null) {
                // Example: three custom fields give size 3, so the check below is true.
                viewModelCustomFieldsGetValueSize = viewModelCustomFieldsGetValue.size();
            }
            // read com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.customFields.getValue().size() > 0
            viewModelCustomFieldsGetValueSizeInt0 = viewModelCustomFieldsGetValueSize > 0;
        }
        if ((dirtyFlags & 0x403080L) != 0) {
            // read (com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.customFields.getValue() != null) ? (com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel.customFields.getValue().size() > 0) : false
            hasCustomFields = ((viewModelCustomFieldsGetValueNotNull) ? (viewModelCustomFieldsGetValueSizeInt0) : (false));
            if((dirtyFlags & 0x403080L) != 0) {
                if(hasCustomFields) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // Example traces: a null list gives false, an empty list gives size 0 and false, and a
            // list of three gives true. The frame is VISIBLE only in the last case and GONE
            // otherwise.
            customFieldsVisibility = ((hasCustomFields) ? (View.VISIBLE) : (View.GONE));
        }
        // Applies the open or closed state together. Each editor's read-only flag is the negation
        // of isOpen, while customFieldsFrame's clickable, focusable and sound flags follow isOpen
        // directly.
        if ((dirtyFlags & 0x401000L) != 0) {
            this.chargeToFrame.setVisibility(viewModelGetShowChargeCodePickerVisibility);
            this.chargeToPicker.setReadOnly(readOnly);
            this.customFieldsFrame.setClickable(viewModelIsOpen);
            this.customFieldsFrame.setFocusable(viewModelIsOpen);
            this.customFieldsFrame.setSoundEffectsEnabled(viewModelIsOpen);
            this.expenseAmount.setReadOnly(readOnly);
            this.expenseAttachments.setReadOnly(readOnly);
            this.expenseDatePicker.setReadOnly(readOnly);
            this.expenseNotes.setReadOnly(readOnly);
            this.expenseTypePicker.setReadOnly(readOnly);
            // setAlpha needs API level 11, hence the guard; on older devices the layout is not
            // dimmed.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.mboundView12.setAlpha(viewModelIsOpenAlpha);
            }
        }
        // Uses the value mask, so an error-only change to chargeTo never rewrites the selected
        // value.
        if ((dirtyFlags & 0x441400L) != 0) {
            ChargeToPicker.setPickerValue(this.chargeToPicker, valChargeTo);
        }
        // Only a full rebind attaches the seven inverse listeners, and setViewModel does not
        // attach them again. Each listener reads mViewModel when it fires, so the listeners
        // attached on the first pass already write into a model swapped in later.
        if ((dirtyFlags & 0x400000L) != 0) {
            ChargeToPicker.setValueListener(this.chargeToPicker, chargeToPickervalueAttrChanged);
            CwWidgetNumberEdit.setValueListener(this.expenseAmount, expenseAmountvalueAttrChanged);
            CwWidgetAttachment.setDocFilesListener(this.expenseAttachments, expenseAttachmentsdocFilesAttrChanged);
            CwWidgetDatePicker.setDateListener(this.expenseDatePicker, expenseDatePickerdateAttrChanged);
            CwWidgetTextArea.setValueListener(this.expenseNotes, expenseNotesvalueAttrChanged);
            CwWidgetPicker.setValueListener(this.expensePaymentTypePicker, expensePaymentTypePickervalueAttrChanged);
            CwWidgetPicker.setValueListener(this.expenseTypePicker, expenseTypePickervalueAttrChanged);
        }
        // The error state is pushed separately from the value, through the shared CwWidgetBase
        // helper.
        if ((dirtyFlags & 0x481400L) != 0) {
            CwWidgetBase.setHasError(this.chargeToPicker, valChargeToHasError);
        }
        if ((dirtyFlags & 0x401002L) != 0) {
            // Lets the charge-to picker know whether company targets are allowed; the value may be
            // null, as traced above.
            ChargeToPicker.setAllowCompany(this.chargeToPicker, viewModelAllowExpenseAgainstCompanyGet);
        }
        if ((dirtyFlags & 0x403080L) != 0) {
            // Visibility derived above: GONE for a null or empty list, VISIBLE otherwise.
            this.customFieldsFrame.setVisibility(customFieldsVisibility);
        }
        if ((dirtyFlags & 0x401010L) != 0) {
            // The error and info ribbons each get only their own list.
            InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x401020L) != 0) {
            InfoRibbon.setMessages(this.detailInfoRibbon, viewModelInfoMessagesGet);
        }
        if ((dirtyFlags & 0x501800L) != 0) {
            // The label and the type picker's value share the type-value mask, so a change to
            // viewModel.type's value refreshes both in the same pass.
            this.expenseAmount.setLabel(viewModelGetFormattedAmountCaption);
            this.expenseTypePicker.setValue(valType);
        }
        if ((dirtyFlags & 0x405100L) != 0) {
            // Value only; the amount's error state is pushed separately under 0x409100.
            CwWidgetNumberEdit.setValue(this.expenseAmount, valAmount);
        }
        if ((dirtyFlags & 0x409100L) != 0) {
            CwWidgetBase.setHasError(this.expenseAmount, valAmountHasError);
        }
        if ((dirtyFlags & 0x401001L) != 0) {
            // The attachment list read above, null included, replaces the widget's documents.
            CwWidgetAttachment.setDocFiles(this.expenseAttachments, viewModelAttachmentFilesGet);
        }
        if ((dirtyFlags & 0x401008L) != 0) {
            // A null Date from the model is passed to the picker unchanged.
            CwWidgetDatePicker.setDateValue(this.expenseDatePicker, viewModelDateGet);
        }
        if ((dirtyFlags & 0x401040L) != 0) {
            // A null notes String is passed to the text area unchanged.
            CwWidgetTextArea.setValue(this.expenseNotes, viewModelNotesGet);
        }
        if ((dirtyFlags & 0x411200L) != 0) {
            // The picker's value is set directly on the widget, while its error state uses the
            // static helper below.
            this.expensePaymentTypePicker.setValue(valPaymentType);
        }
        if ((dirtyFlags & 0x421200L) != 0) {
            CwWidgetBase.setHasError(this.expensePaymentTypePicker, valPaymentTypeHasError);
        }
        if ((dirtyFlags & 0x401004L) != 0) {
            // The tax list is refreshed only by bit 0x4, a new model, or a full rebind.
            ExpenseTaxWidget.setItems(this.expenseTaxes, viewModelTaxesGet);
        }
        if ((dirtyFlags & 0x601800L) != 0) {
            // Error state for the type picker, under the mask set by a field-id-4 change or a full
            // refresh of slot 11.
            CwWidgetBase.setHasError(this.expenseTypePicker, valTypeHasError);
        }
    }
}
