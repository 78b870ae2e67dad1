/*
 * Base binding for the contact communications tab layout: it holds the two views the layout
 * exposes and the current ContactViewModel, and offers static factories that inflate that layout
 * or attach to an already inflated view of it. The concrete subclass the library returns
 * implements setViewModel and keeps the views updated.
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
import com.galritra.mobile.companion.viewmodels.ContactViewModel;
import com.galritra.mobile.companion.views.company.ContactCommunicationWidget;
import com.galritra.mobile.companion.widgets.CwContentFrame;

public abstract class FragmentContactTabCommunicationsBinding extends ViewDataBinding {
  /**
   * Both view fields are set once by the constructor from the subclass's mapped views and never
   * change afterwards.
   */
  @NonNull
  public final CwContentFrame contact;

  @NonNull
  public final ContactCommunicationWidget contactCommunication;

  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to and goes straight
   * to ViewDataBinding.
   */
  protected FragmentContactTabCommunicationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CwContentFrame contact,
      ContactCommunicationWidget contactCommunication) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contact = contact;
    this.contactCommunication = contactCommunication;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactTabCommunicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it behaves like the four-argument form with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactTabCommunicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the communications tab layout; with attachToRoot false the view is only given
    // layout params from root, not added to it.
    return ViewDataBinding.<FragmentContactTabCommunicationsBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_communications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactTabCommunicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactTabCommunicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactTabCommunicationsBinding>inflateInternal(inflater, R.layout.fragment_contact_tab_communications, null, false, component);
  }

  public static FragmentContactTabCommunicationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactTabCommunicationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the result to this type.
    return (FragmentContactTabCommunicationsBinding)bind(component, view, R.layout.fragment_contact_tab_communications);
  }
}
