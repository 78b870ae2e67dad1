/*
 * Shows a member's agenda as a list, lets the user switch between scheduled and unscheduled items,
 * and opens create or detail screens from a speed-dial menu or a list tap. onCreate must run
 * first: it builds the view model and attaches the loading observer and the property callbacks
 * that keep the options menu and subtitle in sync. onCreateView then binds the layout and wires
 * the list, toggle and refresh controls. Ticket and schedule events from the Otto bus only set a
 * pending-refresh flag, and onResume turns that flag into one reload.
 */
package com.galritra.mobile.companion.views.agenda

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseFabMenuAdapter
import com.galritra.mobile.companion.databinding.FragmentAgendaBinding
import com.galritra.mobile.companion.enums.AgendaMode
import com.galritra.mobile.companion.events.OnScheduleSaved
import com.galritra.mobile.companion.models.Activity
import com.galritra.mobile.companion.models.ChildObjectReference
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.models.MemberInfo
import com.galritra.mobile.companion.models.ProjectTicket
import com.galritra.mobile.companion.models.ScheduleEntry
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.utilities.DateUtils
import com.galritra.mobile.companion.viewmodels.AgendaViewModel
import com.galritra.mobile.companion.viewmodels.factories.AgendaViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.agenda.adapters.AgendaAdapter
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.resource.ResourceEditFragment
import com.galritra.mobile.companion.views.sales.ActivityFragment
import com.galritra.mobile.companion.views.sales.CreateActivityFragment
import com.galritra.mobile.companion.views.service.CreateTicketFragment
import com.galritra.mobile.companion.views.service.ProjectTicketDetailFragment
import com.galritra.mobile.companion.views.service.TicketDetailFragment
import com.galritra.mobile.companion.views.service.events.OnTicketUpdated
import com.galritra.mobile.companion.views.system.widgets.MemberPicker
import com.savvyapps.togglebuttonlayout.ToggleButtonLayout
import com.squareup.otto.Subscribe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.threeten.bp.LocalDateTime
import uk.co.markormesher.android_fab.SpeedDialMenuItem

