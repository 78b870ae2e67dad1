/*
 * Declares typed view handles and factory methods for the row_search_contact layout: two text
 * views, a company container and two round buttons, plus the bound SearchContactRowViewModel.
 * Subclasses pass the mapped views to the constructor and implement setViewModel. Callers get an
 * instance through inflate or bind, and each of these ends in the data binding library with this
 * layout id.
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
import com.galritra.mobile.companion.viewmodels.SearchContactRowViewModel;
import com.galritra.mobile.companion.widgets.CwRoundButton;

public abstract class RowSearchContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchContactCompany;

  @NonNull
  public final LinearLayout searchContactCompanyLayout;

  @NonNull
  public final CwRoundButton searchContactEmailButton;

  @NonNull
  public final TextView searchContactName;

  @NonNull
  public final CwRoundButton searchContactPhoneButton;

  /**
   * Holds the last model given to setViewModel, and getViewModel returns it unchanged; it is null
   * until one is set.
   */
  @Bindable
  protected SearchContactRowViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables a subclass may register. The views
   * arrive already cast by the subclass, in this parameter order.
   */
  protected RowSearchContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchContactCompany, LinearLayout searchContactCompanyLayout,
      CwRoundButton searchContactEmailButton, TextView searchContactName,
      CwRoundButton searchContactPhoneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchContactCompany = searchContactCompany;
    this.searchContactCompanyLayout = searchContactCompanyLayout;
    this.searchContactEmailButton = searchContactEmailButton;
    this.searchContactName = searchContactName;
    this.searchContactPhoneButton = searchContactPhoneButton;
  }

  public abstract void setViewModel(@Nullable SearchContactRowViewModel viewModel);

  @Nullable
  public SearchContactRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default binding component; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static RowSearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library builds the binding class that belongs to this layout id.
    return (RowSearchContactBinding)ViewDataBinding.<RowSearchContactBinding>inflateInternal(inflater, R.layout.row_search_contact, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated without a container's layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowSearchContactBinding)ViewDataBinding.<RowSearchContactBinding>inflateInternal(inflater, R.layout.row_search_contact, null, false, component);
  }

  /**
   * Meant for a view already inflated from row_search_contact, and uses the default component.
   */
  public static RowSearchContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view.
    return (RowSearchContactBinding)bind(component, view, R.layout.row_search_contact);
  }
}
