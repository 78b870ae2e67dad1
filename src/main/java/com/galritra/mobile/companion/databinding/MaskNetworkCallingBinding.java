/*
 * Abstract binding for the network-mask layout. It exposes the RelativeLayout networkMask and the
 * isShowingMask value that decides whether the mask is shown. The getter reads the protected field
 * directly. The setter is left abstract, so the subclass can flag the change and request a rebind.
 * Static inflate and bind overloads resolve R.layout.mask_network_calling, and the overloads
 * without a component supply DataBindingUtil's default component.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public abstract class MaskNetworkCallingBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout networkMask;

  /**
   * Boxed so that it can be null. getIsShowingMask returns whatever the subclass last stored here.
   */
  @Bindable
  protected Boolean mIsShowingMask;

  protected MaskNetworkCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout networkMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkMask = networkMask;
  }

  /**
   * Implementations store the value and schedule a rebind, and null is accepted.
   */
  public abstract void setIsShowingMask(@Nullable Boolean isShowingMask);

  @Nullable
  public Boolean getIsShowingMask() {
    return mIsShowingMask;
  }

  @NonNull
  public static MaskNetworkCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaskNetworkCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaskNetworkCallingBinding>inflateInternal(inflater, R.layout.mask_network_calling, root, attachToRoot, component);
  }

  @NonNull
  public static MaskNetworkCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller has to add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaskNetworkCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaskNetworkCallingBinding>inflateInternal(inflater, R.layout.mask_network_calling, null, false, component);
  }

  public static MaskNetworkCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaskNetworkCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding returned for mask_network_calling to this type.
    return (MaskNetworkCallingBinding)bind(component, view, R.layout.mask_network_calling);
  }
}
