/*
 * Backs a detail screen for creating or editing a time entry, which may be tied to a ticket.
 * Inputs passed to newInstance are kept in fields, round-tripped through the saved-instance
 * bundle, and handed to a view-model factory when the view is built. The layout is data-bound to
 * that TimeEntryViewModel, and click listeners route note editing, charge-to changes and custom
 * fields to other screens or view-model calls. Saving runs custom-field validation, then the view
 * model's own validation, then the save; on success it may reload the ticket and delete a linked
 * stopwatch record before going back. The fragment is registered on the event bus from onCreate to
 * onDestroy so it can receive edited custom fields.
 */
package com.galritra.mobile.companion.views.time

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.StopwatchDatabase
import com.galritra.mobile.companion.databinding.FragmentTimeEntryBinding
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.events.OnStopwatchDeleted
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.models.TicketNote
import com.galritra.mobile.companion.models.TimeEntry
import com.galritra.mobile.companion.models.helpers.ChargeToReference
import com.galritra.mobile.companion.utilities.getDate
import com.galritra.mobile.companion.utilities.putDate
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.utilities.UiUtils
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.CustomFieldRowViewModel
import com.galritra.mobile.companion.viewmodels.TimeEntryViewModel
import com.galritra.mobile.companion.viewmodels.factories.TimeEntryViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.custom_fields.CustomFieldsListFragment
import com.galritra.mobile.companion.views.custom_fields.events.OnCustomFieldsSaved
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.views.service.events.OnTicketUpdated
import com.galritra.mobile.companion.views.time.widgets.chargeTo.ChargeToPicker
import com.galritra.mobile.companion.widgets.CwContentFrame
import com.galritra.mobile.companion.widgets.CwRoundButton
import com.squareup.otto.Subscribe

import io.reactivex.Completable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

/**
 * The four input fields are set by newInstance, written out in onSaveInstanceState and read back
 * in onCreate, and onCreateView passes them to the view-model factory.
 */
class TimeEntryFragment : BaseDetailPageFragment<TimeEntryViewModel>() {
    var timeEntry: TimeEntry? = null
    private var chargeToObject: BaseModel? = null
    private var initDate: Date? = null

    /**
     * Kotlin's elvis binds tighter than the comparison, so this reads as (id ?: 0) > 0; a null
     * entry or id 0 gives the add header, and id 42 gives the plain time header.
     */
    override fun getTitle(): String = getString(if (timeEntry?.id ?: 0 > 0) R.string.time_header else R.string.add_time_header)

    private var showChargeTo = false

    private var customFieldsIcon: ImageView? = null
    private var customFieldsLabel: TextView? = null

