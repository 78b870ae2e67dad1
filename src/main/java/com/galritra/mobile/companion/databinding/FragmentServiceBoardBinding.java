/*
 * Exposes the service-board screen's views and a ServiceBoardViewModel slot for the
 * fragment_service_board layout. Every static inflate and bind method ends in a ViewDataBinding
 * helper keyed to that layout. A concrete subclass supplies both view fields through the
 * constructor and implements setViewModel.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ServiceBoardViewModel;
import com.galritra.mobile.companion.widgets.InfiniteScrollRecyclerView;

public abstract class FragmentServiceBoardBinding extends ViewDataBinding {
  /**
   * The scrolling ticket list; it is final and assigned once in the constructor, so a caller may
   * keep the reference.
   */
  @NonNull
  public final InfiniteScrollRecyclerView ticketList;

  @NonNull
  public final SwipeRefreshLayout ticketsSwipeLayout;

  @Bindable
  protected ServiceBoardViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected FragmentServiceBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfiniteScrollRecyclerView ticketList, SwipeRefreshLayout ticketsSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketList = ticketList;
    this.ticketsSwipeLayout = ticketsSwipeLayout;
  }

  public abstract void setViewModel(@Nullable ServiceBoardViewModel viewModel);

  @Nullable
  public ServiceBoardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServiceBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the default component into the deprecated ones, so all
    // four inflate entry points share one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceBoardBinding>inflateInternal(inflater, R.layout.fragment_service_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated unattached and without layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceBoardBinding>inflateInternal(inflater, R.layout.fragment_service_board, null, false, component);
  }

  public static FragmentServiceBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServiceBoardBinding)bind(component, view, R.layout.fragment_service_board);
  }
}
