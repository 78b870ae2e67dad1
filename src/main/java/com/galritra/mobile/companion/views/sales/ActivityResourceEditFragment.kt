/*
 * Screen for adding or editing one ScheduleEntry as a resource. newInstance supplies the entry,
 * onCreate restores it after recreation, and onCreateView builds the view model from it and binds
 * that view model to the layout. Saving goes through the view model. On success it posts
 * OnScheduleSaved on the app bus, which ActivityResourceListFragment listens for to reload its
 * list, and then this screen closes.
 */
package com.galritra.mobile.companion.views.sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentActivityResourceEditBinding
import com.galritra.mobile.companion.events.OnScheduleSaved
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.viewmodels.ActivityResourceEditViewModel
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.factories.ActivityResourceEditViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity

class ActivityResourceEditFragment : BaseDetailPageFragment<ActivityResourceEditViewModel>() {
    /**
     * Set by newInstance or restored in onCreate. It must be non-null before onCreateView runs,
     * because the view model factory receives it through !!.
     */
    private var scheduleEntry: ScheduleEntry? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle get() {
        return BaseDetailFragment.SaveButtonStyle.SAVE
    }

    override fun getTitle(): String? {
        // A missing or unsaved entry (id 0) means a new resource is being added
        return context?.getString(if ((scheduleEntry?.id ?: 0) == 0) R.string.add_resource_header else R.string.edit_resource_header)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        if (savedInstanceState != null) {
            // A recreated fragment is built through its no-argument constructor, so the entry set
            // by newInstance is gone and has to come back from the bundle written in
            // onSaveInstanceState.
            scheduleEntry = savedInstanceState.getParcelable(SCHEDULE_ENTRY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The factory is used only when this fragment has no view model yet, so after rotation the
        // existing one, with any unsaved edits it holds, is reused.
        viewModel = ViewModelProvider(this, ActivityResourceEditViewModelFactory(scheduleEntry!!, activity!!)).get(ActivityResourceEditViewModel::class.java)
        val binding = FragmentActivityResourceEditBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        return binding.root
    }

    override fun save() {
        if (viewModel != null) {
            // On success the saved entry is broadcast before the message is shown and the screen
            // goes back, so the list underneath reloads even though this screen is closing.
            viewModel?.save(object : BaseSaveableViewModel.SaveListener<ScheduleEntry> {
                override fun onSuccess(model: ScheduleEntry?) {
                    ManageCompanion.bus.post(OnScheduleSaved(model))
                    viewModel?.showSuccessMessage()
                    onBackPressed()
                }

                override fun onError(t: Throwable?) {
                    // On failure the saving state is cleared and the options menu is rebuilt,
                    // leaving the user on this screen to try again.
                    setSaving(false)
                    activity?.invalidateOptionsMenu()
                }
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before the base call so the entry is in the bundle that onCreate reads back.
        outState.putParcelable(SCHEDULE_ENTRY, scheduleEntry)
        super.onSaveInstanceState(outState)
    }

    companion object {

        private const val SCHEDULE_ENTRY = "scheduleEntry"

        @JvmStatic
        fun newInstance(scheduleEntry: ScheduleEntry): ActivityResourceEditFragment {
            val fragment = ActivityResourceEditFragment()
            fragment.scheduleEntry = scheduleEntry
            return fragment
        }
    }
}