    override val deleteButtonStyle: BaseDetailFragment.DeleteButtonStyle
        get() = BaseDetailFragment.DeleteButtonStyle.DELETE

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    /**
     * The bus registration here is paired with the unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ManageCompanion.bus.register(this)

        setHasOptionsMenu(true)

        // Restoring happens only on recreation; a fresh fragment keeps the values newInstance
        // assigned.
        if (savedInstanceState != null) {
            timeEntry = savedInstanceState.getParcelable(TIME_ENTRY_KEY)
            initDate = savedInstanceState.getDate(INIT_DATE_KEY)
            val hasChanges = savedInstanceState.getBoolean(HAS_CHANGES_KEY)
            chargeToObject = savedInstanceState.getParcelable(CHARGE_TO_OBJECT_KEY)
            showChargeTo = savedInstanceState.getBoolean(SHOW_CHARGE_TO_KEY)
            // The view model does not exist yet at this point, so the flag goes through the
            // delayed post, whose callback reads viewModel when it runs rather than now.
            resetHasChanges(hasChanges)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A non-null view model here means an earlier view of this fragment already built one, so
        // its current unsaved-changes flag is re-applied after the delay.
        if (viewModel != null) {
            resetHasChanges(viewModel?.hasChanges?.get()!!)
        }

        // Only a Ticket is passed on as the charge-to object; any other BaseModel subclass reaches
        // the factory as null.
        val viewModelFactory =
            TimeEntryViewModelFactory(timeEntry, chargeToObject as? Ticket, showChargeTo, initDate, activity)

        // ViewModelProvider returns the view model already stored for this fragment when there is
        // one, so the factory arguments only take effect the first time.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(TimeEntryViewModel::class.java)

        val binding = FragmentTimeEntryBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val mainView = binding.root

        setupViews(mainView)

        return mainView
    }

    private fun setupViews(mainView: View) {
        val noteContainerClickListener = View.OnClickListener {
            // falls back to an empty entry if cloning fails, or keeps the partially filled clone
            var timeEntryClone = TimeEntry()
            try {
                // The notes and three flags are copied from the view model, so the note screen
                // opens with what is currently on screen, not with the last saved entry.
                timeEntryClone = timeEntry?.clone() ?: TimeEntry()
                timeEntryClone.notes = viewModel!!.notes.get()
                timeEntryClone.isAddToDetailDescriptionFlag = viewModel!!.discussionFlag.get()!!
                timeEntryClone.isAddToInternalAnalysisFlag = viewModel!!.internalFlag.get()!!
                timeEntryClone.isAddToResolutionFlag = viewModel!!.resolutionFlag.get()!!
            } catch (e: Exception) {
                Log.d("Clone error", "Couldn't clone time entry.")
            }

            viewModel?.let {
                // When the view model reports the entry as not open, taps on the notes area do
                // nothing.
                if (!it.isOpen) {
                    return@OnClickListener
                }

                val noteFragment =
                    NoteFragment.newInstance(timeEntryClone.asTicketNote(), it.ticket, true)
                launchFragment(noteFragment)
            }
        }

        // The notes frame and the add-note button share one listener, so both open the same note
        // screen.
        mainView.findViewById<CwContentFrame>(R.id.time_entry_notes).setOnClickListener(noteContainerClickListener)
        mainView.findViewById<CwRoundButton>(R.id.addNoteButton).setOnClickListener(noteContainerClickListener)

        mainView.findViewById<ChargeToPicker>(R.id.charge_to_picker)
            .setOnUserChangeListener(object : ChargeToPicker.OnValueChangedListener {
                // The picked value is not used here; any user change makes the view model reload
                // its defaults.
                override fun onValueChanged(view: ChargeToPicker, value: GenericObject<ChargeToReference>?) {
                    viewModel?.getDefaults()
                }
            })

        // open the custom fields list
        mainView.findViewById<CwContentFrame>(R.id.custom_fields_frame)
            .setOnClickListener {
                // Without loaded custom fields an empty list is sent, and without an entry a blank
                // TimeEntry is sent.
                val customFields = this.viewModel?.customFields?.value ?: listOf()
                launchFragment(
                    CustomFieldsListFragment.newInstance(customFields, timeEntry ?: TimeEntry())
                )
            }

        customFieldsIcon = mainView.findViewById(R.id.custom_fields_icon)
        customFieldsLabel = mainView.findViewById(R.id.custom_fields_label)

        // reflect non-saved errors
        val hasError = viewModel?.customFields?.isError ?: false
        // The error flag lives on the view model, so a view rebuilt after a failed save shows the
        // error tint again.
        showCustomFieldsError(hasError)

        // With no view model the menu stays enabled; otherwise it follows whether the entry is
        // open.
        optionsMenuEnabled = viewModel?.isOpen ?: true
    }

    /**
     * Three stages run in order: custom-field rows, then the view model's validate, then the save
     * call. Every failing path clears the saving state and invalidates the options menu, so the
     * save action can be used again.
     */
    override fun save() {
        // set error to false till validated
        viewModel?.customFields?.isError = false
        showCustomFieldsError(false)

        // validate fields
        val customFields = this.viewModel?.customFields?.value ?: listOf()
        // Rows are checked against the entry id, or 0 for an entry with no id yet.
        var viewModels = customFields.map { CustomFieldRowViewModel(it, this.timeEntry?.id ?: 0, requireContext()) }

        // The loop variable shadows the viewModel property, which is why the body writes
        // this.viewModel to reach the fragment's view model.
        for (viewModel in viewModels) {
            // Only the first element of the pair from isValid is used; the loop stops at the first
            // invalid row.
            if (viewModel.isValid().first) {
                continue
            }

            this.viewModel?.customFields?.isError = true
            break
        }

        // show error
        val hasError = this.viewModel?.customFields?.isError == true
        if (hasError) {
            showCustomFieldsError(viewModel?.customFields?.isError ?: false)
            setSaving(false)
            activity?.invalidateOptionsMenu()
            return
        }

        if (viewModel!!.validate()) {
            // Taken before saving, so the analytics event below fires only for an entry that had
            // id 0 going in.
            val isNew = viewModel!!.model.id == 0
            viewModel!!.save(object : BaseSaveableViewModel.SaveListener<TimeEntry> {
                override fun onSuccess(model: TimeEntry) {
                    // log analytics
                    if (isNew) {
                        val eventParams = ArrayMap<String, String>()
                        // The source is the charge-to type as a string; with no charge-to it is
                        // the company name, and with neither it is an empty string.
                        eventParams["source"] = model.chargeTo?.type?.toString()
                            ?: if (model.company != null) model.company.name else ""
                        LogHelper.logEvent(context, "New Time entry saved", eventParams)
                    }

                    // if we're part of a ticket, we need to refresh the ticket
                    if (viewModel?.ticket != null) {
                        // The mask stays up while the ticket is reloaded and is hidden in both
                        // onNext and onError.
                        ManageCompanion.bus.post(OnShowMask(true))

                        viewModel!!.getTicketObservable()
                            .subscribe(object : Observer<Ticket> {
                                override fun onSubscribe(d: Disposable) {
                                    // Adding the subscription to disposeBag lets it be disposed
                                    // along with the fragment's other work.
                                    disposeBag.add(d)
                                }

                                override fun onNext(ticket: Ticket) {
                                    ManageCompanion.bus.post(OnShowMask(false))
                                    ManageCompanion.bus.post(OnTicketUpdated(ticket))

                                    // check if this time entry was created from a stopwatch
                                    // if so, delete the stopwatch from the db and notify listeners
                                    if (!TextUtils.isEmpty(timeEntry?.stopwatchGuid)) {
                                        disposeBag.add(
                                            Completable.fromCallable {
                                                StopwatchDatabase.getDatabase(context).stopwatchDao()
                                                    .delete(timeEntry!!.stopwatchGuid)
                                            }
                                                .subscribeOn(Schedulers.newThread())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe({
                                                    ManageCompanion.bus.post(
                                                        OnStopwatchDeleted(
                                                            timeEntry!!.stopwatchGuid
                                                        )
                                                    )

                                                    viewModel?.showSuccessMessage()
                                                    onBackPressed()
                                                }) {
                                                    it.printStackTrace()

                                                    // go back
                                                    viewModel?.showSuccessMessage()
                                                    onBackPressed()
                                                }
                                        )
                                    } else {
                                        // show message
                                        viewModel?.showSuccessMessage()
                                        // go back
                                        onBackPressed()
                                    }
                                }

                                // A failed ticket reload still counts as a saved entry, so the
                                // success message and back navigation run here too.
                                override fun onError(e: Throwable) {
                                    ManageCompanion.bus.post(OnShowMask(false))

                                    viewModel?.showSuccessMessage()
                                    onBackPressed()
                                }

                                override fun onComplete() {
                                    // no-op
                                }
                            })
                        // This runs right after subscribing and does not wait for the reloaded
                        // ticket.
                        viewModel!!.updateTicketCcList()
                    } else {
                        // show message
                        viewModel?.showSuccessMessage()
                        // go back
                        onBackPressed()
                    }
                }

                override fun onError(error: Throwable) {
                    // A failed save leaves the screen open and clears the saving state so the user
                    // can retry.
                    setSaving(false)
                    activity?.invalidateOptionsMenu()
                }
            })
        } else {
            // show error
            showCustomFieldsError(viewModel?.customFields?.isError ?: false)

            setSaving(false)
            activity?.invalidateOptionsMenu()
        }
    }

