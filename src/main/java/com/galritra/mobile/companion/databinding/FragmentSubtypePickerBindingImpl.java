/*
 * Drives the subtype picker's list, loading view and empty icon and text from two observables on
 * the view model. setViewModel and changes to either observable set their own dirty bits and
 * request a rebind. executeBindings clears the bits under the lock and re-registers slots 0 and 1
 * on the current fields. It then works out two values, whether the list is empty and whether a
 * call is in progress. All four visibilities and the list items come from those two values
 * together.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Hands viewModel.list to the list, shows the loading view while isCalling and the empty views
 * when nothing is listed after loading. Dirty bits are 0x1 list, 0x2 isCalling, 0x4 viewModel and
 * 0x8 full invalidate.
 */
public class FragmentSubtypePickerBindingImpl extends FragmentSubtypePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The hint and the swipe layout take slots 1 and 5 by id. Slots 2, 3, 4 and 6 are found by
        // binding tag, which is why the constructor clears those four tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galritra.mobile.companion.R.id.api_search_hint, 1);
        sViewsWithIds.put(com.galritra.mobile.companion.R.id.swipe_layout, 5);
    }

    public FragmentSubtypePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, numbered 0 to 6. The root at 0 is not passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSubtypePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched observables: slot 0 is viewModel.list, 1 is viewModel.isCalling.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.apiSearchLoading.setTag(null);
        this.emptyIcon.setTag(null);
        this.emptyString.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass set every visibility from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Three lower bits are in use here, so full invalidate takes 0x8. The assignment
                // alone passes the 0xf mask.
                mDirtyFlags = 0x8L;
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
        // 8 is the id this binding uses for viewModel. Other ids return false.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The viewModel bit here is 0x4, because 0x1 and 0x2 belong to the two observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel<com.galritra.mobile.companion.models.BoardSubtype>>>) object, fieldId);
            case 1 :
                // Slot 1 watches isCalling and sets its own bit, separate from the list.
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel<com.galritra.mobile.companion.models.BoardSubtype>>> ViewModelList, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
        // Only the _all id that ObservableField sends on set() marks isCalling dirty.
        if (fieldId == com.galritra.mobile.companion.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock, so a change that arrives during this pass
            // triggers a later one.
            mDirtyFlags = 0;
        }
        com.galritra.mobile.companion.views.service.widgets.subtypePicker.SubtypePickerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel<com.galritra.mobile.companion.models.BoardSubtype>>> viewModelList = null;
        java.util.List<com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel<com.galritra.mobile.companion.models.BoardSubtype>> viewModelListGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCalling = null;
        boolean safeUnboxViewModelIsCallingGet = false;
        boolean viewModelListEmpty = true;

        // The 0xf mask covers every bit, so a change to either observable re-reads both of them.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                    // read viewModel.isCalling
                    viewModelIsCalling = viewModel.isCalling();
                }
                updateRegistration(0, viewModelList);
                // Both slots are registered even when the view model is null. Registering null
                // drops the watches on the previous fields.
                updateRegistration(1, viewModelIsCalling);

                if (viewModelList != null) {
                    // read viewModel.list.get()
                    viewModelListGet = viewModelList.get();
                }
                // A null list counts as empty, the same as a list with no rows.
                viewModelListEmpty = viewModelListGet == null || viewModelListGet.isEmpty();
                if (viewModelIsCalling != null) {
                    // read safeUnbox(viewModel.isCalling.get())
                    safeUnboxViewModelIsCallingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCalling.get());
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Items are set even when the list is empty, and the list view is then hidden by the
            // next line.
            com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.list, viewModelListGet);
            this.list.setVisibility(viewModelListEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            this.apiSearchLoading.setVisibility(safeUnboxViewModelIsCallingGet ? android.view.View.VISIBLE : android.view.View.GONE);
            // Calling with no rows: loading visible, list and empty views GONE. Not calling with
            // no rows: empty views visible. Three rows while calling: list and loading both
            // visible, empty views GONE.
            int emptyVisibility = (viewModelListEmpty && !safeUnboxViewModelIsCallingGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            this.emptyIcon.setVisibility(emptyVisibility);
            this.emptyString.setVisibility(emptyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
