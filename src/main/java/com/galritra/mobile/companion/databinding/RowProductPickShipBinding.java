/*
 * Declares the pick-and-ship product row binding. It holds final references to seven views of
 * row_product_pick_ship, two bindable variables (a ProductPickShipRowViewModel and an isRefreshing
 * flag) whose setters a subclass must supply, and static factories. The inflate overloads all lead
 * to ViewDataBinding.inflateInternal with that layout, and bind looks up the binding for an
 * existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ProductPickShipRowViewModel;

public abstract class RowProductPickShipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout pickedLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final LinearLayout shippedLayout;

  @NonNull
  public final LinearLayout warehouseBinLayout;

  @NonNull
  public final LinearLayout warehouseLayout;

  @Bindable
  protected ProductPickShipRowViewModel mViewModel;

  @Bindable
  protected Boolean mIsRefreshing;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the seven view references are
   * fixed here for the binding's lifetime.
   */
  protected RowProductPickShipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deleteButton, View divider, LinearLayout pickedLayout, ImageView productImage,
      LinearLayout shippedLayout, LinearLayout warehouseBinLayout, LinearLayout warehouseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.pickedLayout = pickedLayout;
    this.productImage = productImage;
    this.shippedLayout = shippedLayout;
    this.warehouseBinLayout = warehouseBinLayout;
    this.warehouseLayout = warehouseLayout;
  }

  public abstract void setViewModel(@Nullable ProductPickShipRowViewModel viewModel);

  @Nullable
  public ProductPickShipRowViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsRefreshing(@Nullable Boolean isRefreshing);

  @Nullable
  public Boolean getIsRefreshing() {
    return mIsRefreshing;
  }

  @NonNull
  public static RowProductPickShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductPickShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProductPickShipBinding>inflateInternal(inflater, R.layout.row_product_pick_ship, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductPickShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductPickShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the row is inflated without a parent. The
    // caller must add it to a container.
    return ViewDataBinding.<RowProductPickShipBinding>inflateInternal(inflater, R.layout.row_product_pick_ship, null, false, component);
  }

  public static RowProductPickShipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProductPickShipBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the lookup create the binding for row_product_pick_ship from
    // view, and the cast narrows the result to this type.
    return (RowProductPickShipBinding)bind(component, view, R.layout.row_product_pick_ship);
  }
}
