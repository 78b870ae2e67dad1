/*
 * Abstract binding for the radio-group custom-field row: it holds the radio group and content
 * frame views from the layout plus the bound CustomFieldRowViewModel. The static inflate overloads
 * all end in ViewDataBinding.inflateInternal with the row_custom_field_radio_group layout, and
 * bind ends in ViewDataBinding.bind with that same layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Subclasses must implement setViewModel.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel;
import com.galritra.mobile.companion.views.custom_fields.widgets.customFieldRadioGroup.CustomFieldRadioGroup;
import com.galritra.mobile.companion.widgets.CwContentFrame;

public abstract class RowCustomFieldRadioGroupBinding extends ViewDataBinding {
  public final CustomFieldRadioGroup customFieldRadioGroup;

  public final CwContentFrame customFieldRadioGroupFrame;

  @Bindable
  protected CustomFieldRowViewModel mViewModel;

  protected RowCustomFieldRadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFieldRadioGroup customFieldRadioGroup, CwContentFrame customFieldRadioGroupFrame) {
    // _localFieldCount sets how many observable fields the binding can watch; the subclass passes
    // its own count.
    super(_bindingComponent, _root, _localFieldCount);
    this.customFieldRadioGroup = customFieldRadioGroup;
    this.customFieldRadioGroupFrame = customFieldRadioGroupFrame;
  }

  public abstract void setViewModel(@Nullable CustomFieldRowViewModel viewModel);

  @Nullable
  public CustomFieldRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowCustomFieldRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have their LayoutInflater meaning: with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowCustomFieldRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCustomFieldRadioGroupBinding>inflateInternal(inflater, R.layout.row_custom_field_radio_group, root, attachToRoot, component);
  }

  @NonNull
  public static RowCustomFieldRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowCustomFieldRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the row is built without a parent and is not attached
    // anywhere.
    return ViewDataBinding.<RowCustomFieldRadioGroupBinding>inflateInternal(inflater, R.layout.row_custom_field_radio_group, null, false, component);
  }

  public static RowCustomFieldRadioGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowCustomFieldRadioGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast works because the layout id given here selects this binding type for the view.
    return (RowCustomFieldRadioGroupBinding)bind(component, view, R.layout.row_custom_field_radio_group);
  }
}
