/*
 * Keeps a team row's icon, name and role line in step with a TeamRowViewModel whose three
 * observable fields hold a drawable, a name and a role. A new view model, invalidateAll, or a
 * change to one of those fields sets a bit in mDirtyFlags and schedules a rebind. executeBindings
 * then copies and clears the bits, re-reads only the affected fields, and sets the icon
 * background, the name text, and the role's text and visibility.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;

public class RowCompanyTeamBindingImpl extends RowCompanyTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowCompanyTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCompanyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (memberIcon, name and role) that onFieldChange
        // handles.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.icUserType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberName.setTag(null);
        this.siteLine1.setTag(null);
        setRootTag(root);
        // Sets 0x20 so the first pass reads all three fields and writes every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20, which falls inside each of 0x31, 0x32 and 0x34, so every view
     * is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.TeamRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener; no dirty bit is set and no rebind is requested.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.TeamRowViewModel ViewModel) {
        // 0x10 lies inside every mask, so a new or null view model re-reads and re-registers all
        // three fields; the rebind is scheduled, not run immediately.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemberIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRole((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMemberIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelMemberIcon, int fieldId) {
        // Only field id 0, which ObservableField uses for a value change, marks the slot dirty;
        // any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRole(androidx.databinding.ObservableField<java.lang.String> ViewModelRole, int fieldId) {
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
        // Copying and clearing under one lock lets bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRole = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelMemberIcon = null;
        android.graphics.drawable.Drawable viewModelMemberIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRole1 = null;
        boolean viewModelRoleEmpty = false;
        com.galritra.mobile.companion.viewmodels.TeamRowViewModel viewModel = mViewModel;
        java.lang.String viewModelName1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        int viewModelRoleEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x37L) != 0) {


            // Example: a role change alone leaves dirtyFlags at 0x4, which fails 0x31 and 0x32 and
            // passes 0x34, so only siteLine1 is touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberIcon
                        viewModelMemberIcon = viewModel.getMemberIcon();
                    }
                    // Registering with null when there is no view model drops the listener on the
                    // previous view model's field.
                    updateRegistration(0, viewModelMemberIcon);


                    if (viewModelMemberIcon != null) {
                        // read viewModel.memberIcon.get()
                        viewModelMemberIconGet = viewModelMemberIcon.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelName1 = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.role
                        viewModelRole1 = viewModel.getRole();
                    }
                    updateRegistration(2, viewModelRole1);


                    if (viewModelRole1 != null) {
                        // read viewModel.role.get()
                        viewModelRole = viewModelRole1.get();
                    }


                    // read TextUtils.isEmpty(viewModel.role.get())
                    viewModelRoleEmpty = android.text.TextUtils.isEmpty(viewModelRole);
                // A null or empty role sets 0x80 in the local flags and hides siteLine1 with GONE;
                // a role such as "Manager" sets 0x40 and shows it.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelRoleEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.role.get()) ? View.GONE : View.VISIBLE
                    viewModelRoleEmptyViewGONEViewVISIBLE = viewModelRoleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The drawable is applied as the view's background, not as an image source; null, as
            // with no view model, is passed through unchanged.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icUserType, viewModelMemberIconGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, viewModelName1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // siteLine1 shows the role, not an address; visibility and text come from the same
            // read, so a hidden line still receives its null or empty text.
            this.siteLine1.setVisibility(viewModelRoleEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteLine1, viewModelRole);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
