/*
 * Shows and edits one Activity in a tabbed pager, with a toolbar call button and a two-item
 * speed-dial that starts time or expense entries charged to it. The Activity and an optional
 * ScheduleEntry are read in onCreate from arguments or saved state, passed to the view model built
 * in onCreateView, and written back in onSaveInstanceState. A property-changed callback made in
 * onCreate is attached to the view model's three phone-number observables in onCreateView and
 * detached in onDestroyView. Each change invalidates the options menu so onPrepareOptionsMenu can
 * show or hide the call item. Saving goes through the view model, posts two bus events and then
 * leaves the page.
 */
package com.galritra.mobile.companion.views.sales

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseFabMenuAdapter
import com.galritra.mobile.companion.databinding.FragmentActivityBinding
import com.galritra.mobile.companion.enums.ChargeToType
import com.galritra.mobile.companion.enums.CommunicationTypeEnum
import com.galritra.mobile.companion.events.OnEntitySaved
import com.galritra.mobile.companion.events.OnScheduleSaved
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.ContactCommunicationItem
import com.galritra.mobile.companion.models.ExpenseEntry
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.TimeEntry
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.viewmodels.ActivityViewModel
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.factories.ActivityViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.expense.ExpenseEntryFragment
import com.galritra.mobile.companion.views.sales.adapters.ActivityPagerAdapter
import com.galritra.mobile.companion.views.time.TimeEntryFragment
import com.google.android.material.tabs.TabLayout
import uk.co.markormesher.android_fab.SpeedDialMenuItem

/**
 * This fragment is used to view and edit an Activity
 */
class ActivityFragment : BaseDetailPageFragment<ActivityViewModel>() {
    /**
     * The Activity on display; it must be non-null by onCreateView, where it is asserted with !!
     * before being handed to the view model factory.
     */
    private var mActivity: Activity? = null
    /**
     * Optional; it goes to the view model factory and supplies the start and end dates of a new
     * time entry from the speed-dial.
     */
    private var scheduleEntry: ScheduleEntry? = null
    /**
     * Built once per fragment instance in setupViews and reused when the view is recreated.
     */
    private var adapter: ActivityPagerAdapter? = null
    /**
     * Must be set in onCreate before onCreateView and onDestroyView use it with !!.
     */
    private var phoneNumberCallback: Observable.OnPropertyChangedCallback? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    override fun getTitle(): String = getString(R.string.activity_header)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Arguments take precedence; saved state is only consulted when the arguments hold no
        // value under the key.
        mActivity = (arguments?.getParcelable(ACTIVITY_KEY)
                ?: savedInstanceState?.getParcelable(ACTIVITY_KEY))

        scheduleEntry = (arguments?.getParcelable(SCHEDULE_ENTRY_KEY)
                ?: savedInstanceState?.getParcelable(SCHEDULE_ENTRY_KEY))

