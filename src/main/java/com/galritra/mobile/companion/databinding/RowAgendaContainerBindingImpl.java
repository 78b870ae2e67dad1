/*
 * Binds an agenda row container: it holds the included content binding, shows or hides a plain
 * View by the model's isLast flag, and forwards the same model to the content binding.
 * Invalidation, pending-binding checks and the lifecycle owner are all passed on to the nested
 * binding. Each executeBindings pass ends by running the nested binding's pending work, so parent
 * and child update together. Changes only set bits in mDirtyFlags, and the views are written later
 * in executeBindings.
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
import androidx.lifecycle.LifecycleOwner;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.AgendaRowViewModel;

public class RowAgendaContainerBindingImpl extends RowAgendaContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Three views are mapped. Root slot 0 includes row_agenda_content, whose binding is placed in
    // slot 2 of the array.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"row_agenda_content"},
        new int[] {2},
        new int[] {R.layout.row_agenda_content});
  }
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final View mboundView1;

  // bit 0: isLast, bit 1: agendaContent, bit 2: viewModel, bit 3: full rebind
  private long mDirtyFlags = -1L;

  public RowAgendaContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowAgendaContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 means two observable slots: 0 for the model's isLast field and 1 for the nested
    // content binding.
    super(bindingComponent, root, 2
        , (com.galritra.mobile.companion.databinding.RowAgendaContentBinding) bindings[2]
        );
    // Makes this binding the container of the included one, so the child's rebind requests are
    // routed into this binding's pass.
    setContainedBinding(this.agendaContent);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The child is invalidated too, so a full rebind also redraws every content view.
    agendaContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, because it runs inside this binding's
    // pass.
    if (agendaContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setViewModel((AgendaRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AgendaRowViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the child's lifecycle-aware observers follow the same owner.
        agendaContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLast((ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeAgendaContent((com.galritra.mobile.companion.databinding.RowAgendaContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLast(ObservableField<java.lang.Boolean> ViewModelIsLast, int fieldId) {
    // Only fieldId 0 marks isLast dirty. Other ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAgendaContent(com.galritra.mobile.companion.databinding.RowAgendaContentBinding AgendaContent, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsLastViewAndroidVisibilityVISIBLEViewAndroidVisibilityGONE = 0;
    com.galritra.mobile.companion.viewmodels.AgendaRowViewModel viewModel = mViewModel;
    boolean viewModelIsLastBoolean = false;
    ObservableField<java.lang.Boolean> viewModelIsLast = null;

    // 0xd covers isLast, viewModel and full rebind.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.isLast
          viewModelIsLast = viewModel.isLast();
        }
        updateRegistration(0, viewModelIsLast);


        // read ViewModel.isLast.get()
        viewModelIsLastBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLast != null ? viewModelIsLast.get() : null);
        if((dirtyFlags & 0xdL) != 0) {
          if(viewModelIsLastBoolean) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


        // read ViewModel.isLast.get() ? View.GONE : View.VISIBLE
        viewModelIsLastViewAndroidVisibilityVISIBLEViewAndroidVisibilityGONE = ((viewModelIsLastBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // 0xc covers viewModel and full rebind. The same model object is handed to the child, which
    // schedules its own bindings.
    if ((dirtyFlags & 0xcL) != 0) {

      this.agendaContent.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.mboundView1.setVisibility(viewModelIsLastViewAndroidVisibilityVISIBLEViewAndroidVisibilityGONE);
    }
    // Runs the child's pending bindings now, after it has received the model, so both layouts are
    // current when this pass ends.
    executeBindingsOn(agendaContent);
  }
}
