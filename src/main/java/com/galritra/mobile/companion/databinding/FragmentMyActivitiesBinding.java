/*
 * Declares the typed handle for the activities layout: final fields for the activity list, the
 * date range and show-closed filter chips, and the swipe refresh container, plus the bindable view
 * model slot. The inflate overloads route into inflateInternal with
 * R.layout.fragment_my_activities. The bind overloads attach to a view already inflated from that
 * layout. In each case the returned object is a subclass that implements setViewModel.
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
import com.galritra.mobile.companion.viewmodels.MyActivitiesViewModel;
import com.galritra.mobile.companion.views.sales.widgets.ManualChip;
import com.galritra.mobile.companion.widgets.InfiniteScrollRecyclerView;
import com.google.android.material.chip.Chip;

public abstract class FragmentMyActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final InfiniteScrollRecyclerView activityList;

  @NonNull
  public final ManualChip filterDateRange;

  @NonNull
  public final Chip filterShowClosed;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * getViewModel returns this field as is; it is null until a view model is assigned.
   */
  @Bindable
  protected MyActivitiesViewModel mViewModel;

  /**
   * The four views are passed in already resolved and stay fixed for the life of the binding.
   */
  protected FragmentMyActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfiniteScrollRecyclerView activityList, ManualChip filterDateRange,
      Chip filterShowClosed, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityList = activityList;
    this.filterDateRange = filterDateRange;
    this.filterShowClosed = filterShowClosed;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setViewModel(@Nullable MyActivitiesViewModel viewModel);

  @Nullable
  public MyActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, or whether root only lends
    // its layout parameters.
    return ViewDataBinding.<FragmentMyActivitiesBinding>inflateInternal(inflater, R.layout.fragment_my_activities, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view.
    return ViewDataBinding.<FragmentMyActivitiesBinding>inflateInternal(inflater, R.layout.fragment_my_activities, null, false, component);
  }

  public static FragmentMyActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_my_activities instead of inflating a new one.
    return (FragmentMyActivitiesBinding)bind(component, view, R.layout.fragment_my_activities);
  }
}
