/*
 * Lets a screen inflate the in/out editing layout, or attach to one already inflated, and get
 * typed access to its six widgets. These are a text area, two date pickers, an info ribbon, a type
 * picker and a switch, kept alongside the EditInOutViewModel for the concrete subclass. Callers
 * first get an instance from an inflate or bind factory and then set the view model.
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
import com.galritra.mobile.companion.viewmodels.EditInOutViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.views.in_out_board.widgets.InOutTypePicker;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker;

/**
 * The factories return whichever concrete subclass the data binding library registers for this
 * layout id.
 */
public abstract class FragmentEditInOutBinding extends ViewDataBinding {
  @NonNull
  public final CwWidgetTextArea additionalInfo;

  @NonNull
  public final CwWidgetDatePicker dateBack;

  @NonNull
  public final InfoRibbon detailErrorRibbon;

  @NonNull
  public final InOutTypePicker goneTo;

  @NonNull
  public final CwWidgetSwitch outOfOffice;

  @NonNull
  public final CwWidgetDatePicker timeBack;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected EditInOutViewModel mViewModel;

  /**
   * The views come from the subclass in its own order; dateBack and timeBack share one picker
   * type, so swapping them would still compile.
   */
  protected FragmentEditInOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CwWidgetTextArea additionalInfo, CwWidgetDatePicker dateBack, InfoRibbon detailErrorRibbon,
      InOutTypePicker goneTo, CwWidgetSwitch outOfOffice, CwWidgetDatePicker timeBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfo = additionalInfo;
    this.dateBack = dateBack;
    this.detailErrorRibbon = detailErrorRibbon;
    this.goneTo = goneTo;
    this.outOfOffice = outOfOffice;
    this.timeBack = timeBack;
  }

  /**
   * An implementation has to store the model and request a rebind for the widgets to refresh.
   */
  public abstract void setViewModel(@Nullable EditInOutViewModel viewModel);

  @Nullable
  public EditInOutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the caller must add the returned root view to its parent.
    return ViewDataBinding.<FragmentEditInOutBinding>inflateInternal(inflater, R.layout.fragment_edit_in_out, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEditInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root has no layout params from a container.
    return ViewDataBinding.<FragmentEditInOutBinding>inflateInternal(inflater, R.layout.fragment_edit_in_out, null, false, bindingComponent);
  }

  public static FragmentEditInOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditInOutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view came from this layout id.
    return (FragmentEditInOutBinding)bind(bindingComponent, view, R.layout.fragment_edit_in_out);
  }
}
