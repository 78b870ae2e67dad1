/*
 * Declares the bound views and variables of a schedule picker row: a radio button, two text lines,
 * a type icon, a click listener and a ChargeToPickerRowViewModel. The two variable setters are
 * abstract, so a subclass decides how assigning them schedules a rebind. Static inflate and bind
 * factories tie the binding to R.layout.row_charge_to_picker_schedule.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPickerRowViewModel;

public abstract class RowChargeToPickerScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton filterOptionRadio;

  @NonNull
  public final TextView scheduleEntryLine1;

  @NonNull
  public final TextView scheduleEntryLine2;

  @NonNull
  public final ImageView scheduleTypeIcon;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected ChargeToPickerRowViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the four views are handed
   * in from the mapped layout.
   */
  protected RowChargeToPickerScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton filterOptionRadio, TextView scheduleEntryLine1,
      TextView scheduleEntryLine2, ImageView scheduleTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterOptionRadio = filterOptionRadio;
    this.scheduleEntryLine1 = scheduleEntryLine1;
    this.scheduleEntryLine2 = scheduleEntryLine2;
    this.scheduleTypeIcon = scheduleTypeIcon;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(
      @Nullable ChargeToPickerRowViewModel ViewModel);

  @Nullable
  public ChargeToPickerRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowChargeToPickerScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChargeToPickerScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChargeToPickerScheduleBinding>inflateInternal(inflater, R.layout.row_charge_to_picker_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static RowChargeToPickerScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChargeToPickerScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<RowChargeToPickerScheduleBinding>inflateInternal(inflater, R.layout.row_charge_to_picker_schedule, null, false, component);
  }

  public static RowChargeToPickerScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChargeToPickerScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from the schedule row layout.
    return (RowChargeToPickerScheduleBinding)bind(component, view, R.layout.row_charge_to_picker_schedule);
  }
}
