/*
 * Declares the typed binding for the row_stopwatch layout: description and ticket-number
 * TextViews, a type icon, a CwWidgetStopwatch, their two RelativeLayout containers and a
 * StopwatchListRowViewModel. Static inflate and bind factories hand R.layout.row_stopwatch to
 * ViewDataBinding, the overloads without a component supplying DataBindingUtil's default. A
 * concrete subclass passes the resolved views into the constructor and implements setViewModel.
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
import com.galritra.mobile.companion.viewmodels.StopwatchListRowViewModel;
import com.galritra.mobile.companion.widgets.CwWidgetStopwatch;

public abstract class RowStopwatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView stopwatchDescription;

  @NonNull
  public final RelativeLayout stopwatchDescriptionLayout;

  @NonNull
  public final TextView stopwatchTicketNumber;

  @NonNull
  public final ImageView stopwatchTypeIcon;

  @NonNull
  public final CwWidgetStopwatch stopwatchWidget;

  @NonNull
  public final RelativeLayout stopwatchWidgetLayout;

  /**
   * Set through setViewModel and returned by getViewModel; null until the first set.
   */
  @Bindable
  protected StopwatchListRowViewModel mViewModel;

  /**
   * Views are assigned once and are final, so a row keeps the same view objects for the life of
   * the binding; _localFieldCount tells ViewDataBinding how many observable fields the subclass
   * watches.
   */
  protected RowStopwatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stopwatchDescription, RelativeLayout stopwatchDescriptionLayout,
      TextView stopwatchTicketNumber, ImageView stopwatchTypeIcon,
      CwWidgetStopwatch stopwatchWidget, RelativeLayout stopwatchWidgetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stopwatchDescription = stopwatchDescription;
    this.stopwatchDescriptionLayout = stopwatchDescriptionLayout;
    this.stopwatchTicketNumber = stopwatchTicketNumber;
    this.stopwatchTypeIcon = stopwatchTypeIcon;
    this.stopwatchWidget = stopwatchWidget;
    this.stopwatchWidgetLayout = stopwatchWidgetLayout;
  }

  public abstract void setViewModel(@Nullable StopwatchListRowViewModel viewModel);

  @Nullable
  public StopwatchListRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowStopwatchBinding>inflateInternal(inflater, R.layout.row_stopwatch, root, attachToRoot, component);
  }

  @NonNull
  public static RowStopwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given parent layout parameters.
    return ViewDataBinding.<RowStopwatchBinding>inflateInternal(inflater, R.layout.row_stopwatch, null, false, component);
  }

  @NonNull
  public static RowStopwatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStopwatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated row_stopwatch view; the cast expects the binding returned for that
    // layout id.
    return (RowStopwatchBinding)bind(component, view, R.layout.row_stopwatch);
  }
}
