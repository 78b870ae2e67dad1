/*
 * Binds a ticket note row to a NoteRowViewModel. The model's name, time stamp and image URL are
 * read as plain values, while its notes field is observed. Setting the model sets bit 0x2 and a
 * change in notes sets bit 0x1; either one asks for a rebind. executeBindings snapshots the bits,
 * reads only the affected values, loads the avatar image, sets the texts and renders the notes
 * through setMarkdown.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowTicketNoteBindingImpl extends RowTicketNoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings gets no explicit id-to-slot entries for this layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowTicketNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0, then the avatar, name, time stamp and note text
        // at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowTicketNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable field is watched: notes, in local slot 0. Slot 4 becomes noteText
        // and slot 3 becomes timeStamp.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.authorAvatar.setTag(null);
        this.authorName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteText.setTag(null);
        this.timeStamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks 0x6 and 0x7, so a full invalidate rebinds every
                // view.
                mDirtyFlags = 0x4L;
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
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.NoteRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.NoteRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0x6 and 0x7, so a new model refreshes all five views and moves
            // the notes observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 (notes) is known; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        // Only fieldId 0 marks the notes bit 0x1 and reports the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding land in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeStamp = null;
        java.lang.String viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
        java.lang.String viewModelNotesGet = null;
        java.lang.String viewModelName = null;
        com.galritra.mobile.companion.viewmodels.NoteRowViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Name, time stamp and image URL are plain getters with no observer, so a change to
            // them shows only after setViewModel or invalidateAll. Example: a notes change alone
            // gives 0x1; 0x1 & 0x6 is zero, so this block is skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeStamp
                        viewModelTimeStamp = viewModel.getTimeStamp();
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notes
                        viewModelNotes = viewModel.getNotes();
                    }
                    // Points slot 0 at the current notes field (null without a model), so its
                    // set() calls reach onFieldChange.
                    updateRegistration(0, viewModelNotes);


                    if (viewModelNotes != null) {
                        // read viewModel.notes.get()
                        viewModelNotesGet = viewModelNotes.get();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // loadImage receives the avatar view and the URL; with no model the URL is null.
            com.galritra.mobile.companion.viewmodels.NoteRowViewModel.loadImage(this.authorAvatar, viewModelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStamp, viewModelTimeStamp);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The note text is rendered through setMarkdown rather than set as plain text.
            com.galritra.mobile.companion.adapters.BindingAdaptersKt.setMarkdown(this.noteText, viewModelNotesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notes
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
