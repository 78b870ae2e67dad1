/*
 * Binds a standard-note row to a StandardNoteRowViewModel, copying its name and contents
 * ObservableFields into the two TextViews. Setting the model or a change in either field sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits,
 * re-reads and re-registers only the fields whose bits are set, then writes the matching text.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.viewmodels.StandardNoteRowViewModel;

public class RowStandardNoteBindingImpl extends RowStandardNoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both stay null: there are no included layouts and no id-only views for mapBindings to
    // collect.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout mboundView0;

  // bits 0-1: viewModel fields, 2: viewModel, 3: full rebind
  private long mDirtyFlags = -1;

  public RowStandardNoteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 3 views: slot 0 the root, slot 1 the name, slot 2 the content.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowStandardNoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable fields, matching onFieldChange cases 0 and 1; the parent takes
    // content first, hence bindings[2] before bindings[1].
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.standardNoteContent.setTag(null);
    this.standardNoteName.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the initial -1 with 0x8, which every mask in executeBindings
    // includes, so the first pass binds both views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    // Only id 8 is accepted; every other id returns false.
    boolean variableSet = true;
    if (8 == variableId) {
      setViewModel((com.galritra.mobile.companion.viewmodels.StandardNoteRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StandardNoteRowViewModel ViewModel) {
    // Bit 0x4 is in both field masks, so a new model re-reads name and contents and moves both
    // observers onto its fields.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is name (bit 0x1) and slot 1 contents (bit 0x2); in both handlers only fieldId 0 sets
    // the bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelContents((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelContents(ObservableField<String> ViewModelContents,
      int fieldId) {
    if (fieldId == 0) {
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
    // Example: contents changes alone, so flags are 0x2; 0x2 & 0xd is 0, so name is neither
    // re-read nor re-set, while 0x2 & 0xe is non-zero, so only standardNoteContent is updated.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNameGet = null;
    java.lang.String viewModelContentsGet = null;
    com.galritra.mobile.companion.viewmodels.StandardNoteRowViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {
        ObservableField<String> viewModelName = null;
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
        }
        // Registering null when the model or field is missing drops any observer left on a
        // previous model's field.
        updateRegistration(0, viewModelName);
        if (viewModelName != null) {
          viewModelNameGet = viewModelName.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableField<String> viewModelContents = null;
        if (viewModel != null) {
          // read viewModel.contents
          viewModelContents = viewModel.getContents();
        }
        updateRegistration(1, viewModelContents);
        if (viewModelContents != null) {
          viewModelContentsGet = viewModelContents.get();
        }
      }
    }
    // A null model or field leaves the text null here, which clears the view.
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.standardNoteContent, viewModelContentsGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.standardNoteName, viewModelNameGet);
    }
  }
}
