/*
 * Keeps a time-entry form's widgets in step with a TimeEntryViewModel in both directions. From
 * model to view, the view model's observable fields are registered in slots 0 to 13. A change
 * reported through onFieldChange sets bits in mDirtyFlags, and executeBindings later takes and
 * clears those bits, rereads only the affected fields and pushes them into the pickers, number
 * edits, ribbons and notes views. From view to model, eight InverseBindingListener fields copy a
 * widget's current value back into the matching view model field. The constructor calls
 * invalidateAll so that the first pass reads everything and installs those listeners.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.viewmodels.TimeEntryViewModel;

/**
 * Adds four directly held views, the eight inverse listeners and mDirtyFlags to what is passed up
 * to FragmentTimeEntryBinding; every method here reads or writes mDirtyFlags only inside
 * synchronized(this).
 */
public class FragmentTimeEntryBindingImpl extends FragmentTimeEntryBinding  {

    /**
     * Stays null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Extra views found by resource ID. Each ID is paired with the index where mapBindings
        // stores that view in the bindings array, filling slots 17 to 24 after the views at 0 to
        // 16 that the constructor also reads.
        sViewsWithIds = new SparseIntArray();
        // Example: the first entry sends actualHoursFrame to index 21, and bindings[21] is the
        // first view handed to the superclass constructor below.
        sViewsWithIds.put(R.id.dateAndTimeFrame, 17);
        sViewsWithIds.put(R.id.deductFrame, 18);
        sViewsWithIds.put(R.id.workRoleFrame, 19);
        sViewsWithIds.put(R.id.workTypeFrame, 20);
        sViewsWithIds.put(R.id.actualHoursFrame, 21);
        sViewsWithIds.put(R.id.time_entry_notes_icon, 22);
        sViewsWithIds.put(R.id.time_entry_custom_field_arrow_icon, 23);
        sViewsWithIds.put(R.id.time_entry_notes, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container whose alpha drops to 0.5 when the entry is not open, which dims everything inside
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Label whose text switches between the add-note and edit-note strings depending on whether
     * the notes are empty.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the notes through setMarkdown; set to GONE when the notes are null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Called by chargeToPicker, which receives it through ChargeToPicker.setValueListener during a
     * full bind, to copy the picker's selection into viewModel.chargeTo. It reads mViewModel at
     * call time, so after setViewModel the same listener writes into the new view model.
     */
    private InverseBindingListener chargeToPickervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.chargeTo.getValue()
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.helpers.ChargeToReference> chargeToPickerValue = chargeToPicker.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TimeEntryViewModel viewModel = mViewModel;
            // viewModel.chargeTo != null
            boolean viewModelChargeToJavaLangObjectNull = false;



