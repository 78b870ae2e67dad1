/*
 * Holds typed references to the widgets of the fragment_opportunity_note layout, namely an error
 * InfoRibbon, a flag switch, a text area and a note-type picker, each with its CwContentFrame,
 * plus the scroll view and the OpportunityNoteViewModel they show. The static inflate and bind
 * factories pass R.layout.fragment_opportunity_note to ViewDataBinding, which builds the concrete
 * subclass and fills the final fields through the protected constructor. Variants without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
import com.galritra.mobile.companion.viewmodels.OpportunityNoteViewModel;
import com.galritra.mobile.companion.views.company.widgets.companyNoteType.CompanyNoteTypePicker;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;

public abstract class FragmentOpportunityNoteBinding extends ViewDataBinding {
  @NonNull
  public final InfoRibbon errorRibbon;

  @NonNull
  public final CwWidgetSwitch flag;

  @NonNull
  public final CwContentFrame flagFrame;

  /**
   * Exposed as a field, so callers reach the scroll view directly instead of casting another view.
   */
  @NonNull
  public final NestedScrollView opportunityNoteScrollview;

  @NonNull
  public final CwWidgetTextArea text;

  @NonNull
  public final CwContentFrame textFrame;

  @NonNull
  public final CompanyNoteTypePicker type;

  @NonNull
  public final CwContentFrame typeFrame;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected OpportunityNoteViewModel mViewModel;

  /**
   * The widgets arrive already located and cast by the caller and are assigned once.
   * _localFieldCount sets how many observable slots the subclass may register.
   */
  protected FragmentOpportunityNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfoRibbon errorRibbon, CwWidgetSwitch flag, CwContentFrame flagFrame,
      NestedScrollView opportunityNoteScrollview, CwWidgetTextArea text, CwContentFrame textFrame,
      CompanyNoteTypePicker type, CwContentFrame typeFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorRibbon = errorRibbon;
    this.flag = flag;
    this.flagFrame = flagFrame;
    this.opportunityNoteScrollview = opportunityNoteScrollview;
    this.text = text;
    this.textFrame = textFrame;
    this.type = type;
    this.typeFrame = typeFrame;
  }

  /**
   * getViewModel can only return what an implementation of this method has stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable OpportunityNoteViewModel viewModel);

  @Nullable
  public OpportunityNoteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentOpportunityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpportunityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpportunityNoteBinding>inflateInternal(inflater, R.layout.fragment_opportunity_note, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() in a
   * container.
   */
  @NonNull
  public static FragmentOpportunityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpportunityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpportunityNoteBinding>inflateInternal(inflater, R.layout.fragment_opportunity_note, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the component variant assumes the view
   * came from fragment_opportunity_note.
   */
  @NonNull
  public static FragmentOpportunityNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpportunityNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOpportunityNoteBinding)bind(component, view, R.layout.fragment_opportunity_note);
  }
}
