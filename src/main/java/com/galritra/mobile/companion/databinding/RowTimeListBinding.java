/*
 * Abstract base for a time list row binding. It exposes four text views for the date, notes,
 * actual time and time range, and holds a TimeRowViewModel for a subclass to bind. The static
 * inflate and bind methods resolve the row_time_list layout through ViewDataBinding, using
 * DataBindingUtil's default component when none is supplied.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TimeRowViewModel;

public abstract class RowTimeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView expenseListDate;

  @NonNull
  public final TextView taskListNotes;

  @NonNull
  public final TextView timeListActual;

  @NonNull
  public final TextView timeListRange;

  @Bindable
  protected TimeRowViewModel mViewModel;

  /**
   * Arguments are in alphabetical order of field name. A subclass must pass the views in exactly
   * this order, or the wrong view lands in each field.
   */
  protected RowTimeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expenseListDate, TextView taskListNotes, TextView timeListActual,
      TextView timeListRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenseListDate = expenseListDate;
    this.taskListNotes = taskListNotes;
    this.timeListActual = timeListActual;
    this.timeListRange = timeListRange;
  }

  /**
   * The subclass decides whether storing the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TimeRowViewModel viewModel);

  @Nullable
  public TimeRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates row_time_list under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static RowTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTimeListBinding>inflateInternal(inflater, R.layout.row_time_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static RowTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTimeListBinding>inflateInternal(inflater, R.layout.row_time_list, null, false, component);
  }

  /**
   * Wraps an existing view inflated from row_time_list; the cast assumes the view came from that
   * layout.
   */
  public static RowTimeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTimeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTimeListBinding)bind(component, view, R.layout.row_time_list);
  }
}
