/*
 * Fills the profile screen from a MyProfileViewModel: the avatar image, the name, the company name
 * and an in-office or out-of-office label. setViewModel and the four observed fields (company
 * name, out-board status, avatar URL, name) each set one bit in mDirtyFlags and then ask for a
 * rebind. executeBindings takes and clears the bits under the lock, re-reads and re-registers only
 * the changed fields, and updates the matching views. Bits 0x10 (new view model) and 0x20 (full
 * refresh) are in every view's mask, so either one rewrites all four views.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.OutBoardRecord;
import com.galritra.mobile.companion.viewmodels.MyProfileViewModel;
import com.galritra.mobile.companion.viewmodels.NoteRowViewModel;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding  {

    /**
     * With no included layouts and no views found by id alone, every bound view is found by its
     * tag.
     */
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
    private final ScrollView mboundView0;
    /**
     * executeBindings fills this image from the avatar URL through NoteRowViewModel.loadImage.
     */
    @NonNull
    private final CircleImageView mboundView1;
    /**
     * Shows the name field.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows the company-name field.
     */
    @NonNull
    private final TextView mboundView3;

    @SuppressWarnings("unchecked")
    public FragmentMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 5 tagged views into an array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable-field slots are: 0 company name, 1 out status, 2 avatar URL, 3 name.
        super(bindingComponent, root, 4
            , (CwWidgetLabelValue) bindings[4]
            );
        this.inOutStatus.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 forces every view update in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted here. Any other id returns false.
        if (8 == variableId) {
            setViewModel((MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyProfileViewModel ViewModel) {
        // The view model is stored before bit 0x10 is raised, so the next pass reads the new
        // instance and re-registers all four fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id used in updateRegistration, and returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompanyName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOutStatus((ObservableField<OutBoardRecord>) object, fieldId);
            case 2 :
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(ObservableField<String> ViewModelCompanyName, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the field dirty. Other property ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutStatus(ObservableField<OutBoardRecord> ViewModelOutStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change during this pass sets
        // fresh bits and brings another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyProfileViewModel viewModel = mViewModel;
        String viewModelNameGet = null;
        String viewModelCompanyNameGet = null;
        String inOutStatusText = null;
        String viewModelAvatarUrlGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelCompanyName = null;
                if (viewModel != null) {
                    viewModelCompanyName = viewModel.getCompanyName();
                }
                // Re-registering moves the observer to the current field, which matters after the
                // view model is replaced.
                updateRegistration(0, viewModelCompanyName);

                if (viewModelCompanyName != null) {
                    viewModelCompanyNameGet = viewModelCompanyName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<OutBoardRecord> viewModelOutStatus = null;
                if (viewModel != null) {
                    viewModelOutStatus = viewModel.getOutStatus();
                }
                updateRegistration(1, viewModelOutStatus);

                // an out-board record means the member is out of office
                boolean isOutOfOffice = (viewModelOutStatus != null ? viewModelOutStatus.get() : null) != null;
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= isOutOfOffice ? 0x80L : 0x40L;
                }
                // A null view model or null field also yields status_in_office. For example, a
                // stored record yields status_out_of_office.
                inOutStatusText = inOutStatus.getResources()
                        .getString(isOutOfOffice ? R.string.status_out_of_office : R.string.status_in_office);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelAvatarUrl = null;
                if (viewModel != null) {
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                updateRegistration(2, viewModelAvatarUrl);

                if (viewModelAvatarUrl != null) {
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateRegistration(3, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The label text is set through the widget's static setValue.
            CwWidgetLabelValue.setValue(this.inOutStatus, inOutStatusText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The URL is passed on even when it is null; what is shown then is decided by
            // loadImage.
            NoteRowViewModel.loadImage(this.mboundView1, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        // Each view is updated only when its own field, the view model or a full refresh is dirty.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCompanyNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
