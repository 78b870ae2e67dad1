/*
 * Drives the visibility of networkMask from the isShowingMask variable. The setter stores the
 * value, raises dirty bit 0x1, notifies property listeners and requests a rebind. executeBindings
 * then snapshots and clears the flags under the lock. If bit 0x1 or 0x2 is set, it shows the mask
 * for true and hides it with GONE for anything else. invalidateAll uses bit 0x2, so a full refresh
 * takes the same path.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MaskNetworkCallingBindingImpl extends MaskNetworkCallingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the root is bound, so no id lookup table is needed.
    sViewsWithIds = null;
  }

  public MaskNetworkCallingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, holding the root RelativeLayout, which is networkMask itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MaskNetworkCallingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.networkMask.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the whole-layout bit. executeBindings tests 0x3, so this bit alone reapplies the
        // visibility.
        mDirtyFlags = 0x2L;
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
    // 6 is the same id that setIsShowingMask passes to notifyPropertyChanged. Any other id leaves
    // the binding untouched and returns false.
    if (6 == variableId) {
      setIsShowingMask((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsShowingMask(@Nullable Boolean IsShowingMask) {
    this.mIsShowingMask = IsShowingMask;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    // The rebind is requested after the lock is released.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a setter that runs during this pass sets bits
      // for the next pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isShowingMask = mIsShowingMask;
    int isShowingMaskVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // safeUnbox turns null into false. So setIsShowingMask(null) or false gives GONE, and only
        // true gives VISIBLE.
        isShowingMaskVisibility = ViewDataBinding.safeUnbox(isShowingMask) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.networkMask.setVisibility(isShowingMaskVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isShowingMask
    flag mapping end*/
}
