/*
 * Keeps one activity-resource row in step with its view model: the member name goes into one text
 * view, and the location text goes into another whose enclosing layout is hidden when that text is
 * empty. Setting the model, or a change in either observable string, only sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads only the values those bits call for, moves the listeners to the current observables and
 * writes the views. The constructor maps the views before invalidateAll schedules the first full
 * pass.
 */
package com.galritra.mobile.companion.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.ActivityResourceRowViewModel;

public class RowActivityResourceListBindingImpl extends RowActivityResourceListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the icon frame's id to slot 4 of the array that mapBindings fills. The icon is held as
    // a field but never written in executeBindings.
    sViewsWithIds.put(R.id.schedule_icon, 4);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView2;

  // bit 0: memberName, bit 1: where, bit 2: viewModel, bit 3: full rebind
  private long mDirtyFlags = -1L;

  public RowActivityResourceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowActivityResourceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves the observable slots used below: 0 for memberName and 1 for where. The array
    // slots are 0 root, 1 member name, 2 location container, 3 location text and 4 icon.
    super(bindingComponent, root, 2
        , (TextView) bindings[3]
        , (FrameLayout) bindings[4]
        , (TextView) bindings[1]
        );
    // Clears each view's tag once the view is held in a field.
    this.activityScheduleWhere.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.scheduleMemberName.setTag(null);
    setRootTag(root);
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
    boolean variableSet = true;
    // 8 is the id this binding uses for viewModel. Any other id leaves the binding unchanged and
    // returns false, so the caller knows the variable was not accepted.
    if (8 == variableId) {
      setViewModel((ActivityResourceRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ActivityResourceRowViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Observers of this binding learn of the new model at once. The view writes wait for
    // executeBindings.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // These slot numbers match the updateRegistration calls in executeBindings.
      case 0 :
        return onChangeViewModelMemberName((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelWhere((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMemberName(ObservableField<java.lang.String> ViewModelMemberName, int fieldId) {
    // Only fieldId 0 marks the name dirty. Returning false tells the library that no rebind is
    // needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelWhere(ObservableField<java.lang.String> ViewModelWhere, int fieldId) {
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
      // The flags are copied and cleared under the lock, so a change arriving while the views are
      // written sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelWhereGet = null;
    int viewModelWhereViewAndroidVisibilityVISIBLEViewAndroidVisibilityGONE = 0;
    com.galritra.mobile.companion.viewmodels.ActivityResourceRowViewModel viewModel = mViewModel;
    java.lang.String viewModelMemberNameGet = null;
    boolean ViewModelWhereBoolean = false;
    ObservableField<java.lang.String> viewModelMemberName = null;
    ObservableField<java.lang.String> viewModelWhere = null;

    // 0xd covers memberName, viewModel and full rebind, so a change to where alone skips this
    // block.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.memberName
          viewModelMemberName = viewModel.getMemberName();
        }
        // Moves listener slot 0 to the current observable. With a null model the null value drops
        // the old listener, so a replaced model's field no longer triggers rebinds.
        updateRegistration(0, viewModelMemberName);


        if (viewModelMemberName != null) {
          // read viewModel.memberName.get()
          viewModelMemberNameGet = viewModelMemberName.get();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.where
          viewModelWhere = viewModel.getWhere();
        }
        updateRegistration(1, viewModelWhere);


        if (viewModelWhere != null) {
          // read viewModel.where.get()
          viewModelWhereGet = viewModelWhere.get();
        }


        // read TextUtils.isEmpty(viewModel.where.get())
        ViewModelWhereBoolean = TextUtils.isEmpty(viewModelWhereGet);
        if((dirtyFlags & 0xeL) != 0) {
          if(ViewModelWhereBoolean) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


        // read TextUtils.isEmpty(viewModel.where.get()) ? View.GONE : View.VISIBLE
        viewModelWhereViewAndroidVisibilityVISIBLEViewAndroidVisibilityGONE = ((ViewModelWhereBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.activityScheduleWhere, viewModelWhereGet);
      // The text is written even while the container is hidden, so the container never shows a
      // stale location when it becomes visible again.
      this.mboundView2.setVisibility(viewModelWhereViewAndroidVisibilityVISIBLEViewAndroidVisibilityGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.scheduleMemberName, viewModelMemberNameGet);
    }
  }
}
