/*
 * Binds a note row to an OpportunityNoteRowViewModel with a dirty mask: bits 0–2 belong to the
 * notes, isFlagged and type observables, bit 3 to the view model reference and bit 4 to a full
 * invalidation. timeStamp and name are plain values read only when bit 3 or 4 is set. They are not
 * observed, so a change to them shows only after a new view model is set or invalidateAll runs.
 * executeBindings takes and clears the mask, re-reads the dirty parts, then sets the four texts
 * and the flag icon's visibility.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowOpportunityNoteBindingImpl extends RowOpportunityNoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every mapped view is found through a binding tag; none is id-only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowOpportunityNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0 and the five bound views at 1–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowOpportunityNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for notes, 1 for isFlagged and 2 for type.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.authorName.setTag(null);
        this.isFlagged.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteText.setTag(null);
        this.timeStamp.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is part of every mask tested in executeBindings, so a full
                // invalidation refreshes every view.
                mDirtyFlags = 0x10L;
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
        // Id 8 is the variable id for the view model; any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.OpportunityNoteRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.OpportunityNoteRowViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 3 (0x8) is part of every read mask (0x19, 0x18, 0x1a, 0x1c), so a new view model
            // re-reads all five values.
            mDirtyFlags |= 0x8L;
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
                return onChangeViewModelIsFlagged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports from set, marks the
        // row dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFlagged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFlagged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock lets changes made during this pass set fresh bits and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        com.galritra.mobile.companion.viewmodels.OpportunityNoteRowViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeStamp = null;
        int viewModelIsFlaggedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
        java.lang.String viewModelNotesGet = null;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFlagged = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelType1 = null;
        java.lang.String viewModelTypeGet = null;
        java.lang.Boolean viewModelIsFlaggedGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines notes (bit 0) with the view model and full-invalidation bits.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notes
                        viewModelNotes = viewModel.getNotes();
                    }
                    updateRegistration(0, viewModelNotes);


                    if (viewModelNotes != null) {
                        // read viewModel.notes.get()
                        viewModelNotesGet = viewModelNotes.get();
                    }
            }
            // 0x18 holds only bits 3 and 4. timeStamp and name are read without
            // updateRegistration, so nothing else triggers this block.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeStamp
                        viewModelTimeStamp = viewModel.getTimeStamp();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            // For example, when isFlagged changes, its callback sets 0x2. Then 0x2 & 0x19 and 0x2
            // & 0x18 are 0, 0x2 & 0x1a is 0x2 and 0x2 & 0x1c is 0, so only the flag is read again
            // and only the icon's visibility is set.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFlagged
                        viewModelIsFlagged = viewModel.isFlagged();
                    }
                    // Moves slot 1's listener to the current isFlagged observable, or drops it
                    // when null.
                    updateRegistration(1, viewModelIsFlagged);


                    if (viewModelIsFlagged != null) {
                        // read viewModel.isFlagged.get()
                        viewModelIsFlaggedGet = viewModelIsFlagged.get();
                    }


                    boolean viewModelIsFlaggedJavaLangBooleanFalse = false;

                    viewModelIsFlaggedJavaLangBooleanFalse = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelIsFlaggedGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsFlaggedJavaLangBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.isFlagged.get() ? VISIBLE : GONE

                    viewModelIsFlaggedViewVISIBLEViewGONE = ((viewModelIsFlaggedJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType1 = viewModel.getType();
                    }
                    // Slot 2 follows the type observable of the current view model.
                    updateRegistration(2, viewModelType1);


                    if (viewModelType1 != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType1.get();
                    }
            }
        }
        // Both plain values are written together because they are read under the same 0x18 mask.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStamp, viewModelTimeStamp);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // VISIBLE when the flag is true, otherwise GONE, so an unflagged note takes no space
            // in the row.
            this.isFlagged.setVisibility(viewModelIsFlaggedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, viewModelNotesGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The type text updates when its observable changes (bit 2), when the view model is
            // replaced or on a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, viewModelTypeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notes
        flag 1 (0x2L): viewModel.isFlagged
        flag 2 (0x4L): viewModel.type
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isFlagged.get() ? VISIBLE : GONE
        flag 6 (0x40L): viewModel.isFlagged.get() ? VISIBLE : GONE
    flag mapping end*/
}
