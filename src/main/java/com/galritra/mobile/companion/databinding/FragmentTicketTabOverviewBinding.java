/*
 * Declares the binding for the ticket overview tab: one final reference per view in
 * R.layout.fragment_ticket_tab_overview, plus a bindable TicketHeaderViewModel slot. Callers get
 * an instance from an inflate overload, which builds a new view tree from that layout, or from
 * bind, which wraps a tree that is already inflated. The overloads without a component argument
 * add DataBindingUtil's default component and pass the call on to the deprecated forms.
 * setViewModel is abstract, so storing the model and refreshing the views is the job of the
 * concrete subclass that inflateInternal and bind return.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TicketHeaderViewModel;
import com.galritra.mobile.companion.views.company.widgets.site.SitePicker;
import com.galritra.mobile.companion.views.service.widgets.boardPicker.BoardPicker;
import com.galritra.mobile.companion.views.service.widgets.itemPicker.ItemPicker;
import com.galritra.mobile.companion.views.service.widgets.ownerPicker.OwnerPicker;
import com.galritra.mobile.companion.views.service.widgets.priorityPicker.TicketPriorityPicker;
import com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePicker;
import com.galritra.mobile.companion.views.service.widgets.typePicker.TypePicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;

public abstract class FragmentTicketTabOverviewBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a binding instance
   * belongs to one inflated view tree; a new tree needs a new binding rather than reassigned
   * fields.
   */
  @NonNull
  public final TextView addressCityStateZip;

  @NonNull
  public final TextView addressCountry;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final TextView addressLine2;

  /**
   * customFieldsFrame, siteAddressFrame, siteFrame and ticketDetailHeader share the CwContentFrame
   * type, so callers can tell them apart only by field name, never by type.
   */
  @NonNull
  public final CwContentFrame customFieldsFrame;

  @NonNull
  public final SitePicker site;

  @NonNull
  public final CwContentFrame siteAddressFrame;

  @NonNull
  public final CwContentFrame siteFrame;

  @NonNull
  public final TextView ticketAge;

  @NonNull
  public final LinearLayout ticketDetailContainer;

  @NonNull
  public final CwContentFrame ticketDetailHeader;

  @NonNull
  public final TextView ticketPriority;

  @NonNull
  public final ImageView ticketPriorityImg;

  @NonNull
  public final LinearLayout ticketPriorityLayout;

  @NonNull
  public final TextView ticketSummary;

  /**
   * The picker fields each have their own widget type, which lets callers use picker-specific
   * methods without casting.
   */
  @NonNull
  public final BoardPicker ticketTabBoard;

  @NonNull
  public final CwWidgetLabelValue ticketTabDetailsAgreement;

  @NonNull
  public final CwWidgetLabelValue ticketTabDetailsPhase;

  @NonNull
  public final TicketPriorityPicker ticketTabDetailsPriority;

  @NonNull
  public final CwWidgetLabelValue ticketTabDetailsProject;

  @NonNull
  public final CwWidgetLabelValue ticketTabDetailsStatus;

  @NonNull
  public final CwWidgetLabelValue ticketTabDetailsWbs;

  @NonNull
  public final NestedScrollView ticketTabOverviewScrollview;

  @NonNull
  public final ItemPicker ticketTypeFieldItem;

  @NonNull
  public final OwnerPicker ticketTypeFieldOwner;

  @NonNull
  public final SubtypePicker ticketTypeFieldSubtype;

  @NonNull
  public final TypePicker ticketTypeFieldType;

  @Bindable
  protected TicketHeaderViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on. Many arguments share a type (for example several TextViews and
   * CwWidgetLabelValues), so a subclass that passes two of them in swapped order still compiles
   * but wires the wrong view to a field.
   */
  protected FragmentTicketTabOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressCityStateZip, TextView addressCountry,
      TextView addressLabel, TextView addressLine1, TextView addressLine2,
      CwContentFrame customFieldsFrame, SitePicker site, CwContentFrame siteAddressFrame,
      CwContentFrame siteFrame, TextView ticketAge, LinearLayout ticketDetailContainer,
      CwContentFrame ticketDetailHeader, TextView ticketPriority, ImageView ticketPriorityImg,
      LinearLayout ticketPriorityLayout, TextView ticketSummary, BoardPicker ticketTabBoard,
      CwWidgetLabelValue ticketTabDetailsAgreement, CwWidgetLabelValue ticketTabDetailsPhase,
      TicketPriorityPicker ticketTabDetailsPriority, CwWidgetLabelValue ticketTabDetailsProject,
      CwWidgetLabelValue ticketTabDetailsStatus, CwWidgetLabelValue ticketTabDetailsWbs,
      NestedScrollView ticketTabOverviewScrollview, ItemPicker ticketTypeFieldItem,
      OwnerPicker ticketTypeFieldOwner, SubtypePicker ticketTypeFieldSubtype,
      TypePicker ticketTypeFieldType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCityStateZip = addressCityStateZip;
    this.addressCountry = addressCountry;
    this.addressLabel = addressLabel;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.customFieldsFrame = customFieldsFrame;
    this.site = site;
    this.siteAddressFrame = siteAddressFrame;
    this.siteFrame = siteFrame;
    this.ticketAge = ticketAge;
    this.ticketDetailContainer = ticketDetailContainer;
    this.ticketDetailHeader = ticketDetailHeader;
    this.ticketPriority = ticketPriority;
    this.ticketPriorityImg = ticketPriorityImg;
    this.ticketPriorityLayout = ticketPriorityLayout;
    this.ticketSummary = ticketSummary;
    this.ticketTabBoard = ticketTabBoard;
    this.ticketTabDetailsAgreement = ticketTabDetailsAgreement;
    this.ticketTabDetailsPhase = ticketTabDetailsPhase;
    this.ticketTabDetailsPriority = ticketTabDetailsPriority;
    this.ticketTabDetailsProject = ticketTabDetailsProject;
    this.ticketTabDetailsStatus = ticketTabDetailsStatus;
    this.ticketTabDetailsWbs = ticketTabDetailsWbs;
    this.ticketTabOverviewScrollview = ticketTabOverviewScrollview;
    this.ticketTypeFieldItem = ticketTypeFieldItem;
    this.ticketTypeFieldOwner = ticketTypeFieldOwner;
    this.ticketTypeFieldSubtype = ticketTypeFieldSubtype;
    this.ticketTypeFieldType = ticketTypeFieldType;
  }

  /**
   * Left abstract because this base only holds mViewModel; storing the model and refreshing the
   * bound views belong to the subclass.
   */
  public abstract void setViewModel(@Nullable TicketHeaderViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public TicketHeaderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning: with attachToRoot true the new views are
   * added to root, and with false root only supplies layout params.
   */
  @NonNull
  public static FragmentTicketTabOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketTabOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns its binding; the explicit
    // type argument lets the result be returned without a cast.
    return ViewDataBinding.<FragmentTicketTabOverviewBinding>inflateInternal(inflater, R.layout.fragment_ticket_tab_overview, root, attachToRoot, component);
  }

  /**
   * For callers that have no parent: the layout is inflated with a null root and not attached, so
   * the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentTicketTabOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketTabOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketTabOverviewBinding>inflateInternal(inflater, R.layout.fragment_ticket_tab_overview, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_ticket_tab_overview instead of inflating a
   * new one.
   */
  public static FragmentTicketTabOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketTabOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the binding by layout id and returns the general ViewDataBinding type,
    // hence the cast.
    return (FragmentTicketTabOverviewBinding)bind(component, view, R.layout.fragment_ticket_tab_overview);
  }
}
