/*
 * Binds a ticket-creation form's views to a CreateTicketViewModel and copies edits made in some
 * widgets back into it. The view model's fifteen observable fields are registered under local ids
 * 0 to 14. When one reports a change, onFieldChange sets a bit in mDirtyFlags and requests a
 * rebind. The next executeBindings pass takes and clears those bits, rereads only the affected
 * fields and pushes the results into pickers, labels, message ribbons and frame visibility. Five
 * inverse listeners write values picked in the board, status, site, schedule and summary widgets
 * back into the matching view model fields; they are attached on a pass that carries the
 * invalidate-all bit.
 */
package com.galritra.mobile.companion.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.Board;
import com.galritra.mobile.companion.models.BoardStatus;
import com.galritra.mobile.companion.models.Company;
import com.galritra.mobile.companion.models.CompanySite;
import com.galritra.mobile.companion.models.Contact;
import com.galritra.mobile.companion.models.CustomField;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.models.MemberInfo;
import com.galritra.mobile.companion.models.ScheduleEntry;
import com.galritra.mobile.companion.models.Ticket;
import com.galritra.mobile.companion.models.TicketNote;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.widgets.CwObservableField;

import java.util.List;

/**
 * Keeps its own 64-bit dirty word. Bits 0 to 14 stand for the observable fields and bit 15 for the
 * view model reference itself. Bits 16 to 23 narrow a change to one field's value or its error
 * state, and bit 24 means rebind everything. Bits above 24 are never stored in the field;
 * executeBindings sets them only in its local copy to choose between branches.
 */
