/*
 * Binding for the ticket list filter layout. It keeps final references to the board, company and
 * status pickers, the my-tickets switch and their four frames, plus a bindable
 * ProjectBoardFilterViewModel. Subclasses implement setViewModel. The static inflate and bind
 * methods create a binding for R.layout.fragment_ticket_list_filter or attach one to an existing
 * view, using the default binding component unless one is given.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ProjectBoardFilterViewModel;
import com.galritra.mobile.companion.views.company.widgets.companyPicker.CompanyPicker;
import com.galritra.mobile.companion.views.service.widgets.boardPicker.BoardPicker;
import com.galritra.mobile.companion.views.service.widgets.statusFilteriPicker.StatusFilterPicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;

public abstract class FragmentTicketListFilterBinding extends ViewDataBinding {
  @NonNull
  public final BoardPicker board;

  @NonNull
  public final CwContentFrame boardFrame;

  @NonNull
  public final CompanyPicker company;

  @NonNull
  public final CwContentFrame companyFrame;

  @NonNull
  public final CwWidgetSwitch myTickets;

  @NonNull
  public final CwContentFrame myTicketsFrame;

  @NonNull
  public final StatusFilterPicker status;

  @NonNull
  public final CwContentFrame statusFrame;

  @Bindable
  protected ProjectBoardFilterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch; the views arrive
   * already mapped from the layout.
   */
  protected FragmentTicketListFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoardPicker board, CwContentFrame boardFrame, CompanyPicker company,
      CwContentFrame companyFrame, CwWidgetSwitch myTickets, CwContentFrame myTicketsFrame,
      StatusFilterPicker status, CwContentFrame statusFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.board = board;
    this.boardFrame = boardFrame;
    this.company = company;
    this.companyFrame = companyFrame;
    this.myTickets = myTickets;
    this.myTicketsFrame = myTicketsFrame;
    this.status = status;
    this.statusFrame = statusFrame;
  }

  public abstract void setViewModel(@Nullable ProjectBoardFilterViewModel viewModel);

  @Nullable
  public ProjectBoardFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent supplies only layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentTicketListFilterBinding>inflateInternal(inflater, R.layout.fragment_ticket_list_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentTicketListFilterBinding>inflateInternal(inflater, R.layout.fragment_ticket_list_filter, null, false, component);
  }

  public static FragmentTicketListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketListFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for a view tree that is already
    // inflated.
    return (FragmentTicketListFilterBinding)bind(component, view, R.layout.fragment_ticket_list_filter);
  }
}
