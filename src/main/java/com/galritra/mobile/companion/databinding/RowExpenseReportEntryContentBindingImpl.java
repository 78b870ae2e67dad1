/*
 * Binds one expense-report entry row's views to an ExpenseReportEntryRowViewModel through a
 * bitmask of dirty flags. Setting the view model, or a change in any of its eight observable
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the mask under the object lock, re-reads only the fields whose bits are set, and registers for
 * changes on those fields. It then writes text, visibility, background, tint, image and alpha to
 * the row's views. Every field mask also contains 0x100 (view model replaced) and 0x200 (full
 * invalidation), so either of those bits refreshes every view.
 */
package com.galritra.mobile.companion.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class RowExpenseReportEntryContentBindingImpl extends RowExpenseReportEntryContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value 8 is the slot mapBindings fills in the bindings array for this view; it has an
        // id but no bound expression, and the view is only handed to the parent class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expense_entry_expense_type_line, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings collects the root and its views into an array of 9 slots (0 to 8), which the
     * private constructor casts to their view types.
     */
    public RowExpenseReportEntryContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowExpenseReportEntryContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 is the number of observable fields tracked, as local ids 0 to 7 in
        // onFieldChange; the views are passed in the parent constructor's parameter order, not in
        // slot order.
        super(bindingComponent, root, 8
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the layout tags mapBindings used to locate each view once the views are held in
        // fields.
        this.expenseEntryBillAmount.setTag(null);
        this.expenseEntryExpenseType.setTag(null);
        this.expenseEntryLine1.setTag(null);
        this.expenseEntryLine2.setTag(null);
        this.expenseEntryNotes.setTag(null);
        this.expenseEntryRejected.setTag(null);
        this.expenseEntryTypeIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-invalidation bit, so the first
        // executeBindings reads every field and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are dropped, but 0x200 is in every field
                // mask, so nothing is skipped.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any bit is set; executeBindings resets the mask to zero at the start of
        // each pass.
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
        // 8: viewModel
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ExpenseReportEntryRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ExpenseReportEntryRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every field mask, so a new view model refreshes all views and moves each
            // registration to the new model's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelClosed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRejected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLine2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a change of the whole field, as ObservableField.set sends; other property
     * ids are ignored. For example notes.set("late fee") sets 0x1, and the next pass enters only
     * the 0x301 branches, updating the notes text and visibility.
     */
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClosed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClosed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRejected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRejected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLine2(androidx.databinding.ObservableField<java.lang.String> ViewModelLine2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the notes handler, with bit 0x40 leading to the 0x340 branches that re-read
     * the colour and retint the icon.
     */
    private boolean onChangeViewModelBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        // These defaults are the values written to the views when the view model or a field is
        // null.
        java.lang.String viewModelNotesGet = null;
        android.graphics.drawable.Drawable viewModelImageGet = null;
        int viewModelNotesViewVISIBLEViewGONE = 0;
        boolean viewModelRejectedGet = false;
        java.lang.String viewModelLine1Get = null;
        int viewModelRejectedViewGONE = 0;
        android.graphics.drawable.Drawable viewModelRejectedViewGONEViewModelRejectedViewR2dChipRedSmallViewModelRejectedViewR2dChipBlackSmall = null;
        java.lang.String viewModelAmountGet = null;
        boolean viewModelLine2GetEmpty = false;
        java.lang.String viewModelLine2Get = null;
        float viewModelClosedViewAlphaViewAlphaOnViewAlphaOff = 0;
        int viewModelLine2ViewVISIBLEViewGONE = 0;
        int viewModelBackgroundColorGet = 0;
        java.lang.String viewModelTypeGet = null;
        com.galritra.mobile.companion.viewmodels.ExpenseReportEntryRowViewModel viewModel = mViewModel;
        boolean viewModelNotesGetEmpty = false;
        boolean viewModelClosedGet = false;

        // 0x3ff covers bits 0 to 9, the only bits that can be stored in mDirtyFlags; higher bits
        // are set only on this local copy.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each branch mask is one field bit plus 0x300. A mask of 0x1 alone passes this test
            // but not 0x302 or 0x310, so only notes is re-read.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel.notes
                    ObservableField<String> viewModelNotes = (viewModel != null ? viewModel.getNotes() : null);
                    // Slot 0 attaches a listener to the current notes field, dropping the previous
                    // one if the view model changed; its changes come back through onFieldChange
                    // case 0.
                    updateRegistration(0, viewModelNotes);
                    // read viewModel.notes.get()
                    viewModelNotesGet = viewModelNotes != null ? viewModelNotes.get() : null;
                    // read TextUtils.isEmpty(viewModel.notes.get())
                    viewModelNotesGetEmpty = TextUtils.isEmpty(viewModelNotesGet);
                    // read TextUtils.isEmpty(viewModel.notes.get()) ? View.GONE : View.VISIBLE
                    viewModelNotesViewVISIBLEViewGONE = ((viewModelNotesGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelNotesGetEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // line1 is read with a plain getter and has no registration or bit of its own, so a
            // new value reaches the view only when the view model is set again or all bindings are
            // invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    // read viewModel.line1
                    viewModelLine1Get = (viewModel != null ? viewModel.getLine1() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.image
                    ObservableField<Drawable> viewModelImage = (viewModel != null ? viewModel.getImage() : null);
                    updateRegistration(1, viewModelImage);
                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage != null ? viewModelImage.get() : null;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.closed
                    ObservableField<Boolean> viewModelClosed = (viewModel != null ? viewModel.getClosed() : null);
                    updateRegistration(2, viewModelClosed);
                    // read viewModel.closed.get()
                    viewModelClosedGet = ViewDataBinding.safeUnbox(viewModelClosed != null ? viewModelClosed.get() : null);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelClosedGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.closed.get() ? 0.5f : 1.0f
                    viewModelClosedViewAlphaViewAlphaOnViewAlphaOff = ((viewModelClosedGet) ? (0.5f) : (1.0f));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.rejected
                    ObservableField<Boolean> viewModelRejected = (viewModel != null ? viewModel.getRejected() : null);
                    updateRegistration(3, viewModelRejected);
                    // read viewModel.rejected.get()
                    viewModelRejectedGet = ViewDataBinding.safeUnbox(viewModelRejected != null ? viewModelRejected.get() : null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelRejectedGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.rejected.get() ? View.VISIBLE : View.GONE
                    viewModelRejectedViewGONE = ((viewModelRejectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.rejected.get() ? @drawable/chip_red_small : @drawable/chip_black_small
                    viewModelRejectedViewGONEViewModelRejectedViewR2dChipRedSmallViewModelRejectedViewR2dChipBlackSmall = ((viewModelRejectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(expenseEntryBillAmount.getContext(), R.drawable.chip_red_small)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(expenseEntryBillAmount.getContext(), R.drawable.chip_black_small)));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.amount
                    ObservableField<String> viewModelAmount = (viewModel != null ? viewModel.getAmount() : null);
                    updateRegistration(4, viewModelAmount);
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount != null ? viewModelAmount.get() : null;
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    // read viewModel.line2
                    ObservableField<String> viewModelLine2 = (viewModel != null ? viewModel.getLine2() : null);
                    updateRegistration(5, viewModelLine2);
                    // read viewModel.line2.get()
                    viewModelLine2Get = viewModelLine2 != null ? viewModelLine2.get() : null;
                    // read TextUtils.isEmpty(viewModel.line2.get())
                    viewModelLine2GetEmpty = android.text.TextUtils.isEmpty(viewModelLine2Get);
                    // read TextUtils.isEmpty(viewModel.line2.get()) ? View.GONE : View.VISIBLE
                    viewModelLine2ViewVISIBLEViewGONE = ((viewModelLine2GetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelLine2GetEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.backgroundColor
                    ObservableField<Integer> viewModelBackgroundColor = (viewModel != null ? viewModel.getBackgroundColor() : null);
                    updateRegistration(6, viewModelBackgroundColor);
                    // read viewModel.backgroundColor.get()
                    viewModelBackgroundColorGet = ViewDataBinding.safeUnbox(viewModelBackgroundColor != null ? viewModelBackgroundColor.get() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel.type
                    ObservableField<String> viewModelType = (viewModel != null ? viewModel.getType() : null);
                    updateRegistration(7, viewModelType);
                    // read viewModel.type.get()
                    viewModelTypeGet = viewModelType != null ? viewModelType.get() : null;
            }
        }
        // The write phase repeats each read phase mask, so a view is touched only when its source
        // may have changed.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseEntryBillAmount, viewModelAmountGet);
        }
        // The amount's background and the rejected label share mask 0x308 because both come from
        // rejected.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.expenseEntryBillAmount, viewModelRejectedViewGONEViewModelRejectedViewR2dChipRedSmallViewModelRejectedViewR2dChipBlackSmall);
            this.expenseEntryRejected.setVisibility(viewModelRejectedViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseEntryExpenseType, viewModelTypeGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseEntryLine1, viewModelLine1Get);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseEntryLine2, viewModelLine2Get);
            this.expenseEntryLine2.setVisibility(viewModelLine2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseEntryNotes, viewModelNotesGet);
            this.expenseEntryNotes.setVisibility(viewModelNotesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Tint and image go to the same icon view under separate masks, so a colour change
            // does not reapply the image.
            com.galritra.mobile.companion.adapters.BindingAdaptersKt.setBackgroundTint(this.expenseEntryTypeIcon, viewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.galritra.mobile.companion.adapters.BindingAdaptersKt.setImageDrawable(this.expenseEntryTypeIcon, viewModelImageGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Alpha is applied only when the build SDK level is 11 or higher; below that the
            // closed state has no visible effect.
            if (getBuildSdkInt() >= 11) {
                        this.mboundView0.setAlpha(viewModelClosedViewAlphaViewAlphaOnViewAlphaOff);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notes
        flag 1 (0x2L): viewModel.image
        flag 2 (0x4L): viewModel.closed
        flag 3 (0x8L): viewModel.rejected
        flag 4 (0x10L): viewModel.amount
        flag 5 (0x20L): viewModel.line2
        flag 6 (0x40L): viewModel.backgroundColor
        flag 7 (0x80L): viewModel.type
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.rejected.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.rejected.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.notes.get()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): TextUtils.isEmpty(viewModel.notes.get()) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): TextUtils.isEmpty(viewModel.line2.get()) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): TextUtils.isEmpty(viewModel.line2.get()) ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewModel.closed.get() ? 0.5f : 1.0f
        flag 17 (0x20000L): viewModel.closed.get() ? 0.5f : 1.0f
        flag 18 (0x40000L): viewModel.rejected.get() ? @drawable/chip_red_small : @drawable/chip_black_small
        flag 19 (0x80000L): viewModel.rejected.get() ? @drawable/chip_red_small : @drawable/chip_black_small
    flag mapping end*/
}
