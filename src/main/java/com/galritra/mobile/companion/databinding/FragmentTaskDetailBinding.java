/*
 * Holds the views of the task detail fragment layout together with its bindable
 * TaskDetailViewModel. Those views are a NestedScrollView, five CwContentFrame views, two
 * CwWidgetTextArea views, a CwWidgetSwitch, a CwWidgetQuantity and two InfoRibbon views. Callers
 * create the binding through the static inflate and bind methods. The component-less overloads
 * supply DataBindingUtil's default component and forward to the overloads that name
 * R.layout.fragment_task_detail, while a subclass implements setViewModel.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TaskDetailViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetQuantity;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;

public abstract class FragmentTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final CwContentFrame assignedToFrame;

  @NonNull
  public final CwWidgetTextArea description;

  @NonNull
  public final CwContentFrame descriptionFrame;

  @NonNull
  public final InfoRibbon detailErrorRibbon;

  @NonNull
  public final InfoRibbon detailInfoRibbon;

  @NonNull
  public final CwWidgetSwitch markDone;

  @NonNull
  public final CwContentFrame markDoneFrame;

  @NonNull
  public final NestedScrollView parentScrollView;

  @NonNull
  public final CwWidgetTextArea resolution;

  @NonNull
  public final CwContentFrame resolutionFrame;

  @NonNull
  public final CwWidgetQuantity sequence;

  @NonNull
  public final CwContentFrame sequenceFrame;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It stays null until a view
   * model is set.
   */
  @Bindable
  protected TaskDetailViewModel mViewModel;

  /**
   * Twelve views arrive in this order, and each lands in the final field of the matching name. A
   * subclass must keep the order exactly. Two CwContentFrame, two CwWidgetTextArea and two
   * InfoRibbon parameters share types, so a swapped pair would still compile but would bind the
   * wrong views.
   */
  protected FragmentTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CwContentFrame assignedToFrame, CwWidgetTextArea description, CwContentFrame descriptionFrame,
      InfoRibbon detailErrorRibbon, InfoRibbon detailInfoRibbon, CwWidgetSwitch markDone,
      CwContentFrame markDoneFrame, NestedScrollView parentScrollView,
      CwWidgetTextArea resolution, CwContentFrame resolutionFrame, CwWidgetQuantity sequence,
      CwContentFrame sequenceFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignedToFrame = assignedToFrame;
    this.description = description;
    this.descriptionFrame = descriptionFrame;
    this.detailErrorRibbon = detailErrorRibbon;
    this.detailInfoRibbon = detailInfoRibbon;
    this.markDone = markDone;
    this.markDoneFrame = markDoneFrame;
    this.parentScrollView = parentScrollView;
    this.resolution = resolution;
    this.resolutionFrame = resolutionFrame;
    this.sequence = sequence;
    this.sequenceFrame = sequenceFrame;
  }

  /**
   * Abstract, so the subclass decides how a new TaskDetailViewModel is stored and pushed to the
   * views.
   */
  public abstract void setViewModel(@Nullable TaskDetailViewModel viewModel);

  @Nullable
  public TaskDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as passing DataBindingUtil.getDefaultComponent() to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to get the default binding component instance.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_task_detail through inflateInternal into root, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentTaskDetailBinding>inflateInternal(inflater, R.layout.fragment_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to get the default binding component instance.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view
    // into a hierarchy.
    return ViewDataBinding.<FragmentTaskDetailBinding>inflateInternal(inflater, R.layout.fragment_task_detail, null, false, component);
  }

  @NonNull
  public static FragmentTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the {@link DataBindingUtil} class to get the default binding component instance.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the cast to this type
    // holds only for a view inflated from fragment_task_detail.
    return (FragmentTaskDetailBinding)bind(component, view, R.layout.fragment_task_detail);
  }
}
