/*
 * Declares the typed view holder for the row_activity_resource_list layout: three public view
 * references and a bindable row view model, with static factories that either inflate that layout
 * or attach to an already inflated view. Every factory ends in the ViewDataBinding library, which
 * returns the concrete subclass. Callers then hand it a model through setViewModel, whose body
 * lives in that subclass.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ActivityResourceRowViewModel;

public abstract class RowActivityResourceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityScheduleWhere;

  @NonNull
  public final FrameLayout scheduleIcon;

  @NonNull
  public final TextView scheduleMemberName;

  /**
   * Holds the row view model. Only the subclass's setViewModel writes it, so it stays null until a
   * model is set, and getViewModel returns it as is.
   */
  @Bindable
  protected ActivityResourceRowViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The three views
   * arrive already cast from the mapped view array.
   */
  protected RowActivityResourceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityScheduleWhere, FrameLayout scheduleIcon, TextView scheduleMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityScheduleWhere = activityScheduleWhere;
    this.scheduleIcon = scheduleIcon;
    this.scheduleMemberName = scheduleMemberName;
  }

  public abstract void setViewModel(@Nullable ActivityResourceRowViewModel viewModel);

  @Nullable
  public ActivityResourceRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowActivityResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowActivityResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the inflater take layout parameters from root
    // without adding the view, so the caller decides where it goes.
    return ViewDataBinding.<RowActivityResourceListBinding>inflateInternal(inflater, R.layout.row_activity_resource_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowActivityResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowActivityResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes from the XML are not applied until some
    // container adds the view.
    return ViewDataBinding.<RowActivityResourceListBinding>inflateInternal(inflater, R.layout.row_activity_resource_list, null, false, component);
  }

  public static RowActivityResourceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowActivityResourceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from row_activity_resource_list. The cast relies on the
    // library returning the binding class tied to that layout id.
    return (RowActivityResourceListBinding)bind(component, view, R.layout.row_activity_resource_list);
  }
}
