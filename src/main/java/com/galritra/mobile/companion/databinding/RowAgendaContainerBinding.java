/*
 * Declares the typed holder for the row_agenda_container layout, which wraps an included
 * agenda-content row. It exposes the nested binding as agendaContent and the row model as a
 * bindable field. The static factories inflate or bind that layout through the ViewDataBinding
 * library, and the subclass supplies setViewModel and passes the model down to the nested binding.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.AgendaRowViewModel;

public abstract class RowAgendaContainerBinding extends ViewDataBinding {
  /**
   * Binding for the included content layout. Its views are reached through this binding, not
   * through this class.
   */
  @NonNull
  public final RowAgendaContentBinding agendaContent;

  /**
   * Null until setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected AgendaRowViewModel mViewModel;

  protected RowAgendaContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowAgendaContentBinding agendaContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agendaContent = agendaContent;
  }

  public abstract void setViewModel(@Nullable AgendaRowViewModel viewModel);

  @Nullable
  public AgendaRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowAgendaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAgendaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAgendaContainerBinding>inflateInternal(inflater, R.layout.row_agenda_container, root, attachToRoot, component);
  }

  @NonNull
  public static RowAgendaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAgendaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not applied until some container adds the
    // view.
    return ViewDataBinding.<RowAgendaContainerBinding>inflateInternal(inflater, R.layout.row_agenda_container, null, false, component);
  }

  public static RowAgendaContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAgendaContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the class tied to row_agenda_container.
    return (RowAgendaContainerBinding)bind(component, view, R.layout.row_agenda_container);
  }
}
