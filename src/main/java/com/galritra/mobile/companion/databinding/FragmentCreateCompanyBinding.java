/*
 * Base binding for the create-company form layout: it holds the form's text editors, the country
 * and state pickers, the layouts around them, the scroll view, two content frames and an error
 * ribbon, plus the current CreateCompanyViewModel. The constructor stores each view the concrete
 * subclass passes in, and static inflate and bind methods create or attach a binding for the
 * create-company layout. setViewModel is left to the subclass the library supplies.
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
import com.galritra.mobile.companion.viewmodels.CreateCompanyViewModel;
import com.galritra.mobile.companion.views.company.widgets.country.CountryPicker;
import com.galritra.mobile.companion.views.company.widgets.state.StatePicker;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetTextEdit;

public abstract class FragmentCreateCompanyBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, filled once by the constructor from the views the
   * subclass mapped out of the layout.
   */
  @NonNull
  public final CwWidgetTextEdit companyAddressLine1;

  @NonNull
  public final CwWidgetTextEdit companyAddressLine2;

  @NonNull
  public final CwWidgetTextEdit companyCity;

  @NonNull
  public final CwWidgetTextEdit companyContactEmail;

  @NonNull
  public final CwWidgetTextEdit companyContactFirstName;

  @NonNull
  public final CwWidgetTextEdit companyContactLastName;

  @NonNull
  public final CwWidgetTextEdit companyContactPhoneNumber;

  /**
   * Country and state are held as picker widgets rather than as CwWidgetTextEdit fields like the
   * rest of the address.
   */
  @NonNull
  public final CountryPicker companyCountry;

  @NonNull
  public final CwWidgetTextEdit companyId;

  @NonNull
  public final CwWidgetTextEdit companyName;

  @NonNull
  public final CwContentFrame companyOverviewPod;

  @NonNull
  public final CwWidgetTextEdit companyPhone;

  @NonNull
  public final CwContentFrame companyPrimaryContactPod;

  @NonNull
  public final NestedScrollView companyScrollview;

  @NonNull
  public final StatePicker companyState;

  @NonNull
  public final CwWidgetTextEdit companyZip;

  @NonNull
  public final LinearLayout companyZipCityLayout;

  @NonNull
  public final LinearLayout countryPickerLayout;

  @NonNull
  public final InfoRibbon errorRibbon;

  @NonNull
  public final LinearLayout statePickerLayout;

  /**
   * Stays null until a model is set; getViewModel simply returns it.
   */
  @Bindable
  protected CreateCompanyViewModel mViewModel;

  /**
   * Parameters are assigned one to one, so the subclass must pass views in exactly this order;
   * many share the CwWidgetTextEdit type, so a swap would still compile but wire the wrong view.
   */
  protected FragmentCreateCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CwWidgetTextEdit companyAddressLine1,
      CwWidgetTextEdit companyAddressLine2, CwWidgetTextEdit companyCity,
      CwWidgetTextEdit companyContactEmail, CwWidgetTextEdit companyContactFirstName,
      CwWidgetTextEdit companyContactLastName, CwWidgetTextEdit companyContactPhoneNumber,
      CountryPicker companyCountry, CwWidgetTextEdit companyId, CwWidgetTextEdit companyName,
      CwContentFrame companyOverviewPod, CwWidgetTextEdit companyPhone,
      CwContentFrame companyPrimaryContactPod, NestedScrollView companyScrollview,
      StatePicker companyState, CwWidgetTextEdit companyZip, LinearLayout companyZipCityLayout,
      LinearLayout countryPickerLayout, InfoRibbon errorRibbon, LinearLayout statePickerLayout) {
    // ViewDataBinding receives the component, root and observable slot count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyAddressLine1 = companyAddressLine1;
    this.companyAddressLine2 = companyAddressLine2;
    this.companyCity = companyCity;
    this.companyContactEmail = companyContactEmail;
    this.companyContactFirstName = companyContactFirstName;
    this.companyContactLastName = companyContactLastName;
    this.companyContactPhoneNumber = companyContactPhoneNumber;
    this.companyCountry = companyCountry;
    this.companyId = companyId;
    this.companyName = companyName;
    this.companyOverviewPod = companyOverviewPod;
    this.companyPhone = companyPhone;
    this.companyPrimaryContactPod = companyPrimaryContactPod;
    this.companyScrollview = companyScrollview;
    this.companyState = companyState;
    this.companyZip = companyZip;
    this.companyZipCityLayout = companyZipCityLayout;
    this.countryPickerLayout = countryPickerLayout;
    this.errorRibbon = errorRibbon;
    this.statePickerLayout = statePickerLayout;
  }

  /**
   * Abstract here; how a new model is stored and applied is up to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable CreateCompanyViewModel viewModel);

  @Nullable
  public CreateCompanyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the create-company layout; with attachToRoot true the new view is added to root,
    // otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentCreateCompanyBinding>inflateInternal(inflater, R.layout.fragment_create_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentCreateCompanyBinding>inflateInternal(inflater, R.layout.fragment_create_company, null, false, component);
  }

  public static FragmentCreateCompanyBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view from the library and casts it to this type.
    return (FragmentCreateCompanyBinding)bind(component, view, R.layout.fragment_create_company);
  }
}
