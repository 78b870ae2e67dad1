/*
 * Declares the binding for the row_my_activities layout: it holds six views, including a
 * CallButton, and the bound MyActivitiesRowViewModel. The static inflate and bind methods create a
 * binding or attach one to a view. Overloads without a component use DataBindingUtil's default
 * component, then call ViewDataBinding's inflateInternal or bind with R.layout.row_my_activities.
 * The concrete subclass implements setViewModel, storing mViewModel and scheduling a rebind.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.MyActivitiesRowViewModel;
import com.galritra.mobile.companion.widgets.CallButton;

/**
 * Abstract so that the subclass can supply setViewModel and the binding logic; every view field is
 * final and set once in the constructor.
 */
public abstract class RowMyActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView company;

  @NonNull
  public final LinearLayout companyLayout;

  /**
   * The subclass sets this button's number through the static CallButton.setPhoneNumber, not
   * through a text setter.
   */
  @NonNull
  public final CallButton phoneButton;

  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final TextView searchContactCompany;

  @Bindable
  protected MyActivitiesRowViewModel mViewModel;

  /**
   * The subclass passes 4 as _localFieldCount, one for each observable field it watches.
   */
  protected RowMyActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityName, TextView company, LinearLayout companyLayout, CallButton phoneButton,
      LinearLayout scheduleLayout, TextView searchContactCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.company = company;
    this.companyLayout = companyLayout;
    this.phoneButton = phoneButton;
    this.scheduleLayout = scheduleLayout;
    this.searchContactCompany = searchContactCompany;
  }

  public abstract void setViewModel(@Nullable MyActivitiesRowViewModel viewModel);

  @Nullable
  public MyActivitiesRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the row is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static RowMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMyActivitiesBinding>inflateInternal(inflater, R.layout.row_my_activities, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row starts detached.
   */
  @NonNull
  public static RowMyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowMyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMyActivitiesBinding>inflateInternal(inflater, R.layout.row_my_activities, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_my_activities, such as a recycled list row.
   */
  public static RowMyActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowMyActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (RowMyActivitiesBinding)bind(component, view, R.layout.row_my_activities);
  }
}
