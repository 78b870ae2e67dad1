/*
 * Base type for the round button binding. It exposes the image and the progress bar of the
 * button_round layout and a bindable, nullable Boolean isCalling. The inflate overloads create the
 * tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already
 * inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component. setIsCalling is left to a subclass, which must store into mIsCalling for getIsCalling
 * to return it.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public abstract class ButtonRoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonRoundImg;

  @NonNull
  public final ProgressBar buttonRoundProgress;

  /**
   * Because the value is boxed, it can be null, and getIsCalling returns null until a value is
   * stored.
   */
  @Bindable
  protected Boolean mIsCalling;

  protected ButtonRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonRoundImg, ProgressBar buttonRoundProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRoundImg = buttonRoundImg;
    this.buttonRoundProgress = buttonRoundProgress;
  }

  public abstract void setIsCalling(@Nullable Boolean isCalling);

  @Nullable
  public Boolean getIsCalling() {
    return mIsCalling;
  }

  @NonNull
  public static ButtonRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the caller attaches the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonRoundBinding>inflateInternal(inflater, R.layout.button_round, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree starts detached.
    return ViewDataBinding.<ButtonRoundBinding>inflateInternal(inflater, R.layout.button_round, null, false, component);
  }

  public static ButtonRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonRoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from button_round for this cast to hold.
    return (ButtonRoundBinding)bind(component, view, R.layout.button_round);
  }
}
