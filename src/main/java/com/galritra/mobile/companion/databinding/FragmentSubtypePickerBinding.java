/*
 * Holds the views of the subtype picker fragment layout together with its bindable
 * SubtypePickerViewModel, and provides the static entry points that create the binding. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * forward to the overloads that take one, and only those name R.layout.fragment_subtype_picker. A
 * concrete subclass supplies setViewModel and the binding logic.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePickerViewModel;

public abstract class FragmentSubtypePickerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout apiSearchHint;

  @NonNull
  public final RelativeLayout apiSearchLoading;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyString;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel. It stays null until
   * a view model is set.
   */
  @Bindable
  protected SubtypePickerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The six views must arrive in this parameter order, already cast from the mapped layout, and
   * each is kept in a final field that cannot be reassigned later.
   */
  protected FragmentSubtypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout apiSearchHint, RelativeLayout apiSearchLoading, ImageView emptyIcon,
      TextView emptyString, RecyclerView list, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiSearchHint = apiSearchHint;
    this.apiSearchLoading = apiSearchLoading;
    this.emptyIcon = emptyIcon;
    this.emptyString = emptyString;
    this.list = list;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Abstract, so how a new view model reaches these views is left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable SubtypePickerViewModel viewModel);

  @Nullable
  public SubtypePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubtypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to get the default binding component instance.
   */
  @Deprecated
  @NonNull
  public static FragmentSubtypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with this layout id through inflateInternal and returns the result typed as this
    // binding, optionally attached to root.
    return ViewDataBinding.<FragmentSubtypePickerBinding>inflateInternal(inflater, R.layout.fragment_subtype_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubtypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to get the default binding component instance.
   */
  @Deprecated
  @NonNull
  public static FragmentSubtypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller adds it to a
    // hierarchy afterwards.
    return ViewDataBinding.<FragmentSubtypePickerBinding>inflateInternal(inflater, R.layout.fragment_subtype_picker, null, false, component);
  }

  @NonNull
  public static FragmentSubtypePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to get the default binding component instance.
   */
  @Deprecated
  @NonNull
  public static FragmentSubtypePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, so the result is
    // cast. The cast holds only for a view that comes from fragment_subtype_picker.
    return (FragmentSubtypePickerBinding)bind(component, view, R.layout.fragment_subtype_picker);
  }
}
