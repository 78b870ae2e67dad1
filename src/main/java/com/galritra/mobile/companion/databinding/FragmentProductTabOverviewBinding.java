/*
 * Holds typed references to the views of the product overview tab layout and the
 * ProductDetailViewModel bound to them. The abstract setViewModel leaves the value wiring to a
 * subclass. Callers get an instance through the static inflate or bind helpers, which all resolve
 * to fragment_product_tab_overview, and then hand it a view model.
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

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ProductDetailViewModel;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;

/**
 * Every field is final and set once by the constructor, so a binding instance is tied to exactly
 * one inflated view tree.
 */
public abstract class FragmentProductTabOverviewBinding extends ViewDataBinding {
  @NonNull
  public final CwContentFrame amountFrame;

  @NonNull
  public final CwWidgetLabelValue customerDescription;

  @NonNull
  public final CwContentFrame customerDescriptionFrame;

  @NonNull
  public final CwWidgetLabelValue description;

  @NonNull
  public final CwContentFrame descriptionFrame;

  @NonNull
  public final CwWidgetSwitch dropship;

  @NonNull
  public final CwContentFrame dropshipFrame;

  @NonNull
  public final CwWidgetLabelValue expenseAmount;

  @NonNull
  public final CwWidgetLabelValue productClass;

  @NonNull
  public final CwContentFrame productClassFrame;

  /**
   * The scroll view is the layout's root, which the subclass takes from slot 0 of its located
   * views.
   */
  @NonNull
  public final NestedScrollView productScrollview;

  @NonNull
  public final CwWidgetSwitch specialOrder;

  @NonNull
  public final CwContentFrame specialOrderFrame;

  /**
   * This is the last model passed to setViewModel and may be null, in which case getViewModel also
   * returns null.
   */
  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * It receives views already located and cast by the subclass. _localFieldCount tells the base
   * class how many observable slots to track for change listeners.
   */
  protected FragmentProductTabOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CwContentFrame amountFrame, CwWidgetLabelValue customerDescription,
      CwContentFrame customerDescriptionFrame, CwWidgetLabelValue description,
      CwContentFrame descriptionFrame, CwWidgetSwitch dropship, CwContentFrame dropshipFrame,
      CwWidgetLabelValue expenseAmount, CwWidgetLabelValue productClass,
      CwContentFrame productClassFrame, NestedScrollView productScrollview,
      CwWidgetSwitch specialOrder, CwContentFrame specialOrderFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountFrame = amountFrame;
    this.customerDescription = customerDescription;
    this.customerDescriptionFrame = customerDescriptionFrame;
    this.description = description;
    this.descriptionFrame = descriptionFrame;
    this.dropship = dropship;
    this.dropshipFrame = dropshipFrame;
    this.expenseAmount = expenseAmount;
    this.productClass = productClass;
    this.productClassFrame = productClassFrame;
    this.productScrollview = productScrollview;
    this.specialOrder = specialOrder;
    this.specialOrderFrame = specialOrderFrame;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind rather than updating
   * views at once.
   */
  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This uses the default binding component, and with attachToRoot true the inflated tree is added
   * to root.
   */
  @NonNull
  public static FragmentProductTabOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflating overloads end here or in the two-argument component overload, both naming the
   * same layout resource.
   */
  @NonNull
  @Deprecated
  public static FragmentProductTabOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductTabOverviewBinding>inflateInternal(inflater, R.layout.fragment_product_tab_overview, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and no attachment by passing null and false down through the
   * component overload.
   */
  @NonNull
  public static FragmentProductTabOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductTabOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductTabOverviewBinding>inflateInternal(inflater, R.layout.fragment_product_tab_overview, null, false, component);
  }

  /**
   * It wraps a view that is already inflated instead of creating a new tree.
   */
  public static FragmentProductTabOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view was inflated from fragment_product_tab_overview.
   */
  @Deprecated
  public static FragmentProductTabOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductTabOverviewBinding)bind(component, view, R.layout.fragment_product_tab_overview);
  }
}
