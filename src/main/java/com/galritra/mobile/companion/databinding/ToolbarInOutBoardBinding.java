/*
 * Typed handle over the toolbar_in_out_board layout. It exposes the layout's SearchView and
 * Toolbar as final fields and holds the InOutBoardViewModel that the concrete subclass binds.
 * Callers obtain an instance through one of the static inflate or bind methods, each of which
 * passes the layout id to ViewDataBinding, and then call setViewModel. The subclass supplies
 * setViewModel and all view updates.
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
import com.galritra.mobile.companion.viewmodels.InOutBoardViewModel;

public abstract class ToolbarInOutBoardBinding extends ViewDataBinding {
  @NonNull
  public final SearchView inOutSearchInput;

  @NonNull
  public final Toolbar toolbarInOutBoard;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last set, including null.
   */
  @Bindable
  protected InOutBoardViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount sizes the set of observables
   * the subclass can watch.
   */
  protected ToolbarInOutBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView inOutSearchInput, Toolbar toolbarInOutBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inOutSearchInput = inOutSearchInput;
    this.toolbarInOutBoard = toolbarInOutBoard;
  }

  public abstract void setViewModel(@Nullable InOutBoardViewModel viewModel);

  @Nullable
  public InOutBoardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarInOutBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated tree is added to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarInOutBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarInOutBoardBinding>inflateInternal(inflater, R.layout.toolbar_in_out_board, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarInOutBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root element gets no parent layout params until it
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarInOutBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarInOutBoardBinding>inflateInternal(inflater, R.layout.toolbar_in_out_board, null, false, component);
  }

  public static ToolbarInOutBoardBinding bind(@NonNull View view) {
    // The view must be the root of an inflated toolbar_in_out_board layout; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarInOutBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarInOutBoardBinding)bind(component, view, R.layout.toolbar_in_out_board);
  }
}
