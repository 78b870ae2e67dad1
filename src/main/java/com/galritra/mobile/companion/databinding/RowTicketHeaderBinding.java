/*
 * Abstract base for the ticket header row binding. It exposes the date and day-of-week text views
 * and holds a TicketRowViewModel for a subclass to bind. The static inflate and bind methods
 * resolve the row_ticket_header layout through ViewDataBinding and use DataBindingUtil's default
 * component when the caller passes none.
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
import com.galritra.mobile.companion.viewmodels.TicketRowViewModel;

public abstract class RowTicketHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerDate;

  @NonNull
  public final TextView headerDayOfWeek;

  @Bindable
  protected TicketRowViewModel mViewModel;

  /**
   * The subclass passes its own count of watched observable fields and the two text views it found
   * in the layout.
   */
  protected RowTicketHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerDate, TextView headerDayOfWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDate = headerDate;
    this.headerDayOfWeek = headerDayOfWeek;
  }

  /**
   * Each subclass decides whether storing a model also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable TicketRowViewModel viewModel);

  @Nullable
  public TicketRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates row_ticket_header under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static RowTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTicketHeaderBinding>inflateInternal(inflater, R.layout.row_ticket_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static RowTicketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTicketHeaderBinding>inflateInternal(inflater, R.layout.row_ticket_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_ticket_header; the cast assumes the view really came
   * from that layout.
   */
  public static RowTicketHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTicketHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTicketHeaderBinding)bind(component, view, R.layout.row_ticket_header);
  }
}
