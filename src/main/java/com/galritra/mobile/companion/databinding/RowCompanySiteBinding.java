/*
 * Holds the views of the company-site row and two bindable values, a click listener and a
 * SiteRowViewModel. Every inflate and bind overload ends in ViewDataBinding with the
 * row_company_site layout id, so callers get the concrete binding for that layout. The setters are
 * abstract, and the getters return whatever the last setter stored, null included.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.SiteRowViewModel;
import com.galritra.mobile.companion.widgets.CwRoundButton;

public abstract class RowCompanySiteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final TextView siteCityStateZip;

  @NonNull
  public final TextView siteCountry;

  @NonNull
  public final TextView siteLine1;

  @NonNull
  public final TextView siteLine2;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final CwRoundButton siteNavButton;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected SiteRowViewModel mViewModel;

  /**
   * Receives views that the concrete binding has already looked up; the fields are final, so these
   * references hold for the life of the binding.
   */
  protected RowCompanySiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLayout, FrameLayout icon, TextView siteCityStateZip, TextView siteCountry,
      TextView siteLine1, TextView siteLine2, TextView siteName, CwRoundButton siteNavButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.icon = icon;
    this.siteCityStateZip = siteCityStateZip;
    this.siteCountry = siteCountry;
    this.siteLine1 = siteLine1;
    this.siteLine2 = siteLine2;
    this.siteName = siteName;
    this.siteNavButton = siteNavButton;
  }

  /**
   * Abstract, so the concrete binding decides what a new listener triggers; getClickListener
   * returns the last value passed here.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable SiteRowViewModel viewModel);

  @Nullable
  public SiteRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with a parent and attachToRoot false, the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static RowCompanySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCompanySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCompanySiteBinding>inflateInternal(inflater, R.layout.row_company_site, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static RowCompanySiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCompanySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCompanySiteBinding>inflateInternal(inflater, R.layout.row_company_site, null, false, component);
  }

  /**
   * For a view already inflated from row_company_site; the result is cast to this type.
   */
  public static RowCompanySiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCompanySiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCompanySiteBinding)bind(component, view, R.layout.row_company_site);
  }
}
