/*
 * Typed handle over the toolbar_manage_search layout. It exposes seven final view fields, among
 * them two custom widgets, and holds the ManageSearchViewModel that the concrete subclass binds.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, using the default
 * component unless one is given, and cast the result to this type. After obtaining an instance,
 * callers set the view model, and the subclass keeps the views in step with it.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ManageSearchViewModel;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;

public abstract class ToolbarManageSearchBinding extends ViewDataBinding {
  @NonNull
  public final CwWidgetSwitch closedTickets;

  @NonNull
  public final CwContentFrame closedTicketsFrame;

  @NonNull
  public final LinearLayout manageSearchFilterGroup;

  @NonNull
  public final SearchView manageSearchInput;

  @NonNull
  public final LinearLayout manageSearchTypeButton;

  @NonNull
  public final ImageView manageSearchTypeIcon;

  @NonNull
  public final Toolbar toolbarManageSearch;

  /**
   * Null until setViewModel runs; the subclass reads it both while binding and whenever a query
   * event arrives.
   */
  @Bindable
  protected ManageSearchViewModel mViewModel;

  /**
   * Arguments arrive in the order the subclass extracts them from its binding slots;
   * _localFieldCount sizes the set of observables the subclass can watch.
   */
  protected ToolbarManageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CwWidgetSwitch closedTickets, CwContentFrame closedTicketsFrame,
      LinearLayout manageSearchFilterGroup, SearchView manageSearchInput,
      LinearLayout manageSearchTypeButton, ImageView manageSearchTypeIcon,
      Toolbar toolbarManageSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closedTickets = closedTickets;
    this.closedTicketsFrame = closedTicketsFrame;
    this.manageSearchFilterGroup = manageSearchFilterGroup;
    this.manageSearchInput = manageSearchInput;
    this.manageSearchTypeButton = manageSearchTypeButton;
    this.manageSearchTypeIcon = manageSearchTypeIcon;
    this.toolbarManageSearch = toolbarManageSearch;
  }

  public abstract void setViewModel(@Nullable ManageSearchViewModel viewModel);

  @Nullable
  public ManageSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarManageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated tree is added to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarManageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarManageSearchBinding>inflateInternal(inflater, R.layout.toolbar_manage_search, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarManageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root element gets no parent layout params until it
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarManageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarManageSearchBinding>inflateInternal(inflater, R.layout.toolbar_manage_search, null, false, component);
  }

  public static ToolbarManageSearchBinding bind(@NonNull View view) {
    // The view must be the root of an inflated toolbar_manage_search layout; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarManageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarManageSearchBinding)bind(component, view, R.layout.toolbar_manage_search);
  }
}