            // If no view model is bound, or its chargeTo field is null, the picker's value is
            // dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelChargeToJavaLangObjectNull = (viewModel.chargeTo) != (null);
                if (viewModelChargeToJavaLangObjectNull) {




                    // If chargeTo notifies its observers on this write, onChangeViewModelChargeTo
                    // sets dirty bits, and the next executeBindings pushes the stored value back
                    // into the picker.
                    viewModel.chargeTo.setValue(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.helpers.ChargeToReference>) (chargeToPickerValue)));
                }
            }
        }
    };
    /**
     * Mirrors the timeDate picker into viewModel.date. Unlike the CwObservableField targets, date
     * is a plain ObservableField, so it is written with set rather than setValue.
     */
    private InverseBindingListener timeDatedateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.date.get()
            java.util.Date timeDateDate = timeDate.getDate();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TimeEntryViewModel viewModel = mViewModel;
            // viewModel.date != null
            boolean viewModelDateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateJavaLangObjectNull = (viewModel.date) != (null);
                if (viewModelDateJavaLangObjectNull) {




                    viewModel.date.set(((java.util.Date) (timeDateDate)));
                }
            }
        }
    };
    /**
     * Copies the timeEnd picker's date into viewModel.endTime with the same two null guards: a
     * missing view model or a null endTime field drops the edit.
     */
    private InverseBindingListener timeEnddateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime.getValue()
            java.util.Date timeEndDate = timeEnd.getDate();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TimeEntryViewModel viewModel = mViewModel;
            // viewModel.endTime != null
            boolean viewModelEndTimeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndTimeJavaLangObjectNull = (viewModel.endTime) != (null);
                if (viewModelEndTimeJavaLangObjectNull) {




                    viewModel.endTime.setValue(((java.util.Date) (timeEndDate)));
                }
            }
        }
    };
    /**
     * Copies the actual-hours number edit into viewModel.actualHours. The boxed Double from
     * getValue goes to setValue unchanged, null included.
     */
    private InverseBindingListener timeEntryActualHoursvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.actualHours.getValue()
            java.lang.Double timeEntryActualHoursValue = timeEntryActualHours.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TimeEntryViewModel viewModel = mViewModel;
            // viewModel.actualHours != null
            boolean viewModelActualHoursJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelActualHoursJavaLangObjectNull = (viewModel.actualHours) != (null);
                if (viewModelActualHoursJavaLangObjectNull) {




                    viewModel.actualHours.setValue(((java.lang.Double) (timeEntryActualHoursValue)));
                }
            }
        }
    };
    /**
     * Same pattern for deduct, written with set because deduct is a plain ObservableField of
     * Double.
     */
    private InverseBindingListener timeEntryDeductvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deduct.get()
            java.lang.Double timeEntryDeductValue = timeEntryDeduct.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TimeEntryViewModel viewModel = mViewModel;
            // viewModel.deduct != null
            boolean viewModelDeductJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeductJavaLangObjectNull = (viewModel.deduct) != (null);
                if (viewModelDeductJavaLangObjectNull) {




                    viewModel.deduct.set(((java.lang.Double) (timeEntryDeductValue)));
                }
            }
        }
    };
    /**
     * Copies timeStart into viewModel.startTime. Trace: the user picks a start time and this
     * listener calls startTime.setValue. If startTime then reports field id 7,
     * onChangeViewModelStartTime sets 0x20000, and the next pass refreshes only the start picker's
     * value.
     */
    private InverseBindingListener timeStartdateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime.getValue()
            java.util.Date timeStartDate = timeStart.getDate();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TimeEntryViewModel viewModel = mViewModel;
            // viewModel.startTime != null
            boolean viewModelStartTimeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartTimeJavaLangObjectNull = (viewModel.startTime) != (null);
                if (viewModelStartTimeJavaLangObjectNull) {




                    viewModel.startTime.setValue(((java.util.Date) (timeStartDate)));
                }
            }
        }
    };
    /**
     * Copies the work-role picker's GenericObject selection into viewModel.workRole. It is
     * installed through the generic CwWidgetPicker.setValueListener, not a WorkRolePicker-specific
     * setter.
     */
    private InverseBindingListener workRolePickervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workRole.getValue()
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.LocationWorkRole> workRolePickerValue = workRolePicker.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TimeEntryViewModel viewModel = mViewModel;
            // viewModel.workRole != null
            boolean viewModelWorkRoleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkRoleJavaLangObjectNull = (viewModel.workRole) != (null);
                if (viewModelWorkRoleJavaLangObjectNull) {




                    viewModel.workRole.setValue(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.LocationWorkRole>) (workRolePickerValue)));
                }
            }
        }
    };
    /**
     * Same as the work-role listener, but for workTypePicker and viewModel.workType.
     */
    private InverseBindingListener workTypePickervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workType.getValue()
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.WorkType> workTypePickerValue = workTypePicker.getValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TimeEntryViewModel viewModel = mViewModel;
            // viewModel.workType != null
            boolean viewModelWorkTypeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWorkTypeJavaLangObjectNull = (viewModel.workType) != (null);
                if (viewModelWorkTypeJavaLangObjectNull) {




                    viewModel.workType.setValue(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.WorkType>) (workTypePickerValue)));
                }
            }
        }
    };

    /**
     * Public constructor: mapBindings walks root and fills a 25-slot array, which the private
     * constructor then unpacks by index.
     */
    public FragmentTimeEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentTimeEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 equals the number of observable registration slots, 0 to 13, used by
        // updateRegistration and onFieldChange. Each cast must match the view type mapBindings
        // placed at that index, or a ClassCastException is thrown here.
        super(bindingComponent, root, 14
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[21]
            , (com.galritra.mobile.companion.widgets.CwRoundButton) bindings[15]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[3]
            , (com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPicker) bindings[4]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[17]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[18]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[2]
            , (com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker) bindings[5]
            , (com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker) bindings[7]
            , (com.galritra.mobile.companion.widgets.CwWidgetNumberEdit) bindings[11]
            , (com.galritra.mobile.companion.widgets.CwWidgetNumberEdit) bindings[8]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[24]
            , (com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker) bindings[6]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[19]
            , (com.galritra.mobile.companion.views.time.widgets.WorkRolePicker) bindings[9]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[20]
            , (com.galritra.mobile.companion.views.time.widgets.WorkTypePicker) bindings[10]
            );
        // Resets the tag of each bound view to null once mapBindings has produced the array; the
        // root gets its own tag from setRootTag below.
        this.addNoteButton.setTag(null);
        this.chargeToFrame.setTag(null);
        this.chargeToPicker.setTag(null);
        this.customFieldsFrame.setTag(null);
        this.detailErrorRibbon.setTag(null);
        this.detailInfoRibbon.setTag(null);
        // The four views held in this class come from indices 0, 13, 14 and 16; index 0 holds a
        // NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.timeDate.setTag(null);
        this.timeEnd.setTag(null);
        this.timeEntryActualHours.setTag(null);
        this.timeEntryDeduct.setTag(null);
        this.timeStart.setTag(null);
        this.workRolePicker.setTag(null);
        this.workTypePicker.setTag(null);
        // Associates this binding with root so the root view can be mapped back to it.
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so the first executeBindings reads
        // every field and installs the inverse listeners.
        invalidateAll();
    }

    /**
     * Replaces the dirty set with bit 28 alone instead of ORing into it. Every mask tested against
     * the stored flags in executeBindings includes 0x10000000, so this one bit forces every read
     * and every widget update. It is also the only bit that installs the inverse listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting also clears the all-ones starting value from the field initializer,
                // whose upper bits would otherwise reach branch checks in executeBindings, such as
                // the 0x40000000 test.
                mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit, including the full-refresh bit, is still
     * waiting for executeBindings, which resets the field to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted and forwarded to setViewModel. The cast throws
     * ClassCastException for a non-null object of another type, while null is passed through. Any
     * other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.TimeEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the bound view model. Bit 14 is part of every field's refresh mask, so the next pass
     * rereads all fields and re-registers slots 0 to 13 against the new object's fields. The
     * inverse listeners stay installed and already read mViewModel on each call.
     */
    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.TimeEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that variable 8 changed, then schedules the rebind
        // through the superclass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so slot 6 always
     * belongs to startTime. Each handler sets its dirty bit and returns true only for the field
     * ids it tracks, and returns false for anything else.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocationId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkRole((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.LocationWorkRole>>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 4 :
                return onChangeViewModelInfoMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 5 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStartTime((com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date>) object, fieldId);
            case 7 :
                return onChangeViewModelCustomFields((com.galritra.mobile.companion.widgets.CwObservableField<java.util.List<com.galritra.mobile.companion.models.CustomField>>) object, fieldId);
            case 8 :
                return onChangeViewModelDeduct((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 9 :
                return onChangeViewModelAllowTimeAgainstCompany((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelActualHours((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double>) object, fieldId);
            case 11 :
                return onChangeViewModelEndTime((com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date>) object, fieldId);
            case 12 :
                return onChangeViewModelWorkType((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.WorkType>>) object, fieldId);
            case 13 :
                return onChangeViewModelChargeTo((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.helpers.ChargeToReference>>) object, fieldId);
        }
        // Slots outside 0 to 13 set no bits.
        return false;
    }
    // Field ids: 0 = whole object, 7 = value, 4 = isError
    private boolean onChangeViewModelLocationId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLocationId, int fieldId) {
        // Plain ObservableField handlers react only to field id 0 and reread the whole value
        // through get(); any other id returns false and sets nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * CwObservableField handlers split their bits: id 0 sets the per-property bit 0x2, id 7 sets
     * 0x8000 and id 4 sets 0x10000. This lets executeBindings refresh the value and the error
     * state separately.
     */
    private boolean onChangeViewModelWorkRole(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.LocationWorkRole>> ViewModelWorkRole, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.util.Date> ViewModelDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInfoMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelInfoMessages, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Example for start time: id 7 sets 0x20000, which matches the value mask 0x10024040 but not
     * the error mask 0x10044040. So only setDateValue runs on timeStart, and its error indicator
     * is left untouched.
     */
    private boolean onChangeViewModelStartTime(com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> ViewModelStartTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * customFields has no id 4 case, so an isError report returns false; nothing in
     * executeBindings reads an error state for custom fields.
     */
    private boolean onChangeViewModelCustomFields(com.galritra.mobile.companion.widgets.CwObservableField<java.util.List<com.galritra.mobile.companion.models.CustomField>> ViewModelCustomFields, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDeduct(androidx.databinding.ObservableField<java.lang.Double> ViewModelDeduct, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAllowTimeAgainstCompany(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAllowTimeAgainstCompany, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelActualHours(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> ViewModelActualHours, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> ViewModelEndTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelWorkType(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.WorkType>> ViewModelWorkType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * chargeTo uses the highest per-property bits, 0x4000000 for value and 0x8000000 for isError,
     * just below the full-refresh bit 0x10000000.
     */
    private boolean onChangeViewModelChargeTo(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.helpers.ChargeToReference>> ViewModelChargeTo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads each field whose own bit or a covering bit is set,
     * updating observer registrations along the way. Then it writes the computed values into
     * widgets, with each write guarded by its own mask.
     */
    @Override
    protected void executeBindings() {
        // Takes the bits and zeroes the field under one lock, so a change that arrives while
        // widgets are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. When the view model or one of its fields is null, these
        // defaults are what the widgets receive, for example a null date or a false error flag.
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
        java.lang.String viewModelNotesGet = null;
        boolean viewModelHasCustomFields = false;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.helpers.ChargeToReference> viewModelChargeToGet = null;
        boolean viewModelWorkTypeIsError = false;
        java.lang.Double viewModelActualHoursGet = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.LocationWorkRole> viewModelWorkRoleValue = null;
        com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.WorkType> viewModelWorkTypeValue = null;
        java.util.Date viewModelEndTimeGet = null;
        boolean viewModelEndTimeIsError = false;
        java.lang.Double viewModelDeductGet = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelInfoMessagesGet = null;
        android.graphics.drawable.Drawable viewModelNotesGetIsEmptyAddNoteButtonAndroidDrawableIcAddNoteAddNoteButtonAndroidDrawableIcEditNote = null;
        java.util.Date viewModelStartTimeValue = null;
        int viewModelShowChargeCodePickerViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelLocationIdGet = null;
        boolean viewModelStartTimeIsError = false;
        java.util.Date viewModelDateGet = null;
        boolean viewModelCustomFieldsValueSizeInt0 = false;
        int viewModelNotesGetIsEmptyViewGoneViewVISIBLE = 0;
        boolean viewModelIsOpen = false;
        boolean viewModelIsOpenBooleanFalseBooleanTrue = false;
        float viewModelIsOpenFloat10fFloat05f = 0.0f;
        boolean viewModelChargeToIsError = false;
        int viewModelHasCustomFieldsViewVISIBLEViewGONE = 0;
        boolean viewModelWorkRoleIsError = false;
        boolean viewModelShowChargeCodePicker = false;
        java.lang.String viewModelNotesGetIsEmptyMboundView14AndroidStringTimeExpenseAddNoteMboundView14AndroidStringTimeExpenseEditNote = null;
        boolean viewModelHasCustomFieldsViewModelCustomFieldsValueSizeInt0 = false;
        boolean viewModelNotesGetIsEmpty = false;
        java.lang.Boolean viewModelAllowTimeAgainstCompanyGet = null;
        boolean viewModelActualHoursIsError = false;
        java.util.List<com.galritra.mobile.companion.models.CustomField> viewModelCustomFieldsGet = null;

        // Read once so the whole pass works on one view model, even if setViewModel replaces
        // mViewModel partway through.
        TimeEntryViewModel viewModel = mViewModel;
        // 0x1fffffff covers bits 0 to 28, every bit that can be stored, so all reads are skipped
        // when nothing is dirty.
        if ((dirtyFlags & 0x1fffffffL) != 0) {

            // isOpen and showChargeCodePicker are read through getters with no registration, so
            // they refresh only when bit 14 (setViewModel) or bit 28 (invalidateAll) is set. A
            // change to either inside the view model alone does not update the form.
            if ((dirtyFlags & 0x10004000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.getIsOpen();
                    // read viewModel.showChargeCodePicker
                    viewModelShowChargeCodePicker = viewModel.getShowChargeCodePicker();
                }

                // The bits set here lie above 28 and exist only in the local copy. They record
                // which branch each expression took and are never stored back into mDirtyFlags.
                if ((dirtyFlags & 0x10004000L) != 0) {
                    if (viewModelIsOpen) {
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x10004000L) != 0) {
                    if (viewModelShowChargeCodePicker) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }

                // read viewModel.showChargeCodePicker ? View.VISIBLE : View.GONE
                viewModelShowChargeCodePickerViewVISIBLEViewGONE = ((viewModelShowChargeCodePicker) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isOpen ? false : true
                viewModelIsOpenBooleanFalseBooleanTrue = !viewModelIsOpen;
                // read viewModel.isOpen ? 1.0f : 0.5f
                viewModelIsOpenFloat10fFloat05f = ((viewModelIsOpen) ? (1.0f) : (0.5f));
            }


            // Worked mask: 0x10004001 is bit 28, bit 14 and bit 0, so a full refresh, a new view
            // model or a locationId change each reread the location id.
            if ((dirtyFlags & 0x10004001L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelLocationId = null;

                if (viewModel != null) {
                    // read viewModel.locationId
                    viewModelLocationId = viewModel.locationId;
                }
                // Points slot 0 at the current locationId field, replacing whatever it observed
                // before; a null field leaves slot 0 observing nothing.
                updateRegistration(0, viewModelLocationId);


                if (viewModelLocationId != null) {
                    // read viewModel.locationId.get()
                    viewModelLocationIdGet = viewModelLocationId.get();
                }
            }


            // 0x1001c002 combines the work-role slot bit with its value bit (0x8000) and error bit
            // (0x10000). Either change reaches this block and re-registers slot 1 before the
            // narrower checks below decide what to read.
            if ((dirtyFlags & 0x1001c002L) != 0) {
                com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.LocationWorkRole>> viewModelWorkRole = null;

                if (viewModel != null) {
                    // read viewModel.workRole
                    viewModelWorkRole = viewModel.workRole;
                }
                updateRegistration(1, viewModelWorkRole);


                // Error state is read only under 0x10014002 and value only under 0x1000c002. A
                // value-only change skips getIsError and leaves the local at false, but the
                // setHasError write uses the same mask and is skipped too, so the picker keeps its
                // error state.
                if ((dirtyFlags & 0x10014002L) != 0 && viewModelWorkRole != null) {
                    // read viewModel.workRole.isError
                    viewModelWorkRoleIsError = viewModelWorkRole.getIsError();
                }
                if ((dirtyFlags & 0x1000c002L) != 0 && viewModelWorkRole != null) {
                    // read viewModel.workRole.value
                    viewModelWorkRoleValue = viewModelWorkRole.getValue();
                }
            }


            // date has only the slot bit 0x4, so any reported change rereads the whole value with
            // get().
            if ((dirtyFlags & 0x10004004L) != 0) {
                androidx.databinding.ObservableField<java.util.Date> viewModelDate = null;

                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                updateRegistration(2, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
            }


            // The error and info message lists come through getters that return observable fields,
            // registered in slots 3 and 4 like the public fields.
            if ((dirtyFlags & 0x10004008L) != 0) {
                androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;

                if (viewModel != null) {
                    // read viewModel.errorMessages
                    viewModelErrorMessages = viewModel.getErrorMessages();
                }
                updateRegistration(3, viewModelErrorMessages);


                if (viewModelErrorMessages != null) {
                    // read viewModel.errorMessages.get()
                    viewModelErrorMessagesGet = viewModelErrorMessages.get();
                }
            }


            if ((dirtyFlags & 0x10004010L) != 0) {
                androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelInfoMessages = null;

                if (viewModel != null) {
                    // read viewModel.infoMessages
                    viewModelInfoMessages = viewModel.getInfoMessages();
                }
                updateRegistration(4, viewModelInfoMessages);


                if (viewModelInfoMessages != null) {
                    // read viewModel.infoMessages.get()
                    viewModelInfoMessagesGet = viewModelInfoMessages.get();
                }
            }


            // One notes read drives four widget updates: the add-note button image, the label in
            // mboundView14, and the visibility and Markdown text of mboundView16.
            if ((dirtyFlags & 0x10004020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;

                if (viewModel != null) {
                    // read viewModel.notes
                    viewModelNotes = viewModel.notes;
                }
                updateRegistration(5, viewModelNotes);


                if (viewModelNotes != null) {
                    // read viewModel.notes.get()
                    viewModelNotesGet = viewModelNotes.get();
                }


                // read viewModel.notes.get().isEmpty()
                viewModelNotesGetIsEmpty = android.text.TextUtils.isEmpty(viewModelNotesGet);
                // TextUtils.isEmpty treats null and an empty string alike. Either one selects
                // ic_add_note, time_expense_add_note and GONE; text such as x selects
                // ic_edit_note, time_expense_edit_note and VISIBLE.
                if ((dirtyFlags & 0x10004020L) != 0) {
                    if (viewModelNotesGetIsEmpty) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                }


                // read viewModel.notes.get().isEmpty() ? View.GONE : View.VISIBLE
                viewModelNotesGetIsEmptyViewGoneViewVISIBLE = ((viewModelNotesGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.notes.get().isEmpty() ? @string/time_expense_add_note : @string/time_expense_edit_note
                viewModelNotesGetIsEmptyMboundView14AndroidStringTimeExpenseAddNoteMboundView14AndroidStringTimeExpenseEditNote = ((viewModelNotesGetIsEmpty) ? (mboundView14.getResources().getString(R.string.time_expense_add_note)) : (mboundView14.getResources().getString(R.string.time_expense_edit_note)));
                // read viewModel.notes.get().isEmpty() ? @drawable/ic_add_note : @drawable/ic_edit_note
                viewModelNotesGetIsEmptyAddNoteButtonAndroidDrawableIcAddNoteAddNoteButtonAndroidDrawableIcEditNote = ((viewModelNotesGetIsEmpty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(addNoteButton.getContext(), R.drawable.ic_add_note)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(addNoteButton.getContext(), R.drawable.ic_edit_note)));
            }


            // Mask 0x10064040 is bit 28, isError bit 0x40000, value bit 0x20000, bit 14 and slot
            // bit 0x40, so any start-time change re-registers slot 6 here.
            if ((dirtyFlags & 0x10064040L) != 0) {
                com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> viewModelStartTime = null;

                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.startTime;
                }
                updateRegistration(6, viewModelStartTime);


                if ((dirtyFlags & 0x10044040L) != 0 && viewModelStartTime != null) {
                    // read viewModel.startTime.isError
                    viewModelStartTimeIsError = viewModelStartTime.getIsError();
                }
                if ((dirtyFlags & 0x10024040L) != 0 && viewModelStartTime != null) {
                    // read viewModel.startTime.value
                    viewModelStartTimeValue = viewModelStartTime.getValue();
                }
            }


            // The custom fields are only checked for presence and size here; the result decides
            // whether customFieldsFrame is visible.
            if ((dirtyFlags & 0x10084080L) != 0) {
                com.galritra.mobile.companion.widgets.CwObservableField<java.util.List<com.galritra.mobile.companion.models.CustomField>> viewModelCustomFields = null;

                if (viewModel != null) {
                    // read viewModel.customFields
                    viewModelCustomFields = viewModel.customFields;
                }
                updateRegistration(7, viewModelCustomFields);


                if (viewModelCustomFields != null) {
                    // read viewModel.customFields.getValue()
                    viewModelCustomFieldsGet = viewModelCustomFields.getValue();
                }
                // read viewModel.customFields.getValue() != null
                viewModelHasCustomFields = (viewModelCustomFieldsGet) != (null);
                // Bit 0x40000000 marks a non-null list and gates the size check further down;
                // 0x20000000 marks a null list, and that check is then skipped.
                if ((dirtyFlags & 0x10084080L) != 0) {
                    if (viewModelHasCustomFields) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }


            // deduct has a single slot bit, 0x100, and no error state, so its number edit never
            // receives setHasError.
            if ((dirtyFlags & 0x10004100L) != 0) {
                androidx.databinding.ObservableField<java.lang.Double> viewModelDeduct = null;

                if (viewModel != null) {
                    // read viewModel.deduct
                    viewModelDeduct = viewModel.deduct;
                }
                updateRegistration(8, viewModelDeduct);


                if (viewModelDeduct != null) {
                    // read viewModel.deduct.get()
                    viewModelDeductGet = viewModelDeduct.get();
                }
            }


            // Feeds ChargeToPicker.setAllowCompany. The boxed Boolean stays null when the view
            // model or field is null and is passed on unchanged.
            if ((dirtyFlags & 0x10004200L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelAllowTimeAgainstCompany = null;

                if (viewModel != null) {
                    // read viewModel.allowTimeAgainstCompany
                    viewModelAllowTimeAgainstCompany = viewModel.allowTimeAgainstCompany;
                }
                updateRegistration(9, viewModelAllowTimeAgainstCompany);


                if (viewModelAllowTimeAgainstCompany != null) {
                    // read viewModel.allowTimeAgainstCompany.get()
                    viewModelAllowTimeAgainstCompanyGet = viewModelAllowTimeAgainstCompany.get();
                }
            }


            // actualHours follows the CwObservableField pattern, with value bit 0x100000 and error
            // bit 0x200000 alongside slot bit 0x400.
            if ((dirtyFlags & 0x10304400L) != 0) {
                com.galritra.mobile.companion.widgets.CwObservableField<java.lang.Double> viewModelActualHours = null;

                if (viewModel != null) {
                    // read viewModel.actualHours
                    viewModelActualHours = viewModel.actualHours;
                }
                updateRegistration(10, viewModelActualHours);


                if ((dirtyFlags & 0x10204400L) != 0 && viewModelActualHours != null) {
                    // read viewModel.actualHours.isError
                    viewModelActualHoursIsError = viewModelActualHours.getIsError();
                }
                if ((dirtyFlags & 0x10104400L) != 0 && viewModelActualHours != null) {
                    // read viewModel.actualHours.value
                    viewModelActualHoursGet = viewModelActualHours.getValue();
                }
            }


            // End-time value and error are each read only when their own bit (0x400000 or
            // 0x800000), slot bit 0x800, bit 14 or bit 28 is set.
            if ((dirtyFlags & 0x10c04800L) != 0) {
                com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> viewModelEndTime = null;

                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.endTime;
                }
                updateRegistration(11, viewModelEndTime);


                if ((dirtyFlags & 0x10404800L) != 0 && viewModelEndTime != null) {
                    // read viewModel.endTime.value
                    viewModelEndTimeGet = viewModelEndTime.getValue();
                }
                if ((dirtyFlags & 0x10804800L) != 0 && viewModelEndTime != null) {
                    // read viewModel.endTime.isError
                    viewModelEndTimeIsError = viewModelEndTime.getIsError();
                }
            }


            // Work type mirrors work role, with value bit 0x1000000 and error bit 0x2000000 on top
            // of slot bit 0x1000.
            if ((dirtyFlags & 0x13005000L) != 0) {
                com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.WorkType>> viewModelWorkType = null;

                if (viewModel != null) {
                    // read viewModel.workType
                    viewModelWorkType = viewModel.workType;
                }
                updateRegistration(12, viewModelWorkType);


                if ((dirtyFlags & 0x12005000L) != 0 && viewModelWorkType != null) {
                    // read viewModel.workType.isError
                    viewModelWorkTypeIsError = viewModelWorkType.getIsError();
                }
                if ((dirtyFlags & 0x11005000L) != 0 && viewModelWorkType != null) {
                    // read viewModel.workType.value
                    viewModelWorkTypeValue = viewModelWorkType.getValue();
                }
            }


            // 0x1c006000 gathers chargeTo's value bit 0x4000000, error bit 0x8000000, slot bit
            // 0x2000, bit 14 and bit 28.
            if ((dirtyFlags & 0x1c006000L) != 0) {
                com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.helpers.ChargeToReference>> viewModelChargeTo = null;

                if (viewModel != null) {
                    // read viewModel.chargeTo
                    viewModelChargeTo = viewModel.chargeTo;
                }
                updateRegistration(13, viewModelChargeTo);


                if ((dirtyFlags & 0x14006000L) != 0 && viewModelChargeTo != null) {
                    // read viewModel.chargeTo.value
                    viewModelChargeToGet = viewModelChargeTo.getValue();
                }
                if ((dirtyFlags & 0x18006000L) != 0 && viewModelChargeTo != null) {
                    // read viewModel.chargeTo.isError
                    viewModelChargeToIsError = viewModelChargeTo.getIsError();
                }
            }
        }

        // Bit 0x40000000 exists only in the local copy and is set above only for a non-null list.
        // A null list skips the size check and leaves its result false.
        if ((dirtyFlags & 0x40000000L) != 0) {


            // read viewModel.customFields.getValue().size() > 0
            viewModelCustomFieldsValueSizeInt0 = ((viewModelCustomFieldsGet != null) ? (viewModelCustomFieldsGet.size()) : (0)) > (0);
        }


        // Worked cases: a null list gives false and false, an empty list gives true and false, and
        // a list of 3 gives true and true. Only the last makes customFieldsFrame VISIBLE; the
        // others make it GONE.
        if ((dirtyFlags & 0x10084080L) != 0) {

            // read viewModel.customFields.getValue() != null ? viewModel.customFields.getValue().size() > 0 : false
            viewModelHasCustomFieldsViewModelCustomFieldsValueSizeInt0 = viewModelHasCustomFields&viewModelCustomFieldsValueSizeInt0;
            if ((dirtyFlags & 0x10084080L) != 0) {
                if (viewModelHasCustomFieldsViewModelCustomFieldsValueSizeInt0) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
            }


            // read (viewModel.customFields.getValue() != null ? viewModel.customFields.getValue().size() > 0 : false) ? View.VISIBLE : View.GONE
            viewModelHasCustomFieldsViewVISIBLEViewGONE = ((viewModelHasCustomFieldsViewModelCustomFieldsValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // Writes the notes-derived values computed under the same mask; the Markdown view receives
        // the raw notes string, null included.
        if ((dirtyFlags & 0x10004020L) != 0) {

            com.galritra.mobile.companion.widgets.CwRoundButton.setImage(this.addNoteButton, viewModelNotesGetIsEmptyAddNoteButtonAndroidDrawableIcAddNoteAddNoteButtonAndroidDrawableIcEditNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelNotesGetIsEmptyMboundView14AndroidStringTimeExpenseAddNoteMboundView14AndroidStringTimeExpenseEditNote);
            this.mboundView16.setVisibility(viewModelNotesGetIsEmptyViewGoneViewVISIBLE);
            com.galritra.mobile.companion.adapters.BindingAdaptersKt.setMarkdown(this.mboundView16, viewModelNotesGet);
        }


        // When isOpen is false, every input widget becomes read-only, customFieldsFrame stops
        // taking clicks, focus and click sounds, and mboundView13 drops to alpha 0.5.
        // showChargeCodePicker alone decides whether chargeToFrame is VISIBLE or GONE.
        if ((dirtyFlags & 0x10004000L) != 0) {

            this.chargeToFrame.setVisibility(viewModelShowChargeCodePickerViewVISIBLEViewGONE);
            this.chargeToPicker.setReadOnly(viewModelIsOpenBooleanFalseBooleanTrue);
            this.customFieldsFrame.setClickable(viewModelIsOpen);
            this.customFieldsFrame.setFocusable(viewModelIsOpen);
            this.customFieldsFrame.setSoundEffectsEnabled(viewModelIsOpen);
            this.timeDate.setReadOnly(viewModelIsOpenBooleanFalseBooleanTrue);
            this.timeEnd.setReadOnly(viewModelIsOpenBooleanFalseBooleanTrue);
            this.timeEntryActualHours.setReadOnly(viewModelIsOpenBooleanFalseBooleanTrue);
            this.timeEntryDeduct.setReadOnly(viewModelIsOpenBooleanFalseBooleanTrue);
            this.timeStart.setReadOnly(viewModelIsOpenBooleanFalseBooleanTrue);
            this.workRolePicker.setReadOnly(viewModelIsOpenBooleanFalseBooleanTrue);
            this.workTypePicker.setReadOnly(viewModelIsOpenBooleanFalseBooleanTrue);
            // setAlpha runs only when getBuildSdkInt reports 11 or higher; on lower levels the
            // container keeps its current alpha.
            if (getBuildSdkInt() >= 11) {
                this.mboundView13.setAlpha(viewModelIsOpenFloat10fFloat05f);
            }
        }


        // The raw GenericObject cast passes the charge-to value on without its type argument.
        if ((dirtyFlags & 0x14006000L) != 0) {

            com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPicker.setPickerValue(this.chargeToPicker, (com.galritra.mobile.companion.models.GenericObject)viewModelChargeToGet);
        }


        // Only the full-refresh bit matches here, so the eight inverse listeners are installed on
        // the first pass after construction and after any later invalidateAll, but not after
        // setViewModel alone.
        if ((dirtyFlags & 0x10000000L) != 0) {

            com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPicker.setValueListener(this.chargeToPicker, chargeToPickervalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker.setDateListener(this.timeDate, timeDatedateAttrChanged);
            com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker.setDateListener(this.timeEnd, timeEnddateAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetNumberEdit.setValueListener(this.timeEntryActualHours, timeEntryActualHoursvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetNumberEdit.setValueListener(this.timeEntryDeduct, timeEntryDeductvalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker.setDateListener(this.timeStart, timeStartdateAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.workRolePicker, workRolePickervalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.workTypePicker, workTypePickervalueAttrChanged);
        }


        // Each setHasError call sits under its own field's error mask, which leaves out that
        // field's value bit, so a value change never rewrites an error indicator.
        if ((dirtyFlags & 0x18006000L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.chargeToPicker, viewModelChargeToIsError);
        }


        if ((dirtyFlags & 0x10004200L) != 0) {

            com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPicker.setAllowCompany(this.chargeToPicker, viewModelAllowTimeAgainstCompanyGet);
        }


        if ((dirtyFlags & 0x10084080L) != 0) {

            this.customFieldsFrame.setVisibility(viewModelHasCustomFieldsViewVISIBLEViewGONE);
        }


        // The error and info ribbons refresh independently, each from the list read under its own
        // slot bit.
        if ((dirtyFlags & 0x10004008L) != 0) {

            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }


        if ((dirtyFlags & 0x10004010L) != 0) {

            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailInfoRibbon, viewModelInfoMessagesGet);
        }


        // The date picker is set from viewModel.date under slot bit 0x4, since date has no
        // separate value bit.
        if ((dirtyFlags & 0x10004004L) != 0) {

            com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker.setDateValue(this.timeDate, viewModelDateGet);
        }


        if ((dirtyFlags & 0x10404800L) != 0) {

            com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker.setDateValue(this.timeEnd, viewModelEndTimeGet);
        }


        if ((dirtyFlags & 0x10804800L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.timeEnd, viewModelEndTimeIsError);
        }


        if ((dirtyFlags & 0x10104400L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetNumberEdit.setValue(this.timeEntryActualHours, viewModelActualHoursGet);
        }


        if ((dirtyFlags & 0x10204400L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.timeEntryActualHours, viewModelActualHoursIsError);
        }


        if ((dirtyFlags & 0x10004100L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetNumberEdit.setValue(this.timeEntryDeduct, viewModelDeductGet);
        }


        if ((dirtyFlags & 0x10024040L) != 0) {

            com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker.setDateValue(this.timeStart, viewModelStartTimeValue);
        }


        if ((dirtyFlags & 0x10044040L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.timeStart, viewModelStartTimeIsError);
        }


        // The pickers' values are set through their instance setValue, while their error states
        // and the location id go through static helpers.
        if ((dirtyFlags & 0x1000c002L) != 0) {

            this.workRolePicker.setValue(viewModelWorkRoleValue);
        }


        if ((dirtyFlags & 0x10014002L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.workRolePicker, viewModelWorkRoleIsError);
        }


        // The work-role picker receives the location id under mask 0x10004001, so a location
        // change leaves its selected value untouched.
        if ((dirtyFlags & 0x10004001L) != 0) {

            com.galritra.mobile.companion.views.time.widgets.WorkRolePicker.setLocationId(this.workRolePicker, viewModelLocationIdGet);
        }


        if ((dirtyFlags & 0x11005000L) != 0) {

            this.workTypePicker.setValue(viewModelWorkTypeValue);
        }


        if ((dirtyFlags & 0x12005000L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.workTypePicker, viewModelWorkTypeIsError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locationId
        flag 1 (0x2L): viewModel.workRole
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.errorMessages
        flag 4 (0x10L): viewModel.infoMessages
        flag 5 (0x20L): viewModel.notes
        flag 6 (0x40L): viewModel.startTime
        flag 7 (0x80L): viewModel.customFields
        flag 8 (0x100L): viewModel.deduct
        flag 9 (0x200L): viewModel.allowTimeAgainstCompany
        flag 10 (0x400L): viewModel.actualHours
        flag 11 (0x800L): viewModel.endTime
        flag 12 (0x1000L): viewModel.workType
        flag 13 (0x2000L): viewModel.chargeTo
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): viewModel.workRole.value
        flag 16 (0x10000L): viewModel.workRole.isError
        flag 17 (0x20000L): viewModel.startTime.value
        flag 18 (0x40000L): viewModel.startTime.isError
        flag 19 (0x80000L): viewModel.customFields.value
        flag 20 (0x100000L): viewModel.actualHours.value
        flag 21 (0x200000L): viewModel.actualHours.isError
        flag 22 (0x400000L): viewModel.endTime.value
        flag 23 (0x800000L): viewModel.endTime.isError
        flag 24 (0x1000000L): viewModel.workType.value
        flag 25 (0x2000000L): viewModel.workType.isError
        flag 26 (0x4000000L): viewModel.chargeTo.value
        flag 27 (0x8000000L): viewModel.chargeTo.isError
        flag 28 (0x10000000L): null
        flags 29-44: branch markers set while evaluating conditional expressions
    flag mapping end*/
}
