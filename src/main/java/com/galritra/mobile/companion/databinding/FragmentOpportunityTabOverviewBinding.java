/*
 * Holds typed references to the input widgets of the opportunity overview layout and the
 * CreateOpportunityViewModel bound to it. It also offers the static ways to inflate that layout or
 * bind a view already inflated from it. Each widget (close date, sales rep, priority, probability,
 * rating, site, stage, status, summary and type) has a CwContentFrame field named after it, plus
 * one NestedScrollView. Every factory route ends in the data binding library's inflateInternal or
 * bind with R.layout.fragment_opportunity_tab_overview. setViewModel is abstract here, so the
 * returned object is what connects the view model to the views.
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
import com.galritra.mobile.companion.viewmodels.CreateOpportunityViewModel;
import com.galritra.mobile.companion.views.company.widgets.site.SitePicker;
import com.galritra.mobile.companion.views.opportunity.widgets.OpportunityPriorityPicker;
import com.galritra.mobile.companion.views.opportunity.widgets.OpportunityRatingPicker;
import com.galritra.mobile.companion.views.opportunity.widgets.OpportunityStagePicker;
import com.galritra.mobile.companion.views.opportunity.widgets.OpportunityStatusPicker;
import com.galritra.mobile.companion.views.opportunity.widgets.OpportunityTypePicker;
import com.galritra.mobile.companion.views.opportunity.widgets.SalesProbabilityPicker;
import com.galritra.mobile.companion.views.system.widgets.MemberPicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetTextEdit;
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker;

public abstract class FragmentOpportunityTabOverviewBinding extends ViewDataBinding {
  @NonNull
  public final CwWidgetDatePicker closeDate;

  @NonNull
  public final CwContentFrame closeDateFrame;

  @NonNull
  public final NestedScrollView opportunityOverviewScrollview;

  @NonNull
  public final MemberPicker primarySalesRep;

  @NonNull
  public final CwContentFrame primarySalesRepFrame;

  @NonNull
  public final OpportunityPriorityPicker priority;

  @NonNull
  public final CwContentFrame priorityFrame;

  @NonNull
  public final SalesProbabilityPicker probability;

  @NonNull
  public final CwContentFrame probabilityFrame;

  @NonNull
  public final OpportunityRatingPicker rating;

  @NonNull
  public final CwContentFrame ratingFrame;

  @NonNull
  public final SitePicker site;

  @NonNull
  public final CwContentFrame siteFrame;

  @NonNull
  public final OpportunityStagePicker stage;

  @NonNull
  public final CwContentFrame stageFrame;

  @NonNull
  public final OpportunityStatusPicker status;

  @NonNull
  public final CwContentFrame statusFrame;

  @NonNull
  public final CwWidgetTextEdit summary;

  @NonNull
  public final CwContentFrame summaryFrame;

  @NonNull
  public final OpportunityTypePicker type;

  @NonNull
  public final CwContentFrame typeFrame;

  @Bindable
  protected CreateOpportunityViewModel mViewModel;

  /**
   * Arguments come in the order of the field list, alphabetical by field name, and each is stored
   * once in a final field. Swapping two arguments of the same type, such as the eleven
   * CwContentFrame ones, still compiles but points fields at the wrong views.
   */
  protected FragmentOpportunityTabOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CwWidgetDatePicker closeDate, CwContentFrame closeDateFrame,
      NestedScrollView opportunityOverviewScrollview, MemberPicker primarySalesRep,
      CwContentFrame primarySalesRepFrame, OpportunityPriorityPicker priority,
      CwContentFrame priorityFrame, SalesProbabilityPicker probability,
      CwContentFrame probabilityFrame, OpportunityRatingPicker rating, CwContentFrame ratingFrame,
      SitePicker site, CwContentFrame siteFrame, OpportunityStagePicker stage,
      CwContentFrame stageFrame, OpportunityStatusPicker status, CwContentFrame statusFrame,
      CwWidgetTextEdit summary, CwContentFrame summaryFrame, OpportunityTypePicker type,
      CwContentFrame typeFrame) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDate = closeDate;
    this.closeDateFrame = closeDateFrame;
    this.opportunityOverviewScrollview = opportunityOverviewScrollview;
    this.primarySalesRep = primarySalesRep;
    this.primarySalesRepFrame = primarySalesRepFrame;
    this.priority = priority;
    this.priorityFrame = priorityFrame;
    this.probability = probability;
    this.probabilityFrame = probabilityFrame;
    this.rating = rating;
    this.ratingFrame = ratingFrame;
    this.site = site;
    this.siteFrame = siteFrame;
    this.stage = stage;
    this.stageFrame = stageFrame;
    this.status = status;
    this.statusFrame = statusFrame;
    this.summary = summary;
    this.summaryFrame = summaryFrame;
    this.type = type;
    this.typeFrame = typeFrame;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind of the views.
   */
  public abstract void setViewModel(@Nullable CreateOpportunityViewModel viewModel);

  @Nullable
  public CreateOpportunityViewModel getViewModel() {
    // Returns only the last value passed to setViewModel; it does not create one.
    return mViewModel;
  }

  @NonNull
  public static FragmentOpportunityTabOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app has installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOpportunityTabOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; a null root means no parent
    // supplies layout parameters.
    return ViewDataBinding.<FragmentOpportunityTabOverviewBinding>inflateInternal(inflater, R.layout.fragment_opportunity_tab_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpportunityTabOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOpportunityTabOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentOpportunityTabOverviewBinding>inflateInternal(inflater, R.layout.fragment_opportunity_tab_overview, null, false, component);
  }

  @NonNull
  public static FragmentOpportunityTabOverviewBinding bind(@NonNull View view) {
    // Expects a root view inflated from fragment_opportunity_tab_overview, since that layout id is
    // what the binding is built from.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOpportunityTabOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library method returns the base ViewDataBinding type.
    return (FragmentOpportunityTabOverviewBinding)bind(component, view, R.layout.fragment_opportunity_tab_overview);
  }
}
