/*
 * Hides mboundView1 while the view model's isLast field holds true, and passes the same view model
 * on to the nested content binding. Setters and field-change callbacks only set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, then applies only the updates whose bits are set. The nested timeSheetContent
 * binding receives the same lifecycle owner and invalidation, counts toward pending bindings, and
 * has its own bindings run at the end of every pass.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.BR;

public class RowExpenseReportEntryContainerBindingImpl extends RowExpenseReportEntryContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the content layout, and its binding lands at index 2 of a
        // 3-slot bindings array; sViewsWithIds is null because no views are looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"row_expense_report_entry_content"},
            new int[] {2},
            new int[] {com.galritra.mobile.companion.R.layout.row_expense_report_entry_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    /**
     * mapBindings fills the array as 0 = root RelativeLayout, 1 = the plain View and 2 = the
     * included content binding.
     */
    public RowExpenseReportEntryContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowExpenseReportEntryContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: isLast at index 0 and timeSheetContent at
        // index 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.galritra.mobile.companion.databinding.RowExpenseReportEntryContentBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.timeSheetContent);
        setRootTag(root);
        // Makes the first pass apply every binding instead of waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which falls inside both masks used in executeBindings (0x8 & 0xd
                // and 0x8 & 0xc are both nonzero), so a full pass updates visibility and forwards
                // the view model even when none is set.
                mDirtyFlags = 0x8L;
        }
        timeSheetContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child also counts, so callers waiting on this binding also wait
        // for the nested row content.
        if (timeSheetContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ExpenseReportEntryRowViewModel) variable);
        }
        else {
            // Any id other than the view model's returns false, which tells the caller this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ExpenseReportEntryRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xc, so a new view model both re-reads isLast and is
            // forwarded to the content binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeSheetContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLast((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTimeSheetContent((com.galritra.mobile.companion.databinding.RowExpenseReportEntryContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLast(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLast, int fieldId) {
        // Only a whole-object change notification (BR._all) marks the bit; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeSheetContent(RowExpenseReportEntryContentBinding TimeSheetContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls outside both masks read in executeBindings, so this bit only marks
                    // the binding pending; the child's own bindings run through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLast = null;
        int viewModelIsLastViewGONEViewVISIBLE = 0;
        com.galritra.mobile.companion.viewmodels.ExpenseReportEntryRowViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLastGet = null;

        // 0xd = 0x1 | 0x4 | 0x8: the isLast field changed, a new view model was set, or everything
        // was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLast()
                    viewModelIsLast = viewModel.isLast();
                }
                // Called even with null, so replacing the view model stops observing the previous
                // one's isLast field.
                updateRegistration(0, viewModelIsLast);


                if (viewModelIsLast != null) {
                    // read viewModel.isLast().get()
                    viewModelIsLastGet = viewModelIsLast.get();
                }
                // safeUnbox turns null into false, so a missing view model or an unset field
                // leaves mboundView1 VISIBLE.
                boolean viewModelIsLastGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLastGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsLastGetBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read viewModel.isLast().get() ? View.GONE : View.VISIBLE
            viewModelIsLastViewGONEViewVISIBLE = ((viewModelIsLastGetBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(viewModelIsLastViewGONEViewVISIBLE);
        }
        // 0xc covers only a new view model or a full invalidation; a change in isLast alone (0x1)
        // does not forward the view model again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.timeSheetContent.setViewModel(viewModel);
        }
        // Runs the child's pending bindings in the same pass, right after this binding's own
        // updates.
        executeBindingsOn(timeSheetContent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLast
        flag 1 (0x2L): timeSheetContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLast ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isLast ? View.GONE : View.VISIBLE
    flag mapping end*/
}
