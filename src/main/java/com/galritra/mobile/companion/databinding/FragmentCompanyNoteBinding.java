/*
 * Declares the typed binding for the company-note form. It holds eight non-null view references,
 * set once by the constructor, plus the bindable view model that the concrete subclass reads when
 * it refreshes those views. Callers get an instance through the static inflate or bind factories,
 * and all of them end at layout fragment_company_note. setViewModel is abstract, so the subclass
 * decides how a new view model marks work as pending.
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
import com.galritra.mobile.companion.viewmodels.CompanyNoteViewModel;
import com.galritra.mobile.companion.views.company.widgets.companyNoteType.CompanyNoteTypePicker;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;

public abstract class FragmentCompanyNoteBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView companyNoteScrollview;

  @NonNull
  public final InfoRibbon errorRibbon;

  @NonNull
  public final CwWidgetSwitch flag;

  @NonNull
  public final CwContentFrame flagFrame;

  @NonNull
  public final CwWidgetTextArea text;

  @NonNull
  public final CwContentFrame textFrame;

  @NonNull
  public final CompanyNoteTypePicker type;

  @NonNull
  public final CwContentFrame typeFrame;

  /**
   * Written by setViewModel in the subclass; null is allowed, and the subclass then pushes false
   * or null values into the bound widgets.
   */
  @Bindable
  protected CompanyNoteViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass may
   * register; the view arguments are stored as given, without checks.
   */
  protected FragmentCompanyNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView companyNoteScrollview, InfoRibbon errorRibbon, CwWidgetSwitch flag,
      CwContentFrame flagFrame, CwWidgetTextArea text, CwContentFrame textFrame, CompanyNoteTypePicker type,
      CwContentFrame typeFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyNoteScrollview = companyNoteScrollview;
    this.errorRibbon = errorRibbon;
    this.flag = flag;
    this.flagFrame = flagFrame;
    this.text = text;
    this.textFrame = textFrame;
    this.type = type;
    this.typeFrame = typeFrame;
  }

  public abstract void setViewModel(@Nullable CompanyNoteViewModel viewModel);

  @Nullable
  public CompanyNoteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned view itself.
   */
  @NonNull
  public static FragmentCompanyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyNoteBinding>inflateInternal(inflater, R.layout.fragment_company_note, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no container layout parameters are applied to
   * the returned root.
   */
  @NonNull
  public static FragmentCompanyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyNoteBinding>inflateInternal(inflater, R.layout.fragment_company_note, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from fragment_company_note instead of inflating a new one,
   * using the default binding component.
   */
  public static FragmentCompanyNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type because the layout id is fixed to
    // fragment_company_note.
    return (FragmentCompanyNoteBinding)bind(component, view, R.layout.fragment_company_note);
  }
}
