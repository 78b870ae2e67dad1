/*
 * Holds typed references to the views of the product pick and ship tab, which has a list, a swipe
 * refresh container, an add control and an info ribbon, together with the
 * ProductPickShipListViewModel bound to them. Value wiring is left to a subclass through the
 * abstract setViewModel. The static inflate and bind helpers all resolve to
 * fragment_product_tab_pick_ship.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ProductPickShipListViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;

public abstract class FragmentProductTabPickShipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final CwContentFrame addPickShip;

  @NonNull
  public final InfoRibbon detailInfoRibbon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView pickShipList;

  @NonNull
  public final SwipeRefreshLayout pickShipSwipeLayout;

  @NonNull
  public final TextView textView;

  /**
   * This is the last model passed to setViewModel and may be null, in which case getViewModel
   * returns null.
   */
  @Bindable
  protected ProductPickShipListViewModel mViewModel;

  /**
   * It stores views already located and cast by the subclass, and each is assigned once.
   * _localFieldCount sets how many observable slots the base class tracks.
   */
  protected FragmentProductTabPickShipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addButton, CwContentFrame addPickShip,
      InfoRibbon detailInfoRibbon, ImageView imageView, RecyclerView pickShipList,
      SwipeRefreshLayout pickShipSwipeLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addPickShip = addPickShip;
    this.detailInfoRibbon = detailInfoRibbon;
    this.imageView = imageView;
    this.pickShipList = pickShipList;
    this.pickShipSwipeLayout = pickShipSwipeLayout;
    this.textView = textView;
  }

  /**
   * The subclass decides how the model is stored and when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable ProductPickShipListViewModel viewModel);

  @Nullable
  public ProductPickShipListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This uses the default binding component, and with attachToRoot true the inflated tree is added
   * to root.
   */
  @NonNull
  public static FragmentProductTabPickShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflating overload ends in inflateInternal with the same layout resource, and component
   * may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentProductTabPickShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductTabPickShipBinding>inflateInternal(inflater, R.layout.fragment_product_tab_pick_ship, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and no attachment by passing null and false through the component
   * overload.
   */
  @NonNull
  public static FragmentProductTabPickShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductTabPickShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductTabPickShipBinding>inflateInternal(inflater, R.layout.fragment_product_tab_pick_ship, null, false, component);
  }

  /**
   * It wraps an already inflated view of this layout instead of creating a new tree.
   */
  public static FragmentProductTabPickShipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view was inflated from fragment_product_tab_pick_ship.
   */
  @Deprecated
  public static FragmentProductTabPickShipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductTabPickShipBinding)bind(component, view, R.layout.fragment_product_tab_pick_ship);
  }
}
