/*
 * Declares the view fields and the viewModel variable for the open-ticket list layout: two info
 * ribbons, an empty-state message, an infinite-scroll ticket list and a swipe-refresh container. A
 * concrete subclass supplies setViewModel and the binding logic. The static inflate and bind
 * methods all resolve to R.layout.fragment_open_ticket_list, so any of them returns a binding
 * whose fields are filled from that layout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.CompanyTicketListViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.InfiniteScrollRecyclerView;

/**
 * Subclasses pass views to the constructor in parameter order; the fields are final and never
 * reassigned after that.
 */
public abstract class FragmentOpenTicketListBinding extends ViewDataBinding {
  @NonNull
  public final InfoRibbon detailErrorRibbon;

  @NonNull
  public final InfoRibbon detailInfoRibbon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final InfiniteScrollRecyclerView ticketList;

  @NonNull
  public final SwipeRefreshLayout ticketsSwipeLayout;

  @Bindable
  protected CompanyTicketListViewModel mViewModel;

  protected FragmentOpenTicketListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfoRibbon detailErrorRibbon, InfoRibbon detailInfoRibbon,
      TextView emptyMessage, InfiniteScrollRecyclerView ticketList,
      SwipeRefreshLayout ticketsSwipeLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailErrorRibbon = detailErrorRibbon;
    this.detailInfoRibbon = detailInfoRibbon;
    this.emptyMessage = emptyMessage;
    this.ticketList = ticketList;
    this.ticketsSwipeLayout = ticketsSwipeLayout;
  }

  /**
   * Left abstract so the subclass can mark its own dirty bits and request a rebind when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable CompanyTicketListViewModel viewModel);

  @Nullable
  public CompanyTicketListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOpenTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the subclass being the binding registered for this layout.
    return (FragmentOpenTicketListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_open_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return (FragmentOpenTicketListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_open_ticket_list, null, false, component);
  }

  public static FragmentOpenTicketListBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already-inflated view of this layout rather than inflating a new one.
    return (FragmentOpenTicketListBinding)bind(component, view, R.layout.fragment_open_ticket_list);
  }
}
