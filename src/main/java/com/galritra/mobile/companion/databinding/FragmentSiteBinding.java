/*
 * Gives typed access to the site form in the fragment_site layout, plus a SiteViewModel slot. The
 * form holds country and state pickers, default and primary address switches, text fields for
 * name, address, city, zip, phone and fax, an error ribbon, and the layouts around them. Callers
 * obtain it through inflate or bind, which go to ViewDataBinding helpers for that layout. A
 * concrete subclass supplies each view through the constructor and implements setViewModel.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.SiteViewModel;
import com.galritra.mobile.companion.views.company.widgets.country.CountryPicker;
import com.galritra.mobile.companion.views.company.widgets.state.StatePicker;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;
import com.galritra.mobile.companion.widgets.CwWidgetTextEdit;

public abstract class FragmentSiteBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a caller may keep the
   * references.
   */
  @NonNull
  public final CountryPicker country;

  @NonNull
  public final LinearLayout countryPickerLayout;

  /**
   * Four CwWidgetSwitch fields (defaultBilling, defaultMailing, defaultShipping and
   * primaryAddress) each have a CwContentFrame field with the same name plus Frame.
   */
  @NonNull
  public final CwWidgetSwitch defaultBilling;

  @NonNull
  public final CwContentFrame defaultBillingFrame;

  @NonNull
  public final CwWidgetSwitch defaultMailing;

  @NonNull
  public final CwContentFrame defaultMailingFrame;

  @NonNull
  public final CwWidgetSwitch defaultShipping;

  @NonNull
  public final CwContentFrame defaultShippingFrame;

  /**
   * Nothing here sets the ribbon's content; that is left to whoever holds the binding.
   */
  @NonNull
  public final InfoRibbon errorRibbon;

  @NonNull
  public final CwWidgetSwitch primaryAddress;

  @NonNull
  public final CwContentFrame primaryAddressFrame;

  /**
   * There are seven CwWidgetTextEdit fields: siteAddressLine1, siteAddressLine2, siteCity,
   * siteFax, siteName, sitePhone and siteZip.
   */
  @NonNull
  public final CwWidgetTextEdit siteAddressLine1;

  @NonNull
  public final CwWidgetTextEdit siteAddressLine2;

  @NonNull
  public final CwWidgetTextEdit siteCity;

  @NonNull
  public final CwWidgetTextEdit siteFax;

  /**
   * siteMainLayout has the same type as the switch frames, but no switch field carries its name.
   */
  @NonNull
  public final CwContentFrame siteMainLayout;

  @NonNull
  public final CwWidgetTextEdit siteName;

  @NonNull
  public final CwWidgetTextEdit sitePhone;

  @NonNull
  public final NestedScrollView siteScrollview;

  @NonNull
  public final CwWidgetTextEdit siteZip;

  @NonNull
  public final LinearLayout siteZipCityLayout;

  @NonNull
  public final StatePicker state;

  @NonNull
  public final LinearLayout statePickerLayout;

  /**
   * Starts null and holds what setViewModel stores; getViewModel returns it.
   */
  @Bindable
  protected SiteViewModel mViewModel;

  /**
   * The 23 view arguments follow the alphabetical field order, and several share a type (seven
   * CwWidgetTextEdit, five CwContentFrame, four CwWidgetSwitch, three LinearLayout), so an
   * argument in the wrong place can still compile.
   */
  protected FragmentSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryPicker country, LinearLayout countryPickerLayout, CwWidgetSwitch defaultBilling,
      CwContentFrame defaultBillingFrame, CwWidgetSwitch defaultMailing,
      CwContentFrame defaultMailingFrame, CwWidgetSwitch defaultShipping,
      CwContentFrame defaultShippingFrame, InfoRibbon errorRibbon, CwWidgetSwitch primaryAddress,
      CwContentFrame primaryAddressFrame, CwWidgetTextEdit siteAddressLine1,
      CwWidgetTextEdit siteAddressLine2, CwWidgetTextEdit siteCity, CwWidgetTextEdit siteFax,
      CwContentFrame siteMainLayout, CwWidgetTextEdit siteName, CwWidgetTextEdit sitePhone,
      NestedScrollView siteScrollview, CwWidgetTextEdit siteZip, LinearLayout siteZipCityLayout,
      StatePicker state, LinearLayout statePickerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.country = country;
    this.countryPickerLayout = countryPickerLayout;
    this.defaultBilling = defaultBilling;
    this.defaultBillingFrame = defaultBillingFrame;
    this.defaultMailing = defaultMailing;
    this.defaultMailingFrame = defaultMailingFrame;
    this.defaultShipping = defaultShipping;
    this.defaultShippingFrame = defaultShippingFrame;
    this.errorRibbon = errorRibbon;
    this.primaryAddress = primaryAddress;
    this.primaryAddressFrame = primaryAddressFrame;
    this.siteAddressLine1 = siteAddressLine1;
    this.siteAddressLine2 = siteAddressLine2;
    this.siteCity = siteCity;
    this.siteFax = siteFax;
    this.siteMainLayout = siteMainLayout;
    this.siteName = siteName;
    this.sitePhone = sitePhone;
    this.siteScrollview = siteScrollview;
    this.siteZip = siteZip;
    this.siteZipCityLayout = siteZipCityLayout;
    this.state = state;
    this.statePickerLayout = statePickerLayout;
  }

  public abstract void setViewModel(@Nullable SiteViewModel viewModel);

  @Nullable
  public SiteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; root supplies layout params, and attachToRoot decides whether the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_site and returns the binding for it, passing the
    // component on.
    return ViewDataBinding.<FragmentSiteBinding>inflateInternal(inflater, R.layout.fragment_site, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view comes back detached, and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteBinding>inflateInternal(inflater, R.layout.fragment_site, null, false, component);
  }

  public static FragmentSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for a view inflated from fragment_site.
    return (FragmentSiteBinding)bind(component, view, R.layout.fragment_site);
  }
}
