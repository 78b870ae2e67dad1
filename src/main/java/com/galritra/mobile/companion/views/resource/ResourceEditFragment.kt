/*
 * Form for adding or editing a schedule entry, backed by ResourceEditViewModel. The arguments
 * given to newInstance are held in plain fields rather than fragment arguments. They are written
 * to the bundle in onSaveInstanceState and read back in onCreate, so onCreateView can hand them to
 * the view model factory again after recreation. The title and the save button icon depend on view
 * model flags and the entry id. Saving has two paths: for a new parent object it only validates
 * and posts the updated copy on the bus; otherwise it calls the view model's save and reacts to
 * success or error.
 */
package com.galritra.mobile.companion.views.resource

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentResourceEditBinding
import com.galritra.mobile.companion.events.OnScheduleSaved
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.utility.KeyboardVisibilityEvent
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.ResourceEditViewModel
import com.galritra.mobile.companion.viewmodels.factories.ResourceEditViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.widgets.CwWidgetTextArea

class ResourceEditFragment : BaseDetailPageFragment<ResourceEditViewModel>() {
    /**
     * Public, and set by none of the newInstance overloads; it is kept across recreation and
     * passed to the view model factory.
     */
    var isNewParentObject = false
    private var scheduleEntry: ScheduleEntry? = null
    private var scheduleContext: ScheduleContext? = null
    /**
     * Only affects the title: it makes an entry with id 0 show the edit header instead of the add
     * header.
     */
    private var isLocalUnsavedSchedule: Boolean = false
    private var defaultMember: MemberInfo? = null

