/*
 * Gives typed access to the checkbox picker row: final references to its name TextView and a
 * CheckBox, plus bindable slots for a click listener and a CwWidgetPickerRowViewModel. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * all with R.layout.row_widget_picker_check. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass sets either slot and fills the view
 * fields through the protected constructor.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel;

public abstract class RowWidgetPickerCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterOptionName;

  @NonNull
  public final CheckBox filterOptionRadio;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected CwWidgetPickerRowViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected RowWidgetPickerCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterOptionName, CheckBox filterOptionRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterOptionName = filterOptionName;
    this.filterOptionRadio = filterOptionRadio;
  }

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
  public static RowWidgetPickerCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWidgetPickerCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the row to root, while false uses root only
    // for layout parameters.
    return ViewDataBinding.<RowWidgetPickerCheckBinding>inflateInternal(inflater, R.layout.row_widget_picker_check, root, attachToRoot, component);
  }

  @NonNull
  public static RowWidgetPickerCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWidgetPickerCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached and without parent layout parameters.
    return ViewDataBinding.<RowWidgetPickerCheckBinding>inflateInternal(inflater, R.layout.row_widget_picker_check, null, false, component);
  }

  @NonNull
  public static RowWidgetPickerCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWidgetPickerCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_widget_picker_check layout for the cast to hold.
    return (RowWidgetPickerCheckBinding) bind(component, view, R.layout.row_widget_picker_check);
  }
}
