/*
 * Holds typed references to the widgets of the fragment_opportunity_list_filter layout and the
 * view model they display, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Each factory without a component argument forwards to its
 * sibling with DataBindingUtil.getDefaultComponent(). That sibling hands the layout id to
 * ViewDataBinding, which builds the concrete subclass and fills the final fields through the
 * protected constructor. Only the subclass's setViewModel stores the view model; getViewModel just
 * reads it back.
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
import com.galritra.mobile.companion.viewmodels.OpportunityListFilterViewModel;
import com.galritra.mobile.companion.views.contact.widgets.ContactPicker;
import com.galritra.mobile.companion.views.opportunity.widgets.OpportunityPriorityPicker;
import com.galritra.mobile.companion.views.opportunity.widgets.OpportunityStatusPicker;
import com.galritra.mobile.companion.views.opportunity.widgets.OpportunityTypePicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker;

public abstract class FragmentOpportunityListFilterBinding extends ViewDataBinding {
  /**
   * Each input widget is paired with a CwContentFrame field, such as closeDate with
   * closeDateFrame. This class only stores the frames and never reads them.
   */
  @NonNull
  public final CwWidgetDatePicker closeDate;

  @NonNull
  public final CwContentFrame closeDateFrame;

  @NonNull
  public final ContactPicker contact;

  @NonNull
  public final CwContentFrame contactFrame;

  @NonNull
  public final CwWidgetSwitch myOpportunities;

  @NonNull
  public final CwContentFrame myOpportunitiesFrame;

  @NonNull
  public final OpportunityPriorityPicker priority;

  @NonNull
  public final CwContentFrame priorityFrame;

  @NonNull
  public final OpportunityStatusPicker status;

  @NonNull
  public final CwContentFrame statusFrame;

  @NonNull
  public final OpportunityTypePicker type;

  @NonNull
  public final CwContentFrame typeFrame;

  @Bindable
  protected OpportunityListFilterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The widgets
   * arrive already cast from the mapped view array and are assigned once, so they stay the same
   * for the life of the binding.
   */
  protected FragmentOpportunityListFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CwWidgetDatePicker closeDate, CwContentFrame closeDateFrame,
      ContactPicker contact, CwContentFrame contactFrame, CwWidgetSwitch myOpportunities,
      CwContentFrame myOpportunitiesFrame, OpportunityPriorityPicker priority,
      CwContentFrame priorityFrame, OpportunityStatusPicker status, CwContentFrame statusFrame,
      OpportunityTypePicker type, CwContentFrame typeFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDate = closeDate;
    this.closeDateFrame = closeDateFrame;
    this.contact = contact;
    this.contactFrame = contactFrame;
    this.myOpportunities = myOpportunities;
    this.myOpportunitiesFrame = myOpportunitiesFrame;
    this.priority = priority;
    this.priorityFrame = priorityFrame;
    this.status = status;
    this.statusFrame = statusFrame;
    this.type = type;
    this.typeFrame = typeFrame;
  }

  /**
   * FragmentOpportunityListFilterBindingImpl stores the argument in mViewModel and schedules a
   * rebind, so getViewModel reflects the last call, including a null.
   */
  public abstract void setViewModel(@Nullable OpportunityListFilterViewModel viewModel);

  @Nullable
  public OpportunityListFilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_opportunity_list_filter with the default component. As with LayoutInflater,
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentOpportunityListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpportunityListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpportunityListFilterBinding>inflateInternal(inflater, R.layout.fragment_opportunity_list_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentOpportunityListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpportunityListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpportunityListFilterBinding>inflateInternal(inflater, R.layout.fragment_opportunity_list_filter, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the component variant assumes the view
   * came from fragment_opportunity_list_filter.
   */
  @NonNull
  public static FragmentOpportunityListFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpportunityListFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOpportunityListFilterBinding)bind(component, view, R.layout.fragment_opportunity_list_filter);
  }
}
