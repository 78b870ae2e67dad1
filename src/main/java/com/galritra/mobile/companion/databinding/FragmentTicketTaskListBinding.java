/*
 * Declares the binding for the ticket task list layout, exposing its SwipeRefreshLayout and
 * RecyclerView plus a bindable TicketTaskListViewModel slot. Instances come from the inflate
 * overloads, which build the view tree from R.layout.fragment_ticket_task_list, or from bind on a
 * view that is already inflated. The overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil's default component, and FragmentTicketTaskListBindingImpl
 * provides setViewModel and the rebinding.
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
import com.galritra.mobile.companion.viewmodels.TicketTaskListViewModel;

public abstract class FragmentTicketTaskListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout tasksSwipeLayout;

  @NonNull
  public final RecyclerView ticketTabTaskList;

  /**
   * Null until setViewModel runs; with a null model the Impl's rebind yields an empty list, a
   * hidden RecyclerView and no refresh spinner.
   */
  @Bindable
  protected TicketTaskListViewModel mViewModel;

  /**
   * Only the two views with ids arrive here; _localFieldCount is 2 from the Impl, one slot for the
   * list field and one for isCalling.
   */
  protected FragmentTicketTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout tasksSwipeLayout, RecyclerView ticketTabTaskList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tasksSwipeLayout = tasksSwipeLayout;
    this.ticketTabTaskList = ticketTabTaskList;
  }

  public abstract void setViewModel(@Nullable TicketTaskListViewModel viewModel);

  @Nullable
  public TicketTaskListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated views to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketTaskListBinding>inflateInternal(inflater, R.layout.fragment_ticket_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view.
    return ViewDataBinding.<FragmentTicketTaskListBinding>inflateInternal(inflater, R.layout.fragment_ticket_task_list, null, false, component);
  }

  public static FragmentTicketTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketTaskListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this layout's type.
    return (FragmentTicketTaskListBinding)bind(component, view, R.layout.fragment_ticket_task_list);
  }
}
