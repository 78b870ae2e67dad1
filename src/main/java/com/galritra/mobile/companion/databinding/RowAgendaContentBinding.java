/*
 * Declares the typed holder for the row_agenda_content layout: seventeen public view references
 * (nine text views, three image views and five linear layouts) plus the bindable agenda row model.
 * The protected constructor receives each view already resolved and stores it, so callers reach
 * every view through a field instead of a lookup. Factories inflate the layout or bind an existing
 * view through the ViewDataBinding library, which returns the concrete subclass. That subclass
 * supplies setViewModel, and the container binding calls it to pass its own model down.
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

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.AgendaRowViewModel;

public abstract class RowAgendaContentBinding extends ViewDataBinding {
  /**
   * Each view reference is final and assigned once by the constructor, so binding a new model
   * never changes which views these fields point at.
   */
  @NonNull
  public final TextView agendaEntryCompany;

  @NonNull
  public final LinearLayout agendaEntryCompanyLayout;

  @NonNull
  public final TextView agendaEntryConflict;

  @NonNull
  public final TextView agendaEntryDuration;

  @NonNull
  public final TextView agendaEntryLine1;

  @NonNull
  public final TextView agendaEntryLine2;

  @NonNull
  public final TextView agendaEntryLocation;

  @NonNull
  public final LinearLayout agendaEntryLocationLayout;

  @NonNull
  public final LinearLayout agendaEntryPhaseLayout;

  @NonNull
  public final LinearLayout agendaEntryProjectLayout;

  @NonNull
  public final LinearLayout agendaEntryScheduleLayout;

  @NonNull
  public final TextView agendaEntryScheduledTime;

  @NonNull
  public final ImageView agendaEntryTypeIcon;

  @NonNull
  public final TextView agendaPhase;

  @NonNull
  public final ImageView agendaPhaseImg;

  @NonNull
  public final TextView agendaProject;

  @NonNull
  public final ImageView agendaProjectImg;

  /**
   * The same model object the container row holds, since the container passes its own model down.
   * It stays null until setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  protected AgendaRowViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The seventeen views arrive in the same order as the fields they fill.
   */
  protected RowAgendaContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agendaEntryCompany, LinearLayout agendaEntryCompanyLayout,
      TextView agendaEntryConflict, TextView agendaEntryDuration, TextView agendaEntryLine1,
      TextView agendaEntryLine2, TextView agendaEntryLocation,
      LinearLayout agendaEntryLocationLayout, LinearLayout agendaEntryPhaseLayout,
      LinearLayout agendaEntryProjectLayout, LinearLayout agendaEntryScheduleLayout,
      TextView agendaEntryScheduledTime, ImageView agendaEntryTypeIcon, TextView agendaPhase,
      ImageView agendaPhaseImg, TextView agendaProject, ImageView agendaProjectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agendaEntryCompany = agendaEntryCompany;
    this.agendaEntryCompanyLayout = agendaEntryCompanyLayout;
    this.agendaEntryConflict = agendaEntryConflict;
    this.agendaEntryDuration = agendaEntryDuration;
    this.agendaEntryLine1 = agendaEntryLine1;
    this.agendaEntryLine2 = agendaEntryLine2;
    this.agendaEntryLocation = agendaEntryLocation;
    this.agendaEntryLocationLayout = agendaEntryLocationLayout;
    this.agendaEntryPhaseLayout = agendaEntryPhaseLayout;
    this.agendaEntryProjectLayout = agendaEntryProjectLayout;
    this.agendaEntryScheduleLayout = agendaEntryScheduleLayout;
    this.agendaEntryScheduledTime = agendaEntryScheduledTime;
    this.agendaEntryTypeIcon = agendaEntryTypeIcon;
    this.agendaPhase = agendaPhase;
    this.agendaPhaseImg = agendaPhaseImg;
    this.agendaProject = agendaProject;
    this.agendaProjectImg = agendaProjectImg;
  }

  public abstract void setViewModel(@Nullable AgendaRowViewModel viewModel);

  @Nullable
  public AgendaRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowAgendaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAgendaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout parameters only, and the caller adds
    // the view where it wants.
    return ViewDataBinding.<RowAgendaContentBinding>inflateInternal(inflater, R.layout.row_agenda_content, root, attachToRoot, component);
  }

  @NonNull
  public static RowAgendaContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAgendaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes stay unapplied until a container adds the view.
    return ViewDataBinding.<RowAgendaContentBinding>inflateInternal(inflater, R.layout.row_agenda_content, null, false, component);
  }

  public static RowAgendaContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAgendaContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the class tied to row_agenda_content for this
    // view.
    return (RowAgendaContentBinding)bind(component, view, R.layout.row_agenda_content);
  }
}
