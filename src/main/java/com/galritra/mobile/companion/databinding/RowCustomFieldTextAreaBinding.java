/*
 * Declares the two view references and the view-model variable of the text-area custom-field row,
 * plus static factories that inflate or bind R.layout.row_custom_field_text_area. The subclass
 * supplies setViewModel and the observing logic. Each factory either uses DataBindingUtil's
 * default component or a caller-supplied one, and ends in inflateInternal or the base bind for
 * this layout.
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
import com.galritra.mobile.companion.views.custom_fields.widgets.customFieldTextArea.CustomFieldTextArea;
import com.galritra.mobile.companion.widgets.CwContentFrame;

public abstract class RowCustomFieldTextAreaBinding extends ViewDataBinding {
  @NonNull
  public final CustomFieldTextArea customFieldTextArea;

  @NonNull
  public final CwContentFrame customFieldTextAreaFrame;

  @Bindable
  protected CustomFieldRowViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected RowCustomFieldTextAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFieldTextArea customFieldTextArea, CwContentFrame customFieldTextAreaFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFieldTextArea = customFieldTextArea;
    this.customFieldTextAreaFrame = customFieldTextAreaFrame;
  }

  public abstract void setViewModel(@Nullable CustomFieldRowViewModel viewModel);

  @Nullable
  public CustomFieldRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowCustomFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCustomFieldTextAreaBinding>inflateInternal(inflater, R.layout.row_custom_field_text_area, root, attachToRoot, component);
  }

  @NonNull
  public static RowCustomFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached and receives
    // no layout params from a parent.
    return ViewDataBinding.<RowCustomFieldTextAreaBinding>inflateInternal(inflater, R.layout.row_custom_field_text_area, null, false, component);
  }

  @NonNull
  public static RowCustomFieldTextAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomFieldTextAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (RowCustomFieldTextAreaBinding)bind(component, view, R.layout.row_custom_field_text_area);
  }
}
