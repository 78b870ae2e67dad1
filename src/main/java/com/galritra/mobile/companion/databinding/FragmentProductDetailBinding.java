/*
 * Exposes the product detail layout's message ribbons, header frame, product id texts, tabs, pager
 * and quantity widget as final view fields, plus a ProductDetailViewModel slot. Static inflate and
 * bind factories resolve through ViewDataBinding with R.layout.fragment_product_detail.
 * setViewModel is abstract; FragmentProductDetailBindingImpl is the subclass that stores the model
 * and pushes its values into these views.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ProductDetailViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetQuantity;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  /**
   * Error and info messages use two separate ribbons; the Impl feeds this one from errorMessages
   * and detailInfoRibbon from infoMessages.
   */
  @NonNull
  public final InfoRibbon detailErrorRibbon;

  @NonNull
  public final InfoRibbon detailInfoRibbon;

  @NonNull
  public final CwContentFrame productHeaderFrame;

  @NonNull
  public final TextView productIdLabel;

  @NonNull
  public final TextView productIdValue;

  @NonNull
  public final TabLayout productTabs;

  @NonNull
  public final ViewPager productViewPager;

  @NonNull
  public final CwWidgetQuantity quantity;

  /**
   * Read through getViewModel and written by the subclass's setViewModel, which also marks the
   * bindings dirty.
   */
  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * Receives views already resolved from the layout; the Impl passes a local field count of 6, one
   * for each observable it tracks.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfoRibbon detailErrorRibbon, InfoRibbon detailInfoRibbon,
      CwContentFrame productHeaderFrame, TextView productIdLabel, TextView productIdValue,
      TabLayout productTabs, ViewPager productViewPager, CwWidgetQuantity quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailErrorRibbon = detailErrorRibbon;
    this.detailInfoRibbon = detailInfoRibbon;
    this.productHeaderFrame = productHeaderFrame;
    this.productIdLabel = productIdLabel;
    this.productIdValue = productIdValue;
    this.productTabs = productTabs;
    this.productViewPager = productViewPager;
    this.quantity = quantity;
  }

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, and then
    // no layout parameters are taken from it.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement to the caller.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  @Nullable
  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because bind is asked for this layout's binding, but the method can still
    // return null, so callers must check.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
