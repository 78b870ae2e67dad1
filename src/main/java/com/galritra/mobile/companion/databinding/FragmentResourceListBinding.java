/*
 * Declares the binding type for the resource-list layout. It exposes the list RecyclerView, the
 * SwipeRefreshLayout and the bound ResourceListViewModel. Static inflate and bind methods create
 * instances for R.layout.fragment_resource_list. FragmentResourceListBindingImpl, later in this
 * document, supplies setViewModel and the update logic.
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
import com.galritra.mobile.companion.viewmodels.ResourceListViewModel;

public abstract class FragmentResourceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final SwipeRefreshLayout scheduleSwipeLayout;

  @Bindable
  protected ResourceListViewModel mViewModel;

  /**
   * FragmentResourceListBindingImpl passes 2 listener slots, the recycler from its view index 3,
   * and the swipe layout from index 0, which is also the root.
   */
  protected FragmentResourceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView scheduleList, SwipeRefreshLayout scheduleSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleList = scheduleList;
    this.scheduleSwipeLayout = scheduleSwipeLayout;
  }

  /**
   * The implementation stores the model in mViewModel, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ResourceListViewModel viewModel);

  @Nullable
  public ResourceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.fragment_resource_list producing this binding type.
    return (FragmentResourceListBinding)ViewDataBinding.<FragmentResourceListBinding>inflateInternal(inflater, R.layout.fragment_resource_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a hierarchy.
    return (FragmentResourceListBinding)ViewDataBinding.<FragmentResourceListBinding>inflateInternal(inflater, R.layout.fragment_resource_list, null, false, component);
  }

  @NonNull
  public static FragmentResourceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResourceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout.
    return (FragmentResourceListBinding)bind(component, view, R.layout.fragment_resource_list);
  }
}
