/*
 * Holds typed references to the views of the sort-order dialog layout and offers static ways to
 * get an instance, either by inflating R.layout.layout_choose_sort_order_dialog or by binding a
 * view that is already inflated. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the overloads that take one. Those overloads
 * hand off to ViewDataBinding. The constructor fills each view field once, so a subclass must
 * supply every view when it is built, and the views cannot be swapped afterwards.
 */
package com.galritra.mobile.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public abstract class LayoutChooseSortOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupSort;

  @NonNull
  public final RadioButton rdAge;

  @NonNull
  public final RadioButton rdAsc;

  @NonNull
  public final RadioButton rdBoard;

  @NonNull
  public final RadioButton rdDesc;

  @NonNull
  public final RadioButton rdPriority;

  @NonNull
  public final RadioButton rdStatus;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View viewSeperate;

  /**
   * Subclasses pass the views they have already found in the inflated hierarchy. _localFieldCount
   * tells the base class how many observable slots it has to track.
   */
  protected LayoutChooseSortOrderDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSave,
      RadioGroup radioGroup, RadioGroup radioGroupSort, RadioButton rdAge, RadioButton rdAsc,
      RadioButton rdBoard, RadioButton rdDesc, RadioButton rdPriority, RadioButton rdStatus,
      TextView titleTextView, View viewSeperate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.radioGroup = radioGroup;
    this.radioGroupSort = radioGroupSort;
    this.rdAge = rdAge;
    this.rdAsc = rdAsc;
    this.rdBoard = rdBoard;
    this.rdDesc = rdDesc;
    this.rdPriority = rdPriority;
    this.rdStatus = rdStatus;
    this.titleTextView = titleTextView;
    this.viewSeperate = viewSeperate;
  }

  @NonNull
  public static LayoutChooseSortOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the new hierarchy is added to root,
    // and root otherwise only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseSortOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding that the component's
    // factory created for it.
    return ViewDataBinding.<LayoutChooseSortOrderDialogBinding>inflateInternal(inflater, R.layout.layout_choose_sort_order_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChooseSortOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseSortOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, which leaves the root detached no matter which
    // component is given.
    return ViewDataBinding.<LayoutChooseSortOrderDialogBinding>inflateInternal(inflater, R.layout.layout_choose_sort_order_dialog, null, false, component);
  }

  public static LayoutChooseSortOrderDialogBinding bind(@NonNull View view) {
    // The view must already have been inflated from layout_choose_sort_order_dialog, because that
    // layout id is what selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChooseSortOrderDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library hands back a plain ViewDataBinding, so the cast narrows it to this type.
    return (LayoutChooseSortOrderDialogBinding)bind(component, view, R.layout.layout_choose_sort_order_dialog);
  }
}
