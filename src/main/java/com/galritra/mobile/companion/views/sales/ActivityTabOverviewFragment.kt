/*
 * Shows the activity's editable form in the same data-bound layout that the create screen
 * inflates, backed by an ActivityViewModel. newInstance normally sets the activity and the view
 * model directly as fields. On recreation only the activity comes back from saved state, and
 * onCreateView builds a view model through ActivityViewModelFactory. setupViews removes the error
 * ribbon, forwards user edits of company, contact and start date to the view model, and opens the
 * resource list on tap. It also scrolls the page when the keyboard opens while the cursor is near
 * the end of the notes.
 */
package com.galritra.mobile.companion.views.sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentCreateEditActivityBinding
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.utility.KeyboardVisibilityEvent
import com.galritra.mobile.companion.viewmodels.ActivityViewModel
import com.galritra.mobile.companion.viewmodels.factories.ActivityViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.company.widgets.companyPicker.CompanyPicker
import com.galritra.mobile.companion.views.contact.widgets.ContactPicker
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.drawer.widgets.InfoRibbon
import com.galritra.mobile.companion.widgets.CwContentFrame
import com.galritra.mobile.companion.widgets.CwWidgetTextArea
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker

import java.util.Date

class ActivityTabOverviewFragment : BaseDetailPageFragment<ActivityViewModel>() {
    /**
     * Set by newInstance or restored in onCreate. It is not kept in arguments, so saved state is
     * the only thing that carries it across recreation.
     */
    private var mActivity: Activity? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the bundle is null and the value newInstance set is kept.
        if (savedInstanceState != null) {
            mActivity = savedInstanceState.getParcelable(ACTIVITY_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val viewBinding = FragmentCreateEditActivityBinding.inflate(inflater, container, false)
        // A view model passed through newInstance is used as is. After recreation the field starts
        // null, so one is fetched from ViewModelProvider, scoped to this fragment, built from the
        // restored activity and the host activity.
        if (viewModel == null) {
            viewModel = ViewModelProvider(this, ActivityViewModelFactory(mActivity!!, activity!!)).get(ActivityViewModel::class.java)
        }
        // The layout's binding expressions read from this view model.
        viewBinding.viewModel = viewModel
        val fragmentView = viewBinding.root

        // Setup the view
        setupViews(fragmentView)

        // Return the view
        return fragmentView
    }

    private fun setupViews(mainView: View) {
        // Remove the error ribbon from this page
        val infoRibbon = mainView.findViewById<InfoRibbon>(R.id.detail_error_ribbon)
        val parent = infoRibbon.parent as ViewGroup
        // The shared layout includes the ribbon, and this page drops it from its parent entirely.
        parent.removeView(infoRibbon)

        // Setup change listeners.
        val companyPicker = mainView.findViewById<CompanyPicker>(R.id.company)
        companyPicker.setOnUserChangeListener(object : CwWidgetApiPicker.OnValueChangedListener<Company> {
            // The picked value is not forwarded; only onCompanyChanged is called on the view
            // model.
            override fun onValueChanged(view: CwWidgetApiPicker<Company>, value: GenericObject<Company>?) {
                viewModel?.onCompanyChanged()
            }
        })
        val contactPicker = mainView.findViewById<ContactPicker>(R.id.contact)
        contactPicker.setOnUserChangeListener(object : CwWidgetApiPicker.OnValueChangedListener<Contact> {
            override fun onValueChanged(view: CwWidgetApiPicker<Contact>, value: GenericObject<Contact>?) {
                viewModel?.onContactChanged()
            }
        })
        val startDatePicker = mainView.findViewById<CwWidgetDatePicker>(R.id.activity_start)
        startDatePicker.setOnUserChangeListener(object : CwWidgetDatePicker.OnDateChangedListener {
            override fun onDateChanged(view: CwWidgetDatePicker, date: Date?) {
                viewModel?.onStartTimeChanged()
            }
        })
        val resourcesView = mainView.findViewById<CwContentFrame>(R.id.view_resources_frame)
        // Tapping the resources frame opens ActivityResourceListFragment for this activity.
        resourcesView.setOnClickListener {
            val fragment = ActivityResourceListFragment.newInstance(mActivity!!)
            launchFragment(fragment)
        }

        // Used to control keyboard handling in scroll mode
        val scrollView: NestedScrollView? = mainView.findViewById(R.id.activity_scrollview)
        val notesField: CwWidgetTextArea? = mainView.findViewById(R.id.notes)

        // Scroll the page when the keyboard opens while the cursor is near the end of the notes
        activity?.run {
            // Registers the keyboard listener on the host activity.
            KeyboardVisibilityEvent.setEventListener(this) { isOpen , keyboardHeight ->

                if (isOpen) {
                    val numberOfLines = notesField?.getTextField()?.lineCount
                    // One is added to the line that getCurrentCursorLine returns, and 0 is used
                    // when it gives null.
                    val currentIndex = getCurrentCursorLine(notesField?.getTextField())?.plus(1) ?: 0

                    // The page scrolls when fewer than 30% of the lines lie past the cursor. With
                    // 10 lines and a returned line of 7, the index is 8 and 10 - 8 = 2, which is
                    // below 3, so the page scrolls by the keyboard height. With a returned line of
                    // 2, 10 - 3 = 7 is not below 3, so nothing happens.
                    if (numberOfLines!! - currentIndex < numberOfLines * 0.3) {
                        scrollView?.scrollBy(0, keyboardHeight)
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the activity is saved. The view model is rebuilt in onCreateView instead.
        outState.putParcelable(ACTIVITY_KEY, mActivity)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val ACTIVITY_KEY = "activity"

        /**
         * Creates a new instance of ActivityTabOverviewFragment for the given activity and view model
         */
        @JvmStatic
        fun newInstance(activityItem: Activity, viewModel: ActivityViewModel): ActivityTabOverviewFragment {
            val activityFragment = ActivityTabOverviewFragment()
            // Both values are set as plain fields, which a framework recreation from the
            // no-argument constructor does not restore.
            activityFragment.mActivity = activityItem
            activityFragment.viewModel = viewModel
            return activityFragment
        }
    }
}
