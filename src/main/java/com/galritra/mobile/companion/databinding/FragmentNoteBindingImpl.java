/*
 * Keeps the note screen's views in step with a NoteViewModel in both directions. A view-model
 * change sets a bit in mDirtyFlags, requestRebind schedules executeBindings, and executeBindings
 * reads only the values whose bits are set and writes them to the views. The six observable fields
 * of the model are registered under local ids 0 to 5, so a change in any of them reaches
 * onFieldChange and marks its own bit; setViewModel marks 0x40, and invalidateAll sets 0x80, which
 * every update mask includes. Going the other way, four inverse listeners copy the text area's
 * value and each toggle's checked state back into the matching model field.
 */
package com.galritra.mobile.companion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galritra.mobile.companion.R;

public class FragmentNoteBindingImpl extends FragmentNoteBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // noteFrame carries no expressions, so it is found by its id and stored at slot 9 of the
        // bindings array instead of by a tag; this is why the constructor does not clear its tag.
        sViewsWithIds.put(R.id.noteFrame, 9);
    }
    /**
     * Pending-update bits, decoded in the table at the end of the class. Every read and write
     * happens under synchronized(this), so setters and field callbacks can mark bits while a pass
     * is running.
     */
    private long mDirtyFlags = -1L;
    public FragmentNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 10-slot array, with tagged views at their tag
        // index and noteFrame at slot 9 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ScrollView. The count 6 reserves one listener slot per observable
        // field that executeBindings registers.
        super(bindingComponent, root, 6
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[6]
            , (com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon) bindings[1]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[9]
            , (com.galritra.mobile.companion.widgets.CwContentFrame) bindings[2]
            , (com.galritra.mobile.companion.widgets.CwWidgetTextArea) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (com.galritra.mobile.companion.widgets.CwWidgetLabelValue) bindings[7]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[5]
            );
        // Clears the marker tags mapBindings used to locate each view, so the views' tags are free
        // again.
        this.emailOptionsFrame.setTag(null);
        this.errorRibbon.setTag(null);
        this.noteTypeFrame.setTag(null);
        this.notesText.setTag(null);
        this.parentScrollView.setTag(null);
        this.recipients.setTag(null);
        this.ticketNoteDiscussionToggle.setTag(null);
        this.ticketNoteInternalToggle.setTag(null);
        this.ticketNoteResolutionToggle.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the root view later.
        setRootTag(root);
        // Schedules the first full pass. Without it the views would keep their layout defaults,
        // and the inverse listeners would never be attached, because only the 0x80 bit installs
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x80 alone already selects every section of
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // Schedules the pass instead of running it now, so several changes made before it runs
        // share one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id that setViewModel passes to notifyPropertyChanged for viewModel. Any other
        // id is not a variable of this layout, so the binding stays unchanged and the method
        // returns false.
        if (8 == variableId) {
            setViewModel((com.galritra.mobile.companion.viewmodels.NoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galritra.mobile.companion.viewmodels.NoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every section mask in executeBindings, so a new model, or null,
            // rereads every value and re-registers all six observable fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that viewModel changed; the rebind then applies the
        // new model.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 recipient count, 1
        // error messages, 2 discussion, 3 notes, 4 resolution, 5 internal. A true result makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberOfRecipients((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMessages((androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>>) object, fieldId);
            case 2 :
                return onChangeViewModelDiscussionFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelResolutionFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelInternalFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfRecipients(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNumberOfRecipients, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value is replaced. Other
        // ids are ignored because the layout reads only whole values.
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 passes only the 0xff and 0xc1 tests, so the next pass recomputes just the
                // recipients text.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessages(androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> ViewModelErrorMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 passes only the 0xc2 tests, so only the error ribbon is refreshed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscussionFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDiscussionFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 reaches only the 0xc4 sections, which set the discussion toggle's checked
                // state.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.databinding.ObservableField<java.lang.String> ViewModelNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x8 reaches only the 0xc8 sections, which reload the notes text.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResolutionFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelResolutionFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x10 reaches only the 0xd0 sections, which set the resolution toggle.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInternalFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelInternalFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x20 reaches only the 0xe0 sections, which set the internal toggle.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes all values first and then writes to views, guarding each write with the same mask
     * as its inputs, so a view is touched only when something it depends on is dirty. Example:
     * after the internal toggle writes its field, dirtyFlags is 0x20. Only the 0xff and 0xe0 tests
     * pass, so the pass rereads internalFlag and calls setChecked on that one toggle.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a field is null: false flags
        // and null values. A null model leaves viewModelIsTicket false, which later yields GONE
        // for both frames.
        java.lang.Integer viewModelNumberOfRecipientsGet = null;
        com.galritra.mobile.companion.viewmodels.NoteViewModel viewModel = mViewModel;
        com.galritra.mobile.companion.models.TicketNote viewModelModel = null;
        java.lang.Object viewModelModelTimeEntry = null;
        java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage> viewModelErrorMessagesGet = null;
        java.lang.String viewModelRecipientsResourcesGetQuantityStringRecipientsViewModelNumberOfRecipientsGetViewModelNumberOfRecipientsGet = null;
        boolean viewModelDiscussionFlagSafeUnbox = false;
        java.lang.String viewModelNotesGet = null;
        boolean viewModelResolutionFlagSafeUnbox = false;
        boolean viewModelInternalFlagSafeUnbox = false;
        boolean viewModelModelTimeEntryNull = false;
        boolean viewModelIsOpen = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNumberOfRecipients = null;
        boolean viewModelIsCreateTicket = false;
        int emailOptionsFrameVisibilityViewVISIBLEViewGONE = 0;
        int noteTypeFrameVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelIsTicket = false;
        androidx.databinding.ObservableField<java.util.List<com.galritra.mobile.companion.views.drawer.SystemMessage>> viewModelErrorMessages = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDiscussionFlag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelResolutionFlag = null;
        boolean viewModelIsOpenInv = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelInternalFlag = null;
        boolean viewModelIsCreateTicketViewModelIsTicket = false;
        boolean viewModelIsCreateTicketInv = false;
        boolean viewModelIsCreateTicketViewModelIsTicketViewModelModelTimeEntryNull = false;

        // 0xff covers the eight input bits, so this block of reads is skipped when none of them is
        // set.
        if ((dirtyFlags & 0xffL) != 0) {


            // open and ticket are read through plain getters, not observables, so they are reread
            // only when the model itself changes or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.open
                        viewModelIsOpen = viewModel.isOpen();
                        // read viewModel.ticket
                        viewModelIsTicket = viewModel.isTicket();
                    }


                // Records which way viewModel.ticket went, so that isCreateTicket is read only
                // when ticket is true. With a null model, ticket is false and only 0x4000 is set.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelIsTicket) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !viewModel.open
                    viewModelIsOpenInv = !viewModelIsOpen;
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberOfRecipients
                        viewModelNumberOfRecipients = viewModel.getNumberOfRecipients();
                    }
                    // Re-registering with the field the model returns now moves the listener if a
                    // different ObservableField is returned, and removes it when the field is
                    // null.
                    updateRegistration(0, viewModelNumberOfRecipients);


                    if (viewModelNumberOfRecipients != null) {
                        // read viewModel.numberOfRecipients.get()
                        viewModelNumberOfRecipientsGet = viewModelNumberOfRecipients.get();
                    }


                    // read recipients.resources.getQuantityString(R.plurals.ticket_note_sending_note, viewModel.numberOfRecipients.get())
                    this.recipients.getResources().getQuantityString(com.galritra.mobile.companion.R.plurals.ticket_note_sending_note, androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberOfRecipientsGet), viewModelNumberOfRecipientsGet);
                    // safeUnbox turns a null count into quantity 0 for plural selection, while the
                    // boxed count is the format argument. For example, a count of 3 picks the
                    // plural form for 3 in the current locale and formats it with 3.
                    viewModelRecipientsResourcesGetQuantityStringRecipientsViewModelNumberOfRecipientsGetViewModelNumberOfRecipientsGet = this.recipients.getResources().getQuantityString(com.galritra.mobile.companion.R.plurals.ticket_note_sending_note, androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumberOfRecipientsGet), viewModelNumberOfRecipientsGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessages
                        viewModelErrorMessages = viewModel.getErrorMessages();
                    }
                    // Keeps local id 1 listening to whichever errorMessages field the model
                    // currently returns.
                    updateRegistration(1, viewModelErrorMessages);


                    if (viewModelErrorMessages != null) {
                        // read viewModel.errorMessages.get()
                        viewModelErrorMessagesGet = viewModelErrorMessages.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discussionFlag
                        viewModelDiscussionFlag = viewModel.getDiscussionFlag();
                    }
                    updateRegistration(2, viewModelDiscussionFlag);


                    // read BindingUtils.safeUnbox(viewModel.discussionFlag.get())
                    viewModelDiscussionFlagSafeUnbox = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelDiscussionFlag != null ? viewModelDiscussionFlag.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notes
                        viewModelNotes = viewModel.getNotes();
                    }
                    updateRegistration(3, viewModelNotes);


                    if (viewModelNotes != null) {
                        // read viewModel.notes.get()
                        viewModelNotesGet = viewModelNotes.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resolutionFlag
                        viewModelResolutionFlag = viewModel.getResolutionFlag();
                    }
                    updateRegistration(4, viewModelResolutionFlag);


                    // read BindingUtils.safeUnbox(viewModel.resolutionFlag.get())
                    viewModelResolutionFlagSafeUnbox = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelResolutionFlag != null ? viewModelResolutionFlag.get() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.internalFlag
                        viewModelInternalFlag = viewModel.getInternalFlag();
                    }
                    updateRegistration(5, viewModelInternalFlag);


                    // read BindingUtils.safeUnbox(viewModel.internalFlag.get())
                    viewModelInternalFlagSafeUnbox = com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModelInternalFlag != null ? viewModelInternalFlag.get() : null);
            }
        }


        // Set only when ticket is true, so isCreateTicket is never called otherwise.
        // viewModelIsCreateTicketInv then stays false, which the ternary below does not use in
        // that case.
        if (((dirtyFlags & 0x8000L) != 0)) {


                // read viewModel.isCreateTicket()
                viewModelIsCreateTicket = viewModel != null ? viewModel.isCreateTicket() : false;

                // read !viewModel.isCreateTicket()
                viewModelIsCreateTicketInv = !viewModelIsCreateTicket;
        }

        // noteTypeFrame shows only for a ticket that is not being created. Ticket true with
        // isCreateTicket false gives VISIBLE; every other combination, including a null model,
        // gives GONE.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read viewModel.ticket ? !viewModel.isCreateTicket() : false
                viewModelIsCreateTicketViewModelIsTicket = viewModelIsTicket ? viewModelIsCreateTicketInv : false;
            if((dirtyFlags & 0xc0L) != 0) {
                if(viewModelIsCreateTicketViewModelIsTicket) {
                        // 0x2000 requests the timeEntry read below, which only this branch needs.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        // On this branch 0x2000 stays clear, so timeEntry is not read and
                        // viewModelModelTimeEntryNull stays false.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.ticket ? !viewModel.isCreateTicket() : false ? View.VISIBLE : View.GONE
                noteTypeFrameVisibilityViewVISIBLEViewGONE = (viewModelIsCreateTicketViewModelIsTicket) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // A null model, or a null result from getModel, leaves viewModelModelTimeEntry
                // null, so the check yields false.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }


                if (viewModelModel != null) {
                    // read viewModel.model.timeEntry
                    viewModelModelTimeEntry = viewModelModel.getTimeEntry();
                }


                // read viewModel.model.timeEntry != null
                viewModelModelTimeEntryNull = (viewModelModelTimeEntry) != (null);
        }
        // emailOptionsFrame needs all three conditions: ticket true, not being created, and a
        // non-null timeEntry. An existing ticket note with a time entry shows the frame, and the
        // same note without one hides it.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read viewModel.ticket ? !viewModel.isCreateTicket() : false ? viewModel.model.timeEntry != null : false
                viewModelIsCreateTicketViewModelIsTicketViewModelModelTimeEntryNull = viewModelIsCreateTicketViewModelIsTicket ? viewModelModelTimeEntryNull : false;
            if((dirtyFlags & 0xc0L) != 0) {
                if(viewModelIsCreateTicketViewModelIsTicketViewModelModelTimeEntryNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (viewModel.ticket ? !viewModel.isCreateTicket() : false ? viewModel.model.timeEntry != null : false) ? View.VISIBLE : View.GONE
                emailOptionsFrameVisibilityViewVISIBLEViewGONE = (viewModelIsCreateTicketViewModelIsTicketViewModelModelTimeEntryNull) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // These writes depend only on the model, so they run under 0xc0. A note whose open is
        // false gets a read-only text area and recipients field, and all three toggles are
        // disabled.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.emailOptionsFrame.setVisibility(emailOptionsFrameVisibilityViewVISIBLEViewGONE);
            this.noteTypeFrame.setVisibility(noteTypeFrameVisibilityViewVISIBLEViewGONE);
            // read !viewModel.open
            this.notesText.setReadOnly(viewModelIsOpenInv);
            this.recipients.setReadOnly(viewModelIsOpenInv);
                // read viewModel.open
                this.ticketNoteDiscussionToggle.setEnabled(viewModelIsOpen);
                this.ticketNoteInternalToggle.setEnabled(viewModelIsOpen);
                this.ticketNoteResolutionToggle.setEnabled(viewModelIsOpen);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The ribbon receives the list as read, which is null when the model or its field is
            // absent.
            com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon.setMessages(this.errorRibbon, viewModelErrorMessagesGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValue(this.notesText, viewModelNotesGet);
        }
        // Only a full invalidate passes this test, so the inverse listeners are attached by each
        // invalidateAll and are not reattached on ordinary field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            com.galritra.mobile.companion.widgets.CwWidgetTextArea.setValueListener(this.notesText, (androidx.databinding.InverseBindingListener)notesTextvalueAttrChanged);
            // Passing null as the checked-change listener leaves only the inverse listener, which
            // writes the toggle state back to discussionFlag.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ticketNoteDiscussionToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)ticketNoteDiscussionToggleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ticketNoteInternalToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)ticketNoteInternalToggleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ticketNoteResolutionToggle, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)ticketNoteResolutionToggleandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Shows the plural text computed earlier in this pass.
            com.galritra.mobile.companion.widgets.CwWidgetLabelValue.setValue(this.recipients, viewModelRecipientsResourcesGetQuantityStringRecipientsViewModelNumberOfRecipientsGetViewModelNumberOfRecipientsGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the call when the toggle already has
            // this state, so a write-back from the inverse listener does not start a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ticketNoteDiscussionToggle, viewModelDiscussionFlagSafeUnbox);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ticketNoteInternalToggle, viewModelInternalFlagSafeUnbox);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ticketNoteResolutionToggle, viewModelResolutionFlagSafeUnbox);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener notesTextvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies notesText.getValue() into viewModel.notes. When the model or its notes field is
        // null, nothing is stored and the text lives only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.notes.get()
            //         is viewModel.notes.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = notesText.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.notes
            androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
            // viewModel.notes != null
            boolean viewModelNotesJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.NoteViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNotes = viewModel.getNotes();

                viewModelNotesJavaLangObjectNull = (viewModelNotes) != (null);
                if (viewModelNotesJavaLangObjectNull) {




                    // This set reaches onFieldChange with local id 3 and marks 0x8, so the next
                    // pass hands the same text back through CwWidgetTextArea.setValue.
                    viewModelNotes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener ticketNoteDiscussionToggleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the toggle's checked state into discussionFlag as a boxed Boolean. With no model
        // or no field, the change stays only in the view.
        @Override
        public void onChange() {
            // Inverse of com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModel.discussionFlag.get())
            //         is viewModel.discussionFlag.set((java.lang.Boolean) com.galritra.mobile.companion.utilities.BindingUtils.safeBox((boolean) callbackArg_0))
            boolean callbackArg_0 = ticketNoteDiscussionToggle.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.discussionFlag != null
            boolean viewModelDiscussionFlagJavaLangObjectNull = false;
            // viewModel.discussionFlag
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelDiscussionFlag = null;
            // viewModel
            com.galritra.mobile.companion.viewmodels.NoteViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDiscussionFlag = viewModel.getDiscussionFlag();

                viewModelDiscussionFlagJavaLangObjectNull = (viewModelDiscussionFlag) != (null);
                if (viewModelDiscussionFlagJavaLangObjectNull) {



                        com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0);
                    // The set marks bit 0x4, and the next pass's setChecked finds the toggle
                    // already in that state.
                    viewModelDiscussionFlag.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as the discussion toggle, for internalFlag under local id 5 and bit 0x20.
     */
    private androidx.databinding.InverseBindingListener ticketNoteInternalToggleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModel.internalFlag.get())
            //         is viewModel.internalFlag.set((java.lang.Boolean) com.galritra.mobile.companion.utilities.BindingUtils.safeBox((boolean) callbackArg_0))
            boolean callbackArg_0 = ticketNoteInternalToggle.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.internalFlag
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelInternalFlag = null;
            // viewModel.internalFlag != null
            boolean viewModelInternalFlagJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.NoteViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInternalFlag = viewModel.getInternalFlag();

                viewModelInternalFlagJavaLangObjectNull = (viewModelInternalFlag) != (null);
                if (viewModelInternalFlagJavaLangObjectNull) {



                        com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0);
                    viewModelInternalFlag.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as the discussion toggle, for resolutionFlag under local id 4 and bit 0x10.
     */
    private androidx.databinding.InverseBindingListener ticketNoteResolutionToggleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of com.galritra.mobile.companion.utilities.BindingUtils.safeUnbox(viewModel.resolutionFlag.get())
            //         is viewModel.resolutionFlag.set((java.lang.Boolean) com.galritra.mobile.companion.utilities.BindingUtils.safeBox((boolean) callbackArg_0))
            boolean callbackArg_0 = ticketNoteResolutionToggle.isChecked();
            // localize variables for thread safety
            // viewModel.resolutionFlag != null
            boolean viewModelResolutionFlagJavaLangObjectNull = false;
            // viewModel.resolutionFlag
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelResolutionFlag = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galritra.mobile.companion.viewmodels.NoteViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelResolutionFlag = viewModel.getResolutionFlag();

                viewModelResolutionFlagJavaLangObjectNull = (viewModelResolutionFlag) != (null);
                if (viewModelResolutionFlagJavaLangObjectNull) {



                        com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0);
                    viewModelResolutionFlag.set(com.galritra.mobile.companion.utilities.BindingUtils.safeBox(callbackArg_0));
                }
            }
        }
    };
    /* dirty flags
        0x1L: viewModel.numberOfRecipients
        0x2L: viewModel.errorMessages
        0x4L: viewModel.discussionFlag
        0x8L: viewModel.notes
        0x10L: viewModel.resolutionFlag
        0x20L: viewModel.internalFlag
        0x40L: viewModel
        0x80L: all bindings
        0x100L, 0x1000L / 0x200L, 0x2000L: viewModel.ticket ? !viewModel.isCreateTicket() : false is false / true
        0x400L / 0x800L: the above ? viewModel.model.timeEntry != null : false is false / true
        0x4000L / 0x8000L: viewModel.ticket is false / true
    */
}
