/*
 * Declares the abstract binding for the fragment_ticket_detail layout. It exposes the ticket
 * header views, the error and info ribbons, the call and location buttons, the stopwatch, the tabs
 * and the view pager as final fields, plus a bindable TicketHeaderViewModel. A concrete subclass
 * implements setViewModel and moves model values into these views. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that already exists. Overloads that lack a component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TicketHeaderViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwRoundButton;
import com.galritra.mobile.companion.widgets.CwWidgetStopwatch;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Subclasses supply the constructor arguments and implement setViewModel; the fields themselves
 * are fixed once construction finishes.
 */
public abstract class FragmentTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final InfoRibbon detailErrorRibbon;

  @NonNull
  public final InfoRibbon detailInfoRibbon;

  @NonNull
  public final CwRoundButton ticketCallContact;

  @NonNull
  public final ConstraintLayout ticketCompanyInfo;

  @NonNull
  public final TextView ticketContact;

  @NonNull
  public final AppBarLayout ticketDetailAppbar;

  @NonNull
  public final TextView ticketDetailCompany;

  @NonNull
  public final ImageView ticketDetailCompanyIcon;

  @NonNull
  public final TabLayout ticketDetailTabs;

  @NonNull
  public final ViewPager ticketDetailViewPager;

  @NonNull
  public final CwRoundButton ticketShowLocation;

  @NonNull
  public final CwWidgetStopwatch ticketStopwatch;

  @Bindable
  protected TicketHeaderViewModel mViewModel;

  /**
   * The view arguments are resolved by the subclass before this runs, and _localFieldCount gives
   * the number of observable fields the base class must track. Each assignment below is final, so
   * the view references cannot change afterwards.
   */
  protected FragmentTicketDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfoRibbon detailErrorRibbon, InfoRibbon detailInfoRibbon,
      CwRoundButton ticketCallContact, ConstraintLayout ticketCompanyInfo, TextView ticketContact,
      AppBarLayout ticketDetailAppbar, TextView ticketDetailCompany, ImageView ticketDetailCompanyIcon,
      TabLayout ticketDetailTabs, ViewPager ticketDetailViewPager, CwRoundButton ticketShowLocation,
      CwWidgetStopwatch ticketStopwatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailErrorRibbon = detailErrorRibbon;
    this.detailInfoRibbon = detailInfoRibbon;
    this.ticketCallContact = ticketCallContact;
    this.ticketCompanyInfo = ticketCompanyInfo;
    this.ticketContact = ticketContact;
    this.ticketDetailAppbar = ticketDetailAppbar;
    this.ticketDetailCompany = ticketDetailCompany;
    this.ticketDetailCompanyIcon = ticketDetailCompanyIcon;
    this.ticketDetailTabs = ticketDetailTabs;
    this.ticketDetailViewPager = ticketDetailViewPager;
    this.ticketShowLocation = ticketShowLocation;
    this.ticketStopwatch = ticketStopwatch;
  }

  /**
   * Left abstract so the subclass controls how storing a new model, or null, schedules rebinding.
   */
  public abstract void setViewModel(@Nullable TicketHeaderViewModel viewModel);

  @Nullable
  public TicketHeaderViewModel getViewModel() {
    // Returns the last model stored, or null when setViewModel has not been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null when the app has not
    // configured one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ticket_detail and returns the binding for its root. If
    // attachToRoot is true, the root is added to root.
    return (FragmentTicketDetailBinding) ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, com.galritra.mobile.companion.R.layout.fragment_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation, here for the detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without parent
    // layout params.
    return (FragmentTicketDetailBinding) ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, com.galritra.mobile.companion.R.layout.fragment_ticket_detail, null, false, component);
  }

  public static FragmentTicketDetailBinding bind(@NonNull View view) {
    // Relies on the default component, just as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the matching binding class. The cast assumes view is
    // the root of a fragment_ticket_detail hierarchy.
    return (FragmentTicketDetailBinding)bind(component, view, com.galritra.mobile.companion.R.layout.fragment_ticket_detail);
  }
}
