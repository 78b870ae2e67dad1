/*
 * Gives typed access to the three views of the attachment list layout and to the
 * AttachmentListViewModel they show. The static inflate methods create the views from
 * R.layout.fragment_attachment_list, and bind attaches to views already inflated. Each overload
 * without a component argument forwards to its deprecated twin, passing the default
 * DataBindingUtil component. A concrete subclass supplies setViewModel and the data updates, while
 * this class keeps the view references and the current view model.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.AttachmentListViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;

public abstract class FragmentAttachmentListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout attachmentsSwipeLayout;

  @NonNull
  public final InfoRibbon detailErrorRibbon;

  @NonNull
  public final RecyclerView ticketTabDocumentRv;

  /**
   * Holds the view model last passed to setViewModel; it stays null until one is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected AttachmentListViewModel mViewModel;

  /**
   * The views arrive already found and cast, and are kept as final fields, so callers reach them
   * without lookups for the life of the binding; _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected FragmentAttachmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout attachmentsSwipeLayout, InfoRibbon detailErrorRibbon,
      RecyclerView ticketTabDocumentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsSwipeLayout = attachmentsSwipeLayout;
    this.detailErrorRibbon = detailErrorRibbon;
    this.ticketTabDocumentRv = ticketTabDocumentRv;
  }

  public abstract void setViewModel(@Nullable AttachmentListViewModel viewModel);

  @Nullable
  public AttachmentListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
    // layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentAttachmentListBinding>inflateInternal(inflater, R.layout.fragment_attachment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentAttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root view gets no layout parameters from a container and is
    // left unattached.
    return ViewDataBinding.<FragmentAttachmentListBinding>inflateInternal(inflater, R.layout.fragment_attachment_list, null, false, component);
  }

  @NonNull
  public static FragmentAttachmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentAttachmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as the root of fragment_attachment_list, so the view passed in should
    // come from that layout.
    return (FragmentAttachmentListBinding)bind(component, view, R.layout.fragment_attachment_list);
  }
}
