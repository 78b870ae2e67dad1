/*
 * Gives typed access to the views of R.layout.fragment_note_recipients, with one final reference
 * for each of eleven views, plus the NoteRecipientsViewModel variable they display. A concrete
 * subclass supplies setViewModel and the logic that moves values between the model and these
 * views. The views form three groups, each made of a RelativeLayout, a CheckBox and a text view,
 * plus contentLayout and notesRecipientScroller. The inflate overloads build a new tree from the
 * layout and the bind overloads wrap one already inflated from it. Each overload without a
 * component argument forwards to its deprecated counterpart with DataBindingUtil's default
 * component.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.NoteRecipientsViewModel;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwTextInputEditText;

public abstract class FragmentNoteRecipientsBinding extends ViewDataBinding {
  @NonNull
  public final CwContentFrame contentLayout;

  @NonNull
  public final ScrollView notesRecipientScroller;

  @NonNull
  public final CwTextInputEditText ticketNoteCc;

  @NonNull
  public final CheckBox ticketNoteCcCheckbox;

  @NonNull
  public final RelativeLayout ticketNoteCcLayout;

  @NonNull
  public final TextView ticketNoteContact;

  @NonNull
  public final CheckBox ticketNoteContactCheckbox;

  @NonNull
  public final RelativeLayout ticketNoteContactLayout;

  @NonNull
  public final TextView ticketNoteResource;

  @NonNull
  public final CheckBox ticketNoteResourceCheckbox;

  @NonNull
  public final RelativeLayout ticketNoteResourceLayout;

  /**
   * Returned by getViewModel and written only by the subclass's setViewModel. It stays null until
   * that call.
   */
  @Bindable
  protected NoteRecipientsViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree. _localFieldCount tells
   * the base class how many observable fields this layout may listen to at once.
   */
  protected FragmentNoteRecipientsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CwContentFrame contentLayout, ScrollView notesRecipientScroller,
      CwTextInputEditText ticketNoteCc, CheckBox ticketNoteCcCheckbox,
      RelativeLayout ticketNoteCcLayout, TextView ticketNoteContact,
      CheckBox ticketNoteContactCheckbox, RelativeLayout ticketNoteContactLayout,
      TextView ticketNoteResource, CheckBox ticketNoteResourceCheckbox,
      RelativeLayout ticketNoteResourceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.notesRecipientScroller = notesRecipientScroller;
    this.ticketNoteCc = ticketNoteCc;
    this.ticketNoteCcCheckbox = ticketNoteCcCheckbox;
    this.ticketNoteCcLayout = ticketNoteCcLayout;
    this.ticketNoteContact = ticketNoteContact;
    this.ticketNoteContactCheckbox = ticketNoteContactCheckbox;
    this.ticketNoteContactLayout = ticketNoteContactLayout;
    this.ticketNoteResource = ticketNoteResource;
    this.ticketNoteResourceCheckbox = ticketNoteResourceCheckbox;
    this.ticketNoteResourceLayout = ticketNoteResourceLayout;
  }

  public abstract void setViewModel(@Nullable NoteRecipientsViewModel viewModel);

  @Nullable
  public NoteRecipientsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNoteRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoteRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_note_recipients under root, attaching the new
    // tree only when attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<FragmentNoteRecipientsBinding>inflateInternal(inflater, R.layout.fragment_note_recipients, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoteRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoteRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentNoteRecipientsBinding>inflateInternal(inflater, R.layout.fragment_note_recipients, null, false, component);
  }

  @NonNull
  public static FragmentNoteRecipientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoteRecipientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // R.layout.fragment_note_recipients, because the base bind chooses the binding class from that
    // layout id.
    return (FragmentNoteRecipientsBinding)bind(component, view, R.layout.fragment_note_recipients);
  }
}
