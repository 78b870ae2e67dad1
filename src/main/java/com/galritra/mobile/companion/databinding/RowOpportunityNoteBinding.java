/*
 * Base binding for the opportunity note row layout. It exposes the layout's five bound views as
 * final fields and holds the OpportunityNoteRowViewModel. Its static factories inflate
 * R.layout.row_opportunity_note or bind an already inflated view. setViewModel is abstract, so the
 * change tracking and view updates come from a subclass such as RowOpportunityNoteBindingImpl.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.OpportunityNoteRowViewModel;

public abstract class RowOpportunityNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView isFlagged;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final TextView type;

  /**
   * Written by the subclass's setViewModel; stays null until a view model is set.
   */
  @Bindable
  protected OpportunityNoteRowViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * RowOpportunityNoteBindingImpl passes 3.
   */
  protected RowOpportunityNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, ImageView isFlagged, TextView noteText, TextView timeStamp,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.isFlagged = isFlagged;
    this.noteText = noteText;
    this.timeStamp = timeStamp;
    this.type = type;
  }

  public abstract void setViewModel(@Nullable OpportunityNoteRowViewModel viewModel);

  @Nullable
  public OpportunityNoteRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowOpportunityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowOpportunityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the note row layout under root and returns its binding. With attachToRoot false,
    // the view is built with root's layout parameters but is not added to root.
    return ViewDataBinding.<RowOpportunityNoteBinding>inflateInternal(inflater, R.layout.row_opportunity_note, root, attachToRoot, component);
  }

  @NonNull
  public static RowOpportunityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RowOpportunityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<RowOpportunityNoteBinding>inflateInternal(inflater, R.layout.row_opportunity_note, null, false, component);
  }

  @NonNull
  public static RowOpportunityNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowOpportunityNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a row_opportunity_note layout.
    return (RowOpportunityNoteBinding)bind(component, view, R.layout.row_opportunity_note);
  }
}
