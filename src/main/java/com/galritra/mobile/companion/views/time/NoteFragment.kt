/*
 * Lets the user compose or edit a ticket note. A speed-dial menu can insert a timestamp or a
 * picked standard note, and toggles set the internal, discussion and resolution flags. The ticket
 * note, ticket and time-entry flag come from newInstance, or from saved state in onCreate.
 * onCreateView then builds a NoteViewModel, plus a TimeEntryViewModel unless the fragment was
 * opened from a time entry. Saving first fills in the current member on a new note that lacks one.
 * internalSave then takes one of three paths: save the owning time entry, save the note by itself,
 * or hand the edited note back to the host activity through OnNoteSavedListener.
 */
package com.galritra.mobile.companion.views.time

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseFabMenuAdapter
import com.galritra.mobile.companion.databinding.FragmentNoteBinding
import com.galritra.mobile.companion.events.OnPickerItemSelected
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.Member
import com.galritra.mobile.companion.models.StandardNote
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.models.TicketNote
import com.galritra.mobile.companion.models.TimeEntry
import com.galritra.mobile.companion.repositories.MemberRepository
import com.galritra.mobile.companion.utilities.BindingUtils
import com.galritra.mobile.companion.utilities.DateUtils
import com.galritra.mobile.companion.utility.KeyboardVisibilityEvent
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.NoteViewModel
import com.galritra.mobile.companion.viewmodels.TimeEntryViewModel
import com.galritra.mobile.companion.viewmodels.factories.NoteViewModelFactory
import com.galritra.mobile.companion.viewmodels.factories.TimeEntryViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.service.events.OnTicketUpdated
import com.galritra.mobile.companion.widgets.CwWidgetLabelValue
import com.galritra.mobile.companion.widgets.CwWidgetTextArea
import com.squareup.otto.Subscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import uk.co.markormesher.android_fab.SpeedDialMenuItem

/**
 * Fragment to view/edit a [TicketNote]
 * Output: [OnNoteSavedListener#onNoteSaved]
 */

class NoteFragment : BaseDetailPageFragment<NoteViewModel>() {
    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle
    get() {
        // A check icon is shown when the note has a time entry or a ticket is being created. A
        // note with no time entry on an existing ticket gets a save icon, which matches the
        // internalSave branch that saves the note on its own.
        return if (ticketNote?.timeEntry != null || viewModel!!.isCreateTicket) {
            BaseDetailFragment.SaveButtonStyle.CHECK
        } else {
            BaseDetailFragment.SaveButtonStyle.SAVE
        }
    }

    /**
     * Reached through the app event bus registered in onCreate. Only StandardNote picks are
     * handled: "Called" becomes "Called\n\n" followed by the contents, and an empty or null note
     * becomes just the contents.
     */
    @Subscribe
    fun onPickerItemSelected(event: OnPickerItemSelected<*>) {
        if (event.selection is StandardNote) {
            var text = viewModel?.notes?.get()
            if ((text?.length ?: 0) > 0) {
                text += "\n\n"
            }
            viewModel?.notes?.set((text ?: "") + (event.selection as StandardNote).contents)
        }
    }

    override fun getTitle(): String = getString(R.string.time_expense_note_compose_note)

    override fun getFabMenuAdapter(): BaseFabMenuAdapter? {
        // The speed-dial menu is offered only while the note is unsaved (id null or 0) and its
        // time entry is not submitted; returning null leaves no menu.
        return if (!(viewModel?.model?.timeEntry?.status?.isSubmitted == true) && (ticketNote?.id ?: 0) == 0) {
            speedDialMenuAdapter
        } else {
            null
        }
    }

    /**
     * Set by newInstance or restored in onCreate. Later code dereferences it with !!, so it must
     * be non-null by onCreateView.
     */
    private var ticketNote: TicketNote? = null
    private var ticket: Ticket? = null
    /**
     * When true, no TimeEntryViewModel is built and internalSave never saves a time entry itself.
     */
    private var isFromTimeEntry: Boolean = false
    private var scrollView: ScrollView? = null

