/*
 * Binds the create/edit activity form to an ActivityViewModel in both directions. Twelve
 * observable fields of the model feed three date pickers, the member, company, contact, status,
 * type and location pickers, a summary edit, a notes area and an error ribbon, and each editable
 * widget writes user edits back through its own inverse listener. A change notification reaches
 * onFieldChange, which sets one bit in mDirtyFlags for each observed field or sub-property; the
 * pending rebind then runs executeBindings, which takes and clears the bits under the lock and
 * updates only the widgets whose masks meet them. Every read mask also holds the view model bit
 * 0x1000 and the full-rebind bit 0x800000, so swapping the model or calling invalidateAll
 * refreshes every widget. The inverse listeners are attached only on a full rebind.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.Activity;
import com.galritra.mobile.companion.models.ActivityStatus;
import com.galritra.mobile.companion.models.ActivityType;
import com.galritra.mobile.companion.models.Company;
import com.galritra.mobile.companion.models.Contact;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.models.MemberInfo;
import com.galritra.mobile.companion.models.ServiceLocation;
import com.galritra.mobile.companion.viewmodels.ActivityViewModel;
import com.galritra.mobile.companion.views.company.widgets.companyPicker.CompanyPicker;
import com.galritra.mobile.companion.views.contact.widgets.ContactPicker;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.views.resource.widgets.WherePicker;
import com.galritra.mobile.companion.views.sales.widgets.ActivityStatusPicker;
import com.galritra.mobile.companion.views.sales.widgets.ActivityTypePicker;
import com.galritra.mobile.companion.views.system.widgets.MemberPicker;
import com.galritra.mobile.companion.widgets.CwContentFrame;
import com.galritra.mobile.companion.widgets.CwObservableField;
import com.galritra.mobile.companion.widgets.CwWidgetBase;
import com.galritra.mobile.companion.widgets.CwWidgetTextArea;
import com.galritra.mobile.companion.widgets.CwWidgetTextEdit;
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker;
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker;

import java.util.Date;
import java.util.List;

public class FragmentCreateEditActivityBindingImpl extends FragmentCreateEditActivityBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views that have an id but no binding
     * expression of their own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 22 hold the section frames, placed after slots 0 to 14, which mapBindings
        // fills from the views the layout tagged for binding; together they make the 23 slots
        // requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summary_frame, 15);
        sViewsWithIds.put(R.id.companyFrame, 16);
        sViewsWithIds.put(R.id.contactFrame, 17);
        sViewsWithIds.put(R.id.dateAndTimeFrame, 18);
        sViewsWithIds.put(R.id.type_frame, 19);
        sViewsWithIds.put(R.id.where_frame, 20);
        sViewsWithIds.put(R.id.status_frame, 21);
        sViewsWithIds.put(R.id.notesFrame, 22);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener activityDatedateAttrChanged = new InverseBindingListener() {
        // Each inverse listener has the same shape: it reads the widget's current value, then
        // writes it into the matching view model field. That write notifies the observer
        // registered in executeBindings, which marks the field dirty and schedules a rebind that
        // pushes the value back into the same widget.
        @Override
        public void onChange() {
            // Inverse of viewModel.date
            Date callbackArg_0 = activityDate.getDate();
            // Reads mViewModel once, so the null check and the write below use the same reference
            // even if setViewModel runs in between.
            ActivityViewModel viewModel = mViewModel;
            // With no view model bound the edit is dropped, and the widget keeps the user's value
            // until the next rebind overwrites it.
            if (viewModel != null) {
                ObservableField<Date> viewModelDate = viewModel.getDate();
                if (viewModelDate != null) {
                    // Setting the field reports fieldId 0 to local field 1, which sets dirty bit
                    // 0x2 and later rewrites activityDate through setDateValue.
                    viewModelDate.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The end and start pickers are bound to CwObservableField, so they write through setValue,
     * and executeBindings reads them back with getValue rather than get.
     */
    private InverseBindingListener activityEnddateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime.value
            Date callbackArg_0 = activityEnd.getDate();
            ActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                CwObservableField<Date> viewModelEndTime = viewModel.getEndTime();
                if (viewModelEndTime != null) {
                    viewModelEndTime.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener activityStartdateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime.value
            Date callbackArg_0 = activityStart.getDate();
            ActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                CwObservableField<Date> viewModelStartTime = viewModel.getStartTime();
                if (viewModelStartTime != null) {
                    viewModelStartTime.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the picked member into assignTo; the value is read back under the bits 0x4, 0x2000 or
     * 0x4000.
     */
    private InverseBindingListener assignTovalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.assignTo.value
            GenericObject<MemberInfo> callbackArg_0 = assignTo.getValue();
            ActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                CwObservableField<GenericObject<MemberInfo>> viewModelAssignTo = viewModel.getAssignTo();
                if (viewModelAssignTo != null) {
                    viewModelAssignTo.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * A new company stored here reaches the contact picker as well, because the company block in
     * executeBindings passes companyValue to both pickers.
     */
    private InverseBindingListener companyvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.company
            GenericObject<Company> callbackArg_0 = company.getValue();
            ActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<GenericObject<Company>> viewModelCompany = viewModel.getCompany();
                if (viewModelCompany != null) {
                    viewModelCompany.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener contactvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contact
            GenericObject<Contact> callbackArg_0 = contact.getValue();
            ActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<GenericObject<Contact>> viewModelContact = viewModel.getContact();
                if (viewModelContact != null) {
                    viewModelContact.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Text typed into the notes area goes to an ObservableField<String>, which is read back under
     * dirty bit 0x40.
     */
    private InverseBindingListener notesvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notes
            String callbackArg_0 = notes.getValue();
            ActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNotes = viewModel.getNotes();
                if (viewModelNotes != null) {
                    viewModelNotes.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Status is one of the CwObservableField-backed fields, so its value and its error flag are
     * tracked under separate dirty bits.
     */
    private InverseBindingListener statusvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.status.value
            GenericObject<ActivityStatus> callbackArg_0 = status.getValue();
            ActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                CwObservableField<GenericObject<ActivityStatus>> viewModelStatus = viewModel.getStatus();
                if (viewModelStatus != null) {
                    viewModelStatus.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Summary edits go through setValue on a CwObservableField; the summary edit is refreshed
     * under the bits 0x400 and 0x200000.
     */
    private InverseBindingListener summaryvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.summary.value
            String callbackArg_0 = summary.getValue();
            ActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                CwObservableField<String> viewModelSummary = viewModel.getSummary();
                if (viewModelSummary != null) {
                    viewModelSummary.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Stores the chosen activity type in a plain ObservableField, tracked under dirty bit 0x800.
     */
    private InverseBindingListener typevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.type
            GenericObject<ActivityType> callbackArg_0 = type.getValue();
            ActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<GenericObject<ActivityType>> viewModelType = viewModel.getType();
                if (viewModelType != null) {
                    viewModelType.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Stores the chosen location; the where picker is refreshed under dirty bit 0x20.
     */
    private InverseBindingListener wherevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.where
            GenericObject<ServiceLocation> callbackArg_0 = where.getValue();
            ActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<GenericObject<ServiceLocation>> viewModelWhere = viewModel.getWhere();
                if (viewModelWhere != null) {
                    viewModelWhere.set(callbackArg_0);
                }
            }
        }
    };
    // Dirty Flags: one bit per observed field and field property, 0x1000L for the view model,
    // 0x800000L for a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree once and returns the 23 views this binding needs,
     * indexed by the layout tags and by sViewsWithIds.
     */
    public FragmentCreateEditActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The private constructor casts each slot to its widget type in the order the base class
     * declares its view fields. Slot 0 is the root NestedScrollView, and a wrong index here would
     * assign the wrong view or fail the cast.
     */
    private FragmentCreateEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local fields, ids 0 to 11, which onFieldChange dispatches
        // and executeBindings registers.
        super(bindingComponent, root, 12
            , (CwWidgetDatePicker) bindings[5]
            , (CwWidgetDatePicker) bindings[7]
            , (NestedScrollView) bindings[0]
            , (CwWidgetDatePicker) bindings[6]
            , (MemberPicker) bindings[12]
            , (CwContentFrame) bindings[11]
            , (CompanyPicker) bindings[3]
            , (CwContentFrame) bindings[16]
            , (ContactPicker) bindings[4]
            , (CwContentFrame) bindings[17]
            , (CwContentFrame) bindings[18]
            , (InfoRibbon) bindings[1]
            , (CwWidgetTextArea) bindings[14]
            , (CwContentFrame) bindings[22]
            , (ActivityStatusPicker) bindings[10]
            , (CwContentFrame) bindings[21]
            , (CwWidgetTextEdit) bindings[2]
            , (CwContentFrame) bindings[15]
            , (ActivityTypePicker) bindings[8]
            , (CwContentFrame) bindings[19]
            , (CwContentFrame) bindings[13]
            , (WherePicker) bindings[9]
            , (CwContentFrame) bindings[20]
            );
        // Clears the tags the layout used to locate bound views, so the views no longer carry
        // binding markers once mapped.
        this.activityDate.setTag(null);
        this.activityEnd.setTag(null);
        this.activityScrollview.setTag(null);
        this.activityStart.setTag(null);
        this.assignTo.setTag(null);
        this.assignToFrame.setTag(null);
        this.company.setTag(null);
        this.contact.setTag(null);
        this.detailErrorRibbon.setTag(null);
        this.notes.setTag(null);
        this.status.setTag(null);
        this.summary.setTag(null);
        this.type.setTag(null);
        this.viewResourcesFrame.setTag(null);
        this.where.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // Schedules the first binding pass with the full-rebind bit, which also attaches the
        // inverse listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800000 is in every mask executeBindings tests, so no
                // other bit is needed, and the assignment drops the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some widget still has to be updated by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable this layout declares; any other id returns false so the caller
        // knows the variable was not accepted.
        if (8 == variableId) {
            setViewModel((ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable ActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 makes the next pass re-read all twelve fields and re-register observers
            // on the new model's fields. The listeners need no reattaching because they read
            // mViewModel at each event.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that variable 8 changed, then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; the two sides
        // must stay in step, or a notification would set another field's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeViewModelAssignTo((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo>>) object, fieldId);
            case 3 :
                return onChangeViewModelCompany((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 5 :
                return onChangeViewModelWhere((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ServiceLocation>>) object, fieldId);
            case 6 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStartTime((com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date>) object, fieldId);
            case 8 :
                return onChangeViewModelStatus((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ActivityStatus>>) object, fieldId);
            case 9 :
                return onChangeViewModelEndTime((com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date>) object, fieldId);
            case 10 :
                return onChangeViewModelSummary((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelType((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ActivityType>>) object, fieldId);
        }
        // An unknown local field returns false, which tells the base class not to schedule a
        // rebind.
        return false;
    }
    private boolean onChangeViewModelContact(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>> ViewModelContact, int fieldId) {
        // Calling set on an ObservableField reports fieldId 0, meaning the whole value changed;
        // other property ids are ignored for the plain fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.util.Date> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The CwObservableField fields report three ids. 0 sets the field bit 0x4, 7 sets 0x2000,
     * which gates only the value read and setValue, and 4 sets 0x4000, which gates only the
     * getIsError read and setHasError.
     */
    private boolean onChangeViewModelAssignTo(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.MemberInfo>> ViewModelAssignTo, int fieldId) {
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
    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Error messages change only as a whole list; bit 0x10 refreshes the info ribbon.
     */
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWhere(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ServiceLocation>> ViewModelWhere, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Start time follows the same three-id scheme: 0 to 0x80, 7 to 0x8000 for the value, 4 to
     * 0x10000 for the error flag.
     */
    private boolean onChangeViewModelStartTime(com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Status: 0 to 0x100, 7 to 0x20000 for the picked value, 4 to 0x40000 for the error flag.
     */
    private boolean onChangeViewModelStatus(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ActivityStatus>> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * End time: 0 to 0x200, 7 to 0x80000 for the date, 4 to 0x100000 for the error flag.
     */
    private boolean onChangeViewModelEndTime(com.galritra.mobile.companion.widgets.CwObservableField<java.util.Date> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Summary: 0 to 0x400, 7 to 0x200000 for the text, 4 to 0x400000 for the error flag.
     */
    private boolean onChangeViewModelSummary(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Type is a plain ObservableField, so only fieldId 0 counts and sets 0x800.
     */
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.ActivityType>> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the dirty bits under the lock; a notification that arrives while
        // this pass runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads below use this one reference, so a view model swapped mid-pass is picked up on
        // the following pass.
        ActivityViewModel viewModel = mViewModel;
        // The defaults are null, false and 0, so with a null view model each widget is cleared and
        // the id reads as 0.
        GenericObject<Contact> contactValue = null;
        int viewModelModelIdZEROViewVISIBLEViewGONE = 0;
        int viewModelModelIdGreaterThanZeroViewVISIBLEViewGONE = 0;
        Date viewModelDateGet = null;
        GenericObject<MemberInfo> assignToValue = null;
        boolean viewModelAssignToIsError = false;
        GenericObject<Company> companyValue = null;
        List<SystemMessage> viewModelErrorMessagesGet = null;
        GenericObject<ServiceLocation> whereValue = null;
        String notesValue = null;
        Date viewModelStartTimeValue = null;
        boolean viewModelStartTimeIsError = false;
        GenericObject<ActivityStatus> statusValue = null;
        boolean viewModelStatusIsError = false;
        Date viewModelEndTimeValue = null;
        boolean viewModelEndTimeIsError = false;
        String viewModelSummaryValue = null;
        boolean viewModelSummaryIsError = false;
        GenericObject<ActivityType> typeValue = null;

        // 0xffffff covers every bit from 0x1 through the full-rebind bit 0x800000.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // 0x801001 is the contact bit 0x1 plus the view model and full-rebind bits; each block
            // below builds its mask the same way from its own field bits.
            if ((dirtyFlags & 0x801001L) != 0) {

                        // read viewModel.contact
                        ObservableField<GenericObject<Contact>> viewModelContact = null;
                        if (viewModel != null) {
                            viewModelContact = viewModel.getContact();
                        }
                        // Re-points local field 0 at the current contact field, so notifications
                        // from a replaced model's field stop arriving; passing null removes the
                        // observer.
                        updateRegistration(0, viewModelContact);

                        if (viewModelContact != null) {
                            contactValue = viewModelContact.get();
                        }
            }
            // The model id is read but not observed, so a change to the id alone updates the
            // frames only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x801000L) != 0) {

                        // read viewModel.model.id
                        Activity viewModelModel = null;
                        int viewModelModelId = 0;
                        if (viewModel != null) {
                            viewModelModel = viewModel.getModel();
                        }
                        if (viewModelModel != null) {
                            viewModelModelId = viewModelModel.getId();
                        }

                        // For example, id 0 shows assignToFrame and hides viewResourcesFrame, id
                        // 42 does the reverse, and a negative id such as -1 hides both frames.
                        boolean viewModelModelIdZERO = viewModelModelId == 0;
                        boolean viewModelModelIdGreaterThanZero = viewModelModelId > 0;
                    if((dirtyFlags & 0x801000L) != 0) {
                        if(viewModelModelIdZERO) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if((dirtyFlags & 0x801000L) != 0) {
                        if(viewModelModelIdGreaterThanZero) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // the assignee frame is only shown for a new activity, the resources frame only for a saved one
                    if(viewModelModelIdZERO) {
                            viewModelModelIdZEROViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            viewModelModelIdZEROViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                    if(viewModelModelIdGreaterThanZero) {
                            viewModelModelIdGreaterThanZeroViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            viewModelModelIdGreaterThanZeroViewVISIBLEViewGONE = android.view.View.GONE;
                    }
            }
            // Date is a plain field, so it uses only its own bit 0x2 plus the view model and
            // full-rebind bits.
            if ((dirtyFlags & 0x801002L) != 0) {

                        // read viewModel.date
                        ObservableField<Date> viewModelDate = null;
                        if (viewModel != null) {
                            viewModelDate = viewModel.getDate();
                        }
                        updateRegistration(1, viewModelDate);

                        if (viewModelDate != null) {
                            viewModelDateGet = viewModelDate.get();
                        }
            }
            // 0x807004 joins the field bit 0x4, both sub-property bits 0x2000 and 0x4000, and the
            // view model and full-rebind bits, so the observer is re-registered whichever one
            // changed.
            if ((dirtyFlags & 0x807004L) != 0) {

                        // read viewModel.assignTo
                        CwObservableField<GenericObject<MemberInfo>> viewModelAssignTo = null;
                        if (viewModel != null) {
                            viewModelAssignTo = viewModel.getAssignTo();
                        }
                        updateRegistration(2, viewModelAssignTo);

                        // If only the error flag changed (0x4000), 0x803004 does not match. The
                        // value is not read, and setValue below is skipped too, so the widget is
                        // not reset to null.
                        if ((dirtyFlags & 0x803004L) != 0 && viewModelAssignTo != null) {
                            assignToValue = viewModelAssignTo.getValue();
                        }
                        if ((dirtyFlags & 0x805004L) != 0 && viewModelAssignTo != null) {
                            viewModelAssignToIsError = viewModelAssignTo.getIsError();
                        }
            }
            if ((dirtyFlags & 0x801008L) != 0) {

                        // read viewModel.company
                        ObservableField<GenericObject<Company>> viewModelCompany = null;
                        if (viewModel != null) {
                            viewModelCompany = viewModel.getCompany();
                        }
                        updateRegistration(3, viewModelCompany);

                        if (viewModelCompany != null) {
                            companyValue = viewModelCompany.get();
                        }
            }
            // The ribbon's list is read with get and may be null when no view model is bound.
            if ((dirtyFlags & 0x801010L) != 0) {

                        // read viewModel.errorMessages
                        ObservableField<List<SystemMessage>> viewModelErrorMessages = null;
                        if (viewModel != null) {
                            viewModelErrorMessages = viewModel.getErrorMessages();
                        }
                        updateRegistration(4, viewModelErrorMessages);

                        if (viewModelErrorMessages != null) {
                            viewModelErrorMessagesGet = viewModelErrorMessages.get();
                        }
            }
            if ((dirtyFlags & 0x801020L) != 0) {

                        // read viewModel.where
                        ObservableField<GenericObject<ServiceLocation>> viewModelWhere = null;
                        if (viewModel != null) {
                            viewModelWhere = viewModel.getWhere();
                        }
                        updateRegistration(5, viewModelWhere);

                        if (viewModelWhere != null) {
                            whereValue = viewModelWhere.get();
                        }
            }
            if ((dirtyFlags & 0x801040L) != 0) {

                        // read viewModel.notes
                        ObservableField<String> viewModelNotes = null;
                        if (viewModel != null) {
                            viewModelNotes = viewModel.getNotes();
                        }
                        updateRegistration(6, viewModelNotes);

                        if (viewModelNotes != null) {
                            notesValue = viewModelNotes.get();
                        }
            }
            // 0x819080 joins 0x80, 0x8000 and 0x10000 with the view model and full-rebind bits;
            // the inner masks split the error-flag read from the date read.
            if ((dirtyFlags & 0x819080L) != 0) {

                        // read viewModel.startTime
                        CwObservableField<Date> viewModelStartTime = null;
                        if (viewModel != null) {
                            viewModelStartTime = viewModel.getStartTime();
                        }
                        updateRegistration(7, viewModelStartTime);

                        if ((dirtyFlags & 0x811080L) != 0 && viewModelStartTime != null) {
                            viewModelStartTimeIsError = viewModelStartTime.getIsError();
                        }
                        if ((dirtyFlags & 0x809080L) != 0 && viewModelStartTime != null) {
                            viewModelStartTimeValue = viewModelStartTime.getValue();
                        }
            }
            // 0x861100 joins the status bits 0x100, 0x20000 and 0x40000 with the shared bits.
            if ((dirtyFlags & 0x861100L) != 0) {

                        // read viewModel.status
                        CwObservableField<GenericObject<ActivityStatus>> viewModelStatus = null;
                        if (viewModel != null) {
                            viewModelStatus = viewModel.getStatus();
                        }
                        updateRegistration(8, viewModelStatus);

                        if ((dirtyFlags & 0x821100L) != 0 && viewModelStatus != null) {
                            statusValue = viewModelStatus.getValue();
                        }
                        if ((dirtyFlags & 0x841100L) != 0 && viewModelStatus != null) {
                            viewModelStatusIsError = viewModelStatus.getIsError();
                        }
            }
            // 0x981200 joins the end-time bits 0x200, 0x80000 and 0x100000 with the shared bits.
            if ((dirtyFlags & 0x981200L) != 0) {

                        // read viewModel.endTime
                        CwObservableField<Date> viewModelEndTime = null;
                        if (viewModel != null) {
                            viewModelEndTime = viewModel.getEndTime();
                        }
                        updateRegistration(9, viewModelEndTime);

                        if ((dirtyFlags & 0x881200L) != 0 && viewModelEndTime != null) {
                            viewModelEndTimeValue = viewModelEndTime.getValue();
                        }
                        if ((dirtyFlags & 0x901200L) != 0 && viewModelEndTime != null) {
                            viewModelEndTimeIsError = viewModelEndTime.getIsError();
                        }
            }
            // Traced example: a summary text change sets 0x200000. 0xe01400 matches, so the field
            // is re-registered; 0xc01400 misses, so the error flag is not read; 0xa01400 matches,
            // so only the text is read and pushed into the summary edit.
            if ((dirtyFlags & 0xe01400L) != 0) {

                        // read viewModel.summary
                        CwObservableField<String> viewModelSummary = null;
                        if (viewModel != null) {
                            viewModelSummary = viewModel.getSummary();
                        }
                        updateRegistration(10, viewModelSummary);

                        if ((dirtyFlags & 0xc01400L) != 0 && viewModelSummary != null) {
                            viewModelSummaryIsError = viewModelSummary.getIsError();
                        }
                        if ((dirtyFlags & 0xa01400L) != 0 && viewModelSummary != null) {
                            viewModelSummaryValue = viewModelSummary.getValue();
                        }
            }
            // Type is re-read when its bit 0x800, the view model bit or the full-rebind bit is
            // set.
            if ((dirtyFlags & 0x801800L) != 0) {

                        // read viewModel.type
                        ObservableField<GenericObject<ActivityType>> viewModelType = null;
                        if (viewModel != null) {
                            viewModelType = viewModel.getType();
                        }
                        updateRegistration(11, viewModelType);

                        if (viewModelType != null) {
                            typeValue = viewModelType.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x801002L) != 0) {
            // The same 0x801002 mask as the read above, so the picker receives exactly the date
            // read in this pass.
            CwWidgetDatePicker.setDateValue(this.activityDate, viewModelDateGet);
        }
        // Listeners are attached only on a full rebind; setViewModel alone leaves the existing
        // ones, which look up mViewModel when they fire.
        if ((dirtyFlags & 0x800000L) != 0) {
            CwWidgetDatePicker.setDateListener(this.activityDate, activityDatedateAttrChanged);
            CwWidgetDatePicker.setDateListener(this.activityEnd, activityEnddateAttrChanged);
            CwWidgetDatePicker.setDateListener(this.activityStart, activityStartdateAttrChanged);
            CwWidgetApiPicker.setValueListener(this.assignTo, assignTovalueAttrChanged);
            CwWidgetApiPicker.setValueListener(this.company, companyvalueAttrChanged);
            CwWidgetApiPicker.setValueListener(this.contact, contactvalueAttrChanged);
            CwWidgetTextArea.setValueListener(this.notes, notesvalueAttrChanged);
            CwWidgetPicker.setValueListener(this.status, statusvalueAttrChanged);
            CwWidgetTextEdit.setValueListener(this.summary, summaryvalueAttrChanged);
            CwWidgetPicker.setValueListener(this.type, typevalueAttrChanged);
            CwWidgetPicker.setValueListener(this.where, wherevalueAttrChanged);
        }
        // Date and error flag are pushed under separate masks, matching the split reads, so an
        // error-only change leaves the shown end date untouched.
        if ((dirtyFlags & 0x881200L) != 0) {
            CwWidgetDatePicker.setDateValue(this.activityEnd, viewModelEndTimeValue);
        }
        if ((dirtyFlags & 0x901200L) != 0) {
            CwWidgetBase.setHasError(this.activityEnd, viewModelEndTimeIsError);
        }
        // Start time is pushed the same way as end time: 0x809080 for the date, 0x811080 for the
        // error flag.
        if ((dirtyFlags & 0x809080L) != 0) {
            CwWidgetDatePicker.setDateValue(this.activityStart, viewModelStartTimeValue);
        }
        if ((dirtyFlags & 0x811080L) != 0) {
            CwWidgetBase.setHasError(this.activityStart, viewModelStartTimeIsError);
        }
        // Runs under the same mask as the value read, so assignToValue here is always the value
        // just read, or null when no view model is bound.
        if ((dirtyFlags & 0x803004L) != 0) {
            this.assignTo.setValue(assignToValue);
        }
        if ((dirtyFlags & 0x805004L) != 0) {
            CwWidgetBase.setHasError(this.assignTo, viewModelAssignToIsError);
        }
        // Both frames update together from the model id read in this pass.
        if ((dirtyFlags & 0x801000L) != 0) {
            this.assignToFrame.setVisibility(viewModelModelIdZEROViewVISIBLEViewGONE);
            this.viewResourcesFrame.setVisibility(viewModelModelIdGreaterThanZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x801008L) != 0) {
            // Every company update also reaches the contact picker, including a null company when
            // no view model is bound.
            this.company.setValue(companyValue);
            ContactPicker.setCompany(this.contact, companyValue);
        }
        // Contact has its own bit 0x1, so picking a contact does not re-push the company.
        if ((dirtyFlags & 0x801001L) != 0) {
            this.contact.setValue(contactValue);
        }
        if ((dirtyFlags & 0x801010L) != 0) {
            // The ribbon receives the whole list each time, or null.
            InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x801040L) != 0) {
            // Notes go through the text area's static setter rather than an instance setValue
            // call.
            CwWidgetTextArea.setValue(this.notes, notesValue);
        }
        // Status value and status error flag are applied under their own masks, 0x821100 and
        // 0x841100.
        if ((dirtyFlags & 0x821100L) != 0) {
            this.status.setValue(statusValue);
        }
        if ((dirtyFlags & 0x841100L) != 0) {
            CwWidgetBase.setHasError(this.status, viewModelStatusIsError);
        }
        // Text under 0xa01400 and error flag under 0xc01400, mirroring the summary reads above.
        if ((dirtyFlags & 0xa01400L) != 0) {
            CwWidgetTextEdit.setValue(this.summary, viewModelSummaryValue);
        }
        if ((dirtyFlags & 0xc01400L) != 0) {
            CwWidgetBase.setHasError(this.summary, viewModelSummaryIsError);
        }
        // Type and location are plain fields, so each is pushed whenever its single field bit or a
        // shared bit is set.
        if ((dirtyFlags & 0x801800L) != 0) {
            this.type.setValue(typeValue);
        }
        if ((dirtyFlags & 0x801020L) != 0) {
            this.where.setValue(whereValue);
        }
    }
}
