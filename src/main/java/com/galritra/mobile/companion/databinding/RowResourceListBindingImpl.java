/*
 * Keeps the views of one resource-list row in step with a ResourceRowViewModel. Five text views
 * show the start, end, duration, member name and location, and three containers plus the duration
 * text are shown or hidden by the scheduled flag, the scheduled amount and the location.
 * setViewModel, invalidateAll, and onFieldChange (when one of the five observed
 * ObservableField<String> values reports a change) each record a bit in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears the bits under the object's lock, re-reads only
 * the values those bits cover, moves listeners to the current fields, and writes only the matching
 * views.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.BR;
import com.galritra.mobile.companion.R;

public class RowResourceListBindingImpl extends RowResourceListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array for views found by ID rather than by binding
     * tag; here that is only the schedule icon, in slot 9, the last of the ten slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.schedule_icon, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * Pending-change bits: 0x1 start, 0x2 duration, 0x4 end, 0x8 member name and 0x10 location
     * field changes, 0x20 a new view model, 0x40 a full invalidate, with 0x7f covering them all.
     * It starts as -1L, but the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public RowResourceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated hierarchy into a ten-slot array, slots 0 to 9, which the private
        // constructor casts into the named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowResourceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count: one listener slot per observed ObservableField, matching
        // localFieldId 0 to 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find each bound view; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.scheduleDuration.setTag(null);
        this.scheduleEnd.setTag(null);
        this.scheduleEndLayout.setTag(null);
        this.scheduleLayout.setTag(null);
        this.scheduleLocation.setTag(null);
        this.scheduleMemberName.setTag(null);
        this.scheduleStart.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one raised by a field change whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other ID returns false and changes nothing,
        // and a value of the wrong type fails at the cast.
        if (com.galritra.mobile.companion.BR.viewModel == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.ResourceRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.ResourceRowViewModel ViewModel) {
        // Null is allowed. executeBindings then reads nulls, so every text is cleared, safeUnbox
        // gives 0.0 and false, and the location, schedule and schedule-end containers and the
        // duration text are all hidden.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes every value be re-read, since every mask in executeBindings includes
            // it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.galritra.mobile.companion.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 start, 1 duration, 2 end, 3
        // member name, 4 location. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScheduleStartString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelScheduleEndString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMemberName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScheduleStartString(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleStartString, int fieldId) {
        // Only a whole-object change, BR._all, counts, and ObservableField.set reports its change
        // that way; other property IDs return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleEndString(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleEndString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberName(androidx.databinding.ObservableField<java.lang.String> ViewModelMemberName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns both the location text and its container's visibility.
     */
    private boolean onChangeViewModelLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.galritra.mobile.companion.viewmodels.ResourceRowViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelScheduleStartString = null;
        java.lang.String viewModelScheduleStartStringGet = null;
        java.lang.String viewModelDurationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        java.lang.String viewModelScheduleEndStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScheduleEndString = null;
        double viewModelScheduledAmountValue_0 = 0.0;
        boolean viewModelIsScheduled = false;
        java.lang.Double viewModelScheduledAmount = null;
        boolean viewModelScheduledAmountPositive = false;
        int viewModelIsScheduledViewVISIBLEViewGONE = 0;
        int viewModelScheduledAmountPositiveViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMemberName = null;
        java.lang.String viewModelMemberNameGet = null;
        java.lang.Boolean viewModelIsScheduled1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocation = null;
        java.lang.String viewModelLocationGet = null;
        boolean textUtilsIsEmptyViewModelLocationGet = false;
        int textUtilsIsEmptyViewModelLocationGetViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 re-reads the start string on its own change (0x1), a new view model (0x20)
            // or a full invalidate (0x40); the blocks below follow the same pattern with 0x62,
            // 0x64, 0x68 and 0x70.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleStartString
                        viewModelScheduleStartString = viewModel.getScheduleStartString();
                    }
                    // Moves the slot-0 listener onto whatever field object the current view model
                    // returns; with null the listener is dropped, so a replaced model's field no
                    // longer reaches this row.
                    updateRegistration(0, viewModelScheduleStartString);


                    if (viewModelScheduleStartString != null) {
                        // read viewModel.scheduleStartString.get()
                        viewModelScheduleStartStringGet = viewModelScheduleStartString.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
                    updateRegistration(1, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read viewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleEndString
                        viewModelScheduleEndString = viewModel.getScheduleEndString();
                    }
                    updateRegistration(2, viewModelScheduleEndString);


                    if (viewModelScheduleEndString != null) {
                        // read viewModel.scheduleEndString.get()
                        viewModelScheduleEndStringGet = viewModelScheduleEndString.get();
                    }
            }

            // scheduledAmount and isScheduled are plain values, not observed fields, so they are
            // re-read only when the view model is replaced or everything is invalidated; changing
            // them on the same model leaves the views unchanged.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduledAmount
                        viewModelScheduledAmount = viewModel.getScheduledAmount();
                        // read viewModel.isScheduled
                        viewModelIsScheduled1 = viewModel.isScheduled();
                    }


                    // read viewModel.scheduledAmount
                    viewModelScheduledAmountValue_0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScheduledAmount);
                    // read viewModel.isScheduled
                    viewModelIsScheduled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsScheduled1);
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelIsScheduled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.scheduledAmount > 0
                    viewModelScheduledAmountPositive = ((viewModelScheduledAmountValue_0) > (0.0));
                    // read viewModel.isScheduled ? View.VISIBLE : View.GONE
                    viewModelIsScheduledViewVISIBLEViewGONE = ((viewModelIsScheduled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelScheduledAmountPositive) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.scheduledAmount > 0 ? View.VISIBLE : View.GONE
                    viewModelScheduledAmountPositiveViewVISIBLEViewGONE = ((viewModelScheduledAmountPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberName
                        viewModelMemberName = viewModel.getMemberName();
                    }
                    updateRegistration(3, viewModelMemberName);


                    if (viewModelMemberName != null) {
                        // read viewModel.memberName.get()
                        viewModelMemberNameGet = viewModelMemberName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    updateRegistration(4, viewModelLocation);


                    if (viewModelLocation != null) {
                        // read viewModel.location.get()
                        viewModelLocationGet = viewModelLocation.get();
                    }

                    // read TextUtils.isEmpty(viewModel.location.get())
                    textUtilsIsEmptyViewModelLocationGet = android.text.TextUtils.isEmpty(viewModelLocationGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(textUtilsIsEmptyViewModelLocationGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.location.get()) ? View.GONE : View.VISIBLE
                    textUtilsIsEmptyViewModelLocationGetViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelLocationGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: a location of "" or null makes TextUtils.isEmpty true, so container mboundView7
        // is GONE; "Room 4" makes it VISIBLE and shows that text.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView7.setVisibility(textUtilsIsEmptyViewModelLocationGetViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleLocation, viewModelLocationGet);
        }
        // The duration text follows its field (0x2), but its visibility follows only the view
        // model (0x60), so a duration change updates the text without re-checking the amount.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleDuration, viewModelDurationGet);
        }
        // Example: scheduledAmount 12.5 gives 12.5 > 0.0, so the duration is VISIBLE; null unboxes
        // to 0.0 and, like -3.0, gives GONE. An isScheduled of false or null hides both schedule
        // layouts together.
        if ((dirtyFlags & 0x60L) != 0) {

            this.scheduleDuration.setVisibility(viewModelScheduledAmountPositiveViewVISIBLEViewGONE);
            this.scheduleEndLayout.setVisibility(viewModelIsScheduledViewVISIBLEViewGONE);
            this.scheduleLayout.setVisibility(viewModelIsScheduledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleEnd, viewModelScheduleEndStringGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleMemberName, viewModelMemberNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleStart, viewModelScheduleStartStringGet);
        }
    }
}
