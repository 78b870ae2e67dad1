/*
 * Connects the fragment_product_detail_old layout to typed references for its child views and to a
 * ProductDetailViewModel. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. Every
 * overload without a component argument passes DataBindingUtil's default component to the overload
 * that takes one. The constructor stores each child view in a final field. setViewModel is
 * abstract, and getViewModel returns whatever mViewModel holds.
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
import com.galritra.mobile.companion.viewmodels.ProductDetailViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;
import com.galritra.mobile.companion.widgets.CwWidgetQuantity;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;

/**
 * Abstract, so callers get instances from inflate or bind rather than a constructor; the public
 * final fields then give direct access to each child view without lookups.
 */
public abstract class FragmentProductDetailOldBinding extends ViewDataBinding {
  @NonNull
  public final CwContentFrame amountFrame;

  @NonNull
  public final CwWidgetLabelValue customerDescription;

  @NonNull
  public final CwContentFrame customerDescriptionFrame;

  @NonNull
  public final CwWidgetLabelValue description;

  @NonNull
  public final CwContentFrame descriptionFrame;

  @NonNull
  public final InfoRibbon detailErrorRibbon;

  @NonNull
  public final InfoRibbon detailInfoRibbon;

  @NonNull
  public final CwWidgetSwitch dropship;

  @NonNull
  public final CwContentFrame dropshipFrame;

  @NonNull
  public final CwWidgetLabelValue expenseAmount;

  @NonNull
  public final CwWidgetLabelValue productClass;

  @NonNull
  public final CwContentFrame productClassFrame;

  @NonNull
  public final CwContentFrame productHeaderFrame;

  @NonNull
  public final TextView productIdLabel;

  @NonNull
  public final TextView productIdValue;

  @NonNull
  public final CwWidgetQuantity quantity;

  @NonNull
  public final CwWidgetSwitch specialOrder;

  @NonNull
  public final CwContentFrame specialOrderFrame;

  @Bindable
  protected ProductDetailViewModel mViewModel;

  protected FragmentProductDetailOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CwContentFrame amountFrame, CwWidgetLabelValue customerDescription,
      CwContentFrame customerDescriptionFrame, CwWidgetLabelValue description,
      CwContentFrame descriptionFrame, InfoRibbon detailErrorRibbon, InfoRibbon detailInfoRibbon,
      CwWidgetSwitch dropship, CwContentFrame dropshipFrame, CwWidgetLabelValue expenseAmount,
      CwWidgetLabelValue productClass, CwContentFrame productClassFrame,
      CwContentFrame productHeaderFrame, TextView productIdLabel, TextView productIdValue,
      CwWidgetQuantity quantity, CwWidgetSwitch specialOrder,
      CwContentFrame specialOrderFrame) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks, so it
    // must match what the concrete subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountFrame = amountFrame;
    this.customerDescription = customerDescription;
    this.customerDescriptionFrame = customerDescriptionFrame;
    this.description = description;
    this.descriptionFrame = descriptionFrame;
    this.detailErrorRibbon = detailErrorRibbon;
    this.detailInfoRibbon = detailInfoRibbon;
    this.dropship = dropship;
    this.dropshipFrame = dropshipFrame;
    this.expenseAmount = expenseAmount;
    this.productClass = productClass;
    this.productClassFrame = productClassFrame;
    this.productHeaderFrame = productHeaderFrame;
    this.productIdLabel = productIdLabel;
    this.productIdValue = productIdValue;
    this.quantity = quantity;
    this.specialOrder = specialOrder;
    this.specialOrderFrame = specialOrderFrame;
  }

  /**
   * Accepts null, so a caller can detach the model; the concrete subclass decides how the layout
   * refreshes.
   */
  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null root and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned root view has no parent and no container
    // layout parameters; the caller must add it to a view group.
    return ViewDataBinding.<FragmentProductDetailOldBinding>inflateInternal(inflater, R.layout.fragment_product_detail_old, null, false, component);
  }

  @NonNull
  public static FragmentProductDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the component choice in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters for the returned view.
    return ViewDataBinding.<FragmentProductDetailOldBinding>inflateInternal(inflater, R.layout.fragment_product_detail_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailOldBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example a fragment's existing view, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by the layout id, and the cast relies on view having been inflated from
    // fragment_product_detail_old.
    return (FragmentProductDetailOldBinding)bind(component, view, R.layout.fragment_product_detail_old);
  }
}
