/*
 * Declares the typed binding for the row_standard_note layout: a note name and a note content
 * TextView plus a StandardNoteRowViewModel, with static inflate and bind factories. Overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which hand the layout id to ViewDataBinding. setViewModel is left to the concrete binding, which
 * fills mViewModel and refreshes the two views.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.StandardNoteRowViewModel;

public abstract class RowStandardNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView standardNoteContent;

  @NonNull
  public final TextView standardNoteName;

  /**
   * Written by the concrete setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  protected StandardNoteRowViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; the two
   * views come from its bound view array.
   */
  protected RowStandardNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView standardNoteContent, TextView standardNoteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standardNoteContent = standardNoteContent;
    this.standardNoteName = standardNoteName;
  }

  public abstract void setViewModel(@Nullable StandardNoteRowViewModel viewModel);

  @Nullable
  public StandardNoteRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowStandardNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStandardNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowStandardNoteBinding>inflateInternal(inflater, R.layout.row_standard_note, root, attachToRoot, component);
  }

  @NonNull
  public static RowStandardNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStandardNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given parent layout parameters.
    return ViewDataBinding.<RowStandardNoteBinding>inflateInternal(inflater, R.layout.row_standard_note, null, false, component);
  }

  @NonNull
  public static RowStandardNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStandardNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated row_standard_note view; the cast expects the binding returned for
    // that layout id.
    return (RowStandardNoteBinding)bind(component, view, R.layout.row_standard_note);
  }
}
