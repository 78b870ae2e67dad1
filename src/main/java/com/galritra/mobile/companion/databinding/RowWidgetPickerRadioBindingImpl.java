/*
 * Ties a picker row view model and a click listener to a radio button row. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits in one locked step, then updates only the views whose masks match. The
 * isSelected and title observables sit in slots 0 and 1 and are re-registered whenever they are
 * re-read. The inverse listener, attached on a full pass, copies the button's checked state into
 * isSelected, and that set marks 0x1 so the next pass re-applies it.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Picker row: the radio button follows isSelected both ways and takes the row click listener.
 * Dirty bits are 0x1 isSelected, 0x2 title, 0x4 clickListener, 0x8 viewModel and 0x10 full
 * invalidate.
 */
public class RowWidgetPickerRadioBindingImpl extends RowWidgetPickerRadioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public RowWidgetPickerRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, found through the layout's binding tags: slot 0 is the root, slot 1 the radio
    // button and slot 2 the title. The root is not kept as a field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowWidgetPickerRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two watched observables: slot 0 is isSelected, 1 is title.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[2]
        , (android.widget.RadioButton) bindings[1]
        );
    // Clears the tags mapBindings relied on; they have no further use once the views are held.
    this.filterOptionName.setTag(null);
    this.filterOptionRadio.setTag(null);
    setRootTag(root);
    // Marks 0x10 only, which every mask below includes, so the first pass reads both observables
    // and attaches the inverse listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment, since 0x10 by itself already runs every step.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 1 and 8 match the ids sent to notifyPropertyChanged for clickListener and viewModel.
    // Other ids return false.
    if (1 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (8 == variableId) {
      setViewModel((com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Stored before the bit is set, so a pass that sees 0x4 reads this listener. Null is accepted
    // and removes it from the button.
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of both 0x19 and 0x1a. Replacing the view model re-reads isSelected and title
      // and re-registers both slots.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number from updateRegistration. Returning true makes the base class
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsSelected(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
    // Only BR._all counts, and ObservableField.set reports that id, so every new isSelected value
    // sets 0x1.
    if (fieldId == com.galritra.mobile.companion.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(
      androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == com.galritra.mobile.companion.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelected = null;
    java.lang.Boolean viewModelIsSelectedGet = null;
    boolean safeUnboxViewModelIsSelectedGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleGet = null;

    // 0x19 is 0x1 | 0x8 | 0x10. For example, flags of 0x1 after a toggle give 0x1 & 0x19 = 0x1, so
    // isSelected is re-read but the title block is skipped.
    if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
            // read viewModel.isSelected()
            viewModelIsSelected = viewModel.isSelected();
        }
        // Passing null drops any previous registration in slot 0, so an old view model's field
        // stops marking this row dirty.
        updateRegistration(0, viewModelIsSelected);

        if (viewModelIsSelected != null) {
            // read viewModel.isSelected().get()
            viewModelIsSelectedGet = viewModelIsSelected.get();
        }
        // A null Boolean becomes false, so a row with no view model or no value shows an unchecked
        // button.
        safeUnboxViewModelIsSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedGet);
    }
    // 0x1a is 0x2 | 0x8 | 0x10: the title changed, the view model was replaced, or everything was
    // invalidated.
    if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
        }
        // Same re-registration for slot 1; null unhooks the previous title field.
        updateRegistration(1, viewModelTitle);

        if (viewModelTitle != null) {
            // read viewModel.title.get()
            viewModelTitleGet = viewModelTitle.get();
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.filterOptionRadio, safeUnboxViewModelIsSelectedGet);
    }
    // 0x14 is 0x4 | 0x10. The listener goes on the button itself, so only taps on the button reach
    // it.
    if ((dirtyFlags & 0x14L) != 0) {

        this.filterOptionRadio.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The text is null when the view model or its title field is missing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterOptionName, viewModelTitleGet);
    }
    // Attached only on a full invalidate, with no plain OnCheckedChangeListener alongside it.
    if ((dirtyFlags & 0x10L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.filterOptionRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, filterOptionRadioandroidCheckedAttrChanged);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;

  // Writes the button's checked state back into viewModel.isSelected()
  private InverseBindingListener filterOptionRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the button's state changes, so isChecked already holds the new value.
            boolean checked = filterOptionRadio.isChecked();
            com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel viewModel = mViewModel;
            // If the view model or its isSelected field is missing, the new state is not stored.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelected = viewModel.isSelected();
                if (viewModelIsSelected != null) {
                    viewModelIsSelected.set(checked);
                }
            }
        }
    };
}
