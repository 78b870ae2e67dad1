/*
 * Declares the binding for a company note row: five views (author, flag icon, note text, time
 * stamp, type) and the CompanyNoteRowViewModel they show. setViewModel is abstract, so a subclass
 * decides how a new view model marks views for refresh. getViewModel just returns the stored
 * field, which stays null until a view model is set. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and funnel into inflateInternal or bind with the
 * row_company_note layout.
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
import com.galritra.mobile.companion.viewmodels.CompanyNoteRowViewModel;

public abstract class RowCompanyNoteBinding extends ViewDataBinding {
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

  @Bindable
  protected CompanyNoteRowViewModel mViewModel;

  /**
   * The constructor keeps the view references only; binding values into them is left to the
   * subclass.
   */
  protected RowCompanyNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView authorName, ImageView isFlagged, TextView noteText, TextView timeStamp, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.isFlagged = isFlagged;
    this.noteText = noteText;
    this.timeStamp = timeStamp;
    this.type = type;
  }

  public abstract void setViewModel(@Nullable CompanyNoteRowViewModel viewModel);

  @Nullable
  public CompanyNoteRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowCompanyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_company_note, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static RowCompanyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return RowCompanyNoteBinding directly,
    // without a cast.
    return ViewDataBinding.<RowCompanyNoteBinding>inflateInternal(inflater, R.layout.row_company_note, root, attachToRoot, component);
  }

  @NonNull
  public static RowCompanyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_company_note, null, false, component)
   */
  @Deprecated
  @NonNull
  public static RowCompanyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<RowCompanyNoteBinding>inflateInternal(inflater, R.layout.row_company_note, null, false, component);
  }

  @NonNull
  public static RowCompanyNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static RowCompanyNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the binding class registered for row_company_note and casts the result to this type.
    return (RowCompanyNoteBinding)bind(component, view, R.layout.row_company_note);
  }
}
