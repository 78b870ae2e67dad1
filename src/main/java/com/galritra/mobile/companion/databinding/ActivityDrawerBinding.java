/*
 * Base type for the drawer activity's binding. It holds typed references to the drawer layout, the
 * navigation view and two nested bindings, keeps the bound view model, and offers static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_drawer layout, while bind wraps a view tree already inflated from that layout.
 * Overloads without a component pass DataBindingUtil's default component. A subclass supplies
 * setViewModel and must store the value into mViewModel for getViewModel to return it.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.DrawerActivityViewModel;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityDrawerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarDrawerBinding appBarDrawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaskNetworkCallingBinding maskWrapper;

  @NonNull
  public final NavigationView navView;

  /**
   * Read by getViewModel and written by the subclass's setViewModel, which also schedules the
   * rebind that pushes the value into the views.
   */
  @Bindable
  protected DrawerActivityViewModel mViewModel;

  protected ActivityDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarDrawerBinding appBarDrawer, DrawerLayout drawerLayout,
      MaskNetworkCallingBinding maskWrapper, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarDrawer = appBarDrawer;
    this.drawerLayout = drawerLayout;
    this.maskWrapper = maskWrapper;
    this.navView = navView;
  }

  public abstract void setViewModel(@Nullable DrawerActivityViewModel viewModel);

  @Nullable
  public DrawerActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the returned root is not added to root, and the caller must
    // attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated tree starts detached and the caller places
    // binding.getRoot() where it is needed.
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, null, false, component);
  }

  public static ActivityDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_drawer for this cast to hold.
    return (ActivityDrawerBinding)bind(component, view, R.layout.activity_drawer);
  }
}
