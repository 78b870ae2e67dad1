/*
 * Declares the typed handle for the mileage layout: one final field per view that
 * FragmentMileageBindingImpl resolves, plus the bindable view model slot. The inflate overloads
 * all route into inflateInternal with R.layout.fragment_mileage. The bind overloads attach to a
 * view already inflated from that layout. In both cases the object returned is the subclass that
 * implements setViewModel and updates the views.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.MileageViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwWidgetNumberEdit;

public abstract class FragmentMileageBinding extends ViewDataBinding {
  @NonNull
  public final InfoRibbon detailErrorRibbon;

  @NonNull
  public final CwWidgetNumberEdit mileageEnd;

  @NonNull
  public final CwWidgetNumberEdit mileageMiles;

  @NonNull
  public final RadioGroup mileageModeGroup;

  @NonNull
  public final RadioButton mileageModeMiles;

  @NonNull
  public final RadioButton mileageModeOdometer;

  @NonNull
  public final CwWidgetNumberEdit mileageStart;

  /**
   * Read through getViewModel and written in the shown code only by the subclass's setViewModel,
   * which also schedules a rebind. Assigning it directly would change the value without refreshing
   * any view.
   */
  @Bindable
  protected MileageViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can watch at once. The view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected FragmentMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoRibbon detailErrorRibbon, CwWidgetNumberEdit mileageEnd, CwWidgetNumberEdit mileageMiles,
      RadioGroup mileageModeGroup, RadioButton mileageModeMiles, RadioButton mileageModeOdometer,
      CwWidgetNumberEdit mileageStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailErrorRibbon = detailErrorRibbon;
    this.mileageEnd = mileageEnd;
    this.mileageMiles = mileageMiles;
    this.mileageModeGroup = mileageModeGroup;
    this.mileageModeMiles = mileageModeMiles;
    this.mileageModeOdometer = mileageModeOdometer;
    this.mileageStart = mileageStart;
  }

  public abstract void setViewModel(@Nullable MileageViewModel viewModel);

  @Nullable
  public MileageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds the
    // inflated view itself.
    return ViewDataBinding.<FragmentMileageBinding>inflateInternal(inflater, R.layout.fragment_mileage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentMileageBinding>inflateInternal(inflater, R.layout.fragment_mileage, null, false, component);
  }

  public static FragmentMileageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMileageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_mileage instead of inflating a new one.
    return (FragmentMileageBinding)bind(component, view, R.layout.fragment_mileage);
  }
}
