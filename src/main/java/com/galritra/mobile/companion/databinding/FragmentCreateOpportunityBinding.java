/*
 * Holds typed references to the views of the create-opportunity layout and to the
 * CreateOpportunityViewModel bound to them, and offers static ways to get an instance. The inflate
 * overloads build a new view tree from fragment_create_opportunity and return the binding for it.
 * The bind overloads attach a binding to a view tree that already exists. Each view field is final
 * and set once in the constructor, so callers reach views directly instead of looking them up by
 * id. Storing a model and pushing its values into the views is left to a subclass through the
 * abstract setViewModel.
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
import com.galritra.mobile.companion.views.company.widgets.companyPicker.CompanyPicker;
import com.galritra.mobile.companion.views.company.widgets.site.SitePicker;
import com.galritra.mobile.companion.views.contact.widgets.ContactPicker;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.views.opportunity.widgets.OpportunityPriorityPicker;
import com.galritra.mobile.companion.views.opportunity.widgets.OpportunityRatingPicker;
import com.galritra.mobile.companion.views.opportunity.widgets.OpportunityStagePicker;
import com.galritra.mobile.companion.views.opportunity.widgets.OpportunityStatusPicker;
import com.galritra.mobile.companion.views.opportunity.widgets.OpportunityTypePicker;
import com.galritra.mobile.companion.views.opportunity.widgets.SalesProbabilityPicker;
import com.galritra.mobile.companion.views.system.widgets.MemberPicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwRoundButton;
import com.galritra.mobile.companion.widgets.CwWidgetTextEdit;
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker;

/**
 * Abstract because setViewModel has no body here, so every instance is a subclass, returned by
 * inflate and bind typed as this class.
 */
public abstract class FragmentCreateOpportunityBinding extends ViewDataBinding {
  @NonNull
  public final CwRoundButton addNoteButton;

  @NonNull
  public final CwWidgetDatePicker closeDate;

  /**
   * Each picker or input has a CwContentFrame field named after it, such as closeDate with
   * closeDateFrame; noteFrame is paired with addNoteButton rather than an input.
   */
  @NonNull
  public final CwContentFrame closeDateFrame;

  @NonNull
  public final CompanyPicker company;

  @NonNull
  public final CwContentFrame companyFrame;

  @NonNull
  public final ContactPicker contact;

  @NonNull
  public final CwContentFrame contactFrame;

  @NonNull
  public final InfoRibbon errorRibbon;

  @NonNull
  public final CwContentFrame noteFrame;

  @NonNull
  public final NestedScrollView opportunityScrollview;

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
   * Receives the views already located in the layout, in field order, and stores each one;
   * _localFieldCount tells the base class how many observable view model fields the subclass will
   * track.
   */
  protected FragmentCreateOpportunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CwRoundButton addNoteButton, CwWidgetDatePicker closeDate,
      CwContentFrame closeDateFrame, CompanyPicker company, CwContentFrame companyFrame,
      ContactPicker contact, CwContentFrame contactFrame, InfoRibbon errorRibbon,
      CwContentFrame noteFrame, NestedScrollView opportunityScrollview,
      MemberPicker primarySalesRep, CwContentFrame primarySalesRepFrame,
      OpportunityPriorityPicker priority, CwContentFrame priorityFrame,
      SalesProbabilityPicker probability, CwContentFrame probabilityFrame,
      OpportunityRatingPicker rating, CwContentFrame ratingFrame, SitePicker site,
      CwContentFrame siteFrame, OpportunityStagePicker stage, CwContentFrame stageFrame,
      OpportunityStatusPicker status, CwContentFrame statusFrame, CwWidgetTextEdit summary,
      CwContentFrame summaryFrame, OpportunityTypePicker type, CwContentFrame typeFrame) {
    // The base class is set up first because it keeps the root view and the count of observed
    // fields that later registrations rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNoteButton = addNoteButton;
    this.closeDate = closeDate;
    this.closeDateFrame = closeDateFrame;
    this.company = company;
    this.companyFrame = companyFrame;
    this.contact = contact;
    this.contactFrame = contactFrame;
    this.errorRibbon = errorRibbon;
    this.noteFrame = noteFrame;
    this.opportunityScrollview = opportunityScrollview;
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
   * The subclass decides how storing a model leads to the views being updated; null is permitted
   * by the annotation.
   */
  public abstract void setViewModel(@Nullable CreateOpportunityViewModel viewModel);

  /**
   * Returns the stored reference as is, so it is null before any model has been set.
   */
  @Nullable
  public CreateOpportunityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with a non-null root and attachToRoot true the new tree is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCreateOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicitly chosen binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_opportunity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the binding's root view to a
   * container itself.
   */
  @NonNull
  public static FragmentCreateOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-less form with a chosen component: root is null and attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_opportunity, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_create_opportunity, using the default
   * component.
   */
  public static FragmentCreateOpportunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind is keyed on the layout id and returns a plain ViewDataBinding, hence the cast to
   * this type.
   */
  @Deprecated
  public static FragmentCreateOpportunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateOpportunityBinding)bind(component, view, R.layout.fragment_create_opportunity);
  }
}
