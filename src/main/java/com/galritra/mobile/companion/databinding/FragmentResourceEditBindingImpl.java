/*
 * Keeps the views of a resource edit screen in step with a ResourceEditViewModel in both
 * directions. A change to the view model, or to any of its ten observed fields, sets bits in the
 * shared mDirtyFlags under a lock, and the binding framework later calls executeBindings. That
 * method takes and clears the mask, reads only the affected values and pushes them into the
 * widgets. The other direction runs through one InverseBindingListener per editable widget, each
 * copying the widget's current value back into the matching view model field. The listeners are
 * attached only on a full invalidation, which the constructor triggers, so they are in place from
 * the first bind.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.BaseModel;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.models.MemberInfo;
import com.galritra.mobile.companion.models.ScheduleType;
import com.galritra.mobile.companion.models.ServiceLocation;
import com.galritra.mobile.companion.utilities.BindingUtils;
import com.galritra.mobile.companion.viewmodels.ResourceEditViewModel;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.views.resource.widgets.ScheduleTypePicker;
import com.galritra.mobile.companion.views.resource.widgets.WherePicker;
import com.galritra.mobile.companion.views.system.widgets.MemberPicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwObservableField;
import com.galritra.mobile.companion.widgets.CwWidgetBase;
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue;
import com.galritra.mobile.companion.widgets.CwWidgetSwitch;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker;

import java.util.Date;
import java.util.List;

/**
 * All later work is driven by mDirtyFlags, laid out as follows: bits 0 to 9 follow the observed
 * fields by local id (0 description through 9 type), and bit 10 is the view model variable. Bits
 * 11 to 22 stand for single properties of those fields, and bit 23 is a full invalidation.
 */
