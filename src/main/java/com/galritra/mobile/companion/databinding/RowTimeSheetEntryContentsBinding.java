/*
 * Declares the binding for the time-sheet entry contents layout. It keeps eleven final references
 * to the layout's image, text and layout views, set once in the constructor, and the bound
 * TimeSheetEntryRowViewModel, with setViewModel left to the implementing class. Within the
 * container layout it is the included binding: the container's executeBindings passes the model to
 * it and then runs its bindings. The static inflate and bind overloads mirror the container's,
 * using row_time_sheet_entry_contents.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TimeSheetEntryRowViewModel;

public abstract class RowTimeSheetEntryContentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView line1Icon;
  @NonNull
  public final TextView timeEntryRejected;
  @NonNull
  public final TextView timeSheetEntryCompany;
  @NonNull
  public final LinearLayout timeSheetEntryCompanyLayout;
  @NonNull
  public final TextView timeSheetEntryHours;
  @NonNull
  public final TextView timeSheetEntryLine1;
  @NonNull
  public final TextView timeSheetEntryLine2;
  @NonNull
  public final TextView timeSheetEntryLine3;
  @NonNull
  public final TextView timeSheetEntryTime;
  @NonNull
  public final RelativeLayout timeSheetEntryTimeLayout;
  @NonNull
  public final ImageView timeSheetEntryTypeIcon;

  /**
   * getViewModel returns this as is; it starts out null.
   */
  @Bindable
  protected TimeSheetEntryRowViewModel mViewModel;

  protected RowTimeSheetEntryContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView line1Icon, TextView timeEntryRejected,
      TextView timeSheetEntryCompany, LinearLayout timeSheetEntryCompanyLayout,
      TextView timeSheetEntryHours, TextView timeSheetEntryLine1, TextView timeSheetEntryLine2,
      TextView timeSheetEntryLine3, TextView timeSheetEntryTime,
      RelativeLayout timeSheetEntryTimeLayout, ImageView timeSheetEntryTypeIcon) {
    // _localFieldCount sets how many observable registration slots the implementing class uses;
    // the views are then stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.line1Icon = line1Icon;
    this.timeEntryRejected = timeEntryRejected;
    this.timeSheetEntryCompany = timeSheetEntryCompany;
    this.timeSheetEntryCompanyLayout = timeSheetEntryCompanyLayout;
    this.timeSheetEntryHours = timeSheetEntryHours;
    this.timeSheetEntryLine1 = timeSheetEntryLine1;
    this.timeSheetEntryLine2 = timeSheetEntryLine2;
    this.timeSheetEntryLine3 = timeSheetEntryLine3;
    this.timeSheetEntryTime = timeSheetEntryTime;
    this.timeSheetEntryTimeLayout = timeSheetEntryTimeLayout;
    this.timeSheetEntryTypeIcon = timeSheetEntryTypeIcon;
  }

  /**
   * The container binding calls this from its executeBindings when its own model changes or it is
   * fully invalidated.
   */
  public abstract void setViewModel(@Nullable TimeSheetEntryRowViewModel viewModel);

  @Nullable
  public TimeSheetEntryRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowTimeSheetEntryContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTimeSheetEntryContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates row_time_sheet_entry_contents and returns its binding; with
    // attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<RowTimeSheetEntryContentsBinding>inflateInternal(inflater, R.layout.row_time_sheet_entry_contents, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowTimeSheetEntryContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTimeSheetEntryContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and not attached, so the caller places the returned root view.
    return ViewDataBinding.<RowTimeSheetEntryContentsBinding>inflateInternal(inflater, R.layout.row_time_sheet_entry_contents, null, false, bindingComponent);
  }

  public static RowTimeSheetEntryContentsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTimeSheetEntryContentsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from row_time_sheet_entry_contents.
    return (RowTimeSheetEntryContentsBinding)bind(bindingComponent, view, R.layout.row_time_sheet_entry_contents);
  }
}
