/*
 * Edits a ticket list filter and saves it. newInstance sets the filter as a field rather than in
 * the arguments, so it survives recreation only through the saved state written in
 * onSaveInstanceState and read in onCreate. save writes the view model's updated filter to the
 * local database on a background thread. Then, on the main thread, afterSave keeps the result,
 * posts OnTicketListFilterSaved on the app bus and closes the screen.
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
import com.galritra.mobile.companion.databinding.FragmentServiceBoardFilterBinding
import com.galritra.mobile.companion.models.TicketListFilter
import com.galritra.mobile.companion.viewmodels.ServiceBoardFilterViewModel
import com.galritra.mobile.companion.viewmodels.factories.ServiceBoardFilterViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.service.events.OnTicketListFilterSaved
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ServiceBoardFilterFragment : BaseDetailPageFragment<ServiceBoardFilterViewModel>() {

    var serviceBoardFilter: TicketListFilter? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.CLOSE
    }

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle get() {
        return BaseDetailFragment.SaveButtonStyle.CHECK
    }

    override fun getTitle(): String? {
        return context?.getString(R.string.filter_service_board_header)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Only saved state is read here. On first creation, the field already holds the value set
        // by newInstance.
        if (savedInstanceState != null) {
            serviceBoardFilter = savedInstanceState.getParcelable(SERVICE_BOARD_FILTER_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, ServiceBoardFilterViewModelFactory(serviceBoardFilter, context)).get(ServiceBoardFilterViewModel::class.java)
        val binding = FragmentServiceBoardFilterBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun save() {
        // The subscription is added to disposeBag. afterSave runs on the main thread whether the
        // write succeeds or fails, so the screen closes after any save attempt.
        disposeBag.add(Observable.fromCallable {
            AppDatabase.getDatabase(context).filterDao().save(viewModel!!.getUpdatedModel())
        }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    afterSave()
                }, {
                    it.printStackTrace()
                    afterSave()
                }))
    }

    private fun afterSave() {
        // Keeping the updated model in the field means a later saved state holds the edited
        // filter.
        serviceBoardFilter = viewModel!!.getUpdatedModel()
        ManageCompanion.bus.post(OnTicketListFilterSaved(viewModel!!.getUpdatedModel()))
        onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(SERVICE_BOARD_FILTER_KEY, serviceBoardFilter)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val SERVICE_BOARD_FILTER_KEY = "service_board_filter"

        @JvmStatic
        fun newInstance(serviceBoardFilter: TicketListFilter) = ServiceBoardFilterFragment().apply {
            this.serviceBoardFilter = serviceBoardFilter
        }
    }
}
