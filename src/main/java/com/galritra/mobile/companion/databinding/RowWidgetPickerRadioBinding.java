/*
 * Declares what callers see of the radio picker row binding: the two exposed views, the
 * click-listener and view-model variables, and static factories. The factories either inflate
 * row_widget_picker_radio or wrap a view already inflated from it. Setters are abstract so the
 * generated subclass can record a dirty bit and schedule a rebind when a value is stored.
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
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel;

/**
 * Binding for the row_widget_picker_radio layout: a radio button and the row title of a picker row.
 */
public abstract class RowWidgetPickerRadioBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterOptionName;

  @NonNull
  public final RadioButton filterOptionRadio;

  /**
   * Written only through the subclass setters. The getters return the stored value and do not
   * trigger a rebind.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected CwWidgetPickerRowViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass will register; the subclass passes
   * 2.
   */
  protected RowWidgetPickerRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterOptionName, RadioButton filterOptionRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterOptionName = filterOptionName;
    this.filterOptionRadio = filterOptionRadio;
  }

  /**
   * A call stores the listener and schedules a rebind rather than touching the view at once.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable CwWidgetPickerRowViewModel viewModel);

  @Nullable
  public CwWidgetPickerRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowWidgetPickerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. The overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWidgetPickerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RowWidgetPickerRadioBinding>inflateInternal(inflater, R.layout.row_widget_picker_radio, root, attachToRoot, component);
  }

  @NonNull
  public static RowWidgetPickerRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWidgetPickerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached and without parent layout parameters.
    return ViewDataBinding.<RowWidgetPickerRadioBinding>inflateInternal(inflater, R.layout.row_widget_picker_radio, null, false, component);
  }

  public static RowWidgetPickerRadioBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, for example by a recycled row holder, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWidgetPickerRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for the view.
    return (RowWidgetPickerRadioBinding)bind(component, view, R.layout.row_widget_picker_radio);
  }
}
