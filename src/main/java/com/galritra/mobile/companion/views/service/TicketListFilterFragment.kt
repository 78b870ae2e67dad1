/*
 * Edits a ticket list filter on a detail page that has a check-style save button and a close
 * navigation button. The filter comes in through newInstance. It is kept across recreation through
 * the instance state bundle and is handed to the view model factory when the view is built. On
 * save, the view model's updated model is written through the filter DAO off the main thread. Then
 * an OnTicketListFilterSaved event carrying the updated model is posted on the app bus and the
 * page closes.
 */
package com.galritra.mobile.companion.views.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.databinding.FragmentTicketListFilterBinding
import com.galritra.mobile.companion.models.TicketListFilter
import com.galritra.mobile.companion.viewmodels.ProjectBoardFilterViewModel
import com.galritra.mobile.companion.viewmodels.factories.TicketListFilterViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.service.events.OnTicketListFilterSaved
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TicketListFilterFragment : BaseDetailPageFragment<ProjectBoardFilterViewModel>() {

    /**
     * Set by newInstance rather than through fragment arguments, so it survives recreation only
     * because onSaveInstanceState writes it and onCreate reads it back.
     */
    var ticketListFilter: TicketListFilter? = null

    override fun getTitle(): String? = context?.getString(R.string.filter_header)

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle
        get() = BaseDetailFragment.SaveButtonStyle.CHECK

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.CLOSE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Runs only on recreation; a fresh fragment keeps the value newInstance assigned.
        if (savedInstanceState != null) {
            ticketListFilter = savedInstanceState.getParcelable(TICKET_LIST_FILTER_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The factory receives whatever ticketListFilter holds at this point, which is why
        // onCreate must restore it first; a null filter is passed on unchanged.
        viewModel = ViewModelProvider(this, TicketListFilterViewModelFactory(ticketListFilter, context)).get(ProjectBoardFilterViewModel::class.java)
        val binding = FragmentTicketListFilterBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun save() {
        disposeBag.add(
            Observable.fromCallable {
                // Runs inside fromCallable, which subscribeOn moves to a new thread, so the
                // database is not touched on the main thread; the result is observed back on the
                // main thread before afterSave touches the UI.
                val filterDao = AppDatabase.getDatabase(context).filterDao()
                filterDao.save(viewModel!!.getUpdatedModel())
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    afterSave()
                },
                { e ->
                    e.printStackTrace()
                    // A failed write only prints the stack trace and then takes the same path as
                    // success, so the event is posted and the page closes either way.
                    afterSave()
                }
            )
        )
    }

    private fun afterSave() {
        // Asks the view model for the updated model again rather than reusing the one passed to
        // save; listeners receive it before the page is popped.
        ManageCompanion.bus.post(OnTicketListFilterSaved(viewModel!!.getUpdatedModel()))
        onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(TICKET_LIST_FILTER_KEY, ticketListFilter)
        super.onSaveInstanceState(outState)
    }

    companion object {

        const val TICKET_LIST_FILTER_KEY = "ticket_list_filter"

        @JvmStatic
        fun newInstance(ticketListFilter: TicketListFilter): TicketListFilterFragment {
            val myFragment = TicketListFilterFragment()
            myFragment.ticketListFilter = ticketListFilter
            return myFragment
        }
    }
}