class AgendaFragment : BaseListPageFragment<AgendaViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    override fun getTitle(): String = requireContext().getString(R.string.agenda_header)

    private var recyclerView: RecyclerView? = null
    private var adapter: AgendaAdapter? = null
    /**
     * Pending-reload flag, set by bus events or restored from saved state and consumed at most
     * once in onResume.
     */
    private var shouldRefresh: Boolean = false

    /**
     * Exactly three entries, and positions 0 to 2 must mean the same action in
     * getSpeedDialMenuItem and onMenuItemClicked; any other position throws
     * IllegalArgumentException.
     */
    private val speedDialMenuAdapter: BaseFabMenuAdapter = object : BaseFabMenuAdapter() {
        override fun getContext(): Context? {
            return this@AgendaFragment.context
        }

        override fun getCount(): Int {
            return 3
        }

        override fun getSpeedDialMenuItem(context: Context, position: Int): SpeedDialMenuItem {
            val item: SpeedDialMenuItem
            when (position) {
                0 -> item = SpeedDialMenuItem(context, R.drawable.ic_fab_create_ticket, R.string.ticket_create_ticket)
                1 -> item = SpeedDialMenuItem(context, R.drawable.ic_fab_add_schedule, R.string.resource_add_fab)
                2 -> item = SpeedDialMenuItem(context, R.drawable.ic_fab_add_activity, R.string.activity_new_header)
                else -> throw IllegalArgumentException("No menu item: $position")
            }
            return item
        }

        override fun onMenuItemClicked(position: Int): Boolean {
            // Null when no member is selected, in which case each create screen receives a null
            // member.
            val member = viewModel?.member?.get()?.tag
            when (position) {
                0 -> launchFragment(CreateTicketFragment.newInstance(Ticket(), member))
                1 -> {
                    // Stays null without a selected member, so the new schedule entry is left
                    // without a member reference.
                    val memberObject = member?.let {
                        ChildObjectReference(it.id,
                                member.fullName)
                    }
                    launchFragment(ResourceEditFragment.newInstance(ScheduleEntry().apply {
                        // Default slot is 30 minutes from now with seconds set to zero, for
                        // example 14:07:42 gives 14:07:00 to 14:37:00.
                        dateStart = DateUtils.asDate(LocalDateTime.now().withSecond(0))
                        dateEnd = DateUtils.asDate(LocalDateTime.now().plusMinutes(30).withSecond(0))
                        this.member = memberObject
                    }))
                }
                2 -> launchFragment(CreateActivityFragment.newInstance(Activity(), member))
                else -> throw IllegalArgumentException("No menu item: $position")
            }
            return true
        }
    }

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.MENU_TOGGLE

    override fun getFabMenuAdapter(): BaseFabMenuAdapter? = speedDialMenuAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ManageCompanion.bus.register(this)
        setHasOptionsMenu(true)

        // Empties disposeBag before the observers below add their new subscriptions through
        // onSubscribe.
        disposeBag.clear()
        // activity!! throws if the fragment is not attached, and the provider is scoped to this
        // fragment, so it returns the existing view model when one exists.
        viewModel = ViewModelProvider(this, AgendaViewModelFactory(activity!!))
                .get(AgendaViewModel::class.java).also {
                    // The two property callbacks attached here are removed again in onDestroy.
                    it.onDataLoading?.subscribe(loadingObserver)
                    it.isCalling?.addOnPropertyChangedCallback(callingCallback)
                    it.member?.addOnPropertyChangedCallback(memberCallback)
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before binding so the inflated layout reads the colour from the view model.
        viewModel?.primaryTextColor = ContextCompat.getColor(requireContext(), R.color.colorGrayLight)
        val binding = FragmentAgendaBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
        }
        return binding.root.also {
            setupViews(it)
            // Runs after setupViews, so a saved true value survives the reset that setupViews
            // applies when it creates a new adapter.
            if (savedInstanceState?.getBoolean(SHOULD_REFRESH_KEY) == true) {
                shouldRefresh = true
            }
        }
    }

    fun setupViews(mainView: View) {
        recyclerView = mainView.findViewById(R.id.agenda_list)
        recyclerView?.layoutManager = LinearLayoutManager(activity)

        // The adapter is built once per fragment instance; when the view is recreated, the
        // existing adapter is reattached to the new RecyclerView below.
        if (adapter == null) {
            shouldRefresh = false
            // Picks the screen from the runtime type of the model's object, with ProjectTicket
            // opened through its asTicket form. With no object, a type identifier of "r" in any
            // case gives no screen, and any other identifier opens ResourceEditFragment. Any other
            // object type also gives null, and the result is passed to launchFragment either way.
            adapter = AgendaAdapter { viewModel ->
                val fragment = when (viewModel.model.`object`) {
                    is Ticket -> TicketDetailFragment.newInstance(
                            viewModel.model.`object` as Ticket, viewModel.model)
                    is Activity -> ActivityFragment.newInstance(
                            viewModel.model.`object` as Activity, viewModel.model)
                    is ProjectTicket -> ProjectTicketDetailFragment.newInstance(
                            (viewModel.model.`object` as ProjectTicket).asTicket(), viewModel.model)
                    null -> {
                        when (viewModel.model.type.identifier.toLowerCase()) {
                            "r" -> null
                            else -> {
                                ResourceEditFragment.newInstance(viewModel.model, false)
                            }
                        }
                    }
                    else -> null
                }

                launchFragment(fragment)
            }.also {
                // Position emissions from the adapter drive the list scrolling in
                // positionObserver.
                it.onPositionUpdated?.subscribe(positionObserver)
            }
        }

        recyclerView?.adapter = adapter

        mainView.findViewById<SwipeRefreshLayout>(R.id.agenda_swipe_layout).setOnRefreshListener(this)
        // Any toggled view other than toggle_scheduled selects UNSCHEDULED.
        mainView.findViewById<ToggleButtonLayout>(R.id.toggle_button_layout).setOnToggledListener { toggleableView, _ ->
            viewModel?.selectMode(if (toggleableView.id == R.id.toggle_scheduled) AgendaMode.SCHEDULED else AgendaMode.UNSCHEDULED)
        }
        mainView.findViewById<LinearLayout>(R.id.agenda_refresh).setOnClickListener {
            // A null isCalling also compares unequal to false, so the tap is ignored unless a call
            // is known to be idle.
            if (viewModel?.isCalling?.get() == false) {
                onRefresh()
            }
        }
    }

    /**
     * On each loading emission it resets the adapter's todayPosition to -1 and rebuilds the
     * options menu; a non-Boolean value would throw ClassCastException, and errors and completion
     * are ignored.
     */
    private val loadingObserver: Observer<in Any> = object : Observer<Any> {
        override fun onSubscribe(d: Disposable) {
            disposeBag.add(d)
        }

        override fun onNext(value: Any) {
            onNext(value as Boolean)
        }

        fun onNext(show: Boolean) {
            adapter?.todayPosition = -1
            activity?.invalidateOptionsMenu()
        }

        override fun onError(ex: Throwable) {}

        override fun onComplete() {}
    }

    /**
     * Scrolls so the emitted position sits at the top (offset 0); nothing happens when the layout
     * manager is not a LinearLayoutManager.
     */
    private val positionObserver: Observer<in Any> = object : Observer<Any> {
        override fun onSubscribe(d: Disposable) {
            disposeBag.add(d)
        }

        override fun onNext(value: Any) {
            onNext((value as Number).toInt())
        }

        fun onNext(position: Int) {
            (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        }

        override fun onError(ex: Throwable) {}

        override fun onComplete() {}
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_agenda, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // 26dp converted to pixels for the current density, for example 52 px at density 2.0;
        // toInt then truncates any fraction.
        val pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f,
                resources.displayMetrics)
        val pdaButton: MenuItem? = menu.findItem(R.id.menu_change_member)

        // The cast throws ClassCastException if the host activity is not a DrawerActivity.
        pdaButton?.icon = (activity as DrawerActivity).createHeaderIcon(
                R.drawable.ic_contact, pixels.toInt(), pixels.toInt())

        val isCalling = viewModel?.isCalling?.get() == true
        pdaButton?.isEnabled = !isCalling
        // While a call is running, the member button is disabled and its icon drawn at alpha 130
        // of 255.
        pdaButton?.icon?.alpha = if (isCalling) 130 else 255

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_change_member -> {
                // The picker is preloaded with the current member, and a user choice stores the
                // new member and reloads the data. callOnClick opens it without the user tapping
                // it.
                val picker = MemberPicker(requireContext()).apply {
                    value = viewModel?.member?.get()
                    setupHelper()
                    changeIsScheduling()
                    setOnUserChangeListener { _, genericObject ->
                        viewModel?.member?.set(genericObject as GenericObject<MemberInfo>?)
                        viewModel?.getData()
                    }
                }
                picker.callOnClick()
            }
        }

        // The base class always receives the selection, even after the member picker has been
        // handled.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shared by swipe-to-refresh, the refresh tap and the deferred reload in onResume.
     */
    override fun onRefresh() {
        viewModel?.getData()
    }

    /**
     * Only marks the list stale, so the reload waits until the fragment next resumes.
     */
    @Subscribe
    fun onScheduleUpdated(event: OnScheduleSaved) {
        shouldRefresh = true
    }

    @Subscribe
    fun onTicketUpdated(event: OnTicketUpdated) {
        shouldRefresh = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(SHOULD_REFRESH_KEY, shouldRefresh)

        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()

        // Cleared before refreshing so that one event triggers one reload.
        if (shouldRefresh) {
            shouldRefresh = false
            onRefresh()
        }
    }

    private val callingCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Posted to the main looper so the menu is invalidated on the main thread, whichever
            // thread changed isCalling.
            Handler(Looper.getMainLooper()).post { activity?.invalidateOptionsMenu() }
        }
    }

    private val memberCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            Handler(Looper.getMainLooper()).post {
                // Falls back to the member id from Credentials when no member is selected or its
                // fullName is null.
                subtitle = viewModel?.member?.get()?.tag?.fullName ?: Credentials.getInstance().memberId
            }
        }
    }

    /**
     * Reverses the callback and bus registrations made in onCreate.
     */
    override fun onDestroy() {
        viewModel?.isCalling?.removeOnPropertyChangedCallback(callingCallback)
        viewModel?.member?.removeOnPropertyChangedCallback(memberCallback)
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    companion object {

        /**
         * Bundle key for the shouldRefresh flag across instance-state saves.
         */
        private const val SHOULD_REFRESH_KEY = "should_refresh_key"

        @JvmStatic
        fun newInstance(): AgendaFragment {
            return AgendaFragment()
        }

        /**
         * Data binding adapter for the "agendaMode" attribute: SCHEDULED toggles the scheduled
         * button on, and any other mode toggles the unscheduled one.
         */
        @JvmStatic
        @BindingAdapter("agendaMode")
        fun setAgendaMode(layout: ToggleButtonLayout, mode: AgendaMode) {
            layout.setToggled(if (mode === AgendaMode.SCHEDULED) R.id.toggle_scheduled else R.id.toggle_unscheduled, true)
        }
    }
}
