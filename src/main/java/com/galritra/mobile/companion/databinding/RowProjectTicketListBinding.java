/*
 * Base binding for the row_project_ticket_list layout. It holds final references to the row's
 * views and the bindable ProjectTicketRowViewModel and offers static factories that inflate the
 * layout or attach to an existing view. A subclass supplies setViewModel, the expressions that
 * push view-model data into these views, and the count of observables it tracks. The overloads
 * without a component pass DataBindingUtil's default component, and every path ends in
 * ViewDataBinding's inflateInternal or bind for this layout.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ProjectTicketRowViewModel;

public abstract class RowProjectTicketListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView projectTicketIcon;

  @NonNull
  public final TextView ticketAge;

  @NonNull
  public final ConstraintLayout ticketBottomRow;

  @NonNull
  public final TextView ticketCompany;

  @NonNull
  public final ImageView ticketCompanyImg;

  @NonNull
  public final LinearLayout ticketCompanyRow;

  @NonNull
  public final TextView ticketContact;

  @NonNull
  public final ImageView ticketContactImg;

  @NonNull
  public final LinearLayout ticketContactRow;

  @NonNull
  public final TextView ticketId;

  @NonNull
  public final RelativeLayout ticketIdLayout;

  @NonNull
  public final TextView ticketPhase;

  @NonNull
  public final ImageView ticketPhaseImg;

  @NonNull
  public final LinearLayout ticketPhaseRow;

  @NonNull
  public final TextView ticketPriority;

  @NonNull
  public final TextView ticketProject;

  @NonNull
  public final ImageView ticketProjectImg;

  @NonNull
  public final TextView ticketSummary;

  @NonNull
  public final RelativeLayout topLevelLayout;

  @Bindable
  protected ProjectTicketRowViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and is the number of observable slots the subclass
   * registers. The view references are stored exactly as the subclass passes them.
   */
  protected RowProjectTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView projectTicketIcon, TextView ticketAge, ConstraintLayout ticketBottomRow,
      TextView ticketCompany, ImageView ticketCompanyImg, LinearLayout ticketCompanyRow,
      TextView ticketContact, ImageView ticketContactImg, LinearLayout ticketContactRow,
      TextView ticketId, RelativeLayout ticketIdLayout, TextView ticketPhase,
      ImageView ticketPhaseImg, LinearLayout ticketPhaseRow, TextView ticketPriority,
      TextView ticketProject, ImageView ticketProjectImg, TextView ticketSummary,
      RelativeLayout topLevelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectTicketIcon = projectTicketIcon;
    this.ticketAge = ticketAge;
    this.ticketBottomRow = ticketBottomRow;
    this.ticketCompany = ticketCompany;
    this.ticketCompanyImg = ticketCompanyImg;
    this.ticketCompanyRow = ticketCompanyRow;
    this.ticketContact = ticketContact;
    this.ticketContactImg = ticketContactImg;
    this.ticketContactRow = ticketContactRow;
    this.ticketId = ticketId;
    this.ticketIdLayout = ticketIdLayout;
    this.ticketPhase = ticketPhase;
    this.ticketPhaseImg = ticketPhaseImg;
    this.ticketPhaseRow = ticketPhaseRow;
    this.ticketPriority = ticketPriority;
    this.ticketProject = ticketProject;
    this.ticketProjectImg = ticketProjectImg;
    this.ticketSummary = ticketSummary;
    this.topLevelLayout = topLevelLayout;
  }

  /**
   * The subclass stores the value in mViewModel and schedules a rebind of the row's views.
   */
  public abstract void setViewModel(@Nullable ProjectTicketRowViewModel viewModel);

  @Nullable
  public ProjectTicketRowViewModel getViewModel() {
    // Returns null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static RowProjectTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProjectTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_project_ticket_list into root, attaching it only when attachToRoot is true, and
    // returns the binding created for the inflated view.
    return ViewDataBinding.<RowProjectTicketListBinding>inflateInternal(inflater, R.layout.row_project_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowProjectTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProjectTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view to a container
    // itself.
    return ViewDataBinding.<RowProjectTicketListBinding>inflateInternal(inflater, R.layout.row_project_ticket_list, null, false, component);
  }

  public static RowProjectTicketListBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProjectTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against row_project_ticket_list specifically and casts the result to this
    // binding type.
    return (RowProjectTicketListBinding)bind(component, view, R.layout.row_project_ticket_list);
  }
}
