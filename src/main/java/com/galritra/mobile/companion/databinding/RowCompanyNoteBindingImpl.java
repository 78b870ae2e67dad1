/*
 * Keeps a company note row in step with a CompanyNoteRowViewModel. setViewModel and the callbacks
 * for the three observed fields (notes, isFlagged, type) set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, re-reads only the affected values, and
 * writes them to the text views and to the flag icon's visibility. Name and time stamp come from
 * plain getters that are never registered, so they refresh only when the view model is set or
 * everything is invalidated.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.utilities.BindingUtils;

public class RowCompanyNoteBindingImpl extends RowCompanyNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowCompanyNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, then the flag icon, author, time stamp, type and
        // note text, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowCompanyNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one each for notes, isFlagged and type.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The lookup tags on each view are cleared once the views are held in fields.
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

    /**
     * Bit 0x10 is in every mask tested below, so a full invalidation rebinds all five views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 8, the view model, is accepted here; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.CompanyNoteRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every view-model mask, so a new or null view model re-reads every value,
     * including name and time stamp.
     */
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.CompanyNoteRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Slot 0 (notes) maps to 0x1, slot 1 (isFlagged) to 0x2 and slot 2 (type) to 0x4; each
     * callback reacts only to fieldId 0, the field's value changing.
     */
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

    /**
     * For example, a notes change sets 0x1, which meets 0x19 only. Notes is re-read and noteText
     * set, while name and time stamp (0x18) and flag visibility (0x1a) are left unchanged.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsFlaggedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNotesGet = null;
        boolean viewModelIsFlaggedGet = false;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFlagged = null;
        java.lang.String viewModelTypeGet = null;
        com.galritra.mobile.companion.viewmodels.CompanyNoteRowViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeStamp = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelType = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.notes != null
                    boolean viewModelNotesJavaLangObjectNull = false;



                    // With a null view model the field stays null, so slot 0 watches nothing and
                    // noteText gets null.
                    if (viewModel != null) {
                        // read viewModel.notes
                        viewModelNotes = viewModel.getNotes();
                    }

                    updateRegistration(0, viewModelNotes);


                    viewModelNotesJavaLangObjectNull = (viewModelNotes) != (null);
                    if (viewModelNotesJavaLangObjectNull) {




                        viewModelNotesGet = viewModelNotes.get();
                    }
            }
            // These values are read without registration, so later changes to name or time stamp
            // are not seen until setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.timeStamp
                    viewModelTimeStamp = viewModel.getTimeStamp();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.isFlagged != null
                    boolean viewModelIsFlaggedJavaLangObjectNull = false;



                    if (viewModel != null) {
                        // read viewModel.isFlagged
                        viewModelIsFlagged = viewModel.isFlagged();
                    }

                    // Re-registering each pass follows the current field object, so swapping it
                    // moves the listener to the new one.
                    updateRegistration(1, viewModelIsFlagged);


                    viewModelIsFlaggedJavaLangObjectNull = (viewModelIsFlagged) != (null);
                    // read viewModel.isFlagged != null ? viewModel.isFlagged.get() : false
                    viewModelIsFlaggedGet = BindingUtils.safeUnbox(viewModelIsFlaggedJavaLangObjectNull ? viewModelIsFlagged.get() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsFlaggedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.isFlagged != null ? viewModel.isFlagged.get() : false ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelIsFlaggedViewVISIBLEViewGONE = ((viewModelIsFlaggedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.type != null
                    boolean viewModelTypeJavaLangObjectNull = false;



                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }

                    updateRegistration(2, viewModelType);


                    viewModelTypeJavaLangObjectNull = (viewModelType) != (null);
                    if (viewModelTypeJavaLangObjectNull) {




                        viewModelTypeGet = viewModelType.get();
                    }
            }
        }
        // Both values come from the same 0x18 block, so author and time stamp always refresh
        // together.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStamp, viewModelTimeStamp);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.isFlagged.setVisibility(viewModelIsFlaggedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only 0x1, 0x8 or 0x10 reach this line, so a flag or type change leaves the note text
            // as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, viewModelNotesGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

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
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.isFlagged != null ? viewModel.isFlagged.get() : false ? android.view.View.VISIBLE : android.view.View.GONE
        flag 6 (0x40L): viewModel.isFlagged != null ? viewModel.isFlagged.get() : false ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
