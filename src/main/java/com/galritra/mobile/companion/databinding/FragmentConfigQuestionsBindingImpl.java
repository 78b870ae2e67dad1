/*
 * Keeps the question RecyclerView fed from the view model's observable list. setViewModel and any
 * change to the watched list each set a dirty bit and ask for a rebind. executeBindings takes the
 * bits and clears them under the lock, then re-registers slot 0 on the current list.
 * Re-registering means a new view model's list replaces the old watch. It then passes the list's
 * current value to setItems. The constructor maps the views from the root and invalidates
 * everything, so the first pass binds in full.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Hands viewModel.list to the question list. Dirty bits are 0x1 list, 0x2 viewModel and 0x4 full
 * invalidate.
 */
public class FragmentConfigQuestionsBindingImpl extends FragmentConfigQuestionsBinding  {

    /**
     * There are no included layouts and no views found by id. Only tagged views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public FragmentConfigQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: the root at 0 and the question list at 1, which is the only view
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentConfigQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable: slot 0 is viewModel.list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tag that mapBindings used to find the view is cleared once the view is mapped.
        this.questionList.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings read the view model and bind the
        // list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment and not an OR, because the full-invalidate bit alone
                // already passes the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id this binding uses for viewModel. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ConfigQuestionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ConfigQuestionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the viewModel bit is added, and any bits already pending are kept.
            mDirtyFlags |= 0x2L;
        }
        // This notifies listeners on the binding itself that its viewModel property changed, and
        // then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered in executeBindings, is the only watched observable. Every other slot
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ConfigQuestionRowViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ConfigQuestionRowViewModel>> ViewModelList, int fieldId) {
        // An ObservableField reports set() with the _all field id. Other ids return false and
        // leave the bits unchanged.
        if (fieldId == com.galritra.mobile.companion.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared while the lock is held, so a change that arrives during this
            // binding pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.galritra.mobile.companion.viewmodels.ConfigQuestionListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.ConfigQuestionRowViewModel>> viewModelList = null;
        java.util.List<com.galritra.mobile.companion.viewmodels.ConfigQuestionRowViewModel> viewModelListGet = null;

        // The 0x7 mask covers all three bits, so any change re-reads the whole path from the view
        // model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                // When the view model is null, registering null drops the watch on any earlier
                // list.
                updateRegistration(0, viewModelList);

                if (viewModelList != null) {
                    // read viewModel.list.get()
                    viewModelListGet = viewModelList.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setItems may receive null when either the view model or its list is null.
            com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.questionList, viewModelListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
