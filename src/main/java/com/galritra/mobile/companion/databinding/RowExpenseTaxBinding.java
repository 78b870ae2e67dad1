/*
 * Declares the binding for a tax row: three public view references (tax type picker, amount
 * editor, enclosing frame) and a bindable view model. It also provides static inflate and bind
 * entry points, each of which resolves to layout row_expense_tax. RowExpenseTaxBindingImpl
 * supplies setViewModel and the code that moves values between view model and views.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.widgets.CwWidgetNumberEdit;

public abstract class RowExpenseTaxBinding extends ViewDataBinding {
    @NonNull
    public final CwWidgetNumberEdit taxAmount;
    @NonNull
    public final com.galritra.mobile.companion.widgets.CwContentFrame taxFrame;
    @NonNull
    public final com.galritra.mobile.companion.views.expense.widgets.ExpenseTaxTypePicker expenseTaxType;
    /**
     * Protected so the implementing class can assign it in setViewModel and read it from its
     * inverse listeners.
     */
    @Bindable
    protected com.galritra.mobile.companion.viewmodels.ExpenseTaxViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the implementing class tracks; the views
     * arrive in picker, amount, frame order.
     */
    protected RowExpenseTaxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galritra.mobile.companion.views.expense.widgets.ExpenseTaxTypePicker expenseTaxType
        , CwWidgetNumberEdit taxAmount
        , com.galritra.mobile.companion.widgets.CwContentFrame taxFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expenseTaxType = expenseTaxType;
        this.taxAmount = taxAmount;
        this.taxFrame = taxFrame;
    }

    //[Variables]
    public abstract void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ExpenseTaxViewModel viewModel);
    @Nullable
    public com.galritra.mobile.companion.viewmodels.ExpenseTaxViewModel getViewModel() {
        return mViewModel;
    }
    //[Methods]
    @NonNull
    public static RowExpenseTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default component; the
        // deprecated ones take an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowExpenseTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowExpenseTaxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_expense_tax, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowExpenseTaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowExpenseTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the returned root view is not attached
        // to any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_expense_tax, null, false, bindingComponent);
    }
    @NonNull
    public static RowExpenseTaxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowExpenseTaxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of row_expense_tax instead of inflating a new one.
        return (RowExpenseTaxBinding)bind(bindingComponent, view, R.layout.row_expense_tax);
    }
}
