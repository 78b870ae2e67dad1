/*
 * Declares the typed binding for a custom-field checkbox row: it exposes the row's
 * CustomFieldCheckbox and its content frame, keeps the bindable CustomFieldRowViewModel, and
 * provides inflate and bind entry points for the row_custom_field_checkbox layout. The concrete
 * subclass implements setViewModel and the property updates.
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
import com.galritra.mobile.companion.views.custom_fields.widgets.customFieldCheckbox.CustomFieldCheckbox;
import com.galritra.mobile.companion.widgets.CwContentFrame;

public abstract class RowCustomFieldCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CustomFieldCheckbox customFieldCheckbox;

  @NonNull
  public final CwContentFrame customFieldCheckboxFrame;

  /**
   * Protected so the concrete binding can assign it in setViewModel. getViewModel returns it as
   * held, which is null until a view model is set.
   */
  @Bindable
  protected CustomFieldRowViewModel mViewModel;

  protected RowCustomFieldCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFieldCheckbox customFieldCheckbox,
      CwContentFrame customFieldCheckboxFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFieldCheckbox = customFieldCheckbox;
    this.customFieldCheckboxFrame = customFieldCheckboxFrame;
  }

  public abstract void setViewModel(@Nullable CustomFieldRowViewModel viewModel);

  @Nullable
  public CustomFieldRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowCustomFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default binding component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<RowCustomFieldCheckboxBinding>inflateInternal(inflater, R.layout.row_custom_field_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static RowCustomFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the row comes back detached for the caller
    // to place.
    return ViewDataBinding.<RowCustomFieldCheckboxBinding>inflateInternal(inflater, R.layout.row_custom_field_checkbox, null, false, component);
  }

  public static RowCustomFieldCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCustomFieldCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from row_custom_field_checkbox; a binding of any other
    // type fails it.
    return (RowCustomFieldCheckboxBinding)bind(component, view, R.layout.row_custom_field_checkbox);
  }
}
