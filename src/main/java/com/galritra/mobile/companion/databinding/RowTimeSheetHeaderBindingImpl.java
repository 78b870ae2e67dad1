/*
 * Concrete time-sheet header binding: the constructor maps the inflated hierarchy into a
 * seven-slot array, passes the six id-mapped views to the parent, and keeps slot 0 as the root
 * LinearLayout. Its only pending state is one dirty bit, set by invalidateAll. executeBindings
 * clears that bit without writing to any view, and setViewModel only stores the reference.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TimeSheetEntryRowViewModel;

public class RowTimeSheetHeaderBindingImpl extends RowTimeSheetHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frontDivider, 1);
    sViewsWithIds.put(R.id.time_sheet_header_date, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.time_sheet_header_total, 4);
    sViewsWithIds.put(R.id.time_sheet_empty_item, 5);
    sViewsWithIds.put(R.id.emptyIcon, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RowTimeSheetHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RowTimeSheetHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, matching onFieldChange, which reports no change.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's inflated tag before setRootTag attaches this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit used; while it is set, hasPendingBindings returns true.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is accepted; other ids return false and change nothing.
    if (8 == variableId) {
      setViewModel((TimeSheetEntryRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TimeSheetEntryRowViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set at first; the constructor's invalidateAll overwrites this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
