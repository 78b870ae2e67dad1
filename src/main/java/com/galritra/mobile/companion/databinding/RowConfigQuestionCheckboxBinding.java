/*
 * Declares the handles for the editable checkbox question row: a ConfigQuestionCheckbox widget,
 * the CwContentFrame around it and an EditConfigQuestionRowViewModel slot. Every inflate and bind
 * overload hands the row_config_question_checkbox layout to the data binding runtime, so the
 * returned binding has both view fields assigned. The model changes only through the abstract
 * setViewModel, and getViewModel reads back the protected field.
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
import com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel;
import com.galritra.mobile.companion.views.company.widgets.configQuestionCheckbox.ConfigQuestionCheckbox;
import com.galritra.mobile.companion.widgets.CwContentFrame;

public abstract class RowConfigQuestionCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final ConfigQuestionCheckbox configQuestionCheckbox;

  @NonNull
  public final CwContentFrame configQuestionCheckboxFrame;

  @Bindable
  protected EditConfigQuestionRowViewModel mViewModel;

  /**
   * Both views come from the subclass's view mapping and stay fixed for the binding's lifetime.
   * The field count sizes the runtime's observable tracking.
   */
  protected RowConfigQuestionCheckboxBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ConfigQuestionCheckbox configQuestionCheckbox,
      CwContentFrame configQuestionCheckboxFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configQuestionCheckbox = configQuestionCheckbox;
    this.configQuestionCheckboxFrame = configQuestionCheckboxFrame;
  }

  /**
   * getViewModel returns mViewModel, so an implementation has to store the model there for callers
   * to read it back.
   */
  public abstract void setViewModel(@Nullable EditConfigQuestionRowViewModel viewModel);

  @Nullable
  public EditConfigQuestionRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowConfigQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Without attachToRoot the parent only supplies layout
    // params, and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowConfigQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit component overload is the one every other inflate variant ends up in.
    return ViewDataBinding.<RowConfigQuestionCheckboxBinding>inflateInternal(inflater, R.layout.row_config_question_checkbox, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowConfigQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowConfigQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowConfigQuestionCheckboxBinding>inflateInternal(inflater, R.layout.row_config_question_checkbox, null, false, bindingComponent);
  }

  @NonNull
  public static RowConfigQuestionCheckboxBinding bind(@NonNull View view) {
    // Binds an already inflated row_config_question_checkbox root view and casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowConfigQuestionCheckboxBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RowConfigQuestionCheckboxBinding)bind(bindingComponent, view, R.layout.row_config_question_checkbox);
  }
}
