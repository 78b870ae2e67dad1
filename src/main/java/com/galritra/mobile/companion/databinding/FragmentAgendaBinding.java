/*
 * Holds typed references to the views of the fragment_agenda layout and to the AgendaViewModel
 * variable they display. Static factories either inflate that layout or bind a view already
 * inflated from it, and each of them passes the work to the ViewDataBinding base, which builds the
 * concrete subclass. setViewModel is abstract so that the subclass can flag the view model as
 * dirty and schedule an update of the views.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.AgendaViewModel;
import com.savvyapps.togglebuttonlayout.ToggleButtonLayout;

public abstract class FragmentAgendaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView agendaList;

  @NonNull
  public final TextView agendaNoEvents;

  /**
   * This is the one view that the subclass finds by its id rather than by a binding tag, and no
   * binding expression writes to it.
   */
  @NonNull
  public final LinearLayout agendaRefresh;

  @NonNull
  public final SwipeRefreshLayout agendaSwipeLayout;

  @NonNull
  public final ToggleButtonLayout toggleButtonLayout;

  /**
   * Written by the subclass's setViewModel, and read by getViewModel and by each binding pass.
   */
  @Bindable
  protected AgendaViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * slots the subclass may register.
   */
  protected FragmentAgendaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView agendaList, TextView agendaNoEvents, LinearLayout agendaRefresh,
      SwipeRefreshLayout agendaSwipeLayout, ToggleButtonLayout toggleButtonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agendaList = agendaList;
    this.agendaNoEvents = agendaNoEvents;
    this.agendaRefresh = agendaRefresh;
    this.agendaSwipeLayout = agendaSwipeLayout;
    this.toggleButtonLayout = toggleButtonLayout;
  }

  public abstract void setViewModel(@Nullable AgendaViewModel viewModel);

  @Nullable
  public AgendaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_agenda with the default binding component; when attachToRoot is false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgendaBinding>inflateInternal(inflater, R.layout.fragment_agenda, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAgendaBinding>inflateInternal(inflater, R.layout.fragment_agenda, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_agenda instead of inflating a new one.
   */
  public static FragmentAgendaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgendaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAgendaBinding)bind(component, view, R.layout.fragment_agenda);
  }
}
