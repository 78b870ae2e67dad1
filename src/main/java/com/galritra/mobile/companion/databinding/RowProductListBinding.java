/*
 * Base binding for the product list row layout. It exposes seven views as final fields, including
 * a plain View divider and a LinearLayout dropshipLayout, and holds a ProductRowViewModel. Its
 * static factories inflate R.layout.row_product_list or bind a view inflated from it. setViewModel
 * is abstract, so a subclass supplies the change tracking and view updates.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ProductRowViewModel;

public abstract class RowProductListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout dropshipLayout;

  @NonNull
  public final TextView productClass;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView sequenceNumber;

  /**
   * Returned by getViewModel; null until a subclass's setViewModel stores one.
   */
  @Bindable
  protected ProductRowViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored as given, in this order.
   */
  protected RowProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout dropshipLayout, TextView productClass, TextView productDescription,
      ImageView productImage, TextView quantity, TextView sequenceNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dropshipLayout = dropshipLayout;
    this.productClass = productClass;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.quantity = quantity;
    this.sequenceNumber = sequenceNumber;
  }

  public abstract void setViewModel(@Nullable ProductRowViewModel viewModel);

  @Nullable
  public ProductRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row gets root's layout parameters but is not added to root.
    return ViewDataBinding.<RowProductListBinding>inflateInternal(inflater, R.layout.row_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated row gets no layout parameters from a container.
    return ViewDataBinding.<RowProductListBinding>inflateInternal(inflater, R.layout.row_product_list, null, false, component);
  }

  @NonNull
  public static RowProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a row_product_list layout.
    return (RowProductListBinding)bind(component, view, R.layout.row_product_list);
  }
}
