/*
 * Declares the binding for the schedule header row: it holds the company-name text and two divider
 * views, and offers static ways to create or attach it. The inflate overloads without a component
 * pass DataBindingUtil's default component to the Object-typed overloads. Those overloads call
 * inflateInternal with row_charge_to_picker_schedule_header. bind does the same for a view that
 * already exists and casts the result to this type.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public abstract class RowChargeToPickerScheduleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final View divider;

  @NonNull
  public final View frontDivider;

  /**
   * The views arrive already found by a subclass; this class only stores them, and
   * _localFieldCount tells the base class how many observables it may watch.
   */
  protected RowChargeToPickerScheduleHeaderBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, TextView companyName, View divider, View frontDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.divider = divider;
    this.frontDivider = frontDivider;
  }

  @NonNull
  public static RowChargeToPickerScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_charge_to_picker_schedule_header, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static RowChargeToPickerScheduleHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // params and the row stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_charge_to_picker_schedule_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowChargeToPickerScheduleHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_charge_to_picker_schedule_header, null, false, component)
   */
  @Deprecated
  @NonNull
  public static RowChargeToPickerScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached row without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_charge_to_picker_schedule_header, null, false, component);
  }

  @NonNull
  public static RowChargeToPickerScheduleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowChargeToPickerScheduleHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view using the binding class registered for this layout id, then casts the
    // result to the header binding type.
    return (RowChargeToPickerScheduleHeaderBinding)bind(component, view, R.layout.row_charge_to_picker_schedule_header);
  }
}
