/*
 * Gives typed access to the time-sheet header row: it holds final references to six of the
 * layout's views and a bindable view-model slot, and offers static inflate and bind entry points.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.row_time_sheet_header, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass fills the view fields through the protected constructor and implements
 * setViewModel.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TimeSheetEntryRowViewModel;

public abstract class RowTimeSheetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final View frontDivider;

  @NonNull
  public final RelativeLayout timeSheetEmptyItem;

  @NonNull
  public final TextView timeSheetHeaderDate;

  @NonNull
  public final TextView timeSheetHeaderTotal;

  @Bindable
  protected TimeSheetEntryRowViewModel mViewModel;

  /**
   * Subclasses pass views already found in the inflated hierarchy; _localFieldCount goes unchanged
   * to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected RowTimeSheetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView emptyIcon, View frontDivider, RelativeLayout timeSheetEmptyItem,
      TextView timeSheetHeaderDate, TextView timeSheetHeaderTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.emptyIcon = emptyIcon;
    this.frontDivider = frontDivider;
    this.timeSheetEmptyItem = timeSheetEmptyItem;
    this.timeSheetHeaderDate = timeSheetHeaderDate;
    this.timeSheetHeaderTotal = timeSheetHeaderTotal;
  }

  /**
   * The concrete class stores the value in mViewModel, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable TimeSheetEntryRowViewModel viewModel);

  @Nullable
  public TimeSheetEntryRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowTimeSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTimeSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the row to root, while false uses root only
    // for layout parameters.
    return ViewDataBinding.<RowTimeSheetHeaderBinding>inflateInternal(inflater, R.layout.row_time_sheet_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowTimeSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTimeSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row comes back detached and without parent layout parameters.
    return ViewDataBinding.<RowTimeSheetHeaderBinding>inflateInternal(inflater, R.layout.row_time_sheet_header, null, false, component);
  }

  @NonNull
  public static RowTimeSheetHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTimeSheetHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_time_sheet_header layout for the cast to hold.
    return (RowTimeSheetHeaderBinding) bind(component, view, R.layout.row_time_sheet_header);
  }
}
