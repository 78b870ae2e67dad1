/*
 * Fetches the given company's team from the REST API as soon as it is constructed, building one
 * TeamRowViewModel for each team entry. isCalling is true while the request runs and false after
 * it succeeds or fails. On failure the error is only logged and the list keeps its previous
 * contents.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.util.Log
import com.galritra.mobile.companion.endpoints.CompanyApi
import com.galritra.mobile.companion.models.Company
import com.galritra.mobile.companion.services.RestService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TeamListViewModel(
    val company: Company,
    context: Context
) : BaseListViewModel<TeamRowViewModel>(context) {

    init {
        getData()
    }

    override fun getData() {
        isCalling.set(true)

        disposeBag.add(
            RestService.MANAGE.get(CompanyApi::class.java)
                .getCompanyTeam(company.id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { team ->
                        val teamRowViewModels = mutableListOf<TeamRowViewModel>()
                        // Rows keep the order in which the response listed the team entries.
                        team.forEach { member ->
                            teamRowViewModels.add(TeamRowViewModel(member, context))
                        }
                        // The list is replaced as a whole rather than appended to, so a repeated
                        // getData call does not duplicate rows.
                        list.set(teamRowViewModels.toMutableList())
                        isCalling.set(false)
                    },
                    { t ->
                        Log.d("TeamListViewModel", "Could not download company teams: ${t.message}")
                        isCalling.set(false)
                    }
                )
        )

    }
}
