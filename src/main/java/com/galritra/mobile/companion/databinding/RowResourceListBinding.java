/*
 * Declares the binding for the row_resource_list layout. It holds references to the eight views
 * that layout exposes and the ResourceRowViewModel last set, while a subclass supplies
 * setViewModel and the binding work. The static inflate and bind methods create an instance or
 * attach one to an existing view. The shorter overloads pass DataBindingUtil's default component
 * to the deprecated ones that take it explicitly.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ResourceRowViewModel;

public abstract class RowResourceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView scheduleDuration;

  @NonNull
  public final TextView scheduleEnd;

  @NonNull
  public final LinearLayout scheduleEndLayout;

  @NonNull
  public final FrameLayout scheduleIcon;

  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final TextView scheduleLocation;

  @NonNull
  public final TextView scheduleMemberName;

  @NonNull
  public final TextView scheduleStart;

  /**
   * Set through the subclass's setViewModel and returned as is by getViewModel; null until a model
   * is set.
   */
  @Bindable
  protected ResourceRowViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass to size the observable slots; every view reference is
   * stored once here and never reassigned.
   */
  protected RowResourceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView scheduleDuration, TextView scheduleEnd, LinearLayout scheduleEndLayout,
      FrameLayout scheduleIcon, LinearLayout scheduleLayout, TextView scheduleLocation,
      TextView scheduleMemberName, TextView scheduleStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleDuration = scheduleDuration;
    this.scheduleEnd = scheduleEnd;
    this.scheduleEndLayout = scheduleEndLayout;
    this.scheduleIcon = scheduleIcon;
    this.scheduleLayout = scheduleLayout;
    this.scheduleLocation = scheduleLocation;
    this.scheduleMemberName = scheduleMemberName;
    this.scheduleStart = scheduleStart;
  }

  /**
   * Each concrete binding stores the model and schedules the rebind that moves the data into these
   * views.
   */
  public abstract void setViewModel(@Nullable ResourceRowViewModel viewModel);

  @Nullable
  public ResourceRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_resource_list under root; whether the new view is attached depends on
    // attachToRoot.
    return ViewDataBinding.<RowResourceListBinding>inflateInternal(inflater, R.layout.row_resource_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned binding's root
    // view itself.
    return ViewDataBinding.<RowResourceListBinding>inflateInternal(inflater, R.layout.row_resource_list, null, false, component);
  }

  public static RowResourceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowResourceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from R.layout.row_resource_list; the cast assumes that
    // layout, since that is the id passed.
    return (RowResourceListBinding)bind(component, view, R.layout.row_resource_list);
  }
}