    override fun hasNavDrawer(): Boolean {
        return false
    }

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    override fun getTitle(): String {
        // A misc schedule always gets its own header, whatever the id. For example, a null entry
        // or id 0 with isLocalUnsavedSchedule false gives the add header, while id 0 with the flag
        // true gives the edit header.
        val titleResId: Int = if (viewModel?.isMiscSchedule == true) {
            R.string.misc_schedule_header
        } else {
            // The elvis operator binds tighter than ==, so this reads as (id ?: 0) == 0.
            if (scheduleEntry?.id ?: 0 == 0 && !isLocalUnsavedSchedule) {
                R.string.add_resource_header
            } else {
                R.string.edit_resource_header
            }
        }

        return getString(titleResId)
    }

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle get() {
        var returnValue = SaveButtonStyle.SAVE
        // The check icon marks the path where save returns the entry to the caller instead of
        // calling the view model's save.
        if (viewModel?.isNewParentObject == true) {
            returnValue = SaveButtonStyle.CHECK
        }
        return returnValue
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The bundle is non-null only on recreation; on first creation the fields already hold
        // what newInstance set.
        savedInstanceState?.let {
            scheduleEntry = it.getParcelable(SCHEDULE_KEY)
            scheduleContext = it.getParcelable(SCHEDULE_CONTEXT_KEY)
            isLocalUnsavedSchedule = it.getBoolean(IS_LOCAL_UNSAVED_SCHEDULE_KEY, false)
            isNewParentObject = it.getBoolean(IS_NEW_PARENT_OBJECT_KEY, false)
            defaultMember = it.getParcelable(DEFAULT_MEMBER_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If this fragment already has a view model, ViewModelProvider returns it and the factory
        // arguments are not used.
        viewModel = ViewModelProvider(this, ResourceEditViewModelFactory(scheduleEntry, activity, scheduleContext, isNewParentObject, defaultMember))
                .get(ResourceEditViewModel::class.java)
        val binding = FragmentResourceEditBinding.inflate(inflater, container, false).apply {
            viewModel = this@ResourceEditFragment.viewModel
        }
        val mainView = binding.root
        setupViews(mainView)
        return mainView
    }

    private fun setupViews(mainView: View) {
        mainView.findViewById<Button>(R.id.clearDatesButton).setOnClickListener { viewModel?.clearDatesAndTimes() }

        val scrollView = mainView.findViewById<NestedScrollView>(R.id.parent_scroll_view)
        val descriptionField = mainView.findViewById<CwWidgetTextArea>(R.id.description)
        activity?.let {
            // Scroll the form when the keyboard opens while the caret is in the last lines of the description
            KeyboardVisibilityEvent.setEventListener(it) { isOpen, totalHeight ->
                if (isOpen) {
                    val descriptionTextArea = descriptionField?.getTextField()
                    val totalLines = descriptionTextArea?.lineCount
                    // caretLine is the reported line plus one, or 0 when none is reported.
                    val caretLine = getCurrentCursorLine(descriptionField?.getTextField())?.plus(1) ?: 0
                    // Scrolls when fewer than 30% of the lines follow the caret. With 10 lines and
                    // caretLine 9, 1 < 3, so it scrolls by totalHeight; with caretLine 3, 7 < 3
                    // fails, so it does not.
                    if (totalLines!! - caretLine < totalLines * 0.3) {
                        scrollView?.scrollBy(0, totalHeight)
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys mirror the reads in onCreate; any new field must be added in both places.
        outState.apply {
            putParcelable(SCHEDULE_KEY, scheduleEntry)
            putParcelable(SCHEDULE_CONTEXT_KEY, scheduleContext)
            putBoolean(IS_LOCAL_UNSAVED_SCHEDULE_KEY, isLocalUnsavedSchedule)
            putBoolean(IS_NEW_PARENT_OBJECT_KEY, isNewParentObject)
            putParcelable(DEFAULT_MEMBER_KEY, defaultMember)
        }
        super.onSaveInstanceState(outState)
    }

    override fun save() {
        if (this.viewModel?.isNewParentObject == true) {
            // Nothing happens when validation fails, so the page stays open.
            if (this.viewModel?.validate() == true) {
                // Cleared before leaving so the view model no longer reports unsaved edits as the
                // page closes.
                viewModel?.hasChanges?.set(false)
                // Listeners receive the edited copy in the event instead of a saved entry.
                ManageCompanion.bus.post(OnScheduleSaved(viewModel?.updateCopyForSave()))
                onBackPressed()
            }
        }
        else {
            viewModel?.save(object : BaseSaveableViewModel.SaveListener<ScheduleEntry> {
                override fun onSuccess(model: ScheduleEntry) {
                    // Here the event carries no entry; listeners only learn that a save happened.
                    ManageCompanion.bus.post(OnScheduleSaved())
                    viewModel?.showSuccessMessage()
                    onBackPressed()
                }

                override fun onError(t: Throwable) {
                    // The saving state is reset and the options menu rebuilt, so the save action
                    // can be used again.
                    setSaving(false)
                    activity?.invalidateOptionsMenu()

                    // Error messages stay on screen for 3,000 ms, then are cleared on the main
                    // thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel!!.errorMessages.set(emptyList())
                    }, 3_000)
                }
            })
        }
    }

    companion object {
        private const val SCHEDULE_KEY = "schedule_key"
        private const val SCHEDULE_CONTEXT_KEY = "schedule_context_key"
        private const val IS_LOCAL_UNSAVED_SCHEDULE_KEY = "is_local_unsaved_schedule_key"
        private const val IS_NEW_PARENT_OBJECT_KEY = "is_new_parent_object_key"
        private const val DEFAULT_MEMBER_KEY = "defaultMember"

        /**
         * Opens an existing or new entry with no context, no default member and the local-unsaved
         * flag false.
         */
        fun newInstance(scheduleEntry: ScheduleEntry) = ResourceEditFragment().apply {
            this.scheduleEntry = scheduleEntry
        }

        /**
         * defaultMember is optional and is passed on to the view model factory.
         */
        fun newInstance(scheduleEntry: ScheduleEntry, isLocalUnsavedSchedule: Boolean, defaultMember: MemberInfo? = null) = ResourceEditFragment().apply {
            this.scheduleEntry = scheduleEntry
            this.isLocalUnsavedSchedule = isLocalUnsavedSchedule
            this.defaultMember = defaultMember
        }

        /**
         * Adds a schedule context, which is kept across recreation and passed to the factory.
         */
        fun newInstance(scheduleEntry: ScheduleEntry, scheduleContext: ScheduleContext) = ResourceEditFragment().apply {
            this.scheduleEntry = scheduleEntry
            this.scheduleContext = scheduleContext
        }
    }
}
