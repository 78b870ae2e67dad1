/*
 * Gives typed access to the views of R.layout.fragment_note, with one final reference for each of
 * ten views, plus the NoteViewModel variable they display. A concrete subclass supplies
 * setViewModel and the work of writing model values into these views. The inflate overloads build
 * a new view tree from the layout, and the bind overloads wrap a tree already inflated from it.
 * Each overload without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil's default component. Callers inflate or bind first and then set the view model.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.NoteViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;

public abstract class FragmentNoteBinding extends ViewDataBinding {
  @NonNull
  public final CwContentFrame emailOptionsFrame;

  @NonNull
  public final InfoRibbon errorRibbon;

  @NonNull
  public final CwContentFrame noteFrame;

  @NonNull
  public final CwContentFrame noteTypeFrame;

  @NonNull
  public final CwWidgetTextArea notesText;

  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final CwWidgetLabelValue recipients;

  @NonNull
  public final ToggleButton ticketNoteDiscussionToggle;

  @NonNull
  public final ToggleButton ticketNoteInternalToggle;

  @NonNull
  public final ToggleButton ticketNoteResolutionToggle;

  /**
   * Returned by getViewModel and written only by the subclass's setViewModel. It stays null until
   * that call, and the views then show their empty state.
   */
  @Bindable
  protected NoteViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree by the subclass. _localFieldCount tells
   * the base class how many observable fields this layout may listen to at once.
   */
  protected FragmentNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CwContentFrame emailOptionsFrame, InfoRibbon errorRibbon, CwContentFrame noteFrame,
      CwContentFrame noteTypeFrame, CwWidgetTextArea notesText, ScrollView parentScrollView,
      CwWidgetLabelValue recipients, ToggleButton ticketNoteDiscussionToggle,
      ToggleButton ticketNoteInternalToggle, ToggleButton ticketNoteResolutionToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailOptionsFrame = emailOptionsFrame;
    this.errorRibbon = errorRibbon;
    this.noteFrame = noteFrame;
    this.noteTypeFrame = noteTypeFrame;
    this.notesText = notesText;
    this.parentScrollView = parentScrollView;
    this.recipients = recipients;
    this.ticketNoteDiscussionToggle = ticketNoteDiscussionToggle;
    this.ticketNoteInternalToggle = ticketNoteInternalToggle;
    this.ticketNoteResolutionToggle = ticketNoteResolutionToggle;
  }

  public abstract void setViewModel(@Nullable NoteViewModel viewModel);

  @Nullable
  public NoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_note under root, attaching the new tree only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentNoteBinding>inflateInternal(inflater, R.layout.fragment_note, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentNoteBinding>inflateInternal(inflater, R.layout.fragment_note, null, false, component);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from R.layout.fragment_note,
    // because the base bind picks the binding class from that layout id.
    return (FragmentNoteBinding)bind(component, view, R.layout.fragment_note);
  }
}
