/*
 * Screen for creating an activity, with a close button, a title from a string resource and an
 * options menu. newInstance passes the starting activity and an optional default member as fields,
 * and both are kept in saved state. onCreateView builds an ActivityViewModel from both plus the
 * host activity and binds it to the shared create and edit layout. User changes to company,
 * contact and start date go to the view model. save asks the view model to persist the activity.
 * On success it shows a message, posts two bus events and closes; on error it clears the saving
 * state and rebuilds the menu.
 */
package com.galritra.mobile.companion.views.sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentCreateEditActivityBinding
import com.galritra.mobile.companion.events.OnEntitySaved
import com.galritra.mobile.companion.events.OnScheduleSaved
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.models.Contact
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.viewmodels.ActivityViewModel
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.factories.ActivityViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.company.widgets.companyPicker.CompanyPicker
import com.galritra.mobile.companion.views.contact.widgets.ContactPicker
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.widgets.cwDatePicker.CwWidgetDatePicker
import com.galritra.mobile.companion.widgets.cwWidgetPicker.CwWidgetApiPicker

import java.util.Date

class CreateActivityFragment : BaseDetailPageFragment<ActivityViewModel>() {
    /**
     * Set by newInstance or restored from saved state, and must be non-null by onCreateView.
     */
    private var mActivity: Activity? = null
    /**
     * Optional member passed to ActivityViewModelFactory with the activity, and it may stay null.
     */
    private var defaultMember: MemberInfo? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.CLOSE
    }

    override fun getTitle(): String {
        return getString(R.string.activity_new_header)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment contribute to the options menu, which onError later rebuilds with
        // invalidateOptionsMenu.
        setHasOptionsMenu(true)
        // On first creation the bundle is null and the fields set by newInstance are kept.
        if (savedInstanceState != null) {
            mActivity = savedInstanceState.getParcelable(ACTIVITY_KEY)
            defaultMember = savedInstanceState.getParcelable(DEFAULT_MEMBER_KEY)
        }
    }

    /**
     * ViewModelProvider returns the view model already scoped to this fragment when one exists, so
     * the factory, which requires mActivity, only runs the first time.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Create the view model
        viewModel = ViewModelProvider(this, ActivityViewModelFactory(mActivity!!, defaultMember, activity!!)).get(ActivityViewModel::class.java)
        // Inflate the layout for this fragment
        val viewBinding = FragmentCreateEditActivityBinding.inflate(inflater, container, false)
        // The layout's binding expressions read their fields from this view model.
        viewBinding.viewModel = viewModel
        val fragmentView = viewBinding.root

        // Setup the view
        setupViews(fragmentView)

        // Return the view
        return fragmentView
    }

    private fun setupViews(mainView: View) {
        // Setup change listeners.
        val companyPicker = mainView.findViewById<CompanyPicker>(R.id.company)
        // The same wiring as the overview page. Each listener ignores the new value and only
        // notifies the view model.
        companyPicker.setOnUserChangeListener(object : CwWidgetApiPicker.OnValueChangedListener<Company> {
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
    }

    /**
     * Save this activity with the view model
     */
    override fun save() {
        // The listener runs after the view model finishes saving.
        viewModel?.save(object : BaseSaveableViewModel.SaveListener<Activity> {
            override fun onSuccess(model: Activity?) {
                viewModel?.showSuccessMessage()
                // OnScheduleSaved is posted first, then OnEntitySaved with the saved model, and
                // only then does the screen close.
                ManageCompanion.bus.post(OnScheduleSaved())
                ManageCompanion.bus.post(OnEntitySaved(model))
                onBackPressed()
            }

            override fun onError(t: Throwable?) {
                // Clears the saving state so the user can try again, and invalidateOptionsMenu
                // rebuilds the menu to match.
                setSaving(false)
                activity?.invalidateOptionsMenu()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both fields are saved because newInstance keeps them only in memory, not in arguments.
        outState.putParcelable(ACTIVITY_KEY, mActivity)
        outState.putParcelable(DEFAULT_MEMBER_KEY, defaultMember)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val ACTIVITY_KEY = "activity_key"
        private const val DEFAULT_MEMBER_KEY = "defaultMember"

        /**
         * Creates a new instance of CreateActivityFragment with an optional activity and default member
         */
        @JvmStatic
        fun newInstance(activityItem: Activity?, defaultMember: MemberInfo?): CreateActivityFragment {
            val frag = CreateActivityFragment()
            // Both values go straight into fields, and either may be null at this point.
            frag.mActivity = activityItem
            frag.defaultMember = defaultMember
            return frag
        }
    }
}