public class FragmentCreateTicketBindingImpl extends FragmentCreateTicketBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; these entries fill slots 17 to 25, after the tagged views in slots 0 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Set once when the class loads and only read afterwards, by every instance's mapBindings
        // call.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, companyFrame lands in bindings[17], which the private constructor passes to
        // the base class as one of its CwContentFrame views.
        sViewsWithIds.put(R.id.companyFrame, 17);
        sViewsWithIds.put(R.id.companyIcon, 18);
        sViewsWithIds.put(R.id.contactIcon, 19);
        sViewsWithIds.put(R.id.summaryFrame, 20);
        sViewsWithIds.put(R.id.boardFrame, 21);
        // These two entries use plain numeric ids instead of R.id names. They fill slots 22 and
        // 23, which the constructor passes on as an ImageView and a TextView.
        sViewsWithIds.put(2131362202, 22);
        sViewsWithIds.put(2131362203, 23);
        // The schedule and note frames take the last two slots, 24 and 25, which is why
        // mapBindings is asked for 26 slots.
        sViewsWithIds.put(R.id.scheduleFrame, 24);
        sViewsWithIds.put(R.id.noteFrame, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * TextView in slot 15 whose text executeBindings switches between the add-note and view-note
     * strings, depending on whether the initial description has text.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    // listeners
    private InverseBindingListener boardPickervalueAttrChanged = new InverseBindingListener() {
        // Called by the board picker when its value changes. It reads the picker's current value
        // and writes it into viewModel.board with setValue. If the view model or its board field
        // is null, the picked value is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.board.value
            //         is viewModel.board.setValue((GenericObject<com.galritra.mobile.companion.models.Board>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Board> callbackArg_0 = boardPicker.getValue();
            // localize variables for thread safety
            // viewModel.board != null
            boolean viewModelBoardJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateTicketViewModel viewModel = mViewModel;
            // viewModel.board
            com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Board>> viewModelBoard = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The field is fetched again on every call instead of cached, so after
                // setViewModel the write goes to the new view model's board field.
                viewModelBoard = viewModel.getBoard();

                viewModelBoardJavaLangObjectNull = (viewModelBoard) != (null);
                if (viewModelBoardJavaLangObjectNull) {

                    // If this write raises a notification with field id 0 or 7,
                    // onChangeViewModelBoard marks the board dirty. The next pass then pushes the
                    // value back to the picker, to the status picker's board and to the status
                    // frame's visibility.
                    viewModelBoard.setValue(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Board>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Called by the schedule widget when its entry changes. It copies the widget's ScheduleEntry
     * into viewModel.schedule, and does nothing when the view model or that field is null.
     */
    private InverseBindingListener schedulevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.schedule.value
            //         is viewModel.schedule.set((com.galritra.mobile.companion.models.ScheduleEntry) callbackArg_0)
            com.galritra.mobile.companion.models.ScheduleEntry callbackArg_0 = schedule.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateTicketViewModel viewModel = mViewModel;
            // viewModel.schedule != null
            boolean viewModelScheduleJavaLangObjectNull = false;
            // viewModel.schedule
            androidx.databinding.ObservableField<com.galritra.mobile.companion.models.ScheduleEntry> viewModelSchedule = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Read through the view model at call time, so a view model swapped in by
                // setViewModel is the one updated.
                viewModelSchedule = viewModel.getSchedule();

                viewModelScheduleJavaLangObjectNull = (viewModelSchedule) != (null);
                if (viewModelScheduleJavaLangObjectNull) {

                    // ObservableField.set notifies its callbacks with the whole-object property id
                    // 0 when the value changes. That reaches onChangeViewModelSchedule, sets bit
                    // 0x800, and the rebind refreshes the widget's label and schedule value.
                    viewModelSchedule.set(((com.galritra.mobile.companion.models.ScheduleEntry) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Called by the site picker when the user picks a site. It stores the picker's value in
     * viewModel.siteObject and drops it when the view model or the field is null.
     */
    private InverseBindingListener siteDatavalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.siteObject.value
            //         is viewModel.siteObject.set((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite> callbackArg_0 = siteData.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateTicketViewModel viewModel = mViewModel;
            // viewModel.siteObject
            androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>> viewModelSiteObject = null;
            // viewModel.siteObject != null
            boolean viewModelSiteObjectJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSiteObject = viewModel.getSiteObject();

                viewModelSiteObjectJavaLangObjectNull = (viewModelSiteObject) != (null);
                if (viewModelSiteObjectJavaLangObjectNull) {

                    // The notification from set marks bit 0x100. The next pass then calls
                    // siteData.setValue with the value just read from it, so picker and field stay
                    // in step.
                    viewModelSiteObject.set(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Called by the status picker on a new selection. It writes the chosen status into
     * viewModel.status through setValue, skipping the write when the view model or the field is
     * null.
     */
    private InverseBindingListener statusvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.status.value
            //         is viewModel.status.setValue((GenericObject<com.galritra.mobile.companion.models.BoardStatus>) callbackArg_0)
            com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardStatus> callbackArg_0 = status.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateTicketViewModel viewModel = mViewModel;
            // viewModel.status != null
            boolean viewModelStatusJavaLangObjectNull = false;
            // viewModel.status
            com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardStatus>> viewModelStatus = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStatus = viewModel.getStatus();

                viewModelStatusJavaLangObjectNull = (viewModelStatus) != (null);
                if (viewModelStatusJavaLangObjectNull) {

                    // A notification with field id 7 from this write sets only bit 0x100000. The
                    // rebind then refreshes the status value but not its error state.
                    viewModelStatus.setValue(((com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardStatus>) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Called by the summary text area when its text changes. It copies the text into
     * viewModel.summary and does nothing if the view model or the field is null.
     */
    private InverseBindingListener summaryvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.summary.value
            //         is viewModel.summary.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = summary.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.CreateTicketViewModel viewModel = mViewModel;
            // viewModel.summary != null
            boolean viewModelSummaryJavaLangObjectNull = false;
            // viewModel.summary
            com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> viewModelSummary = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSummary = viewModel.getSummary();

                viewModelSummaryJavaLangObjectNull = (viewModelSummary) != (null);
                if (viewModelSummaryJavaLangObjectNull) {

                    // If this raises field id 7, onChangeViewModelSummary sets bit 0x200000. The
                    // rebind re-applies the value to the text area and leaves its error marker
                    // alone.
                    viewModelSummary.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point for an already inflated root. mapBindings walks the view tree and fills a
     * 26-slot array, slots 0 to 16 from tagged views and 17 to 25 from sViewsWithIds.
     */
    public FragmentCreateTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 26 is one more than the highest slot index, 25. Adding a slot requires
        // raising this number and the matching casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the base class the typed views taken from the array. The order of the casts must match
     * the base constructor's parameters, or views land in the wrong fields or a cast fails.
     */
    private FragmentCreateTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable registrations this binding tracks. It matches the local
        // ids 0 to 14 used by updateRegistration and by the cases in onFieldChange.
        super(bindingComponent, root, 15
            , (com.galritra.mobile.companion.widgets.CwRoundButton) bindings[16]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[21]
            , (com.galritra.mobile.companion.views.service.widgets.boardPicker.BoardPicker) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[2]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[25]
            , (com.galritra.mobile.companion.widgets.AddResourceWidget) bindings[14]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (com.galritra.mobile.companion.views.company.widgets.site.SitePicker) bindings[8]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[7]
            , (com.galritra.mobile.companion.views.service.widgets.statusPicker.StatusPicker) bindings[12]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[11]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextArea) bindings[9]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[20]
            );
        // Clears the tags that mapBindings used to locate each bound view, so no binding tag stays
        // on the views.
        this.addNoteButton.setTag(null);
        this.boardPicker.setTag(null);
        this.company.setTag(null);
        this.contact.setTag(null);
        this.contactFrame.setTag(null);
        this.customFieldsFrame.setTag(null);
        this.detailErrorRibbon.setTag(null);
        this.detailInfoRibbon.setTag(null);
        // The scroll root and the note label are the two views kept only here; the rest are fields
        // of the base class.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.schedule.setTag(null);
        this.site.setTag(null);
        this.siteData.setTag(null);
        this.siteFrame.setTag(null);
        this.status.setTag(null);
        this.statusFrame.setTag(null);
        this.summary.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets only the invalidate-all bit and requests a rebind. That first pass binds every
        // expression and attaches the inverse listeners. Without it the form would stay empty
        // until some field changed.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 24 alone. Every flag-level mask tested in executeBindings
     * includes 0x1000000, so this one bit makes every read block and every setter run. It also
     * re-attaches the inverse listeners.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which field-change callbacks may set from other threads
        // while executeBindings reads and clears it.
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, which is the time between a change being recorded
     * and executeBindings taking the word.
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
     * Variable id 8 is the only one this layout accepts. It is routed to setViewModel through a
     * cast, so a non-null object of another type throws ClassCastException, while null is
     * accepted. Other ids return false, telling the caller the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.CreateTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 15. Every read block in executeBindings includes
     * 0x8000, so the next pass rereads all fields and moves each registration from the old
     * instance's observables to the new one's.
     */
    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.CreateTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Uses the same id 8 as setVariable, so observers of this binding learn that its view
        // model variable changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable. localFieldId is the id that
     * updateRegistration gave it, from 0 for contact to 14 for isAddResourceAllowed; fieldId is
     * the property that changed. A true return makes the base class schedule a rebind. Ids that no
     * case handles return false and are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>>) object, fieldId);
            case 1 :
                return onChangeViewModelBoard((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Board>>) object, fieldId);
            case 2 :
                return onChangeViewModelCompany((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>>) object, fieldId);
            case 3 :
                return onChangeViewModelInitialDescription((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.TicketNote>) object, fieldId);
            case 4 :
                return onChangeViewModelSite((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInfoMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 6 :
                return onChangeViewModelStatus((com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardStatus>>) object, fieldId);
            case 7 :
                return onChangeViewModelSummary((com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSiteObject((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>>) object, fieldId);
            case 9 :
                return onChangeViewModelCompanyObject((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>>) object, fieldId);
            case 10 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 11 :
                return onChangeViewModelSchedule((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.ScheduleEntry>) object, fieldId);
            case 12 :
                return onChangeViewModelCustomFields((com.galritra.mobile.companion.widgets.CwObservableField<java.util.List<com.galritra.mobile.companion.models.CustomField>>) object, fieldId);
            case 13 :
                return onChangeViewModelDefaultScheduleMember((androidx.databinding.ObservableField<com.galritra.mobile.companion.models.MemberInfo>) object, fieldId);
            case 14 :
                return onChangeViewModelIsAddResourceAllowed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, property id 0, counts for the contact field; it sets bit 0x1.
     * Any other property id returns false and causes no rebind.
     */
    private boolean onChangeViewModelContact(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Contact>> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property id 0 marks the whole board field with 0x2, id 7 only its value with 0x10000, and id
     * 4 only its error state with 0x20000. For example, an error-only change sets 0x20000. The
     * pass then enters the board block, rereads isError, skips the value read, and calls only
     * setHasError on the picker.
     */
    private boolean onChangeViewModelBoard(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Board>> ViewModelBoard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property id 0 sets 0x4 and id 7 sets 0x40000. There is no error branch, so an id 4
     * notification from the company field returns false and triggers nothing.
     */
    private boolean onChangeViewModelCompany(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>> ViewModelCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the initial description sets 0x8. This reruns the emptiness check that drives
     * the add-note button's visibility and the note label's text.
     */
    private boolean onChangeViewModelInitialDescription(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.TicketNote> ViewModelInitialDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The plain site string sets 0x10, which rewrites the site TextView.
     */
    private boolean onChangeViewModelSite(androidx.databinding.ObservableField<java.lang.String> ViewModelSite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new info message list sets 0x20, which hands the list to the info ribbon.
     */
    private boolean onChangeViewModelInfoMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelInfoMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property id 0 sets 0x40, id 4 sets the error bit 0x80000 and id 7 sets the value bit
     * 0x100000. The order of the tests does not matter; the bit values decide which setters run.
     */
    private boolean onChangeViewModelStatus(com.galritra.mobile.companion.widgets.CwObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.BoardStatus>> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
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
     * Property id 0 sets 0x80, id 7 sets the value bit 0x200000 and id 4 sets the error bit
     * 0x400000. The summary's value and error marker can therefore be refreshed independently.
     */
    private boolean onChangeViewModelSummary(com.galritra.mobile.companion.widgets.CwObservableField<java.lang.String> ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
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
     * A change to the selected site object sets 0x100, which pushes the value into the site
     * picker.
     */
    private boolean onChangeViewModelSiteObject(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.CompanySite>> ViewModelSiteObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the company object sets 0x200, which gives the site picker its company through
     * SitePicker.setCompanyValue.
     */
    private boolean onChangeViewModelCompanyObject(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.GenericObject<com.galritra.mobile.companion.models.Company>> ViewModelCompanyObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new error message list sets 0x400, which hands it to the error ribbon.
     */
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new schedule entry sets 0x800, which refreshes both the schedule widget's label and its
     * entry.
     */
    private boolean onChangeViewModelSchedule(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.ScheduleEntry> ViewModelSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property id 0 sets 0x1000 and id 7 sets 0x800000. Both lead to the same recomputation of
     * whether the custom fields frame is shown.
     */
    private boolean onChangeViewModelCustomFields(com.galritra.mobile.companion.widgets.CwObservableField<java.util.List<com.galritra.mobile.companion.models.CustomField>> ViewModelCustomFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the default schedule member sets 0x2000, which passes it to the schedule widget.
     */
    private boolean onChangeViewModelDefaultScheduleMember(androidx.databinding.ObservableField<com.galritra.mobile.companion.models.MemberInfo> ViewModelDefaultScheduleMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the add-resource permission sets 0x4000, which re-sends the flag to the schedule
     * widget.
     */
    private boolean onChangeViewModelIsAddResourceAllowed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAddResourceAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread after a rebind request. Each field has a read block guarded by a mask
     * of its own bit, bit 15 and bit 24, plus any narrowed bits. A second group of blocks derives
     * labels and visibility. Then setters guarded by the same masks write into the views.
     */
    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared under the lock. A change arriving while this
        // pass runs sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, false or 0 defaults when their block does not run. Each
        // setter below is guarded by the same mask as the read that fills its value, so a default
        // reaches a view only when that read actually ran.
        String viewModelContactValueName = null;
        String viewModelContactJavaLangObjectNullViewModelContactValueNamePleaseSelect = null;
        GenericObject<BoardStatus> viewModelStatusValue = null;
        List<SystemMessage> viewModelInfoMessagesValue = null;
        GenericObject<Board> viewModelBoardValue = null;
        com.galritra.mobile.companion.viewmodels.CreateTicketViewModel viewModel = mViewModel;
        GenericObject<Contact> viewModelContactValue = null;
        boolean viewModelStatusIsError = false;
        Ticket viewModelModel = null;
        int viewModelBoardValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelCustomFieldsValueSizeInt0ViewVISIBLEViewGONE = 0;
        boolean safeUnboxViewModelIsAddResourceAllowedValue = false;
        int viewModelCompanyValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        ScheduleEntry viewModelScheduleValue = null;
        GenericObject<CompanySite> viewModelSiteObjectValue = null;
        GenericObject<Company> viewModelCompanyObjectValue = null;
        List<SystemMessage> viewModelErrorMessagesValue = null;
        MemberInfo viewModelDefaultScheduleMemberValue = null;
        boolean viewModelContactJavaLangObjectNull = false;
        GenericObject<Company> viewModelCompanyValue = null;
        int textUtilsIsEmptyViewModelInitialDescriptionValueTextViewVISIBLEViewGONE = 0;
        String textUtilsIsEmptyViewModelInitialDescriptionValueTextAddNoteViewNote = null;
        String viewModelCompanyValueName = null;
        String viewModelCompanyJavaLangObjectNullViewModelCompanyValueNamePleaseSelect = null;
        String viewModelSummaryValue = null;
        boolean viewModelCompanyJavaLangObjectNull = false;
        boolean viewModelSummaryIsError = false;
        String viewModelSiteValue = null;
        String viewModelScheduleValueJavaLangObjectNullViewResourceAddResource = null;
        boolean viewModelBoardIsError = false;
        List<CustomField> viewModelCustomFieldsValue = null;
        boolean viewModelCustomFieldsValueJavaLangObjectNull = false;
        boolean viewModelCustomFieldsValueSizeInt0 = false;

        // 0x1ffffff covers bits 0 to 24, every flag with an outside source. Bits above 24 are set
        // only inside this method.
        if ((dirtyFlags & 0x1ffffffL) != 0) {

            // 0x1008001 is bit 24, bit 15 and bit 0, so contact is reread on invalidate-all, on a
            // view model swap or on a contact change.
            if ((dirtyFlags & 0x1008001L) != 0) {
                ObservableField<GenericObject<Contact>> viewModelContact = null;
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.getContact();
                }
                // Points local id 0 at the current contact field, replacing any earlier
                // registration and clearing it when the field is null. Later contact changes then
                // reach onChangeViewModelContact.
                updateRegistration(0, viewModelContact);

                if (viewModelContact != null) {
                    // read viewModel.contact.value
                    viewModelContactValue = viewModelContact.get();
                }

                // read viewModel.contact.value != null
                viewModelContactJavaLangObjectNull = (viewModelContactValue) != (null);
                // Records the null check as a local branch bit: 0x10000000 when a contact exists,
                // so its name is read further down, and 0x8000000 when none does.
                if ((dirtyFlags & 0x1008001L) != 0) {
                    if(viewModelContactJavaLangObjectNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }

            // The mask includes both narrowed bits, 16 and 17, so a value-only or an error-only
            // change still rereads and re-registers the board field.
            if ((dirtyFlags & 0x1038002L) != 0) {
                CwObservableField<GenericObject<Board>> viewModelBoard = null;
                if (viewModel != null) {
                    // read viewModel.board
                    viewModelBoard = viewModel.getBoard();
                }
                updateRegistration(1, viewModelBoard);

                // 0x1028002 leaves out bit 16, so a value-only change skips the error read, and
                // its setter is skipped with it.
                if ((dirtyFlags & 0x1028002L) != 0) {
                    if (viewModelBoard != null) {
                        // read viewModel.board.isError
                        viewModelBoardIsError = viewModelBoard.getIsError();
                    }
                }
                // 0x1018002 leaves out bit 17, so an error-only change does not reread the value
                // or reset the picker.
                if ((dirtyFlags & 0x1018002L) != 0) {
                    if (viewModelBoard != null) {
                        // read viewModel.board.value
                        viewModelBoardValue = viewModelBoard.getValue();
                    }

                    // read viewModel.board.value != null
                    boolean viewModelBoardValueJavaLangObjectNull = (viewModelBoardValue) != (null);
                    // The same null check decides the status frame's visibility set just below: a
                    // chosen board gives VISIBLE, no board gives GONE.
                    if((dirtyFlags & 0x1018002L) != 0) {
                        if(viewModelBoardValueJavaLangObjectNull) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }

                    // read viewModel.board.value != null ? View.VISIBLE : View.GONE
                    viewModelBoardValueJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelBoardValueJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                }
            }

            // 0x1048004 is bits 24, 18, 15 and 2, covering a whole-field change, a value-only
            // change, a view model swap and invalidate-all.
            if ((dirtyFlags & 0x1048004L) != 0) {
                CwObservableField<GenericObject<Company>> viewModelCompany = null;
                if (viewModel != null) {
                    // read viewModel.company
                    viewModelCompany = viewModel.getCompany();
                }
                updateRegistration(2, viewModelCompany);

                if (viewModelCompany != null) {
                    // read viewModel.company.value
                    viewModelCompanyValue = viewModelCompany.getValue();
                }

                // read viewModel.company.value != null
                viewModelCompanyJavaLangObjectNull = (viewModelCompanyValue) != (null);
                // With a company present, bit 0x4000000000 makes a later block read its name. With
                // none, the label falls back to the please_select string, and the contact frame,
                // site view and site frame become GONE.
                if((dirtyFlags & 0x1048004L) != 0) {
                    if(viewModelCompanyJavaLangObjectNull) {
                            dirtyFlags |= 0x4000000L | 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L | 0x2000000000L;
                    }
                }

                // read viewModel.company.value != null ? View.VISIBLE : View.GONE
                viewModelCompanyValueJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelCompanyJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }

            // A null description, a null text and an empty text all count as empty here, because
            // TextUtils.isEmpty returns true for both null and "".
            if ((dirtyFlags & 0x1008008L) != 0) {
                ObservableField<TicketNote> viewModelInitialDescription = null;
                TicketNote viewModelInitialDescriptionValue = null;
                String viewModelInitialDescriptionValueText = null;
                if (viewModel != null) {
                    // read viewModel.initialDescription
                    viewModelInitialDescription = viewModel.getInitialDescription();
                }
                updateRegistration(3, viewModelInitialDescription);

                if (viewModelInitialDescription != null) {
                    // read viewModel.initialDescription.value
                    viewModelInitialDescriptionValue = viewModelInitialDescription.get();
                }

                if (viewModelInitialDescriptionValue != null) {
                    // read viewModel.initialDescription.value.text
                    viewModelInitialDescriptionValueText = viewModelInitialDescriptionValue.getText();
                }

                // read TextUtils.isEmpty(viewModel.initialDescription.value.text)
                boolean textUtilsIsEmptyViewModelInitialDescriptionValueText = TextUtils.isEmpty(viewModelInitialDescriptionValueText);
                // Example: text "" gives isEmpty true, so addNoteButton is VISIBLE and the label
                // shows ticket_create_add_note. Text "Printer down" gives GONE and
                // ticket_create_view_note.
                if ((dirtyFlags & 0x1008008L) != 0) {
                    if(textUtilsIsEmptyViewModelInitialDescriptionValueText) {
                            dirtyFlags |= 0x40000000L | 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L | 0x20000000000L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.initialDescription.value.text) ? View.VISIBLE : View.GONE
                textUtilsIsEmptyViewModelInitialDescriptionValueTextViewVISIBLEViewGONE = ((textUtilsIsEmptyViewModelInitialDescriptionValueText) ? (View.VISIBLE) : (View.GONE));
                // read TextUtils.isEmpty(viewModel.initialDescription.value.text) ? @string/ticket_create_add_note : @string/ticket_create_view_note
                textUtilsIsEmptyViewModelInitialDescriptionValueTextAddNoteViewNote = this.mboundView15.getResources().getString((textUtilsIsEmptyViewModelInitialDescriptionValueText) ? (R.string.ticket_create_add_note) : (R.string.ticket_create_view_note));
            }

            // The site text is passed as is; a null field or value sets the TextView's text to
            // null.
            if ((dirtyFlags & 0x1008010L) != 0) {
                ObservableField<String> viewModelSite = null;
                if (viewModel != null) {
                    // read viewModel.site
                    viewModelSite = viewModel.getSite();
                }
                updateRegistration(4, viewModelSite);

                if (viewModelSite != null) {
                    // read viewModel.site.value
                    viewModelSiteValue = viewModelSite.get();
                }
            }

            // A null field leaves the list null, and that null is still handed to the info ribbon
            // below.
            if ((dirtyFlags & 0x1008020L) != 0) {
                ObservableField<List<SystemMessage>> viewModelInfoMessages = null;
                if (viewModel != null) {
                    // read viewModel.infoMessages
                    viewModelInfoMessages = viewModel.getInfoMessages();
                }
                updateRegistration(5, viewModelInfoMessages);

                if (viewModelInfoMessages != null) {
                    // read viewModel.infoMessages.value
                    viewModelInfoMessagesValue = viewModelInfoMessages.get();
                }
            }

            // 0x1188040 holds both status bits, 19 for the error and 20 for the value, so either
            // narrowed change re-registers the field.
            if ((dirtyFlags & 0x1188040L) != 0) {
                CwObservableField<GenericObject<BoardStatus>> viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                updateRegistration(6, viewModelStatus);

                // The value is read under 0x1108040, without the error bit, and the error state
                // under 0x1088040, without the value bit.
                if ((dirtyFlags & 0x1108040L) != 0) {
                    if (viewModelStatus != null) {
                        // read viewModel.status.value
                        viewModelStatusValue = viewModelStatus.getValue();
                    }
                }
                if ((dirtyFlags & 0x1088040L) != 0) {
                    if (viewModelStatus != null) {
                        // read viewModel.status.isError
                        viewModelStatusIsError = viewModelStatus.getIsError();
                    }
                }
            }

            // The summary error state is read under 0x1408080 (bit 22) and its value under
            // 0x1208080 (bit 21), mirroring how the status field is handled.
            if ((dirtyFlags & 0x1608080L) != 0) {
                CwObservableField<String> viewModelSummary = null;
                if (viewModel != null) {
                    // read viewModel.summary
                    viewModelSummary = viewModel.getSummary();
                }
                updateRegistration(7, viewModelSummary);

                if ((dirtyFlags & 0x1408080L) != 0) {
                    if (viewModelSummary != null) {
                        // read viewModel.summary.isError
                        viewModelSummaryIsError = viewModelSummary.getIsError();
                    }
                }
                if ((dirtyFlags & 0x1208080L) != 0) {
                    if (viewModelSummary != null) {
                        // read viewModel.summary.value
                        viewModelSummaryValue = viewModelSummary.getValue();
                    }
                }
            }

            // The site object read here is what the site picker shows. Its inverse listener writes
            // the user's pick back into this same field.
            if ((dirtyFlags & 0x1008100L) != 0) {
                ObservableField<GenericObject<CompanySite>> viewModelSiteObject = null;
                if (viewModel != null) {
                    // read viewModel.siteObject
                    viewModelSiteObject = viewModel.getSiteObject();
                }
                updateRegistration(8, viewModelSiteObject);

                if (viewModelSiteObject != null) {
                    // read viewModel.siteObject.value
                    viewModelSiteObjectValue = viewModelSiteObject.get();
                }
            }

            // The model is read with a plain getter and never registered. Changes to it are seen
            // only after a view model swap or invalidate-all, the two bits in 0x1008000.
            if ((dirtyFlags & 0x1008000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
            }

            // The company object is registered under id 9, apart from the company field under id
            // 2. It feeds only the site picker.
            if ((dirtyFlags & 0x1008200L) != 0) {
                ObservableField<GenericObject<Company>> viewModelCompanyObject = null;
                if (viewModel != null) {
                    // read viewModel.companyObject
                    viewModelCompanyObject = viewModel.getCompanyObject();
                }
                updateRegistration(9, viewModelCompanyObject);

                if (viewModelCompanyObject != null) {
                    // read viewModel.companyObject.value
                    viewModelCompanyObjectValue = viewModelCompanyObject.get();
                }
            }

            // Error messages are read the same way as info messages but go to the error ribbon.
            if ((dirtyFlags & 0x1008400L) != 0) {
                ObservableField<List<SystemMessage>> viewModelErrorMessages = null;
                if (viewModel != null) {
                    // read viewModel.errorMessages
                    viewModelErrorMessages = viewModel.getErrorMessages();
                }
                updateRegistration(10, viewModelErrorMessages);

                if (viewModelErrorMessages != null) {
                    // read viewModel.errorMessages.value
                    viewModelErrorMessagesValue = viewModelErrorMessages.get();
                }
            }

            // Example: with no entry, the schedule widget's label uses ticket_create_add_resource;
            // once an entry exists, it uses ticket_create_view_resource.
            if ((dirtyFlags & 0x1008800L) != 0) {
                ObservableField<ScheduleEntry> viewModelSchedule = null;
                if (viewModel != null) {
                    // read viewModel.schedule
                    viewModelSchedule = viewModel.getSchedule();
                }
                updateRegistration(11, viewModelSchedule);

                if (viewModelSchedule != null) {
                    // read viewModel.schedule.value
                    viewModelScheduleValue = viewModelSchedule.get();
                }

                // read viewModel.schedule.value != null
                boolean viewModelScheduleValueJavaLangObjectNull = (viewModelScheduleValue) != (null);
                if((dirtyFlags & 0x1008800L) != 0) {
                    if(viewModelScheduleValueJavaLangObjectNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                // read viewModel.schedule.value != null ? @string/ticket_create_view_resource : @string/ticket_create_add_resource
                viewModelScheduleValueJavaLangObjectNullViewResourceAddResource = this.schedule.getResources().getString((viewModelScheduleValueJavaLangObjectNull) ? (R.string.ticket_create_view_resource) : (R.string.ticket_create_add_resource));
            }

            // 0x1809000 is bits 24, 23, 15 and 12. A non-null list sets 0x400000000 so its size is
            // checked later; a null list sets 0x200000000.
            if ((dirtyFlags & 0x1809000L) != 0) {
                CwObservableField<List<CustomField>> viewModelCustomFields = null;
                if (viewModel != null) {
                    // read viewModel.customFields
                    viewModelCustomFields = viewModel.getCustomFields();
                }
                updateRegistration(12, viewModelCustomFields);

                if (viewModelCustomFields != null) {
                    // read viewModel.customFields.value
                    viewModelCustomFieldsValue = viewModelCustomFields.getValue();
                }

                // read viewModel.customFields.value != null
                viewModelCustomFieldsValueJavaLangObjectNull = (viewModelCustomFieldsValue) != (null);
                if ((dirtyFlags & 0x1809000L) != 0) {
                    if(viewModelCustomFieldsValueJavaLangObjectNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }

            // The default member is passed through unchanged, null included.
            if ((dirtyFlags & 0x100a000L) != 0) {
                ObservableField<MemberInfo> viewModelDefaultScheduleMember = null;
                if (viewModel != null) {
                    // read viewModel.defaultScheduleMember
                    viewModelDefaultScheduleMember = viewModel.getDefaultScheduleMember();
                }
                updateRegistration(13, viewModelDefaultScheduleMember);

                if (viewModelDefaultScheduleMember != null) {
                    // read viewModel.defaultScheduleMember.value
                    viewModelDefaultScheduleMemberValue = viewModelDefaultScheduleMember.get();
                }
            }

            // The unboxing helper turns a null Boolean into false, so a missing value reaches
            // setIsResourceAllowed as false.
            if ((dirtyFlags & 0x100c000L) != 0) {
                ObservableField<Boolean> viewModelIsAddResourceAllowed = null;
                Boolean viewModelIsAddResourceAllowedValue = null;
                if (viewModel != null) {
                    // read viewModel.isAddResourceAllowed
                    viewModelIsAddResourceAllowed = viewModel.isAddResourceAllowed();
                }
                updateRegistration(14, viewModelIsAddResourceAllowed);

                if (viewModelIsAddResourceAllowed != null) {
                    // read viewModel.isAddResourceAllowed.value
                    viewModelIsAddResourceAllowedValue = viewModelIsAddResourceAllowed.get();
                }

                // read safeUnbox(viewModel.isAddResourceAllowed.value)
                safeUnboxViewModelIsAddResourceAllowedValue = ViewDataBinding.safeUnbox(viewModelIsAddResourceAllowedValue);
            }
        }

        // Reached only when the company block found a company, so a name is read only from an
        // existing object.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (viewModelCompanyValue != null) {
                // read viewModel.company.value.name
                viewModelCompanyValueName = viewModelCompanyValue.getName();
            }
        }
        // Runs only for a non-null list. For example, a list of 3 gives size 3 and true; an empty
        // list gives false.
        if ((dirtyFlags & 0x400000000L) != 0) {
            int viewModelCustomFieldsValueSize = 0;
            if (viewModelCustomFieldsValue != null) {
                // read viewModel.customFields.value.size
                viewModelCustomFieldsValueSize = viewModelCustomFieldsValue.size();
            }
            // read (viewModel.customFields.value.size) > (0)
            viewModelCustomFieldsValueSizeInt0 = (viewModelCustomFieldsValueSize) > (0);
        }
        // Reached only when a contact exists; otherwise the name stays null and is not used.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (viewModelContactValue != null) {
                // read viewModel.contact.value.name
                viewModelContactValueName = viewModelContactValue.getName();
            }
        }
        // Shows the contact's name, or the please_select string when no contact is set.
        if ((dirtyFlags & 0x1008001L) != 0) {
            // read viewModel.contact.value != null ? viewModel.contact.value.name : @string/please_select
            viewModelContactJavaLangObjectNullViewModelContactValueNamePleaseSelect = ((viewModelContactJavaLangObjectNull) ? (viewModelContactValueName) : (this.contact.getResources().getString(R.string.please_select)));
        }
        // Example: a null list gives false and GONE; an empty list gives size 0, false and GONE;
        // two custom fields give VISIBLE.
        if ((dirtyFlags & 0x1809000L) != 0) {
            // read viewModel.customFields.value != null && viewModel.customFields.value.size > 0
            boolean viewModelCustomFieldsShown = ((viewModelCustomFieldsValueJavaLangObjectNull) ? (viewModelCustomFieldsValueSizeInt0) : (false));
            if ((dirtyFlags & 0x1809000L) != 0) {
                if(viewModelCustomFieldsShown) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            viewModelCustomFieldsValueSizeInt0ViewVISIBLEViewGONE = ((viewModelCustomFieldsShown) ? (View.VISIBLE) : (View.GONE));
        }
        // The company label uses the same pattern: the company's name when set, otherwise
        // please_select.
        if ((dirtyFlags & 0x1048004L) != 0) {
            // read viewModel.company.value != null ? viewModel.company.value.name : @string/please_select
            viewModelCompanyJavaLangObjectNullViewModelCompanyValueNamePleaseSelect = ((viewModelCompanyJavaLangObjectNull) ? (viewModelCompanyValueName) : (this.company.getResources().getString(R.string.please_select)));
        }
        // batch finished
        if ((dirtyFlags & 0x1008008L) != 0) {
            // The add-note button and the note label change together, both driven by the one
            // emptiness check on the initial description.
            this.addNoteButton.setVisibility(textUtilsIsEmptyViewModelInitialDescriptionValueTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, textUtilsIsEmptyViewModelInitialDescriptionValueTextAddNoteViewNote);
        }
        // The same board goes to the board picker, to the status picker through
        // StatusPicker.setBoardValue, and into the status frame's visibility, so all three update
        // together.
        if ((dirtyFlags & 0x1018002L) != 0) {
            this.boardPicker.setValue(viewModelBoardValue);
            com.galritra.mobile.companion.views.service.widgets.statusPicker.StatusPicker.setBoardValue(this.status, viewModelBoardValue);
            this.statusFrame.setVisibility(viewModelBoardValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Only invalidate-all attaches the inverse listeners. setViewModel does not need to
        // re-attach them, because each listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x1000000L) != 0) {
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.boardPicker, (androidx.databinding.InverseBindingListener)boardPickervalueAttrChanged);
            com.galritra.mobile.companion.widgets.AddResourceWidget.setValueListener(this.schedule, (androidx.databinding.InverseBindingListener)schedulevalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.siteData, (androidx.databinding.InverseBindingListener)siteDatavalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.status, (androidx.databinding.InverseBindingListener)statusvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValueListener(this.summary, (androidx.databinding.InverseBindingListener)summaryvalueAttrChanged);
        }
        // Applies the board's error marker only when its error bit, the view model bit or the
        // invalidate-all bit was set.
        if ((dirtyFlags & 0x1028002L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.boardPicker, viewModelBoardIsError);
        }
        // A company change updates the company label and shows or hides the contact frame, site
        // view and site frame in one step.
        if ((dirtyFlags & 0x1048004L) != 0) {
            TextViewBindingAdapter.setText(this.company, viewModelCompanyJavaLangObjectNullViewModelCompanyValueNamePleaseSelect);
            this.contactFrame.setVisibility(viewModelCompanyValueJavaLangObjectNullViewVISIBLEViewGONE);
            this.site.setVisibility(viewModelCompanyValueJavaLangObjectNullViewVISIBLEViewGONE);
            this.siteFrame.setVisibility(viewModelCompanyValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Writes the contact label built above.
        if ((dirtyFlags & 0x1008001L) != 0) {
            TextViewBindingAdapter.setText(this.contact, viewModelContactJavaLangObjectNullViewModelContactValueNamePleaseSelect);
        }
        // Shows the custom fields frame only for a non-empty list.
        if ((dirtyFlags & 0x1809000L) != 0) {
            this.customFieldsFrame.setVisibility(viewModelCustomFieldsValueSizeInt0ViewVISIBLEViewGONE);
        }
        // Each ribbon gets its own list; a null list is passed as null.
        if ((dirtyFlags & 0x1008400L) != 0) {
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailErrorRibbon, viewModelErrorMessagesValue);
        }
        if ((dirtyFlags & 0x1008020L) != 0) {
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.detailInfoRibbon, viewModelInfoMessagesValue);
        }
        // Label and entry are set together, so the label's add or view wording always matches the
        // entry being shown.
        if ((dirtyFlags & 0x1008800L) != 0) {
            this.schedule.setLabel(viewModelScheduleValueJavaLangObjectNullViewResourceAddResource);
            com.galritra.mobile.companion.widgets.AddResourceWidget.setScheduleValue(this.schedule, viewModelScheduleValue);
        }
        // Updates only the default member, leaving the rest of the schedule widget as it is.
        if ((dirtyFlags & 0x100a000L) != 0) {
            com.galritra.mobile.companion.widgets.AddResourceWidget.setDefaultMember(this.schedule, viewModelDefaultScheduleMemberValue);
        }
        // Hands the schedule widget the view model's model, which is refreshed only by bit 15 or
        // bit 24.
        if ((dirtyFlags & 0x1008000L) != 0) {
            com.galritra.mobile.companion.widgets.AddResourceWidget.setSource(this.schedule, viewModelModel);
        }
        // The widget receives a primitive boolean, false when the permission value was null.
        if ((dirtyFlags & 0x100c000L) != 0) {
            com.galritra.mobile.companion.widgets.AddResourceWidget.setIsResourceAllowed(this.schedule, safeUnboxViewModelIsAddResourceAllowedValue);
        }
        // Rewrites the site TextView with the plain site string.
        if ((dirtyFlags & 0x1008010L) != 0) {
            TextViewBindingAdapter.setText(this.site, viewModelSiteValue);
        }
        // Sets the site picker's company before its value below. This order holds on any pass
        // where both blocks run.
        if ((dirtyFlags & 0x1008200L) != 0) {
            com.galritra.mobile.companion.views.company.widgets.site.SitePicker.setCompanyValue(this.siteData, viewModelCompanyObjectValue);
        }
        // Pushes the site object into the picker. The picker's inverse listener writes user picks
        // back into this same field.
        if ((dirtyFlags & 0x1008100L) != 0) {
            this.siteData.setValue(viewModelSiteObjectValue);
        }
        // Applies the status error marker when the error bit 19, the view model bit or the
        // invalidate-all bit is set.
        if ((dirtyFlags & 0x1088040L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.status, viewModelStatusIsError);
        }
        // Sets the status value. This runs after setBoardValue above whenever the board and status
        // blocks both run in one pass.
        if ((dirtyFlags & 0x1108040L) != 0) {
            this.status.setValue(viewModelStatusValue);
        }
        // Sets the summary text only for a value change, a whole-field change, a view model swap
        // or invalidate-all; an error-only change skips it.
        if ((dirtyFlags & 0x1208080L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValue(this.summary, viewModelSummaryValue);
        }
        // Sets the summary's error marker from the bit 22 read, independent of its text.
        if ((dirtyFlags & 0x1408080L) != 0) {
            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.summary, viewModelSummaryIsError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping (field id 0: whole observable, 7: value, 4: isError)
        flag 0 (0x1L): viewModel.contact
        flag 1 (0x2L): viewModel.board
        flag 2 (0x4L): viewModel.company
        flag 3 (0x8L): viewModel.initialDescription
        flag 4 (0x10L): viewModel.site
        flag 5 (0x20L): viewModel.infoMessages
        flag 6 (0x40L): viewModel.status
        flag 7 (0x80L): viewModel.summary
        flag 8 (0x100L): viewModel.siteObject
        flag 9 (0x200L): viewModel.companyObject
        flag 10 (0x400L): viewModel.errorMessages
        flag 11 (0x800L): viewModel.schedule
        flag 12 (0x1000L): viewModel.customFields
        flag 13 (0x2000L): viewModel.defaultScheduleMember
        flag 14 (0x4000L): viewModel.isAddResourceAllowed
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): viewModel.board.value
        flag 17 (0x20000L): viewModel.board.isError
        flag 18 (0x40000L): viewModel.company.value
        flag 19 (0x80000L): viewModel.status.isError
        flag 20 (0x100000L): viewModel.status.value
        flag 21 (0x200000L): viewModel.summary.value
        flag 22 (0x400000L): viewModel.summary.isError
        flag 23 (0x800000L): viewModel.customFields.value
        flag 24 (0x1000000L): invalidate all
    flag mapping end*/
}
