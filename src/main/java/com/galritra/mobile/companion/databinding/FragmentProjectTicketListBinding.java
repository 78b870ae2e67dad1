/*
 * Declares the binding type for the project ticket list layout: it holds two info ribbons, an
 * infinite-scroll ticket list, that list's swipe-refresh container and a bindable view model, and
 * it offers factories that inflate or bind R.layout.fragment_project_ticket_list. Subclasses
 * supply setViewModel and the binding work. Factories without a component argument delegate to the
 * ones that take DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ProjectTicketListViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.InfiniteScrollRecyclerView;

public abstract class FragmentProjectTicketListBinding extends ViewDataBinding {
  @Bindable
  protected ProjectTicketListViewModel mViewModel;

  public final InfoRibbon detailErrorRibbon;

  public final InfoRibbon detailInfoRibbon;

  public final InfiniteScrollRecyclerView ticketList;

  public final SwipeRefreshLayout ticketsSwipeLayout;

  /**
   * Stores the four views supplied by the concrete binding; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected FragmentProjectTicketListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfoRibbon detailErrorRibbon, InfoRibbon detailInfoRibbon,
      InfiniteScrollRecyclerView ticketList, SwipeRefreshLayout ticketsSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailErrorRibbon = detailErrorRibbon;
    this.detailInfoRibbon = detailInfoRibbon;
    this.ticketList = ticketList;
    this.ticketsSwipeLayout = ticketsSwipeLayout;
  }

  public abstract void setViewModel(@Nullable ProjectTicketListViewModel viewModel);

  @Nullable
  public ProjectTicketListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectTicketListBinding>inflateInternal(inflater, R.layout.fragment_project_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectTicketListBinding>inflateInternal(inflater, R.layout.fragment_project_ticket_list, null, false, component);
  }

  @NonNull
  public static FragmentProjectTicketListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; in the two-argument form, the cast fails if
    // that view's binding is of another type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectTicketListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProjectTicketListBinding)bind(component, view, R.layout.fragment_project_ticket_list);
  }
}
