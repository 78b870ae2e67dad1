/*
 * Holds typed references to the views of the pick-and-ship product layout, plus a slot for the
 * ProductAddPickShipViewModel that drives them. Callers get an instance from the static inflate or
 * bind factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_product_add_pick_ship. The class is abstract: setViewModel, and with it
 * how the view model reaches the widgets, is left to a subclass, and the constructor only stores
 * the views it is given.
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
import com.galritra.mobile.companion.viewmodels.ProductAddPickShipViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.views.product.widgets.SerialNumberPicker;
import com.galritra.mobile.companion.views.service.widgets.warehousePicker.WarehouseBinPicker;
import com.galritra.mobile.companion.views.service.widgets.warehousePicker.WarehousePicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetQuantity;

public abstract class FragmentProductAddPickShipBinding extends ViewDataBinding {
  @NonNull
  public final InfoRibbon errorRibbon;

  @NonNull
  public final NestedScrollView pickShipScrollview;

  /**
   * Quantity, picker and scroll views are paired with CwContentFrame fields (picked with
   * pickedFrame, warehouse with warehouseFrame and so on). Every one is final and set once in the
   * constructor, so pointing at different views needs a new binding.
   */
  @NonNull
  public final CwWidgetQuantity picked;

  @NonNull
  public final CwContentFrame pickedFrame;

  @NonNull
  public final SerialNumberPicker serialNumber;

  @NonNull
  public final CwContentFrame serialNumberFrame;

  @NonNull
  public final CwWidgetQuantity shipped;

  @NonNull
  public final CwContentFrame shippedFrame;

  @NonNull
  public final WarehousePicker warehouse;

  @NonNull
  public final WarehouseBinPicker warehouseBin;

  @NonNull
  public final CwContentFrame warehouseBinFrame;

  @NonNull
  public final CwContentFrame warehouseFrame;

  @Bindable
  protected ProductAddPickShipViewModel mViewModel;

  /**
   * Takes views already located in the inflated hierarchy. _localFieldCount goes to
   * ViewDataBinding and sizes the set of observable fields a subclass can register.
   */
  protected FragmentProductAddPickShipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfoRibbon errorRibbon, NestedScrollView pickShipScrollview,
      CwWidgetQuantity picked, CwContentFrame pickedFrame, SerialNumberPicker serialNumber,
      CwContentFrame serialNumberFrame, CwWidgetQuantity shipped, CwContentFrame shippedFrame,
      WarehousePicker warehouse, WarehouseBinPicker warehouseBin, CwContentFrame warehouseBinFrame,
      CwContentFrame warehouseFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorRibbon = errorRibbon;
    this.pickShipScrollview = pickShipScrollview;
    this.picked = picked;
    this.pickedFrame = pickedFrame;
    this.serialNumber = serialNumber;
    this.serialNumberFrame = serialNumberFrame;
    this.shipped = shipped;
    this.shippedFrame = shippedFrame;
    this.warehouse = warehouse;
    this.warehouseBin = warehouseBin;
    this.warehouseBinFrame = warehouseBinFrame;
    this.warehouseFrame = warehouseFrame;
  }

  public abstract void setViewModel(@Nullable ProductAddPickShipViewModel viewModel);

  @Nullable
  public ProductAddPickShipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductAddPickShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductAddPickShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view and
    // does not receive it, following LayoutInflater rules.
    return ViewDataBinding.<FragmentProductAddPickShipBinding>inflateInternal(inflater, R.layout.fragment_product_add_pick_ship, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductAddPickShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductAddPickShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // until the caller places it.
    return ViewDataBinding.<FragmentProductAddPickShipBinding>inflateInternal(inflater, R.layout.fragment_product_add_pick_ship, null, false, component);
  }

  @Nullable
  public static FragmentProductAddPickShipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentProductAddPickShipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is asked for this layout's binding; the result
    // can still be null, as the @Nullable marks.
    return (FragmentProductAddPickShipBinding)bind(component, view, R.layout.fragment_product_add_pick_ship);
  }
}