        // This is so that we can refresh the options menu when the phone numbers have changed.
        phoneNumberCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                activity?.invalidateOptionsMenu()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The factory arguments only matter on first creation; ViewModelProvider hands back the
        // existing view model for this fragment afterwards.
        viewModel = ViewModelProvider(
            this, ActivityViewModelFactory(mActivity!!, scheduleEntry, null, activity!!)
        ).get(ActivityViewModel::class.java)
        val binding = FragmentActivityBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@ActivityFragment.viewModel
        }
        // Each registration here is paired with a removal in onDestroyView, so repeated view
        // creation does not stack callbacks.
        viewModel?.companyPhoneNumber?.addOnPropertyChangedCallback(phoneNumberCallback!!)
        viewModel?.contactPhoneNumbers?.addOnPropertyChangedCallback(phoneNumberCallback!!)
        viewModel?.sitePhoneNumber?.addOnPropertyChangedCallback(phoneNumberCallback!!)

        val mainView = binding.root
        setupViews(mainView, savedInstanceState)
        return mainView
    }

    private fun setupViews(mainView: View, savedInstanceState: Bundle?) {
        val viewPager = mainView.findViewById<ViewPager>(R.id.activity_view_pager)
        val tabLayout = mainView.findViewById<TabLayout>(R.id.activity_tabs)

        // When restoring from saved state, any child fragments re-added by the child
        // FragmentManager are removed first so the new adapter starts from an empty set of pages.
        if (adapter == null) {
            val fragManager = childFragmentManager
            adapter = ActivityPagerAdapter(context, fragManager, viewModel!!.model as Activity, viewModel as ActivityViewModel)
            // Try to remove fragments, in case there are weird children fragments being re-attached.
            if (savedInstanceState != null) {
                for (fragment in fragManager.fragments) {
                    fragManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
                }
            }
        }
        viewPager.adapter = adapter
        // Keeps two pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        viewPager.offscreenPageLimit = 2 // try to preload information pages
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_activity, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Converts 26dp to pixels for the icon; at a density of 2.0 this gives 52f, truncated to
        // 52 by toInt.
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 26f,
            resources.displayMetrics
        )
        val callActionItem: MenuItem? = menu.findItem(R.id.menu_phone_button)
        callActionItem?.icon = (activity as DrawerActivity).createHeaderIcon(
            R.drawable.ic_action_phone, size.toInt(), size.toInt()
        )

        // The item shows only if it exists in the menu and at least one of the company, site or
        // contact numbers is non-empty; a null view model hides it.
        val showCall = callActionItem != null &&
            viewModel?.let {
                !it.companyPhoneNumber?.get().isNullOrEmpty()
                        || !it.sitePhoneNumber?.get().isNullOrEmpty()
                        || !it.contactPhoneNumbers?.get().isNullOrEmpty()
            } ?: false

        callActionItem?.isVisible = showCall
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_phone_button -> {
                // Close keyboard just in case
                SystemUtils.hideKeyboard(activity)
                activity?.currentFocus?.clearFocus()

                // Rebuilds the menu so the call item's visibility matches the current numbers
                // before the popup opens.
                activity?.invalidateOptionsMenu()
                showCallMenu()
            }
        }
        // Always returns the superclass result, even after handling the phone button.
        return super.onOptionsItemSelected(item)
    }

    private fun showCallMenu() {
        val companyNumber = viewModel?.companyPhoneNumber?.get()
        val siteNumber = viewModel?.sitePhoneNumber?.get()
        val contactNumbers: MutableList<ContactCommunicationItem> =
            viewModel?.contactPhoneNumbers?.get()?.toMutableList() ?: mutableListOf()

        // Create ContactCommunicationItems from company number and site number; need to add them into contactNumbers for
        // display in the popup menu
        if (!TextUtils.isEmpty(companyNumber)) {
            val contactReference = ChildObjectReference()
            contactReference.name = requireContext().getString(R.string.activity_company)

            val contactCommunicationItem = ContactCommunicationItem(contactReference, companyNumber!!)
            contactCommunicationItem.communicationType = CommunicationTypeEnum.Phone
            contactCommunicationItem.id = COMPANY_COMM_ID

            contactNumbers.add(contactCommunicationItem)
        }

        if (!TextUtils.isEmpty(siteNumber)) {
            val contactReference = ChildObjectReference()
            contactReference.name = requireContext().getString(R.string.activity_site)

            val contactCommunicationItem = ContactCommunicationItem(contactReference, siteNumber!!)
            contactCommunicationItem.communicationType = CommunicationTypeEnum.Phone
            contactCommunicationItem.id = SITE_COMM_ID

            contactNumbers.add(contactCommunicationItem)
        }

        // Sort by communication type name
        val sortedNumbers = contactNumbers.sortedBy { item -> item.type.name }

        // The popup anchors to the phone button in the DrawerActivity toolbar; the anchor is null
        // if the host is not a DrawerActivity.
        val activityToolbar = ((activity as? DrawerActivity)?.mToolbar)?.findViewById<View>(R.id.menu_phone_button)
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.PopupTheme)

        val popupMenu = PopupMenu(contextThemeWrapper, activityToolbar)
        // Each menu item uses the element's id, so the click lookup matches on it, and order
        // index+1, so the popup follows the sorted order.
        sortedNumbers.forEachIndexed { index, element ->
            popupMenu.menu.add(0, element.id, index + 1,
                String.format(requireContext().getString(R.string.call_number), element.type.name)
            )
        }

        popupMenu.setOnMenuItemClickListener {
            // find returns the first item with the clicked id; if none matches, callNumber
            // receives null and does nothing.
            val selCommItem: ContactCommunicationItem? = sortedNumbers.find { item ->
                item.id == it.itemId
            }
            callNumber(selCommItem?.value)
            true
        }
        popupMenu.show()
    }

    private fun callNumber(phoneNumber: String?) {
        // Null or empty numbers are ignored without any message.
        if (!TextUtils.isEmpty(phoneNumber)) {
            val context = requireContext()
            if (SystemUtils.hasTelephony(context)) {
                val uri = "tel:$phoneNumber"
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse(uri) }
                LogHelper.logEvent(context, "Call from Activity", null)
                startActivity(intent)
            } else {
                // Devices without telephony get a short toast instead of the dialer.
                Toast.makeText(requireContext(), requireContext().getString(R.string.error_cannot_call_number),
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun save() {
        viewModel?.save(object: BaseSaveableViewModel.SaveListener<Activity> {
            // On success the order is message, schedule event, entity event with the saved model,
            // then back navigation.
            override fun onSuccess(model: Activity?) {
                viewModel?.showSuccessMessage()

                ManageCompanion.bus.post(OnScheduleSaved())
                ManageCompanion.bus.post(OnEntitySaved(model))

                onBackPressed()
            }
            override fun onError(t: Throwable?) {
                // Clears the saving flag and rebuilds the menu so the page returns to its editable
                // state after a failed save.
                setSaving(false)
                activity?.invalidateOptionsMenu()
            }
        })
    }

    /**
     * The FAB menu exists only when the Activity has a company; getCount repeats the check and
     * reports zero items otherwise.
     */
    override fun getFabMenuAdapter(): BaseFabMenuAdapter? =
        if (mActivity?.company != null) mSpeedDialMenuAdapter else null

    private val mSpeedDialMenuAdapter = object: BaseFabMenuAdapter() {
        override fun getCount(): Int = if (mActivity?.company == null) 0 else 2

        override fun getSpeedDialMenuItem(context: Context, position: Int): SpeedDialMenuItem =
                when (position) {
                    // Positions 0 and 1 must stay in step with the cases in onMenuItemClicked.
                    0 -> SpeedDialMenuItem(context, R.drawable.ic_fab_activity_add_time, R.string.activity_time)
                    1 -> SpeedDialMenuItem(context, R.drawable.ic_fab_activity_add_expense, R.string.activity_expense)
                    else -> throw IllegalArgumentException("No menu item: " + position)
                }

        override fun onMenuItemClicked(position: Int): Boolean {
            when (position) {
                0 -> {
                    LogHelper.logEvent(context, "createTimeEntry", mapOf("source" to ChargeToType.ACTIVITY.name))
                    launchFragment(TimeEntryFragment.newInstance(
                        TimeEntry(mActivity, scheduleEntry?.dateStart, scheduleEntry?.dateEnd), mActivity
                    ))
                }
                1 -> {
                    LogHelper.logEvent(context, "createExpenseEntry", mapOf("source" to ChargeToType.ACTIVITY.name))
                    // The expense entry is built from the Activity alone, with null for the second
                    // argument.
                    launchFragment(ExpenseEntryFragment.newInstance(ExpenseEntry(mActivity), null))
                }
                else -> throw IllegalArgumentException("No menu item: " + position)
            }
            return true
        }

        // Returns the fragment's context, which is null while the fragment is detached.
        override fun getContext() = this@ActivityFragment.context
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores both objects so onCreate can restore them when it finds no value under the
        // argument keys.
        outState.putParcelable(ACTIVITY_KEY, mActivity)
        outState.putParcelable(SCHEDULE_ENTRY_KEY, scheduleEntry)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Removes exactly the registrations made in onCreateView, relying on the same callback
        // instance from onCreate.
        viewModel?.companyPhoneNumber?.removeOnPropertyChangedCallback(phoneNumberCallback!!)
        viewModel?.contactPhoneNumbers?.removeOnPropertyChangedCallback(phoneNumberCallback!!)
        viewModel?.sitePhoneNumber?.removeOnPropertyChangedCallback(phoneNumberCallback!!)

        super.onDestroyView()
    }

    companion object {
        const val ACTIVITY_KEY = "activity_key"
        const val SCHEDULE_ENTRY_KEY = "schedule_key"
        /**
         * Negative ids used only for the built company and site popup entries.
         */
        const val COMPANY_COMM_ID = -1
        const val SITE_COMM_ID = -2

        @JvmStatic
        fun newInstance(activity: Activity?): ActivityFragment = newInstance(activity, null)

        @JvmStatic
        fun newInstance(activity: Activity?, scheduleEntry: ScheduleEntry?): ActivityFragment {
            val fragment = ActivityFragment()
            val bundle = Bundle().apply {
                putParcelable(ACTIVITY_KEY, activity)
                putParcelable(SCHEDULE_ENTRY_KEY, scheduleEntry)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
