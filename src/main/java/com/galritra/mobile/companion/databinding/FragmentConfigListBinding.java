/*
 * Declares the typed binding for the fragment_config_list layout: it holds a RecyclerView, a
 * SwipeRefreshLayout and an InfoRibbon plus a bindable ConfigListViewModel, and its static inflate
 * and bind methods create or attach an instance for that layout. setViewModel is left abstract, so
 * the concrete subclass decides how a new view model marks its views for rebinding.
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
import com.galritra.mobile.companion.viewmodels.ConfigListViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;

public abstract class FragmentConfigListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView configList;

  @NonNull
  public final SwipeRefreshLayout configsSwipeLayout;

  @NonNull
  public final InfoRibbon errorRibbon;

  @Bindable
  protected ConfigListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass may register; the
   * view references are stored once and never reassigned.
   */
  protected FragmentConfigListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView configList, SwipeRefreshLayout configsSwipeLayout, InfoRibbon errorRibbon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configList = configList;
    this.configsSwipeLayout = configsSwipeLayout;
    this.errorRibbon = errorRibbon;
  }

  public abstract void setViewModel(@Nullable ConfigListViewModel viewModel);

  @Nullable
  public ConfigListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigListBinding>inflateInternal(inflater, R.layout.fragment_config_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any hierarchy.
    return ViewDataBinding.<FragmentConfigListBinding>inflateInternal(inflater, R.layout.fragment_config_list, null, false, component);
  }

  public static FragmentConfigListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_config_list layout.
    return (FragmentConfigListBinding)bind(component, view, R.layout.fragment_config_list);
  }
}
