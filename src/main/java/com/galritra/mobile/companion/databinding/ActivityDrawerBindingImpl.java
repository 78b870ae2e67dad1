/*
 * Concrete binding for the drawer activity. It maps the inflated tree into five slots, forwards
 * the view model into the nested app bar binding, and turns the view model's maskEvents set into
 * the mask binding's showing state. Setters and change callbacks mark bits in mDirtyFlags under
 * the object lock and ask for a rebind. executeBindings later swaps the flags to zero, recomputes
 * only what the set bits require, and then runs both nested bindings. Observer slots 0 to 2 match
 * the cases in onFieldChange.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.BR;

public class ActivityDrawerBindingImpl extends ActivityDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the drawer root, 1 is the RelativeLayout holding both
        // included layouts, 2 and 3 are those includes, and 4 is the navigation view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_drawer", "mask_network_calling"},
            new int[] {2, 3},
            new int[] {com.galritra.mobile.companion.R.layout.app_bar_drawer,
                com.galritra.mobile.companion.R.layout.mask_network_calling});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galritra.mobile.companion.R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the five-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots used by onFieldChange: the app bar binding, the
        // maskEvents field and the mask binding.
        super(bindingComponent, root, 3
            , (com.galritra.mobile.companion.databinding.AppBarDrawerBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.galritra.mobile.companion.databinding.MaskNetworkCallingBinding) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        setContainedBinding(this.appBarDrawer);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.maskWrapper);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so the views get their bound values without
        // waiting for a setter to run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops older bits. 0x10 alone still passes both the
                // 0x18 and 0x1a tests in executeBindings, so everything is recomputed.
                mDirtyFlags = 0x10L;
        }
        // Nested bindings are invalidated as well, so they also rebind fully on the next pass.
        appBarDrawer.invalidateAll();
        maskWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either nested binding counts, not only this object's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarDrawer.hasPendingBindings()) {
            return true;
        }
        if (maskWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id stores nothing and returns false, leaving the caller to try elsewhere.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.DrawerActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.DrawerActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks tested by executeBindings, so a new view model causes
            // maskEvents to be read again and the model to be handed to the app bar binding.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are notified with the same id 8 that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarDrawer.setLifecycleOwner(lifecycleOwner);
        this.maskWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarDrawer((com.galritra.mobile.companion.databinding.AppBarDrawerBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMaskEvents((androidx.databinding.ObservableField<java.util.Set<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeMaskWrapper((com.galritra.mobile.companion.databinding.MaskNetworkCallingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarDrawer(com.galritra.mobile.companion.databinding.AppBarDrawerBinding AppBarDrawer, int fieldId) {
        // Only the _all field id marks this binding dirty; any other id returns false, so no
        // rebind is requested. The two handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaskEvents(androidx.databinding.ObservableField<java.util.Set<java.lang.String>> ViewModelMaskEvents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaskWrapper(com.galritra.mobile.companion.databinding.MaskNetworkCallingBinding MaskWrapper, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMaskEventsSize = 0;
        com.galritra.mobile.companion.viewmodels.DrawerActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.Set<java.lang.String>> viewModelMaskEvents = null;
        java.util.Set<java.lang.String> viewModelMaskEventsGet = null;

        // 0x1a is 0x10 | 0x8 | 0x2: a full invalidation, a new view model or a change inside
        // maskEvents. For example, after setViewModel the flags hold 0x8, and 0x8 & 0x1a = 0x8, so
        // the set is read again.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.maskEvents
                    viewModelMaskEvents = viewModel.getMaskEvents();
                }
                // Ties slot 1 to the current field, which is null when there is no view model, so
                // later changes to the set arrive in onFieldChange case 1.
                updateRegistration(1, viewModelMaskEvents);


                // A null view model, a null field or a null set each leave the size at 0.
                if (viewModelMaskEvents != null) {
                    // read viewModel.maskEvents.get()
                    viewModelMaskEventsGet = viewModelMaskEvents.get();
                }


                // read viewModel.maskEvents.get().size()
                viewModelMaskEventsSize = ((viewModelMaskEventsGet) != null) ? viewModelMaskEventsGet.size() : 0;
        }
        // 0x18 covers full invalidation and a new view model only, so a change inside maskEvents
        // on its own does not send the view model again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.appBarDrawer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The mask shows when at least one event is present. A set of 2 gives 2 > 0, which is
            // true; a null or empty set gives false.
            this.maskWrapper.setIsShowingMask(((viewModelMaskEventsSize) > (0)));
        }
        // Both nested bindings are given their own pass every time, so their pending changes are
        // applied even when none of this object's bits were set.
        executeBindingsOn(appBarDrawer);
        executeBindingsOn(maskWrapper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarDrawer
        flag 1 (0x2L): viewModel.maskEvents
        flag 2 (0x4L): maskWrapper
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
