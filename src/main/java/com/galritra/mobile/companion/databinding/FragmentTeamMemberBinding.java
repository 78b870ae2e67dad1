/*
 * Declares the abstract binding for the fragment_team_member layout. It holds final references to
 * the layout's views and a bindable TeamMemberViewModel, while a concrete subclass supplies
 * setViewModel and the logic that copies model values into the views. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * view that already exists. Overloads without a component argument forward to their counterparts
 * with DataBindingUtil.getDefaultComponent(). Callers inflate or bind first, then hand over a
 * model with setViewModel.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TeamMemberViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwRoundButton;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;

public abstract class FragmentTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final InfoRibbon errorRibbon;

  @NonNull
  public final CwWidgetLabelValue memberDepartment;

  @NonNull
  public final CwWidgetLabelValue memberEmail;

  @NonNull
  public final CwRoundButton memberEmailButton;

  @NonNull
  public final LinearLayout memberEmailLayout;

  @NonNull
  public final CwWidgetLabelValue memberFirstName;

  @NonNull
  public final CwWidgetLabelValue memberLastName;

  @NonNull
  public final CwWidgetLabelValue memberLocation;

  @NonNull
  public final CwWidgetLabelValue memberRole;

  @NonNull
  public final CwWidgetLabelValue memberType;

  @NonNull
  public final CwContentFrame siteMainLayout;

  @NonNull
  public final NestedScrollView siteScrollview;

  @Bindable
  protected TeamMemberViewModel mViewModel;

  /**
   * Receives view references that the subclass has already pulled out of the inflated hierarchy.
   * _localFieldCount tells the base class how many observable fields it will track.
   */
  protected FragmentTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoRibbon errorRibbon, CwWidgetLabelValue memberDepartment, CwWidgetLabelValue memberEmail,
      CwRoundButton memberEmailButton, LinearLayout memberEmailLayout,
      CwWidgetLabelValue memberFirstName, CwWidgetLabelValue memberLastName,
      CwWidgetLabelValue memberLocation, CwWidgetLabelValue memberRole,
      CwWidgetLabelValue memberType, CwContentFrame siteMainLayout, NestedScrollView siteScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorRibbon = errorRibbon;
    this.memberDepartment = memberDepartment;
    this.memberEmail = memberEmail;
    this.memberEmailButton = memberEmailButton;
    this.memberEmailLayout = memberEmailLayout;
    this.memberFirstName = memberFirstName;
    this.memberLastName = memberLastName;
    this.memberLocation = memberLocation;
    this.memberRole = memberRole;
    this.memberType = memberType;
    this.siteMainLayout = siteMainLayout;
    this.siteScrollview = siteScrollview;
  }

  /**
   * Abstract so the subclass decides how a new model, or null, leads to rebinding.
   */
  public abstract void setViewModel(@Nullable TeamMemberViewModel viewModel);

  @Nullable
  public TeamMemberViewModel getViewModel() {
    // Returns the model last stored by setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component, which can be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_team_member, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_team_member and returns the binding created for its root. When
    // attachToRoot is true the new view is added to root.
    return (FragmentTeamMemberBinding) ViewDataBinding.<FragmentTeamMemberBinding>inflateInternal(inflater, com.galritra.mobile.companion.R.layout.fragment_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_team_member, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is created detached and gets no layout
    // params from a parent.
    return (FragmentTeamMemberBinding) ViewDataBinding.<FragmentTeamMemberBinding>inflateInternal(inflater, com.galritra.mobile.companion.R.layout.fragment_team_member, null, false, component);
  }

  public static FragmentTeamMemberBinding bind(@NonNull View view) {
    // Uses the default component, just as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class by this layout id. The cast therefore assumes view
    // is the root of a fragment_team_member hierarchy.
    return (FragmentTeamMemberBinding)bind(component, view, com.galritra.mobile.companion.R.layout.fragment_team_member);
  }
}
