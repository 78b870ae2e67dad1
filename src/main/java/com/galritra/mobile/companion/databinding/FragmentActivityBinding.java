/*
 * Abstract binding for the fragment_activity layout: it holds final references to the layout's app
 * bar, tab, pager and ribbon views and a bindable ActivityViewModel that a subclass stores through
 * setViewModel. The static inflate overloads go to ViewDataBinding.inflateInternal and the bind
 * overloads go to ViewDataBinding.bind, each passing R.layout.fragment_activity. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent.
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
import com.galritra.mobile.companion.viewmodels.ActivityViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentActivityBinding extends ViewDataBinding {
  public final AppBarLayout activityAppbar;

  public final NestedScrollView activityTabScroller;

  public final TabLayout activityTabs;

  public final ViewPager activityViewPager;

  public final InfoRibbon detailErrorRibbon;

  public final InfoRibbon detailInfoRibbon;

  /**
   * Returned by getViewModel; FragmentActivityBindingImpl writes it in setViewModel before
   * scheduling a rebind.
   */
  @Bindable
  protected ActivityViewModel mViewModel;

  /**
   * Receives views already located and cast by the subclass; _localFieldCount is the number of
   * observables the subclass watches, which FragmentActivityBindingImpl passes as 2.
   */
  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout activityAppbar, NestedScrollView activityTabScroller, TabLayout activityTabs,
      ViewPager activityViewPager, InfoRibbon detailErrorRibbon, InfoRibbon detailInfoRibbon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAppbar = activityAppbar;
    this.activityTabScroller = activityTabScroller;
    this.activityTabs = activityTabs;
    this.activityViewPager = activityViewPager;
    this.detailErrorRibbon = detailErrorRibbon;
    this.detailInfoRibbon = detailInfoRibbon;
  }

  /**
   * In FragmentActivityBindingImpl this stores the model, marks both ribbons dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

  @Nullable
  public ActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_activity into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned without being
    // attached to any parent.
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
  }

  public static FragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being bound to R.layout.fragment_activity, so the binding created
    // for it is of this type.
    return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
  }
}
