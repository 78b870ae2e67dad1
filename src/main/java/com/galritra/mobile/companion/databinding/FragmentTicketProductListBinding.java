/*
 * Declares the binding for the ticket product list layout: it holds the product RecyclerView, the
 * surrounding SwipeRefreshLayout and the bound TicketProductListViewModel. Its static inflate and
 * bind methods pass R.layout.fragment_ticket_product_list to the data binding library, which
 * returns the binding for that layout.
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
import com.galritra.mobile.companion.viewmodels.TicketProductListViewModel;

public abstract class FragmentTicketProductListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final SwipeRefreshLayout productsSwipeLayout;

  @Bindable
  protected TicketProductListViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the two views are stored
   * once here and never reassigned.
   */
  protected FragmentTicketProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productList, SwipeRefreshLayout productsSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productList = productList;
    this.productsSwipeLayout = productsSwipeLayout;
  }

  public abstract void setViewModel(@Nullable TicketProductListViewModel viewModel);

  @Nullable
  public TicketProductListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketProductListBinding>inflateInternal(inflater, R.layout.fragment_ticket_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentTicketProductListBinding>inflateInternal(inflater, R.layout.fragment_ticket_product_list, null, false, component);
  }

  @Nullable
  public static FragmentTicketProductListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one; the result
    // may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentTicketProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTicketProductListBinding)bind(component, view, R.layout.fragment_ticket_product_list);
  }
}
