/*
 * Binds the config-question list screen: it finds six views and pushes three observable fields of
 * the view model into them, the question list, the error messages and the isCalling flag. Setting
 * the view model, or a change callback from one of those fields, ORs a bit into mDirtyFlags under
 * the instance lock and asks for a rebind. executeBindings then takes the bits and clears them,
 * reads only the values those bits need, and updates only the views that depend on them. An empty
 * list with no call running shows the image and text, the list shows only when it has items, and
 * the spinner follows isCalling.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.adapters.BaseListBindingsKt;
import com.galritra.mobile.companion.viewmodels.EditConfigQuestionListViewModel;
import com.galritra.mobile.companion.viewmodels.EditConfigQuestionRowViewModel;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;

import java.util.List;

public class FragmentEditConfigQuestionListBindingImpl extends FragmentEditConfigQuestionListBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // dirty bits: 0x1 list, 0x2 errorMessages, 0x4 isCalling, 0x8 viewModel, 0x10 everything
    private long mDirtyFlags = -1L;

    public FragmentEditConfigQuestionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped; with both lookup tables null, their order in the array is the tag
        // order of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditConfigQuestionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the observable slots 0 to 2 handled in onFieldChange. Array
        // slots: 5 is the recycler, 1 the ribbon and 2 the swipe layout.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[5]
            , (InfoRibbon) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            );
        // Clears the tags that were used to find each view during mapping, so they hold no binding
        // markers afterwards.
        this.configQuestionsRecyclerView.setTag(null);
        this.detailErrorRibbon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the everything bit is in every mask that
                // executeBindings tests, so any other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit means a pass is still owed; this layout has no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((EditConfigQuestionListViewModel) variable);
        }
        else {
            // Ids other than the view model belong to no variable of this layout, so false tells
            // the caller nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditConfigQuestionListViewModel ViewModel) {
        // The field is written before the dirty bit, so the pass that follows sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies anything observing this binding's own viewModel property, separate from
        // scheduling the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 0 is the list, 1 the
        // errors, 2 isCalling. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableField<List<EditConfigQuestionRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessages((ObservableField<List<SystemMessage>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCalling((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onChangeViewModelList(ObservableField<List<EditConfigQuestionRowViewModel>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to other property ids of the field are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelErrorMessages(ObservableField<List<SystemMessage>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCalling(ObservableField<Boolean> object, int fieldId) {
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
        // The bits are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; if it is null, every value keeps its default: no items, list
        // GONE, empty views VISIBLE, not refreshing.
        EditConfigQuestionListViewModel viewModel = mViewModel;
        Boolean viewModelIsCallingGet = null;
        List<SystemMessage> viewModelErrorMessagesGet = null;
        ObservableField<Boolean> viewModelIsCalling = null;
        ObservableField<List<EditConfigQuestionRowViewModel>> viewModelList = null;
        // 0 is View.VISIBLE, the value the empty views get when nothing is recomputed.
        int emptyViewsVisibility = 0;
        List<EditConfigQuestionRowViewModel> viewModelListGet = null;
        boolean viewModelListHasItems = false;
        boolean viewModelListHasItemsOrIsCalling = false;
        boolean viewModelIsCallingGetSafeUnbox = false;
        ObservableField<List<SystemMessage>> viewModelErrorMessages = null;
        int listVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1d covers list, isCalling, view model and everything. An isCalling change
            // alone also re-reads the list, because the empty state needs both values.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.getList();
                    }
                    // Moves slot 0's listener to the current list field, or drops it when the
                    // field is null, so a replaced view model stops driving this binding.
                    updateRegistration(0, viewModelList);


                    if (viewModelList != null) {
                        // read viewModel.list.get()
                        viewModelListGet = viewModelList.get();
                    }

                    // read viewModel.list.get().size() > 0
                    viewModelListHasItems = (viewModelListGet != null ? viewModelListGet.size() : 0)> 0;
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelListHasItems) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(viewModelListHasItems) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                // an empty list needs isCalling to decide the empty state
                                dirtyFlags |= 0x200L;
                        }
                    }


                    listVisibility = ((viewModelListHasItems) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x1a: the errors are reloaded only for an errors, view model or everything
            // change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessages
                        viewModelErrorMessages = viewModel.getErrorMessages();
                    }
                    updateRegistration(1, viewModelErrorMessages);


                    if (viewModelErrorMessages != null) {
                        // read viewModel.errorMessages.get()
                        viewModelErrorMessagesGet = viewModelErrorMessages.get();
                    }
            }
            // Mask 0x1c: isCalling is read here for an isCalling, view model or everything change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCalling
                        viewModelIsCalling = viewModel.isCalling();
                    }
                    updateRegistration(2, viewModelIsCalling);


                    if (viewModelIsCalling != null) {
                        // read viewModel.isCalling.get()
                        viewModelIsCallingGet = viewModelIsCalling.get();
                    }


                    // safeUnbox turns a null Boolean into false.
                    viewModelIsCallingGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            }
        }
        // Example: only the list changed, to empty (bits 0x1), so the 0x1c block was skipped and
        // isCalling is still false. The 0x200 bit makes this block read isCalling, so the empty
        // views stay hidden while a call runs. A non-empty list never needs this read, because the
        // empty views are GONE either way.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCalling
                    viewModelIsCalling = viewModel.isCalling();
                }
                updateRegistration(2, viewModelIsCalling);


                if (viewModelIsCalling != null) {
                    // read viewModel.isCalling.get()
                    viewModelIsCallingGet = viewModelIsCalling.get();
                }


                viewModelIsCallingGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
        }

        if ((dirtyFlags & 0x1dL) != 0) {

                // the empty state shows only when there are no items and nothing is loading
                viewModelListHasItemsOrIsCalling = viewModelListHasItems || viewModelIsCallingGetSafeUnbox;
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelListHasItemsOrIsCalling) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // Example: empty list with isCalling true gives GONE; empty list with isCalling
                // false gives VISIBLE.
                emptyViewsVisibility = ((viewModelListHasItemsOrIsCalling) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x19: the recycler is updated for a list, view model or everything change; setItems
        // may receive a null list.
        if ((dirtyFlags & 0x19L) != 0) {

            this.configQuestionsRecyclerView.setVisibility(listVisibility);
            BaseListBindingsKt.setItems(this.configQuestionsRecyclerView, viewModelListGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The ribbon gets null when there is no view model or its errors field holds none.
            InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The image and the text always share one visibility.
            this.mboundView3.setVisibility(emptyViewsVisibility);
            this.mboundView4.setVisibility(emptyViewsVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs whenever isCalling or the view model changed, so the spinner stops once
            // isCalling goes false or null.
            this.swipeLayout.setRefreshing(viewModelIsCallingGetSafeUnbox);
        }
    }
}
