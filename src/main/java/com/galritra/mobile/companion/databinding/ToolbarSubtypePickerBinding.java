/*
 * Typed handle over the toolbar_subtype_picker layout. It exposes the layout's SearchView and
 * Toolbar as final fields and holds the SubtypePickerViewModel that the concrete subclass binds.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, using the default
 * component unless one is given. Callers then set the view model, which the subclass uses for
 * query events.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePickerViewModel;

public abstract class ToolbarSubtypePickerBinding extends ViewDataBinding {
  @NonNull
  public final SearchView subtypeSearchInput;

  @NonNull
  public final Toolbar toolbarSubtypePicker;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last set.
   */
  @Bindable
  protected SubtypePickerViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount sizes the set of observables
   * the subclass can watch.
   */
  protected ToolbarSubtypePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView subtypeSearchInput, Toolbar toolbarSubtypePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtypeSearchInput = subtypeSearchInput;
    this.toolbarSubtypePicker = toolbarSubtypePicker;
  }

  public abstract void setViewModel(@Nullable SubtypePickerViewModel viewModel);

  @Nullable
  public SubtypePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarSubtypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated tree is added to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSubtypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSubtypePickerBinding>inflateInternal(inflater, R.layout.toolbar_subtype_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSubtypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root element gets no parent layout params until it
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSubtypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSubtypePickerBinding>inflateInternal(inflater, R.layout.toolbar_subtype_picker, null, false, component);
  }

  public static ToolbarSubtypePickerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated toolbar_subtype_picker layout; the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSubtypePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarSubtypePickerBinding)bind(component, view, R.layout.toolbar_subtype_picker);
  }
}
