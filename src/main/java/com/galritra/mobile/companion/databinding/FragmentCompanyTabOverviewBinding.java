/*
 * Declares the abstract binding for the fragment_company_tab_overview layout: one final reference
 * per view of the company overview tab, plus a bindable CompanyViewModel slot that subclasses fill
 * through setViewModel. The static inflate and bind methods are the entry points. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one, and those hand the layout id to ViewDataBinding to build the binding. The view fields
 * are final and set once in the constructor, so they name the same views for the life of the
 * binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.CompanyViewModel;
import com.galritra.mobile.companion.views.company.ContactCommunicationWidget;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwRoundButton;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;

public abstract class FragmentCompanyTabOverviewBinding extends ViewDataBinding {
  @NonNull
  public final CwRoundButton companyAddressButton;

  @NonNull
  public final RelativeLayout companyAddressContainer;

  @NonNull
  public final TextView companyAddressLabel;

  @NonNull
  public final LinearLayout companyAddressLayout;

  @NonNull
  public final CwContentFrame companyContact;

  @NonNull
  public final ContactCommunicationWidget companyContactCommunication;

  @NonNull
  public final ImageView companyContactIcon;

  @NonNull
  public final CwContentFrame companyHeader;

  @NonNull
  public final CwWidgetLabelValue companyPhone;

  @NonNull
  public final CwRoundButton companyPhoneButton;

  @NonNull
  public final LinearLayout companyPhoneLayout;

  @NonNull
  public final TextView companyPrimaryContact;

  @NonNull
  public final TextView companySiteCityStateZip;

  @NonNull
  public final TextView companySiteCountry;

  @NonNull
  public final TextView companySiteLine1;

  @NonNull
  public final TextView companySiteLine2;

  @Bindable
  protected CompanyViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the views arrive already found and cast by the subclass.
   */
  protected FragmentCompanyTabOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CwRoundButton companyAddressButton,
      RelativeLayout companyAddressContainer, TextView companyAddressLabel,
      LinearLayout companyAddressLayout, CwContentFrame companyContact,
      ContactCommunicationWidget companyContactCommunication, ImageView companyContactIcon,
      CwContentFrame companyHeader, CwWidgetLabelValue companyPhone,
      CwRoundButton companyPhoneButton, LinearLayout companyPhoneLayout,
      TextView companyPrimaryContact, TextView companySiteCityStateZip, TextView companySiteCountry,
      TextView companySiteLine1, TextView companySiteLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyAddressButton = companyAddressButton;
    this.companyAddressContainer = companyAddressContainer;
    this.companyAddressLabel = companyAddressLabel;
    this.companyAddressLayout = companyAddressLayout;
    this.companyContact = companyContact;
    this.companyContactCommunication = companyContactCommunication;
    this.companyContactIcon = companyContactIcon;
    this.companyHeader = companyHeader;
    this.companyPhone = companyPhone;
    this.companyPhoneButton = companyPhoneButton;
    this.companyPhoneLayout = companyPhoneLayout;
    this.companyPrimaryContact = companyPrimaryContact;
    this.companySiteCityStateZip = companySiteCityStateZip;
    this.companySiteCountry = companySiteCountry;
    this.companySiteLine1 = companySiteLine1;
    this.companySiteLine2 = companySiteLine2;
  }

  /**
   * Abstract so the layout-specific subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(CompanyViewModel viewModel);

  public CompanyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompanyTabOverviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyTabOverviewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class; component
    // may be null.
    return ViewDataBinding.<FragmentCompanyTabOverviewBinding>inflateInternal(inflater, R.layout.fragment_company_tab_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyTabOverviewBinding inflate(LayoutInflater inflater) {
    // With no parent the root view gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyTabOverviewBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyTabOverviewBinding>inflateInternal(inflater, R.layout.fragment_company_tab_overview, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCompanyTabOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyTabOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding looked up for this layout id is of this type.
    return (FragmentCompanyTabOverviewBinding)bind(component, view, R.layout.fragment_company_tab_overview);
  }
}
