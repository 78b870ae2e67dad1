/*
 * Declares the binding for the expense detail layout. It exposes each frame and widget of
 * R.layout.fragment_expense_detail as a final field, holds the ExpenseEntryViewModel the layout is
 * bound to, and provides static factories that either inflate the layout or attach to a view
 * already inflated from it. setViewModel is abstract, so each object the factories return is a
 * subclass that implements it.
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

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ExpenseEntryViewModel;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.views.expense.widgets.ExpenseTaxWidget;
import com.galritra.mobile.companion.views.expense.widgets.ExpenseTypePicker;
import com.galritra.mobile.companion.views.expense.widgets.PaymentTypePicker;
import com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwWidgetAttachment;
import com.galritra.mobile.companion.widgets.CwWidgetNumberEdit;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker;

public abstract class FragmentExpenseDetailBinding extends ViewDataBinding {
  @NonNull
  public final CwContentFrame amountFrame;

  @NonNull
  public final CwContentFrame attachmentFrame;

  @NonNull
  public final CwContentFrame chargeToFrame;

  @NonNull
  public final ChargeToPicker chargeToPicker;

  @NonNull
  public final CwContentFrame customFieldsFrame;

  @NonNull
  public final ImageView customFieldsIcon;

  @NonNull
  public final TextView customFieldsLabel;

  @NonNull
  public final CwContentFrame dateFrame;

  @NonNull
  public final InfoRibbon detailErrorRibbon;

  @NonNull
  public final InfoRibbon detailInfoRibbon;

  @NonNull
  public final CwWidgetNumberEdit expenseAmount;

  @NonNull
  public final CwWidgetAttachment expenseAttachments;

  @NonNull
  public final CwWidgetDatePicker expenseDatePicker;

  @NonNull
  public final CwWidgetTextArea expenseNotes;

  @NonNull
  public final PaymentTypePicker expensePaymentTypePicker;

  @NonNull
  public final ExpenseTaxWidget expenseTaxes;

  @NonNull
  public final CwContentFrame expenseTypeFrame;

  @NonNull
  public final ExpenseTypePicker expenseTypePicker;

  @NonNull
  public final CwContentFrame notesFrame;

  @NonNull
  public final CwContentFrame paymentMethodFrame;

  /**
   * Read back through getViewModel. This class never writes it; setViewModel in a subclass does.
   */
  @Bindable
  protected ExpenseEntryViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observables the subclass will watch.
   * The views are stored exactly as passed, with no null checks here despite the NonNull
   * annotations.
   */
  protected FragmentExpenseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CwContentFrame amountFrame, CwContentFrame attachmentFrame, CwContentFrame chargeToFrame,
      ChargeToPicker chargeToPicker, CwContentFrame customFieldsFrame, ImageView customFieldsIcon,
      TextView customFieldsLabel, CwContentFrame dateFrame, InfoRibbon detailErrorRibbon,
      InfoRibbon detailInfoRibbon, CwWidgetNumberEdit expenseAmount,
      CwWidgetAttachment expenseAttachments, CwWidgetDatePicker expenseDatePicker,
      CwWidgetTextArea expenseNotes, PaymentTypePicker expensePaymentTypePicker,
      ExpenseTaxWidget expenseTaxes, CwContentFrame expenseTypeFrame,
      ExpenseTypePicker expenseTypePicker, CwContentFrame notesFrame,
      CwContentFrame paymentMethodFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountFrame = amountFrame;
    this.attachmentFrame = attachmentFrame;
    this.chargeToFrame = chargeToFrame;
    this.chargeToPicker = chargeToPicker;
    this.customFieldsFrame = customFieldsFrame;
    this.customFieldsIcon = customFieldsIcon;
    this.customFieldsLabel = customFieldsLabel;
    this.dateFrame = dateFrame;
    this.detailErrorRibbon = detailErrorRibbon;
    this.detailInfoRibbon = detailInfoRibbon;
    this.expenseAmount = expenseAmount;
    this.expenseAttachments = expenseAttachments;
    this.expenseDatePicker = expenseDatePicker;
    this.expenseNotes = expenseNotes;
    this.expensePaymentTypePicker = expensePaymentTypePicker;
    this.expenseTaxes = expenseTaxes;
    this.expenseTypeFrame = expenseTypeFrame;
    this.expenseTypePicker = expenseTypePicker;
    this.notesFrame = notesFrame;
    this.paymentMethodFrame = paymentMethodFrame;
  }

  /**
   * Implementations store the model and schedule a rebind of the widgets.
   */
  public abstract void setViewModel(@Nullable ExpenseEntryViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public ExpenseEntryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app's default DataBindingComponent. attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<FragmentExpenseDetailBinding>inflateInternal(inflater, R.layout.fragment_expense_detail, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent, so the view is created without layout
   * parameters from a parent.
   */
  @NonNull
  public static FragmentExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is not added anywhere, and the
    // caller must place binding.getRoot() itself.
    return ViewDataBinding.<FragmentExpenseDetailBinding>inflateInternal(inflater, R.layout.fragment_expense_detail, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentExpenseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExpenseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base method can match the view to this layout's binding
    // before the cast.
    return (FragmentExpenseDetailBinding)bind(component, view, R.layout.fragment_expense_detail);
  }
}
