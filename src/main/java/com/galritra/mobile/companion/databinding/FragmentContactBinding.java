/*
 * Declares the typed binding for the fragment_contact layout: an app bar with tabs and a
 * ViewPager, the contact name and primary contact text, a company icon, a CwContentFrame and two
 * InfoRibbons for errors and info, plus a bindable ContactViewModel. The static inflate and bind
 * overloads create or attach an instance for that layout, and setViewModel is left abstract for
 * the subclass.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ContactViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout companyAppbar;

  @NonNull
  public final TextView companyPrimaryContact;

  @NonNull
  public final CwContentFrame contact;

  @NonNull
  public final ImageView contactCompanyIcon;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TabLayout contactTabs;

  @NonNull
  public final ViewPager contactViewPager;

  @NonNull
  public final InfoRibbon detailErrorRibbon;

  @NonNull
  public final InfoRibbon detailInfoRibbon;

  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * The nine view references arrive in the order the subclass casts them from its binding array;
   * each is stored once, so swapping two parameters of the same type would point the names at the
   * wrong views.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout companyAppbar, TextView companyPrimaryContact, CwContentFrame contact,
      ImageView contactCompanyIcon, TextView contactName, TabLayout contactTabs,
      ViewPager contactViewPager, InfoRibbon detailErrorRibbon, InfoRibbon detailInfoRibbon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyAppbar = companyAppbar;
    this.companyPrimaryContact = companyPrimaryContact;
    this.contact = contact;
    this.contactCompanyIcon = contactCompanyIcon;
    this.contactName = contactName;
    this.contactTabs = contactTabs;
    this.contactViewPager = contactViewPager;
    this.detailErrorRibbon = detailErrorRibbon;
    this.detailInfoRibbon = detailInfoRibbon;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_contact layout.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
