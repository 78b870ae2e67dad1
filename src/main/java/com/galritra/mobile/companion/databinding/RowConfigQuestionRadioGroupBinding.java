/*
 * A typed binding for the radio group question row layout. It exposes the radio group widget, its
 * content frame and the row's view model. The static inflate and bind methods all pass
 * R.layout.row_config_question_radio_group to ViewDataBinding, which builds the concrete subclass.
 * Callers then supply the model through setViewModel.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel;
import com.galritra.mobile.companion.views.company.widgets.configQuestionRadioGroup.ConfigQuestionRadioGroup;
import com.galritra.mobile.companion.widgets.CwContentFrame;

public abstract class RowConfigQuestionRadioGroupBinding extends ViewDataBinding {
  /**
   * Bound widget: the subclass pushes question, values and selection into it.
   */
  @NonNull
  public final ConfigQuestionRadioGroup configQuestionRadioGroup;

  /**
   * Frame around the widget; it has an id but no bound expression.
   */
  @NonNull
  public final CwContentFrame configQuestionRadioGroupFrame;

  /**
   * Marked bindable so observers can be told when the model is swapped; subclasses assign it in
   * setViewModel.
   */
  @Bindable
  protected EditConfigQuestionRowViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers.
   */
  protected RowConfigQuestionRadioGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConfigQuestionRadioGroup configQuestionRadioGroup,
      CwContentFrame configQuestionRadioGroupFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configQuestionRadioGroup = configQuestionRadioGroup;
    this.configQuestionRadioGroupFrame = configQuestionRadioGroupFrame;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns, and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable EditConfigQuestionRowViewModel viewModel);

  @Nullable
  public EditConfigQuestionRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowConfigQuestionRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static RowConfigQuestionRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params, and attachToRoot decides whether the
    // view is added to it.
    return ViewDataBinding.<RowConfigQuestionRadioGroupBinding>inflateInternal(inflater, R.layout.row_config_question_radio_group, root, attachToRoot, component);
  }

  @NonNull
  public static RowConfigQuestionRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static RowConfigQuestionRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view.
    return ViewDataBinding.<RowConfigQuestionRadioGroupBinding>inflateInternal(inflater, R.layout.row_config_question_radio_group, null, false, component);
  }

  @NonNull
  public static RowConfigQuestionRadioGroupBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RowConfigQuestionRadioGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (RowConfigQuestionRadioGroupBinding)bind(component, view, R.layout.row_config_question_radio_group);
  }
}
