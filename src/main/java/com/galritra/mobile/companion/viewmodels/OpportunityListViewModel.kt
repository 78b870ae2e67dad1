/*
 * Loads opportunities page by page from the sales API into a list of row view models, filtered by
 * a stored OpportunityListFilter. The view model registers on the app bus in init and unregisters
 * in onCleared, so it receives saved-opportunity events only while it is alive. refreshData and
 * fetchNextPage move currentPage and then call getData. getData turns the current filter into a
 * condition string and either replaces or extends the list, depending on the page.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.widget.Toast

import androidx.databinding.ObservableField

import com.galritra.mobile.companion.Constants
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.database.AppDatabase
import com.galritra.mobile.companion.database.converters.DateConverter
import com.galritra.mobile.companion.endpoints.SalesApi
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.OpportunityListFilter
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.setStartOfDay
import com.galritra.mobile.companion.views.opportunity.events.OnOpportunitySaved
import com.squareup.otto.Subscribe

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.util.Calendar
import java.util.TimeZone

class OpportunityListViewModel(val companyId: Int, context: Context) :
  BaseListViewModel<OpportunityListRowViewModel>(context) {
  var opportunityListFilters = ObservableField<OpportunityListFilter>(OpportunityListFilter())
  val isAppendingData = ObservableField<Boolean>(false)
  val isPagingFinished = ObservableField<Boolean>(false)
  private var currentPage: Int = 1

  init {
    ManageCompanion.bus.register(this)

    // The saved filter is read from the local database. A successful read only replaces the filter
    // and fires a change notification, while a failed read still triggers a first load with the
    // default filter.
    disposeBag.add(
      AppDatabase.getDatabase(context)
        .opportunityFilterDao()
        .getOpportunityListFilter()
        .toObservable()
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ filter ->
          if (filter != null) {
            opportunityListFilters.set(filter)
            opportunityListFilters.notifyChange()
          }
        }) { error ->
          error.printStackTrace()
          getData()
        }
    )
  }

  override fun getData() {
    isCalling.set(true)

    // isPagingFinished becomes true once a page returns fewer rows than
    // Constants.LAZY_LOAD_LIST_SIZE, so a page of exactly that size still allows another fetch.
    disposeBag.add(
      RestService.MANAGE.get(SalesApi::class.java)
        .getPagedOpportunities(getFilterConditions(),
                               null,
                               currentPage)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ opportunities ->
          isPagingFinished.set(opportunities.size < Constants.LAZY_LOAD_LIST_SIZE)

          val dataFromApi = opportunities
            .map { OpportunityListRowViewModel(it, context) }
            .toMutableList()

          if (currentPage == 1) {
            list.set(dataFromApi)
          }
          else {
            isAppendingData.set(true)
            // A new list is built and set because ObservableField notifies only when it is handed
            // a different instance. isAppendingData is true only around that set.
            list.set(list.get()?.toMutableList()?.apply { addAll(dataFromApi) })
            isAppendingData.set(false)
          }
          isCalling.set(false)
        }) { error ->
          isCalling.set(false)
          if (currentPage > 1) {
            // Stepping back undoes the increment made by fetchNextPage, so the next call retries
            // the same page. Page 1 is never decremented.
            currentPage--
          }
          if (error is SocketTimeoutException) {
            Toast.makeText(context,
                           R.string.error_timeout,
                           Toast.LENGTH_SHORT).show()
          }
        }
    )
  }

  /**
   * Returns null when no filter is set and an empty string when the filter selects nothing.
   * Otherwise the conditions are joined with AND: for example, contact id 12 and type id 3 give
   * "contact/id = 12 AND type/id = 3".
   */
  private fun getFilterConditions(): String? {
    val filters = opportunityListFilters.get()
    return if (filters != null) {
      val conditions = ArrayList<String>()

      if (filters.isOnlyMyOpportunities) {
        val memberId = Credentials.getInstance().memberId
        conditions.add(
          "(primarySalesRep/identifier LIKE '$memberId' OR secondarySalesRep/identifier LIKE '$memberId')"
        )
      }
      if (filters.contact != null && filters.contact!!.id > 0) {
        conditions.add("contact/id = ${filters.contact!!.id}")
      }
      if (filters.status != null && (filters.status!!.id > 0 || filters.status!!.id == -1)) {
        // A status id of -1 selects opportunities that are not closed yet
        if (filters.status!!.id == -1)
          conditions.add("closedDate = null")
        else
          conditions.add("status/id = ${filters.status!!.id}")
      }
      if (filters.priority != null && filters.priority!!.id > 0) {
        // Priority is matched by name rather than by id, although the id still decides whether the
        // condition is added.
        conditions.add("priority/name LIKE '${filters.priority!!.name}'")
      }
      if (filters.closeDate != null) {
        val calendar = Calendar.getInstance()
        calendar.time = filters.closeDate!!
        calendar.setStartOfDay()
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        conditions.add("expectedCloseDate = [${DateConverter().toString(calendar.time)}]")
      }
      if (filters.type != null && filters.type!!.id > 0) {
        conditions.add("type/id = ${filters.type!!.id}")
      }

      conditions.joinToString(" AND ")
    }
    else {
      null
    }
  }

  fun refreshData() {
    currentPage = 1
    getData()
  }

  fun fetchNextPage() {
    currentPage++
    getData()
  }

  /**
   * A saved opportunity already in the list updates that row in place and stops. Otherwise the
   * list is reloaded from page 1.
   */
  @Subscribe
  fun onOpportunitySaved(event: OnOpportunitySaved) {
    // The test passes for any non-null list, empty or not. When the list is null, the event is
    // ignored.
    if (list.get()?.isNotEmpty() == true || list.get()?.size == 0) {
      list.get()?.forEach { viewModel ->
        val isMatch = viewModel.model?.id == event.opportunity.id
        if (isMatch) {
          viewModel.updateModel(event.opportunity)
          // This return leaves onOpportunitySaved itself, not just the forEach lambda, so
          // refreshData below is skipped when a row matches.
          return
        }
      }

      refreshData()
    }
  }

  override fun onCleared() {
    ManageCompanion.bus.unregister(this)
    super.onCleared()
  }
}
