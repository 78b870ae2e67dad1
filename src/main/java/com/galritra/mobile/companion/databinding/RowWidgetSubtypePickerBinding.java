/*
 * Declares what callers see of the subtype picker row binding: the name text, the radio button,
 * and the bindable click listener and view model. Static factories either inflate
 * row_widget_subtype_picker or wrap a view already inflated from it. Setters are abstract so the
 * generated subclass can mark a dirty bit and request a rebind when a value is stored.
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
import com.galritra.mobile.companion.viewmodels.SubtypePickerRowViewModel;

/**
 * Binding for the row_widget_subtype_picker layout: a radio button and the highlighted subtype name.
 */
public abstract class RowWidgetSubtypePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterOptionName;

  @NonNull
  public final RadioButton filterOptionRadio;

  /**
   * Written only through the subclass setters. The getters return the stored value without
   * rebinding.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected SubtypePickerRowViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the subclass passes
   * 2.
   */
  protected RowWidgetSubtypePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterOptionName, RadioButton filterOptionRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterOptionName = filterOptionName;
    this.filterOptionRadio = filterOptionRadio;
  }

  /**
   * Storing happens in the subclass, which also schedules the rebind that applies the listener to
   * the button.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable SubtypePickerRowViewModel viewModel);

  @Nullable
  public SubtypePickerRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. The overload with an explicit component is deprecated.
   */
  @NonNull
  public static RowWidgetSubtypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWidgetSubtypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<RowWidgetSubtypePickerBinding>inflateInternal(inflater, R.layout.row_widget_subtype_picker, root, attachToRoot, component);
  }

  @NonNull
  public static RowWidgetSubtypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWidgetSubtypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is detached and gets no parent layout parameters.
    return ViewDataBinding.<RowWidgetSubtypePickerBinding>inflateInternal(inflater, R.layout.row_widget_subtype_picker, null, false, component);
  }

  public static RowWidgetSubtypePickerBinding bind(@NonNull View view) {
    // Wraps an already-inflated view, for example one a list adapter recycles, instead of
    // inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWidgetSubtypePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created for the view.
    return (RowWidgetSubtypePickerBinding)bind(component, view, R.layout.row_widget_subtype_picker);
  }
}
