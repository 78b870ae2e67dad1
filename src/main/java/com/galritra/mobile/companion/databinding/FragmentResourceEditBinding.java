/*
 * Declares the binding type for the resource-edit layout. It holds public final references to the
 * layout's views, such as date and time pickers, member, type and where pickers, a switch, a text
 * area and several content frames, along with the bound view model. Static inflate and bind
 * methods create or attach an instance for R.layout.fragment_resource_edit. A subclass supplies
 * setViewModel and the logic that updates the views.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ResourceEditViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.views.resource.widgets.ScheduleTypePicker;
import com.galritra.mobile.companion.views.resource.widgets.WherePicker;
import com.galritra.mobile.companion.views.system.widgets.MemberPicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker;

/**
 * The class is abstract, so callers get an instance only through inflate or bind and use it only
 * through this type.
 */
public abstract class FragmentResourceEditBinding extends ViewDataBinding {
  @NonNull
  public final Button clearDatesButton;

  @NonNull
  public final CwWidgetTextArea description;

  @NonNull
  public final CwContentFrame descriptionFrame;

  @NonNull
  public final CwWidgetDatePicker endDatePicker;

  @NonNull
  public final CwWidgetDatePicker endTimePicker;

  @NonNull
  public final InfoRibbon errorRibbon;

  @NonNull
  public final CwContentFrame header;

  @NonNull
  public final CwWidgetLabelValue headerCell;

  @NonNull
  public final CwContentFrame markDoneFrame;

  @NonNull
  public final MemberPicker member;

  @NonNull
  public final CwContentFrame memberFrame;

  @NonNull
  public final NestedScrollView parentScrollView;

  @NonNull
  public final CwContentFrame scheduleFrame;

  @NonNull
  public final CwWidgetSwitch scheduleMarkDone;

  @NonNull
  public final CwWidgetDatePicker startDatePicker;

  @NonNull
  public final CwWidgetDatePicker startTimePicker;

  @NonNull
  public final ScheduleTypePicker type;

  @NonNull
  public final CwContentFrame typeFrame;

  @NonNull
  public final WherePicker where;

  @NonNull
  public final CwContentFrame whereFrame;

  /**
   * Written by an implementation of setViewModel and returned by getViewModel. It stays null until
   * a view model is set.
   */
  @Bindable
  protected ResourceEditViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses. The views are
   * stored exactly as passed, so a caller must supply them in this parameter order.
   */
  protected FragmentResourceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clearDatesButton, CwWidgetTextArea description, CwContentFrame descriptionFrame,
      CwWidgetDatePicker endDatePicker, CwWidgetDatePicker endTimePicker,
      InfoRibbon errorRibbon, CwContentFrame header, CwWidgetLabelValue headerCell,
      CwContentFrame markDoneFrame, MemberPicker member, CwContentFrame memberFrame,
      NestedScrollView parentScrollView, CwContentFrame scheduleFrame,
      CwWidgetSwitch scheduleMarkDone, CwWidgetDatePicker startDatePicker,
      CwWidgetDatePicker startTimePicker, ScheduleTypePicker type, CwContentFrame typeFrame,
      WherePicker where, CwContentFrame whereFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearDatesButton = clearDatesButton;
    this.description = description;
    this.descriptionFrame = descriptionFrame;
    this.endDatePicker = endDatePicker;
    this.endTimePicker = endTimePicker;
    this.errorRibbon = errorRibbon;
    this.header = header;
    this.headerCell = headerCell;
    this.markDoneFrame = markDoneFrame;
    this.member = member;
    this.memberFrame = memberFrame;
    this.parentScrollView = parentScrollView;
    this.scheduleFrame = scheduleFrame;
    this.scheduleMarkDone = scheduleMarkDone;
    this.startDatePicker = startDatePicker;
    this.startTimePicker = startTimePicker;
    this.type = type;
    this.typeFrame = typeFrame;
    this.where = where;
    this.whereFrame = whereFrame;
  }

  /**
   * Left to the subclass. getViewModel reflects only what that implementation stores in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable ResourceEditViewModel viewModel);

  @Nullable
  public ResourceEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.fragment_resource_edit producing this binding type. root and
    // attachToRoot have their LayoutInflater meaning.
    return (FragmentResourceEditBinding)ViewDataBinding.<FragmentResourceEditBinding>inflateInternal(inflater, R.layout.fragment_resource_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return (FragmentResourceEditBinding)ViewDataBinding.<FragmentResourceEditBinding>inflateInternal(inflater, R.layout.fragment_resource_edit, null, false, component);
  }

  @NonNull
  public static FragmentResourceEditBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResourceEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that the view belongs to this layout.
    return (FragmentResourceEditBinding)bind(component, view, R.layout.fragment_resource_edit);
  }
}
