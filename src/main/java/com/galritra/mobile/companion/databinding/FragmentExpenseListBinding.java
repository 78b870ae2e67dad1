/*
 * Declares the binding for the expense list layout. It holds the RecyclerView and its
 * SwipeRefreshLayout container as fields, keeps the ExpenseListViewModel the layout binds to, and
 * offers static factories that inflate R.layout.fragment_expense_list or bind to a view already
 * inflated from it. setViewModel is abstract, so a subclass carries out the actual binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ExpenseListViewModel;

public abstract class FragmentExpenseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView expenseListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout expensesSwipeLayout;

  /**
   * Read back through getViewModel; this class itself never assigns it.
   */
  @Bindable
  protected ExpenseListViewModel mViewModel;

  /**
   * The two views are stored exactly as the subclass passes them, with no null checks here.
   */
  protected FragmentExpenseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView expenseListRecyclerView, SwipeRefreshLayout expensesSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseListRecyclerView = expenseListRecyclerView;
    this.expensesSwipeLayout = expensesSwipeLayout;
  }

  public abstract void setViewModel(@Nullable ExpenseListViewModel viewModel);

  @Nullable
  public ExpenseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpenseListBinding>inflateInternal(inflater, R.layout.fragment_expense_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the caller has to attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentExpenseListBinding>inflateInternal(inflater, R.layout.fragment_expense_list, null, false, component);
  }

  @NonNull
  public static FragmentExpenseListBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from the expense list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExpenseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base method pick this layout's binding for the view before the cast.
    return (FragmentExpenseListBinding)bind(component, view, R.layout.fragment_expense_list);
  }
}
