/*
 * Abstract binding for the navigation drawer header. It gives typed access to the avatar, the two
 * text views and the profile layout, and holds a MyProfileViewModel variable. The subclass fills
 * the views from that model once setViewModel has been called and a rebind has run. Static inflate
 * overloads resolve R.layout.nav_header_drawer, and bind attaches to a view that already exists.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.MyProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavHeaderDrawerBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView memberAvatar;

  @NonNull
  public final TextView memberEmail;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final LinearLayout profileLayout;

  /**
   * Protected so the subclass can read it while binding. null is allowed and is treated as "no
   * model".
   */
  @Bindable
  protected MyProfileViewModel mViewModel;

  protected NavHeaderDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView memberAvatar, TextView memberEmail, TextView memberName,
      LinearLayout profileLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberAvatar = memberAvatar;
    this.memberEmail = memberEmail;
    this.memberName = memberName;
    this.profileLayout = profileLayout;
  }

  /**
   * Implementations store the model and schedule a rebind. The model's observable fields are
   * subscribed during that rebind, not in the setter.
   */
  public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

  @Nullable
  public MyProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderDrawerBinding>inflateInternal(inflater, R.layout.nav_header_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavHeaderDrawerBinding>inflateInternal(inflater, R.layout.nav_header_drawer, null, false, component);
  }

  public static NavHeaderDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from nav_header_drawer, since that layout id selects the binding class.
    return (NavHeaderDrawerBinding)bind(component, view, R.layout.nav_header_drawer);
  }
}
