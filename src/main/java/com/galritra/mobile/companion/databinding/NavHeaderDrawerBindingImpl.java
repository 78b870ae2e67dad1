/*
 * Keeps the drawer header in step with a MyProfileViewModel. Four ObservableField properties of
 * the model (companyName, outStatus, avatarUrl, name) each get a listener slot and a dirty bit.
 * Setting the model raises bit 0x10 and invalidateAll raises 0x20; both bits are in every update
 * mask, so either one refreshes all views. When a single field changes, onFieldChange raises only
 * that field's bit, and executeBindings re-reads and redraws only the views that depend on it.
 * Whether outStatus holds a record decides the status text and the colour of the status dot.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.MyProfileViewModel;

public class NavHeaderDrawerBindingImpl extends NavHeaderDrawerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only profile_layout is found by id, into slot 6. mapBindings fills slots 0 to 5 without an
    // entry here.
    sViewsWithIds.put(R.id.profile_layout, 6);
  }
  /**
   * The root (slot 0), the status image (slot 4) and the status text (slot 5) have no public
   * fields, so they are kept privately for executeBindings.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public NavHeaderDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: 0 to 5 from the layout, plus slot 6 for profile_layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NavHeaderDrawerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 4 matches the four ObservableField slots, ids 0 to 3, that
    // executeBindings passes to updateRegistration.
    super(bindingComponent, root, 4
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.memberAvatar.setTag(null);
    this.memberEmail.setTag(null);
    this.memberName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34 and 0x38), so a
        // full invalidate redraws every bound view.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 is the same id that setViewModel passes to notifyPropertyChanged. Other ids return false
    // to show that this layout has no such variable.
    if (8 == variableId) {
      setViewModel((MyProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MyProfileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is also in every mask. A new model, or null, therefore re-reads all four fields and
      // moves the listeners onto the new model's fields.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is companyName, 1 outStatus, 2
    // avatarUrl and 3 name. Returning true asks the base class for a rebind, while an unknown slot
    // returns false and changes nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelOutStatus((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.OutBoardRecord>) object, fieldId);
      case 2 :
        return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCompanyName(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyName, int fieldId) {
    // Only fieldId 0 is handled, which is what an ObservableField reports when its value is set.
    // Any other id leaves the flags as they are and returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * outStatus raises 0x2, which redraws both the status dot and the status text.
   */
  private boolean onChangeViewModelOutStatus(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.OutBoardRecord> ViewModelOutStatus, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * avatarUrl raises 0x4, which affects only memberAvatar.
   */
  private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * name raises 0x8, which affects only memberName.
   */
  private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a field change that arrives during this
    // pass sets bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galritra.mobile.companion.viewmodels.MyProfileViewModel viewModel = mViewModel;
    java.lang.String viewModelAvatarUrlGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCompanyName = null;
    java.lang.String viewModelNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
    com.galritra.mobile.companion.models.OutBoardRecord viewModelOutStatusGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
    androidx.databinding.ObservableField<com.galritra.mobile.companion.models.OutBoardRecord> viewModelOutStatus = null;
    android.graphics.drawable.Drawable viewModelOutStatusDrawable = null;
    java.lang.String viewModelCompanyNameGet = null;
    java.lang.String viewModelOutStatusText = null;

    // Mask 0x31 is companyName's bit 0x1 plus the model bit 0x10 plus the invalidate bit 0x20. The
    // same pattern gives 0x32, 0x34 and 0x38 for the other three fields.
    if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.companyName
          viewModelCompanyName = viewModel.getCompanyName();
        }
        // Registering slot 0 with the current field, or with null when there is no model, moves
        // the listener. Later set() calls on a previous model's field then no longer reach this
        // binding.
        updateRegistration(0, viewModelCompanyName);


        if (viewModelCompanyName != null) {
          // read viewModel.companyName.get()
          viewModelCompanyNameGet = viewModelCompanyName.get();
        }
    }
    // Example: outStatus.set(record) raises 0x2 through onFieldChange. In the next pass only this
    // block and its matching view update run, because 0x2 appears in neither 0x31, 0x34 nor 0x38.
    if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.outStatus
          viewModelOutStatus = viewModel.getOutStatus();
        }
        updateRegistration(1, viewModelOutStatus);


        // A null model, a null field, or a field holding null all lead to status_in_office and the
        // green dot. Only a non-null record selects status_out_of_office and the orange dot. Both
        // resources are looked up again on every pass in which this block runs.
        if (viewModelOutStatus != null) {
          // read viewModel.outStatus.get()
          viewModelOutStatusGet = viewModelOutStatus.get();
        }


        // read (viewModel.outStatus.get()) != (null)
        boolean viewModelOutStatusGetNotNull = (viewModelOutStatusGet) != (null);
        if((dirtyFlags & 0x32L) != 0) {
          if(viewModelOutStatusGetNotNull) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
          }
        }


        // read (viewModel.outStatus.get() != null) ? @string/status_out_of_office : @string/status_in_office
        viewModelOutStatusText = mboundView5.getResources().getString(viewModelOutStatusGetNotNull ? R.string.status_out_of_office : R.string.status_in_office);


        // read (viewModel.outStatus.get() != null) ? @drawable/status_dot_orange : @drawable/status_dot_green
        viewModelOutStatusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), viewModelOutStatusGetNotNull ? R.drawable.status_dot_orange : R.drawable.status_dot_green);
    }
    // With no model or no field, the URL stays null and is still passed on to loadImage further
    // down.
    if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.avatarUrl
          viewModelAvatarUrl = viewModel.getAvatarUrl();
        }
        updateRegistration(2, viewModelAvatarUrl);


        if (viewModelAvatarUrl != null) {
          // read viewModel.avatarUrl.get()
          viewModelAvatarUrlGet = viewModelAvatarUrl.get();
        }
    }
    // With no model or no field, viewModelNameGet stays null and memberName is set from that null.
    if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
        }
        updateRegistration(3, viewModelName);


        if (viewModelName != null) {
          // read viewModel.name.get()
          viewModelNameGet = viewModelName.get();
        }
    }
    // Views are written only after every value has been read, and each write is guarded by the
    // same mask as its read block.
    if ((dirtyFlags & 0x32L) != 0) {

      // The drawable goes through the app's own setImageDrawable adapter. The text goes through
      // TextViewBindingAdapter.setText, which skips the call when the text is unchanged.
      com.galritra.mobile.companion.adapters.BindingAdaptersKt.setImageDrawable(this.mboundView4, viewModelOutStatusDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOutStatusText);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // The URL, which may be null, is passed to NoteRowViewModel.loadImage with memberAvatar as
      // the target view.
      com.galritra.mobile.companion.viewmodels.NoteRowViewModel.loadImage(this.memberAvatar, viewModelAvatarUrlGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // memberEmail shows the model's companyName value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberEmail, viewModelCompanyNameGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // memberName shows the model's name value, or nothing when it is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, viewModelNameGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.companyName
      flag 1 (0x2L): viewModel.outStatus
      flag 2 (0x4L): viewModel.avatarUrl
      flag 3 (0x8L): viewModel.name
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): (viewModel.outStatus.get() != null) ? @drawable/status_dot_orange : @drawable/status_dot_green
      flag 7 (0x80L): (viewModel.outStatus.get() != null) ? @drawable/status_dot_orange : @drawable/status_dot_green
      flag 8 (0x100L): (viewModel.outStatus.get() != null) ? @string/status_out_of_office : @string/status_in_office
      flag 9 (0x200L): (viewModel.outStatus.get() != null) ? @string/status_out_of_office : @string/status_in_office
    flag mapping end*/
}
