/*
 * Implements the attachment binding: it finds the layout's views, keeps the description, file name
 * and error ribbon in step with an AttachmentViewModel, and writes edits of the description back
 * into the view model's title. setViewModel, invalidateAll and the change callbacks of three
 * observables (title, attachmentFileName, errorMessages) set dirty bits. executeBindings takes
 * those bits, re-reads only what is flagged and re-registers the observables. The listener that
 * carries description edits back is attached only on a full pass, and it reads mViewModel each
 * time it fires, so it follows whichever view model is current.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class FragmentAttachmentBindingImpl extends FragmentAttachmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id and stored at indices 4 to 13, after
        // the root at 0 and the three bound views at 1 to 3.
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.preview_layout, 5);
        sViewsWithIds.put(R.id.imagePreview, 6);
        sViewsWithIds.put(R.id.videoFrame, 7);
        sViewsWithIds.put(R.id.videoView, 8);
        sViewsWithIds.put(R.id.text_file_view, 9);
        sViewsWithIds.put(R.id.placeholderFrame, 10);
        sViewsWithIds.put(R.id.placeholder_image, 11);
        sViewsWithIds.put(R.id.file_name_frame, 12);
        sViewsWithIds.put(R.id.description_frame, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionTextvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when descriptionText reports a new value and copies it into viewModel.title; it
        // does nothing if the view model or its title is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.value
            //         is viewModel.title.setValue((java.lang.String) value)
            java.lang.String value = descriptionText.getValue();
            // localize variables for thread safety
            // viewModel
            com.galritra.mobile.companion.viewmodels.AttachmentViewModel viewModel = mViewModel;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel.title
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    // If setValue reports a change of the value property (field id 7),
                    // onChangeViewModelTitle sets 0x10 and the next pass writes the title back
                    // into descriptionText.
                    viewModelTitle.setValue(((java.lang.String) (value)));
                }
            }
        }
    };
    public FragmentAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 registration slots: 0 is title, 1 is attachmentFileName and 2 is errorMessages.
        super(bindingComponent, root, 3
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[13]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextArea) bindings[3]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[2]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.VideoView) bindings[8]
            );
        // Clears the binding tags of the views that mapBindings found by tag; views found by id
        // are left as they are.
        this.descriptionText.setTag(null);
        this.detailErrorRibbon.setTag(null);
        this.fileName.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone lies inside every mask executeBindings tests, and it is the only bit
                // that attaches the description listener.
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
        // 8 is the id of the viewModel binding variable
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.AttachmentViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false reports it as ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.AttachmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in 0x39, 0x2a and 0x2c, so all three observables are re-read and
            // re-registered; it is not in 0x20, so the listener is not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot; a true result makes the base class schedule
        // a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAttachmentFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed, 7 is its value property
    private boolean onChangeViewModelTitle(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // A value change gets its own bit, 0x10, which lies in 0x39, so the next pass re-reads
            // the title and its value.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id returns false, so no pass is requested.
        return false;
    }
    private boolean onChangeViewModelAttachmentFileName(androidx.databinding.ObservableField<java.lang.String> ViewModelAttachmentFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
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
            // Taking and clearing the flags under the lock lets a change that arrives during the
            // pass set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleValue = null;
        java.lang.String viewModelAttachmentFileNameGet = null;
        com.galritra.mobile.companion.viewmodels.AttachmentViewModel viewModel = mViewModel;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
        com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAttachmentFileName = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;

        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x39 covers the title, the view model, the title's value and a full pass.
                if ((dirtyFlags & 0x39L) != 0) {

                        // read viewModel.title
                        viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Slot 0 watches the title observable; with no view model, null is passed and
                    // the slot stops watching.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.value
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        // read viewModel.attachmentFileName
                        viewModelAttachmentFileName = null;
                    if (viewModel != null) {
                        // read viewModel.attachmentFileName
                        viewModelAttachmentFileName = viewModel.getAttachmentFileName();
                    }
                    updateRegistration(1, viewModelAttachmentFileName);


                    if (viewModelAttachmentFileName != null) {
                        // read viewModel.attachmentFileName.get()
                        viewModelAttachmentFileNameGet = viewModelAttachmentFileName.get();
                    }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        // read viewModel.errorMessages
                        viewModelErrorMessages = null;
                    if (viewModel != null) {
                        // read viewModel.errorMessages
                        viewModelErrorMessages = viewModel.getErrorMessages();
                    }
                    updateRegistration(2, viewModelErrorMessages);


                    if (viewModelErrorMessages != null) {
                        // read viewModel.errorMessages.get()
                        viewModelErrorMessagesGet = viewModelErrorMessages.get();
                    }
                }
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // A null view model or title passes null to setValue.
            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValue(this.descriptionText, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only a full pass attaches the listener, so replacing the view model keeps the
            // listener already attached.
            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValueListener(this.descriptionText, descriptionTextvalueAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The list passed on is null when the view model or its errorMessages observable is
            // null.
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // 0x2a limits this to a change of the file name, of the view model or a full pass.
            com.galritra.mobile.companion.widgets.CwWidgetLabelValue.setValue(this.fileName, viewModelAttachmentFileNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.attachmentFileName
        flag 2 (0x4L): viewModel.errorMessages
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.title.value
        flag 5 (0x20L): null
    flag mapping end*/
}
