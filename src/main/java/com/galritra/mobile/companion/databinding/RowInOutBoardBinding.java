/*
 * Declares the binding for the row_in_out_board layout: it holds eight views (text views and
 * linear layouts) and the bound InOutRowViewModel. The static inflate and bind methods create a
 * binding or attach one to a view. Overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads call ViewDataBinding's inflateInternal
 * or bind with R.layout.row_in_out_board. The concrete subclass implements setViewModel, storing
 * mViewModel and scheduling a view update.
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
import com.galritra.mobile.companion.viewmodels.InOutRowViewModel;

/**
 * Abstract so that the subclass can supply setViewModel and the binding logic; the view fields are
 * final and set once by the constructor.
 */
public abstract class RowInOutBoardBinding extends ViewDataBinding {
  @NonNull
  public final TextView inRowName;

  @NonNull
  public final TextView outRowAdditionalInfo;

  @NonNull
  public final TextView outRowBackAt;

  @NonNull
  public final LinearLayout outRowBackLayout;

  @NonNull
  public final TextView outRowGoneTo;

  @NonNull
  public final LinearLayout outRowGoneToLayout;

  @NonNull
  public final LinearLayout outRowInfoLayout;

  @NonNull
  public final TextView outRowName;

  @Bindable
  protected InOutRowViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it may register listeners
   * for; the subclass passes 5.
   */
  protected RowInOutBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inRowName, TextView outRowAdditionalInfo, TextView outRowBackAt,
      LinearLayout outRowBackLayout, TextView outRowGoneTo, LinearLayout outRowGoneToLayout,
      LinearLayout outRowInfoLayout, TextView outRowName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inRowName = inRowName;
    this.outRowAdditionalInfo = outRowAdditionalInfo;
    this.outRowBackAt = outRowBackAt;
    this.outRowBackLayout = outRowBackLayout;
    this.outRowGoneTo = outRowGoneTo;
    this.outRowGoneToLayout = outRowGoneToLayout;
    this.outRowInfoLayout = outRowInfoLayout;
    this.outRowName = outRowName;
  }

  /**
   * Passing null is allowed: the subclass then reads no fields, and the next binding pass sets
   * null text on the bound views.
   */
  public abstract void setViewModel(@Nullable InOutRowViewModel viewModel);

  @Nullable
  public InOutRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated row is added to root, as LayoutInflater does; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static RowInOutBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowInOutBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowInOutBoardBinding>inflateInternal(inflater, R.layout.row_in_out_board, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static RowInOutBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowInOutBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowInOutBoardBinding>inflateInternal(inflater, R.layout.row_in_out_board, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from row_in_out_board instead of inflating a new one.
   */
  public static RowInOutBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowInOutBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (RowInOutBoardBinding)bind(component, view, R.layout.row_in_out_board);
  }
}
