/*
 * Binds a team list screen to a TeamListViewModel, where a list of rows and an isCalling flag
 * drive a RecyclerView, a pull-to-refresh spinner and a pair of empty-state views. onFieldChange
 * turns changes of the two observed fields into bits of mDirtyFlags, setViewModel and
 * invalidateAll add their own bits, and executeBindings takes and clears the mask, rereads what
 * the bits call for and updates the views. The RecyclerView shows only when the list has items.
 * The image and text show only when the list is empty and no call is running. The spinner follows
 * isCalling.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class FragmentTeamListBindingImpl extends FragmentTeamListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Dirty flags
    private  long mDirtyFlags = -1L;

    public FragmentTeamListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 binding slots: 0 the SwipeRefreshLayout root, 1 an ImageView, 2 a TextView, 3 the
        // RecyclerView; there are no id-only views, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTeamListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the list field and 1 for isCalling, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.teamList.setTag(null);
        this.teamSwipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings tests (0xf, 0xd and 0xe), so the next
                // pass recomputes everything.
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
        // 8: viewModel
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.TeamListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.TeamListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in 0xf, 0xd and 0xe, so a new or null model refreshes the list, the
            // spinner and the empty state together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.TeamRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCalling((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.TeamRowViewModel>> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.galritra.mobile.companion.viewmodels.TeamRowViewModel> viewModelListGet = null;
        int viewModelListGetSize0ViewVISIBLEViewGONE = 0;
        boolean viewModelListGetSize0 = false;
        ObservableField<java.lang.Boolean> viewModelIsCalling = null;
        java.lang.Boolean viewModelIsCallingGet = null;
        int viewModelListGetSize0BooleanTrueViewModelIsCallingViewGONEViewVISIBLE = 0;
        boolean viewModelListGetSize0BooleanTrueViewModelIsCalling = false;
        boolean viewModelIsCallingGetJavaLangBooleanSafeUnboxViewModelIsCallingGetTrue = false;
        ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.TeamRowViewModel>> viewModelList = null;
        com.galritra.mobile.companion.viewmodels.TeamListViewModel viewModel = mViewModel;

        // The list is read on any change, because even an isCalling-only change (0x2) needs the
        // list size for the empty-state condition.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                updateRegistration(0, viewModelList);


                // A null field or null list counts as size 0, so the screen treats it as empty.
                if (viewModelList != null) {
                    // read viewModel.list.get()
                    viewModelListGet = viewModelList.get();
                }


                // read viewModel.list.get().size() > 0
                viewModelListGetSize0 = ((viewModelListGet != null) ? viewModelListGet.size() : 0) > 0;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelListGetSize0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelListGetSize0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0xd leaves out isCalling (0x2), so a spinner-only change does not reset the
            // RecyclerView's visibility or items.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.list.get().size() > 0 ? View.VISIBLE : View.GONE
                    viewModelListGetSize0ViewVISIBLEViewGONE = ((viewModelListGetSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Read when isCalling's own bit, the view model bit or full invalidation is set;
            // ViewDataBinding.safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCalling
                        viewModelIsCalling = viewModel.isCalling();
                    }
                    updateRegistration(1, viewModelIsCalling);


                    if (viewModelIsCalling != null) {
                        // read viewModel.isCalling.get()
                        viewModelIsCallingGet = viewModelIsCalling.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isCalling.get())
                    viewModelIsCallingGetJavaLangBooleanSafeUnboxViewModelIsCallingGetTrue = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            }
        }
        // isCalling is needed below only when the list is empty
        if ((dirtyFlags & 0x100L) != 0) {

                // Covers a list-only change: with dirtyFlags 0x1 the block above is skipped, yet
                // an empty list sets 0x100, so isCalling is read here and slot 1 re-registered;
                // without it the empty-state test would use false. A non-empty list never needs
                // it, because the condition below is then true whatever isCalling holds.
                if (viewModel != null) {
                    // read viewModel.isCalling
                    viewModelIsCalling = viewModel.isCalling();
                }
                updateRegistration(1, viewModelIsCalling);


                if (viewModelIsCalling != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingGet = viewModelIsCalling.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isCalling.get())
                viewModelIsCallingGetJavaLangBooleanSafeUnboxViewModelIsCallingGetTrue = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
        }

        // A list with items wins: 3 items give true and View.GONE; an empty list with isCalling
        // true also gives View.GONE; an empty list with isCalling false gives View.VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.list.get().size() > 0 ? true : viewModel.isCalling.get()
                viewModelListGetSize0BooleanTrueViewModelIsCalling = ((viewModelListGetSize0) ? (true) : (viewModelIsCallingGetJavaLangBooleanSafeUnboxViewModelIsCallingGetTrue));
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelListGetSize0BooleanTrueViewModelIsCalling) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (viewModel.list.get().size() > 0 ? true : viewModel.isCalling.get()) ? View.GONE : View.VISIBLE
                viewModelListGetSize0BooleanTrueViewModelIsCallingViewGONEViewVISIBLE = ((viewModelListGetSize0BooleanTrueViewModelIsCalling) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both empty-state views share one visibility value and update on any change (0xf).
            this.mboundView1.setVisibility(viewModelListGetSize0BooleanTrueViewModelIsCallingViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelListGetSize0BooleanTrueViewModelIsCallingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.teamList.setVisibility(viewModelListGetSize0ViewVISIBLEViewGONE);
            // Passes the current list, possibly null, to BaseListBindingsKt.setItems together with
            // the RecyclerView.
            com.galritra.mobile.companion.adapters.BaseListBindingsKt.setItems(this.teamList, viewModelListGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The refresh spinner follows isCalling; a null view model, field or value leaves it
            // off.
            this.teamSwipeLayout.setRefreshing(viewModelIsCallingGetJavaLangBooleanSafeUnboxViewModelIsCallingGetTrue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel.isCalling
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (viewModel.list.size() > 0 ? true : viewModel.isCalling.get()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): (viewModel.list.size() > 0 ? true : viewModel.isCalling.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.list.size() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.list.size() > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.list.size() > 0 ? true : viewModel.isCalling.get()
        flag 9 (0x200L): viewModel.list.size() > 0 ? true : viewModel.isCalling.get()
    flag mapping end*/
}