    /**
     * Needs customFieldsIcon and customFieldsLabel from setupViews, since both are dereferenced
     * with !!. Passing true adds the validation message once and tints red. Passing false only
     * restores the theme color and does not remove a message added earlier.
     */
    private fun showCustomFieldsError(showError: Boolean) {
        // add err
        val errorMessage = context?.getString(R.string.error_custom_fields) ?: ""
        if (showError) {
            var currentMessages = viewModel?.errorMessages?.get() ?: arrayListOf()
            // A new mutable copy is built, so set() publishes a different list instead of changing
            // the one the view model holds.
            currentMessages = currentMessages.toMutableList()
            // Messages are compared by text, so repeated failed saves still leave a single
            // custom-field message.
            val errorExists = currentMessages.any { it.message == errorMessage }
            if (!errorExists) {
                currentMessages.add(SystemMessage.getValidationMessage(errorMessage))
                viewModel?.errorMessages?.set(currentMessages)
            }
        }

        // tint label
        val tintColor = if (showError) {
            ContextCompat.getColor(requireActivity(), R.color.conflictRed)
        } else {
            // Uses the theme's primary text color, with colorGrayDark as the fallback.
            UiUtils.themeAttributeToColor(
                requireActivity(),
                R.attr.primaryTextColor,
                R.color.colorGrayDark
            )
        }
        customFieldsLabel!!.setTextColor(tintColor)
        ImageViewCompat.setImageTintList(customFieldsIcon!!, ColorStateList.valueOf(tintColor))
    }

