/*
 * Holds typed references to the six views of the charge-to picker layout (tabs, search box, two
 * recycler views, progress bar and swipe layout), plus the ChargeToPickerViewModel bound to them.
 * inflate creates the views from R.layout.fragment_charge_to_picker, and bind wraps views already
 * inflated. The overloads without a component argument pass the default DataBindingUtil component
 * to their deprecated counterparts. setViewModel is left abstract, so a subclass decides how the
 * view model reaches the views.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPickerViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentChargeToPickerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout chargeToTabLayout;

  @NonNull
  public final SearchView companySearch;

  @NonNull
  public final RecyclerView pickerListCompanyChargeCodeRecyclerView;

  @NonNull
  public final RecyclerView pickerListScheduleRecyclerView;

  @NonNull
  public final ProgressBar pickerProgress;

  @NonNull
  public final SwipeRefreshLayout pickerSwipeLayout;

  /**
   * Stays null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected ChargeToPickerViewModel mViewModel;

  /**
   * The six views arrive resolved and cast, and stay fixed for the life of the binding;
   * _localFieldCount sizes the base class's table of observable registrations.
   */
  protected FragmentChargeToPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout chargeToTabLayout, SearchView companySearch,
      RecyclerView pickerListCompanyChargeCodeRecyclerView,
      RecyclerView pickerListScheduleRecyclerView, ProgressBar pickerProgress,
      SwipeRefreshLayout pickerSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeToTabLayout = chargeToTabLayout;
    this.companySearch = companySearch;
    this.pickerListCompanyChargeCodeRecyclerView = pickerListCompanyChargeCodeRecyclerView;
    this.pickerListScheduleRecyclerView = pickerListScheduleRecyclerView;
    this.pickerProgress = pickerProgress;
    this.pickerSwipeLayout = pickerSwipeLayout;
  }

  public abstract void setViewModel(@Nullable ChargeToPickerViewModel viewModel);

  @Nullable
  public ChargeToPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChargeToPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentChargeToPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentChargeToPickerBinding>inflateInternal(inflater, R.layout.fragment_charge_to_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargeToPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentChargeToPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated view is neither attached nor given a container's layout parameters.
    return ViewDataBinding.<FragmentChargeToPickerBinding>inflateInternal(inflater, R.layout.fragment_charge_to_picker, null, false, component);
  }

  @NonNull
  public static FragmentChargeToPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentChargeToPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Treats the view as the root of fragment_charge_to_picker and casts the result to this type.
    return (FragmentChargeToPickerBinding)bind(component, view, R.layout.fragment_charge_to_picker);
  }
}
