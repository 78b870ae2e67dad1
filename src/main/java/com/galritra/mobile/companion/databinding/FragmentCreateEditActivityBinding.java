/*
 * Declares the binding type for the fragment_create_edit_activity layout. It holds one final
 * reference per exposed view and the bindable ActivityViewModel, and offers static factories that
 * inflate or bind that layout. A subclass supplies setViewModel and the binding logic. The
 * factories obtain it through ViewDataBinding.inflateInternal or bind and return it typed as this
 * class.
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
import com.galritra.mobile.companion.viewmodels.ActivityViewModel;
import com.galritra.mobile.companion.views.company.widgets.companyPicker.CompanyPicker;
import com.galritra.mobile.companion.views.contact.widgets.ContactPicker;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.views.resource.widgets.WherePicker;
import com.galritra.mobile.companion.views.sales.widgets.ActivityStatusPicker;
import com.galritra.mobile.companion.views.sales.widgets.ActivityTypePicker;
import com.galritra.mobile.companion.views.system.widgets.MemberPicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;
import com.galritra.mobile.companion.widgets.CwWidgetTextEdit;
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker;

/**
 * Public final fields give direct, typed access to each view. The constructor assigns each one
 * once from the views its caller passes in.
 */
public abstract class FragmentCreateEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final CwWidgetDatePicker activityDate;

  @NonNull
  public final CwWidgetDatePicker activityEnd;

  @NonNull
  public final NestedScrollView activityScrollview;

  @NonNull
  public final CwWidgetDatePicker activityStart;

  @NonNull
  public final MemberPicker assignTo;

  @NonNull
  public final CwContentFrame assignToFrame;

  @NonNull
  public final CompanyPicker company;

  @NonNull
  public final CwContentFrame companyFrame;

  @NonNull
  public final ContactPicker contact;

  @NonNull
  public final CwContentFrame contactFrame;

  @NonNull
  public final CwContentFrame dateAndTimeFrame;

  @NonNull
  public final InfoRibbon detailErrorRibbon;

  @NonNull
  public final CwWidgetTextArea notes;

  @NonNull
  public final CwContentFrame notesFrame;

  @NonNull
  public final ActivityStatusPicker status;

  @NonNull
  public final CwContentFrame statusFrame;

  @NonNull
  public final CwWidgetTextEdit summary;

  @NonNull
  public final CwContentFrame summaryFrame;

  @NonNull
  public final ActivityTypePicker type;

  @NonNull
  public final CwContentFrame typeFrame;

  @NonNull
  public final CwContentFrame viewResourcesFrame;

  @NonNull
  public final WherePicker where;

  @NonNull
  public final CwContentFrame whereFrame;

  @Bindable
  protected ActivityViewModel mViewModel;

  /**
   * Receives the views already found by the subclass, in this parameter order, plus the count of
   * observed fields. The base class sizes its listener slots from that count.
   */
  protected FragmentCreateEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CwWidgetDatePicker activityDate, CwWidgetDatePicker activityEnd,
      NestedScrollView activityScrollview, CwWidgetDatePicker activityStart,
      MemberPicker assignTo, CwContentFrame assignToFrame, CompanyPicker company,
      CwContentFrame companyFrame, ContactPicker contact, CwContentFrame contactFrame,
      CwContentFrame dateAndTimeFrame, InfoRibbon detailErrorRibbon, CwWidgetTextArea notes,
      CwContentFrame notesFrame, ActivityStatusPicker status, CwContentFrame statusFrame,
      CwWidgetTextEdit summary, CwContentFrame summaryFrame, ActivityTypePicker type,
      CwContentFrame typeFrame, CwContentFrame viewResourcesFrame, WherePicker where,
      CwContentFrame whereFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDate = activityDate;
    this.activityEnd = activityEnd;
    this.activityScrollview = activityScrollview;
    this.activityStart = activityStart;
    this.assignTo = assignTo;
    this.assignToFrame = assignToFrame;
    this.company = company;
    this.companyFrame = companyFrame;
    this.contact = contact;
    this.contactFrame = contactFrame;
    this.dateAndTimeFrame = dateAndTimeFrame;
    this.detailErrorRibbon = detailErrorRibbon;
    this.notes = notes;
    this.notesFrame = notesFrame;
    this.status = status;
    this.statusFrame = statusFrame;
    this.summary = summary;
    this.summaryFrame = summaryFrame;
    this.type = type;
    this.typeFrame = typeFrame;
    this.viewResourcesFrame = viewResourcesFrame;
    this.where = where;
    this.whereFrame = whereFrame;
  }

  /**
   * Abstract so the concrete binding decides how a new model is stored and applied.
   */
  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

  /**
   * Returns null until a model has been set, or after null was set.
   */
  @Nullable
  public ActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static FragmentCreateEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_create_edit_activity and binds it with the given component, passed
   * as a plain Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateEditActivityBinding>inflateInternal(inflater, R.layout.fragment_create_edit_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container's layout parameters apply to the root view.
   */
  @NonNull
  public static FragmentCreateEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateEditActivityBinding>inflateInternal(inflater, R.layout.fragment_create_edit_activity, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static FragmentCreateEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateEditActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentCreateEditActivityBinding)bind(component, view, R.layout.fragment_create_edit_activity);
  }
}
