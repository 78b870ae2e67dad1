package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TeamRowViewModel;

/**
 * Binding for the row_company_team layout, with four view fields and the bindable clickListener
 * and viewModel variables.
 */
public abstract class RowCompanyTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icUserType;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final TextView memberName;

  /**
   * In this layout the view named siteLine1 shows the member's role, not an address line.
   */
  @NonNull
  public final TextView siteLine1;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected TeamRowViewModel mViewModel;

  /**
   * The subclass passes 3 observable slots: memberIcon, name and role.
   */
  protected RowCompanyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icUserType, FrameLayout icon, TextView memberName, TextView siteLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icUserType = icUserType;
    this.icon = icon;
    this.memberName = memberName;
    this.siteLine1 = siteLine1;
  }

  /**
   * The implementation only stores the listener. No view in this row gets it and no rebind
   * follows.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Replacing the view model, including with null, re-reads the icon, name and role.
   */
  public abstract void setViewModel(@Nullable TeamRowViewModel viewModel);

  @Nullable
  public TeamRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowCompanyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCompanyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCompanyTeamBinding>inflateInternal(inflater, R.layout.row_company_team, root, attachToRoot, component);
  }

  @NonNull
  public static RowCompanyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCompanyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCompanyTeamBinding>inflateInternal(inflater, R.layout.row_company_team, null, false, component);
  }

  /**
   * The view must come from row_company_team, because the cast in the component overload depends
   * on that layout id.
   */
  public static RowCompanyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCompanyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCompanyTeamBinding)bind(component, view, R.layout.row_company_team);
  }
}
