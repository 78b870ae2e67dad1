/*
 * Drives the views of the open ticket list screen from a CompanyTicketListViewModel, using bit
 * flags in mDirtyFlags. Setting the view model, calling invalidateAll, or a change notice from one
 * of four registered ObservableFields sets a bit and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and updates only the views whose inputs are flagged.
 * The list field sets the recycler's items and visibility, isCalling drives the loading and
 * refreshing spinners, and the two message fields feed the error and info ribbons. The empty
 * message and its image show only when the list is empty and no call is running.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.adapters.BaseListBindingsKt;
import com.galritra.mobile.companion.viewmodels.CompanyTicketListViewModel;
import com.galritra.mobile.companion.viewmodels.TicketRowViewModel;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.InfiniteScrollRecyclerView;

import java.util.List;

public class FragmentOpenTicketListBindingImpl extends FragmentOpenTicketListBinding {

    /**
     * Both stay null because the layout has no included layouts and no views that are found only
     * by id, so mapBindings locates all seven views through their binding tags.
     */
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
    /**
     * The image at index 4 has no field on the base class, so this class keeps it; executeBindings
     * gives it the same visibility as emptyMessage.
     */
    @NonNull
    private final ImageView mboundView4;

    public FragmentOpenTicketListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views mapped into the array, which is why the indexes used below run
        // from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOpenTicketListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count: one slot for each ObservableField registered in
        // executeBindings, with ids 0 to 3.
        super(bindingComponent, root, 4
            , (InfoRibbon) bindings[1]
            , (InfoRibbon) bindings[2]
            , (TextView) bindings[5]
            , (InfiniteScrollRecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, so no binding markers stay on
        // the views.
        this.detailErrorRibbon.setTag(null);
        this.detailInfoRibbon.setTag(null);
        this.emptyMessage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.ticketList.setTag(null);
        this.ticketsSwipeLayout.setTag(null);
        // Links this binding to the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which replaces the all-ones start value. 0x20 is
                // part of every mask that executeBindings tests, so this one bit makes every
                // branch run and every view refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty flags count here, because this binding has no included child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (8 == variableId) {
            setViewModel((CompanyTicketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CompanyTicketListViewModel ViewModel) {
        // The field is written outside the lock, and only the flag update is synchronized. 0x10 is
        // in every mask, so a new view model refreshes all views and moves the four observer
        // registrations onto its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for list, 1
        // for isCalling, 2 for errorMessages and 3 for infoMessages. Unknown ids return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((ObservableField<List<TicketRowViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCalling((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessages((ObservableField<List<SystemMessage>>) object, fieldId);
            case 3 :
                return onChangeViewModelInfoMessages((ObservableField<List<SystemMessage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(ObservableField<List<TicketRowViewModel>> ViewModelList, int fieldId) {
        // Only a notice with field id 0 sets bit 0x1, and returning true tells the base class that
        // a rebind is needed. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as the list handler but uses bit 0x2, which selects the spinner
     * updates and the list and empty-message checks.
     */
    private boolean onChangeViewModelIsCalling(ObservableField<Boolean> ViewModelIsCalling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x4, which only the error ribbon's mask 0x34 tests.
     */
    private boolean onChangeViewModelErrorMessages(ObservableField<List<SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 0x8, which only the info ribbon's mask 0x38 tests.
     */
    private boolean onChangeViewModelInfoMessages(ObservableField<List<SystemMessage>> ViewModelInfoMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<TicketRowViewModel> viewModelList = null;
        List<SystemMessage> viewModelErrorMessages = null;
        boolean safeUnboxViewModelIsCallingGet = false;
        List<SystemMessage> viewModelInfoMessages = null;
        // Read once into a local, so the whole pass works with one view model.
        CompanyTicketListViewModel viewModel = mViewModel;
        Boolean viewModelIsCallingGet = null;
        boolean viewModelIsCallingBoolean = false;
        int viewModelListGetSize = 0;
        ObservableField<List<TicketRowViewModel>> viewModelList1 = null;
        ObservableField<Boolean> viewModelIsCalling = null;
        ObservableField<List<SystemMessage>> viewModelErrorMessages1 = null;
        ObservableField<List<SystemMessage>> viewModelInfoMessages1 = null;
        boolean viewModelListGetSizeInt0 = false;
        int emptyMessageVisibility = 0;
        int viewModelListVisibility = 0;

        // Mask key: 0x33 covers list, isCalling, the view model and a full refresh; 0x31 drops
        // isCalling; 0x32 drops list; 0x34 and 0x38 pair the error or info field with the view
        // model and full-refresh bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList1 = viewModel.getList();
                    }
                // Registering even when the field is null drops any listener left in slot 0 from
                // an earlier view model.
                updateRegistration(0, viewModelList1);

                    if (viewModelList1 != null) {
                        // read viewModel.list.get()
                        viewModelList = viewModelList1.get();
                    }

                // A null view model, a null field or a null list all leave the size at 0, so each
                // counts as empty.
                if (viewModelList != null) {
                    // read viewModel.list.get().size()
                    viewModelListGetSize = viewModelList.size();
                }
                // read viewModel.list.get().size() > 0
                viewModelListGetSizeInt0 = (viewModelListGetSize) > (0);
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= viewModelListGetSizeInt0 ? 0x80L : 0x40L;
                }
                // an empty list additionally needs viewModel.isCalling
                if ((dirtyFlags & 0x33L) != 0) {
                    // An empty list sets the local bit 0x100, which makes the block below read
                    // isCalling even when only the list changed.
                    if (viewModelListGetSizeInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModel.list.get().size() > 0 ? View.VISIBLE : View.GONE
                viewModelListVisibility = viewModelListGetSizeInt0 ? View.VISIBLE : View.GONE;
            }
            // Runs when isCalling, the view model or everything changed. Its result is also used
            // at the end to set the loading and refreshing state.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCalling
                        viewModelIsCalling = viewModel.isCalling();
                    }
                updateRegistration(1, viewModelIsCalling);

                    if (viewModelIsCalling != null) {
                        // read viewModel.isCalling.get()
                        viewModelIsCallingGet = viewModelIsCalling.get();
                    }

                    // read safeUnbox(viewModel.isCalling.get())
                    safeUnboxViewModelIsCallingGet = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessages
                        viewModelErrorMessages1 = viewModel.getErrorMessages();
                    }
                updateRegistration(2, viewModelErrorMessages1);

                    if (viewModelErrorMessages1 != null) {
                        // read viewModel.errorMessages.get()
                        viewModelErrorMessages = viewModelErrorMessages1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoMessages
                        viewModelInfoMessages1 = viewModel.getInfoMessages();
                    }
                updateRegistration(3, viewModelInfoMessages1);

                    if (viewModelInfoMessages1 != null) {
                        // read viewModel.infoMessages.get()
                        viewModelInfoMessages = viewModelInfoMessages1.get();
                    }
            }
        }

        // Reached only when the list is empty. Example: the list changes to empty while a call
        // runs, so dirty is 0x1, bit 0x100 is added, isCalling is read as true and the empty
        // message stays hidden.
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

                // read safeUnbox(viewModel.isCalling.get())
                safeUnboxViewModelIsCallingGet = ViewDataBinding.safeUnbox(viewModelIsCallingGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

                // read viewModel.list.get().size() > 0 ? true : safeUnbox(viewModel.isCalling.get())
                viewModelIsCallingBoolean = (viewModelListGetSizeInt0) ? true : safeUnboxViewModelIsCallingGet;
            if((dirtyFlags & 0x33L) != 0) {
                if(viewModelIsCallingBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read ... ? View.GONE : View.VISIBLE
                emptyMessageVisibility = ((viewModelIsCallingBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // When the view model or its field is null, a null list is passed on and
            // InfoRibbon.setMessages handles it.
            InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessages);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            InfoRibbon.setMessages(this.detailInfoRibbon, viewModelInfoMessages);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.emptyMessage.setVisibility(emptyMessageVisibility);
            // The image shares the message's visibility, so the two always appear and disappear
            // together.
            this.mboundView4.setVisibility(emptyMessageVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The recycler is GONE exactly when the list is empty or missing, which is the case
            // the empty message covers.
            this.ticketList.setVisibility(viewModelListVisibility);
            BaseListBindingsKt.setItems(this.ticketList, viewModelList);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Loading and refreshing both follow isCalling. This block is skipped for a change to
            // the list alone, so the spinners keep their last state.
            this.ticketList.setLoading(safeUnboxViewModelIsCallingGet);
            this.ticketsSwipeLayout.setRefreshing(safeUnboxViewModelIsCallingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
