/*
 * Declares the bound views and variables of a charge-code picker row: a name text view, a radio
 * button, a click listener and a ChargeToPickerRowViewModel. Its static inflate and bind factories
 * are tied to R.layout.row_charge_to_picker_company_charge_code. The two setters are abstract, so
 * a subclass decides how assigning a variable marks the binding dirty and schedules a rebind.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPickerRowViewModel;

public abstract class RowChargeToPickerCompanyChargeCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterOptionName;

  @NonNull
  public final RadioButton filterOptionRadio;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected ChargeToPickerRowViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two view
   * arguments come from the mapped layout.
   */
  protected RowChargeToPickerCompanyChargeCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterOptionName, RadioButton filterOptionRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterOptionName = filterOptionName;
    this.filterOptionRadio = filterOptionRadio;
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
  public static RowChargeToPickerCompanyChargeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChargeToPickerCompanyChargeCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<RowChargeToPickerCompanyChargeCodeBinding>inflateInternal(inflater, R.layout.row_charge_to_picker_company_charge_code, root, attachToRoot, component);
  }

  @NonNull
  public static RowChargeToPickerCompanyChargeCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChargeToPickerCompanyChargeCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<RowChargeToPickerCompanyChargeCodeBinding>inflateInternal(inflater, R.layout.row_charge_to_picker_company_charge_code, null, false, component);
  }

  public static RowChargeToPickerCompanyChargeCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChargeToPickerCompanyChargeCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from this row layout.
    return (RowChargeToPickerCompanyChargeCodeBinding)bind(component, view, R.layout.row_charge_to_picker_company_charge_code);
  }
}
