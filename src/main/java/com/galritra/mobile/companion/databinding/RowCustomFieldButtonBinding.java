/*
 * Declares the typed binding for a custom-field button row: it exposes the row's button and
 * content frame, holds the bindable CustomFieldRowViewModel, and offers inflate and bind entry
 * points that all resolve to the row_custom_field_button layout. The concrete subclass supplies
 * setViewModel and the view updates.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel;
import com.galritra.mobile.companion.widgets.CwContentFrame;

public abstract class RowCustomFieldButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button customFieldButton;

  @NonNull
  public final CwContentFrame customFieldTextAreaFrame;

  @Bindable
  protected CustomFieldRowViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable-field slots a subclass may register.
   * The view references arrive already located by the caller.
   */
  protected RowCustomFieldButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button customFieldButton, CwContentFrame customFieldTextAreaFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFieldButton = customFieldButton;
    this.customFieldTextAreaFrame = customFieldTextAreaFrame;
  }

  public abstract void setViewModel(@Nullable CustomFieldRowViewModel viewModel);

  @Nullable
  public CustomFieldRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowCustomFieldButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomFieldButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<RowCustomFieldButtonBinding>inflateInternal(inflater, R.layout.row_custom_field_button, root, attachToRoot, component);
  }

  @NonNull
  public static RowCustomFieldButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomFieldButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the row comes back detached for the caller
    // to add to a container.
    return ViewDataBinding.<RowCustomFieldButtonBinding>inflateInternal(inflater, R.layout.row_custom_field_button, null, false, component);
  }

  public static RowCustomFieldButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCustomFieldButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from row_custom_field_button; a binding of any other type
    // fails it.
    return (RowCustomFieldButtonBinding)bind(component, view, R.layout.row_custom_field_button);
  }
}
