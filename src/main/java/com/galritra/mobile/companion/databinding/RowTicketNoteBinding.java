/*
 * Abstract base for a ticket note row binding. It exposes the author avatar, author name, note
 * text and time stamp views, and holds a NoteRowViewModel for a subclass to bind. The static
 * inflate and bind methods resolve the row_ticket_note layout through ViewDataBinding, using
 * DataBindingUtil's default component when no component is given.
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
import com.galritra.mobile.companion.viewmodels.NoteRowViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowTicketNoteBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView authorAvatar;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView timeStamp;

  @Bindable
  protected NoteRowViewModel mViewModel;

  /**
   * The subclass unpacks the views from its bindings array and passes them in this order, together
   * with its count of watched observable fields.
   */
  protected RowTicketNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView authorAvatar, TextView authorName, TextView noteText, TextView timeStamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAvatar = authorAvatar;
    this.authorName = authorName;
    this.noteText = noteText;
    this.timeStamp = timeStamp;
  }

  /**
   * The subclass decides how storing a model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable NoteRowViewModel viewModel);

  @Nullable
  public NoteRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates row_ticket_note under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static RowTicketNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTicketNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTicketNoteBinding>inflateInternal(inflater, R.layout.row_ticket_note, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * view itself.
   */
  @NonNull
  public static RowTicketNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTicketNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTicketNoteBinding>inflateInternal(inflater, R.layout.row_ticket_note, null, false, component);
  }

  /**
   * Wraps an existing view inflated from row_ticket_note; the cast assumes the view came from that
   * layout.
   */
  public static RowTicketNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTicketNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTicketNoteBinding)bind(component, view, R.layout.row_ticket_note);
  }
}
