/*
 * Fills one attachment row from an AttachmentRowViewModel. The model's attachment name and
 * last-updated date go into two text views, its model object goes to the thumbnail, and its isLast
 * flag shows or hides lastIndicator. Setting the view model, or a change to any of the three
 * observed fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the views whose masks they touch. Local
 * field ids 0, 1 and 2 stand for isLast, attachmentName and attachmentLastUpdated, which match
 * dirty bits 0x1, 0x2 and 0x4.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.utilities.DateUtils;

public class RowAttachmentListBindingImpl extends RowAttachmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * The field starts at -1L, so every bit reads as dirty until the constructor's invalidateAll
     * replaces it. The bit meanings are listed in the flag mapping block at the end of the class.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View lastIndicator;
    public RowAttachmentListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array with the layout's views, and the private constructor
        // reads slots 0 to 4 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowAttachmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding tracks, matching local ids 0 to 2 in
        // onFieldChange. Slots 3, 2 and 1 become the last-updated text, the name text and the
        // thumbnail.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.attachmentItemLastUpdated.setTag(null);
        this.attachmentName.setTag(null);
        this.attachmentThumbnail.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lastIndicator = (android.view.View) bindings[4];
        this.lastIndicator.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so that the first executeBindings pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x10 alone is enough: every view mask
                // used later (0x1c, 0x1a, 0x18, 0x19) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the viewModel variable, which is the id setViewModel notifies. Any other id
        // returns false so the caller knows it was not handled.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.AttachmentRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.AttachmentRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all four view masks, so a new view model refreshes every view and
            // re-registers all three observed fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. An unknown id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLast((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAttachmentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAttachmentLastUpdated((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLast(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLast, int fieldId) {
        // Only the BR._all change id marks the field dirty; any other property id returns false.
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentName(androidx.databinding.ObservableField<java.lang.String> ViewModelAttachmentName, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentLastUpdated(androidx.databinding.ObservableField<java.util.Date> ViewModelAttachmentLastUpdated, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelIsLastViewVISIBLEViewGONE = 0;
        java.util.Date viewModelAttachmentLastUpdatedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLast = null;
        com.galritra.mobile.companion.models.Document viewModelModel = null;
        java.lang.String viewModelAttachmentNameString = null;
        androidx.databinding.ObservableField<java.util.Date> viewModelAttachmentLastUpdated = null;
        java.lang.String attachmentItemLastUpdatedViewResourcesGetStringAttachme = null;
        java.lang.Boolean viewModelIsLastBoxed = null;
        java.lang.String dateUtilsGetDateStringViewModelAtt = null;
        boolean viewModelIsLastGet = false;
        com.galritra.mobile.companion.viewmodels.AttachmentRowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAttachmentName = null;

        // 0x1f covers bits 0 to 4; bits 0x20 and 0x40 are only set inside this method.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isLast (0x1), viewModel (0x8) and invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null ? viewModel.isLast() : null
                    viewModelIsLast = null;
                if (viewModel != null) {
                    viewModelIsLast = viewModel.isLast();
                }
                // Moves the listener onto the current isLast field, or drops it when the field is
                // null, so that the field's later changes arrive as local field 0.
                updateRegistration(0, viewModelIsLast);


                if (viewModelIsLast != null) {
                    // read viewModel.isLast().get()
                    viewModelIsLastBoxed = viewModelIsLast.get();
                }
                    // read ViewDataBinding.safeUnbox(viewModel.isLast().get())
                    viewModelIsLastGet = ViewDataBinding.safeUnbox(viewModelIsLastBoxed);

                // Records the branch as 0x40 for true and 0x20 for false, as given in the flag
                // mapping.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsLastGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }


            // The model is read only on a view-model change or invalidate; getModel is not
            // observed, so changing it on the same view model does not refresh the thumbnail.
            if ((dirtyFlags & 0x18L) != 0) {



                    // read viewModel != null ? viewModel.getModel() : null
                    viewModelModel = null;
                if (viewModel != null) {
                    viewModelModel = viewModel.getModel();
                }
            }


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.isLast().get() ? View.GONE : View.VISIBLE
                    ViewModelIsLastViewVISIBLEViewGONE = ((viewModelIsLastGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a is attachmentName (0x2), viewModel and invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {



                    // read viewModel != null ? viewModel.getAttachmentName() : null
                    viewModelAttachmentName = null;
                if (viewModel != null) {
                    viewModelAttachmentName = viewModel.getAttachmentName();
                }
                updateRegistration(1, viewModelAttachmentName);


                if (viewModelAttachmentName != null) {
                    // read viewModel.attachmentName.get()
                    viewModelAttachmentNameString = viewModelAttachmentName.get();
                }
            }
            // 0x1c is attachmentLastUpdated (0x4), viewModel and invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {



                    // read viewModel != null ? viewModel.getAttachmentLastUpdated() : null
                    viewModelAttachmentLastUpdated = null;
                if (viewModel != null) {
                    viewModelAttachmentLastUpdated = viewModel.getAttachmentLastUpdated();
                }
                updateRegistration(2, viewModelAttachmentLastUpdated);


                if (viewModelAttachmentLastUpdated != null) {
                    // read viewModel.attachmentLastUpdated.get()
                    viewModelAttachmentLastUpdatedGet = viewModelAttachmentLastUpdated.get();
                }


                // read DateUtils.getDateString(viewModel.attachmentLastUpdated.get())
                dateUtilsGetDateStringViewModelAtt = DateUtils.getDateString(viewModelAttachmentLastUpdatedGet);
                // read attachmentItemLastUpdated.getResources().getString(R.string.attachment_last_updated, DateUtils.getDateString(viewModel.attachmentLastUpdated.get()))
                attachmentItemLastUpdatedViewResourcesGetStringAttachme = attachmentItemLastUpdated.getResources().getString(R.string.attachment_last_updated, dateUtilsGetDateStringViewModelAtt);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each view is written only when its mask meets the taken bits. For example, a
            // name-only change (0x2) updates attachmentName alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentItemLastUpdated, attachmentItemLastUpdatedViewResourcesGetStringAttachme);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentName, viewModelAttachmentNameString);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Receives a null model when no view model is set.
            com.galritra.mobile.companion.viewmodels.AttachmentRowViewModelKt.imageFromModel(this.attachmentThumbnail, viewModelModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.lastIndicator.setVisibility(ViewModelIsLastViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLast()
        flag 1 (0x2L): viewModel.attachmentName
        flag 2 (0x4L): viewModel.attachmentLastUpdated
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLast().get() is false
        flag 6 (0x40L): viewModel.isLast().get() is true
    flag mapping end*/
}
