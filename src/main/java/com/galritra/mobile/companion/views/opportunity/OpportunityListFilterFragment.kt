/*
 * Edits an opportunity list filter through its view model and saves it to the local database. The
 * filter comes in through newInstance, and like the detail screen it is kept in the saved-state
 * bundle across recreation. Saving runs the database write off the main thread. Back on the main
 * thread, afterSave posts the view model's updated filter on the app bus and closes the screen,
 * whether or not the write succeeded.
 */
package com.galritra.mobile.companion.views.opportunity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.databinding.FragmentOpportunityListFilterBinding
import com.galritra.mobile.companion.models.OpportunityListFilter
import com.galritra.mobile.companion.viewmodels.OpportunityListFilterViewModel
import com.galritra.mobile.companion.viewmodels.factories.OpportunityListFilterViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.opportunity.events.OnOpportunityListFilterSaved
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OpportunityListFilterFragment : BaseDetailPageFragment<OpportunityListFilterViewModel>() {
    /**
     * This may be null when nothing was passed in or restored. It is handed unchanged to the view
     * model factory.
     */
    var opportunityListFilter: OpportunityListFilter? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.CLOSE
    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle
        get() = BaseDetailFragment.SaveButtonStyle.CHECK

    override fun getTitle(): String? {
        // Returns null while the fragment is detached.
        return context?.getString(R.string.opportunity_filter_header)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        if (savedInstanceState != null) {
            opportunityListFilter = savedInstanceState.getParcelable(OPPORTUNITY_LIST_FILTER_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(
            this,
            OpportunityListFilterViewModelFactory(opportunityListFilter, context)
        )
            .get(OpportunityListFilterViewModel::class.java)

        val binding = FragmentOpportunityListFilterBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun save() {
        // The subscription is added to the shared disposeBag instead of being held alone.
        disposeBag.add(
            Observable
                .fromCallable {
                    // This runs inside fromCallable, so it executes on the new thread chosen by
                    // subscribeOn rather than on the main thread.
                    AppDatabase
                        .getDatabase(context)
                        .opportunityFilterDao()
                        .save(viewModel!!.getUpdatedModel())
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ afterSave() }, {
                    // A failed write is only printed to the stack trace, and then the same
                    // afterSave path runs as on success.
                    it.printStackTrace()
                    afterSave()
                })
        )
    }

    private fun afterSave() {
        // The event carries the model freshly built again from the view model, not the value
        // returned by the database save.
        ManageCompanion.bus.post(OnOpportunityListFilterSaved(viewModel!!.getUpdatedModel()))
        onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(OPPORTUNITY_LIST_FILTER_KEY, opportunityListFilter)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * The key is public, unlike the detail screen's private one.
         */
        const val OPPORTUNITY_LIST_FILTER_KEY = "opportunity_list_filter"

        @JvmStatic
        fun newInstance(opportunityListFilter: OpportunityListFilter): OpportunityListFilterFragment {
            val fragment = OpportunityListFilterFragment()
            fragment.opportunityListFilter = opportunityListFilter
            return fragment
        }
    }
}
