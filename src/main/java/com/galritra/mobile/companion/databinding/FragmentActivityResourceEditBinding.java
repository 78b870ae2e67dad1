/*
 * Abstract binding for the fragment_activity_resource_edit layout: it keeps final references to
 * the layout's scroller, error ribbon, switches, pickers and their content frames, and a bindable
 * ActivityResourceEditViewModel that a subclass stores through setViewModel. The fields are set
 * once in the constructor from views the subclass has already located. The static inflate
 * overloads go to ViewDataBinding.inflateInternal and the bind overloads go to
 * ViewDataBinding.bind, each passing R.layout.fragment_activity_resource_edit. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent.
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
import com.galritra.mobile.companion.viewmodels.ActivityResourceEditViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.views.resource.widgets.WherePicker;
import com.galritra.mobile.companion.views.system.widgets.MemberPicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;

public abstract class FragmentActivityResourceEditBinding extends ViewDataBinding {
  public final NestedScrollView activityResourceScroller;

  public final InfoRibbon errorRibbon;

  public final CwWidgetSwitch isOwner;

  public final CwContentFrame isOwnerFrame;

  public final CwContentFrame markDoneFrame;

  public final MemberPicker member;

  public final CwContentFrame memberFrame;

  public final CwWidgetSwitch scheduleMarkDone;

  public final WherePicker where;

  public final CwContentFrame whereFrame;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected ActivityResourceEditViewModel mViewModel;

  /**
   * Each view arrives already cast by the subclass; _localFieldCount tells the base class how many
   * observables the subclass will watch.
   */
  protected FragmentActivityResourceEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView activityResourceScroller, InfoRibbon errorRibbon,
      CwWidgetSwitch isOwner, CwContentFrame isOwnerFrame, CwContentFrame markDoneFrame,
      MemberPicker member, CwContentFrame memberFrame, CwWidgetSwitch scheduleMarkDone,
      WherePicker where, CwContentFrame whereFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResourceScroller = activityResourceScroller;
    this.errorRibbon = errorRibbon;
    this.isOwner = isOwner;
    this.isOwnerFrame = isOwnerFrame;
    this.markDoneFrame = markDoneFrame;
    this.member = member;
    this.memberFrame = memberFrame;
    this.scheduleMarkDone = scheduleMarkDone;
    this.where = where;
    this.whereFrame = whereFrame;
  }

  /**
   * The subclass stores the model here and schedules a rebind so the layout reflects it.
   */
  public abstract void setViewModel(@Nullable ActivityResourceEditViewModel viewModel);

  @Nullable
  public ActivityResourceEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActivityResourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityResourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<FragmentActivityResourceEditBinding>inflateInternal(inflater, R.layout.fragment_activity_resource_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityResourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityResourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned without being
    // attached to any parent.
    return ViewDataBinding.<FragmentActivityResourceEditBinding>inflateInternal(inflater, R.layout.fragment_activity_resource_edit, null, false, component);
  }

  public static FragmentActivityResourceEditBinding bind(@NonNull View view) {
    // Uses the default binding component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityResourceEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being bound to R.layout.fragment_activity_resource_edit, so the
    // binding created for it is of this type.
    return (FragmentActivityResourceEditBinding)bind(component, view, R.layout.fragment_activity_resource_edit);
  }
}
