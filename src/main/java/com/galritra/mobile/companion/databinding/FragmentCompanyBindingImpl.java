/*
 * Binds a CompanyViewModel's name, error messages and info messages to a name TextView and two
 * InfoRibbon views. Observable-field callbacks, setViewModel and invalidateAll each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, re-reads only
 * the fields whose groups are dirty, and pushes them to the views. The bits are 0x1 errorMessages,
 * 0x2 name, 0x4 infoMessages, 0x8 a new view model and 0x10 a full refresh.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.CompanyViewModel;

public class FragmentCompanyBindingImpl extends FragmentCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six views mapped by id go to slots 4 to 9; they are handed to the base class but are
        // never written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_appbar, 4);
        sViewsWithIds.put(R.id.company_header, 5);
        sViewsWithIds.put(R.id.company_name_layout, 6);
        sViewsWithIds.put(R.id.company_icon, 7);
        sViewsWithIds.put(R.id.company_tabs, 8);
        sViewsWithIds.put(R.id.company_view_pager, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root CoordinatorLayout, 1 the error ribbon, 2 the info ribbon,
        // 3 the name, and 4 to 9 the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the local field ids 0 to 2 used by updateRegistration and onFieldChange; the
        // casts follow the super constructor's parameter order, not the slot order, so slot 1
        // becomes detailErrorRibbon and slot 2 detailInfoRibbon.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[2]
            );
        // Only the three bound views and the root have their tags cleared.
        this.companyName.setTag(null);
        this.detailErrorRibbon.setTag(null);
        this.detailInfoRibbon.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside each of the masks 0x19, 0x1a and 0x1c, so the next pass
                // re-reads all three fields.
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
        // Variable id 8 is the only one accepted; other ids return false and change nothing.
        if (8 == variableId) {
            setViewModel((CompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CompanyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also inside every group mask, so a new view model refreshes the name and both
            // ribbons.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 error messages, 1 name, 2
        // info messages; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInfoMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false without a rebind.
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
    private boolean onChangeViewModelInfoMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelInfoMessages, int fieldId) {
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
        // The flags are taken and zeroed under the lock, so changes made during the pass mark the
        // next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
        com.galritra.mobile.companion.viewmodels.CompanyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelInfoMessages = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelInfoMessagesGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a set() on the name field raises only 0x2, so of the three masks only 0x1a
            // matches; the pass then calls setText alone, and both ribbons keep their messages.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.getErrorMessages() : null
                    viewModelErrorMessages = (((viewModel) != (null)) ? viewModel.getErrorMessages() : (null));


                    // Points slot 0's listener at the current errorMessages field; a null view
                    // model leaves nothing watched in that slot.
                    updateRegistration(0, viewModelErrorMessages);


                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelErrorMessages != null) {
                        // read viewModel.errorMessages.get()
                        viewModelErrorMessagesGet = viewModelErrorMessages.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null ? viewModel.getName() : null
                    viewModelName = (((viewModel) != (null)) ? viewModel.getName() : (null));


                    updateRegistration(1, viewModelName);


                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null ? viewModel.getInfoMessages() : null
                    viewModelInfoMessages = (((viewModel) != (null)) ? viewModel.getInfoMessages() : (null));


                    updateRegistration(2, viewModelInfoMessages);


                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelInfoMessages != null) {
                        // read viewModel.infoMessages.get()
                        viewModelInfoMessagesGet = viewModelInfoMessages.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or a null name field gives setText a null value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The error ribbon receives null when the view model or its errorMessages field is
            // null, and the same holds for the info ribbon below.
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailInfoRibbon, viewModelInfoMessagesGet);
        }
    }
}