    private var listener: OnNoteSavedListener? = null
    private var hasChanges: Boolean = false
    private var memberRepo: MemberRepository? = null
    private var notesTextView: CwWidgetTextArea? = null
    /**
     * Initialised only when isFromTimeEntry is false. Its sole use is internalSave's first branch,
     * which also requires isFromTimeEntry to be false.
     */
    private lateinit var timeEntryViewModel: TimeEntryViewModel

    /**
     * Two items, whose positions must match between getSpeedDialMenuItem and onMenuItemClicked;
     * any other position throws.
     */
    private val speedDialMenuAdapter = object : BaseFabMenuAdapter() {
        override fun getCount(): Int {
            return 2
        }

        override fun getContext(): Context? {
            return this@NoteFragment.context
        }

        override fun getSpeedDialMenuItem(context: Context, position: Int): SpeedDialMenuItem {
            return when (position) {
                0 -> SpeedDialMenuItem(context,
                        getIconDrawable(context, R.drawable.ic_fab_timestamp), R.string.time_stamp)
                1 -> SpeedDialMenuItem(context,
                        getIconDrawable(context, R.drawable.ic_fab_note), R.string.standard_note)
                else -> throw IllegalArgumentException("No menu item: $position")
            }
        }

        override fun onMenuItemClicked(position: Int): Boolean {
            when (position) {
                0 -> {
                    // Puts the timestamp and a space at the start, followed by a blank line. The
                    // cursor lands just after the space, so typing continues on the timestamp's
                    // line. A 16-character timestamp gives a 17-character prefix and selection 17,
                    // just before the two newlines.
                    val timestamp = DateUtils.getTimestamp(context, Date()) + " "
                    notesTextView?.getTextField()?.text?.insert(0, timestamp + "\n\n")
                    notesTextView?.getTextField()?.setSelection(timestamp.length)
                }
                // Opens the standard note list filtered by the ticket's location, business unit
                // and board; any of these may be null when there is no ticket. The pick returns
                // through onPickerItemSelected.
                1 -> launchFragment(StandardNoteListFragment.newInstance(
                        ticket?.locationId, ticket?.businessUnitId, ticket?.board?.id))
                else -> throw IllegalArgumentException("No menu item: $position")
            }
            isClosing = false
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering makes onPickerItemSelected receive bus events; onDestroy unregisters.
        ManageCompanion.bus.register(this)
        // On recreation the fields come back from the bundle written in onSaveInstanceState; on
        // first creation they were set by newInstance.
        if (savedInstanceState != null) {
            ticketNote = savedInstanceState.getParcelable(TICKET_NOTE_KEY)
            ticket = savedInstanceState.getParcelable(TICKET_KEY)
            isFromTimeEntry = savedInstanceState.getBoolean(IS_FROM_TIME_ENTRY_KEY, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        memberRepo = MemberRepository(requireContext())
        if (!isFromTimeEntry) {
            // The time entry view model is built from the note's own time entry, so ticketNote
            // must already be set here.
            timeEntryViewModel = ViewModelProvider(
                    this, TimeEntryViewModelFactory(
                    ticketNote!!.timeEntry, ticket, false, null, activity)
            ).get(TimeEntryViewModel::class.java)
        }
        // Scoped to this fragment, so the factory arguments matter only the first time; later
        // calls return the existing view model.
        viewModel = ViewModelProvider(this, NoteViewModelFactory(ticketNote, ticket, activity))
                .get(NoteViewModel::class.java)
        val binding = FragmentNoteBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val mainView = binding.root
        // The listener is installed before setupViews assigns notesTextView, but it reads the
        // field only when a keyboard event arrives.
        setKeyboardListener()
        setupViews(mainView)
        return mainView
    }

    private fun setKeyboardListener() {
        val activity = activity
        if (activity != null) {
            // With 10 lines and the cursor on line index 8, selectionLine is 9, and 10 - 9 = 1 <
            // 3, so the view scrolls by the keyboard height. With the cursor on index 2, 10 - 3 =
            // 7 is not below 3, so it does not scroll. A null cursor line counts as 0.
            KeyboardVisibilityEvent.setEventListener(activity) { isOpen, height ->
                if (isOpen) {
                    val totalLines = notesTextView?.getTextField()?.lineCount
                    val line = getCurrentCursorLine(notesTextView?.getTextField())
                    val selectionLine = if (line == null) 0 else line + 1
                    // Scroll when the cursor is within the last 30% of the lines
                    if (totalLines!! - selectionLine < totalLines * 0.3) {
                        scrollView?.scrollBy(0, height)
                    }
                }
            }
        }
    }

    private fun setupViews(mainView: View) {
        setHasOptionsMenu(true)

        scrollView = mainView.findViewById(R.id.parent_scroll_view)

        notesTextView = mainView.findViewById(R.id.notes_text)
        // The text area is seeded once from the view model's notes, and is empty when those are
        // null.
        notesTextView!!.setValue(viewModel?.notes?.get() ?: "")
        val recipients = mainView.findViewById<CwWidgetLabelValue>(R.id.recipients)
        recipients.setOnClickListener {
            // The recipients editor opens only for an open ticket; taps otherwise do nothing.
            if (viewModel!!.isOpen && viewModel!!.isTicket) {
                launchFragment(NoteRecipientsFragment.newInstance(ticket))
            }
        }

        val internalButton = mainView.findViewById<ToggleButton>(R.id.ticket_note_internal_toggle)
        val discussionButton = mainView.findViewById<ToggleButton>(R.id.ticket_note_discussion_toggle)
        val resolutionButton = mainView.findViewById<ToggleButton>(R.id.ticket_note_resolution_toggle)
        // Each toggle flips its own selected state on click; its starting state is read from the
        // view model flags just below.
        internalButton.setOnClickListener { internalButton.isSelected = !internalButton.isSelected }
        discussionButton.setOnClickListener { discussionButton.isSelected = !discussionButton.isSelected }
        resolutionButton.setOnClickListener { resolutionButton.isSelected = !resolutionButton.isSelected }
        internalButton.isSelected = BindingUtils.safeUnbox(viewModel?.internalFlag?.get())
        discussionButton.isSelected = BindingUtils.safeUnbox(viewModel?.discussionFlag?.get())
        resolutionButton.isSelected = BindingUtils.safeUnbox(viewModel?.resolutionFlag?.get())
        // internalChecked runs only when the internal flag starts selected.
        if (internalButton.isSelected) {
            viewModel?.internalChecked()
        }

        // For a note that is not open, the controls are dimmed to half opacity and the recipients
        // row plays no click sound.
        if (!viewModel!!.isOpen) {
            internalButton.alpha = 0.5f
            discussionButton.alpha = 0.5f
            resolutionButton.alpha = 0.5f
            recipients.alpha = 0.5f
            recipients.isSoundEffectsEnabled = false
        }
    }

    override fun save() {
        // Nothing is saved once the fragment is detached from its context.
        if (context == null) {
            return
        }

        // A new note with no member, outside ticket creation, first looks up the current member
        // off the main thread. It attaches a reference with that member's id and identifier,
        // pushes the note back into the view model, and then continues to internalSave. A null
        // member returns without calling internalSave.
        if (ticketNote!!.id == 0 && ticketNote!!.member == null && !viewModel!!.isCreateTicket) {
            memberRepo!!.getMyMember()
                    .firstOrError()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ member: Member? ->
                        if (member == null) {
                            return@subscribe
                        }
                        val m = ChildObjectReference()
                        m.id = member.id
                        m.identifier = member.identifier
                        ticketNote!!.member = m
                        viewModel!!.model = ticketNote
                        internalSave()
                    }, { e: Throwable ->
                        e.printStackTrace()
                        context?.let { Toast.makeText(it, R.string.error_please_retry, Toast.LENGTH_LONG).show() }
                        setSaving(false)
                        activity?.invalidateOptionsMenu()
                    }).apply { disposeBag.add(this) }
            return
        }

        internalSave()
    }

    private fun internalSave() {
        // First branch: a saved note that has a time entry and was not opened from one. The note
        // settings are copied into the time entry, and the whole time entry is saved.
        if (ticketNote!!.timeEntry != null && ticketNote!!.id != 0 && !isFromTimeEntry) {
            timeEntryViewModel.updateTicketNoteSettings(viewModel!!.updatedModel, ticket)
            timeEntryViewModel.save(object : BaseSaveableViewModel.SaveListener<TimeEntry> {
                override fun onSuccess(model: TimeEntry) {
                    if (timeEntryViewModel.ticket != null) {
                        // While the updated ticket is fetched, a mask is shown. Both onNext and
                        // onError hide it, show the success message, clear the change flag and go
                        // back; only onNext also posts OnTicketUpdated.
                        ManageCompanion.bus.post(OnShowMask(true))
                        timeEntryViewModel.ticketObservable.subscribe(object : Observer<Ticket> {
                            override fun onSubscribe(d: Disposable) {
                                disposeBag.add(d)
                            }

                            override fun onNext(ticket: Ticket) {
                                ManageCompanion.bus.post(OnShowMask(false))
                                ManageCompanion.bus.post(OnTicketUpdated(ticket))
                                viewModel?.showSuccessMessage()
                                viewModel?.hasChanges?.set(false)
                                onBackPressed()
                            }

                            override fun onError(e: Throwable) {
                                ManageCompanion.bus.post(OnShowMask(false))
                                viewModel?.showSuccessMessage()
                                viewModel?.hasChanges?.set(false)
                                onBackPressed()
                            }

                            override fun onComplete() {}
                        })
                        timeEntryViewModel.updateTicketCcList()
                    } else {
                        viewModel?.showSuccessMessage()
                        onBackPressed()
                    }
                }

                override fun onError(t: Throwable) {
                    setSaving(false)
                    activity?.invalidateOptionsMenu()
                }
            })
        } else if (ticketNote!!.timeEntry == null && !viewModel!!.isCreateTicket) {
            viewModel!!.save(object : BaseSaveableViewModel.SaveListener<TicketNote> {
                override fun onSuccess(model: TicketNote) {
                    viewModel?.showSuccessMessage()
                    onBackPressed()
                }

                override fun onError(t: Throwable) {
                    setSaving(false)
                    activity?.invalidateOptionsMenu()
                }
            })
        } else {
            // Third branch: nothing is saved here. The change flag combines the view model's flag
            // (read with !!, so it must be non-null) with this fragment's field. It is cleared
            // before navigating back, and the edited note then goes to the listener.
            val changed = viewModel!!.hasChanges.get()!! || hasChanges
            viewModel!!.hasChanges.set(false)
            onBackPressed()
            if (listener != null) listener!!.onNoteSaved(changed, viewModel!!.updatedModel, ticket)
        }
    }

    fun onRecipientsSaved(ticket: Ticket, hasChanges: Boolean) {
        this.ticket = ticket
        // The stored ticket is what later saves and the standard-note picker use.
        viewModel!!.setTicket(ticket, hasChanges)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws ClassCastException if a non-null host activity does not implement
        // OnNoteSavedListener.
        listener = activity as OnNoteSavedListener?
    }

    /**
     * Only ticketNote, ticket and isFromTimeEntry are written to saved state. onCreate restores them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(TICKET_NOTE_KEY, ticketNote)
        outState.putParcelable(TICKET_KEY, ticket)
        outState.putBoolean(IS_FROM_TIME_ENTRY_KEY, isFromTimeEntry)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        ManageCompanion.bus.unregister(this)
        // The member repository is created in onCreateView and disposed here.
        memberRepo?.dispose()
        super.onDestroy()
    }

    override fun hasNavDrawer(): Boolean = false

    /**
     * The host activity implements this interface. onNoteSaved is called only from internalSave's
     * third branch.
     */
    interface OnNoteSavedListener {
        /**
         * Called when the user clicks the check icon from the NoteFragment
         *
         * @param hasChanges The ticket note was edited
         * @param ticketNote The updated ticket note
         * @param ticket The ticket of the ticket note's time entry
         */
        fun onNoteSaved(hasChanges: Boolean, ticketNote: TicketNote?, ticket: Ticket?)
    }

    companion object {
        /**
         * These bundle keys are shared by onSaveInstanceState and onCreate.
         */
        private const val TICKET_NOTE_KEY = "ticket_note_key"
        private const val TICKET_KEY = "ticket_key"
        private const val IS_FROM_TIME_ENTRY_KEY = "is_from_time_entry_key"

        @JvmStatic
        fun newInstance(ticketNote: TicketNote, ticket: Ticket?, isFromTimeEntry: Boolean = false): NoteFragment {
            return NoteFragment().apply {
                this.ticketNote = ticketNote
                this.ticket = ticket
                this.isFromTimeEntry = isFromTimeEntry
            }
        }
    }
}
