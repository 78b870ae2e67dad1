/*
 * Keeps the task list screen in step with a TicketTaskListViewModel by watching the model's list
 * and isCalling observable fields. On each rebind it shows the RecyclerView only when the list has
 * items, drives the swipe spinner from isCalling, and sets the image and text empty-state views
 * from both values. Pending changes live in mDirtyFlags: 0x1 for the list, 0x2 for isCalling, 0x4
 * for a new model and 0x8 for invalidateAll. The field callbacks and setViewModel set these bits
 * under the object lock, and executeBindings later takes and clears them, updating only the views
 * the set bits can affect.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTicketTaskListBindingImpl extends FragmentTicketTaskListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null: mapBindings gets no included layouts and no separate table of id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks root and fills a 4-slot array: slots 0 and 3 become the public swipe
     * layout and list, and slots 1 and 2 the private empty-state image and text.
     */
    public FragmentTicketTaskListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTicketTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields watched: slot 0 for the list and slot 1 for
        // isCalling, the same ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // setTag(null) clears the marker tags that mapBindings read from the layout, leaving the
        // views' own tags empty.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tasksSwipeLayout.setTag(null);
        this.ticketTabTaskList.setTag(null);
        // Stores this binding on the root view so the data binding library can later find it from
        // that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views are set
        // even if no model is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones field initializer, which has already run by the
                // time the constructor body calls this; 0x8 alone passes every mask used in
                // executeBindings (0xd, 0xe, 0xf), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 8 leaves the binding untouched and returns false, so the caller learns
        // this layout has no such variable.
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            // An object that is not a TicketTaskListViewModel throws ClassCastException here.
            setViewModel((com.galritra.mobile.companion.viewmodels.TicketTaskListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.TicketTaskListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes executeBindings read both observable fields again from the new model and
            // move the listener registrations onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the list field, 1 for
        // isCalling; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.TaskRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.TaskRowViewModel>> ViewModelList, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-value change, such as a new list set on the field, marks the list
                    // dirty and returns true so the change counts as handled; other field ids
                    // return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
        // Same rule as for the list: only a whole-value change of isCalling sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsCallingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGet = false;
        java.util.List<com.galritra.mobile.companion.viewmodels.TaskRowViewModel> viewModelListGet = null;
        com.galritra.mobile.companion.viewmodels.TicketTaskListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.TaskRowViewModel>> viewModelList = null;
        int viewModelListSizeInt0 = 0;
        boolean viewModelListNotEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGetViewModelListSizeInt0 = false;
        int viewModelListSizeInt0Int8Int0 = 0;
        int viewModelListSizeInt0Int81 = 0;

        // Any of the four bits means the list may have changed. The list is read and its
        // registration refreshed, and a null model, field or list counts as size 0.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                // Moves the listener to the current list field, so changes on a field from an old
                // model no longer mark this binding dirty.
                updateRegistration(0, viewModelList);


                if (viewModelList != null) {
                    // read viewModel.list.get()
                    viewModelListGet = viewModelList.get();
                }
                // read viewModel.list.get().size()
                viewModelListSizeInt0 = ((viewModelListGet != null) ? (viewModelListGet.size()) : (0));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.list.get().size() > 0)
                viewModelListNotEmpty = androidx.databinding.ViewDataBinding.safeUnbox((viewModelListSizeInt0 > 0));
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelListNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelListNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: a list of 3 rows gives VISIBLE, while an empty or null list gives GONE for
            // the RecyclerView.
            if((dirtyFlags & 0xdL) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.list.get().size() > 0) ? View.VISIBLE : View.GONE
                    viewModelListSizeInt0Int8Int0 = (viewModelListNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0xe (isCalling, new model, invalidateAll) is when the spinner may need a new value,
            // so isCalling is read here.
            if((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isCalling
                        viewModelIsCalling = viewModel.isCalling();
                    }
                    updateRegistration(1, viewModelIsCalling);


                    if (viewModelIsCalling != null) {
                        // read viewModel.isCalling.get()
                        viewModelIsCallingGet = viewModelIsCalling.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            }
        }
        // 0x100 is set above only when the list is empty. This covers a change to the list alone
        // (0x1): that skips the 0xe block, yet isCalling is still needed to set the empty state. A
        // non-empty list needs no read, because the test below is then true.
        if ((dirtyFlags & 0x100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isCalling
                    viewModelIsCalling = viewModel.isCalling();
                }
                updateRegistration(1, viewModelIsCalling);


                if (viewModelIsCalling != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingGet = viewModelIsCalling.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCalling.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallingGet);
        }
        // Example: an empty list with isCalling false gives false, so the empty-state views become
        // VISIBLE; an empty list with isCalling true gives true and hides them while the spinner
        // runs.
        if((dirtyFlags & 0xfL) != 0) {
            // read viewModel.list.get().size() > 0 ? true : safeUnbox(viewModel.isCalling.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGetViewModelListSizeInt0 = (viewModelListNotEmpty) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGet);
        }
        if((dirtyFlags & 0xfL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGetViewModelListSizeInt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0xfL) != 0) {
            // the empty state shows only when the list is empty and nothing is loading
            viewModelListSizeInt0Int81 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGetViewModelListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both empty-state views always receive the same visibility value.
            this.mboundView1.setVisibility(viewModelListSizeInt0Int81);
            this.mboundView2.setVisibility(viewModelListSizeInt0Int81);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model, field or value reaches here as false, since safeUnbox turns a null
            // Boolean into false.
            this.tasksSwipeLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCallingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ticketTabTaskList.setVisibility(viewModelListSizeInt0Int8Int0);
            // setItems receives the raw list, which is null when there is no model or list field.
            com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.ticketTabTaskList, viewModelListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
