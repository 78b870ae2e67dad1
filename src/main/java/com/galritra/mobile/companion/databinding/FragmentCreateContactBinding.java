/*
 * Gives typed access to the views of the fragment_create_contact layout and to the
 * CreateContactViewModel bound to it, through ViewDataBinding. The static inflate and bind
 * factories pass R.layout.fragment_create_contact and a binding component to the library. The
 * protected constructor keeps each passed view in a public final field, and getViewModel returns
 * the stored view model while setViewModel is only declared.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.CreateContactViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetTextEdit;

/**
 * Abstract because setViewModel has no body here. The view fields are final and are set only in
 * the constructor.
 */
public abstract class FragmentCreateContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView company;

  @NonNull
  public final CwWidgetTextEdit companyContactEmail;

  @NonNull
  public final CwWidgetTextEdit companyContactFirstName;

  @NonNull
  public final CwWidgetTextEdit companyContactLastName;

  @NonNull
  public final CwWidgetTextEdit companyContactPhoneNumber;

  @NonNull
  public final CwContentFrame companyFrame;

  @NonNull
  public final TextView companyHeader;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final CwContentFrame companyPrimaryContactPod;

  @NonNull
  public final NestedScrollView companyScrollview;

  /**
   * emailTypeSelector and phoneTypeSelector are plain Android Spinners, unlike the four
   * CwWidgetTextEdit fields above.
   */
  @NonNull
  public final Spinner emailTypeSelector;

  @NonNull
  public final InfoRibbon errorRibbon;

  @NonNull
  public final Spinner phoneTypeSelector;

  /**
   * Protected so that a subclass's setViewModel can assign it. It is null until assigned, so
   * getViewModel can return null.
   */
  @Bindable
  protected CreateContactViewModel mViewModel;

  /**
   * Takes thirteen views in field order. Four are CwWidgetTextEdit, two are Spinner, two are
   * TextView and two are CwContentFrame, so swapping two arguments of the same type would compile
   * yet wire the wrong view to a field.
   */
  protected FragmentCreateContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView company, CwWidgetTextEdit companyContactEmail,
      CwWidgetTextEdit companyContactFirstName, CwWidgetTextEdit companyContactLastName,
      CwWidgetTextEdit companyContactPhoneNumber, CwContentFrame companyFrame, TextView companyHeader,
      ImageView companyIcon, CwContentFrame companyPrimaryContactPod,
      NestedScrollView companyScrollview, Spinner emailTypeSelector, InfoRibbon errorRibbon,
      Spinner phoneTypeSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.company = company;
    this.companyContactEmail = companyContactEmail;
    this.companyContactFirstName = companyContactFirstName;
    this.companyContactLastName = companyContactLastName;
    this.companyContactPhoneNumber = companyContactPhoneNumber;
    this.companyFrame = companyFrame;
    this.companyHeader = companyHeader;
    this.companyIcon = companyIcon;
    this.companyPrimaryContactPod = companyPrimaryContactPod;
    this.companyScrollview = companyScrollview;
    this.emailTypeSelector = emailTypeSelector;
    this.errorRibbon = errorRibbon;
    this.phoneTypeSelector = phoneTypeSelector;
  }

  public abstract void setViewModel(@Nullable CreateContactViewModel viewModel);

  @Nullable
  public CreateContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose both root and attachToRoot. The three-argument overload above fills
    // in the default component.
    return ViewDataBinding.<FragmentCreateContactBinding>inflateInternal(inflater, R.layout.fragment_create_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root is not attached to any parent.
    return ViewDataBinding.<FragmentCreateContactBinding>inflateInternal(inflater, R.layout.fragment_create_contact, null, false, component);
  }

  @NonNull
  public static FragmentCreateContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast narrows the base ViewDataBinding
    // that the inherited bind returns.
    return (FragmentCreateContactBinding)bind(component, view, R.layout.fragment_create_contact);
  }
}
