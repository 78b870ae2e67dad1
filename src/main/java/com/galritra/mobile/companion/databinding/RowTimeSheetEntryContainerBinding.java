/*
 * Declares the binding for the time-sheet entry container layout. It holds the binding of the
 * included contents layout and the TimeSheetEntryRowViewModel, and leaves setViewModel to the
 * implementing class. The static inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that create the binding for
 * row_time_sheet_entry_container.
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
import com.galritra.mobile.companion.viewmodels.TimeSheetEntryRowViewModel;

public abstract class RowTimeSheetEntryContainerBinding extends ViewDataBinding {
  /**
   * Binding of the included contents layout. The implementing class gives it the same view model
   * and runs its bindings within its own pass.
   */
  @NonNull
  public final RowTimeSheetEntryContentsBinding timeSheetContent;

  @Bindable
  protected TimeSheetEntryRowViewModel mViewModel;

  protected RowTimeSheetEntryContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RowTimeSheetEntryContentsBinding timeSheetContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeSheetContent = timeSheetContent;
  }

  public abstract void setViewModel(@Nullable TimeSheetEntryRowViewModel viewModel);

  @Nullable
  public TimeSheetEntryRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowTimeSheetEntryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTimeSheetEntryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<RowTimeSheetEntryContainerBinding>inflateInternal(inflater, R.layout.row_time_sheet_entry_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowTimeSheetEntryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTimeSheetEntryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and not attached, so the caller places the returned root view itself.
    return ViewDataBinding.<RowTimeSheetEntryContainerBinding>inflateInternal(inflater, R.layout.row_time_sheet_entry_container, null, false, bindingComponent);
  }

  public static RowTimeSheetEntryContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTimeSheetEntryContainerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from row_time_sheet_entry_container.
    return (RowTimeSheetEntryContainerBinding)bind(bindingComponent, view, R.layout.row_time_sheet_entry_container);
  }
}
