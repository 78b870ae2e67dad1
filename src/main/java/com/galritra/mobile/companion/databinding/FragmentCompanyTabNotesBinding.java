/*
 * Declares the typed binding for the company notes tab. It holds nine non-null view references,
 * among them the swipe-refresh container, the notes RecyclerView and the note-type filter picker,
 * all fixed by the constructor, plus a bindable CompanyNotesListViewModel. Instances come from the
 * static inflate and bind factories, and all of them target layout fragment_company_tab_notes.
 * setViewModel is abstract, so how the view model reaches the views is left to the concrete
 * subclass.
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
import com.galritra.mobile.companion.viewmodels.CompanyNotesListViewModel;
import com.galritra.mobile.companion.views.company.widgets.companyNoteTypeFilter.CompanyNoteTypeFilterPicker;

public abstract class FragmentCompanyTabNotesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout companyNotesAddNoteButton;

  @NonNull
  public final LinearLayout companyNotesFilterButton;

  @NonNull
  public final SwipeRefreshLayout companyNotesSwipeLayout;

  @NonNull
  public final LinearLayout companyNotesTypeDropdownWrapper;

  @NonNull
  public final CompanyNoteTypeFilterPicker companyNotesTypePicker;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView notesList;

  @NonNull
  public final TextView textView;

  /**
   * Stays null until setViewModel is called; getViewModel returns it unchanged, so callers must
   * handle null.
   */
  @Bindable
  protected CompanyNotesListViewModel mViewModel;

  /**
   * Stores each view reference exactly as passed; _localFieldCount goes to the base class as the
   * number of observable slots.
   */
  protected FragmentCompanyTabNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout companyNotesAddNoteButton, LinearLayout companyNotesFilterButton,
      SwipeRefreshLayout companyNotesSwipeLayout, LinearLayout companyNotesTypeDropdownWrapper,
      CompanyNoteTypeFilterPicker companyNotesTypePicker, View divider, ImageView imageView,
      RecyclerView notesList, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyNotesAddNoteButton = companyNotesAddNoteButton;
    this.companyNotesFilterButton = companyNotesFilterButton;
    this.companyNotesSwipeLayout = companyNotesSwipeLayout;
    this.companyNotesTypeDropdownWrapper = companyNotesTypeDropdownWrapper;
    this.companyNotesTypePicker = companyNotesTypePicker;
    this.divider = divider;
    this.imageView = imageView;
    this.notesList = notesList;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable CompanyNotesListViewModel viewModel);

  @Nullable
  public CompanyNotesListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot follow LayoutInflater rules, so with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCompanyTabNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyTabNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyTabNotesBinding>inflateInternal(inflater, R.layout.fragment_company_tab_notes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the returned root view.
   */
  @NonNull
  public static FragmentCompanyTabNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyTabNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyTabNotesBinding>inflateInternal(inflater, R.layout.fragment_company_tab_notes, null, false, component);
  }

  /**
   * Binds a hierarchy already inflated from fragment_company_tab_notes, using the default binding
   * component.
   */
  public static FragmentCompanyTabNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyTabNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type because the layout id is fixed to
    // fragment_company_tab_notes.
    return (FragmentCompanyTabNotesBinding)bind(component, view, R.layout.fragment_company_tab_notes);
  }
}
