/*
 * Gives typed access to the priority-picker row: final references to its name TextView and
 * RadioButton, plus bindable slots for a click listener and a view model. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, all with
 * R.layout.row_widget_opportunity_priority_picker. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements both setters and fills
 * the view fields through the protected constructor.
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
import com.galritra.mobile.companion.views.opportunity.widgets.OpportunityPriorityPickerRowViewModel;

public abstract class RowWidgetOpportunityPriorityPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterOptionName;

  @NonNull
  public final RadioButton filterOptionRadio;

  /**
   * The concrete binding attaches this to filterOptionRadio on its next binding pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * In the concrete binding, its observable isSelected, title and flagColor fields drive the radio
   * button, the name text and the flag icon.
   */
  @Bindable
  protected OpportunityPriorityPickerRowViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the concrete class uses 3.
   */
  protected RowWidgetOpportunityPriorityPickerBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable OpportunityPriorityPickerRowViewModel viewModel);

  @Nullable
  public OpportunityPriorityPickerRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowWidgetOpportunityPriorityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWidgetOpportunityPriorityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the row to root, while false uses root only
    // for layout parameters.
    return ViewDataBinding.<RowWidgetOpportunityPriorityPickerBinding>inflateInternal(inflater, R.layout.row_widget_opportunity_priority_picker, root, attachToRoot, component);
  }

  @NonNull
  public static RowWidgetOpportunityPriorityPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWidgetOpportunityPriorityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned detached.
    return ViewDataBinding.<RowWidgetOpportunityPriorityPickerBinding>inflateInternal(inflater, R.layout.row_widget_opportunity_priority_picker, null, false, component);
  }

  @NonNull
  public static RowWidgetOpportunityPriorityPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowWidgetOpportunityPriorityPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (RowWidgetOpportunityPriorityPickerBinding) bind(component, view, R.layout.row_widget_opportunity_priority_picker);
  }
}
