/*
 * Holds typed references to the views of the opportunity notes tab layout and the
 * OpportunityNotesListViewModel bound to it, and offers the static ways to inflate that layout or
 * attach to a view already inflated from it. Every factory route ends in the data binding
 * library's inflateInternal or bind with R.layout.fragment_opportunity_tab_notes. The object
 * returned supplies setViewModel, which is declared abstract here and connects the view model to
 * the views. Callers keep the returned binding, read its view fields and hand the view model to
 * setViewModel. getViewModel only returns what was last set.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.OpportunityNotesListViewModel;
import com.galritra.mobile.companion.views.company.widgets.companyNoteTypeFilter.CompanyNoteTypeFilterPicker;

public abstract class FragmentOpportunityTabNotesBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView notesList;

  @NonNull
  public final LinearLayout opportunityNotesAddNoteButton;

  @NonNull
  public final LinearLayout opportunityNotesFilterButton;

  @NonNull
  public final SwipeRefreshLayout opportunityNotesSwipeLayout;

  @NonNull
  public final LinearLayout opportunityNotesTypeDropdownWrapper;

  @NonNull
  public final CompanyNoteTypeFilterPicker opportunityNotesTypePicker;

  @NonNull
  public final TextView textView;

  @Bindable
  protected OpportunityNotesListViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout and stores each in a final field, so
   * every reference stays fixed for the binding's lifetime; _localFieldCount tells the base class
   * how many observable fields the subclass will watch.
   */
  protected FragmentOpportunityTabNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView imageView, RecyclerView notesList,
      LinearLayout opportunityNotesAddNoteButton, LinearLayout opportunityNotesFilterButton,
      SwipeRefreshLayout opportunityNotesSwipeLayout,
      LinearLayout opportunityNotesTypeDropdownWrapper,
      CompanyNoteTypeFilterPicker opportunityNotesTypePicker, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageView = imageView;
    this.notesList = notesList;
    this.opportunityNotesAddNoteButton = opportunityNotesAddNoteButton;
    this.opportunityNotesFilterButton = opportunityNotesFilterButton;
    this.opportunityNotesSwipeLayout = opportunityNotesSwipeLayout;
    this.opportunityNotesTypeDropdownWrapper = opportunityNotesTypeDropdownWrapper;
    this.opportunityNotesTypePicker = opportunityNotesTypePicker;
    this.textView = textView;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind of
   * the views.
   */
  public abstract void setViewModel(@Nullable OpportunityNotesListViewModel viewModel);

  @Nullable
  public OpportunityNotesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOpportunityTabNotesBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentOpportunityTabNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; a null root means no parent
    // supplies layout parameters.
    return ViewDataBinding.<FragmentOpportunityTabNotesBinding>inflateInternal(inflater, R.layout.fragment_opportunity_tab_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpportunityTabNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOpportunityTabNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentOpportunityTabNotesBinding>inflateInternal(inflater, R.layout.fragment_opportunity_tab_notes, null, false, component);
  }

  @NonNull
  public static FragmentOpportunityTabNotesBinding bind(@NonNull View view) {
    // Expects a root view inflated from fragment_opportunity_tab_notes, since that layout id is
    // what the binding is built from.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOpportunityTabNotesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library method returns the base ViewDataBinding type.
    return (FragmentOpportunityTabNotesBinding)bind(component, view, R.layout.fragment_opportunity_tab_notes);
  }
}
