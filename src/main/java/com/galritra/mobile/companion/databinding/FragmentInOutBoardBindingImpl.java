/*
 * Binds an InOutBoardViewModel to a layout holding a tab bar, a swipe-refresh container, a row
 * list, and an empty-state icon and text. Setting the view model, or a change in one of its three
 * observed fields (list, isCalling, searchQuery), ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock and re-reads
 * only the values those bits touch. It then pushes list items, visibilities, empty text, the tab
 * listener and the refresh state to the views. Bits above 0x10 are set only on its local copy, to
 * record which branch a derived value took.
 */
package com.galritra.mobile.companion.databinding;

import android.text.SpannedString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.adapters.BaseListBindingsKt;
import com.galritra.mobile.companion.adapters.BindingAdaptersKt;
import com.galritra.mobile.companion.viewmodels.InOutBoardViewModel;
import com.galritra.mobile.companion.viewmodels.InOutRowViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class FragmentInOutBoardBindingImpl extends FragmentInOutBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Pending work bits: 0x1 list, 0x2 isCalling, 0x4 searchQuery, 0x8 view model replaced, 0x10
     * full rebind; starts all-ones, and the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentInOutBoardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves six views from the root into an array whose indices the private
        // constructor casts; index 0 is the root RelativeLayout, and no included layouts or
        // id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInOutBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers, matching ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Each view's tag is cleared once mapBindings has found it, and setRootTag then links the
        // root back to this binding.
        this.inOutEmptyIcon.setTag(null);
        this.inOutEmptyString.setTag(null);
        this.inOutList.setTag(null);
        this.inOutTabLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Queues an initial full bind; until a view model is set, every observed value reads as
        // null, so the spinner is off and the empty views show.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests, so the next pass rewrites all
                // views.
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
        // Only variable id 8 is routed to setViewModel; any other id returns false to say it was
        // not handled.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.InOutBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.InOutBoardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so swapping the view model rebinds all views and
            // re-registers the observed fields of the new one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 list, 1 isCalling, 2
        // searchQuery; each handler marks its bit only for property id 0 and returns false for any
        // other id, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.InOutRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchQuery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.viewmodels.InOutRowViewModel>> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCalling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchQuery, int fieldId) {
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
        // Copying and zeroing the bits under the lock lets changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InOutBoardViewModel viewModel = mViewModel;
        boolean hideEmptyViews = true;
        Object emptyText = null;
        List<InOutRowViewModel> viewModelListGet;
        boolean hasItems;
        int listVisibility;
        ObservableField<Boolean> viewModelIsCalling;
        Boolean viewModelIsCallingGet;
        boolean searchQueryEmpty;
        TabLayout.OnTabSelectedListener viewModelOnTabSelectedListener;
        boolean isCalling;

        // Masks used below: 0x1b is list, isCalling, model or all; 0x19 drops isCalling; 0x1a is
        // isCalling, model or all; 0x18 is model or all; 0x1c is searchQuery, model or all.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1bL) != 0) {
                ObservableField<List<InOutRowViewModel>> viewModelList;
                if (viewModel != null) {
                    viewModelList = viewModel.getList();
                } else {
                    viewModelList = null;
                }
                // Points slot 0 at the current list field, or at nothing when there is no view
                // model, so later list changes reach onChangeViewModelList.
                updateRegistration(0, viewModelList);
                if (viewModelList != null) {
                    viewModelListGet = viewModelList.get();
                } else {
                    viewModelListGet = null;
                }
                // A null list counts as zero items: a null or empty list gives hasItems false, a
                // list of three rows gives true.
                hasItems = (viewModelListGet != null ? viewModelListGet.size() : 0) > 0;
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= hasItems ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (hasItems) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // When only isCalling changed, 0x19 is clear, so the VISIBLE chosen here is never
                // applied and the list keeps its current visibility.
                if ((dirtyFlags & 0x19L) != 0 && !hasItems) {
                    listVisibility = View.GONE;
                } else {
                    listVisibility = View.VISIBLE;
                }
            } else {
                // Reached only when searchQuery alone changed; the list and the empty views'
                // visibility are then left as they are and only the empty text is rewritten.
                viewModelListGet = null;
                hasItems = false;
                listVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelIsCalling = viewModel.isCalling();
                } else {
                    viewModelIsCalling = null;
                }
                updateRegistration(1, viewModelIsCalling);
                if (viewModelIsCalling != null) {
                    viewModelIsCallingGet = viewModelIsCalling.get();
                } else {
                    viewModelIsCallingGet = null;
                }
                // safeUnbox turns a null Boolean into false, so with no view model or an unset
                // field the refresh spinner is off.
                isCalling = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            } else {
                viewModelIsCalling = null;
                viewModelIsCallingGet = null;
                isCalling = false;
            }
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelOnTabSelectedListener = viewModel.getOnTabSelectedListener();
            } else {
                viewModelOnTabSelectedListener = null;
            }
            long searchQueryDirty = dirtyFlags & 0x1cL;
            if (searchQueryDirty != 0) {
                ObservableField<String> viewModelSearchQuery;
                if (viewModel != null) {
                    viewModelSearchQuery = viewModel.getSearchQuery();
                } else {
                    viewModelSearchQuery = null;
                }
                updateRegistration(2, viewModelSearchQuery);
                // TextUtils.isEmpty treats null and an empty string alike, so with no view model
                // the query counts as empty and the default message is picked.
                searchQueryEmpty = TextUtils.isEmpty(viewModelSearchQuery != null ? viewModelSearchQuery.get() : null);
                if (searchQueryDirty != 0) {
                    if (searchQueryEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                searchQueryEmpty = false;
            }
        } else {
            viewModelListGet = null;
            viewModelIsCalling = null;
            viewModelOnTabSelectedListener = null;
            viewModelIsCallingGet = null;
            hasItems = false;
            listVisibility = View.VISIBLE;
            searchQueryEmpty = false;
            isCalling = false;
        }
        // The no-results text is fetched only when the query is non-empty (0x200); an empty query
        // uses the string resource instead.
        SpannedString viewModelNoResultsString = (dirtyFlags & 0x200L) != 0 && viewModel != null
                ? viewModel.getNoResultsString() : null;
        // the calling state is only needed for the empty views when the list has no items
        if ((dirtyFlags & 0x80L) != 0) {
            // A change to the list alone (0x1) skips the earlier isCalling read under 0x1a, so
            // this reads it whenever the list is empty; a null field falls back to the earlier
            // value.
            if (viewModel != null) {
                viewModelIsCalling = viewModel.isCalling();
            }
            updateRegistration(1, viewModelIsCalling);
            isCalling = ViewDataBinding.safeUnbox(viewModelIsCalling != null ? viewModelIsCalling.get() : viewModelIsCallingGet);
        }
        long emptyViewsDirty = dirtyFlags & 0x1bL;
        int emptyVisibility;
        if (emptyViewsDirty != 0) {
            if (!hasItems) {
                // hideEmptyViews starts true, so the icon and text show only when there are no
                // items and no call is running: 0 items and not calling gives VISIBLE, 0 items
                // while calling gives GONE.
                hideEmptyViews = isCalling;
            }
            if (emptyViewsDirty != 0) {
                dirtyFlags |= hideEmptyViews ? 0x1000L : 0x800L;
            }
            emptyVisibility = hideEmptyViews ? View.GONE : View.VISIBLE;
        } else {
            emptyVisibility = View.VISIBLE;
        }
        long emptyTextDirty = dirtyFlags & 0x1cL;
        if (emptyTextDirty != 0) {
            // An empty query shows the in_out_empty_list string; any other query shows the view
            // model's SpannedString, which is null when there is no view model.
            emptyText = searchQueryEmpty
                    ? inOutEmptyString.getResources().getString(R.string.in_out_empty_list)
                    : viewModelNoResultsString;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.inOutEmptyIcon.setVisibility(emptyVisibility);
            this.inOutEmptyString.setVisibility(emptyVisibility);
        }
        if (emptyTextDirty != 0) {
            TextViewBindingAdapter.setText(this.inOutEmptyString, (CharSequence) emptyText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.inOutList.setVisibility(listVisibility);
            BaseListBindingsKt.setItems(this.inOutList, viewModelListGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With no view model, a null listener is handed to the tab layout.
            BindingAdaptersKt.setOnTabSelected(this.inOutTabLayout, viewModelOnTabSelectedListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The spinner mirrors isCalling, and is updated only when isCalling, the model or a
            // full rebind is dirty.
            this.swipeLayout.setRefreshing(isCalling);
        }
    }
}
