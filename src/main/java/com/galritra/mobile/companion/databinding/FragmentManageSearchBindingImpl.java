/*
 * Binds a ManageSearchViewModel to a layout whose root swipe-refresh container holds two intro
 * texts, a no-results text and the results list. Setting a new model, or a change to its list,
 * isCalling or hasSearched fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under lock and re-reads the list on any dirty bit.
 * It then reads isCalling and hasSearched where needed and derives one visibility each for the
 * list, the intro pair and the no-results text, plus the refresh spinner. Bits above 0x10 are set
 * only on the local copy, to record which branch a derived value took.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.adapters.BaseListBindingsKt;
import com.galritra.mobile.companion.viewmodels.ManageSearchViewModel;

import java.util.List;

public class FragmentManageSearchBindingImpl extends FragmentManageSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The fourth bound view, a TextView with no public field, whose visibility follows the
     * no-results rule in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Pending work bits: 0x1 list, 0x2 isCalling, 0x4 hasSearched, 0x8 view model replaced, 0x10
     * full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentManageSearchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are resolved; index 0 is the root SwipeRefreshLayout itself, index 3 the
        // unnamed TextView and index 4 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentManageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots match onFieldChange ids 0 list, 1 isCalling, 2 hasSearched.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.manageSearchIntro.setTag(null);
        this.manageSearchIntroInfo.setTag(null);
        this.manageSearchList.setTag(null);
        this.manageSearchSwipeLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
        // Only variable id 8 is routed to setViewModel; any other id returns false as not handled.
        if (8 == variableId) {
            setViewModel((ManageSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ManageSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler marks its bit only for property id 0; any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelIsCalling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasSearched((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableField ViewModelList, int fieldId) {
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
    private boolean onChangeViewModelHasSearched(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasSearched, int fieldId) {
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
        // Copying and zeroing the bits under the lock lets changes during this pass set bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManageSearchViewModel viewModel = mViewModel;
        Boolean viewModelHasSearchedGet = null;
        ObservableField<Boolean> viewModelHasSearched = null;
        boolean hideIntro = true;
        List viewModelListGet;
        boolean hasItems;
        ObservableField<Boolean> viewModelIsCalling;
        Boolean viewModelIsCallingGet;
        int listVisibility;
        boolean isCalling;

        // Any dirty bit re-reads the list, because hasItems feeds every visibility; a hasSearched
        // change alone (0x4) still takes this path.
        if ((dirtyFlags & 0x1fL) != 0) {
            ObservableField viewModelList;
            if (viewModel != null) {
                viewModelList = viewModel.getList();
            } else {
                viewModelList = null;
            }
            updateRegistration(0, viewModelList);
            if (viewModelList != null) {
                viewModelListGet = (List) viewModelList.get();
            } else {
                viewModelListGet = null;
            }
            // A null or empty list gives hasItems false; one or more rows gives true.
            hasItems = (viewModelListGet != null ? viewModelListGet.size() : 0) > 0;
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= hasItems ? 0x40L : 0x20L;
            }
            // An empty list sets 0x80 and 0x200, which trigger the hasSearched and isCalling reads
            // below; with items neither value affects the views.
            if ((dirtyFlags & 0x1fL) != 0) {
                if (hasItems) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // The list shows only when it has items; the value is applied only when 0x19 is
                // set.
                listVisibility = hasItems ? View.VISIBLE : View.GONE;
            } else {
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
                isCalling = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            } else {
                viewModelIsCalling = null;
                viewModelIsCallingGet = null;
                isCalling = false;
            }
        } else {
            viewModelListGet = null;
            viewModelIsCalling = null;
            viewModelIsCallingGet = null;
            hasItems = false;
            isCalling = false;
            listVisibility = View.VISIBLE;
        }
        // When only hasSearched changed, the isCalling read under 0x1a was skipped, so this reads
        // it again whenever the list is empty.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelIsCalling = viewModel.isCalling();
            }
            updateRegistration(1, viewModelIsCalling);
            if (viewModelIsCalling != null) {
                viewModelIsCallingGet = viewModelIsCalling.get();
            }
            isCalling = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
        }
        boolean hasSearched;
        boolean hasItemsOrNotSearched;
        // hasSearched matters only for an empty list; hasItemsOrNotSearched starts as its negation
        // and is forced true below when there are items.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelHasSearched = viewModel.getHasSearched();
            } else {
                viewModelHasSearched = null;
            }
            updateRegistration(2, viewModelHasSearched);
            if (viewModelHasSearched != null) {
                viewModelHasSearchedGet = viewModelHasSearched.get();
            }
            hasSearched = ViewDataBinding.safeUnbox(viewModelHasSearchedGet);
            hasItemsOrNotSearched = !hasSearched;
        } else {
            viewModelHasSearchedGet = null;
            hasSearched = false;
            hasItemsOrNotSearched = false;
        }
        long allDirty = dirtyFlags & 0x1fL;
        boolean hasItemsOrCalling;
        // For example, 0 items, searched and not calling gives hasItemsOrNotSearched false and
        // hasItemsOrCalling false.
        if (allDirty != 0) {
            if (hasItems) {
                hasItemsOrNotSearched = true;
            }
            if (hasItems) {
                hasItemsOrCalling = true;
            } else {
                hasItemsOrCalling = isCalling;
            }
            if (allDirty != 0) {
                if (hasItemsOrNotSearched) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x1fL) != 0) {
                if (hasItemsOrCalling) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            hasItemsOrCalling = false;
            hasItemsOrNotSearched = false;
        }
        // 0x800 means an empty list after a search, the case where the no-results decision needs
        // isCalling; a null field falls back to the value read earlier.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                viewModelIsCalling = viewModel.isCalling();
            }
            updateRegistration(1, viewModelIsCalling);
            isCalling = ViewDataBinding.safeUnbox(viewModelIsCalling != null ? viewModelIsCalling.get() : viewModelIsCallingGet);
        }
        // 0x20000 means an empty list and no call running, the only case where the intro depends
        // on hasSearched; a null field falls back to the value read earlier.
        if ((dirtyFlags & 0x20000L) != 0) {
            ObservableField<Boolean> hasSearchedField = viewModel != null ? viewModel.getHasSearched() : viewModelHasSearched;
            updateRegistration(2, hasSearchedField);
            hasSearched = ViewDataBinding.safeUnbox(hasSearchedField != null ? hasSearchedField.get() : viewModelHasSearchedGet);
        }
        long visibilityDirty = dirtyFlags & 0x1fL;
        int noResultsVisibility;
        int introVisibility;
        if (visibilityDirty != 0) {
            // the no-results text shows only after a search that returned nothing and is not reloading
            boolean hideNoResults;
            if (hasItemsOrNotSearched) {
                hideNoResults = true;
            } else {
                hideNoResults = isCalling;
            }
            // the intro shows only before the first search while the list is empty and idle
            if (!hasItemsOrCalling) {
                hideIntro = hasSearched;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= hideNoResults ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x1fL) != 0) {
                dirtyFlags |= hideIntro ? 0x4000L : 0x2000L;
            }
            // Traced: with an empty list and not calling, hasSearched true gives intro GONE and
            // no-results VISIBLE, and hasSearched false flips both; with isCalling true both are
            // GONE while the spinner runs.
            noResultsVisibility = hideNoResults ? View.GONE : View.VISIBLE;
            introVisibility = hideIntro ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never applied, because the views below are updated only under the
            // same 0x1f mask.
            introVisibility = View.VISIBLE;
            noResultsVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Both intro views share one visibility.
            this.manageSearchIntro.setVisibility(introVisibility);
            this.manageSearchIntroInfo.setVisibility(introVisibility);
            this.mboundView3.setVisibility(noResultsVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.manageSearchList.setVisibility(listVisibility);
            BaseListBindingsKt.setItems(this.manageSearchList, viewModelListGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The spinner mirrors isCalling only when 0x1a is set; a hasSearched-only change
            // leaves it untouched.
            this.manageSearchSwipeLayout.setRefreshing(isCalling);
        }
    }
}
