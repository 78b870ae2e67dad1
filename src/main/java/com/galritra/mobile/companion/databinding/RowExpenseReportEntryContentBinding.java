/*
 * Declares the binding for the row_expense_report_entry_content layout: final references to its
 * text views, its icon and its expense-type line container, plus a bindable view model. The
 * container binding sets this view model from its own during its binding pass, and then runs this
 * binding's pending updates. As in the container, every static factory resolves to inflateInternal
 * or bind with this layout id, and the overloads without a component use the default one.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ExpenseReportEntryRowViewModel;

public abstract class RowExpenseReportEntryContentBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, assigned once in the constructor, so the set of views
   * is fixed for the life of the binding.
   */
  @NonNull
  public final TextView expenseEntryBillAmount;

  @NonNull
  public final TextView expenseEntryExpenseType;

  @NonNull
  public final RelativeLayout expenseEntryExpenseTypeLine;

  @NonNull
  public final TextView expenseEntryLine1;

  @NonNull
  public final TextView expenseEntryLine2;

  @NonNull
  public final TextView expenseEntryNotes;

  @NonNull
  public final TextView expenseEntryRejected;

  @NonNull
  public final ImageView expenseEntryTypeIcon;

  /**
   * Written by the implementing subclass's setViewModel; it is null until the container or another
   * caller supplies a view model.
   */
  @Bindable
  protected ExpenseReportEntryRowViewModel mViewModel;

  /**
   * The subclass must pass the views in this exact parameter order, because each parameter is
   * stored into the field at the same position without any check.
   */
  protected RowExpenseReportEntryContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView expenseEntryBillAmount, TextView expenseEntryExpenseType,
      RelativeLayout expenseEntryExpenseTypeLine, TextView expenseEntryLine1,
      TextView expenseEntryLine2, TextView expenseEntryNotes, TextView expenseEntryRejected,
      ImageView expenseEntryTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseEntryBillAmount = expenseEntryBillAmount;
    this.expenseEntryExpenseType = expenseEntryExpenseType;
    this.expenseEntryExpenseTypeLine = expenseEntryExpenseTypeLine;
    this.expenseEntryLine1 = expenseEntryLine1;
    this.expenseEntryLine2 = expenseEntryLine2;
    this.expenseEntryNotes = expenseEntryNotes;
    this.expenseEntryRejected = expenseEntryRejected;
    this.expenseEntryTypeIcon = expenseEntryTypeIcon;
  }

  public abstract void setViewModel(@Nullable ExpenseReportEntryRowViewModel viewModel);

  @Nullable
  public ExpenseReportEntryRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root and attachToRoot arguments keep their LayoutInflater meaning; the other overloads
   * fill in the default component.
   */
  @NonNull
  public static RowExpenseReportEntryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExpenseReportEntryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowExpenseReportEntryContentBinding>inflateInternal(inflater, R.layout.row_expense_report_entry_content, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static RowExpenseReportEntryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExpenseReportEntryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowExpenseReportEntryContentBinding>inflateInternal(inflater, R.layout.row_expense_report_entry_content, null, false, component);
  }

  /**
   * Binds a view that is already inflated and must be the root of the content layout.
   */
  @NonNull
  public static RowExpenseReportEntryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExpenseReportEntryContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from row_expense_report_entry_content.
    return (RowExpenseReportEntryContentBinding)bind(component, view, R.layout.row_expense_report_entry_content);
  }
}
