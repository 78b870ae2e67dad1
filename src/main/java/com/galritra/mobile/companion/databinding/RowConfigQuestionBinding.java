/*
 * Declares the typed view handles and the viewModel slot for the read-only question row, along
 * with the static factories that produce them. Every inflate and bind overload hands the
 * row_config_question layout to the data binding runtime. The binding it returns already has its
 * answer, checkbox and question fields pointing at the inflated views. The model is replaced only
 * through the abstract setViewModel, and getViewModel just reads the protected field.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ConfigQuestionRowViewModel;

public abstract class RowConfigQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView question;

  @Bindable
  protected ConfigQuestionRowViewModel mViewModel;

  /**
   * The three views arrive already located by the subclass, so they stay fixed for the binding's
   * lifetime. The local field count tells the runtime how many observables it may track.
   */
  protected RowConfigQuestionBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView answer, CheckBox checkbox, TextView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.checkbox = checkbox;
    this.question = question;
  }

  /**
   * getViewModel returns mViewModel, so an implementation has to store the model there for it to
   * be read back.
   */
  public abstract void setViewModel(@Nullable ConfigQuestionRowViewModel viewModel);

  @Nullable
  public ConfigQuestionRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowConfigQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The parent only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowConfigQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowConfigQuestionBinding>inflateInternal(inflater, R.layout.row_config_question, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowConfigQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowConfigQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowConfigQuestionBinding>inflateInternal(inflater, R.layout.row_config_question, null, false, bindingComponent);
  }

  @NonNull
  public static RowConfigQuestionBinding bind(@NonNull View view) {
    // The view must be the root of an inflated row_config_question layout, and the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowConfigQuestionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RowConfigQuestionBinding)bind(bindingComponent, view, R.layout.row_config_question);
  }
}
