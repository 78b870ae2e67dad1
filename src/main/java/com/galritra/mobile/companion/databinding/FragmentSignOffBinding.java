/*
 * Exposes the six views of the fragment_sign_off layout (two ConstraintLayouts, a check image, two
 * labels and a WebView) along with a SignOffViewModel slot. The static inflate and bind methods go
 * to ViewDataBinding helpers for that layout. A concrete subclass supplies the views and
 * implements setViewModel.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.SignOffViewModel;

public abstract class FragmentSignOffBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cnstLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView lblCollect;

  @NonNull
  public final TextView lblHelp;

  /**
   * The WebView is exposed as is, so any content loading or settings are left to the code that
   * holds this binding.
   */
  @NonNull
  public final WebView webView;

  /**
   * getViewModel reads this field; it is protected, so only subclasses and code in the same
   * package can write it.
   */
  @Bindable
  protected SignOffViewModel mViewModel;

  /**
   * Parameters follow field order; cnstLayout and constraintLayout share a type, so swapping them
   * still compiles.
   */
  protected FragmentSignOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cnstLayout, ConstraintLayout constraintLayout, ImageView imgCheck,
      TextView lblCollect, TextView lblHelp, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnstLayout = cnstLayout;
    this.constraintLayout = constraintLayout;
    this.imgCheck = imgCheck;
    this.lblCollect = lblCollect;
    this.lblHelp = lblHelp;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable SignOffViewModel viewModel);

  @Nullable
  public SignOffViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignOffBinding>inflateInternal(inflater, R.layout.fragment_sign_off, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignOffBinding>inflateInternal(inflater, R.layout.fragment_sign_off, null, false, component);
  }

  public static FragmentSignOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignOffBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, which must come from the sign-off layout.
    return (FragmentSignOffBinding)bind(component, view, R.layout.fragment_sign_off);
  }
}
