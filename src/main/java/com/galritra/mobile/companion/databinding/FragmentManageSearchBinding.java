/*
 * Declares the abstract binding for the fragment_manage_search layout. It keeps two TextViews, a
 * RecyclerView, a SwipeRefreshLayout and the bindable view model, and offers static factories that
 * inflate or bind that layout. FragmentManageSearchBindingImpl supplies setViewModel and the
 * rebinding logic.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ManageSearchViewModel;

public abstract class FragmentManageSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView manageSearchIntro;

  @NonNull
  public final TextView manageSearchIntroInfo;

  @NonNull
  public final RecyclerView manageSearchList;

  @NonNull
  public final SwipeRefreshLayout manageSearchSwipeLayout;

  @Bindable
  protected ManageSearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the views arrive
   * already resolved from the layout.
   */
  protected FragmentManageSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView manageSearchIntro, TextView manageSearchIntroInfo, RecyclerView manageSearchList,
      SwipeRefreshLayout manageSearchSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageSearchIntro = manageSearchIntro;
    this.manageSearchIntroInfo = manageSearchIntroInfo;
    this.manageSearchList = manageSearchList;
    this.manageSearchSwipeLayout = manageSearchSwipeLayout;
  }

  public abstract void setViewModel(@Nullable ManageSearchViewModel viewModel);

  @Nullable
  public ManageSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forms without a component argument delegate with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_manage_search, attaching it to root only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentManageSearchBinding>inflateInternal(inflater, R.layout.fragment_manage_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentManageSearchBinding>inflateInternal(inflater, R.layout.fragment_manage_search, null, false, component);
  }

  public static FragmentManageSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_manage_search.
    return (FragmentManageSearchBinding)bind(component, view, R.layout.fragment_manage_search);
  }
}
