/*
 * Declares the binding for the row_expense_list layout: four final TextView references and a
 * bindable ExpenseRowViewModel slot whose setter the concrete subclass implements. The static
 * inflate and bind methods hand the row_expense_list layout id to ViewDataBinding. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ExpenseRowViewModel;

public abstract class RowExpenseListBinding extends ViewDataBinding {
  @NonNull
  public final TextView expenseListAmount;

  @NonNull
  public final TextView expenseListDate;

  @NonNull
  public final TextView expenseListInvoiceAmount;

  @NonNull
  public final TextView taskListNotes;

  /**
   * Protected so the subclass's setViewModel can store it; it is null until set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ExpenseRowViewModel mViewModel;

  /**
   * The TextViews come from the already inflated layout; the local field count reserves that many
   * observable slots for change tracking in the subclass.
   */
  protected RowExpenseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expenseListAmount, TextView expenseListDate, TextView expenseListInvoiceAmount,
      TextView taskListNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseListAmount = expenseListAmount;
    this.expenseListDate = expenseListDate;
    this.expenseListInvoiceAmount = expenseListInvoiceAmount;
    this.taskListNotes = taskListNotes;
  }

  public abstract void setViewModel(@Nullable ExpenseRowViewModel viewModel);

  @Nullable
  public ExpenseRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static RowExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowExpenseListBinding>inflateInternal(inflater, R.layout.row_expense_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static RowExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned row is detached and the caller has
    // to add it to a list or parent itself.
    return ViewDataBinding.<RowExpenseListBinding>inflateInternal(inflater, R.layout.row_expense_list, null, false, component);
  }

  public static RowExpenseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static RowExpenseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_expense_list.
    return (RowExpenseListBinding)bind(component, view, R.layout.row_expense_list);
  }
}
