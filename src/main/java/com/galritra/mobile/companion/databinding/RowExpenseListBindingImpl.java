/*
 * Fills an expense row from an ExpenseRowViewModel. Three observables (isLast, date, type) each
 * own a bit of mDirtyFlags and a listener slot, while 0x8 marks a new view model and 0x10 a full
 * invalidate. onFieldChange sets a bit, requestRebind schedules executeBindings, and that pass
 * re-reads only the values whose masks match. Amount and invoiceAmount are plain getters with no
 * slot, so they refresh only when the view model is set or everything is invalidated.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.BR;
import com.galritra.mobile.companion.R;

public class RowExpenseListBindingImpl extends RowExpenseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings locates all six without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility follows isLast: GONE when isLast is true, VISIBLE otherwise, including when
     * the isLast field, its value or the view model is null.
     */
    @NonNull
    private final android.view.View mboundView5;

    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x10, which
     * every mask includes, so the first pass binds every text and the visibility.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    public RowExpenseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are located: the root LinearLayout at index 0, the four TextViews, and the
        // plain view at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowExpenseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching localFieldIds 0 to 2 in onFieldChange. The bindings
        // indices do not follow field order: the date is index 1, taskListNotes 2, the amount 3
        // and the invoice amount 4.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.expenseListAmount.setTag(null);
        this.expenseListDate.setTag(null);
        this.expenseListInvoiceAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.taskListNotes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false, and an object for id 8 that
        // is not an ExpenseRowViewModel throws ClassCastException.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ExpenseRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ExpenseRowViewModel viewModel) {
        // Bit 0x8 is in every mask, so a new view model refreshes all five outputs on the next
        // pass; with null, the amount and type texts become null and the view at index 5 becomes
        // VISIBLE.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLast((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLast(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLast, int fieldId) {
        // Only a whole-field change (BR._all) marks isLast dirty; any other property id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.util.Date> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so changes that arrive during this pass set fresh bits
        // and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date viewModelDateGet = null;
        java.lang.Boolean viewModelIsLastValue = null;
        int viewmodelIsLastViewGONEViewVISIBLE = 0;
        boolean viewModelIsLastValueUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLast = null;
        com.galritra.mobile.companion.viewmodels.ExpenseRowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.Date> viewModelDate = null;
        java.lang.String dateUtilsDateString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelType = null;
        java.lang.String viewModelTypeGet = null;
        java.lang.String viewModelInvoiceAmount = null;
        java.lang.String resourcesGetStringExpenseListTotalAmountViewModelInvoiceAmount = null;
        java.lang.String viewModelAmount = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isLast (0x1), a new view model (0x8) or a full invalidate (0x10). Example:
            // if only the date field fires, the flags are 0x2, so only the 0x1a blocks and the
            // date setText run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLast
                        viewModelIsLast = viewModel.isLast();
                    }
                    // Re-points slot 0 at the current isLast field, so a field from a replaced
                    // view model stops triggering rebinds.
                    updateRegistration(0, viewModelIsLast);


                    if (viewModelIsLast != null) {
                        // read viewModel.isLast.get()
                        viewModelIsLastValue = viewModelIsLast.get();
                    }


                    // read safeUnbox(viewModel.isLast.get())
                    viewModelIsLastValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLastValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsLastValueUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isLast.get() ? View.GONE : View.VISIBLE
                    viewmodelIsLastViewGONEViewVISIBLE = ((viewModelIsLastValueUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(1, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }


                    // read com.galritra.mobile.companion.utilities.DateUtils.getDateString(viewModel.date.get())
                    dateUtilsDateString = com.galritra.mobile.companion.utilities.DateUtils.getDateString(viewModelDateGet);
            }
            // Amount and invoiceAmount have no listener slot, so this block runs only for 0x8 or
            // 0x10; a change inside the view model is not shown until one of those bits is set.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoiceAmount
                        viewModelInvoiceAmount = viewModel.getInvoiceAmount();
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }


                    // read expenseListInvoiceAmount.getResources().getString(R.string.expense_list_total_amount, viewModel.invoiceAmount)
                    resourcesGetStringExpenseListTotalAmountViewModelInvoiceAmount = expenseListInvoiceAmount.getResources().getString(R.string.expense_list_total_amount, viewModelInvoiceAmount);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateRegistration(2, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseListAmount, viewModelAmount);
            // The invoice amount is not shown raw: it goes through the expense_list_total_amount
            // string resource with invoiceAmount as its argument, as computed in the 0x18 block
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseListInvoiceAmount, resourcesGetStringExpenseListTotalAmountViewModelInvoiceAmount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseListDate, dateUtilsDateString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView5.setVisibility(viewmodelIsLastViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shows viewModel.type; a null type field, value or view model leaves the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskListNotes, viewModelTypeGet);
        }
    }
}
