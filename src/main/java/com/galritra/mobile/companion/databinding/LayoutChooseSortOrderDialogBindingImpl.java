/*
 * Concrete binding for the sort-order dialog: it finds the twelve views that carry ids, plus the
 * CardView root, and passes them up to the abstract parent. The layout declares no variables and
 * no expressions, so the dirty flag only records that a pass is pending, and executeBindings just
 * clears it. The constructor requests the first pass through invalidateAll. This class changes no
 * view properties apart from clearing the root's tag.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class LayoutChooseSortOrderDialogBindingImpl extends LayoutChooseSortOrderDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps each view id to a slot in the bindings array. Slot 0 is reserved for the root, which is
    // why the slots here start at 1 and the array holds 13 entries.
    sViewsWithIds.put(R.id.titleTextView, 1);
    sViewsWithIds.put(R.id.radio_group, 2);
    sViewsWithIds.put(R.id.rd_board, 3);
    sViewsWithIds.put(R.id.rd_priority, 4);
    sViewsWithIds.put(R.id.rd_age, 5);
    sViewsWithIds.put(R.id.rd_status, 6);
    sViewsWithIds.put(R.id.view_seperate, 7);
    sViewsWithIds.put(R.id.radio_group_sort, 8);
    sViewsWithIds.put(R.id.rd_asc, 9);
    sViewsWithIds.put(R.id.rd_desc, 10);
    sViewsWithIds.put(R.id.btn_save, 11);
    sViewsWithIds.put(R.id.btn_cancel, 12);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public LayoutChooseSortOrderDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root hierarchy once and returns 13 slots, filled according to
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutChooseSortOrderDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count, because nothing in this layout is observed. Each cast must
    // match the widget in its slot. For example, slot 12 is btn_cancel in sViewsWithIds, so it
    // arrives here as btnCancel.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[12]
        , (androidx.appcompat.widget.AppCompatButton) bindings[11]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.RadioGroup) bindings[8]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so that the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and stands for the whole layout. Any non-zero value makes
        // hasPendingBindings report true.
        mDirtyFlags = 0x1L;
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

  /**
   * Returns true for every id without storing anything, so a caller cannot tell from the result
   * that the id was unused.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Skip variable id, no variables for layout
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no views to update, so a pass only resets the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
