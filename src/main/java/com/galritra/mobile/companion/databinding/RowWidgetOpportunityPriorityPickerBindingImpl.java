/*
 * Keeps one priority-picker row in step with its view model: the radio button's checked state, the
 * name text, and the flag icon's tint and visibility. It also writes radio toggles back to the
 * view model. A long of dirty bits records what changed: 0x1, 0x2 and 0x4 come through
 * onFieldChange from the view model's observable isSelected, title and flagColor; 0x8 and 0x10
 * come from setClickListener and setViewModel; and 0x20 comes from invalidateAll. executeBindings
 * snapshots and clears the bits under the lock, re-reads only the affected values, re-registers
 * the observables at slots 0 to 2, then writes the results into the views.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class RowWidgetOpportunityPriorityPickerBindingImpl extends RowWidgetOpportunityPriorityPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, mapBindings fills the four slots from the views' binding tags alone.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView2;

  public RowWidgetOpportunityPriorityPickerBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 is the root LinearLayout, 1 the radio button, 2 the flag ImageView, and 3 the name
    // TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowWidgetOpportunityPriorityPickerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 3 observed fields, one for each of slots 0, 1 and 2, which executeBindings registers for
    // isSelected, title and flagColor.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[3]
        , (android.widget.RadioButton) bindings[1]
        );
    // Each view's tag is cleared once its reference is kept.
    this.filterOptionName.setTag(null);
    this.filterOptionRadio.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is in every mask that executeBindings tests, so it forces a full pass; it is also
        // the only bit that installs the checked-change hook.
        mDirtyFlags = 0x20L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 selects the click listener and id 8 the view model; other ids return false and change
    // nothing.
    if (1 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (8 == variableId) {
      setViewModel((com.galritra.mobile.companion.views.opportunity.widgets.OpportunityPriorityPickerRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // 0x8 appears only in the 0x28 mask, so a new listener rebinds the click handler without
      // re-reading view-model values.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setViewModel(
      @Nullable com.galritra.mobile.companion.views.opportunity.widgets.OpportunityPriorityPickerRowViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in each value mask (0x31, 0x32, 0x30, 0x34), so a new view model re-reads all four
      // values and re-registers its observables, but the listeners are not reinstalled.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 is isSelected, 1 is title and 2 is
    // flagColor; other slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelFlagColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsSelected(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
    // fieldId 0 means the whole observable changed; returning true lets ViewDataBinding schedule a
    // rebind that refreshes the checked state through bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(
      androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // Same rule, marking bit 0x2 so only the name text is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFlagColor(
      androidx.databinding.ObservableField<java.lang.Integer> ViewModelFlagColor, int fieldId) {
    // Same rule, marking bit 0x4 so only the flag tint is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
      // bits for the next one instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleGet = null;
    boolean boxViewModelModelId0 = false;
    android.view.View.OnClickListener clickListener = mClickListener;
    boolean ViewModelIsSelected = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    com.galritra.mobile.companion.views.opportunity.widgets.OpportunityPriorityPickerRowViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelFlagColor = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelected = null;
    java.lang.Integer viewModelFlagColorJavaLangInteger = null;
    com.galritra.mobile.companion.models.OpportunityPriority viewModelModel = null;
    int viewModelVISIBLEViewModelIdPribox = 0;
    java.lang.Boolean viewModelIsSelectedGet = null;

    // 0x37 is the union of the value masks; with only 0x8 dirty, all reads are skipped and just
    // the click listener is rebound.
    if ((dirtyFlags & 0x37L) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelected()
                    viewModelIsSelected = viewModel.isSelected();
                }
                // Registering the current field, even when it is null, replaces whatever was
                // observed at slot 0, so a swapped-out view model stops driving this row.
                updateRegistration(0, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected().get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
                // read safeUnbox(viewModel.isSelected().get())
                ViewModelIsSelected = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // The flag icon shows only for a model id above 0. A null view model or model counts as id
        // 0, so id 0 gives GONE and id 3 gives VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getModel()
                    viewModelModel = viewModel.getModel();
                }


                // read viewModel.getModel().getId() > 0
                boxViewModelModelId0 = (viewModelModel != null ? viewModelModel.getId() : 0) > 0;
            if((dirtyFlags & 0x30L) != 0) {
                if(boxViewModelModelId0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.getModel().getId() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelVISIBLEViewModelIdPribox = ((boxViewModelModelId0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.flagColor
                    viewModelFlagColor = viewModel.getFlagColor();
                }
                updateRegistration(2, viewModelFlagColor);


                if (viewModelFlagColor != null) {
                    // read viewModel.flagColor.get()
                    viewModelFlagColorJavaLangInteger = viewModelFlagColor.get();
                }
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // setImageTintList needs API 21, so on older builds the tint is left as it was.
        if (getBuildSdkInt() >= 21) {
            this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelFlagColorJavaLangInteger));
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.filterOptionRadio, ViewModelIsSelected);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        // A null clickListener removes any click handler set earlier.
        this.filterOptionRadio.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterOptionName, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Routes checked changes to filterOptionRadioandroidCheckedAttrChanged with no plain
        // OnCheckedChangeListener, so user toggles flow back into the view model.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.filterOptionRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, filterOptionRadioandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        this.mboundView2.setVisibility(viewModelVISIBLEViewModelIdPribox);
    }
  }

  /**
   * All bits are set at first; the constructor's invalidateAll overwrites this with 0x20.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;

  // Writes the radio button's checked state back into viewModel.isSelected()
  private InverseBindingListener filterOptionRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mViewModel is read at call time, so the value goes to whichever view model is bound
            // when the button is toggled.
            boolean checkedBool = filterOptionRadio.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isSelected()
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelected = null;
            // viewModel
            com.galritra.mobile.companion.views.opportunity.widgets.OpportunityPriorityPickerRowViewModel viewModel = mViewModel;
            // viewModel.isSelected() != null
            boolean viewModelIsSelectedJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or no isSelected field, the toggle is dropped.
            if (viewModelJavaLangObjectNull) {

                viewModelIsSelected = viewModel.isSelected();

                viewModelIsSelectedJavaLangObjectNull = (viewModelIsSelected) != (null);
                if (viewModelIsSelectedJavaLangObjectNull) {

                    // If the value differs, setting the field fires onChangeViewModelIsSelected,
                    // which marks 0x1 for the next pass.
                    viewModelIsSelected.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(checkedBool));
                }
            }
        }
    };
}