    override fun delete() {
        // Only the error path needs cleanup: clearing isDeleting and invalidating the menu makes
        // delete available again.
        viewModel?.delete(object : BaseSaveableViewModel.DeleteListener {
            override fun onSuccess() {
                // show success message
                viewModel?.showDeleteMessage()

                // pop fragment
                onBackPressed()
            }

            override fun onError(error: Throwable) {
                isDeleting = false
                activity?.invalidateOptionsMenu()
            }
        })
    }

    /**
     * Applies the edit flag through the same delayed post as the other paths, then hands the note
     * and ticket to the view model.
     */
    fun onNoteSaved(hasEdits: Boolean, ticketNote: TicketNote?, ticket: Ticket?) {
        // logic for when an update occurs pushing the UI state to be out of sync with the model
        resetHasChanges(hasEdits)

        // update the view model and perform savable rules
        if (viewModel != null) {
            viewModel?.updateTicketNoteSettings(ticketNote, ticket)
        }
    }

    /**
     * Each call schedules its own callback; calls made with the same 50 ms delay run on the main
     * looper in the order they were posted.
     */
    private fun resetHasChanges(hasChanges: Boolean) {
        // postpones the assignment of hasChanges by 50 ms on the main thread
        Handler(Looper.getMainLooper()).postDelayed({ viewModel?.hasChanges?.set(hasChanges) }, 50)
    }

    override fun hasNavDrawer(): Boolean {
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same five keys onCreate reads; with no view model, hasChanges is stored as
        // false.
        outState.putBoolean(HAS_CHANGES_KEY, viewModel?.hasChanges?.get() ?: false)
        outState.putParcelable(TIME_ENTRY_KEY, timeEntry)
        outState.putDate(INIT_DATE_KEY, initDate)
        outState.putParcelable(CHARGE_TO_OBJECT_KEY, chargeToObject)
        outState.putBoolean(SHOW_CHARGE_TO_KEY, showChargeTo)
        super.onSaveInstanceState(outState)
    }

    // listen for custom fields saved from the list
    @Subscribe
    fun onCustomFieldsSaved(event: OnCustomFieldsSaved) {
        // The edited list replaces the view model's list and the error flag is cleared, so the
        // tint below goes back to the theme color.
        viewModel?.customFields?.value = event.customFields
        viewModel?.customFields?.isError = false

        // reflect non-saved errors
        val hasError = viewModel?.customFields?.isError ?: false
        showCustomFieldsError(hasError)
    }

    override fun onDestroy() {
        // Unregistering here means bus events stop reaching this fragment once it is destroyed.
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Key strings for the saved-instance bundle, shared by onSaveInstanceState and onCreate.
         */
        private const val HAS_CHANGES_KEY = "has_changes"
        private const val TIME_ENTRY_KEY = "time_entry_key"
        private const val CHARGE_TO_OBJECT_KEY = "CHARGE_TO_OBJECT_KEY"
        private const val INIT_DATE_KEY = "init_date_key"
        private const val SHOW_CHARGE_TO_KEY = "show_charge_to"

        /**
         * newInstance Constructor
         *
         * @param timeEntry TimeEntry
         * @param chargeToObject BaseModel
         * @return new instance of fragment with the input parameter(s)
         */
        @JvmStatic
        fun newInstance(
            timeEntry: TimeEntry?, chargeToObject: BaseModel?,
            showChargeTo: Boolean = false, initDate: Date? = null
        ): TimeEntryFragment {
            // The values are assigned to fields, not to a fragment arguments bundle, so across
            // recreation they survive only through onSaveInstanceState.
            val frag = TimeEntryFragment()
            frag.timeEntry = timeEntry
            frag.chargeToObject = chargeToObject
            frag.initDate = initDate
            frag.showChargeTo = showChargeTo
            return frag
        }
    }
}
