/*
 * Keeps the opportunity-note form in step with an OpportunityNoteViewModel in both directions.
 * executeBindings copies the view model's flag, text, note type and error messages into the
 * switch, text area, type picker and error ribbon. Three InverseBindingListeners push user edits
 * from those widgets back into the view model. Change notifications from the four observed fields,
 * and from setViewModel, only set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads the bits, refreshes only the views whose mask matches, and re-registers listeners on
 * whichever observable instances the current view model returns.
 */
package com.galritra.mobile.companion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galritra.mobile.companion.R;
import com.galritra.mobile.companion.models.CompanyNoteType;
import com.galritra.mobile.companion.models.GenericObject;
import com.galritra.mobile.companion.utilities.BindingUtils;
import com.galritra.mobile.companion.viewmodels.OpportunityNoteViewModel;
import com.galritra.mobile.companion.views.drawer.SystemMessage;
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon;
import com.galritra.mobile.companion.widgets.CwObservableField;

import java.util.List;

public class FragmentOpportunityNoteBindingImpl extends FragmentOpportunityNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bound expression get fixed slots 5 to 7, after the five bound
        // views the constructor reads from slots 0 to 4, which is why mapBindings is asked for 8
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flag_frame, 5);
        sViewsWithIds.put(R.id.type_frame, 6);
        sViewsWithIds.put(R.id.text_frame, 7);
    }

    /**
     * Runs when the flag switch reports a change and copies its boolean into viewModel.isFlagged.
     * If there is no view model, or its isFlagged field is null, the toggle is dropped and the
     * view model keeps its old value.
     */
    private InverseBindingListener flagvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isFlagged
            //         is viewModel.isFlagged.set((boolean) callbackArg_0)
            boolean callbackArg_0 = flag.getValue();
            // localize variables for thread safety
            // viewModel
            OpportunityNoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isFlagged
            ObservableField<Boolean> viewModelIsFlagged = null;
            // viewModel.isFlagged != null
            boolean viewModelIsFlaggedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelIsFlagged = viewModel.isFlagged();

                viewModelIsFlaggedJavaLangObjectNull = (viewModelIsFlagged) != (null);
                if (viewModelIsFlaggedJavaLangObjectNull) {




                    {
                        BindingUtils.safeBox(callbackArg_0);
                    }
                    viewModelIsFlagged.set(BindingUtils.safeBox(callbackArg_0));
                }
            }
        }
    };
    /**
     * Runs when the text area reports an edit and passes its current string, possibly null, into
     * viewModel.text through setValue. A missing view model or text field discards the edit.
     */
    private InverseBindingListener textvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.value
            //         is viewModel.text.setValue((String) callbackArg_0)
            String callbackArg_0 = text.getValue();
            // localize variables for thread safety
            // viewModel
            OpportunityNoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text
            CwObservableField<String> viewModelText = null;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Runs when the type picker reports a selection and stores the picker's GenericObject into
     * viewModel.type unchanged, null included. Nothing is stored when the view model or its type
     * field is absent.
     */
    private InverseBindingListener typevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.type.value
            //         is viewModel.type.setValue((GenericObject<CompanyNoteType>) callbackArg_0)
            GenericObject<CompanyNoteType> callbackArg_0 = type.getValue();
            // localize variables for thread safety
            // viewModel
            OpportunityNoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.type
            CwObservableField<GenericObject<CompanyNoteType>> viewModelType = null;
            // viewModel.type != null
            boolean viewModelTypeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelType = viewModel.getType();

                viewModelTypeJavaLangObjectNull = (viewModelType) != (null);
                if (viewModelTypeJavaLangObjectNull) {




                    viewModelType.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Dirty bits are 0x1 for isFlagged notified, 0x2 for the text field, 0x4 for the error list,
     * 0x8 for the type field and 0x10 for the view model replaced. 0x20 and 0x40 are text
     * properties 7 and 4, 0x80 and 0x100 are type properties 7 and 4, and 0x200 is full
     * invalidation. The field starts as all ones, so hasPendingBindings is true even before the
     * constructor narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public FragmentOpportunityNoteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and collects the 8 views into an array,
        // which the private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentOpportunityNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 isFlagged, 1 text, 2 errorMessages and 3
        // type, matching the cases in onFieldChange. Slot 0 of bindings is the root scroll view, 1
        // the error ribbon, 2 the switch, 3 the type picker and 4 the text area.
        super(bindingComponent, root, 4
              , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
              , (com.galritra.mobile.companion.widgets.CwWidgetSwitch) bindings[2]
              , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[5]
              , (androidx.core.widget.NestedScrollView) bindings[0]
              , (com.galritra.mobile.companion.widgets.CwWidgetTextArea) bindings[4]
              , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[7]
              , (com.galritra.mobile.companion.views.company.widgets.companyNoteType.CompanyNoteTypePicker) bindings[3]
              , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[6]
              );
        // Clears the tags the layout used to mark these views for mapBindings, now that each view
        // is held in a field.
        this.errorRibbon.setTag(null);
        this.flag.setTag(null);
        this.opportunityNoteScrollview.setTag(null);
        this.text.setTag(null);
        this.type.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it from the
        // root.
        setRootTag(root);
        // Schedules the first executeBindings. Until it runs, the widgets show only what the
        // layout itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 is part of every mask in executeBindings, so this
            // single bit redraws every view and also attaches the three inverse listeners.
            mDirtyFlags = 0x200L;
        }
        // Queues executeBindings instead of running it now, so several changes made in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the viewModel, is accepted. Any other id leaves the binding
        // untouched and returns false, telling the caller this layout has no such variable.
        if (8 == variableId) {
            setViewModel((OpportunityNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OpportunityNoteViewModel ViewModel) {
        // The reference is stored before the dirty bit is raised. executeBindings copies
        // mViewModel once per pass, so a model set during a pass is picked up by the next one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding know its viewModel property (id 8) changed, before the
        // rebind reads and registers the new model's fields.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // makes the base class request a rebind, while false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFlagged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelText((CwObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessages((ObservableField<List<SystemMessage>>) object, fieldId);
            case 3 :
                return onChangeViewModelType((CwObservableField<GenericObject<CompanyNoteType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFlagged(ObservableField<Boolean> ViewModelIsFlagged, int fieldId) {
        // Only fieldId 0, the whole observable changing as from ObservableField.set, marks the
        // flag dirty. Any other property id from this field is ignored.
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
    private boolean onChangeViewModelText(CwObservableField<String> ViewModelText, int fieldId) {
        // fieldId 0 sets 0x2, which is in both masks 0x232 and 0x252, so both the value and the
        // error state are refreshed. Property 7 sets 0x20 and refreshes only the text area's
        // value, and property 4 sets 0x40 and refreshes only its error state.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(ObservableField<List<SystemMessage>> ViewModelErrorMessages, int fieldId) {
        // The error list reacts only to whole-field changes. Any other property id returns false
        // and causes no rebind.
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
    private boolean onChangeViewModelType(CwObservableField<GenericObject<CompanyNoteType>> ViewModelType, int fieldId) {
        // Same split as for text: 0x8 refreshes both the picker value (mask 0x298) and its error
        // state (mask 0x318), 0x80 refreshes only the value, and 0x100 refreshes only the error
        // state.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written raises fresh bits and a new rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        OpportunityNoteViewModel viewModel = mViewModel;
        // viewModel.isFlagged.get()
        Boolean viewModelIsFlaggedGet = null;
        // BindingUtils.safeUnbox(viewModel.isFlagged.get())
        boolean viewModelIsFlaggedSafeUnbox = false;
        // viewModel.text
        CwObservableField<String> viewModelText = null;
        // viewModel.text.value
        String viewModelTextValue = null;
        // viewModel.errorMessages
        ObservableField<List<SystemMessage>> viewModelErrorMessages = null;
        // viewModel.type.isError()
        boolean viewModelTypeIsError = false;
        // viewModel.type
        CwObservableField<GenericObject<CompanyNoteType>> viewModelType = null;
        // viewModel.text.isError()
        boolean viewModelTextIsError = false;
        // viewModel.isFlagged
        ObservableField<Boolean> viewModelIsFlagged = null;
        // viewModel.errorMessages.get()
        List<SystemMessage> viewModelErrorMessagesGet = null;
        // viewModel.type.value
        GenericObject<CompanyNoteType> viewModelTypeValue = null;

        // Read phase. When the view model or a field is missing, the locals keep their null or
        // false defaults, so the matching views are cleared rather than skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x211 covers full invalidation, a replaced view model, or an isFlagged notification.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFlagged
                        viewModelIsFlagged = viewModel.isFlagged();
                    }
                    // Runs even when viewModelIsFlagged is null, so slot 0 drops its listener on
                    // the previous model's field and that field can no longer trigger rebinds
                    // here.
                    updateRegistration(0, viewModelIsFlagged);


                    if (viewModelIsFlagged != null) {
                        // read viewModel.isFlagged.get()
                        viewModelIsFlaggedGet = viewModelIsFlagged.get();
                    }
                    {
                        // read BindingUtils.safeUnbox(viewModel.isFlagged.get())
                        viewModelIsFlaggedSafeUnbox = BindingUtils.safeUnbox(viewModelIsFlaggedGet);
                    }
            }
            // Any text-related bit re-reads and re-registers the text field, even when only one of
            // its value or error state is used below.
            if ((dirtyFlags & 0x272L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(1, viewModelText);


                    // The value is read for 0x2, 0x10, 0x20 or 0x200. For example, dirty 0x40
                    // alone skips getValue, and only the error state below is refreshed.
                    if ((dirtyFlags & 0x232L) != 0) {
                        if (viewModelText != null) {
                            // read viewModel.text.value
                            viewModelTextValue = viewModelText.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x252L) != 0) {

                            if (viewModelText != null) {
                                // read viewModel.text.isError()
                                viewModelTextIsError = viewModelText.getIsError();
                            }
                    }
            }
            // 0x214 covers invalidation, a new view model, or the error list replaced.
            if ((dirtyFlags & 0x214L) != 0) {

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
            // Any type-related bit re-reads and re-registers the type field. Its error state and
            // value are then read only for their own masks.
            if ((dirtyFlags & 0x398L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateRegistration(3, viewModelType);


                    if ((dirtyFlags & 0x318L) != 0) {

                            if (viewModelType != null) {
                                // read viewModel.type.isError()
                                viewModelTypeIsError = viewModelType.getIsError();
                            }
                    }
                    if ((dirtyFlags & 0x298L) != 0) {
                        if (viewModelType != null) {
                            // read viewModel.type.value
                            viewModelTypeValue = viewModelType.getValue();
                        }
                    }
            }
        }
        // Write phase. Each view is written only when its mask matches, and a null message list
        // reaches InfoRibbon.setMessages when there is no view model or error field.
        if ((dirtyFlags & 0x214L) != 0) {

            InfoRibbon.setMessages(this.errorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchValue(this.flag, viewModelIsFlaggedSafeUnbox);
        }
        // Only a full invalidation installs the listeners. A new view model (0x10) does not
        // reinstall them, because each listener reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x200L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetSwitch.setSwitchListener(this.flag, (androidx.databinding.InverseBindingListener)flagvalueAttrChanged);
            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValueListener(this.text, (androidx.databinding.InverseBindingListener)textvalueAttrChanged);
            com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetPicker.setValueListener(this.type, (androidx.databinding.InverseBindingListener)typevalueAttrChanged);
        }
        if ((dirtyFlags & 0x232L) != 0) {

            // viewModelTextValue is null here when the view model or its text field is missing, so
            // the text area receives null.
            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValue(this.text, viewModelTextValue);
        }
        if ((dirtyFlags & 0x252L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.text, viewModelTextIsError);
        }
        if ((dirtyFlags & 0x298L) != 0) {

            // viewModelTypeValue stays null without a view model or type field, so the picker is
            // handed null.
            this.type.setValue(viewModelTypeValue);
        }
        if ((dirtyFlags & 0x318L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetBase.setHasError(this.type, viewModelTypeIsError);
        }
    }
}
