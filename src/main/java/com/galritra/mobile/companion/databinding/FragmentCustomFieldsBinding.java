/*
 * Gives typed access to the custom fields list screen: a RecyclerView, an InfoRibbon and a
 * SwipeRefreshLayout, plus the bound CustomFieldsListViewModel. The static factories inflate or
 * bind fragment_custom_fields. FragmentCustomFieldsBindingImpl, shown below, is the subclass that
 * implements setViewModel and keeps these views in step with the model's list, error messages and
 * loading flag.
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
import com.galritra.mobile.companion.viewmodels.CustomFieldsListViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;

public abstract class FragmentCustomFieldsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView customFieldsRecyclerView;

  @NonNull
  public final InfoRibbon detailErrorRibbon;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Read by the subclass on each binding pass; while it is null the subclass treats the list as
   * empty and not loading.
   */
  @Bindable
  protected CustomFieldsListViewModel mViewModel;

  /**
   * Only three views get public fields; the other views the subclass updates are held privately
   * there.
   */
  protected FragmentCustomFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView customFieldsRecyclerView, InfoRibbon detailErrorRibbon,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFieldsRecyclerView = customFieldsRecyclerView;
    this.detailErrorRibbon = detailErrorRibbon;
    this.swipeLayout = swipeLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CustomFieldsListViewModel viewModel);

  @Nullable
  public CustomFieldsListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default component; the tree is added to root only when attachToRoot is true and root is
   * non-null.
   */
  @NonNull
  public static FragmentCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_fields, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_custom_fields, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_custom_fields using the default component.
   */
  public static FragmentCustomFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomFieldsBinding)bind(component, view, R.layout.fragment_custom_fields);
  }
}
