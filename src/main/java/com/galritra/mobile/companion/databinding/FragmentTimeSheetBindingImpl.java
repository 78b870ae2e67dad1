/*
 * Binds the time-sheet fragment layout to a TimeSheetViewModel. It shows the error and info
 * ribbons, fills the entry list, switches between the swipe-refresh list and an empty-state
 * container, and drives the refresh spinner. Setting the view model, or a change in any of its
 * five observed fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, re-reads only the fields whose masks match, re-registers listeners
 * on them, and then writes the results to the views. Field changes come back through onFieldChange
 * keyed by the slot number given to updateRegistration, so those slots and the bit layout must
 * stay in step.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galritra.mobile.companion.viewmodels.TimeSheetEntryRowViewModel;
import com.galritra.mobile.companion.viewmodels.TimeSheetViewModel;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.views.time.adapters.TimeListBindingsKt;

import java.util.List;

public class FragmentTimeSheetBindingImpl extends FragmentTimeSheetBinding {

    /**
     * Both are null: the layout has no included layouts and no views that are looked up only by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This container is shown in place of the swipe layout when noTimeSheets is true;
     * executeBindings switches the two.
     */
    @NonNull
    private final LinearLayout mboundView3;
    // bits 0-4: observed fields, bit 5: view model, bit 6: full rebind
    private long mDirtyFlags = -1L;

    public FragmentTimeSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of views to collect. bindings[i] holds the view bound at index i,
        // and the private constructor casts each one to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTimeSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable fields watched. It matches slots 0 to 4 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
                , (InfoRibbon) bindings[1]
                , (InfoRibbon) bindings[2]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[4]
        );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.detailErrorRibbon.setTag(null);
        this.detailInfoRibbon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.timeSheetEntryList.setTag(null);
        this.timeSheetSwipeLayout.setTag(null);
        // This stores the binding on the root view, so later DataBindingUtil lookups on that view
        // return this object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x40 alone is enough because every mask tested in
            // executeBindings includes it, so older bits would add nothing.
            mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings; it does not run the bindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit means a change has not yet been applied. executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((TimeSheetViewModel) variable);
        } else {
            // Any other id returns false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TimeSheetViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every field mask. A new view model therefore re-reads all five fields and
            // moves each listener onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // This notifies listeners watching this binding's viewModel property, not the views.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelList((ObservableField<List<TimeSheetEntryRowViewModel>>) object, fieldId);
            case 1:
                return onChangeViewModelNoTimeSheets((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelErrorMessages((ObservableField<List<SystemMessage>>) object, fieldId);
            case 3:
                return onChangeViewModelInfoMessages((ObservableField<List<SystemMessage>>) object, fieldId);
            case 4:
                return onChangeViewModelIsCalling((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelList(ObservableField<List<TimeSheetEntryRowViewModel>> ViewModelList, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Any other property id is
        // ignored and returns false; the four handlers below follow the same rule.
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoTimeSheets(ObservableField<Boolean> ViewModelNoTimeSheets, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorMessages(ObservableField<List<SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInfoMessages(ObservableField<List<SystemMessage>> ViewModelInfoMessages, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCalling(ObservableField<Boolean> ViewModelIsCalling, int fieldId) {
        if (fieldId == com.galritra.mobile.companion.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock matters: a change that arrives while
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        List<TimeSheetEntryRowViewModel> viewModelList = null;
        TimeSheetViewModel viewModel = mViewModel;
        boolean viewModelNoTimeSheetsGet = false;
        List<SystemMessage> viewModelErrorMessagesGet = null;
        ObservableField<Boolean> viewModelNoTimeSheets = null;
        int mboundView3VisibilityGetViewVISIBLEViewGONE = 0;
        ObservableField<List<TimeSheetEntryRowViewModel>> viewModelList1 = null;
        ObservableField<List<SystemMessage>> viewModelErrorMessages = null;
        List<SystemMessage> viewModelInfoMessagesGet = null;
        ObservableField<List<SystemMessage>> viewModelInfoMessages = null;
        ObservableField<Boolean> viewModelIsCalling = null;
        boolean viewModelIsCallingGet = false;
        int timeSheetSwipeLayoutVisibilityGetViewGONEViewVISIBLE = 0;

        // 0x7f covers all seven flag bits, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means the list slot, the view model or a full rebind. With a null view model
            // the field stays null, the slot-0 listener is dropped and the list receives null.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.list
                    viewModelList1 = null;
                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList1 = viewModel.getList();
                    }
                    // updateRegistration moves the slot-0 listener to this field, so later list
                    // changes arrive in onFieldChange as slot 0.
                    updateRegistration(0, viewModelList1);


                    if (viewModelList1 != null) {
                        // read viewModel.list.get()
                        viewModelList = viewModelList1.get();
                    }
                }
            // 0x62 means the noTimeSheets slot, the view model or a full rebind. Both visibilities
            // are derived from the one flag, so exactly one of the two views is shown.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.noTimeSheets
                    viewModelNoTimeSheets = null;
                    if (viewModel != null) {
                        // read viewModel.noTimeSheets
                        viewModelNoTimeSheets = viewModel.getNoTimeSheets();
                    }
                    updateRegistration(1, viewModelNoTimeSheets);


                    // safeUnbox turns a null Boolean into false, so an unset value shows the list
                    // rather than the empty state.
                    if (viewModelNoTimeSheets != null) {
                        // read viewModel.noTimeSheets.get()
                        viewModelNoTimeSheetsGet = ViewDataBinding.safeUnbox(viewModelNoTimeSheets.get());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelNoTimeSheetsGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.noTimeSheets.get() ? View.GONE : View.VISIBLE
                    timeSheetSwipeLayoutVisibilityGetViewGONEViewVISIBLE = ((viewModelNoTimeSheetsGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.noTimeSheets.get() ? View.VISIBLE : View.GONE
                    mboundView3VisibilityGetViewVISIBLEViewGONE = ((viewModelNoTimeSheetsGet) ? (View.VISIBLE) : (View.GONE));
                }
            // 0x64 means the errorMessages slot, the view model or a full rebind. A null model or
            // field leaves the message list null.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.errorMessages
                    viewModelErrorMessages = null;
                    if (viewModel != null) {
                        // read viewModel.errorMessages
                        viewModelErrorMessages = viewModel.getErrorMessages();
                    }
                    updateRegistration(2, viewModelErrorMessages);


                    if (viewModelErrorMessages != null) {
                        // read viewModel.errorMessages.get()
                        viewModelErrorMessagesGet = viewModelErrorMessages.get();
                    }
                }
            // 0x68 means the infoMessages slot, the view model or a full rebind. It is read the
            // same way as the error messages.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.infoMessages
                    viewModelInfoMessages = null;
                    if (viewModel != null) {
                        // read viewModel.infoMessages
                        viewModelInfoMessages = viewModel.getInfoMessages();
                    }
                    updateRegistration(3, viewModelInfoMessages);


                    if (viewModelInfoMessages != null) {
                        // read viewModel.infoMessages.get()
                        viewModelInfoMessagesGet = viewModelInfoMessages.get();
                    }
                }
            // 0x70 means the isCalling slot, the view model or a full rebind. A null value unboxes
            // to false, which stops the spinner.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.isCalling
                    viewModelIsCalling = null;
                    if (viewModel != null) {
                        // read viewModel.isCalling
                        viewModelIsCalling = viewModel.isCalling();
                    }
                    updateRegistration(4, viewModelIsCalling);


                    if (viewModelIsCalling != null) {
                        // read viewModel.isCalling.get()
                        viewModelIsCallingGet = ViewDataBinding.safeUnbox(viewModelIsCalling.get());
                    }
                }
        }
        // View writes come only after every read, and each uses the same mask as its read. A view
        // is therefore touched only when its source may have changed.
        if ((dirtyFlags & 0x64L) != 0) {

            InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            InfoRibbon.setMessages(this.detailInfoRibbon, viewModelInfoMessagesGet);
        }
        // Example: noTimeSheets true gives mboundView3 VISIBLE and the swipe layout GONE. False,
        // or a null model, gives the reverse.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView3.setVisibility(mboundView3VisibilityGetViewVISIBLEViewGONE);
            this.timeSheetSwipeLayout.setVisibility(timeSheetSwipeLayoutVisibilityGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TimeListBindingsKt.setItems(this.timeSheetEntryList, viewModelList);
        }
        // Example: a change to isCalling alone sets 0x10. Of all the masks only 0x70 matches, so
        // only setRefreshing runs and the list and ribbons are left alone.
        if ((dirtyFlags & 0x70L) != 0) {

            this.timeSheetSwipeLayout.setRefreshing(viewModelIsCallingGet);
        }
    }
}
