/*
 * Shows a menu of three options for one sales activity (attachments, time and expenses), and each
 * option opens a child list fragment for that activity. The activity comes from the arguments
 * bundle written by newInstance, or from saved state, and is written back to saved state.
 * onCreateView inflates the layout and wires a click listener to each option. onViewCreated then
 * dims and disables time and expenses when the activity has no company id, and hides attachments
 * when CompanyInfo reports a version below 20195. Every click goes through navigateToChild, which
 * logs an event and passes the chosen fragment to launchFragment.
 */
package com.galritra.mobile.companion.views.sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.AttachmentSource
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.viewmodels.BaseViewModel
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.expense.ExpenseListFragment
import com.galritra.mobile.companion.views.service.TimeListFragment
import com.galritra.mobile.companion.views.system.AttachmentListFragment

class ActivityTabDetailsFragment : BaseDetailFragment<BaseViewModel<BaseModel>>() {
    /**
     * The activity this menu works on, read in onCreate and saved in onSaveInstanceState; it is
     * null when neither bundle carries one.
     */
    var activity: Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments win, and saved state is read only when the arguments yield null, for example
        // when newInstance was given a null activity.
        activity = arguments?.getParcelable<Activity>(ACTIVITY_KEY) ?: savedInstanceState?.getParcelable<Activity>(ACTIVITY_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Create the view
        val fragmentView = inflater.inflate(R.layout.fragment_activity_tab_details, container, false)

        // Setup the view
        setupViews(fragmentView)

        // Return the view
        return fragmentView
    }

    fun setupViews(mainView: View) {
        // These ids are also the keys that navigateToChild switches on, so a new option needs its
        // id here and a branch there.
        val resources = listOf(R.id.activity_option_attachments, R.id.activity_option_time, R.id.activity_option_expenses)
        for (resource in resources) {
            val resourceLayout = mainView.findViewById<View>(resource)
            // Each listener captures its own id, so a tap on the expenses row calls
            // navigateToChild with that row's id.
            resourceLayout.setOnClickListener { navigateToChild(resource) }
        }
    }

    /**
     * Setup the UI after the view has been created. The view is safe to use after onViewCreated is called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Disable the time and expense options when the activity has no company
        if(this.activity?.company?.id ?: 0 == 0) {
            // A null company and a company id of 0 both count as no company. Disabling stops the
            // listeners from setupViews from firing, and alpha 0.5 shows the row dimmed.
            requireView().findViewById<LinearLayout>(R.id.activity_option_time).isEnabled = false
            requireView().findViewById<LinearLayout>(R.id.activity_option_time).alpha = 0.5f
            requireView().findViewById<LinearLayout>(R.id.activity_option_expenses).isEnabled = false
            requireView().findViewById<LinearLayout>(R.id.activity_option_expenses).alpha = 0.5f
        }
        if (!CompanyInfo.getInstance().isVersionGreaterOrEqual(20195)) {
            // GONE also removes the row from the layout, so the remaining options close the gap.
            requireView().findViewById<LinearLayout>(R.id.activity_option_attachments).visibility = View.GONE
        }
    }

    /**
     * Logs which tab was picked, builds its fragment and launches it. An id outside the three
     * yields null, which is still passed to launchFragment, and the result is always true.
     */
    private fun navigateToChild(item: Int): Boolean {
        val fragmentToLaunch = when (item) {
            R.id.activity_option_attachments -> {
                LogHelper.logEvent(context, "Activity options", mapOf("tab" to "Attachments"))
                // Attachments wrap the activity in an AttachmentSource, while the time and expense
                // lists take it directly as a nullable BaseModel.
                AttachmentListFragment.newInstance(AttachmentSource(activity as BaseModel))
            }
            R.id.activity_option_time -> {
                LogHelper.logEvent(context, "Activity options", mapOf("tab" to "Time"))
                 TimeListFragment.newInstance(activity as BaseModel?)
            }
            R.id.activity_option_expenses -> {
                LogHelper.logEvent(context, "Activity options", mapOf("tab" to "Expenses"))
                ExpenseListFragment.newInstance(activity as BaseModel?)
            }
            else -> null
        }
        launchFragment(fragmentToLaunch)
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same key as the arguments, so the fallback in onCreate finds it after
        // recreation.
        outState.putParcelable(ACTIVITY_KEY, activity)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val ACTIVITY_KEY = "activity_key"

        /**
         * Creates a new instance of ActivityTabDetailsFragment for the given activity
         */
        @JvmStatic
        fun newInstance(activityItem: Activity?): ActivityTabDetailsFragment {
            val frag = ActivityTabDetailsFragment()
            val arguments = Bundle()
            // Stored in the arguments rather than in a field, so the framework hands it back when
            // it recreates the fragment.
            arguments.putParcelable(ACTIVITY_KEY, activityItem)
            frag.arguments = arguments
            return frag
        }
    }
}
