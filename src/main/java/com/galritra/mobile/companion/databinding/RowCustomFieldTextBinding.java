/*
 * Declares the binding for the row_custom_field_text layout: two final view references, the
 * CustomFieldText widget and its CwContentFrame container, plus a bindable CustomFieldRowViewModel
 * slot whose setter is left to the concrete subclass. The static inflate and bind methods pass the
 * layout id to ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating, so each entry point ends in
 * inflateInternal or the base bind.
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
import com.galritra.mobile.companion.views.custom_fields.widgets.customFieldText.CustomFieldText;
import com.galritra.mobile.companion.widgets.CwContentFrame;

public abstract class RowCustomFieldTextBinding extends ViewDataBinding {
  @NonNull
  public final com.galritra.mobile.companion.views.custom_fields.widgets.customFieldText.CustomFieldText customFieldText;

  @NonNull
  public final com.galritra.mobile.companion.widgets.CwContentFrame customFieldTextFrame;

  /**
   * Protected so the subclass's setViewModel can store it; it stays null until a view model is
   * set, and getViewModel returns it as is.
   */
  @Bindable
  protected CustomFieldRowViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observable slots to reserve for the
   * subclass's change tracking; the two views arrive already located in the inflated layout.
   */
  protected RowCustomFieldTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFieldText customFieldText, CwContentFrame customFieldTextFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFieldText = customFieldText;
    this.customFieldTextFrame = customFieldTextFrame;
  }

  public abstract void setViewModel(@Nullable CustomFieldRowViewModel viewModel);

  @Nullable
  public CustomFieldRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowCustomFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static RowCustomFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCustomFieldTextBinding>inflateInternal(inflater, R.layout.row_custom_field_text, root, attachToRoot, component);
  }

  @NonNull
  public static RowCustomFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static RowCustomFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<RowCustomFieldTextBinding>inflateInternal(inflater, R.layout.row_custom_field_text, null, false, component);
  }

  public static RowCustomFieldTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static RowCustomFieldTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_custom_field_text.
    return (RowCustomFieldTextBinding)bind(component, view, R.layout.row_custom_field_text);
  }
}
