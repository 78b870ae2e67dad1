/*
 * Declares typed handles for the views of the row_search_ticket layout and for the
 * SearchTicketRowViewModel bound to it, with static inflate and bind entry points. Eleven views
 * are held: six TextViews, four LinearLayout containers and one ImageView. A subclass maps the
 * views, passes them to the constructor in its parameter order and implements setViewModel. Every
 * factory method resolves through the data binding library with R.layout.row_search_ticket.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.SearchTicketRowViewModel;

public abstract class RowSearchTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchTicketBoard;

  @NonNull
  public final LinearLayout searchTicketBoardLayout;

  @NonNull
  public final TextView searchTicketCompany;

  @NonNull
  public final LinearLayout searchTicketCompanyLayout;

  @NonNull
  public final TextView searchTicketContact;

  @NonNull
  public final LinearLayout searchTicketContactLayout;

  @NonNull
  public final ImageView searchTicketIcon;

  @NonNull
  public final TextView searchTicketNumber;

  @NonNull
  public final TextView searchTicketProject;

  @NonNull
  public final LinearLayout searchTicketProjectLayout;

  @NonNull
  public final TextView searchTicketSummary;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it unchanged, and it is null until a
   * model is set.
   */
  @Bindable
  protected SearchTicketRowViewModel mViewModel;

  /**
   * The views arrive already cast, in this parameter order. Several parameters share a type, so
   * swapping two TextViews or two LinearLayouts would still compile but would bind the wrong
   * views.
   */
  protected RowSearchTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchTicketBoard, LinearLayout searchTicketBoardLayout,
      TextView searchTicketCompany, LinearLayout searchTicketCompanyLayout,
      TextView searchTicketContact, LinearLayout searchTicketContactLayout,
      ImageView searchTicketIcon, TextView searchTicketNumber, TextView searchTicketProject,
      LinearLayout searchTicketProjectLayout, TextView searchTicketSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTicketBoard = searchTicketBoard;
    this.searchTicketBoardLayout = searchTicketBoardLayout;
    this.searchTicketCompany = searchTicketCompany;
    this.searchTicketCompanyLayout = searchTicketCompanyLayout;
    this.searchTicketContact = searchTicketContact;
    this.searchTicketContactLayout = searchTicketContactLayout;
    this.searchTicketIcon = searchTicketIcon;
    this.searchTicketNumber = searchTicketNumber;
    this.searchTicketProject = searchTicketProject;
    this.searchTicketProjectLayout = searchTicketProjectLayout;
    this.searchTicketSummary = searchTicketSummary;
  }

  public abstract void setViewModel(@Nullable SearchTicketRowViewModel viewModel);

  @Nullable
  public SearchTicketRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowSearchTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSearchTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library builds the binding class that belongs to this layout id.
    return (RowSearchTicketBinding)ViewDataBinding.<RowSearchTicketBinding>inflateInternal(inflater, R.layout.row_search_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is neither attached nor given a container's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSearchTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowSearchTicketBinding)ViewDataBinding.<RowSearchTicketBinding>inflateInternal(inflater, R.layout.row_search_ticket, null, false, component);
  }

  /**
   * Meant for a view already inflated from row_search_ticket, and uses the default component.
   */
  public static RowSearchTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view.
    return (RowSearchTicketBinding)bind(component, view, R.layout.row_search_ticket);
  }
}
