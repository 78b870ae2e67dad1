/*
 * Loads the sites of one company and exposes them as row view models in the inherited list. The
 * constructor starts the request at once, and isCalling stays true until it succeeds or fails.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.util.Log
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.services.RestService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class SiteListViewModel : BaseListViewModel<SiteRowViewModel> {

    val company: Company

    constructor(company: Company, context: Context) : super(context) {
        this.company = company;
        getData()
    }

    override fun getData() {
        isCalling.set(true)

        // Sends the company id with the condition string inactiveFlag = false. The call runs on a
        // new thread, and its results are handled on the main thread.
        val callback = RestService.MANAGE.get(CompanyApi::class.java)
                .getCompanySites(company.id, "inactiveFlag = false")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sites ->
                    val rows = ArrayList<SiteRowViewModel>()
                    for (site in sites) {
                        rows.add(SiteRowViewModel(site, context))
                    }

                    // Replaces the whole list with the new rows. On error the list keeps its
                    // previous contents and only a debug log is written.
                    list.set(rows.toMutableList())

                    isCalling.set(false)
                }, { error ->
                    Log.d("SiteListViewModel", "Could not download company sites: ${error.message}")
                    isCalling.set(false)
                })

        disposeBag.add(callback)

    }

}
