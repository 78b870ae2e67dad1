/*
 * Base type for the app bar section of the drawer screen. It holds typed references to the app
 * bar, toolbar, fab, fragment container, two layouts and four InfoRibbon widgets, plus the bound
 * view model. The inflate overloads build the tree from the app_bar_drawer layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree from that layout. The short
 * forms pass DataBindingUtil's default component. A subclass implements setViewModel;
 * ActivityDrawerBindingImpl calls it to pass its own view model down.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.DrawerActivityViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.google.android.material.appbar.AppBarLayout;

import uk.co.markormesher.android_fab.FloatingActionButton;

public abstract class AppBarDrawerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The four ribbon fields get their content from the subclass's executeBindings, not from this
   * class.
   */
  @NonNull
  public final InfoRibbon errorRibbon;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final InfoRibbon infoRibbon;

  @NonNull
  public final RelativeLayout mainContentLayout;

  @NonNull
  public final CoordinatorLayout masterLayout;

  @NonNull
  public final InfoRibbon offlineRibbon;

  @NonNull
  public final InfoRibbon successRibbon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the same instance the parent drawer binding hands down, so both bindings read one view
   * model.
   */
  @Bindable
  protected DrawerActivityViewModel mViewModel;

  protected AppBarDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, InfoRibbon errorRibbon, FloatingActionButton fab,
      FrameLayout fragmentContainer, InfoRibbon infoRibbon, RelativeLayout mainContentLayout,
      CoordinatorLayout masterLayout, InfoRibbon offlineRibbon, InfoRibbon successRibbon,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.errorRibbon = errorRibbon;
    this.fab = fab;
    this.fragmentContainer = fragmentContainer;
    this.infoRibbon = infoRibbon;
    this.mainContentLayout = mainContentLayout;
    this.masterLayout = masterLayout;
    this.offlineRibbon = offlineRibbon;
    this.successRibbon = successRibbon;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DrawerActivityViewModel viewModel);

  @Nullable
  public DrawerActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarDrawerBinding>inflateInternal(inflater, R.layout.app_bar_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree starts detached.
    return ViewDataBinding.<AppBarDrawerBinding>inflateInternal(inflater, R.layout.app_bar_drawer, null, false, component);
  }

  public static AppBarDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from app_bar_drawer for this cast to hold.
    return (AppBarDrawerBinding)bind(component, view, R.layout.app_bar_drawer);
  }
}
