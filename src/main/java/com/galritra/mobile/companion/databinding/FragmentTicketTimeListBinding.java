/*
 * Declares the binding for the ticket time list layout, exposing its RecyclerView and
 * SwipeRefreshLayout plus a bindable TimeListViewModel slot. Instances come from the inflate
 * overloads, which build the view tree from R.layout.fragment_ticket_time_list, or from bind on an
 * existing view. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component, and setViewModel is abstract, so storing the model and
 * refreshing the views fall to a concrete subclass.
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
import com.galritra.mobile.companion.viewmodels.TimeListViewModel;

public abstract class FragmentTicketTimeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ticketTabTimeList;

  @NonNull
  public final SwipeRefreshLayout timeSwipeLayout;

  /**
   * Null until a model is stored; getViewModel returns it as is.
   */
  @Bindable
  protected TimeListViewModel mViewModel;

  /**
   * _localFieldCount is passed on unchanged to the base as the number of observable fields the
   * subclass may watch.
   */
  protected FragmentTicketTimeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ticketTabTimeList, SwipeRefreshLayout timeSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketTabTimeList = ticketTabTimeList;
    this.timeSwipeLayout = timeSwipeLayout;
  }

  public abstract void setViewModel(@Nullable TimeListViewModel viewModel);

  @Nullable
  public TimeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketTimeListBinding>inflateInternal(inflater, R.layout.fragment_ticket_time_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<FragmentTicketTimeListBinding>inflateInternal(inflater, R.layout.fragment_ticket_time_list, null, false, component);
  }

  public static FragmentTicketTimeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketTimeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's binding type.
    return (FragmentTicketTimeListBinding)bind(component, view, R.layout.fragment_ticket_time_list);
  }
}
