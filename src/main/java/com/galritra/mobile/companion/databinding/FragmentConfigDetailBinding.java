/*
 * Declares the binding for the configuration detail layout: six views found in it, a bindable
 * CreateConfigurationViewModel, and static methods that inflate or bind that layout. Subclasses
 * supply setViewModel. The factory methods pass the default binding component unless a caller
 * gives one, and all of them go through ViewDataBinding with R.layout.fragment_config_detail.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.CreateConfigurationViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentConfigDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout configAppbar;

  @NonNull
  public final NestedScrollView configTabScroller;

  @NonNull
  public final TabLayout configTabs;

  @NonNull
  public final ViewPager configViewPager;

  @NonNull
  public final InfoRibbon detailErrorRibbon;

  @NonNull
  public final InfoRibbon detailInfoRibbon;

  /**
   * Nothing in this class assigns this field, so getViewModel returns null until a subclass sets
   * it.
   */
  @Bindable
  protected CreateConfigurationViewModel mViewModel;

  /**
   * The views arrive already located, and the base class stores _localFieldCount as the number of
   * observable slots the binding can watch.
   */
  protected FragmentConfigDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout configAppbar, NestedScrollView configTabScroller, TabLayout configTabs,
      ViewPager configViewPager, InfoRibbon detailErrorRibbon, InfoRibbon detailInfoRibbon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configAppbar = configAppbar;
    this.configTabScroller = configTabScroller;
    this.configTabs = configTabs;
    this.configViewPager = configViewPager;
    this.detailErrorRibbon = detailErrorRibbon;
    this.detailInfoRibbon = detailInfoRibbon;
  }

  public abstract void setViewModel(@Nullable CreateConfigurationViewModel viewModel);

  @Nullable
  public CreateConfigurationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout with the default component; root supplies layout parameters and, when
   * attachToRoot is true, becomes the parent.
   */
  @NonNull
  public static FragmentConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigDetailBinding>inflateInternal(inflater, R.layout.fragment_config_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigDetailBinding>inflateInternal(inflater, R.layout.fragment_config_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentConfigDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the lookup match the view to this layout before the result is
    // cast.
    return (FragmentConfigDetailBinding)bind(component, view, R.layout.fragment_config_detail);
  }
}
