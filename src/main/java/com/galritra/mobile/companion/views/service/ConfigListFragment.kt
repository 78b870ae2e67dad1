/*
 * Shows the configurations linked to one reference model (a BaseModel) in a pull-to-refresh list.
 * When that model is a Ticket, it also lets the user attach more configurations through a search
 * screen. onCreate reads the model from the arguments or saved state, and it must be present
 * before onCreateView, which builds the ConfigListViewModel from it and registers this fragment as
 * the view model's attach handler. A swipe calls getData on the view model. Attach results come
 * back through onAttachComplete, which either reports failures and refreshes the open search or
 * closes the search and reloads the list.
 */
package com.galritra.mobile.companion.views.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentConfigListBinding
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.viewmodels.ConfigListViewModel
import com.galritra.mobile.companion.viewmodels.factories.ConfigListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.company.ConfigApiSearchFragment
import com.galritra.mobile.companion.views.company.ConfigDetailFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.service.adapters.ConfigListAdapter
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchSelectionListener
import com.galritra.mobile.companion.widgets.apiSearch.ApiSearchableModel

class ConfigListFragment : BaseListPageFragment<ConfigListViewModel>(), SwipeRefreshLayout.OnRefreshListener, AttachHandler {

    private var recyclerView: RecyclerView? = null
    private var adapter: ConfigListAdapter? = null
    /**
     * Arguments take precedence over saved state. onSaveInstanceState writes the value back under
     * the same key so that a recreated fragment finds it again.
     */
    private var referenceObject: BaseModel? = null
    private var searchFragment: ConfigApiSearchFragment? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    override fun getTitle(): String {
        return getString(R.string.ticket_tab_configurations)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        referenceObject = arguments?.getParcelable(OBJECT_KEY)
                ?: savedInstanceState?.getParcelable(OBJECT_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both referenceObject and context are forced non-null here, so the fragment must be
        // created through newInstance with a model and be attached.
        viewModel = ViewModelProvider(this, ConfigListViewModelFactory(referenceObject!!, context!!)).get(ConfigListViewModel::class.java)
        val binding = FragmentConfigListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        viewModel?.handler = this
        setupViews(binding.root)
        return binding.root
    }

    fun setupViews(mainView: View) {
        recyclerView = mainView.findViewById(R.id.configList)

        // The adapter outlives the view. When the view is rebuilt and the existing adapter is
        // reused, data is requested again.
        if (adapter == null) {
            adapter = ConfigListAdapter { item -> launchFragment(ConfigDetailFragment.newInstance(item.model)) }
        } else {
            viewModel?.getData()
        }

        mainView.findViewById<SwipeRefreshLayout>(R.id.configs_swipe_layout).setOnRefreshListener(this)
        recyclerView!!.adapter = adapter
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
    }

    override fun onRefresh() {
        viewModel?.getData()
    }

    override fun onResume() {
        super.onResume()
        removeAppBarExtension("api-search-field")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(OBJECT_KEY, referenceObject)
        super.onSaveInstanceState(outState)
    }

    override fun getFabOnClickListener(): View.OnClickListener? {
        // Only Ticket references get a button listener; for any other model this returns null.
        return if (referenceObject is Ticket) View.OnClickListener {
            PreferenceManager.getDefaultSharedPreferences(activity!!).edit().putBoolean("productFragmentScreen", false).apply()
            // The search receives the ticket's company id and name, or 0 and an empty name when
            // the ticket has no company. It also receives the ids of configurations already
            // listed, using 0 for entries without a model. Selected Configuration results go back
            // to attachConfigs.
            val fragment = ConfigApiSearchFragment.newInstance(
                    (referenceObject as Ticket).company?.id ?: 0,
                    (referenceObject as Ticket).company?.name ?: "",
                    viewModel?.list?.get()?.map { it?.model?.id ?: 0 } ?: emptyList(),
                    object : ApiSearchSelectionListener {
                        override fun onSearchSelection(selected: List<ApiSearchableModel?>) {
                            viewModel?.attachConfigs(selected.filterIsInstance<Configuration>())
                        }
                    }, requireContext())
            // Kept so that onAttachComplete can refresh this same search screen after a partial
            // failure.
            searchFragment = fragment
            launchFragment(fragment)
        } else null
    }

    override fun onAttachComplete(succeeded: List<Configuration>, failed: List<Configuration>) {
        // Any failure keeps the search open. The dialog title carries the failure count, and the
        // message lists the failed names: A and B give "A, B " followed by the failure text. The
        // search is then refreshed with the configurations that did attach.
        if (failed.size > 0) {
            val message = context?.getString(R.string.attach_config_failed_count)?.format(failed.size)
            var reason = ""
            for (index in failed.indices) {
                reason += failed[index].name + (if (index == failed.size - 1) " " else ", ")
            }
            reason += context?.getString(R.string.attach_config_failed_attach)
            AlertDialog.Builder(requireContext())
                    .setTitle(message)
                    .setMessage(reason)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            searchFragment?.refresh(succeeded)
        } else {
            // With no failures, the search bar extension is removed, the search screen is popped
            // at once and the list reloads.
            removeAppBarExtension("api-search-field")
            parentFragmentManager.popBackStackImmediate()
            onRefresh()
        }
    }

    companion object {

        private const val OBJECT_KEY = "object_key"

        fun newInstance(referenceObject: BaseModel?): ConfigListFragment {
            val fragment = ConfigListFragment()
            val arguments = Bundle()
            arguments.putParcelable(OBJECT_KEY, referenceObject)
            fragment.arguments = arguments
            return fragment
        }
    }
}
