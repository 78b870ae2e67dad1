/*
 * Binds the row_expense_report_entry_container layout to an ExpenseReportEntryRowViewModel through
 * Android data binding and exposes the nested content binding as timeSheetContent. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this same layout
 * id, so callers get a concrete binding without naming the implementing class. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract so the
 * implementing subclass can mark its state dirty and schedule a rebind.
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
import com.galritra.mobile.companion.viewmodels.ExpenseReportEntryRowViewModel;

public abstract class RowExpenseReportEntryContainerBinding extends ViewDataBinding {
  /**
   * Binding of the included content layout, assigned once in the constructor, which the container
   * forwards its view model to.
   */
  @NonNull
  public final RowExpenseReportEntryContentBinding timeSheetContent;

  /**
   * Written only through the subclass's setViewModel and returned by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected ExpenseReportEntryRowViewModel mViewModel;

  protected RowExpenseReportEntryContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RowExpenseReportEntryContentBinding timeSheetContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeSheetContent = timeSheetContent;
  }

  public abstract void setViewModel(@Nullable ExpenseReportEntryRowViewModel viewModel);

  @Nullable
  public ExpenseReportEntryRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root and attachToRoot arguments keep their LayoutInflater meaning: root supplies layout
   * params, and attachToRoot decides whether the row is added to it.
   */
  @NonNull
  public static RowExpenseReportEntryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExpenseReportEntryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowExpenseReportEntryContainerBinding>inflateInternal(inflater, R.layout.row_expense_report_entry_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static RowExpenseReportEntryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExpenseReportEntryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowExpenseReportEntryContainerBinding>inflateInternal(inflater, R.layout.row_expense_report_entry_container, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which must be the root of this same layout.
   */
  @NonNull
  public static RowExpenseReportEntryContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExpenseReportEntryContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowExpenseReportEntryContainerBinding)bind(component, view, R.layout.row_expense_report_entry_container);
  }
}
