/*
 * Declares the typed binding for the stopwatch list layout. It exposes the stopwatch RecyclerView
 * and its SwipeRefreshLayout and holds the StopwatchListViewModel behind them. Each inflate and
 * bind factory works against R.layout.fragment_stopwatch_list. setViewModel is abstract, so a
 * subclass decides how a new model is stored and applied.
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
import com.galritra.mobile.companion.viewmodels.StopwatchListViewModel;

public abstract class FragmentStopwatchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView stopwatchList;

  @NonNull
  public final SwipeRefreshLayout stopwatchSwipeLayout;

  /**
   * getViewModel returns this field. Assigning it outside setViewModel skips whatever update the
   * subclass performs there.
   */
  @Bindable
  protected StopwatchListViewModel mViewModel;

  /**
   * Receives the two views already cast from the inflated layout. _localFieldCount is the number
   * of observable slots the subclass will use.
   */
  protected FragmentStopwatchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView stopwatchList, SwipeRefreshLayout stopwatchSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stopwatchList = stopwatchList;
    this.stopwatchSwipeLayout = stopwatchSwipeLayout;
  }

  public abstract void setViewModel(@Nullable StopwatchListViewModel viewModel);

  @Nullable
  public StopwatchListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStopwatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStopwatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads all reach this call or the no-parent one below, always with
    // fragment_stopwatch_list.
    return ViewDataBinding.<FragmentStopwatchListBinding>inflateInternal(inflater, R.layout.fragment_stopwatch_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStopwatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStopwatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created without a parent and is not attached, so the caller must add it to a
    // view hierarchy.
    return ViewDataBinding.<FragmentStopwatchListBinding>inflateInternal(inflater, R.layout.fragment_stopwatch_list, null, false, component);
  }

  public static FragmentStopwatchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStopwatchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view, which must be the root of
    // fragment_stopwatch_list for the cast to this type to succeed.
    return (FragmentStopwatchListBinding)bind(component, view, R.layout.fragment_stopwatch_list);
  }
}