public class FragmentResourceEditBindingImpl extends FragmentResourceEditBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry no binding expressions, so mapBindings finds them by id rather than
     * by tag. Their slots 16 to 19 sit after the bound views in the 20-entry bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberFrame, 16);
        sViewsWithIds.put(R.id.whereFrame, 17);
        sViewsWithIds.put(R.id.scheduleFrame, 18);
        sViewsWithIds.put(R.id.clearDatesButton, 19);
    }
    /**
     * Copies the text in the description widget back into viewModel.description. If the view model
     * or its description field is null, the widget's value is not stored anywhere.
     */
    private InverseBindingListener descriptionvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.value
            //         is viewModel.description.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = description.getValue();
            // localize variables for thread safety
            // viewModel.description
            CwObservableField<String> viewModelDescription = null;
            // viewModel
            ResourceEditViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                // viewModel.description.setValue((java.lang.String) callbackArg_0)
                viewModelDescription = viewModel.getDescription();

                if ((viewModelDescription != null)) {
                    // If this setter raises a property change, onChangeViewModelDescription marks
                    // the field dirty, and the next pass writes the value back into this same
                    // widget.
                    viewModelDescription.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the end date picker into viewModel.endDay. It is skipped when the view
     * model or the field is null.
     */
    private InverseBindingListener endDatePickerdateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endDay.date
            //         is viewModel.endDay.setValue((java.util.Date) callbackArg_0)
            Date callbackArg_0 = endDatePicker.getDate();
            // localize variables for thread safety
            // viewModel.endDay
            CwObservableField<Date> viewModelEndDay = null;
            // viewModel
            ResourceEditViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                // viewModel.endDay.setValue((java.util.Date) callbackArg_0)
                viewModelEndDay = viewModel.getEndDay();

                if ((viewModelEndDay != null)) {
                    viewModelEndDay.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for the end time picker into viewModel.endTime. The picker is also a
     * CwWidgetDatePicker, so its value is read through getDate.
     */
    private InverseBindingListener endTimePickerdateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime.date
            //         is viewModel.endTime.setValue((java.util.Date) callbackArg_0)
            Date callbackArg_0 = endTimePicker.getDate();
            // localize variables for thread safety
            // viewModel.endTime
            CwObservableField<Date> viewModelEndTime = null;
            // viewModel
            ResourceEditViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                // viewModel.endTime.setValue((java.util.Date) callbackArg_0)
                viewModelEndTime = viewModel.getEndTime();

                if ((viewModelEndTime != null)) {
                    viewModelEndTime.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for the member picker into viewModel.member. That field is a plain
     * ObservableField, so it is stored with set rather than setValue.
     */
    private InverseBindingListener membervalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.member.value
            //         is viewModel.member.set((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo>) callbackArg_0)
            GenericObject<MemberInfo> callbackArg_0 = member.getValue();
            // localize variables for thread safety
            // viewModel
            ResourceEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.member
            ObservableField<GenericObject<MemberInfo>> viewModelMember = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMember = viewModel.getMember();

                if ((viewModelMember) != (null)) {
                    // read viewModel.member.set((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo>) callbackArg_0)
                    viewModelMember.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for the mark-done switch into viewModel.markedDone. The switch yields a primitive
     * boolean, which BindingUtils.safeBox turns into the Boolean the field holds.
     */
    private InverseBindingListener scheduleMarkDonevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.markedDone.value
            //         is viewModel.markedDone.set((java.lang.Boolean) com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0))
            boolean callbackArg_0 = scheduleMarkDone.getValue();
            // localize variables for thread safety
            // BindingUtils.safeBox(callbackArg_0)
            Boolean boxedCallbackArg_0 = null;
            // viewModel
            ResourceEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.markedDone
            ObservableField<Boolean> viewModelMarkedDone = null;

            // Nothing is stored while the view model is unset, and the switch keeps its own state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMarkedDone = viewModel.getMarkedDone();

                if ((viewModelMarkedDone) != (null)) {
                    // read BindingUtils.safeBox(callbackArg_0)
                    boxedCallbackArg_0 = BindingUtils.safeBox(callbackArg_0);
                    // read viewModel.markedDone.set((java.lang.Boolean) com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0))
                    viewModelMarkedDone.set(BindingUtils.safeBox(callbackArg_0));
                }
            }
        }
    };
    /**
     * Write-back for the start date picker into viewModel.startDay, with the same null guards as
     * the other pickers.
     */
    private InverseBindingListener startDatePickerdateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startDay.date
            //         is viewModel.startDay.setValue((java.util.Date) callbackArg_0)
            Date callbackArg_0 = startDatePicker.getDate();
            // localize variables for thread safety
            // viewModel.startDay
            CwObservableField<Date> viewModelStartDay = null;
            // viewModel
            ResourceEditViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                // viewModel.startDay.setValue((java.util.Date) callbackArg_0)
                viewModelStartDay = viewModel.getStartDay();

                if ((viewModelStartDay != null)) {
                    viewModelStartDay.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for the start time picker into viewModel.startTime.
     */
    private InverseBindingListener startTimePickerdateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime.date
            //         is viewModel.startTime.setValue((java.util.Date) callbackArg_0)
            Date callbackArg_0 = startTimePicker.getDate();
            // localize variables for thread safety
            // viewModel.startTime
            CwObservableField<Date> viewModelStartTime = null;
            // viewModel
            ResourceEditViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
                // viewModel.startTime.setValue((java.util.Date) callbackArg_0)
                viewModelStartTime = viewModel.getStartTime();

                if ((viewModelStartTime != null)) {
                    viewModelStartTime.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for the schedule type picker into viewModel.type.
     */
    private InverseBindingListener typevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.type.value
            //         is viewModel.type.setValue((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ScheduleType>) callbackArg_0)
            GenericObject<ScheduleType> callbackArg_0 = type.getValue();
            // localize variables for thread safety
            // viewModel
            ResourceEditViewModel viewModel = mViewModel;
            // viewModel.type
            CwObservableField<GenericObject<ScheduleType>> viewModelType = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelType = viewModel.getType();

                if ((viewModelType) != (null)) {
                    // read viewModel.type.setValue((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ScheduleType>) callbackArg_0)
                    viewModelType.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back for the location picker into viewModel.where. The field is held as a raw
     * CwObservableField here, so any value type is accepted by setValue.
     */
    private InverseBindingListener wherevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.where.value
            //         is viewModel.where.setValue((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ServiceLocation>) callbackArg_0)
            GenericObject<ServiceLocation> callbackArg_0 = where.getValue();
            // localize variables for thread safety
            // viewModel
            ResourceEditViewModel viewModel = mViewModel;
            // viewModel.where
            CwObservableField viewModelWhere = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWhere = viewModel.getWhere();

                if ((viewModelWhere) != (null)) {
                    // read viewModel.where.setValue((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ServiceLocation>) callbackArg_0)
                    viewModelWhere.setValue(callbackArg_0);
                }
            }
        }
    };

    // General variables.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 20-slot array. It places tagged views at their
     * slot numbers and the id-mapped views from sViewsWithIds at slots 16 to 19.
     */
    public FragmentResourceEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentResourceEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local observed-field ids, matching cases 0 to 9 in onFieldChange.
        // The views are passed in the superclass constructor's parameter order, so swapping two
        // entries would bind a field to the wrong widget.
        super(bindingComponent, root, 10
            , (Button) bindings[19]
            , (CwWidgetTextArea) bindings[5]
            , (CwContentFrame) bindings[4]
            , (CwWidgetDatePicker) bindings[14]
            , (CwWidgetDatePicker) bindings[15]
            , (InfoRibbon) bindings[1]
            , (CwContentFrame) bindings[8]
            , (CwWidgetLabelValue) bindings[9]
            , (CwContentFrame) bindings[2]
            , (MemberPicker) bindings[10]
            , (CwContentFrame) bindings[16]
            , (NestedScrollView) bindings[0]
            , (CwContentFrame) bindings[18]
            , (CwWidgetSwitch) bindings[3]
            , (CwWidgetDatePicker) bindings[12]
            , (CwWidgetDatePicker) bindings[13]
            , (ScheduleTypePicker) bindings[7]
            , (CwContentFrame) bindings[6]
            , (WherePicker) bindings[11]
            , (CwContentFrame) bindings[17]
            );
        // Each view located by its layout tag has that tag cleared after mapping. The id-mapped
        // views at slots 16 to 19 are not touched here.
        this.description.setTag(null);
        this.descriptionFrame.setTag(null);
        this.endDatePicker.setTag(null);
        this.endTimePicker.setTag(null);
        this.errorRibbon.setTag(null);
        this.header.setTag(null);
        this.headerCell.setTag(null);
        this.markDoneFrame.setTag(null);
        this.member.setTag(null);
        this.parentScrollView.setTag(null);
        this.scheduleMarkDone.setTag(null);
        this.startDatePicker.setTag(null);
        this.startTimePicker.setTag(null);
        this.type.setTag(null);
        this.typeFrame.setTag(null);
        this.where.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. invalidateAll is the only place that sets bit 23, which
        // is what attaches the inverse listeners in executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x800000,
                // so bit 23 alone already selects all of the work, and any other pending bits
                // would add nothing.
                mDirtyFlags = 0x800000L;
        }
        // Asks the framework to run executeBindings later instead of binding synchronously here.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view has not yet received the current model state, including
            // bits set after the last pass began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The only variable this binding accepts has id 8. Any other id leaves the binding
        // untouched and returns false, so the caller knows the value was not consumed.
        if (8 == variableId) {
            setViewModel((ResourceEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ResourceEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 is part of every read and apply mask in executeBindings except the listener
            // block. So a new view model refreshes every bound value and re-registers all ten
            // field observers, while the listeners stay attached and pick up the new model because
            // they read mViewModel each time they fire.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that property 8, the view model, changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called when a field registered under localFieldId reports a change to property fieldId.
     * Returning true makes the framework request a rebind; returning false leaves the views as
     * they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((CwObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessages((ObservableField<List<SystemMessage>>) object, fieldId);
            case 2 :
                return onChangeViewModelEndDay((CwObservableField<Date>) object, fieldId);
            case 3 :
                return onChangeViewModelWhere((CwObservableField<GenericObject<BaseModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelMember((ObservableField<GenericObject<MemberInfo>>) object, fieldId);
            case 5 :
                return onChangeViewModelStartTime((CwObservableField<Date>) object, fieldId);
            case 6 :
                return onChangeViewModelMarkedDone((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelStartDay((CwObservableField<Date>) object, fieldId);
            case 8 :
                return onChangeViewModelEndTime((CwObservableField<Date>) object, fieldId);
            case 9 :
                return onChangeViewModelType((CwObservableField<GenericObject<ScheduleType>>) object, fieldId);
        }
        // An unregistered local id marks nothing dirty.
        return false;
    }
    /**
     * fieldId 0 means the whole field changed and sets bit 0, which refreshes both value and
     * hasError. fieldId 4 sets bit 11, refreshing only hasError, and fieldId 7 sets bit 12,
     * refreshing only the value. Example: fieldId 7 gives 0x1000, which matches 0x801401 but not
     * 0x800c01, so only the text is re-read and applied.
     */
    private boolean onChangeViewModelDescription(CwObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-field change counts here. Any other property id returns false and triggers no
     * rebind.
     */
    private boolean onChangeViewModelErrorMessages(ObservableField<List<SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 2, refreshing both value and error state. fieldId 7 sets bit 13, matching
     * the value mask 0x802404, and fieldId 4 sets bit 14, matching the error mask 0x804404.
     */
    private boolean onChangeViewModelEndDay(CwObservableField<Date> ViewModelEndDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 3 and fieldId 7 sets bit 15. Both lead to the same work, since the group
     * mask 0x808408 only reads and applies the value.
     */
    private boolean onChangeViewModelWhere(CwObservableField<GenericObject<BaseModel>> ViewModelWhere, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-field change of the member field is tracked, as bit 4.
     */
    private boolean onChangeViewModelMember(ObservableField<GenericObject<MemberInfo>> ViewModelMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 5, fieldId 7 sets bit 16 for the value, and fieldId 2 sets bit 17 for the
     * error message. Example: fieldId 2 gives 0x20000, which meets 0x830420 and 0x820420 but not
     * 0x810420, so only the error text is re-read and pushed to the picker.
     */
    private boolean onChangeViewModelStartTime(CwObservableField<Date> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-field change of markedDone is tracked, as bit 6.
     */
    private boolean onChangeViewModelMarkedDone(ObservableField<Boolean> ViewModelMarkedDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 7. fieldId 7 sets bit 18, matching the value mask 0x840480, and fieldId 4
     * sets bit 19, matching the error mask 0x880480.
     */
    private boolean onChangeViewModelStartDay(CwObservableField<Date> ViewModelStartDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 8 and fieldId 7 sets bit 20. Both lead only to a value refresh through
     * 0x900500, since no error state of endTime is bound.
     */
    private boolean onChangeViewModelEndTime(CwObservableField<Date> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 9. fieldId 4 sets bit 21, matching the hasError mask 0xa00600, and
     * fieldId 7 sets bit 22, matching the value mask 0xc00600.
     */
    private boolean onChangeViewModelType(CwObservableField<GenericObject<ScheduleType>> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, for each field group whose mask meets the dirty bits, it re-reads
     * the field from the view model, re-registers it and reads only the properties needed. Then it
     * applies each value under the same mask it was read with, so no widget is written with a
     * value that was not read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set by changes arriving during this
            // pass stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every read below uses the same view model even if setViewModel runs
        // meanwhile.
        ResourceEditViewModel viewModel = mViewModel;
        String headerLine = null;
        String descriptionLine = null;
        boolean viewModelIsMiscSchedule = false;
        boolean viewModelIsNewParentObject = false;
        boolean notViewModelIsNewParentObject = false;
        int viewModelIsMiscScheduleViewVISIBLEViewGONE = 0;
        int viewModelIsNewParentObjectViewGONEViewVISIBLE = 0;
        CwObservableField<String> viewModelDescription = null;
        String viewModelDescriptionValue = null;
        boolean viewModelDescriptionHasError = false;
        ObservableField<List<SystemMessage>> viewModelErrorMessages = null;
        List<SystemMessage> viewModelErrorMessagesGet = null;
        CwObservableField<Date> viewModelEndDay = null;
        Date viewModelEndDayValue = null;
        boolean viewModelEndDayHasError = false;
        CwObservableField<GenericObject<BaseModel>> viewModelWhere = null;
        GenericObject<BaseModel> viewModelWhereValue = null;
        ObservableField<GenericObject<MemberInfo>> viewModelMember = null;
        GenericObject<MemberInfo> viewModelMemberGet = null;
        CwObservableField<Date> viewModelStartTime = null;
        Date viewModelStartTimeValue = null;
        String viewModelStartTimeErrorMessage = null;
        ObservableField<Boolean> viewModelMarkedDone = null;
        Boolean viewModelMarkedDoneGet = null;
        boolean safeUnboxViewModelMarkedDoneGet = false;
        CwObservableField<Date> viewModelStartDay = null;
        Date viewModelStartDayValue = null;
        boolean viewModelStartDayHasError = false;
        CwObservableField<Date> viewModelEndTime = null;
        Date viewModelEndTimeValue = null;
        CwObservableField<GenericObject<ScheduleType>> viewModelType = null;
        GenericObject<ScheduleType> viewModelTypeValue = null;
        boolean viewModelTypeHasError = false;

        // 0xffffff covers bits 0 to 23, every bit that mDirtyFlags can hold. With none set, every
        // later check fails and no view is written.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // These view model properties are plain getters with no observable of their own. They
            // are re-read only when the view model itself is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x800400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headerLine
                        headerLine = viewModel.getHeaderLine();
                        // read viewModel.isMiscSchedule
                        viewModelIsMiscSchedule = viewModel.isMiscSchedule();
                        // read viewModel.isNewParentObject
                        viewModelIsNewParentObject = viewModel.isNewParentObject();
                        // read viewModel.descriptionLine
                        descriptionLine = viewModel.getDescriptionLine();
                    }
                // Records which branch was taken as bits 24 to 31 of the local copy only. These
                // bits never reach mDirtyFlags and last for this pass alone.
                if((dirtyFlags & 0x800400L) != 0) {
                    if(viewModelIsMiscSchedule) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x800400L) != 0) {
                    if(viewModelIsNewParentObject) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read viewModel.isMiscSchedule ? View.VISIBLE : View.GONE
                viewModelIsMiscScheduleViewVISIBLEViewGONE = ((viewModelIsMiscSchedule) ? (View.VISIBLE) : (View.GONE));
                // read !viewModel.isNewParentObject
                notViewModelIsNewParentObject = !viewModelIsNewParentObject;
                // read viewModel.isNewParentObject ? View.GONE : View.VISIBLE
                viewModelIsNewParentObjectViewGONEViewVISIBLE = ((viewModelIsNewParentObject) ? (View.GONE) : (View.VISIBLE));
                // Of the branch bits, 0x20000000, meaning an existing parent object, is the one
                // consulted later for header visibility.
                if((dirtyFlags & 0x800400L) != 0) {
                    if(notViewModelIsNewParentObject) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // The group mask 0x801c01 is the union of the value mask and the hasError mask, plus
            // bit 0, so the field is re-fetched whenever either property needs refreshing.
            if ((dirtyFlags & 0x801c01L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    // updateRegistration points local id 0 at the current description field,
                    // dropping any earlier field, so a replaced field stops driving
                    // onChangeViewModelDescription. With a null view model it registers null.
                    updateRegistration(0, viewModelDescription);


                    // Value and hasError are read under separate masks, so a change reported for
                    // one property does not re-read the other.
                    if ((dirtyFlags & 0x801401L) != 0) {

                            if (viewModelDescription != null) {
                                // read viewModel.description.value
                                viewModelDescriptionValue = viewModelDescription.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x800c01L) != 0) {

                            if (viewModelDescription != null) {
                                // read viewModel.description.hasError
                                viewModelDescriptionHasError = viewModelDescription.getIsError();
                            }
                    }
            }
            // The error list has one mask for read and apply. It is null whenever the view model
            // or its field is null, and that null is still handed to the ribbon.
            if ((dirtyFlags & 0x800402L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorMessages
                        viewModelErrorMessages = viewModel.getErrorMessages();
                    }
                    // Registers the error messages field as local id 1.
                    updateRegistration(1, viewModelErrorMessages);


                    if (viewModelErrorMessages != null) {
                        // read viewModel.errorMessages.get()
                        viewModelErrorMessagesGet = viewModelErrorMessages.get();
                    }
            }
            // 0x806404 is the union of the endDay value mask and error mask, with bit 2 for the
            // whole field.
            if ((dirtyFlags & 0x806404L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.endDay
                        viewModelEndDay = viewModel.getEndDay();
                    }
                    // Registers the endDay field as local id 2.
                    updateRegistration(2, viewModelEndDay);


                    if ((dirtyFlags & 0x804404L) != 0) {

                            if (viewModelEndDay != null) {
                                // read viewModel.endDay.hasError
                                viewModelEndDayHasError = viewModelEndDay.getIsError();
                            }
                    }
                    if ((dirtyFlags & 0x802404L) != 0) {

                            if (viewModelEndDay != null) {
                                // read viewModel.endDay.value
                                viewModelEndDayValue = viewModelEndDay.getValue();
                            }
                    }
            }
            // Only the location value is read. Its whole-field bit and property bit 15 both lead
            // here.
            if ((dirtyFlags & 0x808408L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.where
                        viewModelWhere = viewModel.getWhere();
                    }
                    // Registers the location field as local id 3.
                    updateRegistration(3, viewModelWhere);


                    if (viewModelWhere != null) {
                        // read viewModel.where.value
                        viewModelWhereValue = viewModelWhere.getValue();
                    }
            }
            // The member value is read with get(), because this field is a plain ObservableField.
            if ((dirtyFlags & 0x800410L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.member
                        viewModelMember = viewModel.getMember();
                    }
                    // Registers the member field as local id 4.
                    updateRegistration(4, viewModelMember);


                    if (viewModelMember != null) {
                        // read viewModel.member.get()
                        viewModelMemberGet = viewModelMember.get();
                    }
            }
            // The start time group reads its error message and its value, but not its error flag.
            if ((dirtyFlags & 0x830420L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    // Registers the start time field as local id 5.
                    updateRegistration(5, viewModelStartTime);


                    if ((dirtyFlags & 0x820420L) != 0) {

                            if (viewModelStartTime != null) {
                                // read viewModel.startTime.errorMessage
                                viewModelStartTimeErrorMessage = viewModelStartTime.getErrorMessage();
                            }
                    }
                    if ((dirtyFlags & 0x810420L) != 0) {

                            if (viewModelStartTime != null) {
                                // read viewModel.startTime.value
                                viewModelStartTimeValue = viewModelStartTime.getValue();
                            }
                    }
            }
            // safeUnbox is applied even when nothing was read, so the switch always receives a
            // primitive boolean.
            if ((dirtyFlags & 0x800440L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.markedDone
                        viewModelMarkedDone = viewModel.getMarkedDone();
                    }
                    // Registers the markedDone field as local id 6.
                    updateRegistration(6, viewModelMarkedDone);


                    if (viewModelMarkedDone != null) {
                        // read viewModel.markedDone.get()
                        viewModelMarkedDoneGet = viewModelMarkedDone.get();
                    }
                    // read BindingUtils.safeUnbox(viewModel.markedDone.get())
                    safeUnboxViewModelMarkedDoneGet = BindingUtils.safeUnbox(viewModelMarkedDoneGet);
            }
            // 0x8c0480 is the union of the startDay value mask 0x840480 and error mask 0x880480.
            if ((dirtyFlags & 0x8c0480L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.startDay
                        viewModelStartDay = viewModel.getStartDay();
                    }
                    // Registers the startDay field as local id 7.
                    updateRegistration(7, viewModelStartDay);


                    if ((dirtyFlags & 0x840480L) != 0) {

                            if (viewModelStartDay != null) {
                                // read viewModel.startDay.value
                                viewModelStartDayValue = viewModelStartDay.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x880480L) != 0) {

                            if (viewModelStartDay != null) {
                                // read viewModel.startDay.hasError
                                viewModelStartDayHasError = viewModelStartDay.getIsError();
                            }
                    }
            }
            // For endTime only the value is read and applied.
            if ((dirtyFlags & 0x900500L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }
                    // Registers the endTime field as local id 8.
                    updateRegistration(8, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.value
                        viewModelEndTimeValue = viewModelEndTime.getValue();
                    }
            }
            // 0xe00600 combines the type error mask 0xa00600 and value mask 0xc00600.
            if ((dirtyFlags & 0xe00600L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    // Registers the type field as local id 9.
                    updateRegistration(9, viewModelType);


                    if ((dirtyFlags & 0xa00600L) != 0) {

                            if (viewModelType != null) {
                                // read viewModel.type.hasError
                                viewModelTypeHasError = viewModelType.getIsError();
                            }
                    }
                    if ((dirtyFlags & 0xc00600L) != 0) {

                            if (viewModelType != null) {
                                // read viewModel.type.value
                                viewModelTypeValue = viewModelType.getValue();
                            }
                    }
            }
        }
        // the header shows only for an existing parent object outside a misc schedule
        boolean headerVisible = false;
        // Example: an existing parent object (isNewParentObject false) sets 0x20000000 above, so
        // headerVisible becomes !isMiscSchedule and the header shows when the schedule is not
        // misc. For a new object the bit is 0x10000000 instead, so headerVisible keeps its false
        // start.
        if ((dirtyFlags & 0x20000000L) != 0) {

                // read !viewModel.isMiscSchedule
                headerVisible = !viewModelIsMiscSchedule;
        }
        int headerVisibility = 0;
        if ((dirtyFlags & 0x800400L) != 0) {

                // Repeats the rule directly from notViewModelIsNewParentObject, so a new parent
                // object always hides the header.
                if (!notViewModelIsNewParentObject) {
                    headerVisible = false;
                }
                if((dirtyFlags & 0x800400L) != 0) {
                    if(headerVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // headerVisibility is assigned only under 0x800400. Outside that case it stays 0
                // but is never applied, since the apply block at the same mask is skipped.
                headerVisibility = ((headerVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Marks the description widget as erroneous or not. The flag stays false when the view
        // model or field is null.
        if ((dirtyFlags & 0x800c01L) != 0) {

            CwWidgetBase.setHasError(this.description, viewModelDescriptionHasError);
        }
        // Pushes the description text; a null field or view model sends null.
        if ((dirtyFlags & 0x801401L) != 0) {

            CwWidgetTextArea.setValue(this.description, viewModelDescriptionValue);
        }
        // Runs only on a full invalidation, attaching each inverse listener to its widget so user
        // edits reach the view model. A new view model alone does not reattach them, because the
        // listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x800000L) != 0) {

            CwWidgetTextArea.setValueListener(this.description, descriptionvalueAttrChanged);
            CwWidgetDatePicker.setDateListener(this.endDatePicker, endDatePickerdateAttrChanged);
            CwWidgetDatePicker.setDateListener(this.endTimePicker, endTimePickerdateAttrChanged);
            CwWidgetApiPicker.setValueListener(this.member, membervalueAttrChanged);
            CwWidgetSwitch.setSwitchListener(this.scheduleMarkDone, scheduleMarkDonevalueAttrChanged);
            CwWidgetDatePicker.setDateListener(this.startDatePicker, startDatePickerdateAttrChanged);
            CwWidgetDatePicker.setDateListener(this.startTimePicker, startTimePickerdateAttrChanged);
            CwWidgetPicker.setValueListener(this.type, typevalueAttrChanged);
            CwWidgetPicker.setValueListener(this.where, wherevalueAttrChanged);
        }
        // descriptionFrame and typeFrame are both VISIBLE only for a misc schedule, and
        // markDoneFrame is GONE for a new parent object. The header cell shows headerLine as its
        // label and descriptionLine as its value, both null when the view model is null.
        if ((dirtyFlags & 0x800400L) != 0) {

            this.descriptionFrame.setVisibility(viewModelIsMiscScheduleViewVISIBLEViewGONE);
            this.header.setVisibility(headerVisibility);
            CwWidgetLabelValue.setLabel(this.headerCell, headerLine);
            CwWidgetLabelValue.setValue(this.headerCell, descriptionLine);
            this.markDoneFrame.setVisibility(viewModelIsNewParentObjectViewGONEViewVISIBLE);
            this.typeFrame.setVisibility(viewModelIsMiscScheduleViewVISIBLEViewGONE);
        }
        // Pushes the end date. Bit 2 or 13, the view model bit or a full invalidation can select
        // this.
        if ((dirtyFlags & 0x802404L) != 0) {

            CwWidgetDatePicker.setDateValue(this.endDatePicker, viewModelEndDayValue);
        }
        // Pushes the end date error flag, selected by bit 2 or 14.
        if ((dirtyFlags & 0x804404L) != 0) {

            CwWidgetBase.setHasError(this.endDatePicker, viewModelEndDayHasError);
        }
        // Pushes the end time value.
        if ((dirtyFlags & 0x900500L) != 0) {

            CwWidgetDatePicker.setDateValue(this.endTimePicker, viewModelEndTimeValue);
        }
        // Shows the current error message list on the ribbon, whole, on every refresh of that
        // field.
        if ((dirtyFlags & 0x800402L) != 0) {

            InfoRibbon.setMessages(this.errorRibbon, viewModelErrorMessagesGet);
        }
        // The member widget takes its value through its own setter rather than a static binding
        // method.
        if ((dirtyFlags & 0x800410L) != 0) {

            this.member.setValue(viewModelMemberGet);
        }
        // Sets the switch from the unboxed markedDone value.
        if ((dirtyFlags & 0x800440L) != 0) {

            CwWidgetSwitch.setSwitchValue(this.scheduleMarkDone, safeUnboxViewModelMarkedDoneGet);
        }
        // Pushes the start date, selected by bit 7 or 18.
        if ((dirtyFlags & 0x840480L) != 0) {

            CwWidgetDatePicker.setDateValue(this.startDatePicker, viewModelStartDayValue);
        }
        // Pushes the start date error flag, selected by bit 7 or 19.
        if ((dirtyFlags & 0x880480L) != 0) {

            CwWidgetBase.setHasError(this.startDatePicker, viewModelStartDayHasError);
        }
        // Pushes the start time, selected by bit 5 or 16.
        if ((dirtyFlags & 0x810420L) != 0) {

            CwWidgetDatePicker.setDateValue(this.startTimePicker, viewModelStartTimeValue);
        }
        // The start time picker receives error text rather than a boolean flag, unlike the date
        // pickers. It is selected by bit 5 or 17.
        if ((dirtyFlags & 0x820420L) != 0) {

            CwWidgetBase.setErrorMessage(this.startTimePicker, viewModelStartTimeErrorMessage);
        }
        // Pushes the type error flag, selected by bit 9 or 21.
        if ((dirtyFlags & 0xa00600L) != 0) {

            CwWidgetBase.setHasError(this.type, viewModelTypeHasError);
        }
        // The type picker takes its value through its own setter, selected by bit 9 or 22.
        if ((dirtyFlags & 0xc00600L) != 0) {

            this.type.setValue(viewModelTypeValue);
        }
        // Pushes the location value into its picker, selected by bit 3 or 15.
        if ((dirtyFlags & 0x808408L) != 0) {

            CwWidgetPicker.setPickerValue(this.where, viewModelWhereValue);
        }
    }
}
