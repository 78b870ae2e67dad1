/*
 * Gives typed access to the service-board filter form in the fragment_service_board_filter layout,
 * plus a ServiceBoardFilterViewModel slot. Callers obtain it through inflate or bind, which go to
 * ViewDataBinding helpers for that layout. A concrete subclass supplies every view through the
 * constructor and implements setViewModel. Each picker, and the my-tickets switch, has a
 * CwContentFrame field with the same name plus Frame.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ServiceBoardFilterViewModel;
import com.galritra.mobile.companion.views.company.widgets.companyPicker.CompanyPicker;
import com.galritra.mobile.companion.views.company.widgets.site.SitePicker;
import com.galritra.mobile.companion.views.contact.widgets.ContactPicker;
import com.galritra.mobile.companion.views.service.widgets.boardPicker.BoardPicker;
import com.galritra.mobile.companion.views.service.widgets.itemPicker.ItemPicker;
import com.galritra.mobile.companion.views.service.widgets.priorityPicker.TicketPriorityPicker;
import com.galritra.mobile.companion.views.service.widgets.statusFilteriPicker.StatusFilterPicker;
import com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePicker;
import com.galritra.mobile.companion.views.service.widgets.typePicker.TypePicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;

public abstract class FragmentServiceBoardFilterBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and set once in the constructor, so a caller may keep
   * the reference for as long as it holds the binding.
   */
  @NonNull
  public final BoardPicker board;

  @NonNull
  public final CwContentFrame boardFrame;

  @NonNull
  public final CompanyPicker company;

  @NonNull
  public final CwContentFrame companyFrame;

  @NonNull
  public final SitePicker companySite;

  @NonNull
  public final CwContentFrame companySiteFrame;

  @NonNull
  public final ContactPicker contact;

  @NonNull
  public final CwContentFrame contactFrame;

  @NonNull
  public final NestedScrollView filterScollview;

  @NonNull
  public final ItemPicker item;

  @NonNull
  public final CwContentFrame itemFrame;

  /**
   * A CwWidgetSwitch rather than a picker, with myTicketsFrame as its frame field.
   */
  @NonNull
  public final CwWidgetSwitch myTickets;

  @NonNull
  public final CwContentFrame myTicketsFrame;

  @NonNull
  public final TicketPriorityPicker priority;

  @NonNull
  public final CwContentFrame priorityFrame;

  @NonNull
  public final StatusFilterPicker status;

  @NonNull
  public final CwContentFrame statusFrame;

  @NonNull
  public final SubtypePicker subtype;

  @NonNull
  public final CwContentFrame subtypeFrame;

  @NonNull
  public final TypePicker type;

  @NonNull
  public final CwContentFrame typeFrame;

  /**
   * Starts null and holds whatever setViewModel stores; getViewModel returns it.
   */
  @Bindable
  protected ServiceBoardFilterViewModel mViewModel;

  /**
   * The arguments come in the same alphabetical order as the field declarations, and a subclass
   * must pass them in exactly that order; swapping two CwContentFrame arguments would still
   * compile and assign the wrong frames.
   */
  protected FragmentServiceBoardFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BoardPicker board, CwContentFrame boardFrame, CompanyPicker company,
      CwContentFrame companyFrame, SitePicker companySite, CwContentFrame companySiteFrame,
      ContactPicker contact, CwContentFrame contactFrame, NestedScrollView filterScollview,
      ItemPicker item, CwContentFrame itemFrame, CwWidgetSwitch myTickets,
      CwContentFrame myTicketsFrame, TicketPriorityPicker priority, CwContentFrame priorityFrame,
      StatusFilterPicker status, CwContentFrame statusFrame, SubtypePicker subtype,
      CwContentFrame subtypeFrame, TypePicker type, CwContentFrame typeFrame) {
    // _localFieldCount goes to the base class, which sets up its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.board = board;
    this.boardFrame = boardFrame;
    this.company = company;
    this.companyFrame = companyFrame;
    this.companySite = companySite;
    this.companySiteFrame = companySiteFrame;
    this.contact = contact;
    this.contactFrame = contactFrame;
    this.filterScollview = filterScollview;
    this.item = item;
    this.itemFrame = itemFrame;
    this.myTickets = myTickets;
    this.myTicketsFrame = myTicketsFrame;
    this.priority = priority;
    this.priorityFrame = priorityFrame;
    this.status = status;
    this.statusFrame = statusFrame;
    this.subtype = subtype;
    this.subtypeFrame = subtypeFrame;
    this.type = type;
    this.typeFrame = typeFrame;
  }

  public abstract void setViewModel(@Nullable ServiceBoardFilterViewModel viewModel);

  @Nullable
  public ServiceBoardFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServiceBoardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and attachToRoot also decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBoardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_service_board_filter and returns the binding for
    // it, handing the component on to that binding.
    return ViewDataBinding.<FragmentServiceBoardFilterBinding>inflateInternal(inflater, R.layout.fragment_service_board_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceBoardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceBoardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // add the returned root view itself.
    return ViewDataBinding.<FragmentServiceBoardFilterBinding>inflateInternal(inflater, R.layout.fragment_service_board_filter, null, false, component);
  }

  public static FragmentServiceBoardFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceBoardFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from the filter layout; the cast
    // expects that layout to map to this class.
    return (FragmentServiceBoardFilterBinding)bind(component, view, R.layout.fragment_service_board_filter);
  }
}
